package com.dalmenex.wallpaper4k.shell

import app.SettingsHolder
import com.dalmenex.wallpaper4k.app.ui.activity.MainActivity
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2: the welcome card stores "entered main" and opens the main shell. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @Test
    fun cardStoresFlagAndOpensMainShell() {
        SettingsHolder.enteredMain = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.binding.card.performClick()

        assertTrue(SettingsHolder.enteredMain)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperMainActivity::class.java.name, next.component?.className)
    }
}
