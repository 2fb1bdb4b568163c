/*
 * Lists named entries from chapterNames. A tap loads the count held at the same index in
 * chapterNumbers into the linked ChapterAdapter2. Both lists are assigned from outside and read at
 * the same position, so chapterNumbers must be at least as long as chapterNames. Each row's
 * ChapterClickListener gets the entry's name, its count and a book id worked out from the row's
 * position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.R;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;

    /**
     * Controls the item count; while it is null, the list shows nothing.
     */
    public ArrayList<String> chapterNames;
    /**
     * Read at the same position as chapterNames; each value is a count of chapters, not a single
     * chapter number.
     */
    public ArrayList<Integer> chapterNumbers;

    public TextView bookText, chapterText;
    public Context context;
    public ChapterAdapter2 chapterAdapter;

    public ChapterAdapter(Context c, ChapterAdapter2 chapterAdapter, TextView bookText, TextView chapterText){

        this.context = c;
        this.bookText = bookText;
        this.chapterText = chapterText;
        this.inflater = LayoutInflater.from(c);

        this.chapterAdapter = chapterAdapter;
    }


    @Override
    public ChapterAdapter.ChapterViewHolder onCreateViewHolder ( ViewGroup parent, int viewType){
        View itemView = inflater.inflate(R.layout.item_browse, parent, false);
        return new ChapterAdapter.ChapterViewHolder(itemView, null);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position ) {

        ChapterAdapter.ChapterViewHolder holder = (ChapterAdapter.ChapterViewHolder) viewHolder;

        if (chapterNames != null) {
            String chapterName = chapterNames.get(position );
            holder.bookItem.setText(chapterName);

            // The count, not the number, is what the click listener expands into the list
            // 1..count.
            int totalChaptersInThisBook = chapterNumbers.get( position );


            int readBookId= PrefsStore.getReadBookId(context);



            // Book ids are 1-based positions: position 0 becomes book 1, and position 9 becomes
            // book 10.
            int bookId = position + 1 ;
            holder.grandLayout.setOnClickListener(new ChapterClickListener(this, chapterName, totalChaptersInThisBook, holder, bookId ));


        }else {
            holder.bookItem.setText("No result" );

        }

    }


    @Override
    public int getItemCount () {
        if (chapterNames != null)
            return chapterNames.size();
        else return 0;
    }




    public class ChapterViewHolder extends RecyclerView.ViewHolder{
        public final TextView bookItem;
        public final LinearLayout grandLayout;


        public ChapterViewHolder(View itemView, ChapterClickListener mOnListItemClick){
            super (itemView);
            bookItem = itemView.findViewById(R.id.book_item);
            grandLayout = itemView.findViewById(R.id.grand_layout);

        }


    }


}
