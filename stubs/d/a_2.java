// Stands in for androidx.activity.result.ActivityResult under its short name: result code (c)
// and data (d), as d.b_2 hands them on.
package d;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new ParcelCreator(15);

    public final int c;
    public final Intent d;

    public a_2(int resultCode, Intent data) {
        this.c = resultCode;
        this.d = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeInt(d == null ? 0 : 1);
        if (d != null) {
            d.writeToParcel(dest, flags);
        }
    }
}
