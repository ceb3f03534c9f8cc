/*
 * Payment flow event that carries one PaymentResult. Two events are equal when their results are
 * equal, and hashCode and toString delegate to that result.
 */
package app.payment.flow;

import app.payment.model.PaymentResult;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPaypalPaymentEvent extends PaymentFlowEvent {
    public final PaymentResult params;

    public OpenPaypalPaymentEvent(PaymentResult paymentResult) {
        this.params = paymentResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPaypalPaymentEvent)) {
            return false;
        }
        // Intrinsics.areEqual treats two null results as equal.
        return Intrinsics.areEqual(this.params, ((OpenPaypalPaymentEvent) obj).params);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences params, so it expects a non-null result.
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenPaypalPaymentEvent(params=" + this.params + ")";
    }
}
