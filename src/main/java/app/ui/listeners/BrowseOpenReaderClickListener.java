/*
 * Opens the reader from the browse screen: it copies the book, chapter and verse picked in the
 * "userPreference" store into the reading position, then starts BookReaderActivity and finishes
 * the browse screen.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.IntentUtils;
import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.BrowseActivity;

public class BrowseOpenReaderClickListener implements View.OnClickListener {

    public final BrowseActivity activity;

    public BrowseOpenReaderClickListener(BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Each key defaults to 0 when it is absent, and the preferences are fetched again for each
        // of the three reads.
        int bookId = activity.getSharedPreferences("userPreference", Context.MODE_PRIVATE).getInt("selectedBookId", 0);
        int chapter = activity.getSharedPreferences("userPreference", Context.MODE_PRIVATE).getInt("selectedChapter", 0);
        int verse = activity.getSharedPreferences("userPreference", Context.MODE_PRIVATE).getInt("selectedVerse", 0);

        // Only positive values are copied, so a missing or zero pick keeps the earlier reading
        // position; for example, book 5, chapter 0 and verse 3 update the book and verse but keep
        // the old chapter.
        if (bookId > 0)
            PrefsStore.setReadBookId(activity, bookId);
        if (chapter > 0)
            PrefsStore.setReadChapter(activity, chapter);
        if (verse > 0)
            PrefsStore.setReadVerse(activity,verse);

        // The reader receives showAnimate 1 and isLoading 0, whereas navigation from the highlight
        // screen sends isLoading 1.
        Bundle bundle = new Bundle();
        bundle.putInt("showAnimate", 1);
        bundle.putInt("isLoading", 0);
        Intent intent = IntentUtils.createIntentWithExtras(activity.getApplicationContext(), BookReaderActivity.class, bundle);
        activity.startActivity(intent);
        activity.finish();
    }
}
