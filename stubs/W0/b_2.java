// Placeholder for Material's BadgeState.State (package-private in the library): the badge fields
// app.parcel.ParcelCreator id 11 reads, written back in the same order.
package W0;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class b_2 implements Parcelable {
    public int c, k, m, n, o, s;
    public Integer d, e, f, g, h, i, j, u, w, x, y, z, A, B, C, D, E;
    public String l, q, r;
    public Locale p;
    public Boolean v, F;

    /**
     * Ignores its argument and sets nothing, so fields start at zero or null, while the library's
     * State defaults alpha to 255.
     */
    public b_2(int unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        for (Integer value : new Integer[] {d, e, f, g, h, i, j}) {
            dest.writeSerializable(value);
        }
        dest.writeInt(k);
        dest.writeString(l);
        dest.writeInt(m);
        dest.writeInt(n);
        dest.writeInt(o);
        dest.writeString(q);
        dest.writeString(r);
        dest.writeInt(s);
        for (Integer value : new Integer[] {u, w, x, y, z, A, B, E, C, D}) {
            dest.writeSerializable(value);
        }
        dest.writeSerializable(v);
        dest.writeSerializable(p);
        dest.writeSerializable(F);
    }
}
