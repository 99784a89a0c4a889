/*
 * Stores and reads GoddessCertInfo rows in the GoddessCertInfo table through one RoomDatabase.
 * Writes go through three prepared-statement adapters built once in the constructor, and each
 * write method wraps its adapter call in its own transaction. Reads either bind a userId into a
 * fixed select or run a SupportSQLiteQuery supplied by the caller, mapping rows with a shared
 * cursor converter. The photosList field passes through one UserResourceConverter in both
 * directions and is kept as a single text column. The remaining IBaseDao methods are forwarded to
 * IBaseDao.DefaultImpls together with this DAO.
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

import com.belnetec.baselibrary.entity.converter.UserResourceConverter;
import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoddessCertificationDao_Impl implements GoddessCertificationDao {
  // The database that every adapter and query in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoddessCertInfo> __insertionAdapterOfGoddessCertInfo;

  // Shared by the insert and update binders and by both read paths, so whatever
  // convertToDatabaseValue writes for photosList must be readable again by
  // convertToEntityProperty.
  private final UserResourceConverter __userResourceConverter = new UserResourceConverter();

  private final EntityDeletionOrUpdateAdapter<GoddessCertInfo> __deletionAdapterOfGoddessCertInfo;

  private final EntityDeletionOrUpdateAdapter<GoddessCertInfo> __updateAdapterOfGoddessCertInfo;

  public GoddessCertificationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoddessCertInfo = new EntityInsertionAdapter<GoddessCertInfo>(__db) {
      // OR REPLACE makes SQLite delete any existing row that clashes on a unique or primary key
      // constraint before inserting, so saving an entity whose id is already present overwrites
      // that row instead of failing.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GoddessCertInfo` (`id`,`userId`,`step`,`womanImgUrl`,`photosList`,`auditStatus`,`time`,`certId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Parameters follow the column list: 1 id, 2 userId, 3 step, 4 womanImgUrl, 5 photosList, 6
      // auditStatus, 7 time, 8 certId; only the string values need a null check, and primitives go
      // straight to bindLong.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GoddessCertInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getStep());
        if (value.getWomanImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWomanImgUrl());
        }
        // photosList is stored as one string, and a null result from the converter is stored as
        // SQL NULL.
        final String _tmp = __userResourceConverter.convertToDatabaseValue(value.getPhotosList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getAuditStatus());
        stmt.bindLong(7, value.getTime());
        stmt.bindLong(8, value.getCertId());
      }
    };
    // Deletes by id only; every other field of the passed entity is ignored, and an entity whose
    // id matches no row deletes nothing.
    this.__deletionAdapterOfGoddessCertInfo = new EntityDeletionOrUpdateAdapter<GoddessCertInfo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `GoddessCertInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GoddessCertInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGoddessCertInfo = new EntityDeletionOrUpdateAdapter<GoddessCertInfo>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE applies here too: if the new values clash with another row's unique
        // constraint, that other row is removed.
        return "UPDATE OR REPLACE `GoddessCertInfo` SET `id` = ?,`userId` = ?,`step` = ?,`womanImgUrl` = ?,`photosList` = ?,`auditStatus` = ?,`time` = ?,`certId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GoddessCertInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getStep());
        if (value.getWomanImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWomanImgUrl());
        }
        final String _tmp = __userResourceConverter.convertToDatabaseValue(value.getPhotosList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getAuditStatus());
        stmt.bindLong(7, value.getTime());
        stmt.bindLong(8, value.getCertId());
        // Parameter 9 feeds the WHERE clause with the same id as parameter 1, so the row is found
        // by the entity's own id and the id itself stays unchanged.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  // Inserts one entity and returns its SQLite row id. The transaction is marked successful only
  // after the adapter returns, so endTransaction in the finally block commits on success and rolls
  // back if binding or the insert throws.
  @Override
  public long insert(final GoddessCertInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGoddessCertInfo.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every row is written or, on an exception,
  // none are; the returned ids follow the list order, and an empty list gives an empty result.
  @Override
  public List<Long> insert(final List<? extends GoddessCertInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGoddessCertInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the list insert but for varargs, returning a primitive array with one row id per
  // argument.
  @Override
  public long[] insertAll(final GoddessCertInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfGoddessCertInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each delete runs in a transaction the same way as insert; handleMultiple runs the DELETE once
  // per entity, so the vararg and list forms remove all of them or none.
  @Override
  public void delete(final GoddessCertInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoddessCertInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GoddessCertInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoddessCertInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends GoddessCertInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoddessCertInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which handleMultiple sums over the entities; for example
  // three entities, one of whose id matches no row, give 2, and no arguments give 0.
  @Override
  public int update(final GoddessCertInfo... t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGoddessCertInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose userId equals the argument, or null when none matches; any further
  // matching rows are ignored. A null userId is bound as NULL, and since = NULL is never true in
  // SQL, that call also returns null.
  @Override
  public GoddessCertInfo getGoddessCertInfo(final String userId) {
    final String _sql = "select * from GoddessCertInfo where userId =?";
    // The statement is taken from a shared pool and released in the finally block after the cursor
    // is closed; it must not be used after release.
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
      // OrThrow fails with an exception if a column is missing, unlike the converter below, which
      // tolerates absent columns; select * returns all eight.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfWomanImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "womanImgUrl");
      final int _cursorIndexOfPhotosList = CursorUtil.getColumnIndexOrThrow(_cursor, "photosList");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCertId = CursorUtil.getColumnIndexOrThrow(_cursor, "certId");
      final GoddessCertInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new GoddessCertInfo();
        // id, step, auditStatus and certId are read as int and time as long, while the string
        // columns keep SQL NULL as null.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _result.setStep(_cursor.getInt(_cursorIndexOfStep));
        _result.setWomanImgUrl(_cursor.isNull(_cursorIndexOfWomanImgUrl) ? null : _cursor.getString(_cursorIndexOfWomanImgUrl));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfPhotosList) ? null : _cursor.getString(_cursorIndexOfPhotosList);
        // The raw text, possibly null, goes back through the same converter that wrote it.
        _result.setPhotosList(__userResourceConverter.convertToEntityProperty(_tmp));
        _result.setAuditStatus(_cursor.getInt(_cursorIndexOfAuditStatus));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setCertId(_cursor.getInt(_cursorIndexOfCertId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs whatever query the caller built and maps each row; the list is sized from the row count
  // and is empty, not null, when nothing matches.
  @Override
  public List<GoddessCertInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GoddessCertInfo> _result = new ArrayList<GoddessCertInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoddessCertInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationGoddessCertInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same row mapping as doQueryByLimit; any ordering or limit comes only from the query passed in.
  @Override
  public List<GoddessCertInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GoddessCertInfo> _result = new ArrayList<GoddessCertInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoddessCertInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationGoddessCertInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mapping again; the passed query alone decides which rows are returned.
  @Override
  public List<GoddessCertInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GoddessCertInfo> _result = new ArrayList<GoddessCertInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoddessCertInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationGoddessCertInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of the result and returns null when the result is empty.
  @Override
  public GoddessCertInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final GoddessCertInfo _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityCertificationGoddessCertInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the passed statement as a query and returns the first column of its first row as an int,
  // or 0 when it yields no rows, so the number depends entirely on what the query selects.
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Same result handling as doDeleteAll: the first column of the first row, else 0.
  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // These overrides have no body of their own; each forwards its arguments, with this DAO first,
  // to the matching IBaseDao.DefaultImpls method.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<GoddessCertInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public GoddessCertInfo find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  // The paging overloads pass string, limit and offset through unchanged; the SupportSQLiteQuery
  // overloads above are separate methods with the same names.
  @Override
  public List<GoddessCertInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<GoddessCertInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Maps the cursor's current row into a new GoddessCertInfo. Unlike getGoddessCertInfo, it looks
  // columns up with getColumnIndex and skips any that return -1, so a query selecting only some
  // columns still maps and leaves the other fields as the no-arg constructor sets them. Indices
  // are looked up again for every row.
  private GoddessCertInfo __entityCursorConverter_comBelnetecDbEntityCertificationGoddessCertInfo(
      final Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int columnIndexOfStep = CursorUtil.getColumnIndex(cursor, "step");
    final int columnIndexOfWomanImgUrl = CursorUtil.getColumnIndex(cursor, "womanImgUrl");
    final int columnIndexOfPhotosList = CursorUtil.getColumnIndex(cursor, "photosList");
    final int columnIndexOfAuditStatus = CursorUtil.getColumnIndex(cursor, "auditStatus");
    final int columnIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int columnIndexOfCertId = CursorUtil.getColumnIndex(cursor, "certId");
    final GoddessCertInfo _entity = new GoddessCertInfo();
    if (columnIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(columnIndexOfId);
      _entity.setId(_tmpId);
    }
    if (columnIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(columnIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(columnIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (columnIndexOfStep != -1) {
      final int _tmpStep;
      _tmpStep = cursor.getInt(columnIndexOfStep);
      _entity.setStep(_tmpStep);
    }
    if (columnIndexOfWomanImgUrl != -1) {
      final String _tmpWomanImgUrl;
      if (cursor.isNull(columnIndexOfWomanImgUrl)) {
        _tmpWomanImgUrl = null;
      } else {
        _tmpWomanImgUrl = cursor.getString(columnIndexOfWomanImgUrl);
      }
      _entity.setWomanImgUrl(_tmpWomanImgUrl);
    }
    if (columnIndexOfPhotosList != -1) {
      final String _tmp;
      // photosList takes the same null check and converter path as in getGoddessCertInfo.
      _tmp = cursor.isNull(columnIndexOfPhotosList) ? null : cursor.getString(columnIndexOfPhotosList);
      _entity.setPhotosList(__userResourceConverter.convertToEntityProperty(_tmp));
    }
    if (columnIndexOfAuditStatus != -1) {
      final int _tmpAuditStatus;
      _tmpAuditStatus = cursor.getInt(columnIndexOfAuditStatus);
      _entity.setAuditStatus(_tmpAuditStatus);
    }
    if (columnIndexOfTime != -1) {
      final long _tmpTime;
      _tmpTime = cursor.getLong(columnIndexOfTime);
      _entity.setTime(_tmpTime);
    }
    if (columnIndexOfCertId != -1) {
      final int _tmpCertId;
      _tmpCertId = cursor.getInt(columnIndexOfCertId);
      _entity.setCertId(_tmpCertId);
    }
    return _entity;
  }

  // Returns an empty list because the one converter used here is created directly as a field, so
  // none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
