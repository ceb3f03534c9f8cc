// Placeholder for androidx.recyclerview's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem
// (position c, gap direction d, gap offsets e, has-unwanted-gap f). Only
// app.parcel.ParcelCreator id 26 names it.
package n0;

import android.os.Parcel;
import android.os.Parcelable;

public final class h0_2 implements Parcelable {
    public int c;
    public int d;
    public int[] e;
    public boolean f;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeInt(d);
        dest.writeInt(f ? 1 : 0);
        if (e != null && e.length > 0) {
            dest.writeInt(e.length);
            dest.writeIntArray(e);
        } else {
            dest.writeInt(0);
        }
    }
}
