/*
 * Dialog button listener bound to a journal screen. Its onClick ignores both the dialog and the
 * pressed button.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;

public class JournalDialogListener implements DialogInterface.OnClickListener {
    public final JournalActivity journalActivity;

    public JournalDialogListener (JournalActivity activity) {
        journalActivity = activity;
    }

    @Override
    public void onClick (DialogInterface dialog, int which) {
    }
}
