/*
 * Zero-argument factories for two tab fragments. FIRST_TAB creates a TabsFragment and SECOND_TAB a
 * HeaderListFragment, each new on every call to a and passed a fresh empty Bundle via T.
 */
package app.payment.creditcard;

import android.os.Bundle;

import app.ui.fragment.HeaderListFragment;
import app.ui.fragment.TabsFragment;

import kotlin.jvm.internal.Lambda;

public final class TabFragmentFactory extends Lambda implements t3.a_2 {

    public static final TabFragmentFactory FIRST_TAB = new TabFragmentFactory(0, 0);
    public static final TabFragmentFactory SECOND_TAB = new TabFragmentFactory(0, 1);
    /**
     * 0 builds the tabs fragment; any other value builds the header list fragment.
     */
    public final int variant;

    public TabFragmentFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                Bundle bundle = new Bundle();
                g0.w_2 tabsFragment = new TabsFragment();
                tabsFragment.T(bundle);
                return tabsFragment;
            }
            default: {
                Bundle bundle2 = new Bundle();
                g0.w_2 headerListFragment = new HeaderListFragment();
                headerListFragment.T(bundle2);
                return headerListFragment;
            }
        }
    }
}
