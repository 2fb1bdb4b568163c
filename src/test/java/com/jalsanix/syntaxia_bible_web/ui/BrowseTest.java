/*
 * Walks the Browse screen from book to chapter to verse and back into the reader, checking the
 * list sizes at each level and the reading position saved in the prefs. Browse opens when the
 * reader's title is tapped. Its three lists are resultsRecycler for books, resultsRecycler2 for
 * chapters and resultsRecycler3 for verses. Here verseAdapter counts chapters and its own
 * verseAdapter counts verses. A second pass shows that the book and chapter just picked are where
 * Browse starts the next time.
 */
package com.jalsanix.syntaxia_bible_web.ui;

import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.clickRow;
import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.open;
import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.readPref;
import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.startReader;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    // the reader's title opens Browse
    static BrowseActivity openBrowse(BookReaderActivity reader) {
        reader.toolbarTitle.performClick();
        BrowseActivity browse = open(reader, BrowseActivity.class);
        // All 66 books must be bound before any row can be tapped.
        TestUtil.waitUntil(() -> browse.bookAdapter.getItemCount() == 66);
        return browse;
    }

    static String bookText(BrowseActivity browse) {
        return ((TextView) browse.findViewById(R.id.browse_book_text)).getText().toString();
    }

    @Test
    public void pickJohn3Verse16AndOpenTheReaderThere() {
        BookReaderActivity reader = startReader();
        assertEquals("Genesis 1", reader.toolbarTitle.getText().toString());
        BrowseActivity browse = openBrowse(reader);
        // the lists start at the reading position: Genesis (50 chapters), chapter 1 (31 verses)
        assertEquals("Genesis", bookText(browse));
        assertEquals(50, browse.verseAdapter.getItemCount());
        assertEquals(31, browse.verseAdapter.verseAdapter.getItemCount());

        // Positions are zero-based: row 42 is the 43rd book, John, which has 21 chapters.
        clickRow(browse.resultsRecycler, 42, R.id.grand_layout);
        assertEquals("John", bookText(browse));
        assertEquals(21, browse.verseAdapter.getItemCount());
        // Row 2 is chapter 3, which has 36 verses, and row 15 in the verse list is verse 16.
        clickRow(browse.resultsRecycler2, 2, R.id.grand_layout);
        assertEquals(36, browse.verseAdapter.verseAdapter.getItemCount());
        clickRow(browse.resultsRecycler3, 15, R.id.grand_layout);
        browse.findViewById(R.id.btn_open_reader).performClick();

        BookReaderActivity opened = open(browse, BookReaderActivity.class);
        assertEquals("John 3", opened.toolbarTitle.getText().toString());
        // The prefs keep the pick as book 43, chapter 3, verse 16, each one more than the row
        // tapped.
        assertEquals(43, readPref(opened, "readBookId"));
        assertEquals(3, readPref(opened, "readChapter"));
        assertEquals(16, readPref(opened, "readVerse"));
    }

    // a book of 66 chapters or more, picked, then current when Browse opens again
    @Test
    public void psalmsListsItsChaptersAndVerses() {
        BrowseActivity browse = openBrowse(startReader());
        // Row 18 is the 19th book, Psalms, with 150 chapters; chapter row 118 is Psalm 119, with
        // 176 verses.
        clickRow(browse.resultsRecycler, 18, R.id.grand_layout);
        assertEquals(150, browse.verseAdapter.getItemCount());
        clickRow(browse.resultsRecycler2, 118, R.id.grand_layout);
        assertEquals(176, browse.verseAdapter.verseAdapter.getItemCount());
        browse.findViewById(R.id.btn_open_reader).performClick();

        BookReaderActivity reader = open(browse, BookReaderActivity.class);
        assertEquals("Psalms 119", reader.toolbarTitle.getText().toString());
        // Browse opened from the reader, now at Psalm 119, must start on that book and chapter.
        browse = openBrowse(reader);
        assertEquals("Psalms", bookText(browse));
        assertEquals(150, browse.verseAdapter.getItemCount());
        assertEquals(176, browse.verseAdapter.verseAdapter.getItemCount());
    }
}
