/*
 * Gives access to the app's Room database and wraps a few write operations on verses and journal
 * entries. The constructor builds the process-wide ProjectDatabase once, filled in advance from a
 * bundled asset. It then fetches, or creates on first use, the verse and reminder DAOs on the
 * generated database class, and asks the database for its journal DAO. Each write method casts its
 * stored DAO to the generated implementation class.
 */
package app.data;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.BookEntities;
import app.data.dao.BookWriterImpl;
import app.data.dao.JournalDao;
import app.data.dao.JournalDaoImpl;
import app.data.dao.ReminderDao;
import app.data.dao.ReminderDaoImpl;
import app.journal.JournalEntry;

import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;
import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase_Impl;

import java.util.List;

public class BibleRepository {
    public BookEntities verseDao;
    public ReminderDao reminderDao;
    public JournalDao journalDao;
    public final ProjectDatabase database;

    public BibleRepository(Application application){
        // build the shared database once, on first use
        if (ProjectDatabase.instance == null) {
            synchronized (ProjectDatabase.class) {
                if (ProjectDatabase.instance == null) {
                    RoomDatabase.Builder<ProjectDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), ProjectDatabase.class,
                            "prominds_syntaxia_thebible_web");
                    // Room copies this bundled asset as the starting database file when none
                    // exists yet.
                    builder.createFromAsset("db/prominds_syntaxia_thebible_web");
                    RoomDatabase.Callback callback = ProjectDatabase.roomCallback;
                    builder.addCallback(callback);
                    ProjectDatabase.instance = builder.build();
                }
            }
        }
        database = ProjectDatabase.instance;

        ProjectDatabase_Impl databaseImpl = (ProjectDatabase_Impl) database;
        BookEntities bookEntities;
        // The same check-then-lock pattern is used for each DAO, locking on the shared database
        // object, so every repository receives the same DAO instance.
        if (databaseImpl.bookEntities != null) {
            bookEntities = databaseImpl.bookEntities;
        } else {
            synchronized (databaseImpl) {
                if (databaseImpl.bookEntities == null) {
                    databaseImpl.bookEntities = new BookWriterImpl(databaseImpl);
                }
                bookEntities = databaseImpl.bookEntities;
            }
        }
        verseDao = bookEntities;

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
        this.reminderDao = reminderDao;

        database.chapterDao();
        journalDao = database.journalDao();
        database.verseDao();


    }


    public void deleteJournalEntry(int userId){
        ((JournalDaoImpl) journalDao).deleteById(userId);
    }
    public void delete(){
        ((JournalDaoImpl) journalDao).deleteAll();
    }

    /**
     * Sets the row with this id through updateMb to the same fixed string that deleteHighlight
     * writes through updateMh.
     */
    public void insertBookmark(int id){
        ((BookWriterImpl) verseDao).updateMb(id, "s0|u|c1|c2|c3|c4");
    }
    public void deleteHighlight(int id){
        ((BookWriterImpl) verseDao).updateMh(id, "s0|u|c1|c2|c3|c4");
    }
    public long insertJournalEntry(JournalEntry journalEntry){
        return ((JournalDaoImpl) journalDao).insert(journalEntry);
    }
    public void updateMarkup(int id, String key){
        ((BookWriterImpl) verseDao).updateMhValue(id, key);
    }

    /**
     * Every id in the list is updated with the same key string in a single DAO call.
     */
    public void insertVerses(List verses, String keyString){
        ((BookWriterImpl) verseDao).updateMbForIds(verses, keyString);
    }
    public void deleteVerses(List verseMinList, String key){
        ((BookWriterImpl) verseDao).updateMhForIds(verseMinList, key);
    }

    public void updateJournalEntry(int id, String timeMs, String mediaPath){
        ((JournalDaoImpl) journalDao).updateEntry(id, timeMs, mediaPath );
    }




}
