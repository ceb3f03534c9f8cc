package app.mvi.effect;

import androidx.fragment.app.FragmentManager;

/**
 * Shows and hides one screen's loading dialog (EffectCollector's default kind does the work). The
 * dialog factory is set once for the app by initLoadingDialog, which also fills a3.a_2.b, the slot
 * BaseActivity.getLoadingDialog reads.
 */
public final class LoadingDialogHelper implements app.progress.ProgressOwner {
    public interface DialogFactory {
        g0.o_2 createLoadingDialog();
    }

    public g0.o_2 loadingDialog;
    public final DialogFactory dialogFactory;
    public final g0.O_2 fragmentManager;

    public LoadingDialogHelper(DialogFactory dialogFactory, g0.O_2 fragmentManager) {
        this.dialogFactory = dialogFactory;
        this.fragmentManager = fragmentManager;
    }

    public static void initLoadingDialog(DialogFactory dialogFactory) {
        a3.a_2.b = new LoadingDialogHelper(dialogFactory, null);
    }

    /** A helper for a screen's fragment manager, with the factory initLoadingDialog set. */
    public static LoadingDialogHelper forScreen(FragmentManager fragmentManager) {
        return new LoadingDialogHelper(((LoadingDialogHelper) a3.a_2.b).dialogFactory, new g0.O_2(fragmentManager));
    }

    /** A new loading dialog (a dialog fragment can be added to one screen only). */
    @Override
    public g0.o_2 getLoadingDialog() {
        return dialogFactory.createLoadingDialog();
    }
}
