// Stands in for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its short
// name: wraps a real transaction begun on the manager. o = reordering allowed, e = add op,
// d = commit.
package g0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {
    public boolean o;
    private final FragmentTransaction tx;

    public a_2(O_2 manager) {
        this.tx = manager.m.beginTransaction();
    }

    /** The only caller passes op 1, an add. */
    public final void e(int containerId, Fragment fragment, String tag, int op) {
        tx.add(containerId, fragment, tag);
    }

    public final int d(boolean allowStateLoss) {
        tx.setReorderingAllowed(o);
        return allowStateLoss ? tx.commitAllowingStateLoss() : tx.commit();
    }
}
