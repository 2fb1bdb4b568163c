/*
 * Lists saved bookmark rows, each with a label, the stored text and a delete button. The label
 * starts with a book name looked up in PrefsStore by the row's kind, then adds the row's category
 * and volume. The delete button gets a BookmarkClickListener, which asks the hosting activity to
 * confirm the deletion. A tap on the row itself gets a BookmarkOpenListener, which stores the
 * position and opens the reader. The bookmarks list is assigned from outside; while it is null, no
 * rows are shown.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.dao.BookEntities;
import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.R;

import java.util.List;

public class BookmarkAdapter extends RecyclerView.Adapter {
    public Context context;
    public final LayoutInflater inflater;


    /**
     * Assigned from outside the adapter; getItemCount and onBindViewHolder both read it directly.
     */
    public List<BookEntities.BookRow> bookmarks;




    public BookmarkAdapter(Context c){
         this.context = c;

        this.inflater = LayoutInflater.from(c);
    }


    @Override
    public BookmarkAdapter.BookmarkViewHolder onCreateViewHolder (ViewGroup parent, int viewType){
        View itemView = inflater.inflate(R.layout.item_bookmark, parent, false);
        return new BookmarkAdapter.BookmarkViewHolder(itemView, null);

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int position ) {


        BookmarkAdapter.BookmarkViewHolder holder = (BookmarkAdapter.BookmarkViewHolder) viewHolder;

        if (bookmarks != null) {
            final BookEntities.BookRow row = bookmarks.get(position);



            // Removes every "&gt;" entity from the stored text before it is shown.
            String originalWord = row.title.replace("&gt;", "");

            String bookName = PrefsStore.getBookItem(holder.itemView.getContext(), row.kind );

            // The space separates the book name from the numbers that follow.
            bookName += " ";

            // With book name "Genesis", category 3 and volume 16, the label reads "Genesis 3: 16".
            final String labelText = bookName + row.category +": "+row.volume ;
            holder.verseNumber.setText(labelText);
            holder.verseText.setText(originalWord);


            // Any theme name other than "AppTheme" (the check ignores case) gets the dark-mode
            // delete icon.
            if(!PrefsStore.getLightMode(context).equalsIgnoreCase("AppTheme") ){

                holder.deleteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete_btn_for_dark_mode_24, null));
            }else {
                holder.deleteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_outline_delete_forever_24, null));
            }
                
            // The label travels with the row id, so the confirmation can name the bookmark being
            // deleted.
            holder.deleteButton.setOnClickListener(new BookmarkClickListener( this, row, labelText) );
            holder.grandLayout.setOnClickListener(new BookmarkOpenListener( this, row, holder) );




        }else {
            holder.verseText.setText("No BookReader.CurrentBook" );

        }

    }


    @Override
    public int getItemCount () {
        if (bookmarks != null)
            return bookmarks.size();
        else return 0;
    }




    public class BookmarkViewHolder extends RecyclerView.ViewHolder{
        public final TextView verseNumber, verseText;
        public ImageButton deleteButton;
        public final LinearLayout grandLayout;


        public BookmarkViewHolder(View itemView, BookmarkClickListener mOnListItemClick){
            super (itemView);
            verseNumber = itemView.findViewById(R.id.bookmark_verse_number);
            verseText = itemView.findViewById(R.id.bookmark_verse_text);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            grandLayout = itemView.findViewById(R.id.grand_layout);


        }


    }

}
