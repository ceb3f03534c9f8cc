/*
 * Reacts to an activity's context becoming available, picking its work by a type code fixed at
 * construction. Codes 0 to 3 each cast the held activity to one concrete screen class and run a
 * one-time step guarded by that screen's injected flag. Any other code runs a fixed sequence of
 * calls on the activity's delegate. The cast depends only on the code, so whoever creates the
 * listener must pair each code with the matching activity class.
 */
package app.payment.creditcard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.BaseActivity;

import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.MainActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperDetailActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity;

/**
 * Runs once the activity's context is available: marks the activity injected, or restores the app compat delegate.
 */
public final class ActivityContextListener implements OnContextAvailableListener {

    /**
     * Picks the branch in onContextAvailable: 0 is the card payment screen, 1 the main screen, 2
     * the wallpaper detail screen, 3 the wallpaper main screen, and any other value runs the
     * delegate sequence.
     */
    public final int type;

    public final h.h_2 activity;

    /**
     * The activity is kept under its wider type; each numbered branch casts it back, so a code
     * paired with the wrong activity throws ClassCastException only when the context arrives.
     */
    public ActivityContextListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.type) {
            case 0:
                CreditCardPaymentActivity creditCardPaymentActivity = (CreditCardPaymentActivity) this.activity;
                // The flag makes the step run at most once per activity instance, even if the
                // listener fires again. The cast to the injector type throws if c() returns
                // another type, and calling getClass throws if it returns null; those checks are
                // the line's only effect.
                if (!creditCardPaymentActivity.injected) {
                    creditCardPaymentActivity.injected = true;
                    ((CreditCardPaymentActivityInjector) creditCardPaymentActivity.c()).getClass();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivityInjector) mainActivity.c()).getClass();
                    return;
                }
                return;
            case 2:
                WallpaperDetailActivity wallpaperDetailActivity = (WallpaperDetailActivity) this.activity;
                if (!wallpaperDetailActivity.injected) {
                    wallpaperDetailActivity.injected = true;
                    ((WallpaperDetailActivityInjector) wallpaperDetailActivity.c()).getClass();
                    return;
                }
                return;
            case 3:
                WallpaperMainActivity wallpaperMainActivity = (WallpaperMainActivity) this.activity;
                if (!wallpaperMainActivity.injected) {
                    wallpaperMainActivity.injected = true;
                    ((WallpaperMainActivityInjector) wallpaperMainActivity.c()).getClass();
                    return;
                }
                return;
            default:
                // The calls run in a fixed order: b() on the delegate, then c with the key
                // "androidx:appcompat" on the object held in f.c, then e() on the same delegate.
                h.h_2 appCompatActivity = this.activity;
                h.m_2 delegate = appCompatActivity.A();
                delegate.b();
                ((m.s_2) appCompatActivity.f.c).c("androidx:appcompat");
                delegate.e();
                return;
        }
    }
}
