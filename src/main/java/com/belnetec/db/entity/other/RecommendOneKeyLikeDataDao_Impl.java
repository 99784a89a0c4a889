/*
 * Implements the RecommendOneKeyLikeData data-access interface over a RoomDatabase. The
 * constructor builds reusable insert, delete and delete-by-user statements, and each write method
 * runs one of them inside its own transaction. The read binds the userId into a pooled query, maps
 * the cursor's first row into an entity, and frees the cursor and query in a finally block. The
 * recommendOneKeyList column is stored as a string, and the shared AppAccountConverter turns it to
 * and from the entity's list on both the write and read paths.
 */
package com.belnetec.db.entity.other;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.baselibrary.entity.converter.AppAccountConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RecommendOneKeyLikeDataDao_Impl implements RecommendOneKeyLikeDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecommendOneKeyLikeData> __insertionAdapterOfRecommendOneKeyLikeData;

  private final EntityDeletionOrUpdateAdapter<RecommendOneKeyLikeData> __deletionAdapterOfRecommendOneKeyLikeData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  /**
   * One converter instance serves both the insert binder and the query mapper, so writes and reads
   * use the same string encoding of recommendOneKeyList.
   */
  private final AppAccountConverter __appAccountConverter = new AppAccountConverter();

  public RecommendOneKeyLikeDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendOneKeyLikeData = new EntityInsertionAdapter<RecommendOneKeyLikeData>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE matches the REPLACE conflict strategy declared on the interface: a row
        // with the same primary key id is overwritten instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `RecommendOneKeyLikeData` (`id`,`userId`,`recommendOneKeyList`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecommendOneKeyLikeData value) {
        stmt.bindLong(1, value.getId());
        // Bind indexes are 1-based and follow the column order in the query above. Nulls are bound
        // explicitly with bindNull rather than passed to bindString.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // The list is first encoded to a string by the converter, and a null encoding is stored as
        // a NULL column.
        final String _tmp = __appAccountConverter.convertToDatabaseValue(value.getRecommendOneKeyList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRecommendOneKeyLikeData = new EntityDeletionOrUpdateAdapter<RecommendOneKeyLikeData>(__db) {
      @Override
      protected String createQuery() {
        // The delete keys on id alone, so the other fields of the passed entity play no part in
        // which row is removed.
        return "DELETE FROM `RecommendOneKeyLikeData` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecommendOneKeyLikeData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // SharedSQLiteStatement compiles this statement once and hands it out through acquire and
    // release, so deleteByUserId reuses it across calls.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from RecommendOneKeyLikeData where userId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(RecommendOneKeyLikeData recommendOneKeyLikeData) {
    // Room asserts the caller is not inside a suspending transaction before it opens a plain
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid of the inserted or replacing row.
      // setTransactionSuccessful must run before endTransaction, or the insert is rolled back.
      long _result = __insertionAdapterOfRecommendOneKeyLikeData.insertAndReturnId(recommendOneKeyLikeData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RecommendOneKeyLikeData recommendOneKeyLikeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the DELETE for this entity, and the affected-row count it returns is
      // discarded.
      __deletionAdapterOfRecommendOneKeyLikeData.handle(recommendOneKeyLikeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(String userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and is released in the outer finally, even
    // if execution throws, so later calls can get it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    // A null userId binds NULL. Because the SQL comparison userId = NULL is never true, no rows
    // are deleted in that case.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public RecommendOneKeyLikeData getRecommendOneKeyLikeData(String userId) {
    final String _sql = "select * from RecommendOneKeyLikeData where userId =?";
    // Acquires a pooled query sized for one argument. It is released only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the delete, a null userId matches no row, so the method then returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, and the lookup throws if a column is absent, so the
      // column order of select * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRecommendOneKeyList = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendOneKeyList");
      final RecommendOneKeyLikeData _result;
      // Only the first matching row is mapped. Further rows with the same userId are ignored, and
      // an empty result yields null.
      if (_cursor.moveToFirst()) {
        _result = new RecommendOneKeyLikeData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRecommendOneKeyList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRecommendOneKeyList);
        }
        // Mirrors the insert binder: a NULL column reaches the converter as null, and the
        // converter decides the resulting list.
        _result.setRecommendOneKeyList(__appAccountConverter.convertToEntityProperty(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, and then the query object goes back to Room's pool.
      _statement.release();
    }
  }

  /**
   * No converters are needed from the database builder, because the AppAccountConverter field is
   * built directly with new.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
