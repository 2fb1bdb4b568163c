/*
 * Each test reads on ProjectDatabase's single write executor, which runs one task at a time in
 * order. So a read submitted after queued writes sees their results without any other wait. Verse
 * ids follow book × 1,000,000 + chapter × 1,000 + verse, as the assertions show: 1001003 is the
 * third row of chapter(1, 1).
 */
package com.jalsanix.syntaxia_bible_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.bible.core.viewmodel.BookViewModel;
import app.data.BibleRepository;
import app.data.dao.BookEntities.BookRow;
import app.data.dao.BookListFourthCallable;
import app.data.dao.BookListThirdCallable;
import app.data.dao.BookWriterImpl;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.ReminderListCallable;
import app.journal.VerseHighlight;

import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// The prepackaged database through the app's repository, view model and query callables.
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * The value of mh on a verse with no highlight; the reset and untouched-column assertions
     * compare against it.
     */
    private static final String NO_HIGHLIGHT = "s0|u|c1|c2|c3|c4";
    private BookViewModel viewModel;
    private BibleRepository repository;

    @Before
    public void setUp() {
        TestUtil.reset();
        viewModel = new BookViewModel(RuntimeEnvironment.getApplication());
        repository = viewModel.repository;
    }

    // runs an app callable off the main thread, after the writes already queued
    @SuppressWarnings("unchecked")
    private static <T> T query(Callable<?> callable) throws Exception {
        // get() blocks the test thread until the task ends and rethrows any failure wrapped in
        // ExecutionException. The cast to T is unchecked, so a wrong T fails only where the result
        // is used.
        return (T) ProjectDatabase.databaseWriteExecutor.submit(callable).get();
    }

    // the reader's chapter query
    private List<BookRow> chapter(int book, int chapter) throws Exception {
        // The two placeholders are bound to book and then chapter, so John 3 is chapter(43, 3).
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *, book.n as t2 FROM book WHERE b = ? AND c = ?", 2);
        query.bindLong(1, book);
        query.bindLong(2, chapter);
        return query(new BookListFourthCallable((BookWriterImpl) repository.verseDao, query));
    }

    @Test
    public void assetGivesAllBooksAndChaptersInOrder() throws Exception {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM keyenglishflat", 0);
        List<VerseHighlight> books = query(new ReminderListCallable((ReminderDaoImpl) repository.reminderDao, query));
        // There are 66 book rows; the last, at index 65, is Revelation with verse 22 and a
        // comma-separated color holding 22 entries.
        assertEquals(66, books.size());
        assertEquals("Revelation", books.get(65).bookName);
        assertEquals(22, books.get(65).verse);
        assertEquals(22, books.get(65).color.split(",").length);

        List<BookRow> john3 = chapter(43, 3);
        assertEquals(36, john3.size());
        // volume counts verses from 1, so row i holds verse i + 1 and index 15 is John 3:16.
        for (int i = 0; i < john3.size(); i++) {
            assertEquals(i + 1, john3.get(i).volume);
        }
        assertEquals("For God so loved the world", john3.get(15).title.substring(0, 26));
    }

    @Test
    public void searchFindsAWordAlsoAfterTheVerseIsMarked() throws Exception {
        viewModel.updateMediaBytes(Collections.singletonList(43003001), "y");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT book.*, book.n as t2 FROM book JOIN booksFts ON (book.id = booksFts.rowid) WHERE booksFts MATCH ?", 1);
        // The bound term goes to the FTS MATCH on booksFts, which is joined back to book by rowid;
        // the three hits are expected in id order.
        query.bindString(1, "%Nicodemus%");
        List<BookRow> found = query(new BookListThirdCallable((BookWriterImpl) repository.verseDao, query));
        List<Integer> ids = new ArrayList<>();
        for (BookRow row : found) {
            ids.add(row.id);
        }
        assertEquals(Arrays.asList(43003001, 43003004, 43003009), ids);
        // Marking the verse first shows the FTS join still finds it, and the row carries mb "y".
        assertEquals("y", found.get(0).mediaBytes);
    }

    @Test
    public void bookmarkWritesSetAndClearColumnMb() throws Exception {
        viewModel.updateMediaBytes(Arrays.asList(1001001, 1001003), "y");
        // The second call clears verse 1 again, so Genesis 1:1 ends at "n", 1:2 was never marked,
        // and 1:3 stays "y" with its mh untouched.
        viewModel.updateMediaBytes(Collections.singletonList(1001001), "n");
        List<BookRow> genesis1 = chapter(1, 1);
        assertEquals("n", genesis1.get(0).mediaBytes);
        assertEquals("n", genesis1.get(1).mediaBytes);
        assertEquals("y", genesis1.get(2).mediaBytes);
        assertEquals(NO_HIGHLIGHT, genesis1.get(2).mediaHash);
    }

    @Test
    public void highlightWritesSetAndClearColumnMh() throws Exception {
        // execute only queues each write; chapter() submits to the same executor, so it reads
        // after all three.
        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.updateMarkup(19023001, "s1|u|y|c2|c3|c4"));
        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.updateMarkup(19023002, "s1|y|c1|c2|c3|c4"));
        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.updateMarkup(19023003, "s1|u|c1|c2|c3|y"));
        List<BookRow> psalm23 = chapter(19, 23);
        assertEquals("s1|u|y|c2|c3|c4", psalm23.get(0).mediaHash);
        // Writing mh leaves mb at "n".
        assertEquals("n", psalm23.get(0).mediaBytes);

        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.deleteHighlight(19023001));
        // Both routes leave verses 1 and 2 at NO_HIGHLIGHT, while verse 3, in neither call, keeps
        // its markup.
        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.deleteVerses(Arrays.asList(19023002), NO_HIGHLIGHT));
        psalm23 = chapter(19, 23);
        assertEquals(NO_HIGHLIGHT, psalm23.get(0).mediaHash);
        assertEquals(NO_HIGHLIGHT, psalm23.get(1).mediaHash);
        assertEquals("s1|u|c1|c2|c3|y", psalm23.get(2).mediaHash);
    }

    // a callback registered on the database hears it open
    @Test
    public void registeredCallbackHearsTheDatabaseOpen() {
        // A one-element array, because the anonymous callback can capture only effectively final
        // locals but may change their contents.
        boolean[] opened = {false};
        ProjectDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ProjectDatabase.class)
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        opened[0] = true;
                    }
                }).build();
        // Room opens lazily; asking for the writable database forces the open, which fires onOpen
        // before close.
        database.getOpenHelper().getWritableDatabase();
        database.close();
        assertTrue(opened[0]);
    }
}
