/*
 * Saves the fixed highlight code "2_y_c1" through saveHighlight when clicked, then dismisses the
 * reader's bottom sheet.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.HashMap;

public class BookReaderThemeTwoListener implements View.OnClickListener {

    public final BookReaderActivity readerActivity;
    public final HashMap options;

    public BookReaderThemeTwoListener(BookReaderActivity readerActivity, HashMap options) {
        this.readerActivity = readerActivity;
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        // The flags are true then false, and the save runs before the sheet closes.
        BookReaderActivity.saveHighlight(readerActivity, options,"2_y_c1", true, false);
        readerActivity.sheetDialog.dismiss();
    }
}
