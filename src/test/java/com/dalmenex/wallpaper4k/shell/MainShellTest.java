package com.dalmenex.wallpaper4k.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.creditcard.SwitchableClickListener;
import app.ui.fragment.TabsFragment;
import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity;
import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperMainBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import p2.ServiceLocator;

/** Tabs from "params_tab_id" (start, new intent from a caller that opens a tab) and the bottom navigation; back. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Test
    public void tabByIntentNavigationAndBack() {
        backend.BackendStandIn.shared(); // the home tab loads the listing: start the stand-in before any HTTP client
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

        binding.bottomNavigation.findViewById(R.id.menu_shop).performClick();
        assertEquals(1, binding.viewPager.getCurrentItem());
        binding.bottomNavigation.findViewById(R.id.menu_home).performClick();
        assertEquals(0, binding.viewPager.getCurrentItem());

        // A caller that opens a tab (SwitchableClickListener 2) brings the main screen up on the shop tab.
        new SwitchableClickListener(2, new ConstraintLayout(activity)).onClick(null);
        controller.newIntent(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, binding.viewPager.getCurrentItem());

        // The home tab's @Inject field is filled from the app's object graph.
        TabsFragment tabs = (TabsFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabsFragment).findFirst().get();
        assertSame(ServiceLocator.instance.getAccountUseCase(), tabs.getMAccountUserCase());

        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
