/*
 * Form action that carries a new expiry date string. handleAction applies it with mask 111, which
 * keeps every other field.
 */
package app.payment.flow;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateExpireDate extends FormAction {
    public final String expireDate;

    public UpdateExpireDate(String expireDate) {
        // A null value passes here but fails copy's not-null check when the action is handled.
        this.expireDate = expireDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateExpireDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.expireDate, ((UpdateExpireDate) obj).expireDate);
    }

    @Override
    public final int hashCode() {
        return this.expireDate.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateExpireDate(expireDate=" + this.expireDate + ")";
    }
}
