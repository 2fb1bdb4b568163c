/*
 * Animates the bookmark footer by scroll direction: when scrollY falls the footer is hidden, when
 * it rises the footer is shown, and with no vertical change nothing happens.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.BookmarkActivity;

public class BookmarkScrollListener implements View.OnScrollChangeListener {

    public final BookmarkActivity activity;

    public BookmarkScrollListener(BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < oldScrollY) {
            activity.animateFooter(false);
        }
        if (scrollY > oldScrollY) {
            activity.animateFooter(true);
        }
    }
}
