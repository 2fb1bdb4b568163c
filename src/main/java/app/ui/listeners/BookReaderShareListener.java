/*
 * Sends the first two selected texts, joined by a blank line, to the system share chooser. If the
 * after-highlight preference is on, it passes the zero-based volume of each highlighted row to
 * applySelections. It then closes the bottom sheet, following the same order of steps as the copy
 * listener.
 */
package app.ui.listeners;

import android.view.View;

import app.data.dao.BookEntities;
import app.util.IntentUtils;
import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

// For ActionMode
public class BookReaderShareListener implements  View.OnClickListener{

    public final BookReaderActivity activity;
    public final ArrayList selectedTexts;
    public final HashMap highlightMap;

    public BookReaderShareListener(BookReaderActivity activity, ArrayList selectedTexts, HashMap highlightMap) {
        this.activity = activity;
        this.selectedTexts = selectedTexts;
        this.highlightMap = highlightMap;
    }

    @Override
    public void onClick(View v) {
        // get(1) throws if fewer than two texts were selected.
        String selectedText = selectedTexts.get(0) + "\n\n" +selectedTexts.get(1);
        // shareText starts the chooser itself; its returned intent is not needed here.
        IntentUtils.shareText(activity, selectedText, "text/html charset=utf-8");

        ArrayList volumes = new ArrayList();
        if(PrefsStore.isAfterHighlightEnabled(activity.getApplicationContext())) {
            for (Integer key : (Set<Integer>) highlightMap.keySet()) {
                // Example: a highlighted row with volume 1 adds index 0.
                volumes.add(((BookEntities.BookRow) highlightMap.get(key)).volume - 1);
            }
            BookReaderActivity.applySelections(activity, volumes);
        }
        activity.sheetDialog.dismiss();
    }
}
