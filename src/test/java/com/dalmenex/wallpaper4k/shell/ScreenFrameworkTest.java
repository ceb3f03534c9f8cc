package com.dalmenex.wallpaper4k.shell;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.dalmenex.wallpaper4k.app.ui.activity.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J20: base screens survive being recreated, and show and hide their loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class ScreenFrameworkTest {
    @Test
    public void loadingDialogShowsAndHides() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();

        activity.showLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.findFragmentByTag("mLoadingDialog"));

        activity.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.findFragmentByTag("mLoadingDialog"));
    }

    /** BaseActivity repeats AppCompat's saved-state registration; a recreated screen must still come up bound. */
    @Test
    public void recreatedScreenIsBoundAgain() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().recreate().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content.getChildAt(0), activity.getBinding().getRoot());
    }
}
