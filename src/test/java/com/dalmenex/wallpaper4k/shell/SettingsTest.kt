package com.dalmenex.wallpaper4k.shell

import android.content.Intent
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.app.ui.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J15: the feedback row opens a mail chooser; back closes the screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun feedbackMailAndBack() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val subject = activity.getString(R.string.app_name)

        activity.binding.clContent.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.getString(R.string.settings_feedback_chooser), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@app.example?cc=&bcc=&subject=$subject&body=", mail.data.toString())
        assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT))

        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
