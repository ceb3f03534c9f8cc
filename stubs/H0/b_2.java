// Stands in for the image loader's memory-cache key under its short name: a key string and its
// extras, parcelled by app.parcel.ParcelCreator id 8.
package H0;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import app.parcel.ParcelCreator;

public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelCreator(8);

    public final String key;
    public final Map<String, String> extras;

    public b_2(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeInt(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
