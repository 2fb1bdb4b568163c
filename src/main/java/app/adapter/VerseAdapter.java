/*
 * Shows a book's verses as rows, each with a number, text, a bookmark marker and a selection tick,
 * and tracks which rows are selected. Selection is kept in a SparseBooleanArray keyed by adapter
 * position. toggleSelection flips one entry and rebinds only that row. onBindViewHolder copies the
 * flag into the row's activated state, its tick and the selectedRows map. setBookmarkMode sets up
 * a single blink of the row whose volume equals the stored read verse. Taps and long presses go to
 * VerseClickListener and VerseLongClickListener, which act only while listener is set.
 */
package app.adapter;

import app.util.ToastHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.dao.BookEntities;
import app.purchase.PurchaseHelper;
import app.util.PrefsStore;
import app.util.ThemeUtils;
import app.bible.core.viewmodel.KeyViewModel;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.HashMap;
import java.util.List;

public class VerseAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    /**
     * Set through setBookmarkMode and cleared after the first matching row blinks, so each time it
     * is set the blink happens once.
     */
    public Boolean bookmarkMode = false;


    public Context context;

    public List<BookEntities.BookRow> verses;
    /**
     * Null unless assigned; while it is null, both click listeners do nothing.
     */
    public VerseAdapterListener listener = null;
    /**
     * Selected adapter positions; a position with no key reads as false.
     */
    public SparseBooleanArray selected;
    /**
     * Holds the rows at selected positions. Entries are added or removed only when a row is bound,
     * so a position appears here once its row has been rebound after its flag changed.
     */
    public HashMap<Integer, BookEntities.BookRow> selectedRows;
    /**
     * The position last passed to toggleSelection; it goes back to -1 once that row has been
     * rebound.
     */
    public int toggledPosition = -1;


    public VerseAdapter(Context c, KeyViewModel keyViewModel, LifecycleOwner lifecycleOwner,
                        LinearLayoutManager linearLayoutManager){

        this.inflater = LayoutInflater.from(c);
        selected = new SparseBooleanArray();
        selectedRows = new HashMap<>();



        context = c;


    }


    @Override

    public VerseAdapter.VerseViewHolder onCreateViewHolder ( ViewGroup parent, int viewType){
        View itemView = inflater.inflate(R.layout.item_book, parent, false);
        return new VerseViewHolder(itemView, null);

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int position ) {

        VerseViewHolder holder = (VerseViewHolder) viewHolder;

        if (verses != null) {
            final BookEntities.BookRow row = verses.get(position);

            holder.verseNumber.setText(String.valueOf(row.volume));
            // Removes every "&gt;" entity from the verse text.
            String originalWord = row.title.replace("&gt;", "");


            holder.verseText.setText(originalWord);

            String images = row.mediaHash;

            int cnt = 0;
            // mediaHash is a "|"-separated list, and its parts are checked only when it contains
            // "s1" (ignoring case). Each part equal to "y" looks up the highlight style for its
            // index cnt. For "s1|y|n", only index 1 can apply a style.
            if(images.toLowerCase().contains("s1") ){
                String[] imgArray = images.split("[|]");

                for(String img: imgArray){

                    //pick only highlight codes
                    String highlightStyle = PurchaseHelper.getHighlightStyleCode(context, cnt);

                    // The style string is itself "|"-separated and must have at least three parts.
                    // Part 0 is paired with part 1 when highlighting is enabled in PrefsStore, and
                    // with part 2 when it is not.
                    if(img.equalsIgnoreCase("y") && (!highlightStyle.isEmpty() && !highlightStyle.equals(""))){

                        String[] hStyle = highlightStyle.split("[|]");

                        if(PrefsStore.isHighlightEnabled(context)){
                            ThemeUtils.applyHighlight(context, holder.verseText, hStyle[0], hStyle[1], true );
                        }else {
                            ThemeUtils.applyHighlight(context, holder.verseText, hStyle[0], hStyle[2], true );
                        }


                    }

                    cnt++;
                }// end for loop

            }




            final int myReadVerse = PrefsStore.getReadVerse(context);

            // Blinks only the row whose verse number equals the stored read verse, and only while
            // bookmarkMode is on. Clearing the flag right away keeps later binds from blinking
            // again.
            if(( row.volume == myReadVerse) && this.bookmarkMode ){

                ToastHelper.blink(holder.grandLayout );
                bookmarkMode = false;

            }




            String theme = PrefsStore.getLightMode(context);
            // Under the dark theme, the bookmark marker's drawables are tinted light grey; the
            // tint call needs API 23, hence the version check.
            if(theme.equalsIgnoreCase("AppThemeDark") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) holder.verseBookmarked
                    .setCompoundDrawableTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorGreyLighter, context.getTheme())));



            // A mediaBytes value of "y" (any case) shows the bookmark marker; anything else
            // removes it from the layout.
            if(row.mediaBytes.equalsIgnoreCase("y")){
                holder.verseBookmarked.setVisibility(View.VISIBLE);
            }else holder.verseBookmarked.setVisibility(View.GONE);

            // Holders are reused across positions, so the activated state must be set again from
            // the flag on every bind.
            holder.grandLayout.setActivated(selected.get(position, false));
            // Both listeners capture this bind's row and position.
            holder.grandLayout.setOnClickListener(new VerseClickListener( this , row, position) );
            holder.grandLayout.setOnLongClickListener(new VerseLongClickListener( this , row, position) );




            ThemeUtils.applyFont(context, holder.verseNumber );
            ThemeUtils.applyFont(context, holder.verseText );



            // Keeps selectedRows and the tick in step with this position's flag. If this row is
            // the one just toggled, toggledPosition is reset to -1.
            if (selected.get(position, false)) {
                selectedRows.put(position, verses.get(position));
                holder.verseTickImage.setVisibility(View.VISIBLE);
                if (toggledPosition != position) {
                    // not the toggled item, nothing to reset
                } else {
                    toggledPosition = -1;

                }
            } else {
                selectedRows.remove(position);
                // verseTickImage will only be visible for the selected item
                holder.verseTickImage.setVisibility(View.GONE);
                if (toggledPosition != position) {
                    // not the toggled item, nothing to reset

                } else {
                    toggledPosition = -1;
                }

            }

        }else {
            holder.verseText.setText("No BookReader.CurrentBook" );

        }

    }


    @Override
    public int getItemCount () {
        if (verses != null)
            return verses.size();
        else return 0;
    }




    public class VerseViewHolder extends RecyclerView.ViewHolder{
        public final TextView verseNumber, verseText, verseBookmarked, verseTickImage;
        public final LinearLayout grandLayout;


        public VerseViewHolder (View itemView, VerseClickListener mOnListItemClick){
            super (itemView);
            verseNumber = itemView.findViewById(R.id.verse_number);
            verseText = itemView.findViewById(R.id.verse_text);
            verseBookmarked = itemView.findViewById(R.id.verse_bookmarked);
            grandLayout = itemView.findViewById(R.id.grand_layout);
            verseTickImage = itemView.findViewById(R.id.verse_tick_image);


        }


    }








    public interface VerseAdapterListener {


    }



    /**
     * Sets the flag, sets the hosting BookReaderActivity's bookmarkModeOn to true, and rebinds all
     * rows so the matching verse can blink. The Context must be a BookReaderActivity, because it
     * is cast to one.
     */
    public void setBookmarkMode(Boolean mode){
        bookmarkMode = mode;
        ((BookReaderActivity)context).bookmarkModeOn = true;
        notifyDataSetChanged();

    }

    /**
     * Flips one position. A selected entry is deleted rather than stored as false, and an
     * unselected one is put as true, so toggling 5 twice leaves no key 5. Only that row is
     * rebound, which updates its tick, its activated state and selectedRows.
     */
    public void toggleSelection(int pos) {

        
        final boolean get = selected.get(pos, false);
        toggledPosition = pos;
        if (get) {

            selected.delete(pos);
        } else {

            selected.put(pos, true);
        }

        notifyItemChanged(pos);
    }

}
