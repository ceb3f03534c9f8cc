package a3;

import java.io.Reader;

import android.view.View;

import app.mvi.event.EventFlow;
import app.mvi.state.ValuePair;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Shared holder under a short name: kotlin readText/until/step, the insets hook, the loading dialog
 * slot (filled by LoadingDialogHelper.initLoadingDialog) and the app's events pair factory.
 */
public final class a_2 {
    public static app.progress.ProgressOwner b;

    public static String B(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    public static z3.a_2 L(int from, int until) {
        return z3.a_2.of(RangesKt.until(from, until));
    }

    public static z3.a_2 J(z3.a_2 progression, int step) {
        return z3.a_2.of(RangesKt.step(progression, step));
    }

    /** Hands the view's window insets, as padding, to callback (app.util.UiUtils.applyInsets). */
    public static void F(View view, Function1 callback) {
        app.util.UiUtils.applyInsets(view, callback);
    }

    /** The events of a view model: (view model, EventFlow). */
    public static ValuePair v(Object viewModel) {
        return new ValuePair(viewModel, new EventFlow());
    }
}
