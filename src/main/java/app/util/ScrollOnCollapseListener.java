/*
 * Animator listener that, when the animation ends, posts a ScrollToBottomRunnable for the target's
 * scroll view and layout. It does the same job as CollapseAnimationListener for property
 * animators. A null target skips the scroll.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.ui.listeners.ReaderScrollHolder;

// ScrollView onCloseListener
public class ScrollOnCollapseListener extends AnimatorListenerAdapter {

    /**
     * Must be a ReaderScrollHolder at runtime; the cast in onAnimationEnd throws
     * ClassCastException for any other Expandable.
     */
    public final Expandable target;

    // your caller class must implement the interface
    public ScrollOnCollapseListener(Expandable target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        if (this.target != null) {
            // Scroll down when collapsing completed
            NestedScrollView sv = ((ReaderScrollHolder) target).scrollView;
            LinearLayout collapsedItem = ((ReaderScrollHolder) target).layout;
            sv.post(new ScrollToBottomRunnable(sv, collapsedItem));
        }
        // AnimatorListenerAdapter's own onAnimationEnd does nothing, so calling it after the post
        // changes nothing.
        super.onAnimationEnd(animation);
    }
}
