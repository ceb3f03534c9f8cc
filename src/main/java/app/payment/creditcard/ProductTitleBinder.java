/*
 * A coroutine block that sets the pay button's label from a Product flow. m binds the emitted
 * product, which may be null, into a fresh instance through b and runs n, which writes the
 * product's showPrice string as the button text.
 */
package app.payment.creditcard;

import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity;
import com.dalmenex.wallpaper4k.payment.entity.Product;

import com.dalmenex.wallpaper4k.databinding.ActivityCreditCardPaymentBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Shows the emitted product's price on the pay button.
 */
public final class ProductTitleBinder extends m3.h_2 implements t3.c_2 {

    public Object product;

    public final CreditCardPaymentActivity activity;

    public ProductTitleBinder(CreditCardPaymentActivity creditCardPaymentActivity, k3.d_2 continuation) {
        super(2, continuation);
        this.activity = creditCardPaymentActivity;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        ProductTitleBinder productTitleBinder = (ProductTitleBinder) b((Product) obj, (k3.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        productTitleBinder.n(unit);
        return unit;
    }

    @Override
    public final k3.d_2 b(Object obj, k3.d_2 continuation) {
        ProductTitleBinder binder = new ProductTitleBinder(this.activity, continuation);
        binder.product = obj;
        return binder;
    }

    @Override
    public final Object n(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Product product = (Product) this.product;
        // Unlike the enabled state, the text is written on every emission with no comparison. A
        // null product gives null text, which a TextView shows as empty.
        CreditCardPaymentActivity creditCardPaymentActivity = this.activity;
        ((ActivityCreditCardPaymentBinding) creditCardPaymentActivity.getBinding()).payButton.setText(product != null ? product.showPrice : null);
        return Unit.INSTANCE;
    }
}
