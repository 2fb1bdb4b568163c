/*
 * Tab handler that does exactly what OpenBrowseButtonListener does. It launches the browse screen
 * with empty extras and finishes the reader so it leaves the back stack.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.IntentUtils;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.BrowseActivity;

public class OpenBrowseTabListener implements View.OnClickListener {
    public final BookReaderActivity activity;

    public OpenBrowseTabListener (BookReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        Bundle bundle = new Bundle ();
        Class<BrowseActivity> browseActivityClass = BrowseActivity.class;
        Intent intent =
                IntentUtils.createIntentWithExtras (activity.getApplicationContext (), browseActivityClass, bundle);
        activity.startActivity (intent);
        activity.finish ();
    }
}
