/*
 * Answers long presses on verse rows without acting on its stored row or position. Its return
 * value decides whether the press counts as handled. When it returns false, the view's normal
 * long-press handling goes on.
 */
package app.adapter;

import android.view.View;

import app.data.dao.BookEntities;

public class VerseLongClickListener implements View.OnLongClickListener {
    public final BookEntities.BookRow row;
    public final int position;
    public final VerseAdapter adapter;

    public VerseLongClickListener(VerseAdapter adapter, BookEntities.BookRow row, int position){
        this.adapter = adapter;
        this.row = row;
        this.position = position;

    }

    @Override
    public boolean onLongClick(View view) {
        // the long click is consumed only while a listener is attached
        if((VerseAdapter.VerseAdapterListener) this.adapter.listener != null){
            return true;
        }
        return false;
    }
}
