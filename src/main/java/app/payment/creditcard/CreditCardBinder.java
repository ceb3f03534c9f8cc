/*
 * Turns an inflated credit card payment layout into an ActivityCreditCardPaymentBinding, exposed
 * as a one-argument function through the shared INSTANCE. o looks up each required child by id in
 * a fixed order and builds the binding only when every one is present. The content layout and back
 * icon are checked but not stored in the binding. The passed view itself must be a LinearLayout,
 * or the root cast fails.
 */
package app.payment.creditcard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.databinding.ActivityCreditCardPaymentBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardBinder extends FunctionReferenceImpl implements t3.b_2 {

    /**
     * Arity 1 and the bind signature let Kotlin treat this object as a reference to the binding's
     * static bind(View) method.
     */
    public static final CreditCardBinder INSTANCE = new CreditCardBinder(1, ActivityCreditCardPaymentBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/dalmenex/wallpaper4k/app/databinding/ActivityCreditCardPaymentBinding;", 0);

    public CreditCardBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object o(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the id of the view that is looked up, so a missing one can be reported
        int missingId = R.id.pay_button;
        MaterialButton button = (MaterialButton) a0.e_2.w(view, R.id.pay_button);
        // The nested checks stop at the first missing view, so missingId always names that one.
        // For example, if card_number_input is absent, the message names it even when later ids
        // are missing too.
        if (button != null) {
            missingId = R.id.cl_content;
            // The content layout is only checked for presence; the binding constructor takes no
            // argument for it.
            if ((ConstraintLayout) a0.e_2.w(view, R.id.cl_content) != null) {
                missingId = R.id.card_number_input;
                AppCompatEditText input1 = (AppCompatEditText) a0.e_2.w(view, R.id.card_number_input);
                if (input1 != null) {
                    missingId = R.id.cvc_input;
                    AppCompatEditText input2 = (AppCompatEditText) a0.e_2.w(view, R.id.cvc_input);
                    if (input2 != null) {
                        missingId = R.id.email_input;
                        AppCompatEditText input3 = (AppCompatEditText) a0.e_2.w(view, R.id.email_input);
                        if (input3 != null) {
                            missingId = R.id.expire_date_input;
                            AppCompatEditText input4 = (AppCompatEditText) a0.e_2.w(view, R.id.expire_date_input);
                            if (input4 != null) {
                                missingId = R.id.first_name_input;
                                AppCompatEditText input5 = (AppCompatEditText) a0.e_2.w(view, R.id.first_name_input);
                                if (input5 != null) {
                                    missingId = R.id.last_name_input;
                                    AppCompatEditText input6 = (AppCompatEditText) a0.e_2.w(view, R.id.last_name_input);
                                    if (input6 != null) {
                                        missingId = R.id.iv_back;
                                        // Like cl_content, the back icon must exist but is not
                                        // passed to the binding.
                                        if ((ShapeableImageView) a0.e_2.w(view, R.id.iv_back) != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            // Arguments follow the lookup order after the root:
                                            // pay button, card number, CVC, email, expiry date,
                                            // first name, last name.
                                            return new ActivityCreditCardPaymentBinding(root, button, input1, input2, input3, input4, input5, input6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable view name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Throwing instead of returning null means callers never receive a partly built binding.
        throw new NullPointerException(message);
    }
}
