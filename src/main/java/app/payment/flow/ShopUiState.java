/*
 * Snapshot of the shop: the product list and the selected product. The selection is null in
 * ShopViewModel's initial state and is set by the load and select continuations.
 */
package app.payment.flow;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUIState;
import com.dalmenex.wallpaper4k.payment.entity.Product;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShopUiState implements IUIState {

    public final List products;

    public final Product selectedProduct;

    public ShopUiState(List products, Product product) {
        // Only the list is null-checked, so a null selection is allowed.
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = products;
        this.selectedProduct = product;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopUiState)) {
            return false;
        }

        ShopUiState other2 = (ShopUiState) other;
        if (!Intrinsics.areEqual(this.products, other2.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedProduct, other2.selectedProduct)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int productHash = 0;
        int hashCode = this.products.hashCode();
        Product product = this.selectedProduct;
        if (product != null) {
            productHash = product.hashCode();
        }

        // Example: with no selection the hash is products.hashCode() × 31, since the null product
        // adds 0.
        return (hashCode * 31) + productHash;
    }

    @Override
    public final String toString() {
        return "ShopUiState(products=" + this.products + ", selectedProduct=" + this.selectedProduct + ')';
    }
}
