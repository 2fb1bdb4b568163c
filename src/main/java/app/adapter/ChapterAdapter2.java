/*
 * Shows chapter numbers for the browse screen and, through populateVerses, fills the paired
 * VerseAdapter2 with the verse numbers of one chapter. The owner assigns chapterNumbers directly
 * and must then notify the adapter; while it is null the adapter reports no rows. Each bound row
 * gets a ChapterNumberClickListener built with this adapter, the chapter number and the holder.
 * populateVerses casts the context to BrowseActivity, so the adapter must be created with that
 * activity as its context.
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
import com.jalsanix.syntaxia_bible_web.ui.BrowseActivity;

import app.util.PrefsStore;
import app.util.ToastHelper;

import java.util.ArrayList;

public class ChapterAdapter2 extends RecyclerView.Adapter {
    public ArrayList<Integer> chapterNumbers;
    public Context context;
    public TextView textView;
    /**
     * Receives the verse list that populateVerses builds; it is replaced and notified as a whole,
     * never edited in place.
     */
    public VerseAdapter2 verseAdapter;

    public final LayoutInflater inflater;

    public ChapterAdapter2(Context context,
                           VerseAdapter2 verseAdapter,
                           TextView textView) {
        this.context = context;
        this.textView = textView;
        this.verseAdapter = verseAdapter;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (chapterNumbers != null) {
            return chapterNumbers.size();
        }

        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_browse, parent, false);
        ChapterViewHolder holder = new ChapterViewHolder(v, null);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        ChapterViewHolder holder = (ChapterViewHolder) h;
        if (this.chapterNumbers != null) {
            // The row text and the listener both use the stored number, not the adapter position.
            int verseNumber = chapterNumbers.get(position);
            holder.bookItem.setText(String.valueOf(verseNumber));

            int selectedVerse = PrefsStore.getReadChapter(context);

            // A new listener is attached on every bind, because a recycled holder would otherwise
            // keep the listener of the row it showed before.
            ChapterNumberClickListener listener = new ChapterNumberClickListener(this, verseNumber, holder);
            holder.grandLayout.setOnClickListener(listener);
        } else {
            // Covers the case of data not being ready yet.
            holder.bookItem.setText("No result");
        }
    }


    /**
     * Builds the list 1..n of verse numbers for the 1-based chapter given by position and hands it
     * to verseAdapter. The book id comes from the stored selectedBookId when isSelection is true
     * and that id is non-zero; otherwise it comes from PrefsStore.getReadBookId.
     */
    public void populateVerses(int position, Boolean isSelection) {
        try {

            int selectedId = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE).getInt("selectedBookId", 0);
            if (!isSelection || selectedId == 0) {
                selectedId = PrefsStore.getReadBookId(context);
            }

            // The stored string holds one group per book, separated by '|', and each group is a
            // comma list of verse counts per chapter; book id and chapter are both 1-based indexes
            // into it. Example: "10,12|5,7" with book 2 and chapter 1 picks "5" and yields verses
            // 1 to 5.
            String booItemsVerse = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE).getString("booItemsVerse", "");
            String[] _booItemsChapter = booItemsVerse.split("[|]");
            String[] booItemsChapter = _booItemsChapter[selectedId - 1].split("[,]");

            String noOfVerse = booItemsChapter[position - 1].trim();

            int _noOfVerse = Integer.valueOf(noOfVerse);

            ArrayList<Integer> persist = new ArrayList<Integer>();

            for (int i = 0; i < _noOfVerse; i++) {
                persist.add(i + 1);
            }

            verseAdapter.verseNumbers = persist;
            verseAdapter.notifyDataSetChanged();

            // Resetting the scroll keeps a newly chosen chapter from opening part-way down the
            // previous verse list.
            BrowseActivity browseActivity = (BrowseActivity) context;
            browseActivity.resultsRecycler3.scrollToPosition(0);
        } catch (ArrayIndexOutOfBoundsException ex) {
            ToastHelper.logError("AdapterBrowseChapter::populateVerses " + ex.getMessage());
        }
    }

    public class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView bookItem;
        public final LinearLayout grandLayout;

        public ChapterViewHolder(View itemView, ChapterNumberClickListener listener) {
            super(itemView);
            this.bookItem = itemView.findViewById(R.id.book_item);
            this.grandLayout = itemView.findViewById(R.id.grand_layout);
        }
    }
}
