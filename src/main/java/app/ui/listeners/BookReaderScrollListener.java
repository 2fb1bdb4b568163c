/*
 * Shows or hides the reader's footer by vertical scroll direction: when scrollY falls the footer
 * is hidden, and when it rises the footer is shown unless the end of the list is in view, where it
 * is hidden again.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

public class BookReaderScrollListener implements View.OnScrollChangeListener {

    public final BookReaderActivity activity;

    public BookReaderScrollListener(BookReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A call with equal old and new scrollY matches neither branch and leaves the footer as it
        // is.
        if (scrollY < oldScrollY) {
            BookReaderActivity.setFooterVisible(activity, false);
        }
        if (scrollY > oldScrollY) {
            BookReaderActivity.setFooterVisible(activity, true);
            // Example: 50 items, 8 children attached and first visible position 42 give 42 + 8 =
            // 50 ≥ 50, so the footer is hidden again.
            int totalItems = activity.layoutManager.getItemCount();
            int childCount = activity.layoutManager.getChildCount();
            // At the end of the list the state set above is reverted.
            if (activity.layoutManager.findFirstVisibleItemPosition() + childCount >= totalItems)
            {
                BookReaderActivity.setFooterVisible(activity, false);
            }
        }
    }
}
