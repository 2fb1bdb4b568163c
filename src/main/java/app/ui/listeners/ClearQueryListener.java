/*
 * Click handler on the search screen that empties the query field. It leaves the suggestion list
 * as it is.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

public class ClearQueryListener implements View.OnClickListener {
    public final SearchActivity activity;

    public ClearQueryListener (SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        activity.searchInput.setText ("");
    }
}
