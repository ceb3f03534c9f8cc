// Stands in for androidx.appcompat.app.AppCompatDialogFragment under its short name, on top of
// g0.o_2 so its subclasses keep the short-named DialogFragment hooks: the dialog is an
// AppCompatDialog, and the no-title styles go through supportRequestWindowFeature.
package h;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

public class B_2 extends g0.o_2 {

    @Override
    public Dialog W() {
        return new AppCompatDialog(requireContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (!(dialog instanceof AppCompatDialog)) {
            super.setupDialog(dialog, style);
            return;
        }
        AppCompatDialog appCompatDialog = (AppCompatDialog) dialog;
        if (style == STYLE_NO_INPUT) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
        if (style == STYLE_NO_INPUT || style == STYLE_NO_FRAME || style == STYLE_NO_TITLE) {
            appCompatDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }
}
