/*
 * Single click listener whose variant, fixed at construction, decides both the target's type and
 * what a click does. The credit card screen's click posts ClickEvent to its view model. The main
 * activity's click stores true in a settings preference and then opens the wallpaper main screen.
 * A layout's click opens the main screen on the shop tab. Other variants start a web payment,
 * clear an edit text, toggle password masking on a text view, or call a method on the target, and
 * the target must have the type its branch casts to.
 */
package app.payment.creditcard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.MainActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity;
import com.dalmenex.wallpaper4k.payment.ui.activity.WebPaymentActivity;

import app.BooleanPreference;
import app.SettingsHolder;
import app.payment.flow.ClickEvent;

import kotlin.jvm.internal.Intrinsics;
import util.ToastUtils;

public final class SwitchableClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * Values 0 to 6 select their own case; any other value is handled as the password toggle.
     */
    public final int variant;

    public SwitchableClickListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.variant) {
            case 0: {
                CreditCardPaymentActivity activity = (CreditCardPaymentActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().getEvents().send(ClickEvent.INSTANCE);
                return;
            }
            case 1: {
                Context mainActivity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                SettingsHolder.INSTANCE.getClass();
                BooleanPreference booleanPreference = SettingsHolder.preference;
                // The property from delegates[1] is used only for the non-null check; the write
                // goes straight to the preference's storage under its key.
                kotlin.reflect.KProperty property = SettingsHolder.delegates[1];
                Boolean value = Boolean.TRUE;
                booleanPreference.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                boolean booleanValue = value;
                // The flag is saved before the activity starts, so it stays set even if the start
                // below fails.
                booleanPreference.storage.set(booleanPreference.key, booleanValue);
                Intent intent = new Intent(mainActivity, WallpaperMainActivity.class);
                try {
                    mainActivity.startActivity(intent, null);
                } catch (ActivityNotFoundException exc) {
                    exc.printStackTrace();
                }
                return;
            }
            case 2: {
                View layout = (ConstraintLayout) obj;
                Intrinsics.checkNotNullParameter(layout, "$this_with");
                int i4 = WallpaperMainActivity.DEFAULT_TAB;
                // The start uses the layout's own context, so no activity reference is needed
                // here.
                Context context = layout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                WallpaperMainActivity.start(context, R.id.menu_shop);
                return;
            }
            case 3: {
                WebPaymentActivity activity2 = (WebPaymentActivity) obj;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Branch 3 only hands the click to the web payment screen; the payment work
                // happens in startPayment.
                activity2.startPayment();
                return;
            }
            case 4:
                ((com.google.android.material.datepicker.m_2) obj).Y();
                throw null;
            case 5: {
                // The click does something only when the delegate has an edit text; otherwise it
                // is ignored.
                y1.d_2 clearDelegate = (y1.d_2) obj;
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // clear() empties the Editable in place, so the same EditText keeps its
                        // state apart from the text.
                        text.clear();
                    }
                    clearDelegate.q();
                }
                return;
            }
            case 6:
                ((y1.j) obj).u();
                return;
            default: {
                // Toggles password visibility while keeping the cursor position
                y1.t_2 passwordDelegate = (y1.t_2) obj;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // Captured before the swap so the cursor can be set again afterwards. It is -1
                    // when there is no selection, and then nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // A masked field is unmasked by removing the method; any other state,
                    // including no method, becomes masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                }
                return;
            }
        }
    }
}
