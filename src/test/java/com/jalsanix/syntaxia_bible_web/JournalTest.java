/*
 * Robolectric tests of the journal list and editor. Entries are seeded through the repository on
 * ProjectDatabase's write executor, and rows() reads the table back on that same executor, so
 * reads follow the queued writes. Screen checks wait for the list's RecyclerView to lay out rows,
 * and toasts are read through their custom title view. The tests cover saving by the up arrow or
 * the save item, editing an existing entry, rejecting a too-short title or blank body, and
 * deleting one or all entries through dialogs.
 */
package com.jalsanix.syntaxia_bible_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.room.RoomSQLiteQuery;

import app.data.dao.JournalDaoImpl;
import app.data.dao.JournalListCallable;
import app.journal.JournalEntry;
import app.util.PrefsStore;

import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;
import com.jalsanix.syntaxia_bible_web.ui.JournalActivity;
import com.jalsanix.syntaxia_bible_web.ui.JournalEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JournalTest {

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    // an entry written through the repository, as the editor saves one
    private static void seed(JournalActivity list, String title, long date) {
        JournalEntry entry = new JournalEntry();
        entry.title = title;
        entry.body = "Body of " + title;
        entry.location = "";
        entry.date = new Date(date);
        // execute queues the insert and returns at once; callers then wait on the list's rows or
        // read rows().
        ProjectDatabase.databaseWriteExecutor.execute(() -> list.viewModel.repository.insertJournalEntry(entry));
    }

    @SuppressWarnings("unchecked")
    private static List<JournalEntry> rows(JournalActivity list) throws Exception {
        JournalDaoImpl dao = (JournalDaoImpl) list.viewModel.repository.journalDao;
        // Newest first by d, the same order the assertions expect on screen.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM journal ORDER by d Desc", 0);
        return (List<JournalEntry>) ProjectDatabase.databaseWriteExecutor.submit(new JournalListCallable(dao, query)).get();
    }

    private static View row(JournalActivity list, int position, int id) {
        // Polls until at least position + 1 children are laid out, so that getChildAt finds the
        // row.
        TestUtil.waitUntil(() -> list.recyclerView.getChildCount() > position);
        return list.recyclerView.getChildAt(position).findViewById(id);
    }

    private static String toastTitle() {
        // Journal toasts use a custom view, so the title is read from its tv_title rather than
        // from the toast text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText().toString();
    }

    private static void clickUpArrow(JournalEditActivity editor) {
        Toolbar toolbar = editor.toolbar;
        // Clicks every ImageButton child of the toolbar, which is how the navigation arrow is
        // reached here.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private static JournalEditActivity startEditor(JournalActivity list) {
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(JournalEditActivity.class.getName(), intent.getComponent().getClassName());
        JournalEditActivity editor = Robolectric.buildActivity(JournalEditActivity.class, intent).setup().get();
        TestUtil.idle();
        return editor;
    }

    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idle();
    }

    @Test
    public void newEntryIsSavedByTheUpArrowAndListedFirst() throws Exception {
        JournalActivity list = TestUtil.start(JournalActivity.class, new Bundle());
        // An empty journal shows a "No Journals" toast, which the test waits for before seeding.
        TestUtil.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Journals", toastTitle());
        // The entry is dated 86,400,000 ms, one day, before now, so the new entry sorts above it.
        seed(list, "Older", System.currentTimeMillis() - 86400000L);

        list.fab.performClick();
        JournalEditActivity editor = startEditor(list);
        String title = "Morning reading of the twenty-third Psalm, slowly, aloud";
        String body = "Yahweh is my shepherd; I shall lack nothing. He makes me lie down in green pastures. "
                + "He leads me beside still waters. He restores my soul.";
        // The typed title is the expected one plus " again", 62 characters. The list is expected
        // to show only the first 56 characters, the whole of title, followed by " ...".
        editor.titleField.setText(title + " again");
        editor.bodyField.setText(body);
        clickUpArrow(editor);
        TestUtil.idle();

        Intent back = shadowOf(editor).getNextStartedActivity();
        assertEquals(JournalActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(editor.isFinishing());
        // A fresh list is started because the up arrow finished the editor, and the list intent it
        // started is only recorded here.
        list = TestUtil.start(JournalActivity.class, new Bundle());
        assertEquals(title + " ...", ((TextView) row(list, 0, R.id.j_title)).getText().toString());
        // Likewise, the body line is expected as its first 120 characters plus " ...".
        assertEquals(body.substring(0, 120) + " ...", ((TextView) row(list, 0, R.id.j_body)).getText().toString());
        assertEquals(DateFormat.format("EEE, MMM dd, yyyy", new Date()).toString(),
                ((TextView) row(list, 0, R.id.j_date)).getText().toString());
        // The day-old entry comes second, as rows are newest first.
        assertEquals("Older", ((TextView) row(list, 1, R.id.j_title)).getText().toString());
    }

    @Test
    public void tappedEntryOpensInTheEditorAndIsUpdated() throws Exception {
        JournalActivity list = TestUtil.start(JournalActivity.class, new Bundle());
        seed(list, "Draft", System.currentTimeMillis());
        row(list, 0, R.id.grand_layout).performClick();
        JournalEditActivity editor = startEditor(list);
        // Waits until the editor has loaded the tapped entry's title before checking the body and
        // the text size from PrefsStore.
        TestUtil.waitUntil(() -> editor.titleField.getText().toString().equals("Draft"));
        assertEquals("Body of Draft", editor.bodyField.getText().toString());
        assertEquals(PrefsStore.getTextSize(editor), editor.bodyField.getTextSize(), 0.01f);

        editor.titleField.setText("Final");
        shadowOf(editor).clickMenuItem(R.id.action_save);
        TestUtil.idle();

        List<JournalEntry> rows = rows(list);
        // Still one row: saving an opened entry updates it rather than inserting a copy.
        assertEquals(1, rows.size());
        assertEquals("Final", rows.get(0).title);
        TestUtil.waitUntil(() -> "Final".equals(((TextView) row(list, 0, R.id.j_title)).getText().toString()));
    }

    @Test
    public void tooShortTitleOrBodyShowsTheErrorAndSavesNothing() throws Exception {
        JournalActivity list = TestUtil.start(JournalActivity.class, new Bundle());
        shadowOf(list).clickMenuItem(R.id.action_add_new);
        JournalEditActivity editor = startEditor(list);

        // A one-character title is rejected on save with an "Error!" toast. A body of only a space
        // is then rejected on the up arrow, which still returns to the list.
        editor.titleField.setText("A");
        editor.bodyField.setText("A body long enough");
        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertEquals("Error!", toastTitle());
        editor.titleField.setText("A title");
        editor.bodyField.setText(" ");
        clickUpArrow(editor);
        TestUtil.idle();

        assertEquals(0, rows(list).size());
        assertEquals(JournalActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteOneThenDeleteAllThroughTheDialogs() throws Exception {
        JournalActivity list = TestUtil.start(JournalActivity.class, new Bundle());
        seed(list, "First", 1000L);
        seed(list, "Second", 2000L);
        // Dates of 1000, 2000 and 3000 ms put Third at row 0, so the first delete removes Third
        // and leaves Second first.
        seed(list, "Third", 3000L);

        row(list, 0, R.id.btn_delete).performClick();
        confirmDialog();
        List<JournalEntry> rows = rows(list);
        assertEquals(2, rows.size());
        assertEquals("Second", rows.get(0).title);

        shadowOf(list).clickMenuItem(R.id.action_delete_all);
        confirmDialog();
        assertEquals(0, rows(list).size());
        // After delete-all the adapter empties and the "No Journals" toast appears again.
        TestUtil.waitUntil(() -> list.adapter.getItemCount() == 0);
        assertEquals("No Journals", toastTitle());
    }
}
