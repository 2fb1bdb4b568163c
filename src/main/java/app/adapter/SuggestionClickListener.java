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
        ToastHelper.hideView(binder.activity.suggestionLayout);
        SearchActivity searchActivity = binder.activity;
        // Restart paging for the new query
        searchActivity.currentPage = 1;
        searchActivity.resultAdapter.allLoaded = Boolean.FALSE;
        SearchActivity.startSearch(searchActivity);
        SearchActivity.updateViews(binder.activity);
    }
}
