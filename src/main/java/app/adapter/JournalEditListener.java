/*
 * Opens JournalEditActivity for one journal entry, passing the entry id as an int and its date in
 * epoch milliseconds as a string under the bundle keys set in onClick; the editor must read those
 * same keys.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.JournalEditActivity;

import app.journal.JournalEntry;
import app.util.IntentUtils;

public class JournalEditListener implements View.OnClickListener {
    public final JournalAdapter adapter;
    public final JournalEntry entry;

    public JournalEditListener(JournalAdapter adapter, JournalEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("0", entry.entryId);
        bundle.putString("", String.valueOf(entry.date.getTime()));
        Intent intent = IntentUtils.createIntentWithExtras(adapter.context,JournalEditActivity.class, bundle);
        adapter.context.startActivity(intent);
    }
}
