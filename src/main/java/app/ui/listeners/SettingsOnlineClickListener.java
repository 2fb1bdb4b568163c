/*
 * Opens a purchase flow from the settings screen through ToastHelper.openAdsFreePurchase, but only
 * while the app's online flag is set; otherwise the device-offline message is shown and nothing
 * else happens.
 */
package app.ui.listeners;

import android.view.View;

import app.resource.AppInitializer;
import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

public class SettingsOnlineClickListener implements View.OnClickListener {

    public final SettingsGroupedActivity activity;

    public SettingsOnlineClickListener(SettingsGroupedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The static flag is read on every click, and the early return keeps the purchase flow
        // from opening.
        if (!AppInitializer.isOnline) {
            ToastHelper.showMessage(activity.getApplicationContext(), activity.getString(R.string.device_offline_error));
            return;
        }

        ToastHelper.openAdsFreePurchase(activity);
    }
}
