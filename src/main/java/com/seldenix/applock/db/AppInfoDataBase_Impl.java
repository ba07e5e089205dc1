package com.seldenix.applock.db;

import android.content.Context;

import app.info.dao.AppInfoDao;
import app.info.dao.AppInfoDao2;

import e.y.j_2;
import e.y.l;
import e.y.s.d_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInfoDataBase_Impl extends AppInfoDataBase {
  public volatile AppInfoDao _appInfoDao;

  @Override
  public e.a0.a.c_2 e(e.y.c_2 config) {
    final l _openCallback = new l(config, new l.a(2) {
      @Override
      public void a(e.a0.a.b _db) {
        // The primary key is pk_name, so two rows never share a pk_name. Every column is NOT NULL,
        // so inserts must supply all seven values.
        _db.k("CREATE TABLE IF NOT EXISTS `appInfo` (`app_name` TEXT NOT NULL, `pk_name` TEXT NOT NULL, `is_lock` INTEGER NOT NULL, `current_is_lock` INTEGER NOT NULL, `bitmap` BLOB NOT NULL, `tui_jian` INTEGER NOT NULL, `is_Camouflag` INTEGER NOT NULL, PRIMARY KEY(`pk_name`))");
        _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to the constructor below. If the
        // schema changes, both must change together.
        _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d7f6cc237f2716f6b85ed0aa7036328')");
      }

      @Override
      public void b(e.a0.a.b _db) {
        // This drops the appInfo table with all its rows before anything else runs in this method.
        _db.k("DROP TABLE IF EXISTS `appInfo`");
        if (AppInfoDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppInfoDataBase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppInfoDataBase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(e.a0.a.b _db) {
        if (AppInfoDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppInfoDataBase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppInfoDataBase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(e.a0.a.b _db) {
        // The field is assigned before k(_db) and before the listeners in h are called, so they
        // all see the opened database.
        AppInfoDataBase_Impl.this.a_4 = _db;
        AppInfoDataBase_Impl.this.k(_db);
        if (AppInfoDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppInfoDataBase_Impl.this.h.size(); _i < _size; _i++) {
            AppInfoDataBase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(e.a0.a.b _db) {
      }

      @Override
      public void f(e.a0.a.b _db) {
        e.y.s.b.a(_db);
      }

      @Override
      public l.b g(e.a0.a.b _db) {
        // This map must list the same seven columns, types and NOT NULL flags as the CREATE TABLE
        // statement above. Only pk_name has key position 1.
        final HashMap<String, d_2.a> _columnsAppInfo = new HashMap<String, d_2.a>(7);
        _columnsAppInfo.put("app_name", new d_2.a("app_name", "TEXT", true, 0, null, 1));
        _columnsAppInfo.put("pk_name", new d_2.a("pk_name", "TEXT", true, 1, null, 1));
        _columnsAppInfo.put("is_lock", new d_2.a("is_lock", "INTEGER", true, 0, null, 1));
        _columnsAppInfo.put("current_is_lock", new d_2.a("current_is_lock", "INTEGER", true, 0, null, 1));
        _columnsAppInfo.put("bitmap", new d_2.a("bitmap", "BLOB", true, 0, null, 1));
        _columnsAppInfo.put("tui_jian", new d_2.a("tui_jian", "INTEGER", true, 0, null, 1));
        _columnsAppInfo.put("is_Camouflag", new d_2.a("is_Camouflag", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b> _foreignKeysAppInfo = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesAppInfo = new HashSet<d_2.d_3>(0);
        final d_2 _infoAppInfo = new d_2("appInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
        final d_2 _existingAppInfo = d_2.a(_db, "appInfo");
        // Any difference between the expected table and the table read from the database gives a
        // false result. The message shows both versions.
        if (! _infoAppInfo.equals(_existingAppInfo)) {
          return new l.b(false, "appInfo(com.seldenix.applock.bean.AppInfoBean).\n"
                  + " Expected:\n" + _infoAppInfo + "\n"
                  + " Found:\n" + _existingAppInfo);
        }
        return new l.b(true, null);
      }
    }, "5d7f6cc237f2716f6b85ed0aa7036328", "cebac5b8fab6bd3256a62df6fc0b6d9c");
    final Context _context = config.b;
    final String _name = config.c;
    // Only the context is checked here. The name from config.c is passed on unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final e.a0.a.c_2 _helper = new e.a0.a.g.b(_context, _name, _openCallback, false);
    return _helper;
  }

  @Override
  public j_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new j_2(this, _shadowTablesMap, _viewTables, "appInfo");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppInfoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AppInfoDao getAppInfoDao() {
    // Double-checked lazy creation. The field is volatile, so a thread that reads it without the
    // lock still sees a fully built AppInfoDao2. Only one instance is ever created per database
    // object.
    if (_appInfoDao != null) {
      return _appInfoDao;
    } else {
      synchronized(this) {
        if(_appInfoDao == null) {
          _appInfoDao = new AppInfoDao2(this);
        }
        return _appInfoDao;
      }
    }
  }
}
