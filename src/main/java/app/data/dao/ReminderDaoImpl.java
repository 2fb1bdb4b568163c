/*
 * Holds the Room database that both reminder list callables query.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReminderDaoImpl implements ReminderDao {
    /**
     * Read directly by ReminderListCallable and ReminderListAltCallable.
     */
    public final RoomDatabase database;

    public ReminderDaoImpl(RoomDatabase h) {
        this.database = h;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
