// Placeholder for androidx.recyclerview's StaggeredGridLayoutManager.SavedState: anchor (c, d),
// span offsets (e count, f), span lookup (g count, h), flags (j, k, l) and full-span items (i).
// Only app.parcel.ParcelCreator id 27 names it.
package n0;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class i0_2 implements Parcelable {
    public int c;
    public int d;
    public int e;
    public int[] f;
    public int g;
    public int[] h;
    public List i;
    public boolean j;
    public boolean k;
    public boolean l;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeInt(d);
        dest.writeInt(e);
        if (e > 0) {
            dest.writeIntArray(f);
        }
        dest.writeInt(g);
        if (g > 0) {
            dest.writeIntArray(h);
        }
        dest.writeInt(j ? 1 : 0);
        dest.writeInt(k ? 1 : 0);
        dest.writeInt(l ? 1 : 0);
        dest.writeList(i);
    }
}
