package app.info.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.seldenix.applock.bean.AppInfoBean;

import e.b.k.r;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AppInfoDao2 implements AppInfoDao {
  public final e.y.k database;

  public final e.y.f_2<AppInfoBean> insertAdapter;

  public final e.y.e_2<AppInfoBean> deleteAdapter;

  public final e.y.e_2<AppInfoBean> updateAdapter;

  public AppInfoDao2(e.y.k database) {
    this.database = database;
    this.insertAdapter = new e.y.f_2<AppInfoBean>(database) {
      @Override
      public String c() {
        // The seven placeholders follow the column list in this exact order, and e() binds slots 1
        // to 7 to match. With OR ABORT, inserting a row whose key already exists fails the
        // statement rather than replacing the row.
        return "INSERT OR ABORT INTO `appInfo` (`app_name`,`pk_name`,`is_lock`,`current_is_lock`,`bitmap`,`tui_jian`,`is_Camouflag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void e(e.a0.a.f_2 stmt, AppInfoBean entity) {
        // A null app name takes the separate branch instead of being passed as a string.
        if (entity.getAppName() == null) {
          stmt.Y(1);
        } else {
          stmt.l(1, entity.getAppName());
        }
        if (entity.getPkName() == null) {
          stmt.Y(2);
        } else {
          stmt.l(2, entity.getPkName());
        }
        final int _tmp;
        // Booleans go into the table as 1 for true and 0 for false. The readers below treat any
        // nonzero value as true.
        _tmp = entity.isLock() ? 1 : 0;
        stmt.E(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getCurrentIsLock() ? 1 : 0;
        stmt.E(4, _tmp_1);
        // The bitmap is stored as raw bytes. A null array takes the other branch, so the bitmap
        // column can hold NULL, and the readers map NULL back to a null array.
        if (entity.getBytesBitmap() == null) {
          stmt.Y(5);
        } else {
          stmt.I(5, entity.getBytesBitmap());
        }
        final int _tmp_2;
        _tmp_2 = entity.isTuiJianApp() ? 1 : 0;
        stmt.E(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isCamouflag() ? 1 : 0;
        stmt.E(7, _tmp_3);
      }
    };
    this.deleteAdapter = new e.y.e_2<AppInfoBean>(database) {
      @Override
      public String c() {
        // Rows are matched only by pk_name. Every other field of the passed bean is ignored, so a
        // bean holding just the package name is enough to delete a row.
        return "DELETE FROM `appInfo` WHERE `pk_name` = ?";
      }

      @Override
      public void e(e.a0.a.f_2 stmt, AppInfoBean entity) {
        // A null package name takes the separate branch. A NULL compared with = matches no row, so
        // nothing is deleted for it.
        if (entity.getPkName() == null) {
          stmt.Y(1);
        } else {
          stmt.l(1, entity.getPkName());
        }
      }
    };
    this.updateAdapter = new e.y.e_2<AppInfoBean>(database) {
      @Override
      public String c() {
        // The eight placeholders follow the SET order, with the key last. The binding code in e()
        // below must keep that order, or values land in the wrong columns. UPDATE OR ABORT stops
        // the statement on a constraint conflict.
        return "UPDATE OR ABORT `appInfo` SET `app_name` = ?,`pk_name` = ?,`is_lock` = ?,`current_is_lock` = ?,`bitmap` = ?,`tui_jian` = ?,`is_Camouflag` = ? WHERE `pk_name` = ?";
      }

      @Override
      public void e(e.a0.a.f_2 stmt, AppInfoBean entity) {
        if (entity.getAppName() == null) {
          stmt.Y(1);
        } else {
          stmt.l(1, entity.getAppName());
        }
        if (entity.getPkName() == null) {
          stmt.Y(2);
        } else {
          stmt.l(2, entity.getPkName());
        }
        final int _tmp;
        _tmp = entity.isLock() ? 1 : 0;
        stmt.E(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getCurrentIsLock() ? 1 : 0;
        stmt.E(4, _tmp_1);
        if (entity.getBytesBitmap() == null) {
          stmt.Y(5);
        } else {
          stmt.I(5, entity.getBytesBitmap());
        }
        final int _tmp_2;
        _tmp_2 = entity.isTuiJianApp() ? 1 : 0;
        stmt.E(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isCamouflag() ? 1 : 0;
        stmt.E(7, _tmp_3);
        // Slot 8 feeds the WHERE clause, so the row is matched by the bean's current package name.
        // Slot 2 writes that same value back, which means this update can never rename a package.
        // Changing a key needs a delete followed by an insert.
        if (entity.getPkName() == null) {
          stmt.Y(8);
        } else {
          stmt.l(8, entity.getPkName());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<AppInfoBean> users) {
    // Everything after c() sits inside try/finally, so f() runs whether the inserts succeed or
    // throw. n() is reached only after every row was bound and executed.
    database.b();
    database.c();
    try {
      final e.a0.a.f_2 stmt = insertAdapter.a();
      try {
        // Rows are executed one at a time in list order. If a later row fails, the earlier ones
        // were already executed in this same block. An empty list executes nothing.
        for (AppInfoBean entity : users) {
          insertAdapter.e(stmt, entity);
          stmt.q0();
        }
      } finally {
        // The statement is handed back to the adapter even when a row throws.
        insertAdapter.d(stmt);
      }
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void delete(final List<AppInfoBean> list) {
    // Same try/finally shape as insertAll: n() runs only when every delete finished, and f()
    // always runs.
    database.b();
    database.c();
    try {
      // A bean whose package name matches no row deletes nothing, and that is not an error.
      deleteAdapter.f(list);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void update(final AppInfoBean user) {
    // Same try/finally shape as the other writers; n() is skipped if binding or executing throws.
    database.b();
    database.c();
    try {
      final e.a0.a.f_2 stmt = updateAdapter.a();
      try {
        updateAdapter.e(stmt, user);
        stmt.n();
      } catch (Throwable throwable) {
        updateAdapter.d(stmt);
        throw throwable;
      }
      // unlock the adapter's shared statement
      if (stmt == updateAdapter.c) {
        updateAdapter.a.set(false);
      }
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public LiveData<List<AppInfoBean>> liveAllApps() {
    final String _sql = "SELECT * FROM appInfo";
    final e.y.m _statement = e.y.m.r(_sql, 0);
    // The table name given here is "appInfo", the table this query reads. If the query ever reads
    // another table, that name must be listed too.
    return database.e_4.b(new String[]{"appInfo"}, false, new Callable<List<AppInfoBean>>() {
      @Override
      public List<AppInfoBean> call() throws Exception {
        // This runs again each time the result is recomputed, and the one statement built above is
        // reused for every run. It is released in finalize(), not after each call.
        final Cursor _cursor = e.y.s.b.c(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than assumed. The
          // row-reading code below depends on these exact column names.
          final int _cursorIndexOfAppName = r.R(_cursor, "app_name");
          final int _cursorIndexOfPkName = r.R(_cursor, "pk_name");
          final int _cursorIndexOfIsLock = r.R(_cursor, "is_lock");
          final int _cursorIndexOfCurrentIsLock = r.R(_cursor, "current_is_lock");
          final int _cursorIndexOfBytesBitmap = r.R(_cursor, "bitmap");
          final int _cursorIndexOfTuiJianApp = r.R(_cursor, "tui_jian");
          final int _cursorIndexOfCamouflag = r.R(_cursor, "is_Camouflag");
          // The list is sized from the row count, so an empty table gives an empty list, never
          // null.
          final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppInfoBean _item;
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpPkName;
            if (_cursor.isNull(_cursorIndexOfPkName)) {
              _tmpPkName = null;
            } else {
              _tmpPkName = _cursor.getString(_cursorIndexOfPkName);
            }
            final boolean _tmpIsLock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLock);
            // Any nonzero stored value reads as true, not only 1.
            _tmpIsLock = _tmp != 0;
            final boolean _tmpCurrentIsLock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentIsLock);
            _tmpCurrentIsLock = _tmp_1 != 0;
            final byte[] _tmpBytesBitmap;
            if (_cursor.isNull(_cursorIndexOfBytesBitmap)) {
              _tmpBytesBitmap = null;
            } else {
              _tmpBytesBitmap = _cursor.getBlob(_cursorIndexOfBytesBitmap);
            }
            final boolean _tmpTuiJianApp;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTuiJianApp);
            _tmpTuiJianApp = _tmp_2 != 0;
            final boolean _tmpCamouflag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCamouflag);
            _tmpCamouflag = _tmp_3 != 0;
            _item = new AppInfoBean(_tmpAppName,_tmpPkName,_tmpIsLock,_tmpCurrentIsLock,_tmpBytesBitmap,_tmpTuiJianApp,_tmpCamouflag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared statement is released only here, once this callback object is finalized.
        _statement.y();
      }
    });
  }

  @Override
  public LiveData<List<AppInfoBean>> liveByLock(boolean isLock) {
    final String _sql = "SELECT * FROM appInfo WHERE is_lock = (?)";
    // The flag is bound once, when this method is called. Later recomputations keep filtering on
    // that same value.
    final e.y.m _statement = e.y.m.r(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds as 1 and false as 0, matching how the writers store the flag.
    _tmp = isLock ? 1 : 0;
    _statement.E(_argIndex, _tmp);
    return database.e_4.b(new String[]{"appInfo"}, false, new Callable<List<AppInfoBean>>() {
      @Override
      public List<AppInfoBean> call() throws Exception {
        final Cursor _cursor = e.y.s.b.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfAppName = r.R(_cursor, "app_name");
          final int _cursorIndexOfPkName = r.R(_cursor, "pk_name");
          final int _cursorIndexOfIsLock = r.R(_cursor, "is_lock");
          final int _cursorIndexOfCurrentIsLock = r.R(_cursor, "current_is_lock");
          final int _cursorIndexOfBytesBitmap = r.R(_cursor, "bitmap");
          final int _cursorIndexOfTuiJianApp = r.R(_cursor, "tui_jian");
          final int _cursorIndexOfCamouflag = r.R(_cursor, "is_Camouflag");
          final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppInfoBean _item;
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpPkName;
            if (_cursor.isNull(_cursorIndexOfPkName)) {
              _tmpPkName = null;
            } else {
              _tmpPkName = _cursor.getString(_cursorIndexOfPkName);
            }
            final boolean _tmpIsLock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLock);
            _tmpIsLock = _tmp_1 != 0;
            final boolean _tmpCurrentIsLock;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentIsLock);
            _tmpCurrentIsLock = _tmp_2 != 0;
            final byte[] _tmpBytesBitmap;
            if (_cursor.isNull(_cursorIndexOfBytesBitmap)) {
              _tmpBytesBitmap = null;
            } else {
              _tmpBytesBitmap = _cursor.getBlob(_cursorIndexOfBytesBitmap);
            }
            final boolean _tmpTuiJianApp;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTuiJianApp);
            _tmpTuiJianApp = _tmp_3 != 0;
            final boolean _tmpCamouflag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCamouflag);
            _tmpCamouflag = _tmp_4 != 0;
            _item = new AppInfoBean(_tmpAppName,_tmpPkName,_tmpIsLock,_tmpCurrentIsLock,_tmpBytesBitmap,_tmpTuiJianApp,_tmpCamouflag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.y();
      }
    });
  }

  @Override
  public LiveData<List<AppInfoBean>> liveAllAppsUnfiltered() {
    // Booleans are stored as 0 or 1, so this ordering puts unlocked rows before locked ones. Rows
    // with equal is_lock come back in no fixed order.
    final String _sql = "SELECT * FROM appInfo  ORDER BY is_lock";
    final e.y.m _statement = e.y.m.r(_sql, 0);
    return database.e_4.b(new String[]{"appInfo"}, false, new Callable<List<AppInfoBean>>() {
      @Override
      public List<AppInfoBean> call() throws Exception {
        final Cursor _cursor = e.y.s.b.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfAppName = r.R(_cursor, "app_name");
          final int _cursorIndexOfPkName = r.R(_cursor, "pk_name");
          final int _cursorIndexOfIsLock = r.R(_cursor, "is_lock");
          final int _cursorIndexOfCurrentIsLock = r.R(_cursor, "current_is_lock");
          final int _cursorIndexOfBytesBitmap = r.R(_cursor, "bitmap");
          final int _cursorIndexOfTuiJianApp = r.R(_cursor, "tui_jian");
          final int _cursorIndexOfCamouflag = r.R(_cursor, "is_Camouflag");
          final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppInfoBean _item;
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpPkName;
            if (_cursor.isNull(_cursorIndexOfPkName)) {
              _tmpPkName = null;
            } else {
              _tmpPkName = _cursor.getString(_cursorIndexOfPkName);
            }
            final boolean _tmpIsLock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLock);
            _tmpIsLock = _tmp != 0;
            final boolean _tmpCurrentIsLock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentIsLock);
            _tmpCurrentIsLock = _tmp_1 != 0;
            final byte[] _tmpBytesBitmap;
            if (_cursor.isNull(_cursorIndexOfBytesBitmap)) {
              _tmpBytesBitmap = null;
            } else {
              _tmpBytesBitmap = _cursor.getBlob(_cursorIndexOfBytesBitmap);
            }
            final boolean _tmpTuiJianApp;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTuiJianApp);
            _tmpTuiJianApp = _tmp_2 != 0;
            final boolean _tmpCamouflag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCamouflag);
            _tmpCamouflag = _tmp_3 != 0;
            _item = new AppInfoBean(_tmpAppName,_tmpPkName,_tmpIsLock,_tmpCurrentIsLock,_tmpBytesBitmap,_tmpTuiJianApp,_tmpCamouflag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.y();
      }
    });
  }

  @Override
  public List<AppInfoBean> queryAll() {
    // Same ordering as liveAllAppsUnfiltered: is_lock 0 rows first, then 1.
    final String _sql = "SELECT * FROM appInfo  ORDER BY is_lock";
    final e.y.m _statement = e.y.m.r(_sql, 0);
    // The statement is released in the finally block together with the cursor, because this query
    // runs only once.
    database.b();
    final Cursor _cursor = e.y.s.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = r.R(_cursor, "app_name");
      final int _cursorIndexOfPkName = r.R(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = r.R(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = r.R(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = r.R(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = r.R(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = r.R(_cursor, "is_Camouflag");
      final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppInfoBean _item;
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpPkName;
        if (_cursor.isNull(_cursorIndexOfPkName)) {
          _tmpPkName = null;
        } else {
          _tmpPkName = _cursor.getString(_cursorIndexOfPkName);
        }
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp != 0;
        final boolean _tmpCurrentIsLock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentIsLock);
        _tmpCurrentIsLock = _tmp_1 != 0;
        final byte[] _tmpBytesBitmap;
        if (_cursor.isNull(_cursorIndexOfBytesBitmap)) {
          _tmpBytesBitmap = null;
        } else {
          _tmpBytesBitmap = _cursor.getBlob(_cursorIndexOfBytesBitmap);
        }
        final boolean _tmpTuiJianApp;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTuiJianApp);
        _tmpTuiJianApp = _tmp_2 != 0;
        final boolean _tmpCamouflag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCamouflag);
        _tmpCamouflag = _tmp_3 != 0;
        _item = new AppInfoBean(_tmpAppName,_tmpPkName,_tmpIsLock,_tmpCurrentIsLock,_tmpBytesBitmap,_tmpTuiJianApp,_tmpCamouflag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor closes before the statement is released, and both happen even if reading a row
      // throws.
      _statement.y();
    }
  }

  @Override
  public List<AppInfoBean> queryByPkNames(List<String> list) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM appInfo WHERE pk_name IN (");
    // An empty list gives "IN ()", which is worth keeping in mind before passing one in.
    final int _inputSize = list.size();
    // Adds one placeholder per list entry, so the SQL text has exactly _inputSize slots. For
    // example, three names give "IN (?,?,?)". The slot count and the argument count below must
    // stay equal.
    e.y.s.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the list, so the argument count equals the list size. For
    // example, five names give five arguments.
    final int _argCount = 0 + _inputSize;
    final e.y.m _statement = e.y.m.r(_sql, _argCount);
    int _argIndex = 1;
    // Names are bound in list order, starting at slot 1. A null entry takes the separate branch,
    // and in SQL a NULL never equals anything in IN, so it matches no row.
    for (String _item : list) {
      if (_item == null) {
        _statement.Y(_argIndex);
      } else {
        _statement.l(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.b();
    final Cursor _cursor = e.y.s.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = r.R(_cursor, "app_name");
      final int _cursorIndexOfPkName = r.R(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = r.R(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = r.R(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = r.R(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = r.R(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = r.R(_cursor, "is_Camouflag");
      final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppInfoBean _item_1;
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpPkName;
        if (_cursor.isNull(_cursorIndexOfPkName)) {
          _tmpPkName = null;
        } else {
          _tmpPkName = _cursor.getString(_cursorIndexOfPkName);
        }
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp != 0;
        final boolean _tmpCurrentIsLock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentIsLock);
        _tmpCurrentIsLock = _tmp_1 != 0;
        final byte[] _tmpBytesBitmap;
        if (_cursor.isNull(_cursorIndexOfBytesBitmap)) {
          _tmpBytesBitmap = null;
        } else {
          _tmpBytesBitmap = _cursor.getBlob(_cursorIndexOfBytesBitmap);
        }
        final boolean _tmpTuiJianApp;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTuiJianApp);
        _tmpTuiJianApp = _tmp_2 != 0;
        final boolean _tmpCamouflag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCamouflag);
        _tmpCamouflag = _tmp_3 != 0;
        _item_1 = new AppInfoBean(_tmpAppName,_tmpPkName,_tmpIsLock,_tmpCurrentIsLock,_tmpBytesBitmap,_tmpTuiJianApp,_tmpCamouflag);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.y();
    }
  }

  @Override
  public AppInfoBean queryByPkName(String pkName) {
    final String _sql = "SELECT * FROM appInfo WHERE pk_name = ?";
    final e.y.m _statement = e.y.m.r(_sql, 1);
    int _argIndex = 1;
    // pkName is bound with no null check, unlike the other string bindings in this class, so
    // callers should pass a non-null name.
    _statement.l(_argIndex, pkName);
    database.b();
    final Cursor _cursor = e.y.s.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = r.R(_cursor, "app_name");
      final int _cursorIndexOfPkName = r.R(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = r.R(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = r.R(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = r.R(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = r.R(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = r.R(_cursor, "is_Camouflag");
      final AppInfoBean _result;
      // Only the first matching row is read. If nothing matches, the result is null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpPkName;
        if (_cursor.isNull(_cursorIndexOfPkName)) {
          _tmpPkName = null;
        } else {
          _tmpPkName = _cursor.getString(_cursorIndexOfPkName);
        }
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp != 0;
        final boolean _tmpCurrentIsLock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentIsLock);
        _tmpCurrentIsLock = _tmp_1 != 0;
        final byte[] _tmpBytesBitmap;
        if (_cursor.isNull(_cursorIndexOfBytesBitmap)) {
          _tmpBytesBitmap = null;
        } else {
          _tmpBytesBitmap = _cursor.getBlob(_cursorIndexOfBytesBitmap);
        }
        final boolean _tmpTuiJianApp;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTuiJianApp);
        _tmpTuiJianApp = _tmp_2 != 0;
        final boolean _tmpCamouflag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCamouflag);
        _tmpCamouflag = _tmp_3 != 0;
        _result = new AppInfoBean(_tmpAppName,_tmpPkName,_tmpIsLock,_tmpCurrentIsLock,_tmpBytesBitmap,_tmpTuiJianApp,_tmpCamouflag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.y();
    }
  }

  @Override
  public List<AppInfoBean> queryByCamouflage(boolean camouflage) {
    // Matches rows whose is_Camouflag equals the bound flag, using 1 for true and 0 for false.
    final String _sql = "SELECT * FROM appInfo WHERE is_Camouflag = (?)";
    final e.y.m _statement = e.y.m.r(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds as 1 and false as 0, matching how the writers store the flag.
    _tmp = camouflage ? 1 : 0;
    _statement.E(_argIndex, _tmp);
    database.b();
    final Cursor _cursor = e.y.s.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = r.R(_cursor, "app_name");
      final int _cursorIndexOfPkName = r.R(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = r.R(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = r.R(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = r.R(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = r.R(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = r.R(_cursor, "is_Camouflag");
      final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppInfoBean _item_1;
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpPkName;
        if (_cursor.isNull(_cursorIndexOfPkName)) {
          _tmpPkName = null;
        } else {
          _tmpPkName = _cursor.getString(_cursorIndexOfPkName);
        }
        final boolean _tmpIsLock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_1 != 0;
        final boolean _tmpCurrentIsLock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentIsLock);
        _tmpCurrentIsLock = _tmp_2 != 0;
        final byte[] _tmpBytesBitmap;
        if (_cursor.isNull(_cursorIndexOfBytesBitmap)) {
          _tmpBytesBitmap = null;
        } else {
          _tmpBytesBitmap = _cursor.getBlob(_cursorIndexOfBytesBitmap);
        }
        final boolean _tmpTuiJianApp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTuiJianApp);
        _tmpTuiJianApp = _tmp_3 != 0;
        final boolean _tmpCamouflag;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCamouflag);
        _tmpCamouflag = _tmp_4 != 0;
        _item_1 = new AppInfoBean(_tmpAppName,_tmpPkName,_tmpIsLock,_tmpCurrentIsLock,_tmpBytesBitmap,_tmpTuiJianApp,_tmpCamouflag);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.y();
    }
  }

  @Override
  public List<AppInfoBean> queryByLock(boolean isLock) {
    // This filters on current_is_lock, not is_lock. queryByIsLock and liveByLock filter on
    // is_lock. The similar names hide a different column.
    final String _sql = "SELECT * FROM appInfo WHERE current_is_lock = ?";
    final e.y.m _statement = e.y.m.r(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLock ? 1 : 0;
    _statement.E(_argIndex, _tmp);
    database.b();
    final Cursor _cursor = e.y.s.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = r.R(_cursor, "app_name");
      final int _cursorIndexOfPkName = r.R(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = r.R(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = r.R(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = r.R(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = r.R(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = r.R(_cursor, "is_Camouflag");
      final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppInfoBean _item_1;
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpPkName;
        if (_cursor.isNull(_cursorIndexOfPkName)) {
          _tmpPkName = null;
        } else {
          _tmpPkName = _cursor.getString(_cursorIndexOfPkName);
        }
        final boolean _tmpIsLock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_1 != 0;
        final boolean _tmpCurrentIsLock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentIsLock);
        _tmpCurrentIsLock = _tmp_2 != 0;
        final byte[] _tmpBytesBitmap;
        if (_cursor.isNull(_cursorIndexOfBytesBitmap)) {
          _tmpBytesBitmap = null;
        } else {
          _tmpBytesBitmap = _cursor.getBlob(_cursorIndexOfBytesBitmap);
        }
        final boolean _tmpTuiJianApp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTuiJianApp);
        _tmpTuiJianApp = _tmp_3 != 0;
        final boolean _tmpCamouflag;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCamouflag);
        _tmpCamouflag = _tmp_4 != 0;
        _item_1 = new AppInfoBean(_tmpAppName,_tmpPkName,_tmpIsLock,_tmpCurrentIsLock,_tmpBytesBitmap,_tmpTuiJianApp,_tmpCamouflag);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.y();
    }
  }

  @Override
  public void updateAll(List<AppInfoBean> list) {
    // Every bean in the list is updated by its own package name within one try/finally block. n()
    // is reached only if all of them succeed.
    database.b();
    database.c();
    try {
      // A bean whose package name matches no row updates nothing, and that is not an error.
      updateAdapter.f(list);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public List<AppInfoBean> queryByIsLock(boolean isLock) {
    // Same query text as liveByLock, but it runs once and returns a plain list instead of a live
    // result.
    final String _sql = "SELECT * FROM appInfo WHERE is_lock = (?)";
    final e.y.m _statement = e.y.m.r(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLock ? 1 : 0;
    _statement.E(_argIndex, _tmp);
    database.b();
    final Cursor _cursor = e.y.s.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = r.R(_cursor, "app_name");
      final int _cursorIndexOfPkName = r.R(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = r.R(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = r.R(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = r.R(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = r.R(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = r.R(_cursor, "is_Camouflag");
      final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppInfoBean _item_1;
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpPkName;
        if (_cursor.isNull(_cursorIndexOfPkName)) {
          _tmpPkName = null;
        } else {
          _tmpPkName = _cursor.getString(_cursorIndexOfPkName);
        }
        final boolean _tmpIsLock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_1 != 0;
        final boolean _tmpCurrentIsLock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCurrentIsLock);
        _tmpCurrentIsLock = _tmp_2 != 0;
        final byte[] _tmpBytesBitmap;
        if (_cursor.isNull(_cursorIndexOfBytesBitmap)) {
          _tmpBytesBitmap = null;
        } else {
          _tmpBytesBitmap = _cursor.getBlob(_cursorIndexOfBytesBitmap);
        }
        final boolean _tmpTuiJianApp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTuiJianApp);
        _tmpTuiJianApp = _tmp_3 != 0;
        final boolean _tmpCamouflag;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCamouflag);
        _tmpCamouflag = _tmp_4 != 0;
        _item_1 = new AppInfoBean(_tmpAppName,_tmpPkName,_tmpIsLock,_tmpCurrentIsLock,_tmpBytesBitmap,_tmpTuiJianApp,_tmpCamouflag);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.y();
    }
  }
}
