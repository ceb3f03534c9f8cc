// Stands in for okhttp3.Request: d url, e method, f headers, g body (null if none), h tags.
package U4;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import okhttp3.Request;

public final class F_2 {
    public final Request real;
    public final x_2 d;
    public final String e;
    public final v_2 f;
    public final I_2 g;
    public final Map h;

    public F_2(Request real) {
        this.real = real;
        d = new x_2(real.url());
        e = real.method();
        f = new v_2(real.headers());
        g = real.body() == null ? null : I_2.of(real.body());
        h = new Tags(real);
    }

    /** newBuilder() */
    public M.d_2 v() {
        return new M.d_2(real);
    }

    /** Tag lookup by class; the k5.u_2 key reads Retrofit's Invocation tag. */
    static final class Tags extends AbstractMap<Object, Object> {
        private final Request request;

        Tags(Request request) {
            this.request = request;
        }

        @Override
        public Object get(Object key) {
            if (key == k5.u_2.class) {
                retrofit2.Invocation invocation = request.tag(retrofit2.Invocation.class);
                return invocation == null ? null : new k5.u_2(invocation);
            }
            return key instanceof Class ? request.tag((Class<?>) key) : null;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Set<Map.Entry<Object, Object>> entrySet() {
            return (Set) request.getTags$okhttp().entrySet();
        }
    }
}
