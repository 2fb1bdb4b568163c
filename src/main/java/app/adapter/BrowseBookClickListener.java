/*
 * Reacts to a tap on a book row. It fades the row in, shows the book name and rebuilds the chapter
 * list, using the item's verse field as the chapter count. It then stores the book number with
 * chapter 1 as the current selection. The chapter label and the stored chapter both reset to 1, so
 * they match the start of the new list.
 */
package app.adapter;

import app.util.ToastHelper;

import android.view.View;

import app.journal.VerseHighlight;
import app.util.PrefsStore;

public class BrowseBookClickListener implements View.OnClickListener {
    public final VerseHighlight book;
    public final BookListAdapter.BookViewHolder holder;
    public final BookListAdapter adapter;

    public BrowseBookClickListener(BookListAdapter adapter, BookListAdapter.BookViewHolder holder, VerseHighlight book){
        this.adapter = adapter;
        this.holder = holder;
        this.book = book;

    }

    @Override
    public void onClick(View view) {

        ToastHelper.fadeIn(holder.grandLayout );

        adapter.bookText.setText( book.bookName );


        adapter.populateChapters( book.verse );

        PrefsStore.setSelectedBookId( adapter.context, book.bookNumber);
        adapter.chapterText.setText( String.valueOf( 1 ) );
        PrefsStore.setSelectedChapter(adapter.context, 1);


    }
}
