package com.dalmenex.wallpaper4k.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity;
import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperMainBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J3: the tab comes from "params_tab_id" (at start and on a new intent); back returns to the first tab, then closes. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Test
    public void tabByIntentAndBack() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WallpaperMainActivity.class)
                .putExtra("params_tab_id", R.id.menu_shop);
        ActivityController<WallpaperMainActivity> controller =
                Robolectric.buildActivity(WallpaperMainActivity.class, start).setup();
        WallpaperMainActivity activity = controller.get();
        ActivityWallpaperMainBinding binding = activity.getBinding();
        assertEquals(1, binding.viewPager.getCurrentItem());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertEquals(R.id.menu_home, binding.bottomNavigation.getSelectedItemId());
        assertFalse(activity.isFinishing());

        controller.newIntent(new Intent().putExtra("params_tab_id", R.id.menu_shop));
        assertEquals(1, binding.viewPager.getCurrentItem());

        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
