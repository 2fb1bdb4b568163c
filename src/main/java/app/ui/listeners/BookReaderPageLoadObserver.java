/*
 * Observes the reader's verse list: each delivered list is first stored through saveBookItems, and
 * then the page content is rebuilt with initPageContent.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.journal.VerseHighlight;
import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.List;

public class BookReaderPageLoadObserver implements Observer<List<VerseHighlight>> {

    public final BookReaderActivity activity;

    public BookReaderPageLoadObserver(BookReaderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(List<VerseHighlight> allVerses) {
        // Only IndexOutOfBoundsException from either call is caught and logged with a fixed tag
        // and its message; any other exception reaches the caller.
        try {
            BookReaderActivity.saveBookItems(activity, allVerses);
            activity.initPageContent();
        } catch (IndexOutOfBoundsException ex) {

            ToastHelper.logError(new StringBuilder("BookReaderActivity:initPageContent")
                    .append(" - ")
                    .append(ex.getMessage())
                    .toString());
        }
    }
}
