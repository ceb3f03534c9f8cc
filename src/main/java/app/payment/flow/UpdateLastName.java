/*
 * Form action that carries a new last name. handleAction applies it with mask 123, which keeps
 * every other field.
 */
package app.payment.flow;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateLastName extends FormAction {
    public final String lastName;

    public UpdateLastName(String lastName) {
        // A null value passes here but fails copy's not-null check when handled.
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateLastName)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastName, ((UpdateLastName) obj).lastName);
    }

    @Override
    public final int hashCode() {
        return this.lastName.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateLastName(lastName=" + this.lastName + ")";
    }
}
