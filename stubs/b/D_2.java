// Placeholder for androidx.activity.OnBackPressedDispatcher built with a fallback (the real class
// is final). Only app.payment.creditcard.DelegateSupplier's library case names it.
package b;

public final class D_2 {
    public D_2(Runnable fallback) {
    }
}
