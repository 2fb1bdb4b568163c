/*
 * Shrinks a view's width from initialWidth toward 0 as interpolated time goes from 0 to 1. On the
 * final frame it sets the view to GONE and does not change the width again.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ShrinkWidthAnimation extends Animation {
    public final int initialWidth;
    public final View view;

    public ShrinkWidthAnimation(View view, int initialWidth) {
        this.view = view;
        this.initialWidth = initialWidth;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: initialWidth 400 at time 0.75 takes off 300, leaving a width of 100 px.
        final int newWidth = (int) (initialWidth * interpolatedTime);

        if (interpolatedTime == 1)
            view.setVisibility(View.GONE);
        else {
            view.getLayoutParams().width = initialWidth- newWidth;
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
