/*
 * Shows the journal footer while the content scrolls down (scrollY rising) and hides it while
 * scrolling up. An event with equal old and new Y leaves the footer as it is, and horizontal
 * scrolling has no effect.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;

public class JournalScrollListener implements View.OnScrollChangeListener {

    public final JournalActivity activity;

    public JournalScrollListener(JournalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        if(scrollY < oldScrollY) {
            activity.setFooterVisible(false);
        }

        if(scrollY > oldScrollY){
            activity.setFooterVisible(true);
        }
    }
}
