/*
 * Room database base type with abstract accessors for the app's DAOs, a shared volatile instance
 * field, a callback with nothing overridden, and one single-thread executor that runs queued work
 * one task at a time in submission order.
 */
package com.jalsanix.syntaxia_bible_web.db;

import androidx.room.RoomDatabase;

import app.data.dao.BookEntities;
import app.data.dao.JournalDao;
import app.data.dao.ReminderDao;
import app.data.dao.SettingsDao;
import app.data.dao.TagDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ProjectDatabase extends RoomDatabase {
    public static volatile ProjectDatabase instance;

    // all writes run here, one after another, off the main thread
    public static final ExecutorService databaseWriteExecutor = Executors.newSingleThreadExecutor();

    /**
     * No method is overridden, so adding this callback to a builder adds no behaviour on create or
     * open.
     */
    public static final RoomDatabase.Callback roomCallback = new RoomDatabase.Callback() {
    };

    public abstract BookEntities verseDao();

    public abstract ReminderDao chapterDao();

    public abstract JournalDao journalDao();

    public abstract SettingsDao keyGenreEnglishDao();

    public abstract TagDao journalFolderDao();
}
