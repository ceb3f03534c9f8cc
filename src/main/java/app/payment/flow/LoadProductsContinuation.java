/*
 * Coroutine body that ShopViewModel.handleAction starts for InitShopAction, which the view model's
 * constructor sends. It builds a fixed catalogue of nine products and publishes it as the shop
 * state, with the first product selected. b clones the body for a new continuation, m runs that
 * clone with Unit, and n does the work without suspending.
 */
package app.payment.flow;

import app.mvi.state.ValuePair;

import com.dalmenex.wallpaper4k.payment.entity.Product;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class LoadProductsContinuation extends m3.h_2 implements t3.c_2 {

    public final ShopViewModel viewModel;

    public LoadProductsContinuation(ShopViewModel shopViewModel, k3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
    }

    @Override
    public final k3.d_2 b(Object value, k3.d_2 continuation) {
        return new LoadProductsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((LoadProductsContinuation) b((L4.t_2) scope, (k3.d_2) continuation)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result before any product is built.
        ResultKt.throwOnFailure(result);
        ArrayList products = new ArrayList();
        // Ids run from 1 to 9 in list order, and each label string matches its float price. This
        // order is the order the shop state carries.
        products.add(new Product(1, "$ 1.99", 1.99f, 5));
        products.add(new Product(2, "$ 4.99", 4.99f, 15));
        products.add(new Product(3, "$ 14.99", 14.99f, 50));
        products.add(new Product(4, "$ 19.99", 19.99f, 75));
        products.add(new Product(5, "$ 29.99", 29.99f, 105));
        products.add(new Product(6, "$ 49.99", 49.99f, 200));
        products.add(new Product(7, "$ 99.99", 99.99f, 450));
        products.add(new Product(8, "$ 199.99", 199.99f, 1000));
        products.add(new Product(9, "$ 299.99", 299.99f, 2000));

        // Atomically replace the shop state with the products, selecting the first one.
        g3.j mutableLiveState = (g3.j) ((ValuePair) this.viewModel.uiState.second).first;
        O4.r_2 stateFlow = (O4.r_2) mutableLiveState.getValue();
        O4.A_2 stateImpl;
        Object current;
        ShopUiState newState;
        do {
            stateImpl = (O4.A_2) stateFlow;
            current = stateImpl.getValue();
            // get(0) always finds the first of the nine products added above.
            Product product = (Product) products.get(0);
            newState = new ShopUiState(products, product);
            // A null current value is passed to g as NullSurrogateKt.NULL instead. The loop repeats until g
            // returns true, and each pass builds the same state.
            if (current == null) {
                current = NullSurrogateKt.NULL;
            }
        } while (!stateImpl.g(current, newState));

        return Unit.INSTANCE;
    }
}
