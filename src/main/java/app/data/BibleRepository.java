package app.data;

import a.b.k.k;
import a.q.h;

import android.app.Application;

import app.data.dao.BookDaoImpl;
import app.data.dao.BookEntities;
import app.data.dao.BookWriterImpl;
import app.data.dao.JournalDao;
import app.data.dao.JournalDaoImpl;
import app.data.dao.ReminderDao;
import app.data.dao.ReminderDaoImpl;
import app.journal.JournalEntry;

import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;
import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public class BibleRepository {
    public BookEntities verseDao;
    public ReminderDao bookmarkDao;
    public JournalDao chapterDao;
    public final ProjectDatabase database;

    public BibleRepository(Application application){
        // build the shared database once, on first use
        if (ProjectDatabase.instance == null) {
            synchronized (ProjectDatabase.class) {
                if (ProjectDatabase.instance == null) {
                    h.a_2 builder = k.i.R(application.getApplicationContext(), ProjectDatabase.class,
                            "prominds_syntaxia_thebible_web");
                    builder.k = "db/prominds_syntaxia_thebible_web";
                    h.b_2 callback = ProjectDatabase.roomCallback;
                    if (builder.d == null) {
                        builder.d = new ArrayList<>();
                    }
                    builder.d.add(callback);
                    ProjectDatabase.instance = (ProjectDatabase) builder.a();
                }
            }
        }
        database = ProjectDatabase.instance;

        ProjectDatabase_Impl databaseImpl = (ProjectDatabase_Impl) database;
        BookEntities bookEntities;
        if (databaseImpl.bookEntities != null) {
            bookEntities = databaseImpl.bookEntities;
        } else {
            synchronized (databaseImpl) {
                if (databaseImpl.bookEntities == null) {
                    databaseImpl.bookEntities = new BookDaoImpl(databaseImpl);
                }
                bookEntities = databaseImpl.bookEntities;
            }
        }
        verseDao = bookEntities;

        if (databaseImpl.bookWriter == null) {
            synchronized (databaseImpl) {
                if (databaseImpl.bookWriter == null) {
                    databaseImpl.bookWriter = new BookWriterImpl(databaseImpl);
                }
            }
        }

        ReminderDao reminderDao;
        if (databaseImpl.reminderDao != null) {
            reminderDao = databaseImpl.reminderDao;
        } else {
            synchronized (databaseImpl) {
                if (databaseImpl.reminderDao == null) {
                    databaseImpl.reminderDao = new ReminderDaoImpl(databaseImpl);
                }
                reminderDao = databaseImpl.reminderDao;
            }
        }
        bookmarkDao = reminderDao;

        database.chapterDao();
        chapterDao = database.keyEnglishFlatDao();
        database.verseDao();


    }


    public void loadChapter(int userId){
        ((JournalDaoImpl) chapterDao).deleteById(userId);
    }
    public void clearAll(){
        ((JournalDaoImpl) chapterDao).deleteAll();
    }

    public void insertBookmark(int id){
        ((BookDaoImpl) verseDao).updateMb(id, "s0|u|c1|c2|c3|c4");
    }
    public void deleteBookmark(int id){
        ((BookDaoImpl) verseDao).updateMh(id, "s0|u|c1|c2|c3|c4");
    }
    public void insertVerse(JournalEntry journalEntry){
        ((JournalDaoImpl) chapterDao).insert(journalEntry);
    }
    public void updateVerse(int id, String key){
        ((BookDaoImpl) verseDao).updateMhValue(id, key);
    }

    public void insertVerses(List verses, String keyString){
        ((BookDaoImpl) verseDao).updateMbForIds(verses, keyString);
    }
    public void deleteVerses(List verseMinList, String key){
        ((BookDaoImpl) verseDao).updateMhForIds(verseMinList, key);
    }

    public void updateBookmark(int id, String timeMs, String mediaPath){
        ((JournalDaoImpl) chapterDao).updateEntry(id, timeMs, mediaPath );
    }




}
