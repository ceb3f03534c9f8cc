// Placeholder for androidx.activity.FullyDrawnReporter (absent from activity 1.3.1). Only
// app.payment.creditcard.DelegateSupplier's library case names it.
package b;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class t_2 {
    public t_2(Executor executor, Function0 reportFullyDrawn) {
    }
}
