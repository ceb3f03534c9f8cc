package u3;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

/** Stands in for kotlin.jvm.internal.Intrinsics (with CollectionToArray) under its short name; hands on to them. */
public final class i {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter; throws here so the message names the calling method, not this one. */
    public static void e(Object value, String paramName) {
        if (value != null) {
            return;
        }
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        NullPointerException npe = new NullPointerException("Parameter specified as non-null is null: method "
                + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
        StackTraceElement[] trace = npe.getStackTrace();
        npe.setStackTrace(java.util.Arrays.copyOfRange(trace, 1, trace.length));
        throw npe;
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Object[] i(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] j(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
