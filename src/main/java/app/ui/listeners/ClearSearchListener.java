/*
 * Click handler that empties the search field and hides the suggestion container. It does more
 * than ClearQueryListener, which only clears the text.
 */
package app.ui.listeners;

import android.view.View;

import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

public class ClearSearchListener implements View.OnClickListener {
    public final SearchActivity activity;

    public ClearSearchListener (SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        activity.searchInput.setText ("");
        ToastHelper.hideView(activity.suggestionContainer);
    }
}
