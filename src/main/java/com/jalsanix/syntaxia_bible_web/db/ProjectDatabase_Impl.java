/*
 * Builds and opens a Room-style SQLite database at schema version 1, holding six ordinary tables
 * plus an FTS4 full-text index over the `book` table. createOpenHelper wraps a delegate that
 * creates, drops, migrates and checks the schema, and hands it to the configured open-helper
 * factory. On every open, the delegate checks that the live tables match the expected layout.
 * createInvalidationTracker tells Room which tables to watch for changes. Each DAO accessor lazily
 * builds a single implementation instance, using double-checked locking on a volatile field.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.jalsanix.syntaxia_bible_web.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import app.data.dao.BookDao;
import app.data.dao.BookEntities;
import app.data.dao.BookWriterImpl;
import app.data.dao.JournalDao;
import app.data.dao.JournalDaoImpl;
import app.data.dao.ReaderState;
import app.data.dao.ReminderDao;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.SettingsDao;
import app.data.dao.SettingsDaoImpl;
import app.data.dao.TagDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Each DAO field is volatile and is set only inside a synchronized block. A thread that reads it
 * without the lock therefore sees either null or a fully constructed instance.
 */
public final class ProjectDatabase_Impl extends ProjectDatabase {
  public volatile BookEntities bookEntities;

  public volatile BookDao bibleVersionKeyDao;

  public volatile ReminderDao reminderDao;

  public volatile SettingsDao keyGenreEnglishDao;

  public volatile JournalDao journalDao;

  public volatile TagDao journalFolderDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's version 1 and the identity hash passed after the delegate body must agree
    // with the schema below. RoomOpenHelper compares the hash with the one stored in
    // room_master_table to decide whether the schema needs checking or migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // `id` is a plain INTEGER PRIMARY KEY with no AUTOINCREMENT, so it is an alias of rowid.
        // Callers may supply it, and the triggers below can key FTS rows on rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`id` INTEGER NOT NULL, `b` INTEGER NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT, `mb` TEXT, `mh` TEXT, `n` TEXT, `cr` TEXT, `f` TEXT, PRIMARY KEY(`id`))");
        // This is an external-content FTS4 table. It indexes only column `t` and reads the stored
        // text back from `book` by rowid, so its contents depend entirely on the four sync
        // triggers.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `booksFts` USING FTS4(`t` TEXT, content=`book`)");
        // The BEFORE UPDATE and BEFORE DELETE triggers remove the old index entry while the old
        // row still exists in `book`, which an external-content table needs in order to locate the
        // tokens. The AFTER triggers then index the new text under the same rowid.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_BEFORE_UPDATE BEFORE UPDATE ON `book` BEGIN DELETE FROM `booksFts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_BEFORE_DELETE BEFORE DELETE ON `book` BEGIN DELETE FROM `booksFts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_AFTER_UPDATE AFTER UPDATE ON `book` BEGIN INSERT INTO `booksFts`(`docid`, `t`) VALUES (NEW.`rowid`, NEW.`t`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_AFTER_INSERT AFTER INSERT ON `book` BEGIN INSERT INTO `booksFts`(`docid`, `t`) VALUES (NEW.`rowid`, NEW.`t`); END");
        // `table` is an SQL keyword and works as a column name here only because every name is
        // backquoted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bibleversionkey` (`id` INTEGER NOT NULL, `price` REAL NOT NULL, `discount` REAL NOT NULL, `isbn` TEXT, `sku` TEXT, `icon` TEXT, `price_text` TEXT, `status` INTEGER NOT NULL, `table` TEXT, `abbreviation` TEXT, `language` TEXT, `version` TEXT, `info_text` TEXT, `info_url` TEXT, `publisher` TEXT, `copyright` TEXT, `copyright_info` TEXT, PRIMARY KEY(`id`))");
        // The primary key of this table is `b` itself rather than a separate id column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `keyenglishflat` (`b` INTEGER NOT NULL, `n` TEXT, `t` TEXT, `g` INTEGER NOT NULL, `c` INTEGER NOT NULL, `vs` TEXT, PRIMARY KEY(`b`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `keygenreenglish` (`g` INTEGER NOT NULL, `n` TEXT, PRIMARY KEY(`g`))");
        // AUTOINCREMENT makes SQLite assign ids that are never reused, even after rows are
        // deleted. `d` is the only INTEGER column that allows NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `t` TEXT, `b` TEXT, `f` TEXT, `d` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `journalfolder` (`id` INTEGER NOT NULL, `n` TEXT, `p` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table has a single row with id 42. INSERT OR REPLACE overwrites that row, so
        // running this again never adds a second hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '975f7f9e3c12b93f8747fca38ce34099')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // SQLite drops a table's triggers along with the table, so dropping `book` also removes
        // the four sync triggers. The FTS table still needs its own DROP.
        db.execSQL("DROP TABLE IF EXISTS `book`");
        db.execSQL("DROP TABLE IF EXISTS `booksFts`");
        db.execSQL("DROP TABLE IF EXISTS `bibleversionkey`");
        db.execSQL("DROP TABLE IF EXISTS `keyenglishflat`");
        db.execSQL("DROP TABLE IF EXISTS `keygenreenglish`");
        db.execSQL("DROP TABLE IF EXISTS `journal`");
        db.execSQL("DROP TABLE IF EXISTS `journalfolder`");
        if (ProjectDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ProjectDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (ProjectDatabase_Impl.this.mCallbacks.get(_i) == null) {
              // throw null raises a NullPointerException, which stops the loop before any later
              // callback is notified.
              throw null;
            }
            ProjectDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables has built a fresh schema. Unlike the other loops, a null
        // entry here fails only when its onCreate is invoked.
        if (ProjectDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ProjectDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ProjectDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker is set up before any callback runs.
        // This means a callback's onOpen already sees this open database.
        ProjectDatabase_Impl.this.mDatabase = db;
        ProjectDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (ProjectDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ProjectDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (ProjectDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
            ProjectDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // These statements repeat the trigger SQL from createAllTables, so any change to the FTS
        // sync must be made in both places. They restore the triggers that onPreMigrate removed.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_BEFORE_UPDATE BEFORE UPDATE ON `book` BEGIN DELETE FROM `booksFts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_BEFORE_DELETE BEFORE DELETE ON `book` BEGIN DELETE FROM `booksFts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_AFTER_UPDATE AFTER UPDATE ON `book` BEGIN INSERT INTO `booksFts`(`docid`, `t`) VALUES (NEW.`rowid`, NEW.`t`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_AFTER_INSERT AFTER INSERT ON `book` BEGIN INSERT INTO `booksFts`(`docid`, `t`) VALUES (NEW.`rowid`, NEW.`t`); END");
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removing the sync triggers keeps migrations that rewrite `book` from firing index
        // updates partway through. onPostMigrate creates them again.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // For each table, an expected TableInfo is built and the live one is read, and the first
        // mismatch ends validation with a report. The fourth Column argument is the column's
        // 1-based position in the primary key, or 0 if it is not a key column; for example, `id`
        // gets 1 and `b` gets 0.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(10);
        _columnsBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBook.put("b", new TableInfo.Column("b", "INTEGER", true, 0, null, 1));
        _columnsBook.put("c", new TableInfo.Column("c", "INTEGER", true, 0, null, 1));
        _columnsBook.put("v", new TableInfo.Column("v", "INTEGER", true, 0, null, 1));
        _columnsBook.put("t", new TableInfo.Column("t", "TEXT", false, 0, null, 1));
        _columnsBook.put("mb", new TableInfo.Column("mb", "TEXT", false, 0, null, 1));
        _columnsBook.put("mh", new TableInfo.Column("mh", "TEXT", false, 0, null, 1));
        _columnsBook.put("n", new TableInfo.Column("n", "TEXT", false, 0, null, 1));
        _columnsBook.put("cr", new TableInfo.Column("cr", "TEXT", false, 0, null, 1));
        _columnsBook.put("f", new TableInfo.Column("f", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBook = new TableInfo("book", _columnsBook, _foreignKeysBook, _indicesBook);
        // TableInfo.read describes the table as it actually exists in the opened file. Comparing
        // it with the expected info catches missing columns, changed types and changed
        // nullability.
        final TableInfo _existingBook = TableInfo.read(db, "book");
        if (!_infoBook.equals(_existingBook)) {
          // The failure text names the table and its entity class, then prints the expected and
          // found layouts so a mismatch can be diagnosed from the log.
          return new RoomOpenHelper.ValidationResult(false, "book(com.jalsanix.syntaxia_bible_web.db.entity.BookEntity).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        final HashSet<String> _columnsBooksFts = new HashSet<String>(1);
        _columnsBooksFts.add("t");
        // The FTS check compares the column set and the options parsed from this CREATE statement.
        // The string must stay identical to the one in createAllTables, or validation fails.
        final FtsTableInfo _infoBooksFts = new FtsTableInfo("booksFts", _columnsBooksFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `booksFts` USING FTS4(`t` TEXT, content=`book`)");
        final FtsTableInfo _existingBooksFts = FtsTableInfo.read(db, "booksFts");
        if (!_infoBooksFts.equals(_existingBooksFts)) {
          return new RoomOpenHelper.ValidationResult(false, "booksFts(com.jalsanix.syntaxia_bible_web.db.entity.BooksFtsEntity).\n"
                  + " Expected:\n" + _infoBooksFts + "\n"
                  + " Found:\n" + _existingBooksFts);
        }
        // The initial capacity of 17 equals the number of columns put below, matching the 17
        // columns in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBibleversionkey = new HashMap<String, TableInfo.Column>(17);
        _columnsBibleversionkey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBibleversionkey.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
    _columnsBibleversionkey.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, 1));
    _columnsBibleversionkey.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("price_text", new TableInfo.Column("price_text", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
    _columnsBibleversionkey.put("table", new TableInfo.Column("table", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("info_text", new TableInfo.Column("info_text", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("info_url", new TableInfo.Column("info_url", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("copyright_info", new TableInfo.Column("copyright_info", "TEXT", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBibleversionkey = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesBibleversionkey = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBibleversionkey = new TableInfo("bibleversionkey", _columnsBibleversionkey, _foreignKeysBibleversionkey, _indicesBibleversionkey);
    final TableInfo _existingBibleversionkey = TableInfo.read(db, "bibleversionkey");
    if (!_infoBibleversionkey.equals(_existingBibleversionkey)) {
      return new RoomOpenHelper.ValidationResult(false, "bibleversionkey(com.jalsanix.syntaxia_bible_web.db.entity.BibleversionkeyEntity).\n"
              + " Expected:\n" + _infoBibleversionkey + "\n"
              + " Found:\n" + _existingBibleversionkey);
    }
    final HashMap<String, TableInfo.Column> _columnsKeyenglishflat = new HashMap<String, TableInfo.Column>(6);
    // `b` is the key column, marked with primary-key position 1.
    _columnsKeyenglishflat.put("b", new TableInfo.Column("b", "INTEGER", true, 1, null, 1));
    _columnsKeyenglishflat.put("n", new TableInfo.Column("n", "TEXT", false, 0, null, 1));
    _columnsKeyenglishflat.put("t", new TableInfo.Column("t", "TEXT", false, 0, null, 1));
    _columnsKeyenglishflat.put("g", new TableInfo.Column("g", "INTEGER", true, 0, null, 1));
    _columnsKeyenglishflat.put("c", new TableInfo.Column("c", "INTEGER", true, 0, null, 1));
    _columnsKeyenglishflat.put("vs", new TableInfo.Column("vs", "TEXT", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysKeyenglishflat = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesKeyenglishflat = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoKeyenglishflat = new TableInfo("keyenglishflat", _columnsKeyenglishflat, _foreignKeysKeyenglishflat, _indicesKeyenglishflat);
    final TableInfo _existingKeyenglishflat = TableInfo.read(db, "keyenglishflat");
    if (!_infoKeyenglishflat.equals(_existingKeyenglishflat)) {
      return new RoomOpenHelper.ValidationResult(false, "keyenglishflat(com.jalsanix.syntaxia_bible_web.db.entity.KeyenglishflatEntity).\n"
              + " Expected:\n" + _infoKeyenglishflat + "\n"
              + " Found:\n" + _existingKeyenglishflat);
    }
    final HashMap<String, TableInfo.Column> _columnsKeygenreenglish = new HashMap<String, TableInfo.Column>(2);
    _columnsKeygenreenglish.put("g", new TableInfo.Column("g", "INTEGER", true, 1, null, 1));
    _columnsKeygenreenglish.put("n", new TableInfo.Column("n", "TEXT", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysKeygenreenglish = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesKeygenreenglish = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoKeygenreenglish = new TableInfo("keygenreenglish", _columnsKeygenreenglish, _foreignKeysKeygenreenglish, _indicesKeygenreenglish);
    final TableInfo _existingKeygenreenglish = TableInfo.read(db, "keygenreenglish");
    if (!_infoKeygenreenglish.equals(_existingKeygenreenglish)) {
      return new RoomOpenHelper.ValidationResult(false, "keygenreenglish(com.jalsanix.syntaxia_bible_web.db.entity.KeygenreenglishEntity).\n"
              + " Expected:\n" + _infoKeygenreenglish + "\n"
              + " Found:\n" + _existingKeygenreenglish);
    }
    final HashMap<String, TableInfo.Column> _columnsJournal = new HashMap<String, TableInfo.Column>(5);
    // `id` is marked not-null with key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT
    // NULL in the CREATE statement.
    _columnsJournal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsJournal.put("t", new TableInfo.Column("t", "TEXT", false, 0, null, 1));
    _columnsJournal.put("b", new TableInfo.Column("b", "TEXT", false, 0, null, 1));
    _columnsJournal.put("f", new TableInfo.Column("f", "TEXT", false, 0, null, 1));
    // `d` is declared without NOT NULL, so the expected column allows NULL. Marking it true would
    // make validation fail against the created table.
    _columnsJournal.put("d", new TableInfo.Column("d", "INTEGER", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysJournal = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesJournal = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoJournal = new TableInfo("journal", _columnsJournal, _foreignKeysJournal, _indicesJournal);
    final TableInfo _existingJournal = TableInfo.read(db, "journal");
    if (!_infoJournal.equals(_existingJournal)) {
      return new RoomOpenHelper.ValidationResult(false, "journal(com.jalsanix.syntaxia_bible_web.db.entity.JournalEntity).\n"
              + " Expected:\n" + _infoJournal + "\n"
              + " Found:\n" + _existingJournal);
    }
    final HashMap<String, TableInfo.Column> _columnsJournalfolder = new HashMap<String, TableInfo.Column>(3);
    _columnsJournalfolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsJournalfolder.put("n", new TableInfo.Column("n", "TEXT", false, 0, null, 1));
    // `p` is INTEGER NOT NULL in the CREATE statement, so it is expected as not-null here.
    _columnsJournalfolder.put("p", new TableInfo.Column("p", "INTEGER", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysJournalfolder = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesJournalfolder = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoJournalfolder = new TableInfo("journalfolder", _columnsJournalfolder, _foreignKeysJournalfolder, _indicesJournalfolder);
    final TableInfo _existingJournalfolder = TableInfo.read(db, "journalfolder");
    if (!_infoJournalfolder.equals(_existingJournalfolder)) {
      return new RoomOpenHelper.ValidationResult(false, "journalfolder(com.jalsanix.syntaxia_bible_web.db.entity.JournalfolderEntity).\n"
              + " Expected:\n" + _infoJournalfolder + "\n"
              + " Found:\n" + _existingJournalfolder);
    }
    // Success is reached only after all seven tables, including the FTS table, have matched.
    return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "975f7f9e3c12b93f8747fca38ce34099", "958099ccc41a78180e2ce8a57171914b");
    final Context context = config.context;
    final String name = config.name;
    // The context is needed to build the SQLite configuration, so a missing context fails before
    // any helper is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name comes straight from the Room configuration, and a null name gives an in-memory
    // database. The callback built above drives creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    // The factory from the configuration picks the concrete open-helper implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // SQLite cannot attach triggers to a virtual table. Mapping booksFts to `book` lets the
    // tracker watch `book` on its behalf and report booksFts as changed whenever `book` changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    _shadowTablesMap.put("booksFts", "book");
    // Every table created above is listed here, so any table added to the schema must be added to
    // this list as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book","booksFts","bibleversionkey","keyenglishflat","keygenreenglish","journal","journalfolder");
  }

  @Override
  public JournalDao journalDao() {
    // This is double-checked locking. The unlocked read is the fast path, and the second null
    // check inside the lock ensures that two racing threads still create only one instance.
    if (journalDao != null) {
      return journalDao;
    } else {
      synchronized(this) {
        if(journalDao == null) {
          journalDao = new JournalDaoImpl(this);
        }
        return journalDao;
      }
    }
  }

  @Override
  public SettingsDao keyGenreEnglishDao() {
    // Follows the same lazy, double-checked pattern as journalDao, and builds a SettingsDaoImpl
    // bound to this database.
    if (keyGenreEnglishDao != null) {
      return keyGenreEnglishDao;
    } else {
      synchronized(this) {
        if(keyGenreEnglishDao == null) {
          keyGenreEnglishDao = new SettingsDaoImpl(this);
        }
        return keyGenreEnglishDao;
      }
    }
  }

  @Override
  public TagDao journalFolderDao() {
    // Follows the same lazy, double-checked pattern, and builds a ReaderState bound to this
    // database.
    if (journalFolderDao != null) {
      return journalFolderDao;
    } else {
      synchronized(this) {
        if(journalFolderDao == null) {
          journalFolderDao = new ReaderState(this);
        }
        return journalFolderDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Bulk deletion and VACUUM are blocking work, so this check rejects calls made on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so a failure partway through rolls back every
      // table.
      super.beginTransaction();
      // Deleting from `book` fires the BEFORE DELETE trigger for each row, which also removes that
      // row's FTS entry.
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `booksFts`");
      _db.execSQL("DELETE FROM `bibleversionkey`");
      _db.execSQL("DELETE FROM `keyenglishflat`");
      _db.execSQL("DELETE FROM `keygenreenglish`");
      _db.execSQL("DELETE FROM `journal`");
      _db.execSQL("DELETE FROM `journalfolder`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in the finally block so the transaction is always closed. Without
      // setTransactionSuccessful, this rolls it back.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM rebuilds it.
      // The returned cursor is closed immediately because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BookEntities verseDao() {
    // Follows the same lazy, double-checked pattern, creating a BookWriterImpl on the first call.
    if (bookEntities != null) {
      return bookEntities;
    } else {
      synchronized(this) {
        if(bookEntities == null) {
          bookEntities = new BookWriterImpl(this);
        }
        return bookEntities;
      }
    }
  }

  @Override
  public ReminderDao chapterDao() {
    // Follows the same lazy, double-checked pattern, creating a ReminderDaoImpl on the first call.
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new ReminderDaoImpl(this);
        }
        return reminderDao;
      }
    }
  }
}
