// Stands in for Hilt's ActivityComponentManager (no Hilt code generation in this build): c is the
// activity's component, which offers the four activity injectors; b is its saved-state holder.
package c3;

import android.app.Activity;

import app.payment.creditcard.CreditCardPaymentActivityInjector;
import app.payment.creditcard.MainActivityInjector;
import app.payment.creditcard.WallpaperDetailActivityInjector;
import app.payment.creditcard.WallpaperMainActivityInjector;

public final class b_2 implements e3.b_2 {

    private static final class Component implements CreditCardPaymentActivityInjector,
            MainActivityInjector, WallpaperDetailActivityInjector, WallpaperMainActivityInjector {
    }

    private final Component component = new Component();
    private final B0.j holder = new B0.j(0);

    public b_2(Activity activity) {
    }

    @Override
    public Object c() {
        return component;
    }

    public B0.j b() {
        return holder;
    }
}
