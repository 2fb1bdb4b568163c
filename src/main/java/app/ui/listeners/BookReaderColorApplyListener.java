/*
 * Saves the reader's current markup choice through BookReaderActivity.saveMarkUp when clicked,
 * then closes the reader's bottom sheet.
 */
package app.ui.listeners;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.HashMap;

public class BookReaderColorApplyListener implements View.OnClickListener {

    public final BookReaderActivity readerActivity;
    /**
     * Raw map given at construction and passed on unchanged; it is never read here.
     */
    public final HashMap options;

    public BookReaderColorApplyListener(BookReaderActivity readerActivity, HashMap options) {
        this.readerActivity = readerActivity;
        this.options = options;
    }
    @Override
    public void onClick(View v) {
        // The flags are fixed as true then false, and the save runs before the sheet is dismissed.
        BookReaderActivity.saveMarkUp(readerActivity, options,true,false);
        readerActivity.sheetDialog.dismiss();
    }
}
