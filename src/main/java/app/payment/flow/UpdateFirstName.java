/*
 * Form action that carries a new first name. handleAction applies it with mask 125, which keeps
 * every other field.
 */
package app.payment.flow;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFirstName extends FormAction {
    public final String firstName;

    public UpdateFirstName(String firstName) {
        // A null value passes here but fails copy's not-null check when the action is handled.
        this.firstName = firstName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateFirstName)) {
            return false;
        }
        return Intrinsics.areEqual(this.firstName, ((UpdateFirstName) obj).firstName);
    }

    @Override
    public final int hashCode() {
        return this.firstName.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateFirstName(firstName=" + this.firstName + ")";
    }
}
