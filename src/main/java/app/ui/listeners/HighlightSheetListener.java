/*
 * Opens the verse-action bottom sheet for the verses currently selected in the reader. It builds a
 * heading and a combined text from the selected rows in ascending key order. Both are stored in
 * the activity's selectedTexts for the share and copy buttons. It then wires every markup and
 * management button to a listener that shares the same selected-rows map, not a copy. Finally it
 * shows the dialog and keeps it in activity.sheetDialog.
 */
package app.ui.listeners;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import app.data.dao.BookEntities;
import app.util.PrefsStore;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

public class HighlightSheetListener implements View.OnClickListener {
    public final BookReaderActivity activity;

    public HighlightSheetListener (BookReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        // The map is the adapter's live selection, and every button listener below receives this
        // same reference. Changes made by one listener are visible to the others.
        HashMap<Integer, BookEntities.BookRow> highlightMap = activity.verseAdapter.selectedRows;
        // selectedTexts is replaced on each click, so index 0 is always this click's heading and
        // index 1 its body.
        activity.selectedTexts = new ArrayList<> ();
        String sheetTitle = "";
        String sheetBody = "";
        // Copying the keys into a TreeSet sorts them ascending regardless of HashMap order. For
        // example, keys {7, 3} with volumes "3" and "7" give the heading "<book> <category>: 3, 7"
        // and the body "(3) text\n\n (7) text".
        for (int key : new TreeSet<> (highlightMap.keySet ())) {
            BookEntities.BookRow bookRow = highlightMap.get (key);
            // An empty body marks the first row, because every appended piece starts with "(".
            // Only that row adds the book name and category prefix. Later rows add separators
            // instead. With an empty map both strings stay empty, and the sheet still opens.
            if (!sheetBody.equals ("")) {
                // after first index, add separators
                sheetTitle += ", ";
                sheetBody += "\n\n ";
            } else {
                sheetTitle += PrefsStore.getBookItem (activity, 0) + " " + bookRow.category + ": ";
            }
            sheetTitle += bookRow.volume;

            // Only the literal "&gt;" entity is stripped from the verse text. Other entities are
            // left as they are.
            String newTitle = bookRow.title.replace ("&gt;", "");
            String verseContent = "(" + bookRow.volume + ")" + " " + newTitle;
            sheetBody += verseContent;
        }
        // add title first then body for correct ordering in view list
        activity.selectedTexts.add (sheetTitle);
        activity.selectedTexts.add (sheetBody);
        // An expanded reader sheet is collapsed first, so it does not sit open behind the new
        // dialog.
        if (activity.bottomSheetBehavior.getState () == BottomSheetBehavior.STATE_EXPANDED) {
            activity.bottomSheetBehavior.setState (BottomSheetBehavior.STATE_COLLAPSED);
        }
        ArrayList<String> selectedTexts = activity.selectedTexts;
        // load bottom sheet layout and inflate
        View sheetView = activity.getLayoutInflater ().inflate (R.layout.bottom_sheet_b_h, null);
        // The header shows only the heading (index 0). The body is used only by the share and copy
        // listeners.
        TextView verseText = sheetView.findViewById (R.id.verse_number);
        verseText.setText (selectedTexts.get (0));

        ImageButton markupBookmark = sheetView.findViewById (R.id.markup_bookmark);
        ImageButton markupUnderline = sheetView.findViewById (R.id.markup_underline);
        ImageButton shareButton = sheetView.findViewById (R.id.btn_share_bible_verses);
        ImageButton copyButton = sheetView.findViewById (R.id.btn_copy_bible_verses);
        ImageButton closeButton = sheetView.findViewById (R.id.btn_close_highlights);
        TextView clearAll = sheetView.findViewById (R.id.markup_clear_all);

        // add methods for markup options
        markupBookmark.setOnClickListener (new BookReaderColorApplyListener (activity, highlightMap));
        // The underline, four colour and clear-all buttons each get their own listener class. All
        // of them receive the same activity and map.
        markupUnderline.setOnClickListener (new BookReaderThemeOneListener (activity, highlightMap));
        sheetView.findViewById (R.id.markup_yellow).setOnClickListener (
                new BookReaderThemeTwoListener (activity, highlightMap));

        sheetView.findViewById (R.id.markup_blue).setOnClickListener (
                new BookReaderThemeThreeListener (activity, highlightMap));

        sheetView.findViewById (R.id.markup_green).setOnClickListener (
                new BookReaderThemeFourListener (activity, highlightMap));

        sheetView.findViewById (R.id.markup_red).setOnClickListener (
                new BookReaderThemeFiveListener (activity, highlightMap));

        clearAll.setOnClickListener (new BookReaderThemeDarkListener (activity, highlightMap));

        // add methods for management options
        shareButton.setOnClickListener (new BookReaderShareListener (activity, selectedTexts, highlightMap));
        // Share and copy receive the selectedTexts list built above, so they act on exactly the
        // heading and body shown for this selection.
        copyButton.setOnClickListener (new BookReaderCopyListener (activity, selectedTexts, highlightMap));
        closeButton.setOnClickListener (new BookReaderDeleteListener (activity, highlightMap));

        // set white tint colors for dark mode
        String lightMode = PrefsStore.getLightMode (activity);
        // Dark mode is detected by a case-insensitive match of the stored theme name to
        // "AppThemeDark". Only the bookmark and underline buttons are tinted white.
        boolean darkMode = lightMode.equalsIgnoreCase ("AppThemeDark");
        if (darkMode) {
            Resources resources = activity.getApplicationContext ().getResources ();
            int color = resources.getColor (R.color.colorWhite);
            ColorStateList color1 = ColorStateList.valueOf (color);
            markupBookmark.setBackgroundTintList (color1);
            markupUnderline.setBackgroundTintList (color1);
        }
        // create bottom sheet dialog
        activity.sheetDialog = new BottomSheetDialog (activity);
        // The content view must be set before getParent is read below. Until the dialog attaches
        // sheetView it has no parent, and the cast would yield null.
        activity.sheetDialog.setContentView (sheetView);
        // add flag to set translucent status bar
        activity.sheetDialog.getWindow ().addFlags (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // set transparent background
        View parentView = (View) sheetView.getParent ();
        // The container the dialog wraps around sheetView is painted transparent, so only the
        // inflated layout's own background shows.
        int transparentColor = android.R.color.transparent;
        parentView.setBackgroundColor (activity.getResources ().getColor (transparentColor));
        activity.sheetDialog.show ();
        // The dismiss listener is attached after show(). It runs whenever the sheet is later
        // closed.
        activity.sheetDialog.setOnDismissListener (new BookReaderDismissListener (activity));
    }
}
