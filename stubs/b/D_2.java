// Placeholder for androidx.activity.OnBackPressedDispatcher built with a fallback (the real class
// is final): holds a real dispatcher. Only app.payment.creditcard.DelegateSupplier's library case
// names it.
package b;

import androidx.activity.OnBackPressedDispatcher;

public final class D_2 {
    public final OnBackPressedDispatcher dispatcher;

    public D_2(Runnable fallback) {
        this.dispatcher = new OnBackPressedDispatcher(fallback);
    }
}
