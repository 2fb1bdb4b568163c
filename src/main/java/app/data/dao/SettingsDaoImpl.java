/*
 * Implements SettingsDao with a constructor that accepts a Room database but keeps no fields.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsDaoImpl implements SettingsDao {
    public SettingsDaoImpl(RoomDatabase h) {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
