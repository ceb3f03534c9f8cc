// Placeholder for androidx.appcompat.widget.AppCompatSpinner.SavedState (package-private in the
// library): only app.parcel.ParcelCreator id 24 names it.
package m;

import android.os.Parcel;
import android.view.View;

public final class P_2 extends View.BaseSavedState {
    public boolean c;

    public P_2(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (c ? 1 : 0));
    }
}
