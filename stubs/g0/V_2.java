// Placeholder for androidx.fragment.app.FragmentState (package-private in the library): only
// app.parcel.ParcelCreator id 22 names it; the real FragmentManager uses its own class.
package g0;

import android.os.Parcel;
import android.os.Parcelable;

public final class V_2 implements Parcelable {

    public V_2(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
