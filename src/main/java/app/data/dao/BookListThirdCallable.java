/*
 * Runs a bound Room query on the book writer's database and maps each row into a BookRow, like the
 * other book list callables. It also turns a SQLiteException raised while reading into an empty
 * list instead of an error. Eleven column indexes are resolved by name, and seven columns are kept
 * per row. The cursor is closed in a finally block on success, on the empty-list path and on any
 * other exception.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.data.dao.BookEntities.BookRow;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class BookListThirdCallable implements Callable {
    public final BookWriterImpl bookDao;
    public final RoomSQLiteQuery _statement;

    /**
     * The query is released only at collection time, leaving it bound for any further call() on
     * this object.
     */
    @Override
    public void finalize() {
        this._statement.release();
    }

    public BookListThirdCallable(BookWriterImpl bookWriterImpl, RoomSQLiteQuery query) {
        this.bookDao = bookWriterImpl;
        this._statement = query;
    }

    @Override
    public Object call() {
        // The cursor is opened outside the try, so a failure here is not caught and there is no
        // cursor to close. The SQLiteException handler below covers only errors raised afterwards,
        // such as while counting or stepping rows.
        Cursor cursor = DBUtil.query(this.bookDao.database, this._statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "b");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "c");
            int volumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "v");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "t");
            int mediaBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mb");
            int mediaHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mh");
            int nIndex = CursorUtil.getColumnIndexOrThrow(cursor, "n");
            int crIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cr");
            int fIndex = CursorUtil.getColumnIndexOrThrow(cursor, "f");
            // A missing column throws IllegalArgumentException, which the SQLiteException handler
            // does not catch, so it reaches the caller.
            int t2Index = CursorUtil.getColumnIndexOrThrow(cursor, "t2");
            // An empty match gives a zero-capacity list and a return of that empty list, the same
            // shape as the error path.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                BookRow bookRow = new BookRow();
                bookRow.id = cursor.getInt(idIndex);
                bookRow.kind = cursor.getInt(kindIndex);
                bookRow.category = cursor.getInt(categoryIndex);
                bookRow.volume = cursor.getInt(volumeIndex);
                bookRow.title = cursor.getString(titleIndex);
                bookRow.mediaBytes = cursor.getString(mediaBytesIndex);
                bookRow.mediaHash = cursor.getString(mediaHashIndex);
                // the remaining columns are read but not kept
                cursor.getString(nIndex);
                cursor.getString(crIndex);
                cursor.getString(fIndex);
                cursor.getString(t2Index);
                arrayList.add(bookRow);
            }
            return arrayList;
        } catch (SQLiteException e) {
            // a search text with an unclosed quote or bracket is a malformed MATCH: it finds nothing
            return new ArrayList();
        } finally {
            // This also runs after the handler builds its empty list, so a failed search still
            // closes the cursor.
            cursor.close();
        }
    }
}
