/*
 * Passes each click to SettingsGroupedActivity.toggleAfterHighlightOption for the held activity;
 * this listener keeps no state beyond that activity.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

public class SettingsAfterHighlightToggleClickListener implements View.OnClickListener {

    public final SettingsGroupedActivity activity;

    public SettingsAfterHighlightToggleClickListener(SettingsGroupedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        SettingsGroupedActivity.toggleAfterHighlightOption(activity);
    }
}
