/*
 * Implements AreaDao against one RoomDatabase. Three statement adapters bind AreaTable fields into
 * insert, delete and update SQL, and the write methods run them inside a transaction. The
 * raw-query methods read rows through a shared cursor mapper. IBaseDao's default methods are
 * reached through IBaseDao.DefaultImpls, which builds the SQL and calls back into the raw-query
 * methods here. All methods block the calling thread.
 */
package com.belnetec.db.entity.city;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaDao_Impl implements AreaDao {
  // The single database that every method asserts on and opens its transactions in.
  private final RoomDatabase __db;

  // Created once in the constructor and shared by all insert calls.
  private final EntityInsertionAdapter<AreaTable> __insertionAdapterOfAreaTable;

  private final EntityDeletionOrUpdateAdapter<AreaTable> __deletionAdapterOfAreaTable;

  private final EntityDeletionOrUpdateAdapter<AreaTable> __updateAdapterOfAreaTable;

  public AreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaTable = new EntityInsertionAdapter<AreaTable>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes bind indexes 1 to 7 below. OR REPLACE removes any row with the
        // same id before the insert.
        return "INSERT OR REPLACE INTO `area` (`id`,`sortId`,`name`,`pinyin`,`pid`,`shortname`,`first`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AreaTable value) {
        // id and sortId are primitives and always bound. Nullable fields bind NULL when unset,
        // which the cursor mapper turns back into null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinyin());
        }
        if (value.getPid() == null) {
          stmt.bindNull(5);
        } else {
          // pid is an Integer, unboxed only after the null check.
          stmt.bindLong(5, value.getPid());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortName());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirst());
        }
      }
    };
    this.__deletionAdapterOfAreaTable = new EntityDeletionOrUpdateAdapter<AreaTable>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone, so the other fields of the object passed in do not matter.
        return "DELETE FROM `area` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AreaTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAreaTable = new EntityDeletionOrUpdateAdapter<AreaTable>(__db) {
      @Override
      protected String createQuery() {
        // Index 8 binds the id for the WHERE clause. Since it comes from the same object as index
        // 1, an update never changes a row's id.
        return "UPDATE OR REPLACE `area` SET `id` = ?,`sortId` = ?,`name` = ?,`pinyin` = ?,`pid` = ?,`shortname` = ?,`first` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AreaTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinyin());
        }
        if (value.getPid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPid());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortName());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirst());
        }
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final AreaTable t) {
    // Throws if called inside a suspending transaction. endTransaction in finally rolls back
    // whenever setTransactionSuccessful was not reached, for example when the insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when SQLite reports the insert failed.
      final long _result = __insertionAdapterOfAreaTable.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends AreaTable> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list, so a failure part way through rolls back every row.
      // The ids come back in list order.
      final List<Long> _result = __insertionAdapterOfAreaTable.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final AreaTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the list insert but returns a primitive array; an empty array gives an empty
      // result.
      final long[] _result = __insertionAdapterOfAreaTable.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AreaTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose id does not exist is simply not deleted, and no error is raised.
      __deletionAdapterOfAreaTable.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AreaTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per element, all inside the same transaction.
      __deletionAdapterOfAreaTable.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AreaTable> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAreaTable.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AreaTable... t) {
    __db.assertNotSuspendingTransaction();
    // handleMultiple returns the rows changed, summed over all elements. For example, three areas
    // of which one is absent give 2.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfAreaTable.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AreaTable> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount sizes the list up front. An empty result gives an empty list, never null.
      final List<AreaTable> _result = new ArrayList<AreaTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AreaTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityAreaTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally, so the cursor is released even if mapping throws.
      _cursor.close();
    }
  }

  @Override
  public List<AreaTable> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same mapping as doQueryByLimit; any ordering comes from the SQL, not from this loop.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AreaTable> _result = new ArrayList<AreaTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AreaTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityAreaTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AreaTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AreaTable> _result = new ArrayList<AreaTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AreaTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityAreaTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public AreaTable doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final AreaTable _result;
      // Only the first row is read; no row yields null, matching the nullable result declared in
      // IBaseDao.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityCityAreaTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the first column of the first row the query yields, or 0 when it yields none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll() {
    // IBaseDao.DefaultImpls holds the bodies of IBaseDao's default methods. Passing this lets that
    // body call getTableName and doDeleteAll on this object.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<AreaTable> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public AreaTable find(final long id) {
    // For example, find(12) runs a rowid lookup through doFind. Here id is the INTEGER PRIMARY
    // KEY, so it is the rowid.
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<AreaTable> doQueryByLimit(final String[] string, final int limit, final int offset) {
    // Columns picked by string reach the mapper, which skips any field whose column is absent.
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<AreaTable> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Empty because every AreaTable field is a primitive, Integer or String that Room stores
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks each column up by name and sets only those present, since index -1 means absent. For
  // example, SELECT id,name leaves sortId at 0 and pid null.
  private AreaTable __entityCursorConverter_comBelnetecDbEntityCityAreaTable(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSortId = CursorUtil.getColumnIndex(cursor, "sortId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(cursor, "pinyin");
    final int _cursorIndexOfPid = CursorUtil.getColumnIndex(cursor, "pid");
    // The column is shortname, per @ColumnInfo in AreaTable, while the setter is setShortName.
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(cursor, "shortname");
    final int _cursorIndexOfFirst = CursorUtil.getColumnIndex(cursor, "first");
    final AreaTable _entity;
    _entity = new AreaTable();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSortId != -1) {
      final int _tmpSortId;
      _tmpSortId = cursor.getInt(_cursorIndexOfSortId);
      _entity.setSortId(_tmpSortId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfPinyin != -1) {
      final String _tmpPinyin;
      if (cursor.isNull(_cursorIndexOfPinyin)) {
        _tmpPinyin = null;
      } else {
        _tmpPinyin = cursor.getString(_cursorIndexOfPinyin);
      }
      _entity.setPinyin(_tmpPinyin);
    }
    if (_cursorIndexOfPid != -1) {
      final Integer _tmpPid;
      // The null check matters here: getInt would read NULL as 0, so this keeps a missing parent
      // distinct from id 0.
      if (cursor.isNull(_cursorIndexOfPid)) {
        _tmpPid = null;
      } else {
        _tmpPid = cursor.getInt(_cursorIndexOfPid);
      }
      _entity.setPid(_tmpPid);
    }
    if (_cursorIndexOfShortName != -1) {
      final String _tmpShortName;
      if (cursor.isNull(_cursorIndexOfShortName)) {
        _tmpShortName = null;
      } else {
        _tmpShortName = cursor.getString(_cursorIndexOfShortName);
      }
      _entity.setShortName(_tmpShortName);
    }
    if (_cursorIndexOfFirst != -1) {
      final String _tmpFirst;
      if (cursor.isNull(_cursorIndexOfFirst)) {
        _tmpFirst = null;
      } else {
        _tmpFirst = cursor.getString(_cursorIndexOfFirst);
      }
      _entity.setFirst(_tmpFirst);
    }
    return _entity;
  }
}
