/*
 * Handles bottom-navigation taps on the reader screen. Bookmarks, highlights, journal and settings
 * each hand off to the activity's intentUtils with a fresh instance of the target activity. Any
 * other item, including the reader's own entry, is left unhandled. Nothing is cached, so the
 * activity's intentUtils must already be set when a tap arrives.
 */
package app.ui.listeners;

import android.view.MenuItem;

import app.util.IntentUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.BookmarkActivity;
import com.jalsanix.syntaxia_bible_web.ui.HighlightActivity;
import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;
import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

public class BookReaderNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BookReaderActivity activity;

    public BookReaderNavListener (BookReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected (MenuItem item) {
        // Each case reads intentUtils from the activity at tap time rather than at construction. A
        // replaced helper is therefore picked up.
        switch (item.getItemId ()) {
            case R.id.footer_menu_bookmarks: {
                BookReaderActivity currentAcivity = activity;
                IntentUtils intentUtils = currentAcivity.intentUtils;
                intentUtils.switchActivity (currentAcivity, new BookmarkActivity ());
                // Returning true consumes the tap and lets the navigation view mark the item as
                // selected.
                return true;
            }
            case R.id.footer_menu_highlights: {
                BookReaderActivity currentAcivity = activity;
                IntentUtils intentUtils = currentAcivity.intentUtils;
                intentUtils.switchActivity (currentAcivity, new HighlightActivity ());
                return true;
            }
            case R.id.footer_menu_journal: {
                BookReaderActivity currentAcivity = activity;
                IntentUtils intentUtils = currentAcivity.intentUtils;
                intentUtils.switchActivity (currentAcivity, new JournalActivity ());
                return true;
            }
            case R.id.footer_menu_settings: {
                BookReaderActivity currentAcivity = activity;
                IntentUtils intentUtils = currentAcivity.intentUtils;
                intentUtils.switchActivity (currentAcivity, new SettingsGroupedActivity ());
                return true;
            }
        }
        // Unmatched ids return false, so the navigation view does not select that item.
        return false;
    }
}
