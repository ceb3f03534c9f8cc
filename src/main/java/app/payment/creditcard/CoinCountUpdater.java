/*
 * Coroutine body that updates the coin price label on the wallpaper detail screen for each
 * WallpaperEntity it receives. b creates a fresh instance that holds the entity, m casts its
 * arguments and runs n at once, and n reads the entity and shows or hides txtCoinCount. A null
 * entity leaves the label untouched. The body never returns the suspension marker, so it completes
 * in one step.
 */
package app.payment.creditcard;

import app.base.BaseActivity;
import app.util.UiUtils;

import com.google.android.material.textview.MaterialTextView;
import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperDetailActivity;

import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperDetailBinding;
import app.wallpaper.entity.WallpaperEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import res.ResourceUtils;

public final class CoinCountUpdater extends m3.h_2 implements t3.c_2 {
    public Object wallpaper;
    public final WallpaperDetailActivity activity;

    /**
     * The arity 2 passed to the superclass matches m, which takes the entity and the completion.
     */
    public CoinCountUpdater(WallpaperDetailActivity activity, k3.d_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final k3.d_2 b(Object wallpaper, k3.d_2 completion) {
        // Each call gets its own instance, so concurrent invocations do not share the wallpaper
        // field.
        CoinCountUpdater updater = new CoinCountUpdater(activity, completion);
        updater.wallpaper = wallpaper;
        return updater;
    }

    @Override
    public final Object m(Object wallpaper, Object completion) {
        return ((CoinCountUpdater) this.b((WallpaperEntity) wallpaper, (k3.d_2) completion)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown here before any view is touched.
        ResultKt.throwOnFailure(result);
        WallpaperEntity wallpaperEntity = (WallpaperEntity) this.wallpaper;
        String message = "wallpaperEntity: " + wallpaperEntity;
        Object[] args = new Object[0];
        C1.a_2.a.D(3, null, message, args);
        // A null entity skips both branches, so the label keeps whatever visibility it had before.
        if (wallpaperEntity != null) {
            BaseActivity base = activity;
            if (wallpaperEntity.requiresCoins) {
                MaterialTextView coinCount = ((ActivityWallpaperDetailBinding) base.getBinding()).txtCoinCount;
                UiUtils.show(coinCount);
                ActivityWallpaperDetailBinding binding = (ActivityWallpaperDetailBinding) base.getBinding();
                // The price string comes from wallpaper_coin_price formatted with the coin count;
                // a coinCount of 50 fills the format argument with 50.
                String text = ResourceUtils.getString(base, R.string.wallpaper_coin_price, new Integer(wallpaperEntity.coinCount));
                binding.txtCoinCount.setText(text);
            } else {
                MaterialTextView coinCount = ((ActivityWallpaperDetailBinding) base.getBinding()).txtCoinCount;
                UiUtils.hide(coinCount);
            }
        }

        return Unit.INSTANCE;
    }
}
