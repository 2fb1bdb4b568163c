/*
 * Drives the Bible reader screen under Robolectric and checks its chapter display, verse
 * selection, the bottom sheet's mark, share and copy actions, the reading-option dialog, chapter
 * navigation and the bottom navigation. Each test starts from TestUtil.reset, so it gets new
 * databases and static state. It then opens the reader through open, which waits until the
 * chapter's verses are in the adapter, because Room loads them off the main thread. Verses are
 * selected through tap and the sheet is opened through sheet; mark chains both and waits for the
 * stored change to reach the adapter. bookRow reads table book straight from the database, so a
 * test can compare what the screen shows with what was saved.
 */
package com.jalsanix.syntaxia_bible_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.BookmarkActivity;
import com.jalsanix.syntaxia_bible_web.ui.HighlightActivity;
import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;
import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /**
     * The Robolectric application, used to build intents and to read and write the app's
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Closes and forgets the databases and static flags an earlier test left, so each test
        // sees a first start.
        TestUtil.reset();
    }

    // the reader as Home's button opens it, once the chapter is shown
    private static BookReaderActivity open(Intent intent) {
        // setup runs the lifecycle through resume, but the verses are still loading at that point.
        BookReaderActivity activity = Robolectric.buildActivity(BookReaderActivity.class, intent).setup().get();
        // Polls through TestUtil.idle up to 100 times and fails with "condition not met" if the
        // chapter never fills, so no test reads an empty list.
        TestUtil.waitUntil(() -> activity.verseAdapter.getItemCount() > 0);
        return activity;
    }

    private BookReaderActivity open() {
        // Same start as open(Intent), with isLoading set to 1 in the extras.
        return open(new Intent(app, BookReaderActivity.class).putExtras(TestUtil.extras("isLoading", 1)));
    }

    private static View verse(BookReaderActivity activity, int position) {
        // findViewHolderForAdapterPosition has a holder only for rows that are laid out, so a
        // position off screen needs a scroll first, as the share test does.
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(BookReaderActivity activity, int... positions) {
        for (int position : positions) {
            // Each click is idled before the next, so the selection state the second click sees
            // already includes the first.
            verse(activity, position).performClick();
            TestUtil.idle();
        }
    }

    private static Dialog sheet(BookReaderActivity activity) {
        // The floating button opens the verse sheet, and getLatestDialog returns it once the
        // looper has run.
        activity.fab.performClick();
        TestUtil.idle();
        return ShadowDialog.getLatestDialog();
    }

    // selects the verse, presses the sheet's button and waits until the chapter shows the row's new mb and mh
    private static void mark(BookReaderActivity activity, int position, int button, String mbMh) {
        tap(activity, position);
        sheet(activity).findViewById(button).performClick();
        // Joins mediaBytes and mediaHash with a space, the same form bookRow returns, and polls
        // until the adapter's row carries the expected pair.
        TestUtil.waitUntil(() -> mbMh.equals(activity.verseAdapter.verses.get(position).mediaBytes
                + " " + activity.verseAdapter.verses.get(position).mediaHash));
    }

    private static String bookRow(int id) {
        // The id is an int, so putting it into the query needs no quoting; Genesis 1 verses 1 and
        // 2 are rows 1001001 and 1001002.
        try (Cursor cursor = ProjectDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT mb, mh FROM book WHERE id = " + id)) {
            cursor.moveToFirst();
            // Returns mb and mh joined by one space, e.g. "n s0|u|c1|c2|c3|c4" after clear all.
            return cursor.getString(0) + " " + cursor.getString(1);
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void firstStartSavesTheBooksAndShowsGenesis1() {
        BookReaderActivity activity = open();

        assertEquals("Genesis 1", text(activity.toolbarTitle));
        assertEquals("Genesis 1", text(activity.navTitle));
        assertEquals(31, activity.verseAdapter.getItemCount());
        assertEquals("In the beginning, God created the heavens and the earth.",
                text(verse(activity, 0).findViewById(R.id.verse_text)));
        // The book list is saved as one "|"-separated string; the character class keeps split from
        // reading "|" as regex alternation, which would split between every character.
        String[] books = PrefsStore.getBookItemsBook(app).split("[|]");
        assertEquals(66, books.length);
        assertEquals("Revelation", books[65]);
        // Chapter counts are saved in the same order as the books, so Genesis' 50 comes first and
        // Exodus' 40 second.
        assertTrue(PrefsStore.getBookItemsChapter(app).startsWith("50|40|"));
    }

    @Test
    public void nextAndPreviousOpenTheNeighbourChapter() {
        BookReaderActivity genesis1 = open();

        // Next finishes this reader and starts a new one; the started intent is opened as a fresh
        // activity to check the chapter it shows.
        genesis1.nextButton.performClick();
        assertTrue(genesis1.isFinishing());
        BookReaderActivity genesis2 = open(shadowOf(genesis1).getNextStartedActivity());
        assertEquals("Genesis 2", text(genesis2.toolbarTitle));
        assertEquals(25, genesis2.verseAdapter.getItemCount());

        genesis2.prevButton.performClick();
        assertEquals("Genesis 1", text(open(shadowOf(genesis2).getNextStartedActivity()).navTitle));
    }

    @Test
    public void tappingVersesSelectsThemAndShowsTheFab() {
        BookReaderActivity activity = open();
        // No verse is selected yet, so the button is hidden but keeps its space.
        assertEquals(View.INVISIBLE, activity.fab.getVisibility());

        tap(activity, 0, 2);
        assertEquals(View.VISIBLE, activity.fab.getVisibility());
        assertEquals(View.VISIBLE, verse(activity, 2).findViewById(R.id.verse_tick_image).getVisibility());
        // Positions are zero-based and verse numbers one-based: taps on 0 and 2 show as verses 1
        // and 3.
        assertEquals("Genesis 1: 1, 3", text(sheet(activity).findViewById(R.id.verse_number)));
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the same rows again deselects them; with nothing selected the button hides, and
        // the tick is GONE rather than INVISIBLE.
        tap(activity, 0, 2);
        assertEquals(View.INVISIBLE, activity.fab.getVisibility());
        assertEquals(View.GONE, verse(activity, 2).findViewById(R.id.verse_tick_image).getVisibility());
    }

    @Test
    public void sheetMarksVersesInTableBookAndTheChapterShowsThem() {
        BookReaderActivity activity = open();

        // Yellow on verse 1 puts "y" in the third field of mh; the bookmark on verse 2 turns mb to
        // "y" and leaves the colour fields as they were.
        mark(activity, 0, R.id.markup_yellow, "n s1|u|y|c2|c3|c4");
        mark(activity, 1, R.id.markup_bookmark, "y s0|u|c1|c2|c3|c4");
        assertEquals("n s1|u|y|c2|c3|c4", bookRow(1001001));
        assertEquals("y s0|u|c1|c2|c3|c4", bookRow(1001002));
        // Applying a mark clears the selection, so the floating button hides again.
        assertEquals(View.INVISIBLE, activity.fab.getVisibility());

        // A second reader reads the marks back from the database rather than from the first
        // activity's adapter.
        BookReaderActivity again = open();
        Spanned verse1 = (Spanned) ((TextView) verse(again, 0).findViewById(R.id.verse_text)).getText();
        ForegroundColorSpan[] colour = verse1.getSpans(0, verse1.length(), ForegroundColorSpan.class);
        // The yellow mark is drawn as a foreground colour span with this colour.
        assertEquals(0xFFF9A825, colour[0].getForegroundColor());
        assertEquals(View.VISIBLE, verse(again, 1).findViewById(R.id.verse_bookmarked).getVisibility());
    }

    @Test
    public void shareSendsAndCopyCopiesTheSelectedVerses() {
        BookReaderActivity activity = open();
        // rows 16 and 17: past the selection map's first 16 keys, still in verse order
        String selection = "Genesis 1: 16, 17\n\n(16) God made the two great lights: the greater light to rule the day,"
                + " and the lesser light to rule the night. He also made the stars.\n\n (17) God set them in the expanse"
                + " of the sky to give light to the earth,";
        // Brings positions 15 and 16 into the laid-out window so verse can find their holders.
        activity.recyclerView.scrollToPosition(16);
        TestUtil.idle();

        // Positions 15 and 16 are verses 16 and 17.
        tap(activity, 15, 16);
        sheet(activity).findViewById(R.id.btn_share_bible_verses).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent, whose text is the heading followed by each
        // verse with its number in brackets.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(selection, send.getStringExtra(Intent.EXTRA_TEXT));

        // Sharing cleared the selection, so the same rows are tapped again before copying.
        tap(activity, 15, 16);
        sheet(activity).findViewById(R.id.btn_copy_bible_verses).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(selection, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The confirmation is a toast with its own layout, so the text is read from its tv_title
        // view.
        assertEquals("Selection copied", text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)));
    }

    @Test
    public void readingOptionsOpenedFromSettingsChangeSizeFontAndMode() {
        // The option stored here makes the reader open the matching dialog as it starts; each
        // block below opens a new reader for its option.
        PrefsStore.setShowReadingOption(app, "Change_Font_Size");
        open();
        Dialog options = ShadowDialog.getLatestDialog();
        // The dialog shows half the stored size, so one press of increase moves the label by one.
        assertEquals("12", text(options.findViewById(R.id.text_size)));
        options.findViewById(R.id.text_size_increase).performClick();
        assertEquals("13", text(options.findViewById(R.id.text_size)));
        options.findViewById(R.id.reset_font_size).performClick();
        // Reset stores 22, whatever the size was before.
        assertEquals(22f, PrefsStore.getTextSize(app), 0f);

        PrefsStore.setShowReadingOption(app, "Change_Font_Style");
        open();
        options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.select_a_font_container).performClick();
        TestUtil.idle();
        assertEquals(View.VISIBLE, options.findViewById(R.id.lyt_expand_input).getVisibility());
        options.findViewById(R.id.radioButton_c).performClick();
        // radioButton_c stores zillaslab_regular under sFnStyle in the app's preferences file.
        assertEquals("zillaslab_regular", app.getSharedPreferences("userPreference", 0).getString("sFnStyle", ""));

        PrefsStore.setShowReadingOption(app, "Change_Light_Mode");
        BookReaderActivity activity = open();
        // Night mode stores AppThemeDark, then finishes the reader and starts a new one so the
        // theme applies.
        ShadowDialog.getLatestDialog().findViewById(R.id.light_mode_night).performClick();
        assertEquals("AppThemeDark", PrefsStore.getLightMode(app));
        assertTrue(activity.isFinishing());
        assertEquals(BookReaderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomNavigationOpensTheScreensAndBackAsksToExit() {
        BookReaderActivity activity = open();

        // Back does not close the reader; it shows a snackbar asking to confirm.
        activity.onBackPressed();
        TestUtil.idle();
        View snackbar = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Press OK to exit app", text(snackbar));

        int[] items = {R.id.footer_menu_bookmarks, R.id.footer_menu_highlights, R.id.footer_menu_journal, R.id.footer_menu_settings};
        Class<?>[] screens = {BookmarkActivity.class, HighlightActivity.class, JournalActivity.class, SettingsGroupedActivity.class};
        // getNextStartedActivity removes the intent it returns, so each pass sees only the screen
        // its own item started.
        for (int i = 0; i < items.length; i++) {
            activity.bottomNavigation.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // the book, chapter and verse navigateChapter leaves from the given place
    private String navigate(BookReaderActivity activity, int book, int chapter, int direction) {
        // Verse 5 is set so the result shows that navigateChapter resets the verse to 1.
        PrefsStore.setReadPosition(app, book, chapter, 5);
        BookReaderActivity.navigateChapter(activity, direction);
        return PrefsStore.getReadBookId(app) + " " + PrefsStore.getReadChapter(app) + " " + PrefsStore.getReadVerse(app);
    }

    @Test
    public void navigateChapterWrapsAtBothEndsAndCrossesBooks() {
        BookReaderActivity activity = open();

        // Direction 1 goes back: from 1:1 it wraps to book 66 chapter 22, and from book 2 chapter
        // 1 it crosses to book 1 chapter 50. Direction 2 goes forward, wrapping from 66:22 to 1:1
        // and moving from 1:50 into book 2.
        assertEquals("66 22 1", navigate(activity, 1, 1, 1));
        assertEquals("1 1 1", navigate(activity, 66, 22, 2));
        assertEquals("2 1 1", navigate(activity, 1, 50, 2));
        assertEquals("1 50 1", navigate(activity, 2, 1, 1));
    }

    @Test
    public void aColourReplacesUnderlineOrColourAndClearAllResetsBoth() {
        BookReaderActivity activity = open();

        // Underline puts "y" in mh's second field, and a colour then puts "u" back there and takes
        // its own field; blue frees the yellow field again, so only one of these is set at a time.
        // The bookmark leaves mh unchanged, and clear all resets mb to "n" and mh's first field
        // from s1 to s0.
        mark(activity, 0, R.id.markup_underline, "n s1|y|c1|c2|c3|c4");
        mark(activity, 0, R.id.markup_yellow, "n s1|u|y|c2|c3|c4");
        mark(activity, 0, R.id.markup_blue, "n s1|u|c1|y|c3|c4");
        mark(activity, 0, R.id.markup_bookmark, "y s1|u|c1|y|c3|c4");
        mark(activity, 0, R.id.markup_clear_all, "n s0|u|c1|c2|c3|c4");
        assertEquals("n s0|u|c1|c2|c3|c4", bookRow(1001001));
    }

    @Test
    public void textSizeStaysWithin16And72() {
        PrefsStore.setShowReadingOption(app, "Change_Font_Size");
        open();
        Dialog options = ShadowDialog.getLatestDialog();

        // The size is written straight under sTxSize to put it at a bound without many presses.
        app.getSharedPreferences("userPreference", 0).edit().putInt("sTxSize", 72).commit();
        // At 72, increase stores nothing higher.
        options.findViewById(R.id.text_size_increase).performClick();
        assertEquals(72f, PrefsStore.getTextSize(app), 0f);

        app.getSharedPreferences("userPreference", 0).edit().putInt("sTxSize", 16).commit();
        // At 16, decrease stays at 16 and the next increase adds 2: 18 is stored and shown as 9.
        options.findViewById(R.id.text_size_decrease).performClick();
        assertEquals(16f, PrefsStore.getTextSize(app), 0f);
        options.findViewById(R.id.text_size_increase).performClick();
        assertEquals(18f, PrefsStore.getTextSize(app), 0f);
        assertEquals("9", text(options.findViewById(R.id.text_size)));
    }
}
