package com.dalmenex.wallpaper4k.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.SettingsHolder;
import com.dalmenex.wallpaper4k.app.ui.activity.MainActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The welcome card stores "entered main" (kept across restarts) and opens the main shell. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void cardStoresFlagAndOpensMainShell() {
        SettingsHolder.INSTANCE.setEnteredMain(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.getBinding().card.performClick();

        assertTrue(SettingsHolder.INSTANCE.getEnteredMain());
        // After a restart MMKV is initialised again and the flag is read back from its store.
        MMKV.initialize(activity.getApplication());
        assertTrue(SettingsHolder.INSTANCE.getEnteredMain());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
