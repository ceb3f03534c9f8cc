package app.payment.creditcard;

/**
 * The end collector of a screen's flow: hands each value to a suspend step (ButtonEnabledSync,
 * the *InputSync steps, ProductTitleBinder, PaymentResultHandler ...), one fresh run per value.
 */
public final class ContinuationOwner implements O4.h_2 {

    public final t3.c_2 step;

    public ContinuationOwner(t3.c_2 step) {
        this.step = step;
    }

    @Override
    public final Object a(Object value, k3.d_2 continuation) {
        return this.step.m(value, continuation);
    }
}
