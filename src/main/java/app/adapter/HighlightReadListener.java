/*
 * Opens the reader at a highlighted verse: the row's kind, category and volume are saved as the
 * reading position through PrefsStore, then BookReaderActivity is started with an isLoading extra
 * of 0.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import app.data.dao.BookEntities;
import app.util.IntentUtils;
import app.util.PrefsStore;

public class HighlightReadListener implements View.OnClickListener {
    public final HighlightAdapter adapter;
    public final BookEntities.BookRow item;
    public final HighlightAdapter.HighlightViewHolder holder;

    public HighlightReadListener(HighlightAdapter adapter, BookEntities.BookRow _item, HighlightAdapter.HighlightViewHolder holder) {
        this.adapter = adapter;
        this.item = _item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Saving comes before startActivity, so the position is already stored when the reader is
        // launched; the holder's view context is used to start it.
        PrefsStore.setReadPosition(adapter.context, item.kind,  item.category, item.volume);
        Bundle bundle = new Bundle();
        bundle.putInt("isLoading", 0);
        Intent bookReaderContinueIntent = IntentUtils.createIntentWithExtras(holder.itemView.getContext() ,BookReaderActivity.class, bundle);
        holder.itemView.getContext().startActivity(bookReaderContinueIntent);
    }
}
