// Stands in for androidx ContextCompat.checkSelfPermission under the name NetworkStateCallback calls.
package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
