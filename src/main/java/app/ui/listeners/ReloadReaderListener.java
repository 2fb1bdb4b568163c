/*
 * Click handler that steps the reader forward and restarts it. It calls navigateChapter with 1,
 * then starts a new BookReaderActivity with the bundle given at construction and finishes the
 * current one.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.IntentUtils;
import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

public class ReloadReaderListener implements View.OnClickListener {
    public final BookReaderActivity activity;
    public final Bundle bundle;

    public ReloadReaderListener (
            BookReaderActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onClick (View view) {
        PrefsStore.getReadChapter (activity.getApplicationContext ());
        // The chapter step runs before the new intent is built and started, so its effects come
        // before the replacement reader starts.
        BookReaderActivity.navigateChapter (activity, 1);
        Intent intent = IntentUtils.createIntentWithExtras (activity.getApplicationContext (), BookReaderActivity.class, bundle);
        activity.startActivity (intent);
        activity.finish ();
    }
}
