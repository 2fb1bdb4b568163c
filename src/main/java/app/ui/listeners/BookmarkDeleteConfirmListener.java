/*
 * On the dialog's confirm button, collects the id of every bookmark row the adapter holds and
 * passes the ids with the flag "n" to the view model's updateMediaBytes, then refreshes the list,
 * hides the footer and closes the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.data.dao.BookEntities;

import com.jalsanix.syntaxia_bible_web.ui.BookmarkActivity;

import java.util.ArrayList;
import java.util.List;

public class BookmarkDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final BookmarkActivity activity;

    public BookmarkDeleteConfirmListener(BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final List<BookEntities.BookRow> bookmarks = activity.bookmarkAdapter.bookmarks;
        ArrayList<Integer> idList = new ArrayList<Integer>();

        // An empty adapter list gives an empty id list, and that empty list is still passed on.
        for (BookEntities.BookRow bookRow: bookmarks) {
            idList.add(bookRow.id);
        }

        activity.viewModel.updateMediaBytes(idList, "n");

        // The adapter's own list is not changed here, so the refresh redraws whatever rows it
        // already holds.
        activity.bookmarkAdapter.notifyDataSetChanged();

        activity.animateFooter(false);

        dialog.dismiss();
    }
}
