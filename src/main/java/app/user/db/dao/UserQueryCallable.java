/*
 * Runs a prepared query against the user database and maps its first row to a User, or returns
 * null when there is no row.
 */
package app.user.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.user.db.entity.User;

import java.util.concurrent.Callable;

public class UserQueryCallable implements Callable<User> {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery query;

    public UserQueryCallable(UserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        // Returns the query object to Room's pool once this callable is garbage-collected.
        this.query.release();
    }

    @Override
    public User call() {
        // false leaves the cursor uncopied, and null means there is no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            User user = null;
            // Only the first row is read, and an empty result gives null. A missing column throws
            // from getColumnIndexOrThrow.
            if (cursor.moveToFirst()) {
                user = new User();
                user.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
                user.adsFree = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "ads_free")) != 0;
                user.purchaseToken = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "purchase_token"));
                user.productId = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "product_id"));
            }
            return user;
        } finally {
            cursor.close();
        }
    }
}
