package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import u3.i;

/**
 * Fragment base that wraps the view from super.B in a binding made by bindingFactory.
 */
public abstract class BaseFragment extends f2.b_2 {
    public final int layoutId;
    public final t3.b_2 bindingFactory;
    public u0.a_2 binding;

    public BaseFragment(int layoutId , t3.b_2 bindingFactory) {
        this.layoutId = layoutId;
        this.bindingFactory = bindingFactory;
    }

    @Override
    public final View B(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        i.e(inflater , "inflater");
        View view = super.B(inflater , container , savedInstanceState);
        // When super.B yields no view, binding stays unset and getBinding throws.
        if (view != null) {
            Object result = bindingFactory.o(view);
            i.e(result , "<set-?>");
            binding = (u0.a_2) result;
            return view;
        }
        return null;
    }

    public final u0.a_2 getBinding() {
        u0.a_2 viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        i.h("binding");
        throw null;
    }
}
