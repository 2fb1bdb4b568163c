/*
 * Runnable that scrolls a NestedScrollView to the target view's bottom edge; it is meant to be
 * posted so it runs after the layout changes.
 */
package app.util;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ScrollToBottomRunnable implements Runnable {
    public final NestedScrollView scrollView;
    public final View target;

    public ScrollToBottomRunnable(NestedScrollView scrollView, View target) {
        this.scrollView = scrollView;
        this.target = target;
    }

    @Override
    public void run() {
        // This value is passed as the x coordinate of scrollTo; the vertical position comes only
        // from target.getBottom().
        int topInset = 500;
        this.scrollView.scrollTo(topInset, this.target.getBottom());
    }
}
