// Stands in for androidx.viewbinding.ViewBinding (its runtime is not served here).
package u0;

import android.view.View;

public interface a_2 {
    View getRoot();
}
