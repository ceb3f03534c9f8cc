// Stands in for com.squareup.moshi.Moshi: b = adapter(type, annotations, fieldName).
package T2;

import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class G_2 {
    public final Moshi real;

    public G_2(H0.h_2 builder) {
        real = builder.real.build();
    }

    public r_2 b(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return new r_2(real.adapter(type, annotations, fieldName));
    }
}
