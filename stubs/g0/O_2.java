// Stands in for androidx.fragment.app.FragmentManager under its short name: wraps the real one.
package g0;

import androidx.fragment.app.FragmentManager;

public final class O_2 {
    public final FragmentManager m;

    public O_2(FragmentManager manager) {
        this.m = manager;
    }
}
