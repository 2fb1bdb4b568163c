/*
 * Binds saved highlights, each a BookEntities.BookRow, into rows that show a reference label, the
 * verse text, a style marker and a delete button. The label is the book name that
 * PrefsStore.getBookItem returns for item.kind, followed by item.category and item.volume. The
 * marker style comes from flags packed in item.mediaHash, checked against PurchaseHelper style
 * codes. The delete button goes to HighlightDeleteListener, and a tap on the row opens the reader
 * at that verse through HighlightReadListener. The owner sets highlights directly; null means no
 * rows.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsanix.syntaxia_bible_web.R;

import app.data.dao.BookEntities;
import app.purchase.PurchaseHelper;
import app.util.PrefsStore;

import java.util.List;

public class HighlightAdapter extends RecyclerView.Adapter {
    /**
     * Assigned by the owner, who must notify the adapter after replacing it.
     */
    public List<BookEntities.BookRow> highlights;
    public Context context;

    public final LayoutInflater inflater;

    public HighlightAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        if (highlights != null) {
            return highlights.size();
        }

        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_highlight, parent, false);
        HighlightViewHolder holder = new HighlightViewHolder(v, null);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        HighlightViewHolder holder = (HighlightViewHolder) h;
        if (this.highlights != null) {
            BookEntities.BookRow item = highlights.get(position);
            String bookName = PrefsStore.getBookItem(holder.itemView.getContext(), item.kind);
            // Example: a book name B with category 2 and volume 4 gives the label "B 2: 4".
            String verseNumber = bookName + " " + item.category + ": " + item.volume;
            holder.verseNumber.setText(verseNumber);
            holder.verseText.setText(item.title.replace("&gt;", ""));

            // mediaHash is a '|'-separated list of flags, and styles are applied only if it
            // contains "s1" in any letter case.
            String mStarter1 = item.mediaHash;
            boolean userPurchasedStyle = mStarter1.toLowerCase().contains("s1") ? true : false;
            String[] starter1 = mStarter1.split("[|]");
            // The default border is set and the tint cleared first because holders are recycled; a
            // row without style flags would otherwise keep the style of the row it showed before.
            holder.highlightAny.setBackground(context.getDrawable(R.drawable.border_rounded_corner));
            holder.highlightAny.setBackgroundTintList(null);

            if (userPurchasedStyle) {
                // Each index from 1 to 5 whose flag is "y" and whose purchased style code is
                // non-empty selects a style; index 0 and indexes above 5 select none. Indexes are
                // visited in ascending order, so when several are flagged the highest one wins.
                // Example: "s1|y|n|y" flags indexes 1 and 3, so the underline set at 1 is replaced
                // by the tinted rounded border of index 3.
                for (int x = 0; x < starter1.length; x++) {
                    String code = PurchaseHelper.getHighlightStyleCode(context, x);
                    if (starter1[x].equalsIgnoreCase("y") && !code.isEmpty() && !code.equals("")) {
                        if (x == 1) {
                            holder.highlightAny.setBackground(context.getDrawable(R.drawable.ic_baseline_format_underlined_24));
                            holder.highlightAny.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.blue_grey_800)));
                        } else if (x == 2) {
                            holder.highlightAny.setBackground(context.getDrawable(R.drawable.border_rounded_corner));
                            holder.highlightAny.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.yellow_800)));
                        } else if (x == 3) {
                            holder.highlightAny.setBackground(context.getDrawable(R.drawable.border_rounded_corner));
                            holder.highlightAny.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorBluedLight)));
                        } else if (x == 4) {
                            holder.highlightAny.setBackground(context.getDrawable(R.drawable.border_rounded_corner));
                            holder.highlightAny.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorGreenCorrectBtn)));
                        } else if (x == 5) {
                            holder.highlightAny.setBackground(context.getDrawable(R.drawable.border_rounded_corner));
                            holder.highlightAny.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorRed)));
                        }
                    }
                }
            }

            // Any theme name other than "AppTheme" gets the delete icon drawn for dark
            // backgrounds.
            String appColor = PrefsStore.getLightMode(context);
            if (!appColor.equalsIgnoreCase("AppTheme")) {
                holder.deleteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete_btn_for_dark_mode_24, null));
            } else {
                holder.deleteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_outline_delete_forever_24, null));
            }

            // Click listeners for delete and continue reading
            String finalVerseNumber = verseNumber;
            // The delete listener gets the same label shown in the row, along with the row itself,
            // whose id it passes on.
            HighlightDeleteListener deleteButtonListener = new HighlightDeleteListener(this, item, finalVerseNumber);
            holder.deleteButton.setOnClickListener(deleteButtonListener);

            // Listeners are rebuilt on each bind so they refer to the item this recycled holder
            // now shows.
            HighlightReadListener highlightClickListener = new HighlightReadListener(this, item, holder);
            holder.grandLayout.setOnClickListener(highlightClickListener);
        } else {
            // Covers the case of data not being ready yet.
            holder.verseText.setText("No BookReader.CurrentBook");
        }
    }



    public class HighlightViewHolder extends RecyclerView.ViewHolder {
        public final TextView verseNumber;
        public final TextView verseText;
        public ImageButton highlightAny;
        public ImageButton deleteButton;
        public final LinearLayout grandLayout;

        public HighlightViewHolder(View itemView, HighlightDeleteListener listener) {
            super(itemView);
            this.verseNumber = itemView.findViewById(R.id.highlight_verse_number);
            this.verseText = itemView.findViewById(R.id.highlight_verse_text);
            this.highlightAny = itemView.findViewById(R.id.highlight_any);
            this.deleteButton = itemView.findViewById(R.id.btn_delete);
            this.grandLayout = itemView.findViewById(R.id.grand_layout);
        }
    }
}
