// Placeholder for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (package-private in
// the library): who (c) and request code (d), as app.parcel.ParcelCreator id 20 reads them.
package g0;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class K implements Parcelable {
    public static final Parcelable.Creator<K> CREATOR = new ParcelCreator(20);

    public String c;
    public int d;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(c);
        dest.writeInt(d);
    }
}
