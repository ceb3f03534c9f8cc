/*
 * Shop screen view model. The constructor builds the state, event and effect holders, then sends
 * InitShopAction through effectFlow's channel, and handleAction turns each incoming action into a
 * coroutine. Loading and selecting run as LoadProductsContinuation and SelectProductContinuation,
 * which write the shop state through uiState. Checkout and payment polling are launched in the
 * view model scope.
 */
package app.payment.flow;

import androidx.lifecycle.ViewModelKt;
import app.mvi.base.BaseViewModel;
import app.mvi.channel.EventChannel;
import app.mvi.state.ValuePair;
import app.payment.repo.PaymentRepository;
import app.usecase.AccountUseCase;
import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class ShopViewModel extends BaseViewModel {

    public final PaymentRepository paymentUseCase;

    public final AccountUseCase accountUseCase;

    public final ValuePair uiState;

    public final g3.j uiStateFlow;

    public final ValuePair actionChannel;

    public final g3.j eventFlow;

    public final ValuePair effectFlow;

    public ShopViewModel(PaymentRepository iPaymentUseCase, AccountUseCase accountUseCase) {

        // These strings are only labels for the exception thrown on a null argument.
        Intrinsics.checkNotNullParameter(iPaymentUseCase, "paymentUserCase");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUserCase");

        this.paymentUseCase = iPaymentUseCase;
        this.accountUseCase = accountUseCase;

        // Starts with an empty product list and a null selection.
        uiState = Z4.g_2.A(this, new ShopUiState(kotlin.collections.EmptyList.INSTANCE, null));
        uiStateFlow = new g3.j(new ShopStateGetter(this, 1));
        actionChannel = a3.a_2.v(this);

        eventFlow = new g3.j(new ShopStateGetter(this, 0));
        effectFlow = a0.e_2.L(this, new B0.g_2(6, this));

        // Dispatch the initial action.
        ((EventChannel) effectFlow.second).send(InitShopAction.INSTANCE);
    }

    /**
     * Handler 6: loads the catalogue, selects a product, orders it through PayPal, and polls the
     * order once the PayPal page has finished.
     */
    public final void handleAction(IUiAction action) {
        if (action instanceof InitShopAction) {
            Z4.i.M(this, new LoadProductsContinuation(this, null));
        } else if (action instanceof SelectProduct) {
            Z4.i.M(this, new SelectProductContinuation(this, ((SelectProduct) action).product, null));
        } else if (action instanceof CheckoutAction) {
            // Each checkout gets a new PaypalCheckout, started at once with default start. Action
            // types not tested here are ignored.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> new PaypalCheckout(this).invoke(cont));
        } else if (action instanceof QueryPaypalPaymentResult) {
            // params is read before launch, so the poller works on this action's result even
            // though it runs later.
            app.payment.model.PaymentResult result = ((QueryPaypalPaymentResult) action).params;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> new PaypalOrderPoller(this, result).invoke(cont));
        }
    }
}
