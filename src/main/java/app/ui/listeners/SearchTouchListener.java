package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

/**
 * Touch handler that asks for the soft keyboard on every touch of the view.
 */
public class SearchTouchListener implements View.OnTouchListener {
    public final SearchActivity activity;

    public SearchTouchListener (SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch (View v, MotionEvent event) {
        activity.getWindow ().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Returning false leaves the touch unconsumed, so the view still handles it normally, for
        // example focusing or placing the cursor.
        return false;
    }
}
