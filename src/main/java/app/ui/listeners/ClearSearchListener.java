package app.ui.listeners;

import android.view.View;

import b.b.b.a.d.q.d;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

public class ClearSearchListener implements View.OnClickListener {
    public final SearchActivity activity;

    public ClearSearchListener (SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        activity.searchInput.setText ("");
        d.l (activity.suggestionContainer);
    }
}
