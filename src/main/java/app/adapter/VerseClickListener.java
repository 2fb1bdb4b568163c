/*
 * Forwards a tap on a verse row to BookReaderActivity.handleVerseToggle with the row's position,
 * passing the activity held by the adapter's listener. Nothing happens while the adapter has no
 * listener. The listener must be a BookReaderCallback, because it is cast to one.
 */
package app.adapter;

import android.view.View;

import app.data.dao.BookEntities;
import app.ui.listeners.BookReaderCallback;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

public class VerseClickListener implements View.OnClickListener {
    public final BookEntities.BookRow row;
    public final int position;
    public final VerseAdapter adapter;

    public VerseClickListener(VerseAdapter adapter, BookEntities.BookRow row, int position){
        this.adapter = adapter;
        this.row = row;
        this.position = position;

    }

    @Override
    public void onClick(View view) {
        if((VerseAdapter.VerseAdapterListener) this.adapter.listener != null){
            BookReaderActivity.handleVerseToggle(((BookReaderCallback) this.adapter.listener).activity, position );
        }//end if !null

    }// end override onClick
}
