/*
 * Form action that carries a new card number. handleAction copies it into the form with mask 119,
 * which keeps every other field.
 */
package app.payment.flow;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCardNumber extends FormAction {
    public final String cardNumber;

    public UpdateCardNumber(String cardNumber) {
        // A null value passes here but fails the not-null check in CreditCardPaymentUiState.copy
        // when the action is handled.
        this.cardNumber = cardNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateCardNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardNumber, ((UpdateCardNumber) obj).cardNumber);
    }

    @Override
    public final int hashCode() {
        return this.cardNumber.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateCardNumber(cardNumber=" + this.cardNumber + ")";
    }
}
