// Placeholder for androidx.fragment.app.BackStackState (package-private in the library):
// only app.parcel.ParcelCreator id 19 names it; the real FragmentManager uses its own class.
package g0;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class c_2 implements Parcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new ParcelCreator(19);

    public c_2(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
