/*
 * Implements Expandable for the reader screen. It holds the activity, its nested scroll view and
 * the linear layout inside it, all fixed at construction.
 */
package app.ui.listeners;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.util.Expandable;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

public class ReaderScrollHolder implements Expandable {
    public final BookReaderActivity activity;
    public final NestedScrollView scrollView;
    public final LinearLayout layout;

    public ReaderScrollHolder (BookReaderActivity book_reader_activity, NestedScrollView nestedScrollView, LinearLayout linearLayout) {
        this.activity = book_reader_activity;
        this.scrollView = nestedScrollView;
        this.layout = linearLayout;
    }
}
