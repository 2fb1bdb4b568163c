package app.data.dao;

import a.q.h;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReminderDaoImpl implements ReminderDao {
    public final h database;

    public ReminderDaoImpl(h h) {
        this.database = h;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
