/*
 * Form action that carries a new CVC. handleAction applies it with mask 95, which keeps every
 * other field.
 */
package app.payment.flow;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCvc extends FormAction {
    public final String cvc;

    public UpdateCvc(String cvc) {
        // A null value is accepted here but rejected by copy's not-null check when handled.
        this.cvc = cvc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateCvc)) {
            return false;
        }
        return Intrinsics.areEqual(this.cvc, ((UpdateCvc) obj).cvc);
    }

    @Override
    public final int hashCode() {
        return this.cvc.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateCvc(cvc=" + this.cvc + ")";
    }
}
