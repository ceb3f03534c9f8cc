/*
 * Wraps a PaymentResult in a FormAction whose equality, hash and text come from that result alone.
 */
package app.payment.flow;

import app.payment.model.PaymentResult;

import kotlin.jvm.internal.Intrinsics;

public final class QueryWebPaymentResultAction extends FormAction {

    public final PaymentResult params;

    public QueryWebPaymentResultAction(PaymentResult paymentResult) {
        this.params = paymentResult;
    }

    @Override
    public final boolean equals(Object other) {

        // Identity falls through to true. Otherwise only another QueryWebPaymentResultAction whose
        // params is equal, or also null, matches.
        if (this != other) {
            if (!(other instanceof QueryWebPaymentResultAction)) {
                return false;
            }

            QueryWebPaymentResultAction other2 = (QueryWebPaymentResultAction) other;
            if (!Intrinsics.areEqual(this.params, other2.params)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "QueryWebPaymentResult(params=" + this.params + ')';
    }
}
