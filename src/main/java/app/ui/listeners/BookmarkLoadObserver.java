/*
 * Receives each bookmark list from the observed data, gives it to the adapter and redraws; an
 * empty list shows a "No Bookmarks" toast styled for the current theme, while a non-empty list
 * sets the activity's hasBookmarks flag.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.data.dao.BookEntities;
import app.util.PrefsStore;
import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.ui.BookmarkActivity;

import java.util.List;

public class BookmarkLoadObserver implements Observer<List<BookEntities.BookRow>> {

    public final BookmarkActivity activity;

    public BookmarkLoadObserver(BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<BookEntities.BookRow> items) {
        try {
            activity.bookmarkAdapter.bookmarks = items;
            activity.bookmarkAdapter.notifyDataSetChanged();

            if (items.size() < 1) {
                // The light toast is chosen only when the stored mode equals "AppTheme", ignoring
                // case; any other value gets the dark toast.
                if(PrefsStore.getLightMode(activity.getApplicationContext()).equalsIgnoreCase("AppTheme"))
                {
                    BookmarkActivity.showLightToast(activity, "No Bookmarks", "Add a bookmark, then try again.");
                }else{
                    BookmarkActivity.showDarkToast(activity, "No Bookmarks", "Add a bookmark, then try again.");
                }
            } else {
                // The flag is only ever set to true here; a later empty list leaves it as it was.
                activity.hasBookmarks = true;
            }
        } catch (Exception ex) {
            ToastHelper.logError(new StringBuilder("BookReaderActivity::initJournals")
                    .append(" - ")
                    .append(ex.getMessage())
                    .toString());
        }
    }
}
