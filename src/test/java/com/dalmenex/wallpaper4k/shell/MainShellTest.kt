package com.dalmenex.wallpaper4k.shell

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J3: the tab comes from "params_tab_id" (at start and on a new intent); back returns to the first tab, then closes. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Test
    fun tabByIntentAndBack() {
        val context = RuntimeEnvironment.getApplication()
        val start = Intent(context, WallpaperMainActivity::class.java).putExtra("params_tab_id", R.id.menu_shop)
        val controller = Robolectric.buildActivity(WallpaperMainActivity::class.java, start).setup()
        val activity = controller.get()
        val pager = activity.binding.viewPager
        assertEquals(1, pager.currentItem)

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.menu_home, activity.binding.bottomNavigation.selectedItemId)
        assertFalse(activity.isFinishing)

        controller.newIntent(Intent().putExtra("params_tab_id", R.id.menu_shop))
        assertEquals(1, pager.currentItem)

        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
