/*
 * Handles a tap on a verse cell: the cell is faded in, its layout animation is started, and the
 * verse number is saved as the selected verse through PrefsStore.setSelectedVerse.
 */
package app.adapter;

import android.view.View;

import app.util.PrefsStore;
import app.util.ToastHelper;

public class VerseClickListener2 implements View.OnClickListener {
    public final VerseAdapter2.VerseViewHolder holder;
    public final VerseAdapter2 adapter;
    public final int verseNumber;


    public VerseClickListener2(VerseAdapter2 adapter, VerseAdapter2.VerseViewHolder holder, int verseNumber) {
        this.adapter = adapter;
        this.holder = holder;
        this.verseNumber = verseNumber;

    }

    @Override
    public void onClick(View v) {
        ToastHelper.fadeIn(holder.grandLayout);
        holder.grandLayout.startLayoutAnimation();
        PrefsStore.setSelectedVerse(adapter.context, verseNumber);

    }
}
