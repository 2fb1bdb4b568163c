/*
 * Shows or hides the highlight screen's footer by scroll direction: when scrollY falls it is
 * hidden, when it rises it is shown, and equal values change nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.HighlightActivity;

public class HighlightScrollListener implements View.OnScrollChangeListener {

    public final HighlightActivity activity;

    public HighlightScrollListener(HighlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < oldScrollY) {
            activity.setFooterVisible(false);
        }
        if (scrollY > oldScrollY) {
            activity.setFooterVisible(true);
        }
    }
}
