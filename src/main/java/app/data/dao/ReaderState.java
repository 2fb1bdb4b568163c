/*
 * Implements TagDao around the RoomDatabase passed to its constructor. The constructor only
 * creates three local AtomicBoolean flags, each starting false, and stores no fields.
 */
package app.data.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;

public final class ReaderState implements TagDao {
    public ReaderState(RoomDatabase database) {
        AtomicBoolean atomicBoolean_invalidationLiveDataContainerCreated = new AtomicBoolean(false);
        AtomicBoolean atomicBoolean_registeredMultiInstanceInvalidationCallback = new AtomicBoolean(false);
        AtomicBoolean atomicBoolean_incrementLock = new AtomicBoolean(false);
    }
}
