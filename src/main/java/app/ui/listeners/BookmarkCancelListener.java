/*
 * Dialog button handler for the bookmark screen whose body is empty, so a click runs no code of
 * its own.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.jalsanix.syntaxia_bible_web.ui.BookmarkActivity;

public class BookmarkCancelListener implements DialogInterface.OnClickListener {

    /**
     * Kept from construction, but onClick never reads it.
     */
    public final BookmarkActivity activity;

    public BookmarkCancelListener(BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
