/*
 * Holds the card form's root LinearLayout, its pay button and its six text inputs as final fields,
 * each assigned once in the constructor. getRoot hands back the root layout.
 */
package com.dalmenex.wallpaper4k.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

/** View binding for activity_credit_card_payment; the views are looked up by CreditCardBinder. */
public final class ActivityCreditCardPaymentBinding implements u0.a_2 {

    public final LinearLayout rootView;
    public final MaterialButton payButton;
    public final AppCompatEditText cardNumberInput;
    public final AppCompatEditText cvcInput;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText expireDateInput;
    public final AppCompatEditText firstNameInput;
    public final AppCompatEditText lastNameInput;

    /**
     * Argument order matters. Six parameters share the AppCompatEditText type, so a caller that
     * swaps two of them still compiles but attaches watchers and form updates to the wrong fields.
     */
    public ActivityCreditCardPaymentBinding(LinearLayout rootView, MaterialButton payButton, AppCompatEditText cardNumberInput,
            AppCompatEditText cvcInput, AppCompatEditText emailInput, AppCompatEditText expireDateInput,
            AppCompatEditText firstNameInput, AppCompatEditText lastNameInput) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.cardNumberInput = cardNumberInput;
        this.cvcInput = cvcInput;
        this.emailInput = emailInput;
        this.expireDateInput = expireDateInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
