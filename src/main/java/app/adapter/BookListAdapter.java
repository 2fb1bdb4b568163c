/*
 * Shows a list of books and, when one is tapped, fills the linked ChapterAdapter2 with that book's
 * chapter numbers. On each bind a row gets a BrowseBookClickListener that holds this adapter, the
 * holder and the VerseHighlight item. That listener writes the book name into bookText and calls
 * populateChapters. populateChapters replaces the chapter adapter's numbers and scrolls the
 * hosting BrowseActivity's resultsRecycler2 back to the top. The books list is assigned from
 * outside and read on every bind. The Context must be a BrowseActivity, because populateChapters
 * casts it to one.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.journal.VerseHighlight;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.ui.BrowseActivity;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter {
    public Context context;
    public final LayoutInflater inflater;

    public ChapterAdapter2 chapterAdapter;

    /**
     * Callers assign this directly; while it is null, getItemCount reports zero rows.
     */
    public List<VerseHighlight> books;
    public TextView bookText, chapterText;

    public BookListAdapter(Context c, ChapterAdapter2 chapterAdapter, TextView bookText, TextView chapterText){

        this.context = c;
        this.bookText = bookText;
        this.chapterText = chapterText;
        this.chapterAdapter = chapterAdapter;
        this.inflater = LayoutInflater.from(c);
    }


    @Override
    public BookListAdapter.BookViewHolder onCreateViewHolder ( ViewGroup parent, int viewType){
        View itemView = inflater.inflate(R.layout.item_browse, parent, false);
        return new BookListAdapter.BookViewHolder(itemView, null);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position ) {


        BookListAdapter.BookViewHolder holder = (BookListAdapter.BookViewHolder) viewHolder;

        if (books != null) {

            final VerseHighlight book = books.get(position);
            holder.bookItem.setText(book.bookName );
            // A new listener is made on every bind, so a recycled holder always acts on the book
            // it currently shows.
            holder.grandLayout.setOnClickListener(new BrowseBookClickListener( this, holder, book ) );

        }else {
            holder.bookItem.setText("No result" );

        }

    }


    @Override
    public int getItemCount () {
        if (books != null)
            return books.size();
        else return 0;
    }




    public class BookViewHolder extends RecyclerView.ViewHolder{
        public final TextView bookItem;
        public final LinearLayout grandLayout;


        public BookViewHolder(View itemView, BrowseBookClickListener mOnListItemClick){
            super (itemView);
            bookItem = itemView.findViewById(R.id.book_item);
            grandLayout = itemView.findViewById(R.id.grand_layout);

        }


    }


    /**
     * i is incremented before it is added, so chapterSize 3 gives [1, 2, 3], and a chapterSize of
     * 0 or less gives an empty list.
     */
    public void populateChapters(int chapterSize ) {
        // chapters are numbered 1..chapterSize
        ArrayList<Integer> chapterNumbers = new ArrayList<>();
        int i = 0;

        while (i < chapterSize) {
            chapterNumbers.add( ++i);
        }
        // The chapter adapter's whole list is swapped, so a full notifyDataSetChanged is needed
        // before the new numbers are drawn.
        chapterAdapter.chapterNumbers = chapterNumbers;
        chapterAdapter.notifyDataSetChanged();


        ((BrowseActivity) context).resultsRecycler2.scrollToPosition(0);

    }



}
