package com.jalsanix.syntaxia_bible_web.db;

import a.q.f;
import a.q.q.b_2;
import a.q.q.c;
import a.q.q.e;

import android.content.Context;
import android.database.Cursor;

import app.data.dao.BibleVersionKeyDao;
import app.data.dao.BookDao;
import app.data.dao.JournalDao;
import app.data.dao.JournalDao_Impl;
import app.data.dao.JournalFolderDao;
import app.data.dao.JournalFolderDao_Impl;
import app.data.dao.KeyEnglishFlatDao;
import app.data.dao.KeyGenreEnglishDao;
import app.data.dao.KeyGenreEnglishDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ProjectDatabase_Impl extends ProjectDatabase {
  public volatile BookDao bookDao;

  public volatile BibleVersionKeyDao bibleVersionKeyDao;

  public volatile KeyEnglishFlatDao keyEnglishFlatDao;

  public volatile KeyGenreEnglishDao keyGenreEnglishDao;

  public volatile JournalDao journalDao;

  public volatile JournalFolderDao journalFolderDao;

  @Override
  public a.s.a.c f(a.q.a_2 config) {
    final a.q.i _openCallback = new a.q.i(config, new a.q.i.a_2(1) {
      @Override
      public void a(a.s.a.b_2 _db) {
        final a.s.a.f.a_2 db = (a.s.a.f.a_2) _db;
        db.a.execSQL("CREATE TABLE IF NOT EXISTS `book` (`id` INTEGER NOT NULL, `b` INTEGER NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT, `mb` TEXT, `mh` TEXT, `n` TEXT, `cr` TEXT, `f` TEXT, PRIMARY KEY(`id`))");
        db.a.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `booksFts` USING FTS4(`t` TEXT, content=`book`)");
        db.a.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_BEFORE_UPDATE BEFORE UPDATE ON `book` BEGIN DELETE FROM `booksFts` WHERE `docid`=OLD.`rowid`; END");
        db.a.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_BEFORE_DELETE BEFORE DELETE ON `book` BEGIN DELETE FROM `booksFts` WHERE `docid`=OLD.`rowid`; END");
        db.a.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_AFTER_UPDATE AFTER UPDATE ON `book` BEGIN INSERT INTO `booksFts`(`docid`, `t`) VALUES (NEW.`rowid`, NEW.`t`); END");
        db.a.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_AFTER_INSERT AFTER INSERT ON `book` BEGIN INSERT INTO `booksFts`(`docid`, `t`) VALUES (NEW.`rowid`, NEW.`t`); END");
        db.a.execSQL("CREATE TABLE IF NOT EXISTS `bibleversionkey` (`id` INTEGER NOT NULL, `price` REAL NOT NULL, `discount` REAL NOT NULL, `isbn` TEXT, `sku` TEXT, `icon` TEXT, `price_text` TEXT, `status` INTEGER NOT NULL, `table` TEXT, `abbreviation` TEXT, `language` TEXT, `version` TEXT, `info_text` TEXT, `info_url` TEXT, `publisher` TEXT, `copyright` TEXT, `copyright_info` TEXT, PRIMARY KEY(`id`))");
        db.a.execSQL("CREATE TABLE IF NOT EXISTS `keyenglishflat` (`b` INTEGER NOT NULL, `n` TEXT, `t` TEXT, `g` INTEGER NOT NULL, `c` INTEGER NOT NULL, `vs` TEXT, PRIMARY KEY(`b`))");
        db.a.execSQL("CREATE TABLE IF NOT EXISTS `keygenreenglish` (`g` INTEGER NOT NULL, `n` TEXT, PRIMARY KEY(`g`))");
        db.a.execSQL("CREATE TABLE IF NOT EXISTS `journal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `t` TEXT, `b` TEXT, `f` TEXT, `d` INTEGER)");
        db.a.execSQL("CREATE TABLE IF NOT EXISTS `journalfolder` (`id` INTEGER NOT NULL, `n` TEXT, `p` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '975f7f9e3c12b93f8747fca38ce34099')");
      }

      @Override
      public void b(a.s.a.b_2 _db) {
        final a.s.a.f.a_2 db = (a.s.a.f.a_2) _db;
        db.a.execSQL("DROP TABLE IF EXISTS `book`");
        db.a.execSQL("DROP TABLE IF EXISTS `booksFts`");
        db.a.execSQL("DROP TABLE IF EXISTS `bibleversionkey`");
        db.a.execSQL("DROP TABLE IF EXISTS `keyenglishflat`");
        db.a.execSQL("DROP TABLE IF EXISTS `keygenreenglish`");
        db.a.execSQL("DROP TABLE IF EXISTS `journal`");
        db.a.execSQL("DROP TABLE IF EXISTS `journalfolder`");
        if (ProjectDatabase_Impl.this.h_2 != null) {
          for (int _i = 0, _size = ProjectDatabase_Impl.this.h_2.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (ProjectDatabase_Impl.this.h_2.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void c(a.s.a.b_2 db) {
        if (ProjectDatabase_Impl.this.h_2 != null) {
          for (int _i = 0, _size = ProjectDatabase_Impl.this.h_2.size(); _i < _size; _i++) {
            ProjectDatabase_Impl.this.h_2.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(a.s.a.b_2 db) {
        ProjectDatabase_Impl.this.a_5 = db;
        ProjectDatabase_Impl.this.i(db);
        if (ProjectDatabase_Impl.this.h_2 != null) {
          for (int _i = 0, _size = ProjectDatabase_Impl.this.h_2.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (ProjectDatabase_Impl.this.h_2.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void e(a.s.a.b_2 _db) {
        final a.s.a.f.a_2 db = (a.s.a.f.a_2) _db;
        db.a.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_BEFORE_UPDATE BEFORE UPDATE ON `book` BEGIN DELETE FROM `booksFts` WHERE `docid`=OLD.`rowid`; END");
        db.a.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_BEFORE_DELETE BEFORE DELETE ON `book` BEGIN DELETE FROM `booksFts` WHERE `docid`=OLD.`rowid`; END");
        db.a.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_AFTER_UPDATE AFTER UPDATE ON `book` BEGIN INSERT INTO `booksFts`(`docid`, `t`) VALUES (NEW.`rowid`, NEW.`t`); END");
        db.a.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_booksFts_AFTER_INSERT AFTER INSERT ON `book` BEGIN INSERT INTO `booksFts`(`docid`, `t`) VALUES (NEW.`rowid`, NEW.`t`); END");
      }

      @Override
      public void f(a.s.a.b_2 db) {
        b_2.a(db);
      }

      @Override
      public a.q.i.b_2 g(a.s.a.b_2 _db) {
        final a.s.a.b_2 db = _db;
        final HashMap<String, e.a_2> _columnsBook = new HashMap<String, e.a_2>(10);
        _columnsBook.put("id", new e.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBook.put("b", new e.a_2("b", "INTEGER", true, 0, null, 1));
        _columnsBook.put("c", new e.a_2("c", "INTEGER", true, 0, null, 1));
        _columnsBook.put("v", new e.a_2("v", "INTEGER", true, 0, null, 1));
        _columnsBook.put("t", new e.a_2("t", "TEXT", false, 0, null, 1));
        _columnsBook.put("mb", new e.a_2("mb", "TEXT", false, 0, null, 1));
        _columnsBook.put("mh", new e.a_2("mh", "TEXT", false, 0, null, 1));
        _columnsBook.put("n", new e.a_2("n", "TEXT", false, 0, null, 1));
        _columnsBook.put("cr", new e.a_2("cr", "TEXT", false, 0, null, 1));
        _columnsBook.put("f", new e.a_2("f", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysBook = new HashSet<e.b_2>(0);
        final HashSet<e.d> _indicesBook = new HashSet<e.d>(0);
        final e _infoBook = new e("book", _columnsBook, _foreignKeysBook, _indicesBook);
        final e _existingBook = e.a(db, "book");
        if (!_infoBook.equals(_existingBook)) {
          return new a.q.i.b_2(false, "book(com.jalsanix.syntaxia_bible_web.db.entity.BookEntity).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        final HashSet<String> _columnsBooksFts = new HashSet<String>(1);
        _columnsBooksFts.add("t");
        final c _infoBooksFts = new c("booksFts", _columnsBooksFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `booksFts` USING FTS4(`t` TEXT, content=`book`)");
        final a.s.a.f.a_2 frameworkDb = (a.s.a.f.a_2) db;
        // Read the existing FTS table's columns and its creation options.
        final Cursor columnsCursor = frameworkDb.c("PRAGMA table_info(`booksFts`)");
        final HashSet<String> existingColumns = new HashSet<String>();
        try {
          if (columnsCursor.getColumnCount() > 0) {
            final int nameIndex = columnsCursor.getColumnIndex("name");
            while (columnsCursor.moveToNext()) {
              existingColumns.add(columnsCursor.getString(nameIndex));
            }
          }
        } finally {
          columnsCursor.close();
        }
        final Cursor sqlCursor = frameworkDb.c("SELECT * FROM sqlite_master WHERE `name` = 'booksFts'");
        String createSql;
        try {
          createSql = sqlCursor.moveToFirst() ? sqlCursor.getString(sqlCursor.getColumnIndexOrThrow("sql")) : "";
        } finally {
          sqlCursor.close();
        }
        final Set<String> existingOptions = c.a(createSql);
        final c _existingBooksFts = new c("booksFts", existingColumns, existingOptions);
        if (!_infoBooksFts.equals(_existingBooksFts)) {
          return new a.q.i.b_2(false, "booksFts(com.jalsanix.syntaxia_bible_web.db.entity.BooksFtsEntity).\n"
                  + " Expected:\n" + _infoBooksFts + "\n"
                  + " Found:\n" + _existingBooksFts);
        }
        final HashMap<String, e.a_2> _columnsBibleversionkey = new HashMap<String, e.a_2>(17);
        _columnsBibleversionkey.put("id", new e.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBibleversionkey.put("price", new e.a_2("price", "REAL", true, 0, null, 1));
    _columnsBibleversionkey.put("discount", new e.a_2("discount", "REAL", true, 0, null, 1));
    _columnsBibleversionkey.put("isbn", new e.a_2("isbn", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("sku", new e.a_2("sku", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("icon", new e.a_2("icon", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("price_text", new e.a_2("price_text", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("status", new e.a_2("status", "INTEGER", true, 0, null, 1));
    _columnsBibleversionkey.put("table", new e.a_2("table", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("abbreviation", new e.a_2("abbreviation", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("language", new e.a_2("language", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("version", new e.a_2("version", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("info_text", new e.a_2("info_text", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("info_url", new e.a_2("info_url", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("publisher", new e.a_2("publisher", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("copyright", new e.a_2("copyright", "TEXT", false, 0, null, 1));
    _columnsBibleversionkey.put("copyright_info", new e.a_2("copyright_info", "TEXT", false, 0, null, 1));
    final HashSet<e.b_2> _foreignKeysBibleversionkey = new HashSet<e.b_2>(0);
    final HashSet<e.d> _indicesBibleversionkey = new HashSet<e.d>(0);
    final e _infoBibleversionkey = new e("bibleversionkey", _columnsBibleversionkey, _foreignKeysBibleversionkey, _indicesBibleversionkey);
    final e _existingBibleversionkey = e.a(db, "bibleversionkey");
    if (!_infoBibleversionkey.equals(_existingBibleversionkey)) {
      return new a.q.i.b_2(false, "bibleversionkey(com.jalsanix.syntaxia_bible_web.db.entity.BibleversionkeyEntity).\n"
              + " Expected:\n" + _infoBibleversionkey + "\n"
              + " Found:\n" + _existingBibleversionkey);
    }
    final HashMap<String, e.a_2> _columnsKeyenglishflat = new HashMap<String, e.a_2>(6);
    _columnsKeyenglishflat.put("b", new e.a_2("b", "INTEGER", true, 1, null, 1));
    _columnsKeyenglishflat.put("n", new e.a_2("n", "TEXT", false, 0, null, 1));
    _columnsKeyenglishflat.put("t", new e.a_2("t", "TEXT", false, 0, null, 1));
    _columnsKeyenglishflat.put("g", new e.a_2("g", "INTEGER", true, 0, null, 1));
    _columnsKeyenglishflat.put("c", new e.a_2("c", "INTEGER", true, 0, null, 1));
    _columnsKeyenglishflat.put("vs", new e.a_2("vs", "TEXT", false, 0, null, 1));
    final HashSet<e.b_2> _foreignKeysKeyenglishflat = new HashSet<e.b_2>(0);
    final HashSet<e.d> _indicesKeyenglishflat = new HashSet<e.d>(0);
    final e _infoKeyenglishflat = new e("keyenglishflat", _columnsKeyenglishflat, _foreignKeysKeyenglishflat, _indicesKeyenglishflat);
    final e _existingKeyenglishflat = e.a(db, "keyenglishflat");
    if (!_infoKeyenglishflat.equals(_existingKeyenglishflat)) {
      return new a.q.i.b_2(false, "keyenglishflat(com.jalsanix.syntaxia_bible_web.db.entity.KeyenglishflatEntity).\n"
              + " Expected:\n" + _infoKeyenglishflat + "\n"
              + " Found:\n" + _existingKeyenglishflat);
    }
    final HashMap<String, e.a_2> _columnsKeygenreenglish = new HashMap<String, e.a_2>(2);
    _columnsKeygenreenglish.put("g", new e.a_2("g", "INTEGER", true, 1, null, 1));
    _columnsKeygenreenglish.put("n", new e.a_2("n", "TEXT", false, 0, null, 1));
    final HashSet<e.b_2> _foreignKeysKeygenreenglish = new HashSet<e.b_2>(0);
    final HashSet<e.d> _indicesKeygenreenglish = new HashSet<e.d>(0);
    final e _infoKeygenreenglish = new e("keygenreenglish", _columnsKeygenreenglish, _foreignKeysKeygenreenglish, _indicesKeygenreenglish);
    final e _existingKeygenreenglish = e.a(db, "keygenreenglish");
    if (!_infoKeygenreenglish.equals(_existingKeygenreenglish)) {
      return new a.q.i.b_2(false, "keygenreenglish(com.jalsanix.syntaxia_bible_web.db.entity.KeygenreenglishEntity).\n"
              + " Expected:\n" + _infoKeygenreenglish + "\n"
              + " Found:\n" + _existingKeygenreenglish);
    }
    final HashMap<String, e.a_2> _columnsJournal = new HashMap<String, e.a_2>(5);
    _columnsJournal.put("id", new e.a_2("id", "INTEGER", true, 1, null, 1));
    _columnsJournal.put("t", new e.a_2("t", "TEXT", false, 0, null, 1));
    _columnsJournal.put("b", new e.a_2("b", "TEXT", false, 0, null, 1));
    _columnsJournal.put("f", new e.a_2("f", "TEXT", false, 0, null, 1));
    _columnsJournal.put("d", new e.a_2("d", "INTEGER", false, 0, null, 1));
    final HashSet<e.b_2> _foreignKeysJournal = new HashSet<e.b_2>(0);
    final HashSet<e.d> _indicesJournal = new HashSet<e.d>(0);
    final e _infoJournal = new e("journal", _columnsJournal, _foreignKeysJournal, _indicesJournal);
    final e _existingJournal = e.a(db, "journal");
    if (!_infoJournal.equals(_existingJournal)) {
      return new a.q.i.b_2(false, "journal(com.jalsanix.syntaxia_bible_web.db.entity.JournalEntity).\n"
              + " Expected:\n" + _infoJournal + "\n"
              + " Found:\n" + _existingJournal);
    }
    final HashMap<String, e.a_2> _columnsJournalfolder = new HashMap<String, e.a_2>(3);
    _columnsJournalfolder.put("id", new e.a_2("id", "INTEGER", true, 1, null, 1));
    _columnsJournalfolder.put("n", new e.a_2("n", "TEXT", false, 0, null, 1));
    _columnsJournalfolder.put("p", new e.a_2("p", "INTEGER", true, 0, null, 1));
    final HashSet<e.b_2> _foreignKeysJournalfolder = new HashSet<e.b_2>(0);
    final HashSet<e.d> _indicesJournalfolder = new HashSet<e.d>(0);
    final e _infoJournalfolder = new e("journalfolder", _columnsJournalfolder, _foreignKeysJournalfolder, _indicesJournalfolder);
    final e _existingJournalfolder = e.a(db, "journalfolder");
    if (!_infoJournalfolder.equals(_existingJournalfolder)) {
      return new a.q.i.b_2(false, "journalfolder(com.jalsanix.syntaxia_bible_web.db.entity.JournalfolderEntity).\n"
              + " Expected:\n" + _infoJournalfolder + "\n"
              + " Found:\n" + _existingJournalfolder);
    }
    return new a.q.i.b_2(true, null);
      }
    }, "975f7f9e3c12b93f8747fca38ce34099", "958099ccc41a78180e2ce8a57171914b");
    final Context context = config.b;
    final String name = config.c;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final a.s.a.c.b_2 _sqliteConfig = new a.s.a.c.b_2(context, name, _openCallback);
    final a.s.a.c _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public f e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    _shadowTablesMap.put("booksFts", "book");
    return new f(this, _shadowTablesMap, _viewTables, "book","booksFts","bibleversionkey","keyenglishflat","keygenreenglish","journal","journalfolder");
  }

  @Override
  public JournalDao journalDao() {
    if (journalDao != null) {
      return journalDao;
    } else {
      synchronized(this) {
        if(journalDao == null) {
          journalDao = new JournalDao_Impl(this);
        }
        return journalDao;
      }
    }
  }

  @Override
  public KeyGenreEnglishDao keyGenreEnglishDao() {
    if (keyGenreEnglishDao != null) {
      return keyGenreEnglishDao;
    } else {
      synchronized(this) {
        if(keyGenreEnglishDao == null) {
          keyGenreEnglishDao = new KeyGenreEnglishDao_Impl(this);
        }
        return keyGenreEnglishDao;
      }
    }
  }

  @Override
  public JournalFolderDao journalFolderDao() {
    if (journalFolderDao != null) {
      return journalFolderDao;
    } else {
      synchronized(this) {
        if(journalFolderDao == null) {
          journalFolderDao = new JournalFolderDao_Impl(this);
        }
        return journalFolderDao;
      }
    }
  }
}
