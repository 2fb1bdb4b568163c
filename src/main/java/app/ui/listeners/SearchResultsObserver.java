/*
 * Observes search results for one fixed query and updates the search screen. It clears loading and
 * empty-state views, gives the rows and query to the results adapter, and loads the page the
 * activity's counter points to. It then shows either a count line with matches highlighted or a
 * "found no result" message.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.data.dao.BookEntities;

import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

import java.util.List;

public class SearchResultsObserver implements Observer {
    public final SearchActivity activity;
    public final String query;

    public SearchResultsObserver (SearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    @SuppressWarnings ("unchecked")
    public void onChanged (Object o) {
        // The unchecked cast assumes the observed value is a list of BookRow or null.
        List<BookEntities.BookRow> bookRows = (List<BookEntities.BookRow>) o;
        activity.progressBar.setVisibility (View.GONE);
        activity.noResultContainer.setVisibility (View.GONE);
        activity.suggestionContainer.setVisibility (View.GONE);
        ToastHelper.hideView(activity.noResultContainer);
        activity.resultsAdapter.query = query;
        activity.resultsAdapter.allResults = bookRows;
        // The page number comes from the activity's counter, which the submit and editor-action
        // listeners reset to 1 before each new search.
        activity.resultsAdapter.loadPage (activity.unusedCounter);
        // A null list and an empty list both take the no-result branch.
        if (activity.resultsAdapter.allResults != null
                && activity.resultsAdapter.allResults.size () > 0) {
            // For example, 12 rows for "love one" give "12 results: love one", split into ["love",
            // "one"] for highlighting.
            String txt = activity.resultsAdapter.allResults.size () + " results: " + query;
            activity.resultInfoText.setText (txt);
            activity.resultsList.setVisibility (View.VISIBLE);
            String[] words = query.split (" ");

            if (txt.toLowerCase ().contains (words[0].toLowerCase ().trim ())) {
                Boolean emphasize = false;
                // All query words are passed, with emphasize set to false.
                activity.resultsAdapter.highlightMatches (
                        activity.resultInfoText, txt, words, emphasize);
            }
            ToastHelper.showView(activity.resultsContainer);
        } else {
            // The results container stays visible in this branch too. Only the list is hidden, so
            // the message line is still shown.
            ToastHelper.showView(activity.resultsContainer);
            activity.resultsList.setVisibility (View.GONE);
            String txt = query + " found no result.";
            activity.resultInfoText.setText (txt);
        }
    }
}
