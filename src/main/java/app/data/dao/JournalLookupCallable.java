package app.data.dao;

import android.database.Cursor;

import a.b.k.k.i;
import a.q.j;
import a.q.q.b_2;
import app.journal.JournalEntry;

import java.util.concurrent.Callable;

public class JournalLookupCallable implements Callable {
    public final JournalDaoImpl dao;
    public final j query;

    @Override
    public void finalize() {
        this.query.g();
    }

    public JournalLookupCallable(JournalDaoImpl journalDaoImpl, j query) {
        this.dao = journalDaoImpl;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b_2.b(this.dao.database, this.query, false, null);
        try {
            int idIndex = i.Z(cursor, "id");
            int titleIndex = i.Z(cursor, "t");
            int bodyIndex = i.Z(cursor, "b");
            int locationIndex = i.Z(cursor, "f");
            int dateIndex = i.Z(cursor, "d");
            JournalEntry entry = null;
            Long dateMillis = null;
            if (cursor.moveToFirst()) {
                entry = new JournalEntry();
                entry.entryId = cursor.getInt(idIndex);
                entry.title = cursor.getString(titleIndex);
                entry.body = cursor.getString(bodyIndex);
                entry.location = cursor.getString(locationIndex);
                if (!cursor.isNull(dateIndex)) {
                    dateMillis = Long.valueOf(cursor.getLong(dateIndex));
                }
                entry.date = b.b.b.a.d.q.d.Z(dateMillis);
            }
            return entry;
        } finally {
            cursor.close();
        }
    }
}
