/*
 * On click, records "Change_Light_Mode" as the reading option, then starts BookReaderActivity with
 * the construction bundle and finishes the settings screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.IntentUtils;
import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

public class SettingsLightModeClickListener implements View.OnClickListener {

    public final SettingsGroupedActivity activity;
    public final Bundle bundle;

    public SettingsLightModeClickListener(SettingsGroupedActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View v) {

        // Stored first, so the option is already saved when the reader is launched on the next
        // lines.
        PrefsStore.setShowReadingOption(activity, "Change_Light_Mode");
        Intent intent = IntentUtils.createIntentWithExtras(activity.getApplicationContext(), BookReaderActivity.class, bundle);
        activity.startActivity(intent);
        // The settings screen is finished, so it is not on the back stack behind the reader.
        activity.finish();
    }
}
