/*
 * Writes User rows into table user. An insertion adapter maps each field to a statement parameter,
 * and insert wraps the write in a transaction that must run off the main thread.
 */
package app.user.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.user.db.entity.User;

public final class UserDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<User> insertionAdapter;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<User>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row with an existing id as a whole, so saving id 1 again
                // replaces every one of its columns.
                return "INSERT OR REPLACE INTO `user` (`id`,`ads_free`,`purchase_token`,`product_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User user) {
                statement.bindLong(1, user.id);
                // SQLite has no boolean type, so true is stored as 1 and false as 0;
                // UserQueryCallable reads any non-zero value back as true.
                statement.bindLong(2, user.adsFree ? 1 : 0);
                if (user.purchaseToken == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, user.purchaseToken);
                }
                if (user.productId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, user.productId);
                }
            }
        };
    }

    public void insert(User user) {
        // Throws when called on the main thread, which is why callers go through a background
        // executor.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(user);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
