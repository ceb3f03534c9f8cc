/*
 * Coroutine body that ShopViewModel.handleAction starts for SelectProduct. It keeps the shop's
 * product list and stores the given product as the selection. b clones the body for a new
 * continuation with the same view model and product, m runs that clone with Unit, and n does the
 * work without suspending.
 */
package app.payment.flow;

import app.mvi.state.ValuePair;

import com.dalmenex.wallpaper4k.payment.entity.Product;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class SelectProductContinuation extends m3.h_2 implements t3.c_2 {

    public final ShopViewModel viewModel;

    public final Product product;

    public SelectProductContinuation(ShopViewModel shopViewModel, Product product, k3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.product = product;
    }

    @Override
    public final k3.d_2 b(Object value, k3.d_2 continuation) {
        return new SelectProductContinuation(this.viewModel, this.product, continuation);
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((SelectProductContinuation) b((L4.t_2) scope, (k3.d_2) continuation)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result holds a failure, before any state is touched.
        ResultKt.throwOnFailure(result);

        // Atomically keep the current products and mark this product as selected.
        g3.j mutableLiveState = (g3.j) ((ValuePair) this.viewModel.uiState.second).first;
        O4.r_2 stateFlow = (O4.r_2) mutableLiveState.getValue();
        O4.A_2 stateImpl;
        Object current;
        ShopUiState newState;
        do {
            stateImpl = (O4.A_2) stateFlow;
            current = stateImpl.getValue();
            // The products are read again on every pass, so a list published between passes is
            // kept rather than overwritten. The product is not checked against that list, so a
            // selection outside it is stored as given.
            ShopUiState currentState = (ShopUiState) ((O4.A_2) mutableLiveState.getValue()).getValue();
            List products = currentState.products;
            newState = new ShopUiState(products, this.product);
            if (current == null) {
                current = NullSurrogateKt.NULL;
            }
        } while (!stateImpl.g(current, newState));

        return Unit.INSTANCE;
    }
}
