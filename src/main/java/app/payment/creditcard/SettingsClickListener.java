/*
 * Click handler for the settings screen. Kind 0 closes the activity. Every other kind opens a mail
 * chooser whose subject is the app name and whose title is the settings_feedback_chooser string.
 */
package app.payment.creditcard;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.app.ui.activity.SettingsActivity;

import res.ResourceUtils;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Intent intent;
        String subject;
        String version;
        switch (this.kind) {
            case 0:

                activity.finish();
                return;

            default:

                // The recipient list is joined with commas into the mailto URI. The subject string
                // also goes into the URI query and into EXTRA_SUBJECT, and the body is left empty
                // in both places.
                String[] recipients = new String[]{"support@app.example"};
                subject = ResourceUtils.getString(activity, R.string.app_name);
                // Despite its variable name, this value is only used as the chooser title.
                version = ResourceUtils.getString(activity, R.string.settings_feedback_chooser);

                try {
                    intent = new Intent("android.intent.action.SENDTO");
                    // For one recipient and a subject S, this builds
                    // mailto:<recipient>?cc=&bcc=&subject=S&body= with empty cc, bcc and body.
                    Uri data = Uri.parse(new StringBuilder("mailto:" + TextUtils.join(",", recipients))
                            .append("?cc=&bcc=")
                            .append("&subject=".concat(subject))
                            .append("&body=" + "").toString()
                    );

                    intent.setData(data);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", "");
                    activity.startActivity(Intent.createChooser(intent, version));
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }
    }
}
