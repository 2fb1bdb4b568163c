/*
 * Implements BookDao with a constructor that takes a Room database but keeps no fields.
 */
package app.data.dao;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BookDaoImpl implements BookDao {
    public BookDaoImpl(androidx.room.RoomDatabase h) {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
