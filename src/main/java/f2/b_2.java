// Short name of app.ui.BaseFragment, the superclass of app.base.BaseFragment.
package f2;

public abstract class b_2 extends app.ui.BaseFragment {
}
