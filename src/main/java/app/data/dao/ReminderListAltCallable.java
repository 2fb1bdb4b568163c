/*
 * Runs a bound Room query on the reminder DAO's database and turns each row into a VerseHighlight,
 * returned in an ArrayList in cursor order. Columns b, n, t, g, c and vs are resolved by name.
 * They fill bookNumber, bookName, bookAbbrev, chapter, verse and color, the numeric ones through
 * getInt and the text ones through getString. The cursor is closed in a finally block, and the
 * query is released only in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.journal.VerseHighlight;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ReminderListAltCallable implements Callable {
    public final ReminderDaoImpl reminderDao;
    public final RoomSQLiteQuery query;

    /**
     * Releasing at collection time keeps the bound query usable for more than one call().
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    public ReminderListAltCallable(ReminderDaoImpl reminderDaoImpl, RoomSQLiteQuery query) {
        this.reminderDao = reminderDaoImpl;
        this.query = query;
    }

    @Override
    public Object call() {
        // The query field is used here without this. qualification; it is the same bound query
        // passed to the constructor.
        Cursor cursor = DBUtil.query(this.reminderDao.database, query, false, null);

        try {
            int bookNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "b");
            int bookNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "n");
            int bookAbbrevIndex = CursorUtil.getColumnIndexOrThrow(cursor, "t");
            int chapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "g");
            int verseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "c");
            // The vs column goes into color as text; any of the six names missing from the result
            // throws IllegalArgumentException.
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vs");
            // With no rows the loop does not run and an empty list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            VerseHighlight verseHighlight;
            while (cursor.moveToNext()) {
                // A new VerseHighlight is made on each pass, so no row shares an object with
                // another.
                verseHighlight = new VerseHighlight();
                verseHighlight.bookNumber = cursor.getInt(bookNumberIndex);
                verseHighlight.bookName = cursor.getString(bookNameIndex);
                verseHighlight.bookAbbrev = cursor.getString(bookAbbrevIndex);
                verseHighlight.chapter = cursor.getInt(chapterIndex);
                verseHighlight.verse = cursor.getInt(verseIndex);
                verseHighlight.color = cursor.getString(colorIndex);
                arrayList.add(verseHighlight);
            }

            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
