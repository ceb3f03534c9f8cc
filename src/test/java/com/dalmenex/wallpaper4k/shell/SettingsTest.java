/*
 * Goes from the main screen's settings button to the settings screen. It checks that the feedback
 * row starts a chooser wrapping an ACTION_SENDTO mail intent, and that the back arrow finishes the
 * screen. The settings activity is built from the intent the main screen started, so it runs with
 * whatever that intent carried.
 */
package com.dalmenex.wallpaper4k.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.app.ui.activity.SettingsActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings opens from the main shell; the feedback row opens a mail chooser; back closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void feedbackMailAndBack() {
        // Opened from the settings button in the home tab's top bar.
        WallpaperMainActivity main = Robolectric.buildActivity(WallpaperMainActivity.class).setup().get();
        main.findViewById(R.id.settings_button).performClick();
        // Reading the started intent also removes it from the shadow's queue.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        // The app name serves as the mail subject, both in the mailto URI and in EXTRA_SUBJECT.
        String subject = activity.getString(R.string.app_name);

        activity.getBinding().clContent.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.settings_feedback_chooser),
                chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The mail intent rides inside the chooser as its EXTRA_INTENT, so it is unwrapped before
        // its action and data are checked.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The cc, bcc and body parameters are present but empty, and the subject appears exactly
        // as the app name, so any change to how the URI is built shows up here.
        assertEquals("mailto:support@app.example?cc=&bcc=&subject=" + subject + "&body=", mail.getData().toString());
        assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // The back arrow finishes the activity.
        activity.getBinding().ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
