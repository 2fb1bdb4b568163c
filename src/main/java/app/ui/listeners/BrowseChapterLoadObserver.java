/*
 * On each delivered verse list, replaces the browse adapter's books and redraws, then reads the
 * entry at the chapter index given at construction to populate chapters, and fills the verses for
 * the stored reading chapter.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.journal.VerseHighlight;
import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.ui.BrowseActivity;

import java.util.List;

public class BrowseChapterLoadObserver implements Observer<List<VerseHighlight>> {

    public final BrowseActivity activity;
    public final int chapterIndex;

    public BrowseChapterLoadObserver(BrowseActivity activity, int chapterIndex) {
        this.activity = activity;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void onChanged(List<VerseHighlight> items) {

        activity.bookAdapter.books = items;
        activity.bookAdapter.notifyDataSetChanged();

        // chapterIndex must lie within the list; an empty list or an out-of-range index throws
        // IndexOutOfBoundsException, which this method does not catch.
        int selectedChapter = items.get(this.chapterIndex).verse;
        activity.bookAdapter.populateChapters(selectedChapter);
        String highlightColor = items.get(this.chapterIndex).color;
        // The verses come from the stored read chapter, not from the value taken from the list
        // just above.
        activity.verseAdapter.populateVerses(PrefsStore.getReadChapter(activity), false);
    }
}
