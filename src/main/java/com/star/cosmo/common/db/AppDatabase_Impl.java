/*
 * Implements the abstract database by supplying the SQLite open helper, the schema checks and the
 * DAO instances that Room calls on. createOpenHelper wraps a RoomOpenHelper delegate whose hooks
 * create, drop, validate and pre-migrate the two tables XMessage and UserCenter at schema version
 * 2, then hands that callback to the configured SQLite helper factory. The invalidation tracker
 * watches the same two table names, and clearAllTables empties both inside one transaction. The
 * DAO getters build each DAO once, lazily, passing this database so both DAOs share its connection
 * and transactions.
 */
package com.star.cosmo.common.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO; volatile so that a fully built instance published under the lock is seen by
  // threads that read it without locking.
  private volatile XMessageDao _xMessageDao;

  private volatile UserCenterDao _userCenterDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 2 is the schema version; the two identical hash arguments are compared with the hash
    // stored in room_master_table to detect a schema that no longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs only when the file has no schema yet; IF NOT EXISTS keeps a rerun from failing.
        // AUTOINCREMENT on uid makes SQLite hand out ids that are never reused after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `XMessage` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_id` INTEGER NOT NULL, `to_id` INTEGER NOT NULL, `business_type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `attach` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserCenter` (`uid` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash in the single row with id 42 so that a later open can compare
        // it; OR REPLACE overwrites any earlier hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '633f45e64fa1a5980937e3b9edf16500')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Both tables are dropped before the callbacks hear of the destructive migration, so the
        // callbacks see an empty schema.
        db.execSQL("DROP TABLE IF EXISTS `XMessage`");
        db.execSQL("DROP TABLE IF EXISTS `UserCenter`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection and the invalidation tracker are set up before user callbacks run, so a
        // callback that queries through this database already has a live connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drop leftover FTS content sync triggers before migrating.
        final ArrayList<String> _existingTriggers = new ArrayList<String>();
        // Trigger names are collected first and the cursor is closed before any DROP runs, so
        // sqlite_master is not changed while it is being read.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _existingTriggers) {
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS ".concat(_triggerName));
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Expected columns: the fourth argument is the primary-key position, 1 for uid and 0 for
        // every other column, and true marks NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsXMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsXMessage.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("from_id", new TableInfo.Column("from_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("to_id", new TableInfo.Column("to_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("business_type", new TableInfo.Column("business_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("attach", new TableInfo.Column("attach", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXMessage = new TableInfo("XMessage", _columnsXMessage, _foreignKeysXMessage, _indicesXMessage);
        // Reads the live table's columns, keys and indices; any difference, such as a missing
        // column or a changed type, returns a failed result whose message shows both layouts.
        final TableInfo _existingXMessage = TableInfo.read(db, "XMessage");
        if (!_infoXMessage.equals(_existingXMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "XMessage(com.star.cosmo.common.db.XMessage).\n"
                  + " Expected:\n" + _infoXMessage + "\n"
                  + " Found:\n" + _existingXMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsUserCenter = new HashMap<String, TableInfo.Column>(2);
        _columnsUserCenter.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCenter.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCenter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCenter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCenter = new TableInfo("UserCenter", _columnsUserCenter, _foreignKeysUserCenter, _indicesUserCenter);
        // Checked only after XMessage has passed, so the first mismatching table is the one
        // reported.
        final TableInfo _existingUserCenter = TableInfo.read(db, "UserCenter");
        if (!_infoUserCenter.equals(_existingUserCenter)) {
          return new RoomOpenHelper.ValidationResult(false, "UserCenter(com.star.cosmo.common.db.UserCenter).\n"
                  + " Expected:\n" + _infoUserCenter + "\n"
                  + " Found:\n" + _existingUserCenter);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "633f45e64fa1a5980937e3b9edf16500", "633f45e64fa1a5980937e3b9edf16500");
    final Context _context = config.context;
    // A null context fails here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides the concrete helper; this method only wires the
    // name and the callback into it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty and only the two listed tables are
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "XMessage","UserCenter");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because deleting every row and then vacuuming can take a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so neither table is emptied unless the other is
      // emptied too.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `XMessage`");
      _db.execSQL("DELETE FROM `UserCenter`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction has ended. The full WAL checkpoint writes the
      // changes into the main file, and VACUUM then shrinks it. VACUUM is skipped while an outer
      // transaction is still open, because SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO lists the type converters it needs; both lists are empty here.
    _typeConvertersMap.put(XMessageDao.class, XMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCenterDao.class, UserCenterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is empty.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public XMessageDao xMessageDao() {
    // Double-checked: the unlocked read serves the common case, and the second check inside the
    // lock stops two threads from each creating a DAO.
    if (_xMessageDao != null) {
      return _xMessageDao;
    } else {
      synchronized(this) {
        if(_xMessageDao == null) {
          _xMessageDao = new XMessageDao_Impl(this);
        }
        return _xMessageDao;
      }
    }
  }

  @Override
  public UserCenterDao userCenterDao() {
    if (_userCenterDao != null) {
      return _userCenterDao;
    } else {
      synchronized(this) {
        if(_userCenterDao == null) {
          _userCenterDao = new UserCenterDao_Impl(this);
        }
        return _userCenterDao;
      }
    }
  }
}
