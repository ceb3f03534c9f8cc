/*
 * Form action that carries a product for the form. handleAction applies it with mask 126, which
 * keeps every other field.
 */
package app.payment.flow;

import com.dalmenex.wallpaper4k.payment.entity.Product;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProduct extends FormAction {
    public final Product product;

    public UpdateProduct(Product product) {
        // Not null-checked; copy and the form state both allow a null product.
        this.product = product;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProduct)) {
            return false;
        }
        return Intrinsics.areEqual(this.product, ((UpdateProduct) obj).product);
    }

    @Override
    public final int hashCode() {
        // Dereferences product directly, so it expects a non-null value, although equals accepts
        // null.
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateProduct(product=" + this.product + ")";
    }
}
