// Stands in for com.squareup.moshi.internal.Util.NO_ANNOTATIONS.
package U2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class e_2 {
    public static final Set<Annotation> a = Collections.emptySet();
}
