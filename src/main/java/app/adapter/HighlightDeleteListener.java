/*
 * Handles a tap on a highlight's delete button by calling showDeleteOneDialog on the hosting
 * HighlightActivity with the row id and the row's label; the adapter's context must be that
 * activity or the cast fails.
 */
package app.adapter;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.HighlightActivity;

import app.data.dao.BookEntities;

public class HighlightDeleteListener implements View.OnClickListener {
    public final HighlightAdapter adapter;
    public final BookEntities.BookRow item;
    public final String text;

    public HighlightDeleteListener(HighlightAdapter adapter, BookEntities.BookRow item, String text) {
        this.adapter = adapter;
        this.item = item;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        ((HighlightActivity)adapter.context).showDeleteOneDialog(item.id, this.text);
    }
}
