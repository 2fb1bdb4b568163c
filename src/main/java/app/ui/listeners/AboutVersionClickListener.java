/*
 * Opens the privacy policy from the About screen through AboutActivity.openPrivacyPolicy when
 * clicked, but only while the online flag is set; otherwise the device-offline message is shown
 * instead.
 */
package app.ui.listeners;

import android.view.View;

import app.resource.AppInitializer;
import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.ui.AboutActivity;

public class AboutVersionClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutVersionClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is checked on every click, and the early return keeps the policy from opening.
        if (!AppInitializer.isOnline) {
            ToastHelper.showMessage(activity.getApplicationContext(), activity.getString(R.string.device_offline_error));
            return;
        }

        AboutActivity.openPrivacyPolicy(activity);
    }
}
