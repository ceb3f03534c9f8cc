/*
 * A coroutine block that pushes each String emitted for the CVC into the CVC input. m passes the
 * value to b, which creates a new instance holding it, then runs n there; n rewrites the field
 * only when its text differs.
 */
package app.payment.creditcard;

import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity;

import com.dalmenex.wallpaper4k.databinding.ActivityCreditCardPaymentBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the emitted text into the input when it differs, keeping the cursor at the end while focused.
 */
public final class CvcInputSync extends m3.h_2 implements t3.c_2 {

    public Object value;

    public final CreditCardPaymentActivity activity;

    public CvcInputSync(CreditCardPaymentActivity creditCardPaymentActivity, k3.d_2 continuation) {
        super(2, continuation);
        this.activity = creditCardPaymentActivity;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        CvcInputSync editTextCSync = (CvcInputSync) b((String) obj, (k3.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        editTextCSync.n(unit);
        return unit;
    }

    @Override
    public final k3.d_2 b(Object obj, k3.d_2 continuation) {
        CvcInputSync sync = new CvcInputSync(this.activity, continuation);
        sync.value = obj;
        return sync;
    }

    @Override
    public final Object n(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        CreditCardPaymentActivity creditCardPaymentActivity = this.activity;
        // Skipping equal text matters because setText fires any TextWatchers on the field, so
        // echoing the user's own typing back would send it round again and could move the cursor.
        if (!Intrinsics.areEqual(String.valueOf(((ActivityCreditCardPaymentBinding) creditCardPaymentActivity.getBinding()).cvcInput.getText()), str)) {
            ((ActivityCreditCardPaymentBinding) creditCardPaymentActivity.getBinding()).cvcInput.setText(str);
            // The cursor is moved only when the field has focus, and only after a real change; for
            // "123" it is placed at index 3, after the last digit.
            if (((ActivityCreditCardPaymentBinding) creditCardPaymentActivity.getBinding()).cvcInput.hasFocus()) {
                ((ActivityCreditCardPaymentBinding) creditCardPaymentActivity.getBinding()).cvcInput.setSelection(str.length());
            }
        }
        return Unit.INSTANCE;
    }
}
