/*
 * A TextWatcher whose behavior is set by a type code chosen at construction. Only onTextChanged
 * does any work; the other two callbacks return at once for every code. Codes 0 to 5 read the
 * current text and send one update event per change into the payment view model's event channel.
 * Any other code refreshes a search view's internal widgets after each change.
 */
package app.payment.creditcard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;

import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity;

import app.mvi.channel.EventChannel;
import app.payment.flow.UpdateCardNumber;
import app.payment.flow.UpdateCvc;
import app.payment.flow.UpdateEmail;
import app.payment.flow.UpdateExpireDate;
import app.payment.flow.UpdateFirstName;
import app.payment.flow.UpdateLastName;

/**
 * Types 0-5 forward the typed text of a payment field to the view model; any other type drives a SearchView.
 */
public final class SearchTextWatcher implements TextWatcher {

    /**
     * Codes map to events: 0 CVC, 1 email, 2 first name, 3 last name, 4 card number, 5 expiry
     * date. Any other value means the target is a search view.
     */
    public final int type;
    /**
     * Declared as KeyEvent.Callback, which activities and views both implement, so one field can
     * hold either. Each branch casts it, and a code paired with the wrong object throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public SearchTextWatcher(KeyEvent.Callback callback, int i3) {
        this.type = i3;
        this.target = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i3, int i5, int i6) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i3, int i5, int i6) {
        // Starting from the empty string means codes 0 to 5 always send a non-null value; for
        // example, a null sequence with code 0 sends UpdateCvc("").
        String str = "";
        switch (this.type) {
            case 0: {
                // Each change sends the whole current field value, not the inserted part, so the
                // view model always sees the full text.
                EventChannel events = ((CreditCardPaymentActivity) this.target).getViewModel().getEvents();
                String text;
                if (charSequence != null && (text = charSequence.toString()) != null) {
                    str = text;
                }
                events.send(new UpdateCvc(str));
                return;
            }
            case 1: {
                EventChannel events = ((CreditCardPaymentActivity) this.target).getViewModel().getEvents();
                String text;
                if (charSequence != null && (text = charSequence.toString()) != null) {
                    str = text;
                }
                events.send(new UpdateEmail(str));
                return;
            }
            case 2: {
                EventChannel events = ((CreditCardPaymentActivity) this.target).getViewModel().getEvents();
                String text;
                if (charSequence != null && (text = charSequence.toString()) != null) {
                    str = text;
                }
                events.send(new UpdateFirstName(str));
                return;
            }
            case 3: {
                EventChannel events = ((CreditCardPaymentActivity) this.target).getViewModel().getEvents();
                String text;
                if (charSequence != null && (text = charSequence.toString()) != null) {
                    str = text;
                }
                events.send(new UpdateLastName(str));
                return;
            }
            case 4: {
                EventChannel events = ((CreditCardPaymentActivity) this.target).getViewModel().getEvents();
                String text;
                if (charSequence != null && (text = charSequence.toString()) != null) {
                    str = text;
                }
                events.send(new UpdateCardNumber(str));
                return;
            }
            case 5: {
                EventChannel events = ((CreditCardPaymentActivity) this.target).getViewModel().getEvents();
                String text;
                if (charSequence != null && (text = charSequence.toString()) != null) {
                    str = text;
                }
                events.send(new UpdateExpireDate(str));
                return;
            }
            default: {
                m.SearchViewInternals searchView = (m.SearchViewInternals) this.target;
                // The assignment stores the field's text in a0 before testing it, so a0 is already
                // updated when x receives the inverse of the empty check.
                boolean isEmpty = TextUtils.isEmpty(searchView.a0 = searchView.r.getText());
                searchView.x(!isEmpty);
                // 8 and 0 are View.GONE and View.VISIBLE. y stays gone unless W is true, P_3 is
                // false and the text is empty; in that case w is hidden and y is shown instead.
                int visibility = 8;
                if (searchView.W && !searchView.P_3 && isEmpty) {
                    searchView.w.setVisibility(8);
                    visibility = 0;
                }
                searchView.y.setVisibility(visibility);
                // t() and w() run only after both visibilities are set, in that order.
                searchView.t();
                searchView.w();
                charSequence.toString();
                searchView.getClass();
                return;
            }
        }
    }
}
