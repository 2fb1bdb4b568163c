/*
 * Checks the Highlights screen against two verses given markup through the reader's repository.
 * The tests cover the row labels and the colour marker on each row, rebinding a row, deleting one
 * or all through confirm dialogs, and opening a row in the reader. Markup is written on
 * ProjectDatabase's write executor, and the screen is opened from the reader's bottom navigation.
 * Each test then waits for both rows to show. Local helpers read a laid-out row's label and marker
 * and press the latest dialog's positive button. Row taps and screen changes come from
 * ReaderSteps.
 */
package com.jalsanix.syntaxia_bible_web.ui;

import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.clickRow;
import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.open;
import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.readPref;
import static com.jalsanix.syntaxia_bible_web.ui.ReaderSteps.startReader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.adapter.HighlightAdapter;
import app.data.BibleRepository;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.TestUtil;
import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class HighlightTest {

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    // underlines Psalm 23:1 and highlights John 3:16 yellow as the reader's sheet does (saveHighlight),
    // then opens Highlights from its bottom navigation
    static HighlightActivity openHighlights() {
        BookReaderActivity reader = startReader();
        BibleRepository repository = reader.bookViewModel.repository;
        // Both writes are queued on databaseWriteExecutor before the screen opens, and the wait
        // below allows them to land after it starts.
        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.updateMarkup(19023001, "s1|y|c1|c2|c3|c4"));
        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.updateMarkup(43003016, "s1|u|y|c2|c3|c4"));
        reader.bottomNavigation.setSelectedItemId(R.id.footer_menu_highlights);
        HighlightActivity screen = open(reader, HighlightActivity.class);
        TestUtil.waitUntil(() -> screen.adapter.getItemCount() == 2);
        return screen;
    }

    static String rowLabel(HighlightActivity screen, int position) {
        // Idles so the holders exist for findViewHolderForAdapterPosition, which returns null for
        // rows that are not laid out.
        TestUtil.idle();
        return ((TextView) screen.recyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.highlight_verse_number)).getText().toString();
    }

    static int marker(HighlightActivity screen, int position) {
        // Reads the default colour of the tint on highlightAny's background; with no tint set this
        // call throws, so it is used only for rows that have a colour.
        return ((HighlightAdapter.HighlightViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(position))
                .highlightAny.getBackgroundTintList().getDefaultColor();
    }

    /**
     * Presses the positive button of the most recent dialog, so it must come right after the click
     * that opened that dialog.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsBothAndDeletesOneThroughItsDialog() {
        HighlightActivity screen = openHighlights();
        assertEquals("Psalms 23: 1", rowLabel(screen, 0));
        assertEquals("John 3: 16", rowLabel(screen, 1));
        // The Psalm row's marker must be blue-grey 800 and the John row's yellow 800, as set by
        // the two markup strings written above.
        assertEquals(screen.getColor(R.color.blue_grey_800), marker(screen, 0));
        assertEquals(screen.getColor(R.color.yellow_800), marker(screen, 1));

        clickRow(screen.recyclerView, 1, R.id.btn_delete);
        confirm();
        TestUtil.waitUntil(() -> screen.adapter.getItemCount() == 1);
        assertEquals("Psalms 23: 1", rowLabel(screen, 0));
    }

    // a row bound again to a verse without a purchased style keeps no colour of the verse before
    @Test
    public void reboundRowDropsThePreviousStyle() {
        HighlightActivity screen = openHighlights();
        // Called only for its idle, so that the holder at position 0 exists.
        rowLabel(screen, 0);
        // Changes row 1's markup in the adapter's list only, not in the database.
        screen.adapter.highlights.get(1).mediaHash = "s0|u|c1|c2|c3|c4";
        HighlightAdapter.HighlightViewHolder holder =
                (HighlightAdapter.HighlightViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(0);
        // Binds holder 0, which still shows the Psalms row and its blue-grey tint, to item 1; the
        // new markup must clear that colour and leave the tint null.
        screen.adapter.onBindViewHolder(holder, 1);
        assertNull(holder.highlightAny.getBackgroundTintList());
    }

    @Test
    public void deleteAllLeavesNoneAndSaysSo() {
        HighlightActivity screen = openHighlights();
        shadowOf(screen).clickMenuItem(R.id.action_delete_all);
        confirm();
        TestUtil.waitUntil(() -> screen.adapter.getItemCount() == 0);
        // Once the last row is gone, a toast titled "No Highlights" says so.
        assertEquals("No Highlights", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText());
    }

    @Test
    public void openingARowStartsTheReaderAtThatVerse() {
        HighlightActivity screen = openHighlights();
        // As with bookmarks, the John row opens the reader at John 3 with 16 saved under
        // readVerse.
        clickRow(screen.recyclerView, 1, R.id.grand_layout);
        BookReaderActivity reader = open(screen, BookReaderActivity.class);
        assertEquals("John 3", reader.toolbarTitle.getText().toString());
        assertEquals(16, readPref(reader, "readVerse"));
    }
}
