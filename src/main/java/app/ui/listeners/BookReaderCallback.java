package app.ui.listeners;

import app.adapter.VerseAdapter;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

/**
 * Implements VerseAdapter.VerseAdapterListener for the reader screen, bound to one
 * BookReaderActivity.
 */
public class BookReaderCallback implements VerseAdapter.VerseAdapterListener {
    public final BookReaderActivity activity;

    public BookReaderCallback (BookReaderActivity activity) {
        this.activity = activity;
    }
}
