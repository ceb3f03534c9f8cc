/*
 * Abstract base for payment flow events such as OpenPaypalPaymentEvent.
 */
package app.payment.flow;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiEvent;

public abstract class PaymentFlowEvent implements IUiEvent {
}
