/*
 * Runs the search screen end to end and reads back what it shows. A search is started by the
 * button, by the keyboard action or by tapping a suggestion. The checks cover the count line, the
 * result rows and their underlined words, paging by scroll and the query history. Most tests first
 * start the reader so the book names reach the prefs, then start the search activity. The last two
 * start search directly because they never run a query. Each query goes through submit(), which
 * waits on the count line, so the assertions after it see finished results.
 */
package com.jalsanix.syntaxia_bible_web.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.TestUtil;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

import app.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Set by openSearch or by the test itself, and every test assigns it before reading any view.
     */
    private SearchActivity activity;

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    // the reader saves the book names on its first start; then the common menu opens the search screen
    private void openSearch() {
        TestUtil.start(BookReaderActivity.class, TestUtil.extras("isLoading", 1));
        // Waits until the reader has written a non-empty book list before the search screen
        // starts.
        TestUtil.waitUntil(() -> !PrefsStore.getBookItemsBook(RuntimeEnvironment.getApplication()).isEmpty());
        activity = TestUtil.start(SearchActivity.class, TestUtil.extras("isLoading", 1));
    }

    private void submit(String query) {
        activity.searchInput.setText(query);
        activity.findViewById(R.id.btn_submit_search).performClick();
        // Both outcomes put the query into the info line, as in "1 results: shepherd" and "xyzzy
        // found no result.", so this wait covers hits and misses alike.
        TestUtil.waitUntil(() -> activity.resultInfoText.getText().toString().contains(query));
    }

    private String row(int position) {
        // Reads the list's child at that index, so it only reaches rows that are laid out; row(0)
        // is the first one on screen.
        View item = activity.resultsList.getChildAt(position);
        return ((TextView) item.findViewById(R.id.result_verse_number)).getText() + " | "
                + ((TextView) item.findViewById(R.id.result_verse_text)).getText();
    }

    @Test
    public void submitShowsCountLineAndMatchingVerses() {
        openSearch();
        submit("shepherd");

        // Shepherd matches one verse, and the line still reads "1 results", with no singular form.
        assertEquals("1 results: shepherd", activity.resultInfoText.getText().toString());
        assertEquals(View.VISIBLE, activity.resultsContainer.getVisibility());
        assertEquals(View.GONE, activity.noResultContainer.getVisibility());
        assertEquals("Psalms 23 : 1 | Yahweh is my shepherd; I shall lack nothing.", row(0));
        TextView verse = activity.resultsList.getChildAt(0).findViewById(R.id.result_verse_text);
        Spanned text = (Spanned) verse.getText();
        // The first underline span must cover exactly the matched word inside Psalm 23:1.
        UnderlineSpan emphasis = text.getSpans(0, text.length(), UnderlineSpan.class)[0];
        assertEquals("shepherd", text.subSequence(text.getSpanStart(emphasis), text.getSpanEnd(emphasis)).toString());
    }

    // an OR query lists verses that lack some of its words: those words are not emphasized there
    @Test
    public void orQueryListsVersesWithoutEveryWord() {
        openSearch();
        submit("darkness OR shepherd");
        // The query is lower case but the first underline reads "Darkness" with a capital D, so
        // matching ignores case and the span marks the verse's own letters.
        Spanned text = (Spanned) ((TextView) activity.resultsList.getChildAt(0).findViewById(R.id.result_verse_text)).getText();
        UnderlineSpan emphasis = text.getSpans(0, text.length(), UnderlineSpan.class)[0];
        assertEquals("Darkness", text.subSequence(text.getSpanStart(emphasis), text.getSpanEnd(emphasis)).toString());
    }

    // a search without match hides the list; the next search (keyboard action) shows it again, 40 a page
    @Test
    public void noMatchThenKeyboardSearchPagesByScrolling() {
        openSearch();
        submit("xyzzy");
        assertEquals("xyzzy found no result.", activity.resultInfoText.getText().toString());
        // A miss hides the list itself, not only its container.
        assertEquals(View.GONE, activity.resultsList.getVisibility());

        activity.searchInput.setText("the");
        // Sends the keyboard's search action, which must search just as the button does.
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestUtil.waitUntil(() -> activity.resultInfoText.getText().toString().endsWith("the"));
        // allResults holds every hit, while getItemCount counts only the rows loaded so far; more
        // than 80 hits makes the first scroll add a full page of 40 and the second add at least
        // one row.
        int total = activity.resultsAdapter.allResults.size();
        assertTrue(total > 80);
        assertEquals(total + " results: the", activity.resultInfoText.getText().toString());
        assertEquals(View.VISIBLE, activity.resultsList.getVisibility());
        assertEquals(40, activity.resultsAdapter.getItemCount());

        // A scroll of 100000 pixels reaches the end of the list, which loads the next 40, so the
        // count goes from 40 to 80.
        activity.resultsList.scrollBy(0, 100000);
        TestUtil.idle();
        assertEquals(80, activity.resultsAdapter.getItemCount());
        activity.resultsList.scrollBy(0, 100000);
        TestUtil.idle();
        // The third page may be short: with 95 hits the count stops at 95, and with 300 it stops
        // at 120.
        assertEquals(Math.min(total, 120), activity.resultsAdapter.getItemCount());
    }

    @Test
    public void fourthQueryDropsTheOldestSuggestion() {
        openSearch();
        // Four queries are submitted in order; the history keeps the three newest, newest first,
        // so "light" falls out.
        for (String query : new String[]{"light", "water", "world", "shepherd"}) {
            submit(query);
        }

        // The expected list includes "shepherd" and "water", which contain no "l", so the typed
        // letter does not narrow the history here.
        activity.searchInput.setText("l");
        TestUtil.idle();
        assertEquals(View.VISIBLE, activity.suggestionContainer.getVisibility());
        assertEquals(Arrays.asList("shepherd", "world", "water"), activity.suggestionAdapter.suggestions);
        // Child 2 is the third row, which holds the oldest query kept.
        assertEquals("water", ((TextView) activity.suggestionList.getChildAt(2).findViewById(R.id.title)).getText());
    }

    @Test
    public void clearThenTappingSuggestionSearchesIt() {
        openSearch();
        submit("shepherd");
        // Clearing empties the input and hides the results, but the history from the earlier
        // submit stays for the next step.
        activity.clearButton.performClick();
        TestUtil.idle();
        assertEquals("", activity.searchInput.getText().toString());
        assertEquals(View.GONE, activity.resultsContainer.getVisibility());

        activity.searchInput.setText("s");
        TestUtil.idle();
        // Child 0 is "shepherd", the only query in the history; tapping its row puts it in the
        // input and runs that search.
        activity.suggestionList.getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        TestUtil.waitUntil(() -> activity.resultsContainer.getVisibility() == View.VISIBLE);

        assertEquals("shepherd", activity.searchInput.getText().toString());
        assertEquals("1 results: shepherd", activity.resultInfoText.getText().toString());
        // The suggestion list must be hidden once the search it started shows its results.
        assertEquals(View.GONE, activity.suggestionContainer.getVisibility());
    }

    @Test
    public void emptyQueryShowsErrorToast() {
        // The reader is not started first, since no query runs and no book names are needed.
        activity = TestUtil.start(SearchActivity.class, TestUtil.extras("isLoading", 1));
        // Spaces alone count as an empty query.
        activity.searchInput.setText("   ");
        activity.findViewById(R.id.btn_submit_search).performClick();
        TestUtil.idle();

        // The toast uses a custom view, so its title and body are read from their own TextViews.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("Error!", ((TextView) toast.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Add text to search, then try again.", ((TextView) toast.findViewById(R.id.tv_body)).getText().toString());
        // A rejected query shows no progress and adds nothing to the history.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(activity.suggestionAdapter.loadHistory().isEmpty());
    }

    @Test
    public void upArrowAndBackGoToTheReader() {
        activity = TestUtil.start(SearchActivity.class, TestUtil.extras("isLoading", 1));
        // Clicks each ImageButton in the toolbar, which is where the up arrow sits.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookReaderActivity.class.getName(), up.getComponent().getClassName());
        // The up intent carries isLoading 1, the same extra the tests use to start the reader.
        assertEquals(1, up.getIntExtra("isLoading", 0));
        assertTrue(activity.isFinishing());

        activity = TestUtil.start(SearchActivity.class, TestUtil.extras("isLoading", 1));
        // Back from a fresh search screen also starts the reader rather than only closing.
        activity.onBackPressed();
        assertEquals(BookReaderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
