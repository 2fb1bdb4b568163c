/*
 * Handles bottom-navigation taps on the bookmark screen. The bibles item launches the reader
 * directly with an isLoading flag and closes this screen. Bookmarks, highlights and journal go
 * through the activity's helper. Any other id, settings included, returns false and is not
 * selected.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import app.util.IntentUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.BookmarkActivity;
import com.jalsanix.syntaxia_bible_web.ui.HighlightActivity;
import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;

public class BookmarkNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BookmarkActivity activity;

    public BookmarkNavListener (BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected (MenuItem item) {
        Intent intent;
        Bundle bundle;
        switch (item.getItemId ()) {
            // The bundle carries isLoading = 1 to the reader. finish() removes the bookmark
            // screen, so Back from the reader does not return here.
            case R.id.footer_menu_bibles:
                bundle = new Bundle ();
                bundle.putInt ("isLoading", 1);
                intent = IntentUtils
                             .createIntentWithExtras (activity.getApplicationContext (),
                                     BookReaderActivity.class, bundle);
                activity.startActivity (intent);
                activity.finish ();
                return true;
            // Tapping bookmarks while already on the bookmark screen still switches to a new
            // BookmarkActivity through the helper.
            case R.id.footer_menu_bookmarks: {
                BookmarkActivity currentAcivity = activity;
                IntentUtils intentUtils = currentAcivity.helper;
                intentUtils.switchActivity (currentAcivity, new BookmarkActivity ());
                return true;
            }
            case R.id.footer_menu_highlights: {
                BookmarkActivity currentAcivity = activity;
                IntentUtils intentUtils = currentAcivity.helper;
                intentUtils.switchActivity (currentAcivity, new HighlightActivity ());
                return true;
            }
            case R.id.footer_menu_journal: {
                BookmarkActivity currentAcivity = activity;
                IntentUtils intentUtils = currentAcivity.helper;
                intentUtils.switchActivity (currentAcivity, new JournalActivity ());
                return true;
            }
        }
        return false;
    }
}
