// Stands in for okhttp3.HttpUrl: a scheme, d host, e port, g decoded query name/value list
// (null without a query), i_2 the whole URL, b() the encoded path.
package U4;

import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;

public final class x_2 {
    public final HttpUrl real;
    public final String a;
    public final String d;
    public final int e;
    public final List g;
    public final String i_2;

    public x_2(HttpUrl real) {
        this.real = real;
        a = real.scheme();
        d = real.host();
        e = real.port();
        if (real.encodedQuery() == null) {
            g = null;
        } else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < real.querySize(); i++) {
                list.add(real.queryParameterName(i));
                list.add(real.queryParameterValue(i));
            }
            g = list;
        }
        i_2 = real.toString();
    }

    public String b() {
        return real.encodedPath();
    }

    @Override
    public String toString() {
        return i_2;
    }
}
