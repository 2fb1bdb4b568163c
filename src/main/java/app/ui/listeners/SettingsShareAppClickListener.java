/*
 * Builds a share message from the share text, a space, a second resource string and the app's
 * package name, then hands it to IntentUtils.shareText.
 */
package app.ui.listeners;

import android.view.View;

import app.util.IntentUtils;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

public class SettingsShareAppClickListener implements View.OnClickListener {

    public final SettingsGroupedActivity activity;

    public SettingsShareAppClickListener(SettingsGroupedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The package name is appended with no separator, directly after the second resource
        // string.
        String text = activity.getString(R.string.share_this_app_text)
                + " "
                + activity.getString(R.string.google_play_store_api) + activity.getApplicationContext().getPackageName();

        // The type string "text/html charset=utf-8" is passed exactly as written.
        IntentUtils.shareText(activity, text, "text/html charset=utf-8");
    }
}
