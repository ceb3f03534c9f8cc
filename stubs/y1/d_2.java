// Placeholder for Material's clear-text end-icon delegate of TextInputLayout (package-private in
// the library): its edit text (i) and icon refresh (q). Only the library case of
// app.payment.creditcard.SwitchableClickListener names it.
package y1;

import android.widget.EditText;

public abstract class d_2 {
    public EditText i;

    public abstract void q();
}
