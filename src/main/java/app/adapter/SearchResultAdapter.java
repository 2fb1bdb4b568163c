/*
 * Shows search hits in pages of 40 and marks the query words inside each verse. The owner stores
 * the full result list in allResults and the query text in query, then calls loadPage with
 * increasing page numbers. loadPage copies a growing prefix into displayedResults, which is what
 * the list shows. allLoaded stops further paging once the whole list has been copied and must be
 * reset before a new search. Tapping a row opens the reader at that verse through
 * SearchResultClickListener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsanix.syntaxia_bible_web.R;

import app.data.dao.BookEntities;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter {
    public List<BookEntities.BookRow> displayedResults;
    public List<BookEntities.BookRow> allResults;
    public String query = "";
    public Context context;
    /**
     * False after construction, set true by loadPage when the results run out, and reset to false
     * from outside when a new query starts.
     */
    public Boolean allLoaded;
    public final LayoutInflater inflater;

    public SearchResultAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        allLoaded = false;
    }


    @Override
    public int getItemCount() {
        if (displayedResults != null) {
            return displayedResults.size();
        }

        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_search_results, parent, false);
        SearchResultViewHolder holder = new SearchResultViewHolder(v, null);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        SearchResultViewHolder holder = (SearchResultViewHolder) h;
        if (this.displayedResults != null) {
            BookEntities.BookRow item = displayedResults.get(position);

            String bookItem  = PrefsStore.getBookItem(holder.itemView.getContext(), item.kind);
            String verseNumber = bookItem + " " + item.category + " : " + item.volume;
            holder.verseNumber.setText(verseNumber);

            String verseText = item.title.replace("&gt;", "");
            holder.verseText.setText(verseText);

            // Words are split on single spaces. Marking runs only when the first word occurs in
            // the verse, case ignored; the other words are then marked wherever they occur.
            String[] keywords = query.split(" ");
            if (verseText.toLowerCase().contains(keywords[0].toLowerCase().trim())) {
                highlightMatches(holder.verseText, verseText, keywords, true);
            }

            SearchResultClickListener listener = new SearchResultClickListener(this, item, holder);
            holder.grandLayout.setOnClickListener(listener);
        } else {
            // Covers the case of data not being ready yet.
            holder.verseText.setText("No result");
        }
    }


    public class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView verseNumber;
        public final TextView verseText;
        public final LinearLayout grandLayout;

        public SearchResultViewHolder(View itemView, SearchResultClickListener listener) {
            super(itemView);
            this.verseNumber = itemView.findViewById(R.id.result_verse_number);
            this.verseText = itemView.findViewById(R.id.result_verse_text);
            this.grandLayout = itemView.findViewById(R.id.grand_layout);
        }
    }

    /**
     * Rebuilds displayedResults from index 0 up to page * 40, so page 1 shows rows 0 to 39 and
     * page 2 rows 0 to 79. Nothing happens once allLoaded is true or when no rows lie past the
     * previous page. Example: with 95 results, page 3 copies all 95, reaches i == 95 and sets
     * allLoaded, so a page 4 request is ignored. With exactly 80 results allLoaded stays false
     * after page 2, but page 3 is still skipped because 80 - 80 is not above zero.
     */
    public void loadPage(int page) {

        int end = page * 40;
        if ((!allLoaded) && allResults.size() - ((page - 1) * 40) > 0) {

            ArrayList<BookEntities.BookRow> persist = new ArrayList<>(40);
            for (int i = 0; i < end; i++) {
                if (allResults.size() == i) {
                    allLoaded = true;
                    break;
                }

                persist.add(allResults.get(i));
            }
            displayedResults = persist;

            notifyDataSetChanged();
        }

    }

    /**
     * Colours, and optionally underlines, the first occurrence of each pattern in the text view,
     * ignoring case. Offsets are found in source, so source must be the text the view is showing.
     */
    public void highlightMatches(TextView textView, String source, String[] patterns, Boolean isUnderlineNeeded) {

        // Resetting the text as SPANNABLE makes getText return a Spannable, which the cast below
        // needs in order to add spans in place.
        Spannable s = new SpannableString(textView.getText());
        textView.setText(s, TextView.BufferType.SPANNABLE);

        for (int i = 0; i < patterns.length; i++) {
            int start = source.toLowerCase().indexOf(patterns[i].toLowerCase());
            if (start < 0) continue; // a query word that this verse lacks, as in an OR query
            int end = patterns[i].length() + start;
            Spannable sp = (Spannable) textView.getText();

            // The "AppTheme" theme gets one fixed colour and every other theme gets another.
            String appColor = PrefsStore.getLightMode(context);
            if (appColor.equalsIgnoreCase("AppTheme")) {
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#0a3d62")), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB300")), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isUnderlineNeeded) {
                sp.setSpan(new UnderlineSpan(), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
