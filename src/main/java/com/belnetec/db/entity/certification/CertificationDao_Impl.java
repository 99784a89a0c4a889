/*
 * Implements CertificationDao on a RoomDatabase, keeping CertificationInfo objects in the
 * CertificationInfo table. Writes go through three statement adapters built in the constructor,
 * and each write runs in its own transaction. On the way in, the two nested bean fields are turned
 * into strings by the converter fields; on the way out, they are rebuilt from those strings.
 * getCertificationInfo binds a user id and maps at most one row. The do* methods run a query
 * supplied by the caller and map its rows with a shared row converter that skips absent columns.
 * The remaining base operations hand off to IBaseDao.DefaultImpls with this DAO.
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
public final class CertificationDao_Impl implements CertificationDao {
  // Database that every method here queries or writes through.
  private final RoomDatabase __db;

  // Insert adapter built once in the constructor and shared by all three insert methods.
  private final EntityInsertionAdapter<CertificationInfo> __insertionAdapterOfCertificationInfo;

  // Delete adapter keyed only on id, shared by the three delete overloads.
  private final EntityDeletionOrUpdateAdapter<CertificationInfo> __deletionAdapterOfCertificationInfo;

  // Update adapter that rewrites all eight columns of the row whose id matches; used by update.
  private final EntityDeletionOrUpdateAdapter<CertificationInfo> __updateAdapterOfCertificationInfo;

  // Turns realCertData into its stored string for insert and update, and back again on every read
  // path.
  private final RealPersonConverter __realPersonConverter = new RealPersonConverter();

  // Does the same for goddessCertInfo.
  private final GoddessCertificationConverter __goddessCertificationConverter = new GoddessCertificationConverter();

  public CertificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the eight columns in the order the SQL lists them, so placeholders and bind indexes
    // must move together when a column is added.
    this.__insertionAdapterOfCertificationInfo = new EntityInsertionAdapter<CertificationInfo>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key. For example, a new
        // entity with id 0 may become row 5, and insert then returns 5. OR REPLACE makes a key
        // conflict overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `CertificationInfo` (`id`,`userId`,`realCertType`,`realCertData`,`womanCertType`,`womanCertQualStatus`,`womanCertQualTime`,`goddessCertInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CertificationInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getRealCertType());
        // getRealCertData never returns null, so an unset field reaches the converter as an empty
        // bean. The NULL branch is taken only if the converter itself returns null.
        final String _tmp = __realPersonConverter.convertToDatabaseValue(value.getRealCertData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getWomanCertType());
        if (value.getWomanCertQualStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWomanCertQualStatus());
        }
        stmt.bindLong(7, value.getWomanCertQualTime());
        // Same as column 4: the getter substitutes an empty GoddessCertInfo for null.
        final String _tmp_1 = __goddessCertificationConverter.convertToDatabaseValue(value.getGoddessCertInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    // Matches on id alone. Because the insert's nullif never stores 0, an entity still holding id
    // 0 matches no row that insert created.
    this.__deletionAdapterOfCertificationInfo = new EntityDeletionOrUpdateAdapter<CertificationInfo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `CertificationInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CertificationInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCertificationInfo = new EntityDeletionOrUpdateAdapter<CertificationInfo>(__db) {
      @Override
      protected String createQuery() {
        // Every column is set, including id. Placeholder 9 is the WHERE id, bound again from the
        // same getter, so the row keeps its key.
        return "UPDATE OR REPLACE `CertificationInfo` SET `id` = ?,`userId` = ?,`realCertType` = ?,`realCertData` = ?,`womanCertType` = ?,`womanCertQualStatus` = ?,`womanCertQualTime` = ?,`goddessCertInfo` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CertificationInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getRealCertType());
        final String _tmp = __realPersonConverter.convertToDatabaseValue(value.getRealCertData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getWomanCertType());
        if (value.getWomanCertQualStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWomanCertQualStatus());
        }
        stmt.bindLong(7, value.getWomanCertQualTime());
        final String _tmp_1 = __goddessCertificationConverter.convertToDatabaseValue(value.getGoddessCertInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Feeds the WHERE clause. It must be the entity's current stored id, or no row changes.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  // Inserts one entity and returns its row id. If the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public long insert(final CertificationInfo t) {
    // Throws if called from a suspending transaction's context, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCertificationInfo.insertAndReturnId(t);
      // Must run after the write and before endTransaction; without it, the finally block discards
      // the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction and returns ids in list order. If any row throws,
  // none of the rows stay.
  @Override
  public List<Long> insert(final List<? extends CertificationInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCertificationInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Array form of the list insert, with the same all-or-nothing transaction and ids in argument
  // order.
  @Override
  public long[] insertAll(final CertificationInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfCertificationInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with this entity's id. The count of removed rows is not returned.
  @Override
  public void delete(final CertificationInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificationInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each argument by id in one transaction, so a failure part way rolls back the earlier
  // deletes.
  @Override
  public void delete(final CertificationInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificationInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the varargs delete above.
  @Override
  public void delete(final List<? extends CertificationInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificationInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each argument by id and returns the summed count of changed rows. For example, two
  // entities of which only one has a stored row give 1.
  @Override
  public int update(final CertificationInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCertificationInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose userId matches, or null when none does. A null userId binds NULL,
  // and the equality test is then never true for any row, so the result is null.
  @Override
  public CertificationInfo getCertificationInfo(final String userId) {
    final String _sql = "select * from CertificationInfo where userId =?";
    // Takes a pooled statement with one argument slot. The statement goes back to the pool in the
    // finally block and must not be used after that.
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
      // Unlike the tolerant row converter below, this lookup throws if any of the eight columns is
      // missing from the select * result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRealCertType = CursorUtil.getColumnIndexOrThrow(_cursor, "realCertType");
      final int _cursorIndexOfRealCertData = CursorUtil.getColumnIndexOrThrow(_cursor, "realCertData");
      final int _cursorIndexOfWomanCertType = CursorUtil.getColumnIndexOrThrow(_cursor, "womanCertType");
      final int _cursorIndexOfWomanCertQualStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "womanCertQualStatus");
      final int _cursorIndexOfWomanCertQualTime = CursorUtil.getColumnIndexOrThrow(_cursor, "womanCertQualTime");
      final int _cursorIndexOfGoddessCertInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "goddessCertInfo");
      final CertificationInfo _result;
      // Only the first matching row is read; further rows with the same userId are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CertificationInfo();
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
        final int _tmpRealCertType;
        _tmpRealCertType = _cursor.getInt(_cursorIndexOfRealCertType);
        _result.setRealCertType(_tmpRealCertType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRealCertData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRealCertData);
        }
        // A NULL column still goes through the converter, so the field holds whatever the
        // converter makes of null.
        _result.setRealCertData(__realPersonConverter.convertToEntityProperty(_tmp));
        final int _tmpWomanCertType;
        _tmpWomanCertType = _cursor.getInt(_cursorIndexOfWomanCertType);
        _result.setWomanCertType(_tmpWomanCertType);
        final String _tmpWomanCertQualStatus;
        if (_cursor.isNull(_cursorIndexOfWomanCertQualStatus)) {
          _tmpWomanCertQualStatus = null;
        } else {
          _tmpWomanCertQualStatus = _cursor.getString(_cursorIndexOfWomanCertQualStatus);
        }
        _result.setWomanCertQualStatus(_tmpWomanCertQualStatus);
        final long _tmpWomanCertQualTime;
        _tmpWomanCertQualTime = _cursor.getLong(_cursorIndexOfWomanCertQualTime);
        _result.setWomanCertQualTime(_tmpWomanCertQualTime);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGoddessCertInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGoddessCertInfo);
        }
        _result.setGoddessCertInfo(__goddessCertificationConverter.convertToEntityProperty(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and maps every row. The list is presized to the cursor count and
  // comes back empty, not null, when nothing matches.
  @Override
  public List<CertificationInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CertificationInfo> _result = new ArrayList<CertificationInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CertificationInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same row mapping as doQueryByLimit; ordering and paging come only from the caller's SQL.
  @Override
  public List<CertificationInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CertificationInfo> _result = new ArrayList<CertificationInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CertificationInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mapping again, returning every row the supplied query selects.
  @Override
  public List<CertificationInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CertificationInfo> _result = new ArrayList<CertificationInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CertificationInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of the supplied query, or returns null for an empty result.
  @Override
  public CertificationInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CertificationInfo _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads the integer in column 0 of the first row the supplied query returns, or returns 0 when
  // it returns no rows. The query text decides what that number means.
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

  // Same first-row, first-column integer read as doDeleteAll, applied to the caller's query.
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

  // This and the base operations below delegate to IBaseDao.DefaultImpls, passing this DAO as the
  // receiver.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<CertificationInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public CertificationInfo find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  // These overloads share names with the SupportSQLiteQuery versions above but take raw paging
  // arguments and forward them along with this DAO.
  @Override
  public List<CertificationInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<CertificationInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Empty because both converters are created as fields here rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row without moving the cursor, so callers position it first. Column
  // indexes are looked up on each call. A missing column gives -1 and leaves its field at the
  // default, so a query selecting only id and userId yields zero numbers and null objects.
  private CertificationInfo __entityCursorConverter_comBelnetecDbEntityCertificationCertificationInfo(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfRealCertType = CursorUtil.getColumnIndex(cursor, "realCertType");
    final int _cursorIndexOfRealCertData = CursorUtil.getColumnIndex(cursor, "realCertData");
    final int _cursorIndexOfWomanCertType = CursorUtil.getColumnIndex(cursor, "womanCertType");
    final int _cursorIndexOfWomanCertQualStatus = CursorUtil.getColumnIndex(cursor, "womanCertQualStatus");
    final int _cursorIndexOfWomanCertQualTime = CursorUtil.getColumnIndex(cursor, "womanCertQualTime");
    final int _cursorIndexOfGoddessCertInfo = CursorUtil.getColumnIndex(cursor, "goddessCertInfo");
    final CertificationInfo _entity;
    _entity = new CertificationInfo();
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
    if (_cursorIndexOfRealCertType != -1) {
      final int _tmpRealCertType;
      _tmpRealCertType = cursor.getInt(_cursorIndexOfRealCertType);
      _entity.setRealCertType(_tmpRealCertType);
    }
    if (_cursorIndexOfRealCertData != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfRealCertData)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfRealCertData);
      }
      _entity.setRealCertData(__realPersonConverter.convertToEntityProperty(_tmp));
    }
    if (_cursorIndexOfWomanCertType != -1) {
      final int _tmpWomanCertType;
      _tmpWomanCertType = cursor.getInt(_cursorIndexOfWomanCertType);
      _entity.setWomanCertType(_tmpWomanCertType);
    }
    if (_cursorIndexOfWomanCertQualStatus != -1) {
      final String _tmpWomanCertQualStatus;
      if (cursor.isNull(_cursorIndexOfWomanCertQualStatus)) {
        _tmpWomanCertQualStatus = null;
      } else {
        _tmpWomanCertQualStatus = cursor.getString(_cursorIndexOfWomanCertQualStatus);
      }
      _entity.setWomanCertQualStatus(_tmpWomanCertQualStatus);
    }
    if (_cursorIndexOfWomanCertQualTime != -1) {
      final long _tmpWomanCertQualTime;
      _tmpWomanCertQualTime = cursor.getLong(_cursorIndexOfWomanCertQualTime);
      _entity.setWomanCertQualTime(_tmpWomanCertQualTime);
    }
    if (_cursorIndexOfGoddessCertInfo != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfGoddessCertInfo)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfGoddessCertInfo);
      }
      _entity.setGoddessCertInfo(__goddessCertificationConverter.convertToEntityProperty(_tmp_1));
    }
    return _entity;
  }
}
