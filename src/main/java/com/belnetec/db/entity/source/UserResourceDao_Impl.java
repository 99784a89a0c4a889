/*
 * Stores UserResource objects as rows of the UserResource table and reads them back. Writes go
 * through three adapters and one shared statement that the constructor builds once. Each write
 * runs in its own transaction, which is marked successful only after the adapter returns. Reads
 * either bind fixed SQL for a userId (and resId) or run a query built by the caller. Caller-built
 * queries turn each row into a UserResource through one private converter that skips absent
 * columns. Every method that touches the database directly first asserts it is not inside a
 * suspending transaction, and the rest hand off to IBaseDao's default implementations with this
 * DAO as argument.
 */
package com.belnetec.db.entity.source;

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
 * Implements UserResourceDao against one RoomDatabase. The adapters and the shared statement kept
 * in the fields carry SQL text and binding rules, and stay tied to that database for the life of
 * the object.
 */
public final class UserResourceDao_Impl implements UserResourceDao {
  /**
   * Database every method runs on. It supplies the transactions, the query call and the statements
   * that the adapters compile.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR REPLACE, so an insert whose key collides with an existing row replaces
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<UserResource> __insertionAdapterOfUserResource;

  /**
   * Deletes one row per entity, matched only by id; every other field of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserResource> __deletionAdapterOfUserResource;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<UserResource> __updateAdapterOfUserResource;

  /**
   * Deletes all rows of one userId. A single compiled instance is shared, so each use must acquire
   * it and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserResourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserResource = new EntityInsertionAdapter<UserResource>(__db) {
      @Override
      protected String createQuery() {
        // The id slot goes through nullif(?, 0). An entity whose id is still 0 binds NULL for the
        // key, leaving SQLite to assign it. Any other id is written as given and, with REPLACE,
        // overwrites the row already holding that id.
        return "INSERT OR REPLACE INTO `UserResource` (`id`,`resId`,`userId`,`time`,`resourceType`,`previewUrl`,`blurImgUrl`,`largeUrl`,`selfStatus`,`matchScore`,`highMatchStatus`,`auditStatus`,`burnStatus`,`burnLookStatus`,`likePhotoCount`,`likePhotoStatus`,`mimeType`,`resPreWidth`,`resPreHeight`,`resLarWidth`,`resLarHeight`,`resSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserResource value) {
        // Parameter indexes are 1-based and follow the column list in the SQL in order, 22 in all;
        // for example, index 3 is `userId`, the third column. Adding or moving a column means
        // changing the SQL and these binds together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResId());
        // Each nullable string is checked first because bindString does not accept null. Numeric
        // fields are primitives and always go through bindLong, with ints widened to long.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getResourceType());
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreviewUrl());
        }
        if (value.getBlurImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlurImgUrl());
        }
        if (value.getLargeUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLargeUrl());
        }
        stmt.bindLong(9, value.getSelfStatus());
        if (value.getMatchScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMatchScore());
        }
        if (value.getHighMatchStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHighMatchStatus());
        }
        stmt.bindLong(12, value.getAuditStatus());
        stmt.bindLong(13, value.getBurnStatus());
        stmt.bindLong(14, value.getBurnLookStatus());
        stmt.bindLong(15, value.getLikePhotoCount());
        stmt.bindLong(16, value.getLikePhotoStatus());
        if (value.getMimeType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMimeType());
        }
        stmt.bindLong(18, value.getResPreWidth());
        stmt.bindLong(19, value.getResPreHeight());
        stmt.bindLong(20, value.getResLarWidth());
        stmt.bindLong(21, value.getResLarHeight());
        // resSize is bound as a long and read back with getLong, unlike the int widths and
        // heights.
        stmt.bindLong(22, value.getResSize());
      }
    };
    this.__deletionAdapterOfUserResource = new EntityDeletionOrUpdateAdapter<UserResource>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone; an id that is in no row deletes nothing and raises no error.
        return "DELETE FROM `UserResource` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserResource value) {
        // Only slot 1 exists, filled from the entity's id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserResource = new EntityDeletionOrUpdateAdapter<UserResource>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, if the new values collide with another row's unique constraint, that
        // other row is removed so the update can go through.
        return "UPDATE OR REPLACE `UserResource` SET `id` = ?,`resId` = ?,`userId` = ?,`time` = ?,`resourceType` = ?,`previewUrl` = ?,`blurImgUrl` = ?,`largeUrl` = ?,`selfStatus` = ?,`matchScore` = ?,`highMatchStatus` = ?,`auditStatus` = ?,`burnStatus` = ?,`burnLookStatus` = ?,`likePhotoCount` = ?,`likePhotoStatus` = ?,`mimeType` = ?,`resPreWidth` = ?,`resPreHeight` = ?,`resLarWidth` = ?,`resLarHeight` = ?,`resSize` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserResource value) {
        // Slots 1 to 22 mirror the insert binding in the same order, so both lists must change
        // together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getResourceType());
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreviewUrl());
        }
        if (value.getBlurImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlurImgUrl());
        }
        if (value.getLargeUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLargeUrl());
        }
        stmt.bindLong(9, value.getSelfStatus());
        if (value.getMatchScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMatchScore());
        }
        if (value.getHighMatchStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHighMatchStatus());
        }
        stmt.bindLong(12, value.getAuditStatus());
        stmt.bindLong(13, value.getBurnStatus());
        stmt.bindLong(14, value.getBurnLookStatus());
        stmt.bindLong(15, value.getLikePhotoCount());
        stmt.bindLong(16, value.getLikePhotoStatus());
        if (value.getMimeType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMimeType());
        }
        stmt.bindLong(18, value.getResPreWidth());
        stmt.bindLong(19, value.getResPreHeight());
        stmt.bindLong(20, value.getResLarWidth());
        stmt.bindLong(21, value.getResLarHeight());
        stmt.bindLong(22, value.getResSize());
        // Slot 23 is the WHERE id and repeats getId(). The SET id = ? therefore writes back the
        // same key, and the row keeps its id.
        stmt.bindLong(23, value.getId());
      }
    };
    // Built once and reused. acquire hands out the compiled statement, or a fresh one if it is
    // already in use, and release gives it back.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single parameter, bound in delete(String) before execution.
        final String _query = "delete from UserResource where userId =?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction and returns the row id SQLite reports for it.
   */
  @Override
  public long insert(UserResource model) {
    // Room checks that this thread is not inside a suspending (coroutine) transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the model through the adapter's bind and executes the insert once.
      long _result = __insertionAdapterOfUserResource.insertAndReturnId(model);
      // The transaction is marked successful only after the insert returns. If the adapter throws,
      // this is skipped and endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, on an exception,
   * none is. The returned ids are in the same order as the models.
   */
  @Override
  public List<Long> insert(List<? extends UserResource> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same compiled INSERT, executed once per model.
      List<Long> _result = __insertionAdapterOfUserResource.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the list overload but for varargs, returning a primitive array of row ids. An empty
   * call writes nothing and returns an empty array.
   */
  @Override
  public long[] insertAll(UserResource... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfUserResource.insertAndReturnIdsArray(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row for one entity's id in its own transaction. The count of deleted rows that
   * handle returns is dropped.
   */
  @Override
  public void delete(UserResource model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id into the DELETE and executes it once.
      __deletionAdapterOfUserResource.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every given entity's row in one transaction; one failure rolls back the whole batch.
   */
  @Override
  public void delete(UserResource... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same compiled DELETE once per model, in array order.
      __deletionAdapterOfUserResource.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch delete, with the same all-or-nothing transaction.
   */
  @Override
  public void delete(List<? extends UserResource> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserResource.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity's row by id in one transaction and returns the sum of changed rows.
   * Entities whose id matches no row add 0; for example, three models of which two are found
   * returns 2.
   */
  @Override
  public int update(UserResource... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfUserResource.handleMultiple(models);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row with the given userId and returns how many were removed.
   */
  @Override
  public int delete(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the outer try. The outer finally releases it on
    // every path, including when the transaction or the execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null userId binds NULL. Since userId = NULL is never true in SQL, nothing is deleted and 0
    // is returned.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the DELETE changed.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs after endTransaction, so the statement is handed back only once the transaction is
      // closed.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns all resources of one userId as a list, empty when none match. Row order is whatever
   * SQLite returns, as the SQL has no ORDER BY.
   */
  @Override
  public List<UserResource> getUserResourceList(final String userId) {
    final String _sql = "select * from UserResource where userId =?";
    // Takes a pooled query object sized for one argument. It must be released after the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction. false asks Room not to copy the cursor into memory,
    // and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once per query, not per row. getColumnIndexOrThrow throws if a
      // column is missing, which with select * happens only if the table lacks an entity column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfBlurImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "blurImgUrl");
      final int _cursorIndexOfLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largeUrl");
      final int _cursorIndexOfSelfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "selfStatus");
      final int _cursorIndexOfMatchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "matchScore");
      final int _cursorIndexOfHighMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "highMatchStatus");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final int _cursorIndexOfBurnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "burnStatus");
      final int _cursorIndexOfBurnLookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "burnLookStatus");
      final int _cursorIndexOfLikePhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoCount");
      final int _cursorIndexOfLikePhotoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoStatus");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfResPreWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resPreWidth");
      final int _cursorIndexOfResPreHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resPreHeight");
      final int _cursorIndexOfResLarWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resLarWidth");
      final int _cursorIndexOfResLarHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resLarHeight");
      final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "resSize");
      // getCount sizes the list up front to the number of rows.
      final List<UserResource> _result = new ArrayList<UserResource>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final UserResource _item;
        _item = new UserResource();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpResId;
        _tmpResId = _cursor.getInt(_cursorIndexOfResId);
        _item.setResId(_tmpResId);
        final String _tmpUserId;
        // Text columns are checked with isNull so that a SQL NULL becomes a Java null; numeric
        // columns are read directly with no null check.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final long _tmpTime;
        // time is read as a long, while id, resId and the status and count fields are read as int.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpResourceType;
        _tmpResourceType = _cursor.getInt(_cursorIndexOfResourceType);
        _item.setResourceType(_tmpResourceType);
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        _item.setPreviewUrl(_tmpPreviewUrl);
        final String _tmpBlurImgUrl;
        if (_cursor.isNull(_cursorIndexOfBlurImgUrl)) {
          _tmpBlurImgUrl = null;
        } else {
          _tmpBlurImgUrl = _cursor.getString(_cursorIndexOfBlurImgUrl);
        }
        _item.setBlurImgUrl(_tmpBlurImgUrl);
        final String _tmpLargeUrl;
        if (_cursor.isNull(_cursorIndexOfLargeUrl)) {
          _tmpLargeUrl = null;
        } else {
          _tmpLargeUrl = _cursor.getString(_cursorIndexOfLargeUrl);
        }
        _item.setLargeUrl(_tmpLargeUrl);
        final int _tmpSelfStatus;
        _tmpSelfStatus = _cursor.getInt(_cursorIndexOfSelfStatus);
        _item.setSelfStatus(_tmpSelfStatus);
        final String _tmpMatchScore;
        if (_cursor.isNull(_cursorIndexOfMatchScore)) {
          _tmpMatchScore = null;
        } else {
          _tmpMatchScore = _cursor.getString(_cursorIndexOfMatchScore);
        }
        _item.setMatchScore(_tmpMatchScore);
        final String _tmpHighMatchStatus;
        if (_cursor.isNull(_cursorIndexOfHighMatchStatus)) {
          _tmpHighMatchStatus = null;
        } else {
          _tmpHighMatchStatus = _cursor.getString(_cursorIndexOfHighMatchStatus);
        }
        _item.setHighMatchStatus(_tmpHighMatchStatus);
        final int _tmpAuditStatus;
        _tmpAuditStatus = _cursor.getInt(_cursorIndexOfAuditStatus);
        _item.setAuditStatus(_tmpAuditStatus);
        final int _tmpBurnStatus;
        _tmpBurnStatus = _cursor.getInt(_cursorIndexOfBurnStatus);
        _item.setBurnStatus(_tmpBurnStatus);
        final int _tmpBurnLookStatus;
        _tmpBurnLookStatus = _cursor.getInt(_cursorIndexOfBurnLookStatus);
        _item.setBurnLookStatus(_tmpBurnLookStatus);
        final int _tmpLikePhotoCount;
        _tmpLikePhotoCount = _cursor.getInt(_cursorIndexOfLikePhotoCount);
        _item.setLikePhotoCount(_tmpLikePhotoCount);
        final int _tmpLikePhotoStatus;
        _tmpLikePhotoStatus = _cursor.getInt(_cursorIndexOfLikePhotoStatus);
        _item.setLikePhotoStatus(_tmpLikePhotoStatus);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final int _tmpResPreWidth;
        _tmpResPreWidth = _cursor.getInt(_cursorIndexOfResPreWidth);
        _item.setResPreWidth(_tmpResPreWidth);
        final int _tmpResPreHeight;
        _tmpResPreHeight = _cursor.getInt(_cursorIndexOfResPreHeight);
        _item.setResPreHeight(_tmpResPreHeight);
        final int _tmpResLarWidth;
        _tmpResLarWidth = _cursor.getInt(_cursorIndexOfResLarWidth);
        _item.setResLarWidth(_tmpResLarWidth);
        final int _tmpResLarHeight;
        _tmpResLarHeight = _cursor.getInt(_cursorIndexOfResLarHeight);
        _item.setResLarHeight(_tmpResLarHeight);
        final long _tmpResSize;
        _tmpResSize = _cursor.getLong(_cursorIndexOfResSize);
        _item.setResSize(_tmpResSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query, whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the resource with the given userId and resId, or null when none matches. If several
   * rows match, only the first one the cursor returns is used.
   */
  @Override
  public UserResource getUserResource(final String userId, final int resId) {
    final String _sql = "select * from UserResource where userId =? AND resId =?";
    // Sized for exactly two arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // resId is an int, bound as a long at slot 2.
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfBlurImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "blurImgUrl");
      final int _cursorIndexOfLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largeUrl");
      final int _cursorIndexOfSelfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "selfStatus");
      final int _cursorIndexOfMatchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "matchScore");
      final int _cursorIndexOfHighMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "highMatchStatus");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final int _cursorIndexOfBurnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "burnStatus");
      final int _cursorIndexOfBurnLookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "burnLookStatus");
      final int _cursorIndexOfLikePhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoCount");
      final int _cursorIndexOfLikePhotoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoStatus");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfResPreWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resPreWidth");
      final int _cursorIndexOfResPreHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resPreHeight");
      final int _cursorIndexOfResLarWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resLarWidth");
      final int _cursorIndexOfResLarHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resLarHeight");
      final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "resSize");
      final UserResource _result;
      // moveToFirst is false on an empty result, which takes the else branch and returns null.
      if (_cursor.moveToFirst()) {
        _result = new UserResource();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpResId;
        _tmpResId = _cursor.getInt(_cursorIndexOfResId);
        _result.setResId(_tmpResId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpResourceType;
        _tmpResourceType = _cursor.getInt(_cursorIndexOfResourceType);
        _result.setResourceType(_tmpResourceType);
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        _result.setPreviewUrl(_tmpPreviewUrl);
        final String _tmpBlurImgUrl;
        if (_cursor.isNull(_cursorIndexOfBlurImgUrl)) {
          _tmpBlurImgUrl = null;
        } else {
          _tmpBlurImgUrl = _cursor.getString(_cursorIndexOfBlurImgUrl);
        }
        _result.setBlurImgUrl(_tmpBlurImgUrl);
        final String _tmpLargeUrl;
        if (_cursor.isNull(_cursorIndexOfLargeUrl)) {
          _tmpLargeUrl = null;
        } else {
          _tmpLargeUrl = _cursor.getString(_cursorIndexOfLargeUrl);
        }
        _result.setLargeUrl(_tmpLargeUrl);
        final int _tmpSelfStatus;
        _tmpSelfStatus = _cursor.getInt(_cursorIndexOfSelfStatus);
        _result.setSelfStatus(_tmpSelfStatus);
        final String _tmpMatchScore;
        if (_cursor.isNull(_cursorIndexOfMatchScore)) {
          _tmpMatchScore = null;
        } else {
          _tmpMatchScore = _cursor.getString(_cursorIndexOfMatchScore);
        }
        _result.setMatchScore(_tmpMatchScore);
        final String _tmpHighMatchStatus;
        if (_cursor.isNull(_cursorIndexOfHighMatchStatus)) {
          _tmpHighMatchStatus = null;
        } else {
          _tmpHighMatchStatus = _cursor.getString(_cursorIndexOfHighMatchStatus);
        }
        _result.setHighMatchStatus(_tmpHighMatchStatus);
        final int _tmpAuditStatus;
        _tmpAuditStatus = _cursor.getInt(_cursorIndexOfAuditStatus);
        _result.setAuditStatus(_tmpAuditStatus);
        final int _tmpBurnStatus;
        _tmpBurnStatus = _cursor.getInt(_cursorIndexOfBurnStatus);
        _result.setBurnStatus(_tmpBurnStatus);
        final int _tmpBurnLookStatus;
        _tmpBurnLookStatus = _cursor.getInt(_cursorIndexOfBurnLookStatus);
        _result.setBurnLookStatus(_tmpBurnLookStatus);
        final int _tmpLikePhotoCount;
        _tmpLikePhotoCount = _cursor.getInt(_cursorIndexOfLikePhotoCount);
        _result.setLikePhotoCount(_tmpLikePhotoCount);
        final int _tmpLikePhotoStatus;
        _tmpLikePhotoStatus = _cursor.getInt(_cursorIndexOfLikePhotoStatus);
        _result.setLikePhotoStatus(_tmpLikePhotoStatus);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final int _tmpResPreWidth;
        _tmpResPreWidth = _cursor.getInt(_cursorIndexOfResPreWidth);
        _result.setResPreWidth(_tmpResPreWidth);
        final int _tmpResPreHeight;
        _tmpResPreHeight = _cursor.getInt(_cursorIndexOfResPreHeight);
        _result.setResPreHeight(_tmpResPreHeight);
        final int _tmpResLarWidth;
        _tmpResLarWidth = _cursor.getInt(_cursorIndexOfResLarWidth);
        _result.setResLarWidth(_tmpResLarWidth);
        final int _tmpResLarHeight;
        _tmpResLarHeight = _cursor.getInt(_cursorIndexOfResLarHeight);
        _result.setResLarHeight(_tmpResLarHeight);
        final long _tmpResSize;
        _tmpResSize = _cursor.getLong(_cursorIndexOfResSize);
        _result.setResSize(_tmpResSize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as getUserResourceList: cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps every row. The SQL, its arguments and any LIMIT or
   * OFFSET all come from that query object, so this method only does the mapping.
   */
  @Override
  public List<UserResource> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Rows are mapped by the private converter, which tolerates absent columns. A query
      // selecting only some columns still yields entities, with the rest left at UserResource
      // defaults.
      final List<UserResource> _result = new ArrayList<UserResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserResource _item;
        _item = __entityCursorConverter_comBelnetecDbEntitySourceUserResource(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; the query object belongs to the caller and is not released
      // here.
      _cursor.close();
    }
  }

  /**
   * Same mapping as doQueryByLimit; any ordering comes from the SQL inside the passed query.
   */
  @Override
  public List<UserResource> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserResource> _result = new ArrayList<UserResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserResource _item;
        _item = __entityCursorConverter_comBelnetecDbEntitySourceUserResource(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps every row of the caller's query in the same way. An empty result gives an empty list,
   * never null.
   */
  @Override
  public List<UserResource> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserResource> _result = new ArrayList<UserResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserResource _item;
        _item = __entityCursorConverter_comBelnetecDbEntitySourceUserResource(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row of the caller's query, or returns null when it has no rows; extra rows
   * are ignored.
   */
  @Override
  public UserResource doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UserResource _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntitySourceUserResource(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the caller's query and returns the first column of its first row as an int, or 0 when the
   * query returns no rows.
   */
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

  /**
   * Same reading rule as doDeleteAll: column 0 of the first row, or 0 for an empty result.
   */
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

  /**
   * Hands off to IBaseDao's default deleteAll, passing this DAO as the object it works on.
   */
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  /**
   * Default findAll from IBaseDao, given this DAO.
   */
  @Override
  public List<UserResource> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  /**
   * Default find from IBaseDao; the long id is passed through unchanged.
   */
  @Override
  public UserResource find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  /**
   * Default deleteByParams from IBaseDao, with the params and value strings passed as given.
   */
  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  /**
   * This overload takes a string array plus limit and offset and delegates to IBaseDao's default.
   * The SupportSQLiteQuery overload above runs the query itself instead.
   */
  @Override
  public List<UserResource> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  /**
   * Same delegation for the ordered overload that takes a string array, limit and offset.
   */
  @Override
  public List<UserResource> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  /**
   * Lists the type converters this DAO needs. It is empty because every column maps to a primitive
   * or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one UserResource from the cursor's current row, so the caller must have moved the
   * cursor onto a row first.
   */
  private UserResource __entityCursorConverter_comBelnetecDbEntitySourceUserResource(
      final Cursor cursor) {
    final UserResource result = new UserResource();
    // getColumnIndex returns -1 for a column absent from the result, unlike getColumnIndexOrThrow
    // in the fixed queries. These lookups repeat on every call, once per row.
    final int indexId = CursorUtil.getColumnIndex(cursor, "id");
    final int indexResId = CursorUtil.getColumnIndex(cursor, "resId");
    final int indexUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int indexTime = CursorUtil.getColumnIndex(cursor, "time");
    final int indexResourceType = CursorUtil.getColumnIndex(cursor, "resourceType");
    final int indexPreviewUrl = CursorUtil.getColumnIndex(cursor, "previewUrl");
    final int indexBlurImgUrl = CursorUtil.getColumnIndex(cursor, "blurImgUrl");
    final int indexLargeUrl = CursorUtil.getColumnIndex(cursor, "largeUrl");
    final int indexSelfStatus = CursorUtil.getColumnIndex(cursor, "selfStatus");
    final int indexMatchScore = CursorUtil.getColumnIndex(cursor, "matchScore");
    final int indexHighMatchStatus = CursorUtil.getColumnIndex(cursor, "highMatchStatus");
    final int indexAuditStatus = CursorUtil.getColumnIndex(cursor, "auditStatus");
    final int indexBurnStatus = CursorUtil.getColumnIndex(cursor, "burnStatus");
    final int indexBurnLookStatus = CursorUtil.getColumnIndex(cursor, "burnLookStatus");
    final int indexLikePhotoCount = CursorUtil.getColumnIndex(cursor, "likePhotoCount");
    final int indexLikePhotoStatus = CursorUtil.getColumnIndex(cursor, "likePhotoStatus");
    final int indexMimeType = CursorUtil.getColumnIndex(cursor, "mimeType");
    final int indexResPreWidth = CursorUtil.getColumnIndex(cursor, "resPreWidth");
    final int indexResPreHeight = CursorUtil.getColumnIndex(cursor, "resPreHeight");
    final int indexResLarWidth = CursorUtil.getColumnIndex(cursor, "resLarWidth");
    final int indexResLarHeight = CursorUtil.getColumnIndex(cursor, "resLarHeight");
    final int indexResSize = CursorUtil.getColumnIndex(cursor, "resSize");
    // Each field is set only when its column is present; an absent column leaves the value new
    // UserResource() gave that field. For example, a query selecting only id and resId yields
    // entities with userId and every other field at its default.
    if (indexId != -1) {
      result.setId(cursor.getInt(indexId));
    }
    if (indexResId != -1) {
      result.setResId(cursor.getInt(indexResId));
    }
    if (indexUserId != -1) {
      // A text column that is present but NULL sets the field to null explicitly rather than being
      // skipped.
      result.setUserId(cursor.isNull(indexUserId) ? null : cursor.getString(indexUserId));
    }
    if (indexTime != -1) {
      result.setTime(cursor.getLong(indexTime));
    }
    if (indexResourceType != -1) {
      result.setResourceType(cursor.getInt(indexResourceType));
    }
    if (indexPreviewUrl != -1) {
      result.setPreviewUrl(cursor.isNull(indexPreviewUrl) ? null : cursor.getString(indexPreviewUrl));
    }
    if (indexBlurImgUrl != -1) {
      result.setBlurImgUrl(cursor.isNull(indexBlurImgUrl) ? null : cursor.getString(indexBlurImgUrl));
    }
    if (indexLargeUrl != -1) {
      result.setLargeUrl(cursor.isNull(indexLargeUrl) ? null : cursor.getString(indexLargeUrl));
    }
    if (indexSelfStatus != -1) {
      result.setSelfStatus(cursor.getInt(indexSelfStatus));
    }
    if (indexMatchScore != -1) {
      result.setMatchScore(cursor.isNull(indexMatchScore) ? null : cursor.getString(indexMatchScore));
    }
    if (indexHighMatchStatus != -1) {
      result.setHighMatchStatus(cursor.isNull(indexHighMatchStatus) ? null : cursor.getString(indexHighMatchStatus));
    }
    if (indexAuditStatus != -1) {
      result.setAuditStatus(cursor.getInt(indexAuditStatus));
    }
    if (indexBurnStatus != -1) {
      result.setBurnStatus(cursor.getInt(indexBurnStatus));
    }
    if (indexBurnLookStatus != -1) {
      result.setBurnLookStatus(cursor.getInt(indexBurnLookStatus));
    }
    if (indexLikePhotoCount != -1) {
      result.setLikePhotoCount(cursor.getInt(indexLikePhotoCount));
    }
    if (indexLikePhotoStatus != -1) {
      result.setLikePhotoStatus(cursor.getInt(indexLikePhotoStatus));
    }
    if (indexMimeType != -1) {
      result.setMimeType(cursor.isNull(indexMimeType) ? null : cursor.getString(indexMimeType));
    }
    if (indexResPreWidth != -1) {
      result.setResPreWidth(cursor.getInt(indexResPreWidth));
    }
    if (indexResPreHeight != -1) {
      result.setResPreHeight(cursor.getInt(indexResPreHeight));
    }
    if (indexResLarWidth != -1) {
      result.setResLarWidth(cursor.getInt(indexResLarWidth));
    }
    if (indexResLarHeight != -1) {
      result.setResLarHeight(cursor.getInt(indexResLarHeight));
    }
    if (indexResSize != -1) {
      result.setResSize(cursor.getLong(indexResSize));
    }
    // Returned even when no column matched, in which case it is just a default UserResource.
    return result;
  }
}
