// Stands in for com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
// under its short name.
package o1;

import com.google.android.material.navigation.NavigationBarView;

public interface i extends NavigationBarView.OnItemSelectedListener {
}
