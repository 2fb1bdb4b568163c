/*
 * Receives each highlight list from the observed data, gives it to the adapter and redraws; an
 * empty list shows a "No Highlights" toast styled for the current theme, while a non-empty list
 * sets the activity's flag.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.data.dao.BookEntities;
import app.util.PrefsStore;
import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.ui.HighlightActivity;

import java.util.List;

public class HighlightLoadObserver implements Observer<List<BookEntities.BookRow>> {

    public final HighlightActivity activity;

    public HighlightLoadObserver(HighlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<BookEntities.BookRow> items) {
        try {
            activity.adapter.highlights = items;
            activity.adapter.notifyDataSetChanged();

            if (items.size() < 1) {
                // The light toast is shown only when the stored mode equals "AppTheme", ignoring
                // case; every other value, including an unexpected one, gets the dark toast.
                if (PrefsStore.getLightMode(activity.getApplicationContext()).equalsIgnoreCase("AppTheme")) {
                    HighlightActivity.showLightToast(activity, "No Highlights", "Highlight verses, then try again.");
                } else {
                    HighlightActivity.showDarkToast(activity, "No Highlights", "Highlight verses, then try again.");
                }
            } else {
                // The flag is only ever set to true here; an empty list arriving later does not
                // clear it.
                activity.flag = true;
            }
        } catch (Exception ex) {
            ToastHelper.logError(new StringBuilder("BookReaderActivity::initJournals")
                    .append(" - ")
                    .append(ex.getMessage())
                    .toString());
        }
    }
}
