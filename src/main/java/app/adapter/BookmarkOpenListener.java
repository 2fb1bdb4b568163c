/*
 * Opens a bookmarked verse. On a tap it stores the row's kind, category and volume as the read
 * position in PrefsStore, then starts BookReaderActivity with an isLoading extra of 0. The
 * position is stored before startActivity, so it is already saved when the reader is launched. The
 * Context that starts the activity comes from the row's own view.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.dao.BookEntities;
import app.util.IntentUtils;
import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

public class BookmarkOpenListener implements View.OnClickListener {
    public final BookEntities.BookRow row;
    public final BookmarkAdapter.BookmarkViewHolder holder;
    public final BookmarkAdapter adapter;

    public BookmarkOpenListener(BookmarkAdapter adapter, BookEntities.BookRow row, BookmarkAdapter.BookmarkViewHolder holder){
        this.adapter = adapter;
        this.row = row;
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {
        PrefsStore.setReadPosition(this.adapter.context, row.kind, row.category, row.volume );

        int isLoading = 0;
        Bundle bundle = new Bundle();
        bundle.putInt( "isLoading", isLoading);

        // opens the book reader at the stored position
        Intent reply = IntentUtils.createIntentWithExtras( holder.itemView.getContext(), BookReaderActivity.class, bundle );
        holder.itemView.getContext().startActivity( reply );

    }
}
