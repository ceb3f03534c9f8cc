// Stands in for androidx.fragment.app.Fragment under its short name: a real Fragment whose
// short-named hooks (A onCreate, B onCreateView, H onStart, L onViewCreated, T setArguments) are
// called from the real lifecycle methods.
package g0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class w_2 extends Fragment {

    /** Mirror of Fragment.mCalled; the real flag is set because every hook runs after super. */
    public boolean F;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A(savedInstanceState);
    }

    public void A(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container, savedInstanceState);
    }

    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        H();
    }

    public void H() {
        F = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view, savedInstanceState);
    }

    public void L(View view, Bundle savedInstanceState) {
    }

    public final void T(Bundle args) {
        setArguments(args);
    }

    /** View models come from the app's object graph (no Hilt code generation here). */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        p2.AppInitializer graph = p2.ServiceLocator.instance;
        return graph != null ? graph.getViewModelFactory() : super.getDefaultViewModelProviderFactory();
    }
}
