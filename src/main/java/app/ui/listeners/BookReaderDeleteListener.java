/*
 * Passes the zero-based volume of every highlighted row to applySelections and closes the bottom
 * sheet. It does this every time, without the after-highlight check that the copy and share
 * listeners make.
 */
package app.ui.listeners;

import android.view.View;

import app.data.dao.BookEntities;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class BookReaderDeleteListener implements View.OnClickListener {

    public final BookReaderActivity activity;
    public final HashMap highlightMap;

    public BookReaderDeleteListener(BookReaderActivity activity, HashMap highlightMap) {
        this.activity = activity;
        this.highlightMap = highlightMap;
    }

    @Override
    public void onClick(View v) {

        ArrayList volumes = new ArrayList();
        // The list follows HashMap iteration order, so it is unordered, and two rows with the same
        // volume add that index twice.
        for(Integer key: (Set<Integer>)highlightMap.keySet()) {
            volumes.add(((BookEntities.BookRow)highlightMap.get(key)).volume-1);
        }
        BookReaderActivity.applySelections(activity, volumes);
        activity.sheetDialog.dismiss();
    }
}
