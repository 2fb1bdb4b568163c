/*
 * Handles a tap on a bookmark's delete button by asking the hosting BookmarkActivity to confirm
 * deletion of the row's id, showing the prepared label. The adapter's Context must be a
 * BookmarkActivity, because it is cast to one directly.
 */
package app.adapter;

import android.view.View;

import app.data.dao.BookEntities;

import com.jalsanix.syntaxia_bible_web.ui.BookmarkActivity;

public class BookmarkClickListener implements View.OnClickListener {
    public final BookEntities.BookRow row;
    public final BookmarkAdapter adapter;
    public final String label;

    public BookmarkClickListener(BookmarkAdapter adapter, BookEntities.BookRow row, String label){
        this.adapter = adapter;
        this.row = row;
        this.label = label;

    }

    @Override
    public void onClick(View view) {


        ((BookmarkActivity)this.adapter.context).confirmDeleteBookmark(row.id, label);
    }
}
