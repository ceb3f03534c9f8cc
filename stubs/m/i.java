// Placeholder for androidx.appcompat.widget.ActionMenuPresenter.SavedState (package-private in
// the library): only app.parcel.ParcelCreator id 23 names it.
package m;

import android.os.Parcel;
import android.os.Parcelable;

public final class i implements Parcelable {
    public int c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
    }
}
