/*
 * Puts each new journal list into the activity's adapter and redraws it. An empty list shows a "No
 * Journals" toast styled for the theme and returns early, leaving activity.flag unchanged. A
 * non-empty list sets flag to true. Exceptions inside the try block are logged, not rethrown.
 */
package app.ui.listeners;

import app.util.ToastHelper;

import androidx.lifecycle.Observer;

import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;

import java.util.List;

// Shows the journal list whenever it changes
public class JournalListObserver implements Observer {

    public final JournalActivity activity;

    public JournalListObserver(JournalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // This cast sits outside the try, so a value that is not a List throws ClassCastException
        // uncaught.
        List journals = (List) o;
        try {

            activity.adapter.journals = journals;
            activity.adapter.notifyDataSetChanged();
            // A null list throws here, and the catch below only logs it.
            if(journals.size() < 1){
                if  (PrefsStore.getLightMode(activity.getApplicationContext()).equalsIgnoreCase("AppTheme")) {
                    JournalActivity.showLightToast(activity, "No Journals", "Write a journal, then try again.");
                }else{
                    JournalActivity.showDarkToast(activity, "No Journals", "Write a journal, then try again.");
                }

                return;
            }
            activity.flag = true;
        }catch (Exception e){
            ToastHelper.logError("BookReaderActivity::initJournals - "+e.getMessage());
        }
    }

}
