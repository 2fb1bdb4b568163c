/*
 * Dialog button handler that queues the repository delete on the database write executor, then
 * refreshes the journal list, hides the footer and closes the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.data.BibleRepository;

import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;
import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;

public class JournalDeleteDialogListener implements DialogInterface.OnClickListener {

    public final JournalActivity activity;

    public JournalDeleteDialogListener(JournalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BibleRepository repository = activity.viewModel.repository;
        // The delete runs on the executor's thread, so the adapter refresh below can run before
        // the delete has finished.
        ProjectDatabase.databaseWriteExecutor.execute(repository::delete);

        activity.adapter.notifyDataSetChanged();
        activity.setFooterVisible(false);
        dialog.dismiss();
    }
}
