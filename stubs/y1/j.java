// Placeholder for a TextInputLayout end-icon delegate of Material (package-private in the
// library) whose click action is u. Only the library case of
// app.payment.creditcard.SwitchableClickListener names it.
package y1;

public abstract class j {
    public abstract void u();
}
