/*
 * Abstract base for UI actions that edit a single form field.
 */
package app.payment.flow;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;

public abstract class FormAction implements IUiAction {
}
