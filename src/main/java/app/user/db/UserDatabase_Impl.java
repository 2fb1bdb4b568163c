/*
 * Room database for table user at schema version 1. It creates, drops, checks and clears that
 * table, and hands out a single UserDaoImpl built on first request. Room calls createOpenHelper
 * when the database is opened. The delegate creates the tables in a new file and checks the live
 * schema against the expected columns. On open, it stores the database handle and starts change
 * tracking for table user.
 */
package app.user.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.user.db.dao.UserDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class UserDatabase_Impl extends UserDatabase {
  public volatile UserDaoImpl userDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column types, nullability and primary key here must match what onValidateSchema expects,
        // or opening fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `ads_free` INTEGER NOT NULL, `purchase_token` TEXT, `product_id` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash in row 42, so Room can tell on later opens whether the
        // schema has changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3f2a1c4d5e6f708192a3b4c5d6e7f80')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        UserDatabase_Impl.this.mDatabase = db;
        UserDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, type, not-null, primary-key position (1 for id, 0 otherwise),
        // default value and source; purchase_token and product_id are the only nullable columns.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("ads_free", new TableInfo.Column("ads_free", "INTEGER", true, 0, null, 1));
        _columnsUser.put("purchase_token", new TableInfo.Column("purchase_token", "TEXT", false, 0, null, 1));
        _columnsUser.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUser = TableInfo.read(db, "user");
        // Any difference, such as a missing column or a changed type, gives a failed result
        // carrying both table descriptions, and Room then refuses to open the database.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(app.user.db.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b3f2a1c4d5e6f708192a3b4c5d6e7f80", "0c1d2e3f405162738495a6b7c8d9e0f1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "user");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread. The delete runs in a transaction that endTransaction rolls back
    // if setTransactionSuccessful was never reached.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public UserDaoImpl userDao() {
    // Double-checked: the volatile field skips the lock once the DAO exists, and the lock makes
    // sure only one instance is built.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }
}
