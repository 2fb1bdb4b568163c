/*
 * Saves the fixed highlight code "3_y_c2" through saveHighlight when clicked, then dismisses the
 * reader's bottom sheet.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.HashMap;

public class BookReaderThemeThreeListener implements View.OnClickListener {

    public final BookReaderActivity readerActivity;
    public final HashMap options;

    public BookReaderThemeThreeListener(BookReaderActivity readerActivity, HashMap options) {
        this.readerActivity = readerActivity;
        this.options = options;
    }
    @Override
    public void onClick(View v) {
        // The map from construction is passed unchanged, and the flags are true then false.
        BookReaderActivity.saveHighlight(readerActivity, options,"3_y_c2", true, false);
        readerActivity.sheetDialog.dismiss();
    }
}
