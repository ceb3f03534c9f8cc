// Placeholder for androidx.fragment.app.FragmentManagerState (package-private in the library):
// the fields app.parcel.ParcelCreator id 21 reads, written back in the same order.
package g0;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Q_2 implements Parcelable {
    public ArrayList<String> c;
    public ArrayList<String> d;
    public b_2[] e;
    public int f;
    public String g;
    public ArrayList<String> h;
    public ArrayList<c_2> i;
    public ArrayList<K> j;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(c);
        dest.writeStringList(d);
        dest.writeTypedArray(e, flags);
        dest.writeInt(f);
        dest.writeString(g);
        dest.writeStringList(h);
        dest.writeTypedList(i);
        dest.writeTypedList(j);
    }
}
