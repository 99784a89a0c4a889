/*
 * Stores UnlockRelated objects in a Room (androidx.room) database table and turns result rows back
 * into objects. The constructor builds three statement adapters once, for insert, delete and
 * update. Each adapter holds its SQL and copies an entity's getters into the numbered `?` slots.
 * Every write method wraps one adapter call in its own transaction on the shared RoomDatabase, so
 * a batch is written in full or not at all. Reads either run fixed SQL and map each column by a
 * required index, or run a caller-supplied SupportSQLiteQuery and map rows through the lenient
 * converter at the end, which skips columns the query did not select. The generic IBaseDao
 * operations hand this DAO to IBaseDao.DefaultImpls instead of holding SQL here.
 */
package com.belnetec.db.entity.unlock;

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
 * All state is final and set in the constructor: the database plus three adapters reused by every
 * write call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnlockRelatedDao_Impl implements UnlockRelatedDao {
  // Every method calls assertNotSuspendingTransaction on this database before touching it, and the
  // write methods also open and close their transactions on it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that collides on a key is replaced instead of making the
  // insert fail.
  private final EntityInsertionAdapter<UnlockRelated> __insertionAdapterOfUnlockRelated;

  // Matches rows by `id` alone, so only the key of the passed entity matters for deletes.
  private final EntityDeletionOrUpdateAdapter<UnlockRelated> __deletionAdapterOfUnlockRelated;

  // Rewrites every column of the row whose `id` matches the entity's current id.
  private final EntityDeletionOrUpdateAdapter<UnlockRelated> __updateAdapterOfUnlockRelated;

  // The column lists and the bind order in the three adapters must stay in step with the
  // UnlockRelated table and with each other. A shifted slot writes values into the wrong columns
  // without any error.
  public UnlockRelatedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnlockRelated = new EntityInsertionAdapter<UnlockRelated>(__db) {
      @Override
      protected String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, which lets the database choose the key for an
        // entity that was never saved. A non-zero id targets that exact row and, through OR
        // REPLACE, overwrites a row already holding it. The 19 slots follow the column list in
        // order.
        return "INSERT OR REPLACE INTO `UnlockRelated` (`id`,`unlockId`,`userId`,`targetId`,`unlockUserExpirationTime`,`unlockStatus`,`remainingUnlockTimes`,`unlockWechatExpirationTime`,`unlockWechatStatus`,`remainingWeChatUnlockTimes`,`wechat`,`sameCityStatus`,`unlockUerConsumptionTimes`,`unlockUerWxConsumptionTimes`,`unlockUerConsumptionYC`,`unlockWxYCNum`,`styleLabelStatus`,`unlockText`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnlockRelated value) {
        // Slot 1 is the id, passed as-is. The nullif in the SQL, not this code, handles the 0
        // case.
        stmt.bindLong(1, value.getId());
        // Nullable string fields need an explicit bindNull, because the platform statement rejects
        // a null passed to bindString. The same pattern repeats for userId, targetId, wechat and
        // unlockText.
        if (value.getUnlockId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnlockId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTargetId());
        }
        // Numeric fields go straight in as longs, and int getters widen without loss. Slots 5 to
        // 10 and 12 to 17 hold the times, statuses and counters.
        stmt.bindLong(5, value.getUnlockUserExpirationTime());
        stmt.bindLong(6, value.getUnlockStatus());
        stmt.bindLong(7, value.getRemainingUnlockTimes());
        stmt.bindLong(8, value.getUnlockWechatExpirationTime());
        stmt.bindLong(9, value.getUnlockWechatStatus());
        stmt.bindLong(10, value.getRemainingWeChatUnlockTimes());
        if (value.getWechat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWechat());
        }
        stmt.bindLong(12, value.getSameCityStatus());
        stmt.bindLong(13, value.getUnlockUerConsumptionTimes());
        stmt.bindLong(14, value.getUnlockUerWxConsumptionTimes());
        stmt.bindLong(15, value.getUnlockUerConsumptionYC());
        stmt.bindLong(16, value.getUnlockWxYCNum());
        stmt.bindLong(17, value.getStyleLabelStatus());
        if (value.getUnlockText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnlockText());
        }
        // updateTime fills the last slot, 19. getExpiredUnlockRelatedList later filters on this
        // column.
        stmt.bindLong(19, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfUnlockRelated = new EntityDeletionOrUpdateAdapter<UnlockRelated>(__db) {
      @Override
      protected String createQuery() {
        // A missing id deletes nothing and raises no error. An entity still at id 0 matches no
        // stored row.
        return "DELETE FROM `UnlockRelated` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnlockRelated value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUnlockRelated = new EntityDeletionOrUpdateAdapter<UnlockRelated>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR REPLACE has 20 slots. Slots 1 to 19 carry the new values in insert order, and
        // slot 20 is the WHERE key. If the new values clash with another row's unique constraint,
        // that other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `UnlockRelated` SET `id` = ?,`unlockId` = ?,`userId` = ?,`targetId` = ?,`unlockUserExpirationTime` = ?,`unlockStatus` = ?,`remainingUnlockTimes` = ?,`unlockWechatExpirationTime` = ?,`unlockWechatStatus` = ?,`remainingWeChatUnlockTimes` = ?,`wechat` = ?,`sameCityStatus` = ?,`unlockUerConsumptionTimes` = ?,`unlockUerWxConsumptionTimes` = ?,`unlockUerConsumptionYC` = ?,`unlockWxYCNum` = ?,`styleLabelStatus` = ?,`unlockText` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnlockRelated value) {
        // Slot 1 sets `id` to the same value used in the WHERE clause, so an update never moves a
        // row to a different key.
        stmt.bindLong(1, value.getId());
        if (value.getUnlockId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnlockId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTargetId());
        }
        stmt.bindLong(5, value.getUnlockUserExpirationTime());
        stmt.bindLong(6, value.getUnlockStatus());
        stmt.bindLong(7, value.getRemainingUnlockTimes());
        stmt.bindLong(8, value.getUnlockWechatExpirationTime());
        stmt.bindLong(9, value.getUnlockWechatStatus());
        stmt.bindLong(10, value.getRemainingWeChatUnlockTimes());
        if (value.getWechat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWechat());
        }
        stmt.bindLong(12, value.getSameCityStatus());
        stmt.bindLong(13, value.getUnlockUerConsumptionTimes());
        stmt.bindLong(14, value.getUnlockUerWxConsumptionTimes());
        stmt.bindLong(15, value.getUnlockUerConsumptionYC());
        stmt.bindLong(16, value.getUnlockWxYCNum());
        stmt.bindLong(17, value.getStyleLabelStatus());
        if (value.getUnlockText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnlockText());
        }
        stmt.bindLong(19, value.getUpdateTime());
        // Slot 20 repeats the id for the WHERE clause. It locates the row by the entity's current
        // id, and the value is the same as in slot 1.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  // Returns the row id SQLite reports for the inserted row. With an id of 0 this is the newly
  // chosen key, and with a non-zero id it is that id.
  @Override
  public long insert(UnlockRelated obj) {
    // Fails fast when the calling thread is inside a suspending Room transaction, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUnlockRelated.insertAndReturnId(obj);
      // Marked successful only after the insert returns. If insertAndReturnId throws, this step is
      // skipped and endTransaction in the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so a failure part way through leaves none of the
  // rows written. The ids come back in the same order as the list.
  @Override
  public List<Long> insert(List<? extends UnlockRelated> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUnlockRelated.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the list insert, with the same single-transaction rule, returning the ids in
  // argument order.
  @Override
  public long[] insertAll(UnlockRelated... objArr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfUnlockRelated.insertAndReturnIdsArray(objArr);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with this entity's id and reports no count. A missing row is not an error.
  @Override
  public void delete(UnlockRelated obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnlockRelated.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every given entity by id inside one transaction, so either all deletes land or none
  // do.
  @Override
  public void delete(UnlockRelated... objArr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnlockRelated.handleMultiple(objArr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the varargs delete, with the same single-transaction, all-or-nothing behaviour.
  @Override
  public void delete(List<? extends UnlockRelated> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnlockRelated.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows actually changed. For example, three entities of which two exist in
  // the table give 2, because rows with no matching id add 0 to the total. All updates share one
  // transaction.
  @Override
  public int update(UnlockRelated... objArr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfUnlockRelated.handleMultiple(objArr);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // deleteAll and the operations below hand this DAO to IBaseDao.DefaultImpls and return its
  // result unchanged.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<UnlockRelated> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  // Looks up one entity by its numeric key through IBaseDao.DefaultImpls.
  @Override
  public UnlockRelated find(long id) {
    return IBaseDao.DefaultImpls.find(this,id);
  }

  // Forwards the column name and value to IBaseDao.DefaultImpls as given, without checking either
  // here.
  @Override
  public int deleteByParams(String prop, String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this,prop,value);
  }

  @Override
  public List<UnlockRelated> doQueryByLimit(String[] props, int limit, int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this,props,limit,offset);
  }

  @Override
  public List<UnlockRelated> doQueryByOrder(String[] orderBy, int limit, int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this,orderBy,limit,offset);
  }

  // Returns the first row whose unlockId equals the argument, or null when none matches. A null
  // argument binds SQL NULL, and `= NULL` is never true in SQL, so it always yields null.
  @Override
  public UnlockRelated getUnlockRelated(String unlockId) {
    final String _sql = "select * from UnlockRelated where unlockId =?";
    // Takes a pooled query object with one argument slot. The finally block must release it so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unlockId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unlockId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, without a transaction and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if the column is absent. `select *` supplies every column as long
      // as the table matches the entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfUnlockUserExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockUserExpirationTime");
      final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStatus");
      final int _cursorIndexOfRemainingUnlockTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUnlockTimes");
      final int _cursorIndexOfUnlockWechatExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockWechatExpirationTime");
      final int _cursorIndexOfUnlockWechatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockWechatStatus");
      final int _cursorIndexOfRemainingWeChatUnlockTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingWeChatUnlockTimes");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
      final int _cursorIndexOfSameCityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sameCityStatus");
      final int _cursorIndexOfUnlockUerConsumptionTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockUerConsumptionTimes");
      final int _cursorIndexOfUnlockUerWxConsumptionTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockUerWxConsumptionTimes");
      final int _cursorIndexOfUnlockUerConsumptionYC = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockUerConsumptionYC");
      final int _cursorIndexOfUnlockWxYCNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockWxYCNum");
      final int _cursorIndexOfStyleLabelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "styleLabelStatus");
      final int _cursorIndexOfUnlockText = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockText");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final UnlockRelated _result;
      // Only the first row is read. If several rows share an unlockId, which one comes back is not
      // fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        // userId and targetId go through the constructor, and every other column is applied
        // through setters afterwards.
        _result = new UnlockRelated(_tmpUserId,_tmpTargetId);
        // The key is read as an int here, while the adapters bind it as a long.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUnlockId;
        if (_cursor.isNull(_cursorIndexOfUnlockId)) {
          _tmpUnlockId = null;
        } else {
          _tmpUnlockId = _cursor.getString(_cursorIndexOfUnlockId);
        }
        _result.setUnlockId(_tmpUnlockId);
        // Expiration times and updateTime are read as longs, and statuses and counters as ints.
        _result.setUnlockUserExpirationTime(_cursor.getLong(_cursorIndexOfUnlockUserExpirationTime));
        _result.setUnlockStatus(_cursor.getInt(_cursorIndexOfUnlockStatus));
        _result.setRemainingUnlockTimes(_cursor.getInt(_cursorIndexOfRemainingUnlockTimes));
        _result.setUnlockWechatExpirationTime(_cursor.getLong(_cursorIndexOfUnlockWechatExpirationTime));
        _result.setUnlockWechatStatus(_cursor.getInt(_cursorIndexOfUnlockWechatStatus));
        _result.setRemainingWeChatUnlockTimes(_cursor.getInt(_cursorIndexOfRemainingWeChatUnlockTimes));
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        _result.setWechat(_tmpWechat);
        _result.setSameCityStatus(_cursor.getInt(_cursorIndexOfSameCityStatus));
        _result.setUnlockUerConsumptionTimes(_cursor.getInt(_cursorIndexOfUnlockUerConsumptionTimes));
        _result.setUnlockUerWxConsumptionTimes(_cursor.getInt(_cursorIndexOfUnlockUerWxConsumptionTimes));
        _result.setUnlockUerConsumptionYC(_cursor.getInt(_cursorIndexOfUnlockUerConsumptionYC));
        _result.setUnlockWxYCNum(_cursor.getInt(_cursorIndexOfUnlockWxYCNum));
        _result.setStyleLabelStatus(_cursor.getInt(_cursorIndexOfStyleLabelStatus));
        final String _tmpUnlockText;
        if (_cursor.isNull(_cursorIndexOfUnlockText)) {
          _tmpUnlockText = null;
        } else {
          _tmpUnlockText = _cursor.getString(_cursorIndexOfUnlockText);
        }
        _result.setUnlockText(_tmpUnlockText);
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
      } else {
        // No matching row gives null rather than an empty object, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with updateTime strictly below the argument. For example, 1000 returns a row
  // stamped 999 but not one stamped 1000. The list is empty, not null, when nothing matches.
  @Override
  public List<UnlockRelated> getExpiredUnlockRelatedList(long expirationTime) {
    final String _sql = "select * from UnlockRelated where updateTime<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, expirationTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfUnlockUserExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockUserExpirationTime");
      final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStatus");
      final int _cursorIndexOfRemainingUnlockTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUnlockTimes");
      final int _cursorIndexOfUnlockWechatExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockWechatExpirationTime");
      final int _cursorIndexOfUnlockWechatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockWechatStatus");
      final int _cursorIndexOfRemainingWeChatUnlockTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingWeChatUnlockTimes");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
      final int _cursorIndexOfSameCityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sameCityStatus");
      final int _cursorIndexOfUnlockUerConsumptionTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockUerConsumptionTimes");
      final int _cursorIndexOfUnlockUerWxConsumptionTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockUerWxConsumptionTimes");
      final int _cursorIndexOfUnlockUerConsumptionYC = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockUerConsumptionYC");
      final int _cursorIndexOfUnlockWxYCNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockWxYCNum");
      final int _cursorIndexOfStyleLabelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "styleLabelStatus");
      final int _cursorIndexOfUnlockText = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockText");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list is sized from the cursor's row count up front, so adding rows never needs to grow
      // it.
      final List<UnlockRelated> _result = new ArrayList<UnlockRelated>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reaches every row, including the
      // first.
      while(_cursor.moveToNext()) {
        final UnlockRelated _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item = new UnlockRelated(_tmpUserId,_tmpTargetId);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUnlockId;
        if (_cursor.isNull(_cursorIndexOfUnlockId)) {
          _tmpUnlockId = null;
        } else {
          _tmpUnlockId = _cursor.getString(_cursorIndexOfUnlockId);
        }
        _item.setUnlockId(_tmpUnlockId);
        _item.setUnlockUserExpirationTime(_cursor.getLong(_cursorIndexOfUnlockUserExpirationTime));
        _item.setUnlockStatus(_cursor.getInt(_cursorIndexOfUnlockStatus));
        _item.setRemainingUnlockTimes(_cursor.getInt(_cursorIndexOfRemainingUnlockTimes));
        _item.setUnlockWechatExpirationTime(_cursor.getLong(_cursorIndexOfUnlockWechatExpirationTime));
        _item.setUnlockWechatStatus(_cursor.getInt(_cursorIndexOfUnlockWechatStatus));
        _item.setRemainingWeChatUnlockTimes(_cursor.getInt(_cursorIndexOfRemainingWeChatUnlockTimes));
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        _item.setWechat(_tmpWechat);
        _item.setSameCityStatus(_cursor.getInt(_cursorIndexOfSameCityStatus));
        _item.setUnlockUerConsumptionTimes(_cursor.getInt(_cursorIndexOfUnlockUerConsumptionTimes));
        _item.setUnlockUerWxConsumptionTimes(_cursor.getInt(_cursorIndexOfUnlockUerWxConsumptionTimes));
        _item.setUnlockUerConsumptionYC(_cursor.getInt(_cursorIndexOfUnlockUerConsumptionYC));
        _item.setUnlockWxYCNum(_cursor.getInt(_cursorIndexOfUnlockWxYCNum));
        _item.setStyleLabelStatus(_cursor.getInt(_cursorIndexOfStyleLabelStatus));
        final String _tmpUnlockText;
        if (_cursor.isNull(_cursorIndexOfUnlockText)) {
          _tmpUnlockText = null;
        } else {
          _tmpUnlockText = _cursor.getString(_cursorIndexOfUnlockText);
        }
        _item.setUnlockText(_tmpUnlockText);
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query the caller built. The lenient converter is used because the selected columns may
  // vary. The caller owns the query object, so nothing is released here.
  @Override
  public List<UnlockRelated> doQueryByLimit(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<UnlockRelated> _result = new ArrayList<UnlockRelated>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnlockRelated _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same row mapping as doQueryByLimit. Only the caller's SQL decides the ordering and paging.
  @Override
  public List<UnlockRelated> doQueryByOrder(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<UnlockRelated> _result = new ArrayList<UnlockRelated>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnlockRelated _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of the caller's query into a list, which is empty when the query returns no
  // rows.
  @Override
  public List<UnlockRelated> doFindAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<UnlockRelated> _result = new ArrayList<UnlockRelated>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnlockRelated _item;
        _item = __entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of the caller's query, returning null when the query returns no rows.
  @Override
  public UnlockRelated doFind(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final UnlockRelated _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads the answer as a query result: it returns the int in column 0 of the first row, or 0 when
  // no row comes back. The number therefore depends entirely on what the supplied SQL selects
  // first. Unlike the adapter writes, no transaction is opened here.
  @Override
  public int doDeleteAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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

  // Same rule as doDeleteAll: column 0 of the first row as an int, or 0 for an empty result.
  @Override
  public int doDeleteByParams(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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

  // Returns an empty list, since every column maps to a string or a primitive without a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one entity from the current cursor row, looking up each column by name. getColumnIndex
  // gives -1 for an unselected column, and that field is then skipped. For example, `select id,
  // unlockId from UnlockRelated` yields entities with id and unlockId set, a null userId and
  // targetId, and every other field left as the constructor set it.
  private UnlockRelated __entityCursorConverter_comBelnetecDbEntityUnlockUnlockRelated(
      Cursor cursor) {
    int index;
    final UnlockRelated entity;
    index = CursorUtil.getColumnIndex(cursor, "userId");
    final String tmpUserId;
    // An absent userId or targetId column still has to yield a value, because the constructor
    // needs both. Each becomes null in that case.
    if (index == -1) {
      tmpUserId = null;
    } else {
      if(cursor.isNull(index)) {
        tmpUserId = null;
      } else {
        tmpUserId = cursor.getString(index);
      }
    }
    index = CursorUtil.getColumnIndex(cursor, "targetId");
    final String tmpTargetId;
    if (index == -1) {
      tmpTargetId = null;
    } else {
      if(cursor.isNull(index)) {
        tmpTargetId = null;
      } else {
        tmpTargetId = cursor.getString(index);
      }
    }
    // Only after construction can the optional columns be applied, each guarded by its own -1
    // check.
    entity = new UnlockRelated(tmpUserId,tmpTargetId);
    index = CursorUtil.getColumnIndex(cursor, "id");
    // An absent id column leaves the key as the constructor set it, so the entity does not carry
    // the stored row's id.
    if (index != -1) {
      entity.setId(cursor.getInt(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "unlockId");
    if (index != -1) {
      final String tmpUnlockId;
      if(cursor.isNull(index)) {
        tmpUnlockId = null;
      } else {
        tmpUnlockId = cursor.getString(index);
      }
      entity.setUnlockId(tmpUnlockId);
    }
    index = CursorUtil.getColumnIndex(cursor, "unlockUserExpirationTime");
    if (index != -1) {
      entity.setUnlockUserExpirationTime(cursor.getLong(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "unlockStatus");
    if (index != -1) {
      entity.setUnlockStatus(cursor.getInt(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "remainingUnlockTimes");
    if (index != -1) {
      entity.setRemainingUnlockTimes(cursor.getInt(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "unlockWechatExpirationTime");
    if (index != -1) {
      entity.setUnlockWechatExpirationTime(cursor.getLong(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "unlockWechatStatus");
    if (index != -1) {
      entity.setUnlockWechatStatus(cursor.getInt(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "remainingWeChatUnlockTimes");
    if (index != -1) {
      entity.setRemainingWeChatUnlockTimes(cursor.getInt(index));
    }
    // String columns check both absence and SQL NULL, while numeric columns check only absence. A
    // numeric NULL is therefore read with the cursor's own default.
    index = CursorUtil.getColumnIndex(cursor, "wechat");
    if (index != -1) {
      final String tmpWechat;
      if(cursor.isNull(index)) {
        tmpWechat = null;
      } else {
        tmpWechat = cursor.getString(index);
      }
      entity.setWechat(tmpWechat);
    }
    index = CursorUtil.getColumnIndex(cursor, "sameCityStatus");
    if (index != -1) {
      entity.setSameCityStatus(cursor.getInt(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "unlockUerConsumptionTimes");
    if (index != -1) {
      entity.setUnlockUerConsumptionTimes(cursor.getInt(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "unlockUerWxConsumptionTimes");
    if (index != -1) {
      entity.setUnlockUerWxConsumptionTimes(cursor.getInt(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "unlockUerConsumptionYC");
    if (index != -1) {
      entity.setUnlockUerConsumptionYC(cursor.getInt(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "unlockWxYCNum");
    if (index != -1) {
      entity.setUnlockWxYCNum(cursor.getInt(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "styleLabelStatus");
    if (index != -1) {
      entity.setStyleLabelStatus(cursor.getInt(index));
    }
    index = CursorUtil.getColumnIndex(cursor, "unlockText");
    if (index != -1) {
      final String tmpUnlockText;
      if(cursor.isNull(index)) {
        tmpUnlockText = null;
      } else {
        tmpUnlockText = cursor.getString(index);
      }
      entity.setUnlockText(tmpUnlockText);
    }
    // updateTime is applied last, the same as in the fixed-SQL readers, and is read as a long.
    index = CursorUtil.getColumnIndex(cursor, "updateTime");
    if (index != -1) {
      entity.setUpdateTime(cursor.getLong(index));
    }
    return entity;
  }
}
