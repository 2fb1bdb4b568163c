/*
 * Handles bottom-navigation taps on the journal screen. The Bibles item starts BookReaderActivity
 * with the extra isLoading set to 1, then finishes the journal screen. The bookmarks, highlights
 * and journal items go through activity.helper.switchActivity, each with a fresh instance of the
 * target activity. These four items return true; any other item returns false, so the navigation
 * view does not mark it selected.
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

// Journal Activity Footer nav
public class JournalNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final JournalActivity activity;

    public JournalNavListener(JournalActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.footer_menu_bibles:
                Bundle data = new Bundle();
                data.putInt("isLoading", 1);
                Intent resultIntent = IntentUtils.createIntentWithExtras(activity.getApplicationContext(), BookReaderActivity.class, data);
                activity.startActivity(resultIntent);
                // Finishing after the start removes the journal screen from the back stack, so
                // Back from the reader does not return here.
                activity.finish();
                return true;
            case R.id.footer_menu_bookmarks:
                activity.helper.switchActivity(activity, new BookmarkActivity());
                return true;
            case R.id.footer_menu_highlights:
                activity.helper.switchActivity(activity, new HighlightActivity());
                return true;
            case R.id.footer_menu_journal:
                // Choosing the journal item from the journal screen opens the journal screen
                // again.
                activity.helper.switchActivity(activity, new JournalActivity());
                return true;
        }
        return false;
    }
}
