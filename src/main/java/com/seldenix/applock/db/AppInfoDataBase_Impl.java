/*
 * Concrete Room database for the appInfo table. createOpenHelper hands a RoomOpenHelper delegate,
 * at schema version 2, to the SQLite helper factory from the configuration; that delegate creates,
 * validates and drops the schema. The delegate's onOpen stores the database in mDatabase and
 * starts the invalidation tracker that createInvalidationTracker built for appInfo. clearAllTables
 * and getAppInfoDao then work through this instance and its open helper.
 */
package com.seldenix.applock.db;

import android.content.Context;

import app.info.dao.AppInfoDao;
import app.info.dao.AppInfoDao_Impl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInfoDataBase_Impl extends AppInfoDataBase {
  // Set lazily by getAppInfoDao and null until its first call.
  public volatile AppInfoDao _appInfoDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // pk_name is the primary key, so a second row with the same pk_name breaks the uniqueness
        // constraint; every column is NOT NULL, the bitmap BLOB included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appInfo` (`app_name` TEXT NOT NULL, `pk_name` TEXT NOT NULL, `is_lock` INTEGER NOT NULL, `current_is_lock` INTEGER NOT NULL, `bitmap` BLOB NOT NULL, `tui_jian` INTEGER NOT NULL, `is_Camouflag` INTEGER NOT NULL, PRIMARY KEY(`pk_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash; INSERT OR REPLACE keeps a single such row even if
        // this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d7f6cc237f2716f6b85ed0aa7036328')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only appInfo is dropped, room_master_table stays; each entry in mCallbacks is only
        // checked for null here.
        _db.execSQL("DROP TABLE IF EXISTS `appInfo`");
        if (AppInfoDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppInfoDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppInfoDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (AppInfoDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppInfoDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Entries in mCallbacks are only checked for null, and nothing is called on them.
            Objects.requireNonNull(AppInfoDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The field is assigned before internalInitInvalidationTracker(_db) and before the
        // callbacks in mCallbacks are called, so they all see the opened database.
        AppInfoDataBase_Impl.this.mDatabase = _db;
        AppInfoDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppInfoDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppInfoDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppInfoDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run; the only table in this schema, appInfo,
        // is not an FTS table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppInfo = new HashMap<String, TableInfo.Column>(7);
        // Arguments are name, type affinity, not-null, position in the primary key (0 means not in
        // it), and default value; only pk_name has position 1, matching PRIMARY KEY(pk_name).
        _columnsAppInfo.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0, null, 1));
        _columnsAppInfo.put("pk_name", new TableInfo.Column("pk_name", "TEXT", true, 1, null, 1));
        _columnsAppInfo.put("is_lock", new TableInfo.Column("is_lock", "INTEGER", true, 0, null, 1));
        _columnsAppInfo.put("current_is_lock", new TableInfo.Column("current_is_lock", "INTEGER", true, 0, null, 1));
        _columnsAppInfo.put("bitmap", new TableInfo.Column("bitmap", "BLOB", true, 0, null, 1));
        _columnsAppInfo.put("tui_jian", new TableInfo.Column("tui_jian", "INTEGER", true, 0, null, 1));
        _columnsAppInfo.put("is_Camouflag", new TableInfo.Column("is_Camouflag", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppInfo = new TableInfo("appInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
        // Reads the real columns, foreign keys and indices of appInfo from the open database;
        // equals compares them with the expected TableInfo built above.
        final TableInfo _existingAppInfo = TableInfo.read(_db, "appInfo");
        if (! _infoAppInfo.equals(_existingAppInfo)) {
          // A mismatch returns false together with both table descriptions, and RoomOpenHelper
          // reports this as a failed open rather than using a table of the wrong shape.
          return new RoomOpenHelper.ValidationResult(false, "appInfo(com.seldenix.applock.bean.AppInfoBean).\n"
                  + " Expected:\n" + _infoAppInfo + "\n"
                  + " Found:\n" + _existingAppInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d7f6cc237f2716f6b85ed0aa7036328", "cebac5b8fab6bd3256a62df6fc0b6d9c");
    final Context _context = config.context;
    final String _name = config.name;
    // Only the context is checked here. The name from config.name is passed on unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The factory from config builds the SQLite helper, but the file is opened only when a
    // readable or writable database is first requested, which then calls back into _openCallback.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // appInfo is the only observed table, so the FTS shadow-table and view maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "appInfo");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AppInfoDao needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(AppInfoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes every row but keeps the table; the transaction makes the delete commit or roll
      // back as one step.
      _db.execSQL("DELETE FROM `appInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending log pages into the main
      // file. VACUUM then shrinks the file, but only when no outer transaction is still open,
      // because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppInfoDao getAppInfoDao() {
    // Double-checked lazy creation. The field is volatile, so a thread that reads it without the
    // lock still sees a fully built AppInfoDao_Impl. Only one instance is ever created per database
    // object.
    if (_appInfoDao != null) {
      return _appInfoDao;
    } else {
      synchronized(this) {
        if(_appInfoDao == null) {
          _appInfoDao = new AppInfoDao_Impl(this);
        }
        return _appInfoDao;
      }
    }
  }
}
