// Placeholder for Material's NavigationBarPresenter.SavedState (package-private in the library):
// selected item id (c) and badge states (d). Only app.parcel.ParcelCreator id 28 names it.
package o1;

import android.os.Parcel;
import android.os.Parcelable;

public final class f_2 implements Parcelable {
    public int c;
    public l1.f_2 d;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeParcelable(d, flags);
    }
}
