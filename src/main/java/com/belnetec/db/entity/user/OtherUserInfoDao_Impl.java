/*
 * Stores OtherUserInfo records in the UserInfoData table of a Room database and reads them back.
 * Three adapters and one reusable purge statement are built once in the constructor:
 * insert-or-replace, delete by id, and update-or-replace by id. The insert, delete, update and
 * purge methods each run inside their own transaction, which commits only if the adapter or
 * statement call returns. Reads bind arguments into a pooled query, walk the cursor and rebuild
 * each entity with the two-argument constructor followed by setters. The user column passes
 * through UserDetailInfoConverter in both directions, and the IBaseDao methods hand off to
 * IBaseDao.DefaultImpls with this instance.
 */
package com.belnetec.db.entity.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of OtherUserInfoDao. Its fields are created once and shared by every
 * call, so the adapters, the purge statement and the converter all belong to the single database
 * passed to the constructor.
 */
public final class OtherUserInfoDao_Impl implements OtherUserInfoDao {
  /**
   * Database that every statement and cursor is opened on. It also supplies the begin, commit-mark
   * and end calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 18 columns of an OtherUserInfo into the INSERT OR REPLACE statement. It serves all
   * three insert methods.
   */
  private final EntityInsertionAdapter<OtherUserInfo> __insertionAdapterOfOtherUserInfo;

  /**
   * Single converter instance shared by both binders and by every read path. It turns the user
   * property into a String column value and back again.
   */
  private final UserDetailInfoConverter __userDetailInfoConverter = new UserDetailInfoConverter();

  /**
   * Binds only the id, for the DELETE … WHERE id = ? statement used by the three delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter<OtherUserInfo> __deletionAdapterOfOtherUserInfo;

  /**
   * Binds all 18 columns, then binds the id a second time as the WHERE argument.
   */
  private final EntityDeletionOrUpdateAdapter<OtherUserInfo> __updateAdapterOfOtherUserInfo;

  /**
   * Reusable purge statement for deleteOtherUserList. Each acquire on it must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOtherUserList;

  /**
   * Only wires the adapters to the database; no SQL runs here. The statements are compiled by the
   * adapters when they are first used.
   */
  public OtherUserInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherUserInfo = new EntityInsertionAdapter<OtherUserInfo>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a primary key or unique
        // constraint removes the old row instead of failing. The column order here fixes the
        // placeholder numbers used by bind below: id is 1, user is 16 and updateTime is 18.
        return "INSERT OR REPLACE INTO `UserInfoData` (`id`,`ownerId`,`userId`,`checkTime`,`beCheckTime`,`unlockStatus`,`unlockTime`,`hidWechatTxt`,`blockStatus`,`likeStatus`,`viewText`,`viewCount`,`photoUnlockStatus`,`photoEncryptStatus`,`distance`,`user`,`likeMeStatus`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final OtherUserInfo entity) {
        // Each nullable String property is checked first and written as SQL NULL when absent,
        // rather than being passed to bindString. The same pattern repeats for every text column
        // below.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        // Primitive numeric properties have no null case, so they are bound directly by position.
        statement.bindLong(4, entity.getCheckTime());
        statement.bindLong(5, entity.getBeCheckTime());
        statement.bindLong(6, entity.getUnlockStatus());
        statement.bindLong(7, entity.getUnlockTime());
        if (entity.getHidWechatTxt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHidWechatTxt());
        }
        statement.bindLong(9, entity.getBlockStatus());
        statement.bindLong(10, entity.getLikeStatus());
        if (entity.getViewText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getViewText());
        }
        statement.bindLong(12, entity.getViewCount());
        if (entity.getPhotoUnlockStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPhotoUnlockStatus());
        }
        if (entity.getPhotoEncryptStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPhotoEncryptStatus());
        }
        if (entity.getDistance() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDistance());
        }
        // The user object is serialized by the converter. If the converter yields null, the column
        // is stored as NULL, which later reads back through convertToEntityProperty(null).
        final String _tmp = __userDetailInfoConverter.convertToDatabaseValue(entity.getUser());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp);
        }
        // The last two placeholders take likeMeStatus and updateTime. updateTime is the column
        // that deleteOtherUserList and findUserInfoDataList compare against.
        statement.bindLong(17, entity.getLikeMeStatus());
        statement.bindLong(18, entity.getUpdateTime());
      }
    };
    this.__deletionAdapterOfOtherUserInfo = new EntityDeletionOrUpdateAdapter<OtherUserInfo>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id only. An entity whose id is null binds NULL, and id = NULL is never true
        // in SQL, so such an entity deletes nothing.
        return "DELETE FROM `UserInfoData` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final OtherUserInfo entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfOtherUserInfo = new EntityDeletionOrUpdateAdapter<OtherUserInfo>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites every column, id included, of the row whose current id equals placeholder 19.
        // OR REPLACE lets the new values overwrite a different row if they collide with it on a
        // unique constraint.
        return "UPDATE OR REPLACE `UserInfoData` SET `id` = ?,`ownerId` = ?,`userId` = ?,`checkTime` = ?,`beCheckTime` = ?,`unlockStatus` = ?,`unlockTime` = ?,`hidWechatTxt` = ?,`blockStatus` = ?,`likeStatus` = ?,`viewText` = ?,`viewCount` = ?,`photoUnlockStatus` = ?,`photoEncryptStatus` = ?,`distance` = ?,`user` = ?,`likeMeStatus` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final OtherUserInfo entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        statement.bindLong(4, entity.getCheckTime());
        statement.bindLong(5, entity.getBeCheckTime());
        statement.bindLong(6, entity.getUnlockStatus());
        statement.bindLong(7, entity.getUnlockTime());
        if (entity.getHidWechatTxt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHidWechatTxt());
        }
        statement.bindLong(9, entity.getBlockStatus());
        statement.bindLong(10, entity.getLikeStatus());
        if (entity.getViewText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getViewText());
        }
        statement.bindLong(12, entity.getViewCount());
        if (entity.getPhotoUnlockStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPhotoUnlockStatus());
        }
        if (entity.getPhotoEncryptStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPhotoEncryptStatus());
        }
        if (entity.getDistance() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDistance());
        }
        final String _tmp = __userDetailInfoConverter.convertToDatabaseValue(entity.getUser());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp);
        }
        statement.bindLong(17, entity.getLikeMeStatus());
        statement.bindLong(18, entity.getUpdateTime());
        // Placeholder 19 is the WHERE argument, bound from the same id as placeholder 1, so the
        // matched row keeps its id. A null id matches no row and adds 0 to the update count.
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteOtherUserList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strictly less than, so rows whose updateTime equals the argument
        // survive. findUserInfoDataList uses <= on the same column.
        final String _query = "delete from UserInfoData WHERE updateTime <?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OtherUserInfo t) {
    // Room's guard: it throws rather than run this blocking call from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if insertAndReturnId returns. If it throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
    // back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row written. When OR REPLACE removes a clashing row, the
      // result is the rowid of the newly inserted row.
      final long _result = __insertionAdapterOfOtherUserInfo.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends OtherUserInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfOtherUserInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final OtherUserInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfOtherUserInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OtherUserInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOtherUserInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OtherUserInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOtherUserInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends OtherUserInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOtherUserInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OtherUserInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the per-entity row counts. For example, three entities of which one
      // has no stored row return 2.
      final int _result = __updateAdapterOfOtherUserInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOtherUserList(final long time) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, so binding must come after it. The release
    // in the outer finally must run even when the transaction throws, or the statement stays held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOtherUserList.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the only argument: the cutoff compared against updateTime.
    _stmt.bindLong(_argIndex, time);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, or 0 when no row is older than
        // the cutoff.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back after the transaction has ended, so the next call can reuse it.
      __preparedStmtOfDeleteOtherUserList.release(_stmt);
    }
  }

  @Override
  public OtherUserInfo getUserInfoData(final String ownerId, final String userId) {
    final String _sql = "SELECT * FROM UserInfoData WHERE ownerId = ? and userId = ?";
    // Takes a pooled query object sized for two arguments. It is released in the finally block and
    // must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first; null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With the OrThrow lookups, SELECT * must return every one of these columns, or an
      // IllegalArgumentException is thrown before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
      final int _cursorIndexOfBeCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beCheckTime");
      final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStatus");
      final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
      final int _cursorIndexOfHidWechatTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "hidWechatTxt");
      final int _cursorIndexOfBlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "blockStatus");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfViewText = CursorUtil.getColumnIndexOrThrow(_cursor, "viewText");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfPhotoUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUnlockStatus");
      final int _cursorIndexOfPhotoEncryptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoEncryptStatus");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfLikeMeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeMeStatus");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final OtherUserInfo _result;
      // moveToFirst is false for an empty result, which is what produces the null return.
      if (_cursor.moveToFirst()) {
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // ownerId and userId are constructor arguments, so they are read before the object exists.
        // Every other column is applied through setters afterwards.
        _result = new OtherUserInfo(_tmpOwnerId,_tmpUserId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        // Numeric columns are read directly, without a null check.
        _result.setCheckTime(_cursor.getLong(_cursorIndexOfCheckTime));
        _result.setBeCheckTime(_cursor.getLong(_cursorIndexOfBeCheckTime));
        _result.setUnlockStatus(_cursor.getInt(_cursorIndexOfUnlockStatus));
        _result.setUnlockTime(_cursor.getLong(_cursorIndexOfUnlockTime));
        final String _tmpHidWechatTxt;
        if (_cursor.isNull(_cursorIndexOfHidWechatTxt)) {
          _tmpHidWechatTxt = null;
        } else {
          _tmpHidWechatTxt = _cursor.getString(_cursorIndexOfHidWechatTxt);
        }
        _result.setHidWechatTxt(_tmpHidWechatTxt);
        _result.setBlockStatus(_cursor.getInt(_cursorIndexOfBlockStatus));
        _result.setLikeStatus(_cursor.getInt(_cursorIndexOfLikeStatus));
        final String _tmpViewText;
        if (_cursor.isNull(_cursorIndexOfViewText)) {
          _tmpViewText = null;
        } else {
          _tmpViewText = _cursor.getString(_cursorIndexOfViewText);
        }
        _result.setViewText(_tmpViewText);
        _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
        final String _tmpPhotoUnlockStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoUnlockStatus)) {
          _tmpPhotoUnlockStatus = null;
        } else {
          _tmpPhotoUnlockStatus = _cursor.getString(_cursorIndexOfPhotoUnlockStatus);
        }
        _result.setPhotoUnlockStatus(_tmpPhotoUnlockStatus);
        final String _tmpPhotoEncryptStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoEncryptStatus)) {
          _tmpPhotoEncryptStatus = null;
        } else {
          _tmpPhotoEncryptStatus = _cursor.getString(_cursorIndexOfPhotoEncryptStatus);
        }
        _result.setPhotoEncryptStatus(_tmpPhotoEncryptStatus);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUser);
        }
        // The stored String, or null for a NULL column, is turned back into the user object by the
        // same converter the binders use.
        _result.setUser(__userDetailInfoConverter.convertToEntityProperty(_tmp));
        _result.setLikeMeStatus(_cursor.getInt(_cursorIndexOfLikeMeStatus));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor first, then returns the query object to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OtherUserInfo> findUserInfoDataList(final long updateTime) {
    final String _sql = "SELECT * FROM UserInfoData WHERE updateTime <= ? ORDER BY updateTime ASC";
    // Pooled query with a single argument slot; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, updateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
      final int _cursorIndexOfBeCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beCheckTime");
      final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStatus");
      final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
      final int _cursorIndexOfHidWechatTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "hidWechatTxt");
      final int _cursorIndexOfBlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "blockStatus");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfViewText = CursorUtil.getColumnIndexOrThrow(_cursor, "viewText");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfPhotoUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUnlockStatus");
      final int _cursorIndexOfPhotoEncryptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoEncryptStatus");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfLikeMeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeMeStatus");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // getCount sizes the list up front. moveToNext starts from before the first row, so each row
      // is visited exactly once.
      final List<OtherUserInfo> _result = new ArrayList<OtherUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherUserInfo _item;
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // Same column-to-entity mapping as getUserInfoData, repeated for each row.
        _item = new OtherUserInfo(_tmpOwnerId,_tmpUserId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setCheckTime(_cursor.getLong(_cursorIndexOfCheckTime));
        _item.setBeCheckTime(_cursor.getLong(_cursorIndexOfBeCheckTime));
        _item.setUnlockStatus(_cursor.getInt(_cursorIndexOfUnlockStatus));
        _item.setUnlockTime(_cursor.getLong(_cursorIndexOfUnlockTime));
        final String _tmpHidWechatTxt;
        if (_cursor.isNull(_cursorIndexOfHidWechatTxt)) {
          _tmpHidWechatTxt = null;
        } else {
          _tmpHidWechatTxt = _cursor.getString(_cursorIndexOfHidWechatTxt);
        }
        _item.setHidWechatTxt(_tmpHidWechatTxt);
        _item.setBlockStatus(_cursor.getInt(_cursorIndexOfBlockStatus));
        _item.setLikeStatus(_cursor.getInt(_cursorIndexOfLikeStatus));
        final String _tmpViewText;
        if (_cursor.isNull(_cursorIndexOfViewText)) {
          _tmpViewText = null;
        } else {
          _tmpViewText = _cursor.getString(_cursorIndexOfViewText);
        }
        _item.setViewText(_tmpViewText);
        _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
        final String _tmpPhotoUnlockStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoUnlockStatus)) {
          _tmpPhotoUnlockStatus = null;
        } else {
          _tmpPhotoUnlockStatus = _cursor.getString(_cursorIndexOfPhotoUnlockStatus);
        }
        _item.setPhotoUnlockStatus(_tmpPhotoUnlockStatus);
        final String _tmpPhotoEncryptStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoEncryptStatus)) {
          _tmpPhotoEncryptStatus = null;
        } else {
          _tmpPhotoEncryptStatus = _cursor.getString(_cursorIndexOfPhotoEncryptStatus);
        }
        _item.setPhotoEncryptStatus(_tmpPhotoEncryptStatus);
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUser);
        }
        // The user column goes through the shared converter; a NULL column passes null to it.
        _item.setUser(__userDetailInfoConverter.convertToEntityProperty(_tmp));
        _item.setLikeMeStatus(_cursor.getInt(_cursorIndexOfLikeMeStatus));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OtherUserInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query is used as given, so its SQL and bound arguments decide which rows come
    // back.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<OtherUserInfo> _result = new ArrayList<OtherUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherUserInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUserOtherUserInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<OtherUserInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<OtherUserInfo> _result = new ArrayList<OtherUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherUserInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUserOtherUserInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<OtherUserInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<OtherUserInfo> _result = new ArrayList<OtherUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherUserInfo _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUserOtherUserInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public OtherUserInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final OtherUserInfo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUserOtherUserInfo(_cursor);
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
      if (_cursor.moveToFirst()) {
        // Column 0 is read by position, so the first column the query selects decides the result.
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
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<OtherUserInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public OtherUserInfo find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<OtherUserInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<OtherUserInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  /**
   * No type converter has to be provided to the database for this DAO, because
   * UserDetailInfoConverter is instantiated directly in a field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one OtherUserInfo from the cursor's current row. It uses getColumnIndex, which gives -1
   * for any column the query did not select; such a column is skipped. Example: a query selecting
   * only id and userId yields an entity with ownerId null, userId and id set, and every other
   * setter never called.
   */
  private OtherUserInfo __entityCursorConverter_comBelnetecDbEntityUserOtherUserInfo(
        final Cursor cursor) {
    // Column indices are looked up again on every call, and the do* methods call this once per
    // row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(cursor, "ownerId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndex(cursor, "checkTime");
    final int _cursorIndexOfBeCheckTime = CursorUtil.getColumnIndex(cursor, "beCheckTime");
    final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndex(cursor, "unlockStatus");
    final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndex(cursor, "unlockTime");
    final int _cursorIndexOfHidWechatTxt = CursorUtil.getColumnIndex(cursor, "hidWechatTxt");
    final int _cursorIndexOfBlockStatus = CursorUtil.getColumnIndex(cursor, "blockStatus");
    final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndex(cursor, "likeStatus");
    final int _cursorIndexOfViewText = CursorUtil.getColumnIndex(cursor, "viewText");
    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndex(cursor, "viewCount");
    final int _cursorIndexOfPhotoUnlockStatus = CursorUtil.getColumnIndex(cursor, "photoUnlockStatus");
    final int _cursorIndexOfPhotoEncryptStatus = CursorUtil.getColumnIndex(cursor, "photoEncryptStatus");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(cursor, "distance");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndex(cursor, "user");
    final int _cursorIndexOfLikeMeStatus = CursorUtil.getColumnIndex(cursor, "likeMeStatus");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");

    final OtherUserInfo _entity;
    final String _tmpOwnerId;
    // A missing ownerId or userId column is treated like a NULL value, because the constructor
    // needs a value for both.
    if (_cursorIndexOfOwnerId == -1 || cursor.isNull(_cursorIndexOfOwnerId)) {
      _tmpOwnerId = null;
    } else{
      _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else{
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    _entity = new OtherUserInfo(_tmpOwnerId,_tmpUserId);
    // From here on, each field is set only when its column is present. A present but NULL text
    // column still sets null.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else{
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    // Numeric columns are read directly, without a null check, whenever they are present.
    if (_cursorIndexOfCheckTime != -1) {
      final long _tmpCheckTime;
      _tmpCheckTime = cursor.getLong(_cursorIndexOfCheckTime);
      _entity.setCheckTime(_tmpCheckTime);
    }
    if (_cursorIndexOfBeCheckTime != -1) {
      final long _tmpBeCheckTime;
      _tmpBeCheckTime = cursor.getLong(_cursorIndexOfBeCheckTime);
      _entity.setBeCheckTime(_tmpBeCheckTime);
    }
    if (_cursorIndexOfUnlockStatus != -1) {
      final int _tmpUnlockStatus;
      _tmpUnlockStatus = cursor.getInt(_cursorIndexOfUnlockStatus);
      _entity.setUnlockStatus(_tmpUnlockStatus);
    }
    if (_cursorIndexOfUnlockTime != -1) {
      final long _tmpUnlockTime;
      _tmpUnlockTime = cursor.getLong(_cursorIndexOfUnlockTime);
      _entity.setUnlockTime(_tmpUnlockTime);
    }
    if (_cursorIndexOfHidWechatTxt != -1) {
      final String _tmpHidWechatTxt;
      if (cursor.isNull(_cursorIndexOfHidWechatTxt)) {
        _tmpHidWechatTxt = null;
      } else{
        _tmpHidWechatTxt = cursor.getString(_cursorIndexOfHidWechatTxt);
      }
      _entity.setHidWechatTxt(_tmpHidWechatTxt);
    }
    if (_cursorIndexOfBlockStatus != -1) {
      final int _tmpBlockStatus;
      _tmpBlockStatus = cursor.getInt(_cursorIndexOfBlockStatus);
      _entity.setBlockStatus(_tmpBlockStatus);
    }
    if (_cursorIndexOfLikeStatus != -1) {
      final int _tmpLikeStatus;
      _tmpLikeStatus = cursor.getInt(_cursorIndexOfLikeStatus);
      _entity.setLikeStatus(_tmpLikeStatus);
    }
    if (_cursorIndexOfViewText != -1) {
      final String _tmpViewText;
      if (cursor.isNull(_cursorIndexOfViewText)) {
        _tmpViewText = null;
      } else{
        _tmpViewText = cursor.getString(_cursorIndexOfViewText);
      }
      _entity.setViewText(_tmpViewText);
    }
    if (_cursorIndexOfViewCount != -1) {
      final int _tmpViewCount;
      _tmpViewCount = cursor.getInt(_cursorIndexOfViewCount);
      _entity.setViewCount(_tmpViewCount);
    }
    if (_cursorIndexOfPhotoUnlockStatus != -1) {
      final String _tmpPhotoUnlockStatus;
      if (cursor.isNull(_cursorIndexOfPhotoUnlockStatus)) {
        _tmpPhotoUnlockStatus = null;
      } else{
        _tmpPhotoUnlockStatus = cursor.getString(_cursorIndexOfPhotoUnlockStatus);
      }
      _entity.setPhotoUnlockStatus(_tmpPhotoUnlockStatus);
    }
    if (_cursorIndexOfPhotoEncryptStatus != -1) {
      final String _tmpPhotoEncryptStatus;
      if (cursor.isNull(_cursorIndexOfPhotoEncryptStatus)) {
        _tmpPhotoEncryptStatus = null;
      } else{
        _tmpPhotoEncryptStatus = cursor.getString(_cursorIndexOfPhotoEncryptStatus);
      }
      _entity.setPhotoEncryptStatus(_tmpPhotoEncryptStatus);
    }
    if (_cursorIndexOfDistance != -1) {
      final String _tmpDistance;
      if (cursor.isNull(_cursorIndexOfDistance)) {
        _tmpDistance = null;
      } else{
        _tmpDistance = cursor.getString(_cursorIndexOfDistance);
      }
      _entity.setDistance(_tmpDistance);
    }
    // The converter runs only when the user column is selected. A NULL value passes null to
    // convertToEntityProperty.
    if (_cursorIndexOfUser != -1) {
      final UserDetailInfo _tmpUser;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUser)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUser);
      }
      _tmpUser = __userDetailInfoConverter.convertToEntityProperty(_tmp);
      _entity.setUser(_tmpUser);
    }
    if (_cursorIndexOfLikeMeStatus != -1) {
      final int _tmpLikeMeStatus;
      _tmpLikeMeStatus = cursor.getInt(_cursorIndexOfLikeMeStatus);
      _entity.setLikeMeStatus(_tmpLikeMeStatus);
    }
    if (_cursorIndexOfUpdateTime != -1) {
      final long _tmpUpdateTime;
      _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
      _entity.setUpdateTime(_tmpUpdateTime);
    }
    // The entity is returned even when none of the optional columns were present.
    return _entity;
  }
}
