// Placeholder for the private state of androidx.appcompat.widget.SearchView that its own text
// watcher touches (query text a0, text view r, flags W/P_3, buttons w/y, update calls x/t/w).
// Only the SearchView branch of app.payment.creditcard.SearchTextWatcher names it; the real
// SearchView installs its own watcher, so nothing reaches it.
package m;

import android.view.View;
import android.widget.TextView;

public abstract class SearchViewInternals {
    public CharSequence a0;
    public TextView r;
    public boolean W;
    public boolean P_3;
    public View w;
    public View y;

    public abstract void x(boolean hasText);

    public abstract void t();

    public abstract void w();
}
