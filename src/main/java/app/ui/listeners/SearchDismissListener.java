package app.ui.listeners;

import android.view.View;

import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

/**
 * Click handler that hides the search suggestion container. It leaves the typed query and any
 * results untouched.
 */
public class SearchDismissListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchDismissListener (SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        ToastHelper.hideView(activity.suggestionContainer);
    }
}
