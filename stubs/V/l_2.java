// Placeholder for a View.BaseSavedState holding one int (the shape of NestedScrollView's saved
// scroll position). Only app.parcel.ParcelCreator id 10 names it.
package V;

import android.os.Parcel;
import android.view.View;

public final class l_2 extends View.BaseSavedState {
    public int c;

    public l_2(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(c);
    }
}
