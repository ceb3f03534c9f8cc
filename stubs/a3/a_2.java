package a3;

import app.mvi.event.EventFlow;
import app.mvi.state.ValuePair;

/**
 * Shared holder under a short name: the loading dialog slot (filled by
 * LoadingDialogHelper.initLoadingDialog) and the app's events pair factory.
 */
public final class a_2 {
    public static app.progress.ProgressOwner b;

    /** The events of a view model: (view model, EventFlow). */
    public static ValuePair v(Object viewModel) {
        return new ValuePair(viewModel, new EventFlow());
    }
}
