/*
 * On a tap on a chapter number, asks ChapterAdapter2 to load that chapter's verses and shows the
 * number in the adapter's text view. It also fades the row in and stores the chapter, with verse
 * 1, as the current selection. Setting the verse back to 1 means the stored verse never points
 * past the start of the newly chosen chapter.
 */
package app.adapter;

import app.util.ToastHelper;

import android.view.View;

import app.util.PrefsStore;

public class ChapterNumberClickListener implements View.OnClickListener {

    public final int chapterNumber;
    public final ChapterAdapter2.ChapterViewHolder holder;
    public final ChapterAdapter2 chapterAdapter;

    public ChapterNumberClickListener(ChapterAdapter2 adapter, int chapterNumber, ChapterAdapter2.ChapterViewHolder holder){
        this.chapterAdapter = adapter;
        this.chapterNumber = chapterNumber;
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {

        chapterAdapter.populateVerses( chapterNumber, true );

        chapterAdapter.textView.setText( String.valueOf( chapterNumber ) );

        ToastHelper.fadeIn(holder.grandLayout );

        PrefsStore.setSelectedChapter(chapterAdapter.context, chapterNumber);
        PrefsStore.setSelectedVerse(chapterAdapter.context, 1);


    }
}
