/*
 * Restarts the reader on click: it calls navigateChapter with a fixed argument of 2, launches a
 * new BookReaderActivity with the bundle given at construction, and finishes the current reader.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.IntentUtils;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

public class BookReaderRestartClickListener implements View.OnClickListener {

    public final BookReaderActivity readerActivity;
    public final Bundle bundle;

    public BookReaderRestartClickListener(BookReaderActivity readerActivity, Bundle bundle) {
        this.readerActivity = readerActivity;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View v) {
        // Runs before the intent is built, so its effect is already in place when the new reader
        // starts.
        BookReaderActivity.navigateChapter(readerActivity, 2);
        Intent intent = IntentUtils.createIntentWithExtras(readerActivity.getApplicationContext(), BookReaderActivity.class, bundle);
        readerActivity.startActivity(intent);
        // Finishing the current reader keeps two reader screens from stacking up.
        readerActivity.finish();
    }
}
