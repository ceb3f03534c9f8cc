// Placeholder for Material's MaterialCheckBox.SavedState: checked state (c). Only
// app.parcel.ParcelCreator id 17 names it.
package e1;

import android.os.Parcel;
import android.view.View;

public final class a_2 extends View.BaseSavedState {
    public Integer c;

    public a_2(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(c);
    }
}
