/*
 * When a collapse animation ends, posts a ScrollToBottomRunnable to the holder's scroll view so it
 * scrolls to the bottom edge of the collapsed layout. The start and repeat callbacks do nothing.
 */
package app.util;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.ui.listeners.ReaderScrollHolder;

public class CollapseAnimationListener implements Animation.AnimationListener {

    /**
     * Declared as Expandable but cast to ReaderScrollHolder when the animation ends, so any other
     * Expandable throws ClassCastException there.
     */
    public final Expandable listener;

    public CollapseAnimationListener(Expandable scrollHolder) {
        listener = scrollHolder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Scroll down when collapsing completed
        NestedScrollView sv = ((ReaderScrollHolder)listener).scrollView;
        LinearLayout collapsedItem = ((ReaderScrollHolder)listener).layout;
        // Posting reads the layout's bottom edge later on the UI thread, not during the animation
        // callback.
        sv.post(new ScrollToBottomRunnable(sv, collapsedItem));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
