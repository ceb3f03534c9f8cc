// Stands in for androidx.fragment.app.DialogFragment under its short name: a real DialogFragment
// with the short-named hooks (A, B, L, W = onCreateDialog, U = dismiss) and public mirrors of the
// fields the app reads or writes (j0 dialog, d0 theme, l0 dismissed, m0 shown by me).
package g0;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class o_2 extends DialogFragment {

    public Dialog j0;
    public int d0;
    public boolean l0;
    public boolean m0;
    private Bundle dialogState;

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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view, savedInstanceState);
    }

    public void L(View view, Bundle savedInstanceState) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogState = savedInstanceState;
        d0 = getTheme();
        j0 = W();
        return j0;
    }

    public Dialog W() {
        return super.onCreateDialog(dialogState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        j0 = getDialog();
    }

    public final void U(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final Context P() {
        return requireContext();
    }
}
