/*
 * Forwards a delete tap to the hosting JournalActivity by calling its showDeleteOneDialog with the
 * entry's id and title; the adapter's context must be that activity.
 */
package app.adapter;

import android.view.View;

import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;

import app.journal.JournalEntry;

public class JournalItemClickListener implements View.OnClickListener {
    public final JournalAdapter adapter;
    public final JournalEntry entry;

    public JournalItemClickListener(JournalAdapter adapter, JournalEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        ((JournalActivity) adapter.context).showDeleteOneDialog(entry.entryId, entry.title);
    }
}
