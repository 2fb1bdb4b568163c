/*
 * Click handler for the search button.
 */
package app.ui.listeners;

import android.view.View;

import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

public class SearchSubmitListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchSubmitListener (SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View view) {
        // The field is rewritten with its trimmed text before the search runs.
        activity.searchInput.setText (activity.searchInput.getText ().toString ().trim ());
        ToastHelper.hideView(activity.suggestionContainer);
        // Same reset as the keyboard search action: page counter back to 1 and allLoaded cleared
        // before the new search.
        activity.unusedCounter = 1;
        activity.resultsAdapter.allLoaded = false;
        SearchActivity.hideKeyboard (activity);
        SearchActivity.performSearch (activity);
    }
}
