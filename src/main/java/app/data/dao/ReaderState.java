package app.data.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import a.q.h;

public final class ReaderState implements TagDao {
    public ReaderState(h database) {
        AtomicBoolean atomicBoolean_invalidationLiveDataContainerCreated = new AtomicBoolean(false);
        AtomicBoolean atomicBoolean_registeredMultiInstanceInvalidationCallback = new AtomicBoolean(false);
        AtomicBoolean atomicBoolean_incrementLock = new AtomicBoolean(false);
    }
}
