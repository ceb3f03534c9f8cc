/*
 * Function0 that PaymentViewModel builds twice: index 0 backs paypalResult and index 1 backs
 * products. Each instance reads one of the view model's flows only when it is invoked.
 */
package app.payment.flow;

import app.mvi.event.EventFlow;
import app.mvi.state.ValuePair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateSupplier extends Lambda implements Function0 {
    public final int index;
    public final PaymentViewModel viewModel;

    public StateSupplier(PaymentViewModel paymentViewModel, int i) {
        super(0);
        this.index = i;
        this.viewModel = paymentViewModel;
    }

    // Index 0 yields the payment result flow, any other index the form state flow.
    @Override
    public final Object invoke() {
        Object obj;
        int i = this.index;
        PaymentViewModel paymentViewModel = this.viewModel;
        // Fields are read from the view model at call time, not at construction, so the view model
        // must have assigned paymentResultState and formState before this runs.
        switch (i) {
            case 0:
                obj = (O4.c_2) ((EventFlow) paymentViewModel.paymentResultState.second).flow;
                break;
            default:
                obj = (O4.s_2) ((ValuePair) paymentViewModel.formState.second).second;
                break;
        }
        return obj;
    }
}
