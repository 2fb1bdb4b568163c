/*
 * Click handler that opens the journal editor by calling openEditor with 0; JournalActivity
 * decides what that argument selects.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;

public class JournalToggleListener implements View.OnClickListener {

    public final JournalActivity activity;

    public JournalToggleListener(JournalActivity journalActivity) {
        this.activity = journalActivity;
    }

    @Override
    public void onClick(View v) {
        activity.openEditor(0);
    }
}
