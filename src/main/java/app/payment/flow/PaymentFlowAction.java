/*
 * Abstract base for payment flow actions such as SelectProduct.
 */
package app.payment.flow;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;

public abstract class PaymentFlowAction implements IUiAction {
}
