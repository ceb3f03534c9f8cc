/*
 * A coroutine block that mirrors a Boolean flow value onto the payment screen's pay button. Each
 * call to m builds a fresh instance through b carrying the emitted flag, then runs n on it, which
 * writes the flag only when it differs from the button's current state.
 */
package app.payment.creditcard;

import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity;

import com.dalmenex.wallpaper4k.databinding.ActivityCreditCardPaymentBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Applies the emitted enabled state to the pay button when it differs.
 */
public final class ButtonEnabledSync extends m3.h_2 implements t3.c_2 {

    /**
     * Set by b from the emitted value before n runs; each emission gets its own instance, so
     * nothing is kept between emissions.
     */
    public boolean enabled;

    public final CreditCardPaymentActivity activity;

    public ButtonEnabledSync(CreditCardPaymentActivity creditCardPaymentActivity, k3.d_2 continuation) {
        super(2, continuation);
        this.activity = creditCardPaymentActivity;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Boolean valueOf = Boolean.valueOf(((Boolean) obj).booleanValue());
        ButtonEnabledSync buttonEnabledSync = (ButtonEnabledSync) b(valueOf, (k3.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        buttonEnabledSync.n(unit);
        return unit;
    }

    @Override
    public final k3.d_2 b(Object obj, k3.d_2 continuation) {
        ButtonEnabledSync sync = new ButtonEnabledSync(this.activity, continuation);
        sync.enabled = ((Boolean) obj).booleanValue();
        return sync;
    }

    @Override
    public final Object n(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        CreditCardPaymentActivity creditCardPaymentActivity = this.activity;
        // Comparing first skips setEnabled when the button already has that state; for example,
        // emitting true while the button is enabled leaves it untouched.
        if (((ActivityCreditCardPaymentBinding) creditCardPaymentActivity.getBinding()).payButton.isEnabled() != z) {
            ((ActivityCreditCardPaymentBinding) creditCardPaymentActivity.getBinding()).payButton.setEnabled(z);
        }
        return Unit.INSTANCE;
    }
}
