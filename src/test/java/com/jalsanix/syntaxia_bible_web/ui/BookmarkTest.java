/*
 * Checks the Bookmarks screen against two bookmarks made through the reader's view model. The
 * tests cover the row labels, deleting one bookmark or all of them through confirm dialogs, and
 * opening a row in the reader. ReaderSteps supplies the reader start, the step from one screen to
 * the next and the row taps. rowLabel reads a laid-out row, and confirm presses a dialog's
 * positive button.
 */
package com.jalsanix.syntaxia_bible_web.ui;

import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.clickRow;
import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.open;
import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.readPref;
import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.startReader;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    // bookmarks Psalm 23:1 and John 3:16 as the reader's sheet does, then opens Bookmarks from its bottom navigation
    static BookmarkActivity openBookmarks() {
        BookReaderActivity reader = startReader();
        // Saves both bookmarks before the bottom navigation opens the screen; the wait below
        // allows the write to land after the screen starts.
        reader.bookViewModel.updateMediaBytes(Arrays.asList(19023001, 43003016), "y");
        reader.bottomNavigation.setSelectedItemId(R.id.footer_menu_bookmarks);
        BookmarkActivity screen = open(reader, BookmarkActivity.class);
        TestUtil.waitUntil(() -> screen.bookmarkAdapter.getItemCount() == 2);
        return screen;
    }

    static String rowLabel(BookmarkActivity screen, int position) {
        // Idles first so the RecyclerView has laid out its holders, because
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        TestUtil.idle();
        return ((TextView) screen.recyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.bookmark_verse_number)).getText().toString();
    }

    /**
     * Takes the most recent dialog, so it must follow right after the click that opened one.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsBothAndDeletesOneThroughItsDialog() {
        BookmarkActivity screen = openBookmarks();
        // Labels use the form "Book chapter: verse", unlike the search rows' "Book chapter :
        // verse".
        assertEquals("Psalms 23: 1", rowLabel(screen, 0));
        assertEquals("John 3: 16", rowLabel(screen, 1));

        // Deletes the John row, which leaves the Psalms row at position 0.
        clickRow(screen.recyclerView, 1, R.id.btn_delete);
        confirm();
        TestUtil.waitUntil(() -> screen.bookmarkAdapter.getItemCount() == 1);
        assertEquals("Psalms 23: 1", rowLabel(screen, 0));
    }

    @Test
    public void deleteAllLeavesNoneAndSaysSo() {
        BookmarkActivity screen = openBookmarks();
        shadowOf(screen).clickMenuItem(R.id.action_delete_all);
        confirm();
        TestUtil.waitUntil(() -> screen.bookmarkAdapter.getItemCount() == 0);
        // Once the last bookmark is gone, the screen says so in a toast titled "No Bookmarks".
        assertEquals("No Bookmarks", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText());
    }

    @Test
    public void openingARowStartsTheReaderAtThatVerse() {
        BookmarkActivity screen = openBookmarks();
        // Tapping the John 3:16 row starts the reader with the chapter in its title and verse 16
        // saved under readVerse.
        clickRow(screen.recyclerView, 1, R.id.grand_layout);
        BookReaderActivity reader = open(screen, BookReaderActivity.class);
        assertEquals("John 3", reader.toolbarTitle.getText().toString());
        assertEquals(16, readPref(reader, "readVerse"));
    }
}
