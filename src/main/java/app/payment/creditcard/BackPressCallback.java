package app.payment.creditcard;

import androidx.activity.OnBackPressedCallback;

import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity;
import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperMainBinding;

/**
 * Back on the main shell (variant 0): from any tab but the first, returns to the first tab;
 * on the first tab, closes the screen.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final WallpaperMainActivity activity;
    public final int variant;

    public BackPressCallback(WallpaperMainActivity activity, int variant) {
        super(true);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void handleOnBackPressed() {
        ActivityWallpaperMainBinding binding = activity.getBinding();
        if (binding.viewPager.getCurrentItem() != 0) {
            binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(0).getItemId());
        } else {
            activity.finish();
        }
    }
}
