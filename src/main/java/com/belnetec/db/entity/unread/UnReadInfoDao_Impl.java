/*
 * Implements UnReadInfoDao on a RoomDatabase. Three prepared-statement adapters handle the writes:
 * insert-or-replace, delete by id and update by id, each run in its own transaction. Cursor loops
 * turn query rows back into UnReadInfo objects. The unRead column passes through one shared
 * UnReadConverter in both directions as JSON text. The base-DAO convenience methods delegate to
 * IBaseDao.DefaultImpls with this DAO as the receiver.
 */
package com.belnetec.db.entity.unread;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnReadInfoDao_Impl implements UnReadInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnReadInfo> __insertionAdapterOfUnReadInfo;

  // One converter instance serves every adapter and every read in this DAO.
  private final UnReadConverter __unReadConverter = new UnReadConverter();

  private final EntityDeletionOrUpdateAdapter<UnReadInfo> __deletionAdapterOfUnReadInfo;

  private final EntityDeletionOrUpdateAdapter<UnReadInfo> __updateAdapterOfUnReadInfo;

  public UnReadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnReadInfo = new EntityInsertionAdapter<UnReadInfo>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns id 0 into NULL so SQLite assigns the next rowid. A nonzero id makes
        // OR REPLACE overwrite that existing row.
        return "INSERT OR REPLACE INTO `UnReadInfo` (`id`,`userId`,`unRead`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnReadInfo value) {
        // The raw id is bound here; the nullif in the SQL, not this code, maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // The whole UnRead object becomes one JSON string. If the converter returns null, the
        // column is stored as NULL.
        final String _tmpUnRead = __unReadConverter.convertToDatabaseValue(value.getUnRead());
        if (_tmpUnRead == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpUnRead);
        }
      }
    };
    this.__deletionAdapterOfUnReadInfo = new EntityDeletionOrUpdateAdapter<UnReadInfo>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is used. The other fields of the entity are ignored, and an id that matches
        // no row deletes nothing.
        return "DELETE FROM `UnReadInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnReadInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUnReadInfo = new EntityDeletionOrUpdateAdapter<UnReadInfo>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound twice, as the new value and in the WHERE clause. OR REPLACE makes a
        // constraint conflict replace the other row instead of aborting.
        return "UPDATE OR REPLACE `UnReadInfo` SET `id` = ?,`userId` = ?,`unRead` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnReadInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final String _tmpUnRead = __unReadConverter.convertToDatabaseValue(value.getUnRead());
        if (_tmpUnRead == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpUnRead);
        }
        // The fourth placeholder picks the row by the entity's id, so an id that matches no row
        // updates nothing.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final UnReadInfo t) {
    // First rejects a call made inside a suspending transaction. The insert then runs in its own
    // transaction: endTransaction in finally commits only if setTransactionSuccessful was reached,
    // and otherwise rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. A replace counts as a delete plus an insert, so the
      // replacing row's id is returned.
      final long _result = __insertionAdapterOfUnReadInfo.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UnReadInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure part way leaves none of them stored.
      // The list holds one rowid per input, in input order.
      final List<Long> _result = __insertionAdapterOfUnReadInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final UnReadInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the list insert, but the ids come back as a long array.
      final long[] _result = __insertionAdapterOfUnReadInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnReadInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnReadInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnReadInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each entity by its id inside the single transaction opened above.
      __deletionAdapterOfUnReadInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UnReadInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnReadInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UnReadInfo... t) {
    __db.assertNotSuspendingTransaction();
    // Stays 0 when no row matched, including when no entities are passed.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows its UPDATE statements changed, summed over all
      // entities.
      _total += __updateAdapterOfUnReadInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UnReadInfo getUnRead(final String userId) {
    // This read runs without a transaction. The statement is borrowed from RoomSQLiteQuery's pool
    // and is released in finally.
    final String _sql = "select * from UnReadInfo where userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL. "userId = NULL" is never true in SQL, so a null id finds no row
    // and the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A select * must contain every column, so a missing column throws here. The reader at the
      // end of this class is tolerant instead.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUnRead = CursorUtil.getColumnIndexOrThrow(_cursor, "unRead");
      final UnReadInfo _result;
      // Only the first row is read; extra rows with the same userId are ignored, and an empty
      // result gives null.
      if (_cursor.moveToFirst()) {
        _result = new UnReadInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUnRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUnRead);
        }
        // The converter runs even for a NULL column, so a stored NULL reaches GsonUtils as null.
        final UnReadInfo.UnRead _tmpUnRead = __unReadConverter.convertToEntityProperty(_tmp);
        _result.setUnRead(_tmpUnRead);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the statement is returned to the pool for reuse.
      _statement.release();
    }
  }

  @Override
  public List<UnReadInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    // Runs whatever query the caller built, outside a transaction, and maps each row through the
    // tolerant reader below. An empty result gives an empty list, never null.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The cursor count only presizes the list.
      final List<UnReadInfo> _result = new ArrayList<UnReadInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnReadInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnreadUnReadInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UnReadInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    // Same body as doQueryByLimit; any ordering or limit comes from the query passed in.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UnReadInfo> _result = new ArrayList<UnReadInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnReadInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnreadUnReadInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UnReadInfo> doFindAll(final SupportSQLiteQuery query) {
    // Same mapping again: every row the query yields becomes one UnReadInfo.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UnReadInfo> _result = new ArrayList<UnReadInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnReadInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnreadUnReadInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public UnReadInfo doFind(final SupportSQLiteQuery query) {
    // Maps only the first row of the query, or returns null when the query yields no row.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UnReadInfo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUnreadUnReadInfo(_cursor);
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
    // Returns the integer in the first column of the query's first row, or 0 when the query yields
    // no row.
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
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    // Same result rule as doDeleteAll: the first column of the first row, or 0 if there is no row.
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
    // Delegates to the shared default in IBaseDao.DefaultImpls, passing this DAO as the receiver.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<UnReadInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public UnReadInfo find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<UnReadInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    // limit and offset are passed through unchanged to the shared default.
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<UnReadInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // No converter has to be supplied from outside, because UnReadConverter is created by this class
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UnReadInfo __entityCursorConverter_comBelnetecDbEntityUnreadUnReadInfo(final Cursor cursor) {
    // getColumnIndex returns -1 for an absent column instead of throwing, so queries that select
    // only some columns still map. Absent fields keep their defaults: id 0, userId null and unRead
    // null.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfUnRead = CursorUtil.getColumnIndex(cursor, "unRead");
    final UnReadInfo _entity;
    _entity = new UnReadInfo();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfUnRead != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUnRead)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUnRead);
      }
      final UnReadInfo.UnRead _tmpUnRead = __unReadConverter.convertToEntityProperty(_tmp);
      _entity.setUnRead(_tmpUnRead);
    }
    return _entity;
  }
}
