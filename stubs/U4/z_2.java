// Stands in for okhttp3.MediaType: a the full text, b the type.
package U4;

import okhttp3.MediaType;

public final class z_2 {
    public final MediaType real;
    public final String a;
    public final String b;

    public z_2(MediaType real) {
        this.real = real;
        a = real.toString();
        b = real.type();
    }

    @Override
    public String toString() {
        return a;
    }
}
