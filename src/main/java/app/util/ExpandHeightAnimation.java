/*
 * Grows a view's height from 0 toward targetHeight as interpolated time goes from 0 to 1. On the
 * final frame it sets the height to WRAP_CONTENT instead, so the view takes the size of its
 * content.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandHeightAnimation extends Animation {
    public final int targetHeight;
    public final View view;

    public ExpandHeightAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: targetHeight 300 at time 0.5 gives a height of 150 px.
        final int newWidth = (int) (targetHeight * interpolatedTime);

        if (interpolatedTime == 1)
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        else
            view.getLayoutParams().height = newWidth;

        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the animation framework that the view's bounds change on each
        // frame.
        return true;
    }
}
