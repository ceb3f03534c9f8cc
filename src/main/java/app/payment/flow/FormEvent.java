/*
 * Abstract base for form events; OpenWebPayment is one.
 */
package app.payment.flow;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiEvent;

public abstract class FormEvent implements IUiEvent {
}
