/*
 * Drives the credit card payment screen. It keeps the form state, exposes an event channel and
 * product data, and turns UI actions into state edits or background coroutines. handleAction reads
 * the current form, copies it with the single field an Update action carries, and writes the copy
 * back. ClickEvent and QueryWebPaymentResultAction instead launch coroutines in the view model
 * scope, and each coroutine receives this view model.
 */
package app.payment.flow;

import androidx.lifecycle.ViewModelKt;
import app.mvi.channel.EventChannel;
import app.usecase.AccountUseCase;
import app.payment.repo.PaymentRepository;
import app.mvi.base.BaseViewModel;
import app.mvi.state.ValuePair;
import app.payment.model.PaymentResult;
import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentViewModel extends BaseViewModel {
    public final AccountUseCase accountUserCase;
    public final ValuePair events;
    public final ValuePair formState;
    public final g3.j products;
    public final PaymentRepository paymentUserCase;
    public final ValuePair paymentResultState;
    public final g3.j paypalResult;

    public PaymentViewModel(PaymentRepository paymentRepository, AccountUseCase accountUseCase) {
        super();
        Intrinsics.checkNotNullParameter(paymentRepository, "paymentUserCase");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUserCase");
        this.paymentUserCase = paymentRepository;
        this.accountUserCase = accountUseCase;
        // The form starts with no product and all strings empty, so copy's not-null checks hold
        // from the first update onward.
        this.formState = Z4.g_2.A(this, new CreditCardPaymentUiState(null, "", "", "", "", "", ""));
        // StateSupplier reads formState and paymentResultState from this object when it is
        // invoked, so both fields must be assigned before any supplier runs. Index 1 falls through
        // to the default branch, which returns the second value of formState.
        this.products = new g3.j(new StateSupplier(this, 1));
        this.paymentResultState = a3.a_2.v(this);
        this.paypalResult = new g3.j(new StateSupplier(this, 0));
        this.events = a0.e_2.L(this, new B0.g_2(5, this));
    }

    public final EventChannel getEvents() {
        return (EventChannel) this.events.second;
    }

    public final O4.y_2 getProducts() {
        return (O4.y_2) this.products.getValue();
    }

    /**
     * Handler 5: a form field update replaces that field of the form state; the pay click submits
     * the form; a web payment result starts the order status polling.
     */
    public final void handleAction(IUiAction action) {
        // The form is read fresh on each call, so every update builds on what the previous action
        // stored.
        O4.A_2 state = (O4.A_2) ((g3.j) ((ValuePair) this.formState.second).first).getValue();
        CreditCardPaymentUiState form = (CreditCardPaymentUiState) state.getValue();
        CreditCardPaymentUiState next = null;
        // Each mask keeps every field but the one the action carries.
        if (action instanceof UpdateCardNumber) {
            // 119 is 127 minus the card number bit (8). In the same way, 95 frees the CVC (32), 63
            // the email (64), 111 the expiry (16), 125 the first name (2), 123 the last name (4)
            // and 126 the product (1).
            next = CreditCardPaymentUiState.copy(form, null, null, null, ((UpdateCardNumber) action).cardNumber, null, null, null, 119);
        } else if (action instanceof UpdateCvc) {
            next = CreditCardPaymentUiState.copy(form, null, null, null, null, null, ((UpdateCvc) action).cvc, null, 95);
        } else if (action instanceof UpdateEmail) {
            next = CreditCardPaymentUiState.copy(form, null, null, null, null, null, null, ((UpdateEmail) action).email, 63);
        } else if (action instanceof UpdateExpireDate) {
            next = CreditCardPaymentUiState.copy(form, null, null, null, null, ((UpdateExpireDate) action).expireDate, null, null, 111);
        } else if (action instanceof UpdateFirstName) {
            next = CreditCardPaymentUiState.copy(form, null, ((UpdateFirstName) action).firstName, null, null, null, null, null, 125);
        } else if (action instanceof UpdateLastName) {
            next = CreditCardPaymentUiState.copy(form, null, null, ((UpdateLastName) action).lastName, null, null, null, null, 123);
        } else if (action instanceof UpdateProduct) {
            next = CreditCardPaymentUiState.copy(form, ((UpdateProduct) action).product, null, null, null, null, null, null, 126);
        } else if (action instanceof ClickEvent) {
            // Each ClickEvent starts its own coroutine; handleAction returns at once, and the
            // submission runs asynchronously.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> new CreditCardPaymentSubmit(this).invoke(cont));
        } else if (action instanceof QueryWebPaymentResultAction) {
            PaymentResult result = ((QueryWebPaymentResultAction) action).params;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> new OrderStatusPoller(this, result).invoke(cont));
        }
        // Only the Update branches set next, so a click, a result query or any unmatched action
        // leaves the form untouched. state.g is given both the form read above and its
        // replacement.
        if (next != null) {
            state.g(form, next);
        }
    }
}
