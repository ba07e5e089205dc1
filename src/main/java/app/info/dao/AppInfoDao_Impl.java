/*
 * Stores and reads rows of the appInfo table, one row per AppInfoBean, on a Room SQLite database.
 * The constructor builds three statement adapters that turn a bean into bound parameters for
 * insert, delete and update, and the write methods run them inside a transaction on the shared
 * database. Each read method binds its filter, runs SELECT *, and maps every cursor row back to a
 * bean, reading the seven columns by name and passing them in the order the bean constructor
 * takes. The live methods return LiveData that reruns its query whenever the appInfo table is
 * invalidated. The query methods run once on the calling thread, which must not be the main
 * thread.
 */
package app.info.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.seldenix.applock.bean.AppInfoBean;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AppInfoDao_Impl implements AppInfoDao {
  /**
   * Shared by every adapter and query below. Transactions, the main-thread check and the
   * invalidation tracker behind the LiveData results all come from this one instance.
   */
  public final androidx.room.RoomDatabase database;

  /**
   * Binds all seven columns of a bean. Only insertAll uses it.
   */
  public final androidx.room.EntityInsertionAdapter<AppInfoBean> insertAdapter;

  /**
   * Matches rows on pk_name alone, so of the bean passed in, only its package name decides which
   * row is deleted.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<AppInfoBean> deleteAdapter;

  /**
   * Rewrites every column of the row whose pk_name equals the bean's current package name. Both
   * update and updateAll use it.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<AppInfoBean> updateAdapter;

  public AppInfoDao_Impl(androidx.room.RoomDatabase database) {
    this.database = database;
    // The adapters are built once here and then reused by every write call for the life of this
    // object. Each one only knows its SQL and how to bind a bean to it.
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<AppInfoBean>(database) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column list in this exact order, and bind() binds slots 1
        // to 7 to match. With OR ABORT, inserting a row whose key already exists fails the
        // statement rather than replacing the row.
        return "INSERT OR ABORT INTO `appInfo` (`app_name`,`pk_name`,`is_lock`,`current_is_lock`,`bitmap`,`tui_jian`,`is_Camouflag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AppInfoBean entity) {
        // Nullable object fields get bindNull instead of bindString, so a null app name is stored
        // as SQL NULL. The cursor mapping below reads it back as null.
        if (entity.getAppName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getAppName());
        }
        if (entity.getPkName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getPkName());
        }
        // Booleans are stored as 1 or 0. Every reader below turns any nonzero integer back into
        // true, so true, false, true round-trips as 1, 0, 1 and back.
        final int _tmp;
        _tmp = entity.isLock() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getCurrentIsLock() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The image bytes go into a BLOB column. A null array is stored as NULL and reads back as
        // null, not as an empty array.
        if (entity.getBytesBitmap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, entity.getBytesBitmap());
        }
        final int _tmp_2;
        _tmp_2 = entity.isTuiJianApp() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isCamouflag() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<AppInfoBean>(database) {
      @Override
      public String createQuery() {
        // A bean with a null package name binds NULL here. pk_name = NULL is never true in SQL, so
        // that delete removes no row.
        return "DELETE FROM `appInfo` WHERE `pk_name` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AppInfoBean entity) {
        if (entity.getPkName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getPkName());
        }
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<AppInfoBean>(database) {
      @Override
      public String createQuery() {
        // The eight placeholders follow the SET order, with the key last. The binding code in bind()
        // below must keep that order, or values land in the wrong columns. UPDATE OR ABORT stops
        // the statement on a constraint conflict.
        return "UPDATE OR ABORT `appInfo` SET `app_name` = ?,`pk_name` = ?,`is_lock` = ?,`current_is_lock` = ?,`bitmap` = ?,`tui_jian` = ?,`is_Camouflag` = ? WHERE `pk_name` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AppInfoBean entity) {
        if (entity.getAppName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getAppName());
        }
        // Slot 2 writes the package name back into pk_name. Slot 8 binds the same value for the
        // WHERE clause, so the key column keeps its value and a bean can't be renamed through this
        // statement.
        if (entity.getPkName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getPkName());
        }
        final int _tmp;
        _tmp = entity.isLock() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getCurrentIsLock() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (entity.getBytesBitmap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, entity.getBytesBitmap());
        }
        final int _tmp_2;
        _tmp_2 = entity.isTuiJianApp() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isCamouflag() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // Slot 8 is the WHERE key. If no row has this package name, the statement changes nothing
        // and raises no error.
        if (entity.getPkName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPkName());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<AppInfoBean> users) {
    // Everything after beginTransaction() sits inside try/finally, so endTransaction() runs whether
    // the inserts succeed or throw. setTransactionSuccessful() is reached only after every row was bound and executed.
    database.assertNotMainThread();
    // If any row fails, for example on a conflict under OR ABORT, insert throws before
    // setTransactionSuccessful. endTransaction then rolls back the rows this call already
    // inserted, so the list is stored all or nothing.
    database.beginTransaction();
    try {
      insertAdapter.insert(users);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AppInfoBean> list) {
    // Same try/finally shape as insertAll: setTransactionSuccessful() runs only when every delete
    // finished, and endTransaction() always runs.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Each bean deletes only the rows that match its package name. A bean with no matching row
      // is passed over without error. The count that handleMultiple returns is dropped, so callers
      // can't learn how many rows went away.
      deleteAdapter.handleMultiple(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final AppInfoBean user) {
    // Same try/finally shape as the other writers; setTransactionSuccessful() is skipped if binding or executing throws.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Changes only the row keyed by this bean's package name. The affected-row count is dropped,
      // so a bean with no stored row leaves the table unchanged and the caller is not told.
      updateAdapter.handle(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<AppInfoBean>> liveAllApps() {
    // There is no WHERE and no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM appInfo";
    // The statement is acquired once and kept for as long as the LiveData lives, because call()
    // reruns it on every invalidation. It is released in finalize, not after each run.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Watching appInfo means any insert, delete or update through this DAO makes call() run again
    // and push a fresh list. The false argument runs the query outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"appInfo"}, false, new Callable<List<AppInfoBean>>() {
      @Override
      public List<AppInfoBean> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory first. The null means
        // no cancellation signal is used.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run rather than assumed by position. A
          // missing column makes getColumnIndexOrThrow throw, and the finally block still closes
          // the cursor.
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
          final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
          final int _cursorIndexOfCurrentIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "current_is_lock");
          final int _cursorIndexOfBytesBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
          final int _cursorIndexOfTuiJianApp = CursorUtil.getColumnIndexOrThrow(_cursor, "tui_jian");
          final int _cursorIndexOfCamouflag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Camouflag");
          // The list is sized to the row count. An empty table gives an empty list, never null.
          final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppInfoBean _item;
            final String _tmpAppName;
            // Text and blob columns are checked with isNull first, so SQL NULL becomes a Java null
            // instead of going through getString or getBlob.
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
            // The arguments follow the bean constructor's order: app name, package name, is_lock,
            // current_is_lock, bitmap bytes, tui_jian, is_Camouflag. Swapping two booleans here
            // would compile and silently mix up the flags.
            _item = new AppInfoBean(_tmpAppName,_tmpPkName,_tmpIsLock,_tmpCurrentIsLock,_tmpBytesBitmap,_tmpTuiJianApp,_tmpCamouflag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, also when mapping throws. The statement stays
          // open for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the callable is garbage-collected. It hands the statement back to
        // RoomSQLiteQuery's pool.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AppInfoBean>> liveByLock(boolean isLock) {
    final String _sql = "SELECT * FROM appInfo WHERE is_lock = (?)";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound once, before the LiveData exists, so every rerun filters on the same
    // value. To watch the other value, a caller needs a second call to liveByLock.
    _tmp = isLock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return database.getInvalidationTracker().createLiveData(new String[]{"appInfo"}, false, new Callable<List<AppInfoBean>>() {
      @Override
      public List<AppInfoBean> call() throws Exception {
        // The mapping is the same as in liveAllApps. Only rows whose is_lock equals the bound 1 or
        // 0 reach it, so a stored value other than 0 or 1 matches neither call.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
          final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
          final int _cursorIndexOfCurrentIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "current_is_lock");
          final int _cursorIndexOfBytesBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
          final int _cursorIndexOfTuiJianApp = CursorUtil.getColumnIndexOrThrow(_cursor, "tui_jian");
          final int _cursorIndexOfCamouflag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Camouflag");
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AppInfoBean>> liveAllAppsUnfiltered() {
    // ORDER BY is_lock puts rows holding 0 before rows holding 1. The SQL does not fix the order
    // among rows with equal values.
    final String _sql = "SELECT * FROM appInfo  ORDER BY is_lock";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"appInfo"}, false, new Callable<List<AppInfoBean>>() {
      @Override
      public List<AppInfoBean> call() throws Exception {
        // Reruns on every appInfo change, just like the other LiveData queries. Here the returned
        // list keeps the is_lock grouping on each run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
          final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
          final int _cursorIndexOfCurrentIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "current_is_lock");
          final int _cursorIndexOfBytesBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
          final int _cursorIndexOfTuiJianApp = CursorUtil.getColumnIndexOrThrow(_cursor, "tui_jian");
          final int _cursorIndexOfCamouflag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Camouflag");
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
        _statement.release();
      }
    });
  }

  @Override
  public List<AppInfoBean> queryAll() {
    // This runs the same SQL as liveAllAppsUnfiltered, but only once, synchronously, with no
    // change tracking.
    final String _sql = "SELECT * FROM appInfo  ORDER BY is_lock";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called on the main thread. The statement is already acquired at this point, so
    // callers must call from a background thread.
    database.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = CursorUtil.getColumnIndexOrThrow(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Camouflag");
      // For an empty table the loop never runs and the caller gets an empty list.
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
      // Unlike the LiveData queries, the statement is released as soon as the cursor closes,
      // because it is used only once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppInfoBean> queryByPkNames(List<String> list) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM appInfo WHERE pk_name IN (");
    // A null list throws NullPointerException here, before any statement is acquired.
    final int _inputSize = list.size();
    // For example, three names give "SELECT * FROM appInfo WHERE pk_name IN (?,?,?)" with argCount
    // 3, and the loop below binds slots 1 to 3 in list order. An empty list gives IN () with no
    // arguments, which SQLite accepts and which matches no row.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : list) {
      // A null entry binds NULL, which never equals any pk_name, so it adds no row. A name listed
      // twice still matches its row only once, since IN tests membership.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = CursorUtil.getColumnIndexOrThrow(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Camouflag");
      final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
      // Rows come back in SQLite's order, not in the order of the input list. A name with no
      // stored row is simply missing from the result.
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
      _statement.release();
    }
  }

  @Override
  public AppInfoBean queryByPkName(String pkName) {
    final String _sql = "SELECT * FROM appInfo WHERE pk_name = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The package name is bound as text into the single placeholder. The SQL compares with = and
    // has no ORDER BY.
    _statement.bindString(_argIndex, pkName);
    database.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = CursorUtil.getColumnIndexOrThrow(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Camouflag");
      final AppInfoBean _result;
      // Only the first row is read. If several rows shared this pk_name, the rest would be
      // ignored. With no matching row the method returns null, so callers must check for it.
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
        // Null here only means the cursor was empty. Column lookups above still throw if the table
        // lacks a column.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppInfoBean> queryByCamouflage(boolean camouflage) {
    final String _sql = "SELECT * FROM appInfo WHERE is_Camouflag = (?)";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = camouflage ? 1 : 0;
    // true binds 1 and false binds 0, the same encoding the adapters use for is_Camouflag, so only
    // rows written that way match.
    _statement.bindLong(_argIndex, _tmp);
    database.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = CursorUtil.getColumnIndexOrThrow(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Camouflag");
      // The result is filtered on is_Camouflag only. The other flags are read back as they are
      // stored and not checked.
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
      _statement.release();
    }
  }

  @Override
  public List<AppInfoBean> queryByCurrentLock(boolean isLock) {
    // This filters on current_is_lock, not is_lock. queryByIsLock and liveByLock filter on
    // is_lock.
    final String _sql = "SELECT * FROM appInfo WHERE current_is_lock = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLock ? 1 : 0;
    // The flag is encoded as 1 or 0 to match how both adapters write current_is_lock.
    _statement.bindLong(_argIndex, _tmp);
    database.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = CursorUtil.getColumnIndexOrThrow(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Camouflag");
      // Mapping is the same as in the other readers. The result holds beans whose current_is_lock
      // equals the argument, whatever their is_lock value.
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
      _statement.release();
    }
  }

  @Override
  public void updateAll(List<AppInfoBean> list) {
    // Every bean in the list is updated by its own package name within one try/finally block.
    // setTransactionSuccessful() is reached only if all of them succeed.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // A failure on any bean throws out of handleMultiple. endTransaction then rolls back the
      // updates already applied to earlier beans in the list, so the batch applies all or nothing.
      updateAdapter.handleMultiple(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<AppInfoBean> queryByIsLock(boolean isLock) {
    // This is the one-shot form of liveByLock, with the same SQL. The parentheses around the
    // placeholder do not change the comparison.
    final String _sql = "SELECT * FROM appInfo WHERE is_lock = (?)";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLock ? 1 : 0;
    // The flag is bound before the main-thread check runs, so the statement is ready by the time
    // the query executes.
    _statement.bindLong(_argIndex, _tmp);
    database.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfCurrentIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "current_is_lock");
      final int _cursorIndexOfBytesBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfTuiJianApp = CursorUtil.getColumnIndexOrThrow(_cursor, "tui_jian");
      final int _cursorIndexOfCamouflag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Camouflag");
      // An empty match gives an empty list. Because is_lock is only compared to 0 or 1, calling
      // with true and then with false covers every row that the adapters wrote.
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
      // The cursor is closed before the statement is released. This runs whether the mapping
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
