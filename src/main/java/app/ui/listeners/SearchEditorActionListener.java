/*
 * Runs a search when the keyboard's search action is pressed.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener (SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction (TextView v, int actionId, KeyEvent event) {
        // Before searching, the counter is reset to 1 and allLoaded is cleared. Results paging
        // then starts again from the first page.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.unusedCounter = 1;
            activity.resultsAdapter.allLoaded = false;
            SearchActivity.hideKeyboard (activity);
            SearchActivity.performSearch (activity);
            // Returning true consumes the search action. Other actions return false and get the
            // default editor handling.
            return true;
        }
        return false;
    }
}
