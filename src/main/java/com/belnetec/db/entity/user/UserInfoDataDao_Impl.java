/*
 * Maps UserInfoData objects to and from rows of the UserInfoData table through Room. The
 * constructor builds three statement adapters: insert-or-replace, delete by id, and
 * update-or-replace by id. The insert and update adapters bind the same seventeen columns in one
 * fixed order, and a single UserDetailInfoConverter turns the user property into text and back.
 * Each insert, delete and update method wraps its adapter call in a transaction, so a batch either
 * commits as a whole or rolls back. Reads run either fixed SQL that requires every column, or a
 * caller-supplied query whose rows go through a private mapper that tolerates missing columns.
 */
package com.belnetec.db.entity.user;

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
public final class UserInfoDataDao_Impl implements UserInfoDataDao {
  // Database that all queries, statements and transactions in this class run against; it is also
  // handed to each adapter.
  private final RoomDatabase __db;

  // Produces and binds the INSERT OR REPLACE statement; all three insert overloads use it.
  private final EntityInsertionAdapter<UserInfoData> __insertionAdapterOfUserInfoData;

  // Serializes the user property to a string column and parses it back; bind, getUserInfoData,
  // findUserInfoDataList and the cursor mapper all share this one instance.
  private final UserDetailInfoConverter __userDetailInfoConverter = new UserDetailInfoConverter();

  // Binds only the id, so a delete matches rows by id alone; the other fields of the passed object
  // are ignored.
  private final EntityDeletionOrUpdateAdapter<UserInfoData> __deletionAdapterOfUserInfoData;

  // Binds all seventeen columns plus the id again for the WHERE clause, so an update overwrites
  // every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<UserInfoData> __updateAdapterOfUserInfoData;

  // Builds the adapters immediately, so a DAO is ready to use as soon as it is constructed.
  public UserInfoDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoData = new EntityInsertionAdapter<UserInfoData>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the bind positions below exactly: position 1 is id, 15 is
        // the converted user, 17 is updateTime. Adding or reordering a column means changing both.
        // OR REPLACE means a row that breaks a uniqueness constraint is removed and this one
        // written in its place, rather than the insert failing.
        return "INSERT OR REPLACE INTO `UserInfoData` (`id`,`ownerId`,`userId`,`checkTime`,`beCheckTime`,`unlockStatus`,`unlockTime`,`blockStatus`,`likeStatus`,`viewText`,`viewCount`,`photoUnlockStatus`,`photoEncryptStatus`,`distance`,`user`,`likeMeStatus`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
        // Nullable string fields are bound as SQL NULL when absent, because binding a null Java
        // string directly is not allowed by the statement API.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        // Primitive fields (times, statuses, counts) cannot be null and are bound directly as
        // integers; int values widen to long.
        stmt.bindLong(4, value.getCheckTime());
        stmt.bindLong(5, value.getBeCheckTime());
        stmt.bindLong(6, value.getUnlockStatus());
        stmt.bindLong(7, value.getUnlockTime());
        stmt.bindLong(8, value.getBlockStatus());
        stmt.bindLong(9, value.getLikeStatus());
        if (value.getViewText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getViewText());
        }
        stmt.bindLong(11, value.getViewCount());
        if (value.getPhotoUnlockStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoUnlockStatus());
        }
        if (value.getPhotoEncryptStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhotoEncryptStatus());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistance());
        }
        // The user object is stored as the text the converter produces; a null result is stored as
        // SQL NULL.
        final String _tmp = __userDetailInfoConverter.convertToDatabaseValue(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        stmt.bindLong(16, value.getLikeMeStatus());
        stmt.bindLong(17, value.getUpdateTime());
      }
    };
    // Delete uses the same null handling for id as insert, so an entity whose id is null binds
    // NULL and matches nothing in `id = ?`.
    this.__deletionAdapterOfUserInfoData = new EntityDeletionOrUpdateAdapter<UserInfoData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserInfoData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserInfoData = new EntityDeletionOrUpdateAdapter<UserInfoData>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: seventeen SET values, then the id again for WHERE. Because id is
        // also in SET, the row keeps the same id. OR REPLACE resolves a constraint clash by
        // removing the conflicting row.
        return "UPDATE OR REPLACE `UserInfoData` SET `id` = ?,`ownerId` = ?,`userId` = ?,`checkTime` = ?,`beCheckTime` = ?,`unlockStatus` = ?,`unlockTime` = ?,`blockStatus` = ?,`likeStatus` = ?,`viewText` = ?,`viewCount` = ?,`photoUnlockStatus` = ?,`photoEncryptStatus` = ?,`distance` = ?,`user` = ?,`likeMeStatus` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getCheckTime());
        stmt.bindLong(5, value.getBeCheckTime());
        stmt.bindLong(6, value.getUnlockStatus());
        stmt.bindLong(7, value.getUnlockTime());
        stmt.bindLong(8, value.getBlockStatus());
        stmt.bindLong(9, value.getLikeStatus());
        if (value.getViewText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getViewText());
        }
        stmt.bindLong(11, value.getViewCount());
        if (value.getPhotoUnlockStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoUnlockStatus());
        }
        if (value.getPhotoEncryptStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhotoEncryptStatus());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistance());
        }
        final String _tmp = __userDetailInfoConverter.convertToDatabaseValue(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        stmt.bindLong(16, value.getLikeMeStatus());
        stmt.bindLong(17, value.getUpdateTime());
        // Position 18 feeds the WHERE clause; it binds the same id as position 1, so the matched
        // row is found by the entity's current id.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
  }

  // An empty list tells Room that no converters need to be supplied from outside; the only one
  // used is created in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final UserInfoData t) {
    // Room fails fast here if the call is made inside a suspending transaction, where blocking
    // database access is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction makes even a single insert commit or roll back as one step, matching the
    // batch overloads.
    __db.beginTransaction();
    try {
      // Returns the row ID that SQLite reports for the written row.
      final long _result = __insertionAdapterOfUserInfoData.insertAndReturnId(t);
      // Marks success before returning; if the adapter throws first, endTransaction in finally
      // rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the database
      // connection is not left locked.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final UserInfoData... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row ID per element, in the same order as the arguments; if any insert throws, none of
      // them is kept.
      final long[] _result = __insertionAdapterOfUserInfoData.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UserInfoData> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form but for a list; the returned list lines up index by index with
      // tList.
      final List<Long> _result = __insertionAdapterOfUserInfoData.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfoData t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Issues DELETE ... WHERE id = ? for the one entity; a missing row is not an error and
      // simply changes nothing.
      __deletionAdapterOfUserInfoData.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfoData... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element inside one transaction, so a failure part-way leaves the
      // table unchanged.
      __deletionAdapterOfUserInfoData.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserInfoData> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the batch delete, with the same all-or-nothing behaviour.
      __deletionAdapterOfUserInfoData.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserInfoData... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the affected-row counts over all elements; for example, three entities
      // of which only two ids exist give a total of 2. Zero arguments give 0.
      _total += __updateAdapterOfUserInfoData.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserInfoData getUserInfoData(final String ownerId, final String userId) {
    final String _sql = "SELECT * FROM UserInfoData WHERE ownerId = ? and userId = ?";
    // Takes a pooled statement with two argument slots; it must be released in finally so the pool
    // gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and `ownerId = NULL` is never true in SQL, so a null ownerId
    // or userId always yields no row and a null result.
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
    // Runs the query on the calling thread; the cursor must be closed before the statement is
    // released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups fail loudly if the table lacks any expected column, which SELECT *
      // against the matching schema should never cause.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
      final int _cursorIndexOfBeCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beCheckTime");
      final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStatus");
      final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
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
      final UserInfoData _result;
      // Only the first row is mapped; further matching rows are ignored.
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
        // ownerId and userId go through the constructor; every other column is set afterwards with
        // setters.
        _result = new UserInfoData(_tmpOwnerId,_tmpUserId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final long _tmpCheckTime;
        _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
        _result.setCheckTime(_tmpCheckTime);
        final long _tmpBeCheckTime;
        _tmpBeCheckTime = _cursor.getLong(_cursorIndexOfBeCheckTime);
        _result.setBeCheckTime(_tmpBeCheckTime);
        final int _tmpUnlockStatus;
        _tmpUnlockStatus = _cursor.getInt(_cursorIndexOfUnlockStatus);
        _result.setUnlockStatus(_tmpUnlockStatus);
        final long _tmpUnlockTime;
        _tmpUnlockTime = _cursor.getLong(_cursorIndexOfUnlockTime);
        _result.setUnlockTime(_tmpUnlockTime);
        final int _tmpBlockStatus;
        _tmpBlockStatus = _cursor.getInt(_cursorIndexOfBlockStatus);
        _result.setBlockStatus(_tmpBlockStatus);
        final int _tmpLikeStatus;
        _tmpLikeStatus = _cursor.getInt(_cursorIndexOfLikeStatus);
        _result.setLikeStatus(_tmpLikeStatus);
        final String _tmpViewText;
        if (_cursor.isNull(_cursorIndexOfViewText)) {
          _tmpViewText = null;
        } else {
          _tmpViewText = _cursor.getString(_cursorIndexOfViewText);
        }
        _result.setViewText(_tmpViewText);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _result.setViewCount(_tmpViewCount);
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
        // The stored text is handed to the converter, including null when the column is NULL; the
        // converter decides what user object that becomes.
        _result.setUser(__userDetailInfoConverter.convertToEntityProperty(_tmp));
        final int _tmpLikeMeStatus;
        _tmpLikeMeStatus = _cursor.getInt(_cursorIndexOfLikeMeStatus);
        _result.setLikeMeStatus(_tmpLikeMeStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
      } else {
        // No matching row gives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor first, then releasing the statement, frees both even if mapping a
      // column threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfoData> findUserInfoDataList(final long updateTime) {
    // The comparison is inclusive: with updateTime 100, rows stamped 50 and 100 are returned and a
    // row stamped 101 is not.
    final String _sql = "SELECT * FROM UserInfoData WHERE updateTime <= ? ORDER BY updateTime ASC";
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
      // The list is sized from the row count up front; no matching rows give an empty list, never
      // null.
      final List<UserInfoData> _result = new ArrayList<UserInfoData>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final UserInfoData _item;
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
        // Each row becomes a new UserInfoData; column handling matches getUserInfoData field by
        // field.
        _item = new UserInfoData(_tmpOwnerId,_tmpUserId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpCheckTime;
        _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
        _item.setCheckTime(_tmpCheckTime);
        final long _tmpBeCheckTime;
        _tmpBeCheckTime = _cursor.getLong(_cursorIndexOfBeCheckTime);
        _item.setBeCheckTime(_tmpBeCheckTime);
        final int _tmpUnlockStatus;
        _tmpUnlockStatus = _cursor.getInt(_cursorIndexOfUnlockStatus);
        _item.setUnlockStatus(_tmpUnlockStatus);
        final long _tmpUnlockTime;
        _tmpUnlockTime = _cursor.getLong(_cursorIndexOfUnlockTime);
        _item.setUnlockTime(_tmpUnlockTime);
        final int _tmpBlockStatus;
        _tmpBlockStatus = _cursor.getInt(_cursorIndexOfBlockStatus);
        _item.setBlockStatus(_tmpBlockStatus);
        final int _tmpLikeStatus;
        _tmpLikeStatus = _cursor.getInt(_cursorIndexOfLikeStatus);
        _item.setLikeStatus(_tmpLikeStatus);
        final String _tmpViewText;
        if (_cursor.isNull(_cursorIndexOfViewText)) {
          _tmpViewText = null;
        } else {
          _tmpViewText = _cursor.getString(_cursorIndexOfViewText);
        }
        _item.setViewText(_tmpViewText);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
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
        _item.setUser(__userDetailInfoConverter.convertToEntityProperty(_tmp));
        final int _tmpLikeMeStatus;
        _tmpLikeMeStatus = _cursor.getInt(_cursorIndexOfLikeMeStatus);
        _item.setLikeMeStatus(_tmpLikeMeStatus);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfoData> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so only the cursor is closed here and nothing is
    // released back to a pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserInfoData> _result = new ArrayList<UserInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The mapper looks up column indices again for each row, so queries that select only some
        // columns still map without error.
        UserInfoData result=__entityCursorConverter_comBelnetecDbEntityUserUserInfoData(_cursor);
        _result.add(result);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserInfoData> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserInfoData> _result = new ArrayList<UserInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        UserInfoData result=__entityCursorConverter_comBelnetecDbEntityUserUserInfoData(_cursor);
        _result.add(result);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserInfoData> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserInfoData> _result = new ArrayList<UserInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        UserInfoData result=__entityCursorConverter_comBelnetecDbEntityUserUserInfoData(_cursor);
        _result.add(result);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public UserInfoData doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UserInfoData _result;
      if(_cursor.moveToFirst()) {
        _result=__entityCursorConverter_comBelnetecDbEntityUserUserInfoData(_cursor);
      } else {
        _result=null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result=0;
      // Column 0 is read as an int, so the caller's query must put a number there; a text value is
      // converted by the cursor.
      if(_cursor.moveToFirst()) {
        _result=_cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result=0;
      if(_cursor.moveToFirst()) {
        _result=_cursor.getInt(0);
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
  public List<UserInfoData> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public UserInfoData find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<UserInfoData> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<UserInfoData> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Maps the cursor's current row to a UserInfoData without moving the cursor, so callers position
  // it first.
  private UserInfoData __entityCursorConverter_comBelnetecDbEntityUserUserInfoData(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, and each -1 is checked
    // before the column is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(cursor, "ownerId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndex(cursor, "checkTime");
    final int _cursorIndexOfBeCheckTime = CursorUtil.getColumnIndex(cursor, "beCheckTime");
    final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndex(cursor, "unlockStatus");
    final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndex(cursor, "unlockTime");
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
    // An absent column or a SQL NULL both give null for ownerId and userId, since the constructor
    // needs a value either way.
    String _tmpOwnerId = _cursorIndexOfOwnerId == -1 || cursor.isNull(_cursorIndexOfOwnerId) ? null : cursor.getString(_cursorIndexOfOwnerId);
    String _tmpUserId = _cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId);
    // For example, a query selecting only id and userId yields an entity with ownerId null, id and
    // userId set, and every other field as the constructor left it.
    final UserInfoData _result = new UserInfoData(_tmpOwnerId,_tmpUserId);
    // Columns missing from the cursor leave the entity's defaults untouched
    if(_cursorIndexOfId != -1) {
      _result.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId));
    }
    if(_cursorIndexOfCheckTime != -1) {
      _result.setCheckTime(cursor.getLong(_cursorIndexOfCheckTime));
    }
    if(_cursorIndexOfBeCheckTime != -1) {
      _result.setBeCheckTime(cursor.getLong(_cursorIndexOfBeCheckTime));
    }
    if(_cursorIndexOfUnlockStatus != -1) {
      _result.setUnlockStatus(cursor.getInt(_cursorIndexOfUnlockStatus));
    }
    if(_cursorIndexOfUnlockTime != -1) {
      _result.setUnlockTime(cursor.getLong(_cursorIndexOfUnlockTime));
    }
    if(_cursorIndexOfBlockStatus != -1) {
      _result.setBlockStatus(cursor.getInt(_cursorIndexOfBlockStatus));
    }
    if(_cursorIndexOfLikeStatus != -1) {
      _result.setLikeStatus(cursor.getInt(_cursorIndexOfLikeStatus));
    }
    if(_cursorIndexOfViewText != -1) {
      _result.setViewText(cursor.isNull(_cursorIndexOfViewText) ? null : cursor.getString(_cursorIndexOfViewText));
    }
    if(_cursorIndexOfViewCount != -1) {
      _result.setViewCount(cursor.getInt(_cursorIndexOfViewCount));
    }
    if(_cursorIndexOfPhotoUnlockStatus != -1) {
      _result.setPhotoUnlockStatus(cursor.isNull(_cursorIndexOfPhotoUnlockStatus) ? null : cursor.getString(_cursorIndexOfPhotoUnlockStatus));
    }
    if(_cursorIndexOfPhotoEncryptStatus != -1) {
      _result.setPhotoEncryptStatus(cursor.isNull(_cursorIndexOfPhotoEncryptStatus) ? null : cursor.getString(_cursorIndexOfPhotoEncryptStatus));
    }
    if(_cursorIndexOfDistance != -1) {
      _result.setDistance(cursor.isNull(_cursorIndexOfDistance) ? null : cursor.getString(_cursorIndexOfDistance));
    }
    // The user column is converted only when it was selected; a selected NULL is still passed to
    // the converter as null.
    if(_cursorIndexOfUser != -1) {
      final String _tmp;
      _tmp = cursor.isNull(_cursorIndexOfUser)?(null):(cursor.getString(_cursorIndexOfUser));
      _result.setUser(__userDetailInfoConverter.convertToEntityProperty(_tmp));
    }
    if(_cursorIndexOfLikeMeStatus != -1) {
      _result.setLikeMeStatus(cursor.getInt(_cursorIndexOfLikeMeStatus));
    }
    if(_cursorIndexOfUpdateTime != -1) {
      _result.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
    }
    // The entity is returned with every selected column applied.
    return _result;
  }
}
