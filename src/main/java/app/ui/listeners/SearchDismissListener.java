package app.ui.listeners;

import android.view.View;

import b.b.b.a.d.q.d;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

public class SearchDismissListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchDismissListener (SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        d.l (activity.suggestionContainer);
    }
}
