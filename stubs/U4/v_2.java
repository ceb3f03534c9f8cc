// Stands in for okhttp3.Headers: h name(i), k value(i), f get(name), i names().
package U4;

import java.util.Set;
import okhttp3.Headers;

public final class v_2 {
    public final Headers real;

    public v_2(Headers real) {
        this.real = real;
    }

    public int size() {
        return real.size();
    }

    public String h(int index) {
        return real.name(index);
    }

    public String k(int index) {
        return real.value(index);
    }

    public String f(String name) {
        return real.get(name);
    }

    public Set<String> i() {
        return real.names();
    }
}
