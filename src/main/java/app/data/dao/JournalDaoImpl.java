/*
 * Writes rows of the journal table with columns id, t, b, f and d, mapped from a JournalEntry's
 * entryId, title, body, location and date. Inserts go through a Room insertion adapter that binds
 * the entry's fields. Update and delete use three reusable shared statements. Every public method
 * asserts it is off the main thread and runs inside its own transaction, which endTransaction
 * rolls back if setTransactionSuccessful was not reached. The database field is also what the
 * journal lookup and list callables query.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.journal.JournalEntry;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public final class JournalDaoImpl implements JournalDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<JournalEntry> insertionAdapter;
    public final SharedSQLiteStatement updateStatement;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public JournalDaoImpl(RoomDatabase h) {
        this.database = h;
        // Binds a JournalEntry into the insert statement, with null strings and a null date stored
        // as SQL NULL.
        this.insertionAdapter = new EntityInsertionAdapter<JournalEntry>(h) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an entryId of 0 into NULL, so SQLite assigns a new id. A
                // nonzero id that already exists is replaced by OR REPLACE instead of failing.
                return "INSERT OR REPLACE INTO `journal` (`id`,`t`,`b`,`f`,`d`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JournalEntry journalEntry) {
                // entryId is bound as a plain long with no null check, so 0 is the value that
                // means "assign a new id".
                statement.bindLong(1, (long)journalEntry.entryId);
                if (journalEntry.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, journalEntry.title);
                }
                if (journalEntry.body == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, journalEntry.body);
                }
                if (journalEntry.location == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, journalEntry.location);
                }
                // The date is stored as epoch milliseconds from getTime(). For example, a date one
                // second after the epoch binds 1000, and a missing date binds NULL.
                Date date = journalEntry.date;
                Long time = date == null ? null : date.getTime();
                if (time == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long)time);
                }
            }
        };
        new AtomicBoolean(false);
        // Changes only t and b; the f and d columns of the row are left as they were.
        this.updateStatement = new SharedSQLiteStatement(h) {
            @Override
            public String createQuery() {
                return "UPDATE journal set t = ?, b = ? WHERE id = ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(h) {
            @Override
            public String createQuery() {
                return "DELETE FROM journal WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(h) {
            @Override
            public String createQuery() {
                return "DELETE FROM journal";
            }
        };
    }

    /**
     * Removes the row with this id. A missing id deletes nothing and does not throw.
     */
    public void deleteById(int entryId) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        statement.bindLong(1, entryId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The shared statement is returned only after the transaction ends, whether or not the
            // delete succeeded.
            this.deleteByIdStatement.release(statement);
        }
    }

    /**
     * Empties the journal table in one statement and one transaction.
     */
    public void deleteAll() {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    /**
     * Returns the row id that SQLite reports for the inserted row. With entryId 0 that is the
     * newly assigned id, and with entryId 5 it is 5, after any existing row 5 is replaced.
     */
    public long insert(JournalEntry journalEntry) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            long id = this.insertionAdapter.insertAndReturnId(journalEntry);
            this.database.setTransactionSuccessful();
            // The return happens inside the try, so the finally still ends the transaction as
            // committed.
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * title and body may be null, which stores NULL. An entryId that matches no row leaves the
     * table unchanged.
     */
    public void updateEntry(int entryId, String title, String body) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.updateStatement.acquire();
        if (title == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, title);
        }
        if (body == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, body);
        }
        statement.bindLong(3, entryId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateStatement.release(statement);
        }
    }
}
