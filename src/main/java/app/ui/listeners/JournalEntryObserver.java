/*
 * Fills the journal edit form whenever the observed entry changes. It sets the title and body
 * fields and writes the date in the default locale's date format. Both text fields are resized
 * only when the stored text size lies in the accepted range. Any exception in this work is logged
 * instead of crashing the observer.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.journal.JournalEntry;
import app.util.PrefsStore;
import app.util.ThemeUtils;

import com.jalsanix.syntaxia_bible_web.ui.JournalEditActivity;

import app.util.ToastHelper;

import java.text.DateFormat;
import java.util.Date;

public class JournalEntryObserver implements Observer {
    public final JournalEditActivity activity;

    public JournalEntryObserver (JournalEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged (Object o) {
        // The cast sits outside the try, so a non-JournalEntry value throws here. A null value
        // passes the cast and fails inside the try at the first field access, where it is caught.
        JournalEntry journalEntry = (JournalEntry) o;
        try {
            activity.titleField.setText (journalEntry.title);
            activity.bodyField.setText (journalEntry.body);

            Date date = journalEntry.date;
            // Formatting a null date throws inside the try. The title and body have already been
            // set by then, but the date field and font sizes are not updated.
            String dateStr = java.text.DateFormat.getDateInstance ().format (date);
            activity.dateField.setText (dateStr);

            JournalEditActivity editActivity = activity;
            TextView titleField = activity.titleField;
            TextView bodyField = activity.bodyField;
            // only apply a font size within the supported range
            if (PrefsStore.getTextSize (editActivity) > 16.0F && PrefsStore.getTextSize (editActivity) < 72.0F) {
                ThemeUtils.applyFontSize (editActivity, titleField);
                ThemeUtils.applyFontSize (editActivity, bodyField);
            }
        } catch (Exception ex) {
            // The prefix names the edit screen's method so the log shows where the failure came
            // from. Only the exception message is kept.
            String message = "JournalEditActivity::editJournalEntry - " + ex.getMessage ();
            ToastHelper.logError(message);
        }
    }
}
