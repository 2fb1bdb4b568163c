/*
 * Shrinks a view's height from initialHeight toward 0 as interpolated time goes from 0 to 1. On
 * the final frame it hides the view with GONE instead of setting the height to 0.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ShrinkHeightAnimation extends Animation {
    public final int initialHeight;
    public final View view;

    public ShrinkHeightAnimation(View view, int initialHeight) {
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: initialHeight 200 at time 0.25 takes off 50, leaving a height of 150 px.
        final int newWidth = (int) (initialHeight * interpolatedTime);

        if (interpolatedTime == 1)
            view.setVisibility(View.GONE);
        else {
            view.getLayoutParams().height = initialHeight- newWidth;
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
