/*
 * Form action that carries a new email. handleAction applies it with mask 63, which keeps every
 * other field.
 */
package app.payment.flow;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateEmail extends FormAction {
    public final String email;

    public UpdateEmail(String email) {
        // A null value is accepted here but rejected by copy's not-null check when handled.
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateEmail)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((UpdateEmail) obj).email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateEmail(email=" + this.email + ")";
    }
}
