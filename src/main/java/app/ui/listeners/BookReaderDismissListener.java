/*
 * Sets the activity's sheetDialog field to null whenever the dialog is dismissed. The click
 * listeners call dismiss through that field, so it must be assigned again before they run.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

public class BookReaderDismissListener implements DialogInterface.OnDismissListener{

    public final BookReaderActivity activity;

    public BookReaderDismissListener(BookReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.sheetDialog = null;
    }
}
