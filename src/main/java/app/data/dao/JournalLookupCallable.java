/*
 * Looks up a single JournalEntry through a bound Room query on the journal DAO's database. Only
 * the first row of the result is mapped, and null is returned when there is none. Columns id, t,
 * b, f and d are resolved by name before reading. A NULL d is passed to ToastHelper.toDate as null
 * rather than 0. The cursor is closed in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.journal.JournalEntry;
import app.util.ToastHelper;

import java.util.concurrent.Callable;

public class JournalLookupCallable implements Callable {
    public final JournalDaoImpl dao;
    public final RoomSQLiteQuery query;

    /**
     * The query is held until collection, so repeated call() uses the same bindings.
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    public JournalLookupCallable(JournalDaoImpl journalDaoImpl, RoomSQLiteQuery query) {
        this.dao = journalDaoImpl;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "t");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "b");
            int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "f");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "d");
            JournalEntry entry = null;
            Long dateMillis = null;
            // An empty result skips this block, and the method returns null rather than an empty
            // entry.
            if (cursor.moveToFirst()) {
                entry = new JournalEntry();
                entry.entryId = cursor.getInt(idIndex);
                entry.title = cursor.getString(titleIndex);
                entry.body = cursor.getString(bodyIndex);
                entry.location = cursor.getString(locationIndex);
                if (!cursor.isNull(dateIndex)) {
                    dateMillis = Long.valueOf(cursor.getLong(dateIndex));
                }
                entry.date = ToastHelper.toDate(dateMillis);
            }
            // Rows after the first are never read.
            return entry;
        } finally {
            cursor.close();
        }
    }
}
