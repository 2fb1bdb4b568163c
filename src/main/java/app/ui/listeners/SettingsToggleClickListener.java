/*
 * Opens the rating dialog through showRatingDialog with the flag true when clicked, but only while
 * the app's online flag is set.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.resource.AppInitializer;

import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

public class SettingsToggleClickListener implements View.OnClickListener {

    public final SettingsGroupedActivity activity;

    public SettingsToggleClickListener(SettingsGroupedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppInitializer.isOnline) {
            // Unlike the other offline checks, this message is a literal text shown with Toast
            // directly, rather than the device_offline_error resource shown through ToastHelper.
            Toast.makeText(activity, "Device is offline - connect to the internet to continue", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showRatingDialog(activity, true);
    }
}
