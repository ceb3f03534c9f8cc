/*
 * Decides whether the device counts as API 33, or as an API 32 pre-release build that sorts at or
 * after a fixed codename. Before that check first runs, class initialization runs the static block
 * once, and that block calls a_2.a.a with four fixed arguments.
 */
package L;

import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class b_2 {
    // Queries the SDK extension versions on API 30 and above.
    static {
        int sdkVersion = Build.VERSION.SDK_INT;
        a_2 sdkRegistry = a_2.a;
        if (sdkVersion >= 30) {
            sdkRegistry.a(30);
        }
        if (sdkVersion >= 30) {
            sdkRegistry.a(31);
        }
        if (sdkVersion >= 30) {
            sdkRegistry.a(33);
        }
        if (sdkVersion >= 30) {
            sdkRegistry.a(1000000);
        }
    }

    public static final boolean a() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 33) {
            return true;
        }
        // The codename matters only at API 32. There a final release reports "REL" and yields
        // false, and so does any level below 32.
        if (sdkVersion >= 32) {
            String codename = Build.VERSION.CODENAME;
            Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
            if (!"REL".equals(codename)) {
                // A pre-release build counts when its codename sorts at or after "Tiramisu".
                String upperCaseCodename = codename.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCaseCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");

                String upperCaseVersion = "Tiramisu".toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCaseVersion, "this as java.lang.String).toUpperCase(Locale.ROOT)");

                // Example: "TIRAMISU" equals the target and passes, "UPSIDEDOWNCAKE" sorts after
                // it and passes, and "SV2" sorts before it and fails. Locale.ROOT keeps the case
                // mapping the same whatever the device language.
                return upperCaseCodename.compareTo(upperCaseVersion) >= 0;
            }
        }
        return false;
    }
}
