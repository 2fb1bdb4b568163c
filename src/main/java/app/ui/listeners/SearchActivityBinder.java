package app.ui.listeners;

import app.adapter.SearchSuggestionAdapter;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

/**
 * Implements SearchSuggestionAdapter.SuggestionTarget, tying the suggestion adapter to one
 * SearchActivity.
 */
public class SearchActivityBinder implements SearchSuggestionAdapter.SuggestionTarget {
    public final SearchActivity activity;

    public SearchActivityBinder (SearchActivity activity) {
        this.activity = activity;
    }
}
