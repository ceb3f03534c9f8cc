// Placeholder for a date-picker click target of Material (package-private in the library) whose
// Y is called before the library throws. Only the library case of
// app.payment.creditcard.SwitchableClickListener names it.
package com.google.android.material.datepicker;

public abstract class m_2 {
    public abstract Object Y();
}
