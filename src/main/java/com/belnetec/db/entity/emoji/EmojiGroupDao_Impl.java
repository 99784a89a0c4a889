/*
 * Implements the EmojiGroup DAO on a Room database. The constructor builds three adapters once,
 * for insert, delete and update, and each binds EmojiGroup fields to its SQL. Each write method
 * wraps one adapter call in its own transaction. The query methods run a caller-supplied
 * SupportSQLiteQuery, turn each cursor row into an EmojiGroup through the private converter, and
 * close the cursor in finally. The remaining IBaseDao operations forward to IBaseDao.DefaultImpls,
 * passing this DAO as the receiver.
 */
package com.belnetec.db.entity.emoji;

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
public final class EmojiGroupDao_Impl implements EmojiGroupDao {
  // Database used by every adapter and query; each public method first asserts it is not inside a
  // suspending transaction.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting a typeId that already exists replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<EmojiGroup> __insertionAdapterOfEmojiGroup;

  // Matches on typeId alone, so the entity's other fields do not affect which row is deleted.
  private final EntityDeletionOrUpdateAdapter<EmojiGroup> __deletionAdapterOfEmojiGroup;

  // Rewrites all four columns of the row whose typeId matches, with OR REPLACE resolving any
  // constraint conflict by replacement.
  private final EntityDeletionOrUpdateAdapter<EmojiGroup> __updateAdapterOfEmojiGroup;

  public EmojiGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmojiGroup = new EntityInsertionAdapter<EmojiGroup>(__db) {
      @Override
      protected String createQuery() {
        // The four placeholders are filled by bind in this column order, indexes 1 to 4.
        return "INSERT OR REPLACE INTO `EmojiGroup` (`typeId`,`typeName`,`typeUrl`,`grade`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmojiGroup value) {
        stmt.bindLong(1, value.getTypeId());
        // A null name or URL goes through bindNull and is stored as SQL NULL; a non-null one is
        // bound as a string.
        if (value.getTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeName());
        }
        if (value.getTypeUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeUrl());
        }
        stmt.bindLong(4, value.getGrade());
      }
    };
    this.__deletionAdapterOfEmojiGroup = new EntityDeletionOrUpdateAdapter<EmojiGroup>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `EmojiGroup` WHERE `typeId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmojiGroup value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getTypeId());
      }
    };
    this.__updateAdapterOfEmojiGroup = new EntityDeletionOrUpdateAdapter<EmojiGroup>(__db) {
      @Override
      protected String createQuery() {
        // Five placeholders: the four SET values, then the WHERE key.
        return "UPDATE OR REPLACE `EmojiGroup` SET `typeId` = ?,`typeName` = ?,`typeUrl` = ?,`grade` = ? WHERE `typeId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmojiGroup value) {
        stmt.bindLong(1, value.getTypeId());
        if (value.getTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeName());
        }
        if (value.getTypeUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeUrl());
        }
        stmt.bindLong(4, value.getGrade());
        // The WHERE key comes from the same entity as the SET typeId, so both hold the same value.
        // An entity with typeId 7 runs SET typeId = 7 … WHERE typeId = 7, which means the update
        // cannot move a row to a new key.
        stmt.bindLong(5, value.getTypeId());
      }
    };
  }

  @Override
  public long insert(EmojiGroup t) {
    // The pattern begin, setTransactionSuccessful, end commits only when the adapter call returns
    // normally; if it throws, finally ends the transaction without marking it successful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfEmojiGroup.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.util.List<Long> insert(java.util.List<? extends EmojiGroup> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per list element, all written inside a single transaction.
      java.util.List<Long> _result = __insertionAdapterOfEmojiGroup.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(EmojiGroup... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEmojiGroup.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EmojiGroup t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, but this method discards it, so deleting a missing
      // typeId passes silently.
      __deletionAdapterOfEmojiGroup.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EmojiGroup... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted by its typeId in one transaction; an exception on any of them
      // leaves the transaction unsuccessful.
      __deletionAdapterOfEmojiGroup.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(java.util.List<? extends EmojiGroup> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmojiGroup.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(EmojiGroup... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Total rows changed across all entities; 0 means none of their typeIds matched a row.
      int _total = __updateAdapterOfEmojiGroup.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EmojiGroup> doQueryByLimit(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // The list is presized to the row count. A query with no matches returns an empty list,
      // never null.
      final List<EmojiGroup> _result = new ArrayList<EmojiGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityEmojiEmojiGroup(_cursor));
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when row conversion throws.
      _cursor.close();
    }
  }

  @Override
  public List<EmojiGroup> doQueryByOrder(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final List<EmojiGroup> _result = new ArrayList<EmojiGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityEmojiEmojiGroup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<EmojiGroup> doFindAll(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final List<EmojiGroup> _result = new ArrayList<EmojiGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityEmojiEmojiGroup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public EmojiGroup doFind(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final EmojiGroup _result;
      // Only the first row is converted; later rows are ignored, and an empty result returns null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityEmojiEmojiGroup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      // Falling back to 0 keeps the unboxed return from ever being null.
      return _result == null ? 0 : _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result == null ? 0 : _result;
    } finally {
      _cursor.close();
    }
  }

  // Kotlin interface default methods are reached through IBaseDao.DefaultImpls.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<EmojiGroup> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public EmojiGroup find(long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(String params, String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<EmojiGroup> doQueryByLimit(String[] string, int limit, int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<EmojiGroup> doQueryByOrder(String[] string, int limit, int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to an int or String field.
    return Collections.emptyList();
  }

  // Looks columns up by name, so a query may select any subset of them. A column that is not found
  // has index -1, and its field keeps the value set by the EmojiGroup constructor instead of
  // raising an error. For example, SELECT typeId, grade gives an entity whose name and URL are
  // never set.
  private EmojiGroup __entityCursorConverter_comBelnetecDbEntityEmojiEmojiGroup(
      final Cursor cursor) {
    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(cursor, "typeId");
    final int _cursorIndexOfTypeName = CursorUtil.getColumnIndex(cursor, "typeName");
    final int _cursorIndexOfTypeUrl = CursorUtil.getColumnIndex(cursor, "typeUrl");
    final int _cursorIndexOfGrade = CursorUtil.getColumnIndex(cursor, "grade");
    final EmojiGroup _item = new EmojiGroup();
    final int _tmpTypeId;
    if (_cursorIndexOfTypeId != -1) {
      _tmpTypeId = cursor.getInt(_cursorIndexOfTypeId);
      _item.setTypeId(_tmpTypeId);
    }
    final String _tmpTypeName;
    if (_cursorIndexOfTypeName != -1) {
      // An SQL NULL name becomes a null field; otherwise the stored string is copied.
      if (cursor.isNull(_cursorIndexOfTypeName)) {
        _tmpTypeName = null;
      } else {
        _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
      }
      _item.setTypeName(_tmpTypeName);
    }
    final String _tmpTypeUrl;
    if (_cursorIndexOfTypeUrl != -1) {
      // Handles the URL column the same way: SQL NULL becomes null.
      if (cursor.isNull(_cursorIndexOfTypeUrl)) {
        _tmpTypeUrl = null;
      } else {
        _tmpTypeUrl = cursor.getString(_cursorIndexOfTypeUrl);
      }
      _item.setTypeUrl(_tmpTypeUrl);
    }
    final int _tmpGrade;
    if (_cursorIndexOfGrade != -1) {
      _tmpGrade = cursor.getInt(_cursorIndexOfGrade);
      _item.setGrade(_tmpGrade);
    }
    return _item;
  }
}
