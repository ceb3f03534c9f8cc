/*
 * Abstract fragment that lets `app.ui.BaseFragment.B` create the view and then binds that view
 * through `bindingFactory` into `binding`. It maps the superclass hooks `setupViews`,
 * `onContentReady` and `onFirstStart` to `initViews`, `initObservers` and `loadData`, which
 * screens override; each defaults to doing nothing.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<VB extends u0.a_2> extends app.ui.BaseFragment {
    public final int layoutId;
    public final t3.b_2 bindingFactory;
    public VB binding;

    public BaseFragment(int layoutId , t3.b_2 bindingFactory) {
        this.layoutId = layoutId;
        this.bindingFactory = bindingFactory;
    }

    /** For Kotlin screens passing XBinding::bind, which Kotlin does not convert to t3.b_2. */
    public BaseFragment(int layoutId , kotlin.jvm.functions.Function1<? super View, ? extends VB> bind) {
        this.layoutId = layoutId;
        // Adapts the Kotlin function to `t3.b_2`, so `o(view)` invokes `bind` on the view.
        this.bindingFactory = view -> bind.invoke((View) view);
    }

    @Override
    public final View B(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater , "inflater");
        View view = super.B(inflater , container , savedInstanceState);
        // When the superclass yields no view, `binding` stays unset and `getBinding` will throw.
        if (view != null) {
            Object result = bindingFactory.o(view);
            Intrinsics.checkNotNullParameter(result , "<set-?>");
            binding = (VB) result;
            return view;
        }
        return null;
    }

    public final VB getBinding() {
        VB viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** The view hooks of app.ui.BaseFragment, under the names the screens override. */
    @Override
    public void setupViews(View view) {
        initViews(view);
    }

    @Override
    public void onContentReady() {
        initObservers();
    }

    @Override
    public void onFirstStart() {
        loadData();
    }

    public void initViews(View view) {}

    public void initObservers() {}

    public void loadData() {}
}
