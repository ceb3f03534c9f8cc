/*
 * Form event that carries one PaymentResult. Equality, hashing and toString all delegate to that
 * result.
 */
package app.payment.flow;

import app.payment.model.PaymentResult;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWebPayment extends FormEvent {
    public final PaymentResult params;

    public OpenWebPayment(PaymentResult paymentResult) {
        this.params = paymentResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenWebPayment)) {
            return false;
        }
        return Intrinsics.areEqual(this.params, ((OpenWebPayment) obj).params);
    }

    @Override
    public final int hashCode() {
        // Dereferences params directly, so a null result makes hashing throw, although equals
        // accepts it.
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenWebPayment(params=" + this.params + ")";
    }
}
