/*
 * Runs a search for a tapped suggestion. It copies the text into the search box, hides the
 * suggestion panel, resets the paging state and calls SearchActivity.performSearch, then hides the
 * keyboard.
 */
package app.adapter;

import android.view.View;

import app.ui.listeners.SearchActivityBinder;

import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

public class SuggestionClickListener implements View.OnClickListener {
    public final SearchSuggestionAdapter adapter;
    public final String query;
    public final int position;

    public SuggestionClickListener(SearchSuggestionAdapter searchSuggestionAdapter, String t, int p) {
        this.adapter = searchSuggestionAdapter;
        this.query = t;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        SearchActivityBinder binder = (SearchActivityBinder) adapter.listener;
        binder.activity.searchInput.setText(query);
        ToastHelper.hideView(binder.activity.suggestionContainer);
        SearchActivity searchActivity = binder.activity;
        // Restart paging for the new query
        searchActivity.unusedCounter = 1;
        searchActivity.resultsAdapter.allLoaded = Boolean.FALSE;
        SearchActivity.performSearch(searchActivity);
        SearchActivity.hideKeyboard(binder.activity);
    }
}
