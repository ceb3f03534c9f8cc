/*
 * Checks behaviour that the app's base screens share. A settings screen shows a toast, adds and
 * removes its loading dialog fragment, and after being recreated still has its binding's root as
 * its content. On the main screen, the top bar takes the system-bar top inset as its padding. Each
 * test builds its own activity with Robolectric and drives it directly.
 */
package com.dalmenex.wallpaper4k.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.app.ui.activity.SettingsActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Base screens survive being recreated, show messages, pad for insets and show and hide their loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class ScreenFrameworkTest {
    @Test
    public void messageAndLoadingDialog() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        activity.showMessage(0, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The loading dialog object already exists before showProgress is called.
        assertNotNull(activity.getLoadingDialog());

        activity.showProgress();
        // Fragment transactions are carried out later on the main looper, so it is idled before
        // the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.findFragmentByTag("mLoadingDialog"));

        activity.hideProgress();
        shadowOf(Looper.getMainLooper()).idle();
        // After hideProgress and another idle, no fragment is left under the tag.
        assertNull(manager.findFragmentByTag("mLoadingDialog"));
    }

    /** BaseActivity repeats AppCompat's saved-state registration; a recreated screen must still come up bound. */
    @Test
    public void recreatedScreenIsBoundAgain() {
        // recreate() destroys the activity and builds it again, and get() returns the new
        // instance.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().recreate().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The new instance's binding root must be the first child of the content view, which shows
        // that the binding was made again and set as content.
        assertSame(content.getChildAt(0), activity.getBinding().getRoot());
    }

    /** A fragment's applyContentPadding gets the system-bar insets dispatched through the window. */
    @Test
    public void fragmentPadsForInsets() {
        WallpaperMainActivity activity = Robolectric.buildActivity(WallpaperMainActivity.class).setup().get();
        // Only the top inset is set (42), so any padding the bar gets can come only from the top.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 42, 0, 0)).build();
        // The insets are dispatched from the decor view, so they travel down the view tree to the
        // fragment's views as they would on a device.
        ViewCompat.dispatchApplyWindowInsets(activity.getWindow().getDecorView(), insets);
        assertEquals(42, activity.findViewById(R.id.cl_top_appbar).getPaddingTop());
    }
}
