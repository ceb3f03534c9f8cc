package app.payment.creditcard;

import app.payment.flow.CreditCardPaymentUiState;
import app.payment.flow.WallpaperDetailUiState;

/**
 * The mapping collector behind IndexedFlow: passes one part of each upstream state downstream.
 * Variants 0-7 read the card form: 0 card number, 1 cvc, 2 email, 3 expiry date, 4 first name,
 * 5 last name, 6 product, 7 whether the pay button is enabled (a product is chosen). Any other
 * variant reads the wallpaper of a WallpaperDetailUiState.
 */
public final class Collector implements O4.h_2 {

    public final O4.h_2 downstream;
    public final int variant;

    public Collector(O4.h_2 downstream, int variant) {
        this.downstream = downstream;
        this.variant = variant;
    }

    @Override
    public final Object a(Object value, k3.d_2 continuation) {
        Object part;
        if (this.variant >= 0 && this.variant <= 7) {
            CreditCardPaymentUiState form = (CreditCardPaymentUiState) value;
            switch (this.variant) {
                case 0: part = form.cardNumber; break;
                case 1: part = form.cvc; break;
                case 2: part = form.email; break;
                case 3: part = form.expireDate; break;
                case 4: part = form.firstName; break;
                case 5: part = form.lastName; break;
                case 6: part = form.product; break;
                default: part = Boolean.valueOf(form.product != null); break;
            }
        } else {
            part = ((WallpaperDetailUiState) value).wallpaperEntity;
        }
        return this.downstream.a(part, continuation);
    }
}
