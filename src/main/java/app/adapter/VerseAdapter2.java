/*
 * Lists the verse numbers of one chapter as tappable cells in the item_browse layout.
 * ChapterAdapter2.populateVerses assigns verseNumbers and notifies this adapter; while it is null,
 * no rows are reported. Each bound row gets a VerseClickListener2 holding this adapter, the holder
 * and the verse number. That listener passes this adapter's context to PrefsStore when a verse is
 * chosen.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsanix.syntaxia_bible_web.R;

import app.util.PrefsStore;

import java.util.ArrayList;

public class VerseAdapter2 extends RecyclerView.Adapter {
    /**
     * Holds 1 to n for the current chapter and is replaced as a whole on each chapter change.
     */
    public ArrayList<Integer> verseNumbers;
    public Context context;
    public TextView textView;
    public final LayoutInflater inflater;

    public VerseAdapter2(Context context) {
        this.context = context;
        this.textView = textView;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (verseNumbers != null) {
            return verseNumbers.size();
        }

        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_browse, parent, false);
        VerseViewHolder holder = new VerseViewHolder(v, null);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        VerseViewHolder holder = (VerseViewHolder) h;
        if (this.verseNumbers != null) {
            int verseNumber = verseNumbers.get(position);
            holder.bookItem.setText(String.valueOf(verseNumber));

            int selectedVerse = PrefsStore.getReadVerse(context);

            // A new listener is attached on every bind so a recycled cell reports its current
            // verse number, not the one it showed before.
            VerseClickListener2 listener = new VerseClickListener2(this, holder, verseNumber);
            holder.grandLayout.setOnClickListener(listener);
        } else {
            // Covers the case of data not being ready yet.
            holder.bookItem.setText("No result");
        }
    }


    public class VerseViewHolder extends RecyclerView.ViewHolder {
        public final TextView bookItem;
        public final LinearLayout grandLayout;

        public VerseViewHolder(View itemView, VerseClickListener2 listener) {
            super(itemView);
            this.bookItem = itemView.findViewById(R.id.book_item);
            this.grandLayout = itemView.findViewById(R.id.grand_layout);
        }
    }
}
