// Stands in for okhttp3.FormBody: a encoded names, b encoded values.
package U4;

import java.util.ArrayList;
import java.util.List;
import okhttp3.FormBody;

public final class s_2 extends I_2 {
    public final List a;
    public final List b;

    public s_2(FormBody real) {
        super(real);
        List<String> names = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < real.size(); i++) {
            names.add(real.encodedName(i));
            values.add(real.encodedValue(i));
        }
        a = names;
        b = values;
    }

    public s_2(List<String> encodedNames, List<String> encodedValues) {
        this(new FormBody(encodedNames, encodedValues));
    }
}
