/*
 * Implements EmojiInfoDao on a RoomDatabase. The constructor builds three statement adapters:
 * insert-or-replace, delete by id, and update-or-replace by id. Each write method wraps one
 * adapter call in its own transaction and commits only if the call returns normally. The two fixed
 * queries require every column and map each row into a new EmojiInfo. The do* methods instead run
 * a SupportSQLiteQuery built by the caller and map rows leniently through the private converter.
 * The IBaseDao convenience methods pass this instance to IBaseDao.DefaultImpls. Every call blocks
 * the calling thread.
 */
package com.belnetec.db.entity.emoji;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All four fields are final and set once in the constructor, so an instance holds no other state
 * between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmojiInfoDao_Impl implements EmojiInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmojiInfo> __insertionAdapterOfEmojiInfo;

  private final EntityDeletionOrUpdateAdapter<EmojiInfo> __deletionAdapterOfEmojiInfo;

  private final EntityDeletionOrUpdateAdapter<EmojiInfo> __updateAdapterOfEmojiInfo;

  public EmojiInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: if a row with the same id exists, SQLite deletes it and inserts the new
    // one, so an insert never fails on a duplicate id.
    this.__insertionAdapterOfEmojiInfo = new EntityInsertionAdapter<EmojiInfo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `EmojiInfo` (`id`,`groupId`,`name`,`alias`,`url`,`grade`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmojiInfo value) {
        // Positions 1 to 6 follow the column list in createQuery. Change the SQL and these bind
        // calls together, or values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        // bindString does not accept null, so each nullable String is checked first and bound with
        // bindNull when it is null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getGrade());
      }
    };
    // Only id is bound. The other fields of the passed EmojiInfo play no part, and an id with no
    // matching row deletes nothing.
    this.__deletionAdapterOfEmojiInfo = new EntityDeletionOrUpdateAdapter<EmojiInfo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `EmojiInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmojiInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The WHERE clause matches the id in parameter 7 while id is also written from parameter 1.
    // Both come from getId(), so an update never moves a row to a new key.
    this.__updateAdapterOfEmojiInfo = new EntityDeletionOrUpdateAdapter<EmojiInfo>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `EmojiInfo` SET `id` = ?,`groupId` = ?,`name` = ?,`alias` = ?,`url` = ?,`grade` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmojiInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getGrade());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // Returns the rowid of the inserted row. setTransactionSuccessful runs only after the insert
  // succeeds, so if the adapter throws, endTransaction in finally rolls back.
  @Override
  public long insert(final EmojiInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEmojiInfo.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction, so if any element fails, none of them is kept. Ids
  // come back in list order.
  @Override
  public List<Long> insert(final List<? extends EmojiInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfEmojiInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the list form, but returns the ids as a long[] in argument order.
  @Override
  public long[] insertAll(final EmojiInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEmojiInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The row count returned by handle is dropped, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final EmojiInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmojiInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EmojiInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmojiInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every element is deleted by id in one transaction; a repeated id simply deletes nothing the
  // second time.
  @Override
  public void delete(final List<? extends EmojiInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmojiInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed. An item whose id has no row adds 0 and is not inserted.
  // For example, updating ids 3 and 99 when only 3 exists returns 1.
  @Override
  public int update(final EmojiInfo... t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEmojiInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EmojiInfo> getEmojiListByGroupId(final int groupId) {
    final String _sql = "select * from EmojiInfo where groupId =?";
    // The statement comes from a shared pool and is sized for one argument. release in finally
    // hands it back even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT *, a missing column means the table does not match this entity; OrThrow makes
      // that fail instead of leaving fields empty.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      // The list is presized to the row count, and a group with no emojis returns an empty list,
      // never null.
      final List<EmojiInfo> _result = new ArrayList<EmojiInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmojiInfo _item;
        _item = new EmojiInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        // The three String columns are tested with isNull so that SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpGrade;
        _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
        _item.setGrade(_tmpGrade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getEmojiListByGroupId but with no filter and no ORDER BY, so the order is
  // whatever SQLite returns.
  @Override
  public List<EmojiInfo> getEmojiList() {
    final String _sql = "select * from EmojiInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final List<EmojiInfo> _result = new ArrayList<EmojiInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmojiInfo _item;
        _item = new EmojiInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpGrade;
        _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
        _item.setGrade(_tmpGrade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The caller owns query: this method never releases it and only closes the cursor. Rows go
  // through the lenient converter, so the query's own SQL decides which fields get filled.
  @Override
  public List<EmojiInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmojiInfo> _result = new ArrayList<EmojiInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmojiInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same steps as doQueryByLimit; any ordering comes only from the SQL the caller built.
  @Override
  public List<EmojiInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmojiInfo> _result = new ArrayList<EmojiInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmojiInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<EmojiInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmojiInfo> _result = new ArrayList<EmojiInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmojiInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the first row only and ignores any later rows; an empty result returns null. For example,
  // a query returning ids 4 then 7 yields the entity for 4.
  @Override
  public EmojiInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final EmojiInfo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads column 0 of the first row as an int, and returns 0 when there are no rows. The value
  // therefore depends entirely on what the passed query selects.
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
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

  // Same first-row, first-column read as doDeleteAll, with 0 for an empty result.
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

  // These six methods pass this DAO to IBaseDao.DefaultImpls, so the interface's shared method
  // bodies run against this instance; their SQL is defined there.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<EmojiInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public EmojiInfo find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<EmojiInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<EmojiInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Empty because EmojiInfo has only int and String fields, which need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Uses getColumnIndex, which returns -1 for an absent column, so a query selecting only id and
  // name yields an EmojiInfo with groupId and grade 0 and alias and url null, instead of throwing.
  // Indexes are looked up again for every row.
  private EmojiInfo __entityCursorConverter_comBelnetecDbEntityEmojiEmojiInfo(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAlias = CursorUtil.getColumnIndex(cursor, "alias");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfGrade = CursorUtil.getColumnIndex(cursor, "grade");
    final EmojiInfo _entity;
    _entity = new EmojiInfo();
    // Each field is set only when its column is present; absent fields keep the defaults of new
    // EmojiInfo().
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfGroupId != -1) {
      final int _tmpGroupId;
      _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
      _entity.setGroupId(_tmpGroupId);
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
    if (_cursorIndexOfAlias != -1) {
      final String _tmpAlias;
      if (cursor.isNull(_cursorIndexOfAlias)) {
        _tmpAlias = null;
      } else {
        _tmpAlias = cursor.getString(_cursorIndexOfAlias);
      }
      _entity.setAlias(_tmpAlias);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _entity.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfGrade != -1) {
      final int _tmpGrade;
      _tmpGrade = cursor.getInt(_cursorIndexOfGrade);
      _entity.setGrade(_tmpGrade);
    }
    return _entity;
  }
}
