// Stands in for androidx.core's SDK-extension probe under its short name: the extension version,
// or 0 below API 30.
package L;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public final int a(int extension) {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(extension) : 0;
    }
}
