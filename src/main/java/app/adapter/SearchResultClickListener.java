/*
 * Opens the reader at a search hit: the row's kind, category and volume are saved as the reading
 * position through PrefsStore, and only then is BookReaderActivity started with isLoading set to
 * 0, so the position is stored when the reader is launched. The holder's view context starts the
 * activity.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import app.data.dao.BookEntities;
import app.util.IntentUtils;
import app.util.PrefsStore;

public class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final BookEntities.BookRow item;
    public final SearchResultAdapter.SearchResultViewHolder holder;

    public SearchResultClickListener(SearchResultAdapter adapter, BookEntities.BookRow _item, SearchResultAdapter.SearchResultViewHolder holder) {
        this.adapter = adapter;
        this.item = _item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PrefsStore.setReadPosition(adapter.context, item.kind,  item.category, item.volume);
        Bundle bundle = new Bundle();
        bundle.putInt("isLoading", 0);
        Intent bookReaderContinueIntent = IntentUtils.createIntentWithExtras(holder.itemView.getContext() ,BookReaderActivity.class, bundle);
        holder.itemView.getContext().startActivity(bookReaderContinueIntent);
    }
}
