package app.ui.listeners;

import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;

import java.util.List;

// Shows the journal list whenever it changes
public class JournalListObserver implements a.n.q {

    public final JournalActivity activity;

    public JournalListObserver(JournalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        List journals = (List) o;
        try {

            activity.adapter.journals = journals;
            activity.adapter.refresher.b();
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
            b.b.b.a.d.q.d.N("BookReaderActivity::initJournals - "+e.getMessage());
        }
    }

}
