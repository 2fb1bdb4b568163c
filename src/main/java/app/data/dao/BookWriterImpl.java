/*
 * Writes the mb and mh columns of the book table, either for one id through two reusable prepared
 * statements or for a list of ids through a statement compiled on each call. Every method first
 * asserts it is not on the main thread and binds its arguments. It then runs the update in its own
 * transaction and ends that transaction in a finally block, so a throwing update is rolled back.
 * The database field is also what the BookList callables query, so one instance backs both the
 * reads and these writes.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * BookEntities declares no methods, so implementing it adds no obligations here.
 */
public final class BookWriterImpl implements BookEntities {
    /**
     * The four BookList callables read this field directly to run their queries.
     */
    public final RoomDatabase database;
    /**
     * Both shared statements are compiled once and reused. acquire() hands out the cached
     * statement and release() returns it, so each acquire must be paired with a release.
     */
    public final SharedSQLiteStatement updateMbStatement;
    public final SharedSQLiteStatement updateMhStatement;

    public BookWriterImpl(RoomDatabase h) {
        this.database = h;
        new AtomicBoolean(false);
        this.updateMbStatement = new SharedSQLiteStatement(h) {
            @Override
            public String createQuery() {
                return "UPDATE book SET mb = ? WHERE id = ?";
            }
        };
        this.updateMhStatement = new SharedSQLiteStatement(h) {
            @Override
            public String createQuery() {
                return "UPDATE book SET mh = ? WHERE id = ?";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Sets mb for one id. mediaBytes is bound with bindString and has no null branch, so callers
     * are expected to pass non-null text. An id that matches no row changes nothing and raises no
     * error.
     */
    public void updateMb(int id, String mediaBytes) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.updateMbStatement.acquire();
        statement.bindString(1, mediaBytes);
        statement.bindLong(2, id);
        // The transaction begins after binding, so a failed bind never opens a transaction.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful ran. The statement is
            // released after the transaction ends, whether the update succeeded or not.
            this.database.endTransaction();
            this.updateMbStatement.release(statement);
        }
    }

    /**
     * Sets mh for one id through the shared mh statement, with the same non-null expectation on
     * mediaHash as updateMb.
     */
    public void updateMh(int id, String mediaHash) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.updateMhStatement.acquire();
        statement.bindString(1, mediaHash);
        statement.bindLong(2, id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateMhStatement.release(statement);
        }
    }

    /**
     * Uses the same mh statement as updateMh but binds SQL NULL when mediaHash is null, so this is
     * the way to clear the column.
     */
    public void updateMhValue(int id, String mediaHash) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.updateMhStatement.acquire();
        if (mediaHash == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, mediaHash);
        }
        statement.bindLong(2, (long)id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateMhStatement.release(statement);
        }
    }

    /**
     * Sets mb for every listed id in one statement. For ids [4, 7] the text is "UPDATE book SET mb
     * = ? WHERE id IN (?,?)", with mediaBytes at index 1, 4 at index 2 and 7 at index 3. A null
     * mediaBytes stores NULL.
     */
    public void updateMbForIds(List<Integer> ids, String mediaBytes) {
        this.database.assertNotMainThread();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE book SET mb = ");
        builder.append("?");
        builder.append(" WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        // Compiled fresh on each call because the number of placeholders depends on the list size,
        // so it cannot be one of the shared statements.
        SupportSQLiteStatement statement = this.database.compileStatement(builder.toString());
        if (mediaBytes == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, mediaBytes);
        }
        // Index 1 holds the new value, so ids are bound from index 2 onward in list order.
        int index = 2;
        for (Integer num : ids) {
            // A null id binds NULL, and under SQL comparison rules NULL never equals a stored id,
            // so that entry updates nothing.
            if (num == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, (long)num);
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same flow as updateMbForIds but for the mh column. For ids [2] the text is "UPDATE book SET
     * mh = ? WHERE id IN (?)", and a null mediaHash clears the column for those rows.
     */
    public void updateMhForIds(List<Integer> ids, String mediaHash) {
        this.database.assertNotMainThread();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE book SET mh = ");
        builder.append("?");
        builder.append(" WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.database.compileStatement(builder.toString());
        if (mediaHash == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, mediaHash);
        }
        int index = 2;
        for (Integer num : ids) {
            if (num == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, (long)num);
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
