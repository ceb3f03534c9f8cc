// Placeholder for Material's password-toggle end-icon delegate of TextInputLayout
// (package-private in the library): its edit text (f) and icon refresh (q). Only the library case
// of app.payment.creditcard.SwitchableClickListener names it.
package y1;

import android.widget.EditText;

public abstract class t_2 {
    public EditText f;

    public abstract void q();
}
