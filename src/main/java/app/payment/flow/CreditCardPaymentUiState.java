/*
 * Immutable snapshot of the credit card payment form: an optional product plus six strings for
 * names, card number, expiry, CVC and email. The constructor rejects null strings but accepts a
 * null product. PaymentViewModel starts from an all-empty instance and replaces it through copy,
 * which builds a new instance with chosen fields swapped. Value equality and hashing make two
 * snapshots with the same fields compare equal.
 */
package app.payment.flow;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUIState;
import com.dalmenex.wallpaper4k.payment.entity.Product;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardPaymentUiState implements IUIState {
    public final String cardNumber;
    public final String cvc;
    public final String email;
    public final String expireDate;
    public final String firstName;
    public final String lastName;
    /**
     * May be null; it is the only field the constructor does not check, and PaymentViewModel's
     * initial state sets it to null.
     */
    public final Product product;

    public CreditCardPaymentUiState(Product product, String firstName, String lastName, String cardNumber, String expireDate, String cvc, String email) {
        // Every string is checked before any field is assigned, so a null string throws and no
        // partly built instance is returned.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        Intrinsics.checkNotNullParameter(cvc, "cvc");
        Intrinsics.checkNotNullParameter(email, "email");
        this.product = product;
        this.firstName = firstName;
        this.lastName = lastName;
        this.cardNumber = cardNumber;
        this.expireDate = expireDate;
        this.cvc = cvc;
        this.email = email;
    }

    // Each set bit in mask keeps the current state's value for the matching field.
    public static CreditCardPaymentUiState copy(CreditCardPaymentUiState creditCardPaymentUiState, Product product, String firstName, String lastName, String cardNumber, String expireDate, String cvc, String email, int mask) {
        // Bits run 1, 2, 4, 8, 16, 32, 64 in parameter order, so 127 keeps every field. For
        // example, 119 is 127 minus 8, so every field is kept except the card number, which comes
        // from the cardNumber argument. Bits above 64 have no effect.
        Product newProduct = (mask & 1) != 0 ? creditCardPaymentUiState.product : product;
        String newFirstName = (mask & 2) != 0 ? creditCardPaymentUiState.firstName : firstName;
        String newLastName = (mask & 4) != 0 ? creditCardPaymentUiState.lastName : lastName;
        String newCardNumber = (mask & 8) != 0 ? creditCardPaymentUiState.cardNumber : cardNumber;
        String newExpireDate = (mask & 16) != 0 ? creditCardPaymentUiState.expireDate : expireDate;
        String newCvc = (mask & 32) != 0 ? creditCardPaymentUiState.cvc : cvc;
        String newEmail = (mask & 64) != 0 ? creditCardPaymentUiState.email : email;
        creditCardPaymentUiState.getClass();
        // A string whose bit is clear must be passed non-null, or this check throws; newProduct is
        // not checked, which matches the constructor.
        Intrinsics.checkNotNullParameter(newFirstName, "firstName");
        Intrinsics.checkNotNullParameter(newLastName, "lastName");
        Intrinsics.checkNotNullParameter(newCardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(newExpireDate, "expireDate");
        Intrinsics.checkNotNullParameter(newCvc, "cvc");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        return new CreditCardPaymentUiState(newProduct, newFirstName, newLastName, newCardNumber, newExpireDate, newCvc, newEmail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditCardPaymentUiState)) {
            return false;
        }
        CreditCardPaymentUiState creditCardPaymentUiState = (CreditCardPaymentUiState) obj;
        // Intrinsics.areEqual accepts null on either side, so two states with no product are equal
        // on this field. The strings follow in field order, and the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.product, creditCardPaymentUiState.product)) {
            return false;
        }
        return Intrinsics.areEqual(this.firstName, creditCardPaymentUiState.firstName) && Intrinsics.areEqual(this.lastName, creditCardPaymentUiState.lastName) && Intrinsics.areEqual(this.cardNumber, creditCardPaymentUiState.cardNumber) && Intrinsics.areEqual(this.expireDate, creditCardPaymentUiState.expireDate) && Intrinsics.areEqual(this.cvc, creditCardPaymentUiState.cvc) && Intrinsics.areEqual(this.email, creditCardPaymentUiState.email);
    }

    @Override
    public final int hashCode() {
        Product product = this.product;
        // Polynomial over the seven fields in constructor order, with a factor of 31 at each step
        // and 0 for a null product. Equal fields therefore give equal hashes, in line with equals.
        return ((((((product == null ? 0 : product.hashCode()) * 31
                + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31
                + this.cardNumber.hashCode()) * 31 + this.expireDate.hashCode()) * 31
                + this.cvc.hashCode()) * 31 + this.email.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the form CreditCardPaymentUiState(product=…, firstName=…, …, email=…), with each
        // value appended as is, in constructor order.
        StringBuilder sb = new StringBuilder("CreditCardPaymentUiState(product=");
        sb.append(this.product);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", expireDate=");
        sb.append(this.expireDate);
        sb.append(", cvc=");
        sb.append(this.cvc);
        sb.append(", email=");
        return sb.append(this.email).append(")").toString();
    }
}
