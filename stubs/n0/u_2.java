// Placeholder for androidx.recyclerview's LinearLayoutManager.SavedState (anchor position c,
// anchor offset d, anchor-at-end e). Only app.parcel.ParcelCreator id 25 names it.
package n0;

import android.os.Parcel;
import android.os.Parcelable;

public final class u_2 implements Parcelable {
    public int c;
    public int d;
    public boolean e;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeInt(d);
        dest.writeInt(e ? 1 : 0);
    }
}
