/*
 * Zero-argument getter that ShopViewModel wraps in g3.j: kind 1 for uiStateFlow and kind 0 for
 * eventFlow.
 */
package app.payment.flow;

import app.mvi.event.EventFlow;
import app.mvi.state.ValuePair;

import kotlin.jvm.internal.Lambda;

public final class ShopStateGetter extends Lambda implements t3.a_2 {

    // 0 yields the event flow, anything else the UI state flow.
    public final int kind;

    public final ShopViewModel viewModel;

    public ShopStateGetter(ShopViewModel shopViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = shopViewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                O4.c_2 liveStateFlow = (O4.c_2) ((EventFlow) this.viewModel.actionChannel.second).flow;
                return liveStateFlow;
            default:
                // Returns the second half of the uiState pair, while the shop continuations write
                // through its first half.
                O4.s_2 immutableStateFlow = (O4.s_2) ((ValuePair) this.viewModel.uiState.second).second;
                return immutableStateFlow;
        }
    }
}
