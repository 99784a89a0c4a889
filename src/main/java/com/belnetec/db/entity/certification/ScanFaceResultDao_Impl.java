/*
 * Stores ScanFaceResult rows in a Room table and reads them back. The constructor builds three
 * statement adapters (insert-or-replace, delete by id, and update-or-replace by id) that bind
 * entity fields to SQL placeholders. The auditData field passes through one shared
 * AuditDataConverter on both writes and reads. Each write opens its own transaction and marks it
 * successful only after the adapter returns, so an exception makes endTransaction roll it back.
 * Reads either run the fixed lookup by userId or execute a caller-supplied SupportSQLiteQuery and
 * map each row through convertCursorRow, while several IBaseDao operations are handed to
 * IBaseDao.DefaultImpls with this DAO as the receiver.
 */
package com.belnetec.db.entity.certification;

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
public final class ScanFaceResultDao_Impl implements ScanFaceResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScanFaceResult> insertionAdapter;

  // A single converter instance serves inserts, updates and both read paths, so auditData is
  // written and read back in the same text form.
  private final AuditDataConverter auditDataConverter = new AuditDataConverter();

  private final EntityDeletionOrUpdateAdapter<ScanFaceResult> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<ScanFaceResult> updateAdapter;

  public ScanFaceResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 5 follow the column list order. Because of OR REPLACE, inserting an entity
    // whose id already exists replaces that row instead of failing on the key conflict.
    this.insertionAdapter = new EntityInsertionAdapter<ScanFaceResult>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ScanFaceResult` (`id`,`userId`,`auditData`,`selfStatus`,`faceScore`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ScanFaceResult value) {
        stmt.bindLong(1, value.getId());
        // Nullable text values are bound explicitly with bindNull, and bindString is only ever
        // given a non-null value.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // When the converter yields null for the audit data, the column is stored as SQL NULL.
        final String _tmp = auditDataConverter.convertToDatabaseValue(value.getAuditData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getSelfStatus());
        stmt.bindLong(5, value.getFaceScore());
      }
    };
    // Only the id is bound, so deletion matches on id alone and ignores every other field of the
    // passed entity.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ScanFaceResult>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ScanFaceResult` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ScanFaceResult value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ScanFaceResult>(__db) {
      @Override
      protected String createQuery() {
        // The sixth placeholder is the WHERE key. Binding it from the same getId as placeholder 1
        // keeps the id unchanged, and OR REPLACE resolves any constraint conflict by replacing the
        // conflicting row.
        return "UPDATE OR REPLACE `ScanFaceResult` SET `id` = ?,`userId` = ?,`auditData` = ?,`selfStatus` = ?,`faceScore` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ScanFaceResult value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final String _tmp = auditDataConverter.convertToDatabaseValue(value.getAuditData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getSelfStatus());
        stmt.bindLong(5, value.getFaceScore());
        // The WHERE id comes from the entity itself, so an entity whose id has no stored row
        // updates nothing.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final ScanFaceResult t) {
    // Room checks that this blocking call is not made inside a suspending transaction before it
    // opens a regular one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = insertionAdapter.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ScanFaceResult> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the input order. Either every row in the list commits or, on an
      // exception, none do.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final ScanFaceResult... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = insertionAdapter.insertAndReturnIdsArray(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScanFaceResult t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting an entity that is not stored
      // completes silently.
      deletionAdapter.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScanFaceResult... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted within this one transaction, so a failure part-way leaves none of
      // them deleted.
      deletionAdapter.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ScanFaceResult> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ScanFaceResult... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows actually changed. For example, passing three entities of which two have
      // stored ids returns 2.
      int _total = 0;
      _total += updateAdapter.handleMultiple(datas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ScanFaceResult getScanFaceResult(final String userId) {
    // A null userId binds NULL, and in SQL `userId = NULL` never matches, so that call always
    // returns null.
    final String _sql = "select * from ScanFaceResult where userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups make the method fail outright if the table lacks any mapped column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAuditData = CursorUtil.getColumnIndexOrThrow(_cursor, "auditData");
      final int _cursorIndexOfSelfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "selfStatus");
      final int _cursorIndexOfFaceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "faceScore");
      final ScanFaceResult _result;
      // Only the first matching row is mapped, and further rows with the same userId are ignored.
      // With no rows the result is null.
      if (_cursor.moveToFirst()) {
        _result = new ScanFaceResult();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAuditData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAuditData);
        }
        // A NULL auditData column is passed to the converter as null, so the converter decides the
        // entity's value in that case.
        _result.setAuditData(auditDataConverter.convertToEntityProperty(_tmp));
        _result.setSelfStatus(_cursor.getInt(_cursorIndexOfSelfStatus));
        _result.setFaceScore(_cursor.getInt(_cursorIndexOfFaceScore));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released only after the cursor that depends on it has been closed.
      _statement.release();
    }
  }

  @Override
  public List<ScanFaceResult> findAll() {
    // Delegates to the interface's default implementation, passing this DAO so that the helper
    // operates on this table.
    return IBaseDao.DefaultImpls.findAll(ScanFaceResultDao_Impl.this);
  }

  @Override
  public List<ScanFaceResult> doQueryByLimit(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // The list is presized to the cursor's row count, and rows are added in cursor order.
      List<ScanFaceResult> _result = new ArrayList<ScanFaceResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScanFaceResult _item = this.convertCursorRow(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ScanFaceResult> doQueryByOrder(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      List<ScanFaceResult> _result = new ArrayList<ScanFaceResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScanFaceResult _item = this.convertCursorRow(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ScanFaceResult find(final long id) {
    return IBaseDao.DefaultImpls.find(ScanFaceResultDao_Impl.this, id);
  }

  @Override
  public List<ScanFaceResult> doFindAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      List<ScanFaceResult> _result = new ArrayList<ScanFaceResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScanFaceResult _item = this.convertCursorRow(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ScanFaceResult doFind(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final ScanFaceResult _result;
      // Maps just the first row of whatever query is passed, and returns null when the query
      // yields no rows.
      if(_cursor.moveToFirst()) {
        _result = this.convertCursorRow(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The query runs through a read cursor, and the result is the integer in the first column of
    // the first row, or 0 when nothing comes back. The meaning of that number depends entirely on
    // the SQL the caller supplies.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public int doDeleteByParams(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public int deleteByParams(final String column, final String orTerm) {
    // The column name and term are handed unchanged to the default implementation, which builds
    // and runs the query.
    return IBaseDao.DefaultImpls.deleteByParams(ScanFaceResultDao_Impl.this, column, orTerm);
  }

  @Override
  public List<ScanFaceResult> doQueryByLimit(final String[] columns, final int page, final int pageSize) {
    // Paging arguments pass straight through to the default implementation; this class does not
    // check page or pageSize values.
    return IBaseDao.DefaultImpls.doQueryByLimit(ScanFaceResultDao_Impl.this, columns, page, pageSize);
  }

  @Override
  public List<ScanFaceResult> doQueryByOrder(final String[] column, final int orderType,
      final int page) {
    return IBaseDao.DefaultImpls.doQueryByOrder(ScanFaceResultDao_Impl.this, column, orderType, page);
  }

  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(ScanFaceResultDao_Impl.this);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so this DAO declares no extra converter classes that Room must
    // supply.
    return Collections.emptyList();
  }

  // Unlike the userId lookup, this uses getColumnIndex, which returns -1 for an absent column, so
  // queries that project only some columns still map. For example, selecting only id and faceScore
  // yields an entity whose userId, auditData and selfStatus keep whatever the no-arg constructor
  // gave them.
  private ScanFaceResult convertCursorRow(final Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int columnIndexOfAuditData = CursorUtil.getColumnIndex(cursor, "auditData");
    final int columnIndexOfSelfStatus = CursorUtil.getColumnIndex(cursor, "selfStatus");
    final int columnIndexOfFaceScore = CursorUtil.getColumnIndex(cursor, "faceScore");
    final ScanFaceResult _item = new ScanFaceResult();
    if(columnIndexOfId != -1) {
      _item.setId(cursor.getInt(columnIndexOfId));
    }
    if(columnIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(columnIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(columnIndexOfUserId);
      }
      _item.setUserId(_tmpUserId);
    }
    if(columnIndexOfAuditData != -1) {
      final String _tmp;
      if (cursor.isNull(columnIndexOfAuditData)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(columnIndexOfAuditData);
      }
      // The converter is called only when the column is present, and it receives null for a NULL
      // value.
      _item.setAuditData(auditDataConverter.convertToEntityProperty(_tmp));
    }
    if(columnIndexOfSelfStatus != -1) {
      _item.setSelfStatus(cursor.getInt(columnIndexOfSelfStatus));
    }
    if(columnIndexOfFaceScore != -1) {
      _item.setFaceScore(cursor.getInt(columnIndexOfFaceScore));
    }
    return _item;
  }
}
