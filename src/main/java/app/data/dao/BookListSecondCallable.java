package app.data.dao;

import android.database.Cursor;

import a.b.k.k.i;
import a.q.j;
import a.q.q.b_2;
import app.data.dao.BookEntities.BookRow;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class BookListSecondCallable implements Callable {
    public final BookWriterImpl bookDao;
    public final j _statement;
    @Override
    public void finalize() {
        this._statement.g();
    }

    public BookListSecondCallable(BookWriterImpl bookWriterImpl, j query) {
        this.bookDao = bookWriterImpl;
        this._statement = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b_2.b(this.bookDao.database, this._statement, false, null);
        try {
            int idIndex = i.Z(cursor, "id");
            int kindIndex = i.Z(cursor, "b");
            int categoryIndex = i.Z(cursor, "c");
            int volumeIndex = i.Z(cursor, "v");
            int titleIndex = i.Z(cursor, "t");
            int mediaBytesIndex = i.Z(cursor, "mb");
            int mediaHashIndex = i.Z(cursor, "mh");
            int nIndex = i.Z(cursor, "n");
            int crIndex = i.Z(cursor, "cr");
            int fIndex = i.Z(cursor, "f");
            int t2Index = i.Z(cursor, "t2");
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
        } finally {
            cursor.close();
        }
    }
}
