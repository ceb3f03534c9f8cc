/*
 * A coroutine block that acts on form events from the payment view model. m binds the emitted
 * FormEvent into a fresh instance through b and runs n, which branches on the event's class. A
 * success opens the main screen on its home tab and finishes this activity. A web payment request
 * starts the web payment screen through the activity's result launcher, and every other event is
 * ignored.
 */
package app.payment.creditcard;

import android.content.Intent;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity;
import com.dalmenex.wallpaper4k.payment.ui.activity.WebPaymentActivity;

import app.payment.flow.FormEvent;
import app.payment.flow.OpenWebPayment;
import app.payment.flow.PaymentSuccessResult;
import app.payment.model.PaymentResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import util.ToastUtils;

/**
 * On success returns to the main screen and closes; on a web payment request opens the web payment screen.
 */
public final class PaymentResultHandler extends m3.h_2 implements t3.c_2 {

    public Object event;

    public final CreditCardPaymentActivity activity;

    public PaymentResultHandler(CreditCardPaymentActivity creditCardPaymentActivity, k3.d_2 continuation) {
        super(2, continuation);
        this.activity = creditCardPaymentActivity;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        PaymentResultHandler paymentResultHandler = (PaymentResultHandler) b((FormEvent) obj, (k3.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        paymentResultHandler.n(unit);
        return unit;
    }

    @Override
    public final k3.d_2 b(Object obj, k3.d_2 continuation) {
        PaymentResultHandler handler = new PaymentResultHandler(this.activity, continuation);
        handler.event = obj;
        return handler;
    }

    @Override
    public final Object n(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        FormEvent formEvent = (FormEvent) this.event;
        // Finishing right after the start removes the card form, so it is not left underneath the
        // main screen.
        if (formEvent instanceof PaymentSuccessResult) {
            int defaultTab = WallpaperMainActivity.DEFAULT_TAB;
            // The main screen is started from the activity before finish is called.
            WallpaperMainActivity.start(this.activity, R.id.menu_home);
            this.activity.finish();
        } else if (formEvent instanceof OpenWebPayment) {
            // The params travel under the extra key "params_paypal_payment", which the receiving
            // screen must read with the same key. Launching through requestLauncher rather than
            // startActivity lets this activity receive the web screen's result.
            PaymentResult paymentResult = ((OpenWebPayment) formEvent).params;
            Intent intent = new Intent(this.activity, WebPaymentActivity.class);
            intent.putExtra("params_paypal_payment", paymentResult);
            this.activity.requestLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
