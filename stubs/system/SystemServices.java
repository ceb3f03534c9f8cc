// Stands in for androidx ContextCompat.getSystemService under the name NetworkStateCallback calls.
package system;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class SystemServices {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
