package com.dalmenex.wallpaper4k.shell

import android.os.Looper
import com.dalmenex.wallpaper4k.app.ui.activity.SettingsActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20: a base screen shows its loading dialog and hides it again. */
@RunWith(RobolectricTestRunner::class)
class ScreenFrameworkTest {
    @Test
    fun loadingDialogShowsAndHides() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager

        activity.showLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(manager.findFragmentByTag("mLoadingDialog"))

        activity.hideLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.findFragmentByTag("mLoadingDialog"))
    }
}
