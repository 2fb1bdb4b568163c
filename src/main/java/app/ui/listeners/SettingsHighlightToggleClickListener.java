/*
 * Passes each click to SettingsGroupedActivity.toggleHighlightOption for the held activity; no
 * other work or state lives in this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

public class SettingsHighlightToggleClickListener implements View.OnClickListener {

    public final SettingsGroupedActivity activity;

    public SettingsHighlightToggleClickListener(SettingsGroupedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        SettingsGroupedActivity.toggleHighlightOption(activity);
    }
}
