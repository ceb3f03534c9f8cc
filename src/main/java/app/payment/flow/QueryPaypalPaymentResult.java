/*
 * Payment flow action that carries one PaymentResult. Equality, hashing and toString delegate to
 * that result.
 */
package app.payment.flow;

import app.payment.model.PaymentResult;
import kotlin.jvm.internal.Intrinsics;

public final class QueryPaypalPaymentResult extends PaymentFlowAction {
    public final PaymentResult params;

    public QueryPaypalPaymentResult(PaymentResult paymentResult) {
        this.params = paymentResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueryPaypalPaymentResult)) {
            return false;
        }
        // Intrinsics.areEqual treats two null results as equal.
        return Intrinsics.areEqual(this.params, ((QueryPaypalPaymentResult) obj).params);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences params, so it expects a non-null result.
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "QueryPaypalPaymentResult(params=" + this.params + ")";
    }
}
