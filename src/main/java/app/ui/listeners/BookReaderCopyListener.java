/*
 * Copies the first two entries of the selection list to the system clipboard as plain text, joined
 * by a blank line, and shows a toast styled for the current theme. If the after-highlight
 * preference is on, it then passes the zero-based volume of each highlighted row to
 * applySelections. It always closes the bottom sheet at the end. The list and map are the
 * references given to the constructor, so the click sees whatever they hold at that moment.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.data.dao.BookEntities;
import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

// For ActionMode
public class BookReaderCopyListener implements View.OnClickListener {

    public final BookReaderActivity activity;
    /**
     * Must hold at least two entries, or get(1) throws; entry 0 is also used as the toast's
     * message.
     */
    public final ArrayList selectedTexts;
    public final HashMap highlightMap;

    public BookReaderCopyListener(BookReaderActivity activity, ArrayList selectedTexts, HashMap highlightMap) {
        this.activity = activity;
        this.selectedTexts = selectedTexts;
        this.highlightMap = highlightMap;
    }

    @Override
    public void onClick(View v) {

        String selectedText = selectedTexts.get(0) + "\n\n" + selectedTexts.get(1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Selected: ",selectedText);
        clipboard.setPrimaryClip(clip);
        // "AppTheme" is the default PrefsStore.getLightMode returns, so an unsaved theme gets the
        // light toast.
        if (PrefsStore.getLightMode(activity.getApplicationContext()).equalsIgnoreCase("AppTheme")) {
            BookReaderActivity.showLightToast(activity, "Selection copied", (String) selectedTexts.get(0));
        }else{
            BookReaderActivity.showDarkToast(activity, "Selection copied", (String) selectedTexts.get(0));
        }

        ArrayList volumes = new ArrayList();

        if(PrefsStore.isAfterHighlightEnabled(activity.getApplicationContext())) {
            for (Integer key : (Set<Integer>) highlightMap.keySet()) {
                // Volumes are made zero-based before use: a row with volume 3 adds 2.
                volumes.add(((BookEntities.BookRow) highlightMap.get(key)).volume - 1);
            }
            BookReaderActivity.applySelections(activity, volumes);
        }

        // sheetDialog must not be null here; BookReaderDismissListener sets it to null after each
        // dismissal.
        activity.sheetDialog.dismiss();
    }
}
