// Placeholder for androidx.activity.result.IntentSenderRequest (its constructor is
// package-private): only app.parcel.ParcelCreator id 16 names it.
package d;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike IntentSenderRequest, this class has no CREATOR field of its own.
 */
public final class j implements Parcelable {
    public final IntentSender sender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public j(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.sender = sender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }
}
