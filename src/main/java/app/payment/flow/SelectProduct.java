/*
 * Payment flow action that names a chosen product. Unlike UpdateProduct, it refuses a null product
 * when constructed.
 */
package app.payment.flow;

import com.dalmenex.wallpaper4k.payment.entity.Product;
import kotlin.jvm.internal.Intrinsics;

public final class SelectProduct extends PaymentFlowAction {
    public final Product product;

    public SelectProduct(Product product) {
        // Because this check runs, hashCode below can call product.hashCode without meeting null.
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectProduct)) {
            return false;
        }
        // Two selections are equal exactly when their products are equal.
        return Intrinsics.areEqual(this.product, ((SelectProduct) obj).product);
    }

    @Override
    public final int hashCode() {
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectProduct(product=" + this.product + ")";
    }
}
