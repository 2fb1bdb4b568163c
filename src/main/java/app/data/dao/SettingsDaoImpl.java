package app.data.dao;

import a.q.h;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsDaoImpl implements SettingsDao {
    public SettingsDaoImpl(h h) {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
