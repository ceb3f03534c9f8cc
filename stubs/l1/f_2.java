// Placeholder for Material's ParcelableSparseArray (a SparseArray of Parcelables that is itself
// Parcelable). Only app.parcel.ParcelCreator id 28 names it.
package l1;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class f_2 extends SparseArray<Parcelable> implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int size = size();
        dest.writeInt(size);
        for (int index = 0; index < size; index++) {
            dest.writeInt(keyAt(index));
            dest.writeParcelable(valueAt(index), flags);
        }
    }
}
