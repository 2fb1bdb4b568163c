/*
 * On the dialog's confirm button, gathers the id of each highlight row the adapter holds and
 * queues deleteVerses for them with a fixed pattern string, then redraws the list, hides the
 * footer and closes the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.data.BibleRepository;
import app.data.dao.BookEntities;

import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;
import com.jalsanix.syntaxia_bible_web.ui.HighlightActivity;

import java.util.ArrayList;
import java.util.List;

public class HighlightDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final HighlightActivity activity;

    public HighlightDeleteConfirmListener(HighlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final List<BookEntities.BookRow> highlights = activity.adapter.highlights;
        ArrayList<Integer> idList = new ArrayList<Integer>();

        // The ids are copied into a new list before the task is queued, so the background task
        // reads that list and not the adapter's.
        for (BookEntities.BookRow highlight: highlights) {
            idList.add(highlight.id);
        }

        // The delete runs on the database executor, off the main thread.
        BibleRepository repository = activity.viewModel.repository;
        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.deleteVerses(idList, "s0|u|c1|c2|c3|c4"));

        // Runs right after the task is queued, without waiting for the delete to finish, so it
        // redraws the rows the adapter still holds.
        activity.adapter.notifyDataSetChanged();

        activity.setFooterVisible(false);

        dialog.dismiss();
    }
}
