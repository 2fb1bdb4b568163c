/*
 * Handles a tap on an entry of ChapterAdapter. It shows the entry's name and replaces
 * ChapterAdapter2's numbers with 1..chapterCount. It then scrolls the hosting BrowseActivity's
 * second list to the top, fades the row in, and stores the book id with chapter 1. The adapter's
 * Context must be a BrowseActivity, because it is cast to one.
 */
package app.adapter;

import app.util.ToastHelper;

import android.view.View;

import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.ui.BrowseActivity;

import java.util.ArrayList;

public class ChapterClickListener implements View.OnClickListener {
    public final int bookId;
    public final String chapterName;
    public final int chapterCount;
    public final ChapterAdapter.ChapterViewHolder holder;
    public final ChapterAdapter adapter;

    public ChapterClickListener(ChapterAdapter adapter, String chapterName, int chapterCount, ChapterAdapter.ChapterViewHolder holder, int bookId){
        this.adapter = adapter;
        this.chapterName = chapterName;
        this.chapterCount = chapterCount;
        this.holder = holder;
        this.bookId = bookId;

    }

    @Override
    public void onClick(View view) {

        adapter.bookText.setText(String.valueOf(chapterName));


        // chapters are numbered 1..chapterCount
        ArrayList<Integer> chapterNumbers = new ArrayList<>();
        int i = 0;
        // i is incremented before it is added, so chapterCount 4 gives [1, 2, 3, 4], and a count
        // of 0 leaves the list empty.
        while (i < chapterCount) {
            i++;
            chapterNumbers.add(i);
        }
        ChapterAdapter2 chapterAdapter = adapter.chapterAdapter;
        chapterAdapter.chapterNumbers = chapterNumbers;
        // The whole list is replaced, so a full refresh is needed before the new numbers appear.
        chapterAdapter.notifyDataSetChanged();
        ((BrowseActivity) adapter.context).resultsRecycler2.scrollToPosition(0);

        ToastHelper.fadeIn(holder.grandLayout );

        PrefsStore.setSelectedBookId(adapter.context, bookId);
        // The label and the stored chapter both go back to 1 to match the top of the new list.
        adapter.chapterText.setText( String.valueOf( 1 ) );
        PrefsStore.setSelectedChapter(adapter.context, 1);


    }
}
