package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.data.dao.BookEntities;
import b.b.b.a.d.q.d;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.List;

public class BookReaderPageLoadObserver implements Observer<List<BookEntities.BookRow>> {

    public final BookReaderActivity activity;

    public BookReaderPageLoadObserver(BookReaderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(List<BookEntities.BookRow> allVerses) {
        try {
            BookReaderActivity.applyPageContent(activity, allVerses);
            activity.scrollToSavedPosition();
        } catch (IndexOutOfBoundsException ex) {

            d.N(new StringBuilder("BookReaderActivity:initPageContent")
                    .append(" - ")
                    .append(ex.getMessage())
                    .toString());
        }
    }
}
