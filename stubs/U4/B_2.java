// Stands in for okhttp3.MultipartBody: b parts; e MIXED, f FORM.
package U4;

import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;

public final class B_2 extends I_2 {
    public static final z_2 e = new z_2(MultipartBody.MIXED);
    public static final z_2 f = new z_2(MultipartBody.FORM);

    public final List b;

    public B_2(MultipartBody real) {
        super(real);
        List<A_2> list = new ArrayList<>();
        for (MultipartBody.Part part : real.parts()) {
            list.add(new A_2(part));
        }
        b = list;
    }

    public B_2(i5.k_2 boundary, z_2 type, List<A_2> parts) {
        this(build(boundary, type, parts));
    }

    /**
     * Unlike MultipartBody's own constructor, this goes through its Builder, so empty parts throw
     * IllegalStateException and a non-multipart type throws IllegalArgumentException.
     */
    private static MultipartBody build(i5.k_2 boundary, z_2 type, List<A_2> parts) {
        MultipartBody.Builder builder = new MultipartBody.Builder(boundary.utf8()).setType(type.real);
        for (A_2 part : parts) {
            builder.addPart(part.real);
        }
        return builder.build();
    }
}
