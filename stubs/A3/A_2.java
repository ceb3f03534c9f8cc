// Holds two helpers used by the app: Q = okhttp3.MediaType.get(text); E = the package's
// PackageInfo (PackageManager.getPackageInfo(name, 0)).
package A3;

import U4.z_2;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import okhttp3.MediaType;

public final class A_2 {
    public static z_2 Q(String text) {
        return new z_2(MediaType.get(text));
    }

    public static PackageInfo E(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, 0);
    }
}
