/*
 * Maps PaymentInfo objects to and from rows of the PaymentInfo SQLite table through Room. The
 * constructor builds three statement adapters over the shared database handle: insert-or-replace,
 * delete by id, and update-or-replace by id. Every write method wraps its adapter call in a
 * transaction that commits only if the adapter returns normally. Reads either bind fixed SQL into
 * pooled RoomSQLiteQuery statements and require every column, or run caller-built
 * SupportSQLiteQuery objects through a lenient row converter that skips absent columns. Dates
 * travel as strings through DateConverter and the verify flag as 0/1, while the remaining base-DAO
 * operations are forwarded to IBaseDao.DefaultImpls with this instance.
 */
package com.belnetec.paymentlibrary.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.paymentlibrary.db.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The three adapters and every query below go through the one database handle, so each write joins
 * whatever transaction is already open on that database.
 */
@SuppressWarnings("unchecked")
public final class PaymentInfoDao_Impl implements PaymentInfoDao {
  /**
   * Supplies statements, cursors and transactions to every method here; it is also passed to each
   * adapter so their statements are compiled against the same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding logic; its insert calls return the
   * SQLite row id of each written row.
   */
  private final EntityInsertionAdapter<PaymentInfo> __insertionAdapterOfPaymentInfo;

  /**
   * Binds only the id, so a delete removes the row with that id whatever the object's other fields
   * hold.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentInfo> __deletionAdapterOfPaymentInfo;

  /**
   * Rewrites all fifteen columns of the row whose id equals the object's id, and reports how many
   * rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentInfo> __updateAdapterOfPaymentInfo;

  public PaymentInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentInfo = new EntityInsertionAdapter<PaymentInfo>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, inserting an object whose values hit a uniqueness conflict, such as an
        // id already present, removes the old row and writes this one instead of failing. The
        // fifteen placeholders follow this column order, and bind must fill them in exactly the
        // same order.
        return "INSERT OR REPLACE INTO `PaymentInfo` (`id`,`order_no`,`orderType`,`user_id`,`prepay_id`,`orderInfo`,`platform_number`,`pay_platform`,`pay_type`,`payment_status`,`describe`,`verify_status`,`pay_amount`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PaymentInfo value) {
        // Placeholders are 1-based, so position 1 is id and position 15 is update_time; moving a
        // column in the SQL above means renumbering every bind below.
        stmt.bindLong(1, value.getId());
        // A null string field is bound as SQL NULL instead of being handed to bindString, so the
        // column stores NULL and reads back as null.
        if (value.getOrderNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNo());
        }
        stmt.bindLong(3, value.getOrderType());
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getPrepayId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrepayId());
        }
        if (value.getOrderInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderInfo());
        }
        if (value.getPlatformNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlatformNumber());
        }
        stmt.bindLong(8, value.getPayPlatform());
        stmt.bindLong(9, value.getPayType());
        stmt.bindLong(10, value.getPaymentStatus());
        if (value.getDescribe() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescribe());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the readers below turn
        // any nonzero value back into true.
        _tmp = value.isVerifyStatus() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getPayAmount() == null) {
          stmt.bindNull(13);
        } else {
          // The amount is kept as text, so it is stored exactly as the string it came in as, with
          // no numeric rounding.
          stmt.bindString(13, value.getPayAmount());
        }
        // The Date is turned into a string by DateConverter; if the converter yields null, the
        // column gets SQL NULL.
        final String _tmp_1 = DateConverter.fromDate(value.getCreateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(value.getUpdateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfPaymentInfo = new EntityDeletionOrUpdateAdapter<PaymentInfo>(__db) {
      @Override
      protected String createQuery() {
        // No match for the id deletes nothing and raises no error.
        return "DELETE FROM `PaymentInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PaymentInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPaymentInfo = new EntityDeletionOrUpdateAdapter<PaymentInfo>(__db) {
      @Override
      protected String createQuery() {
        // Positions 1 to 15 carry the new values and position 16 carries the WHERE key. OR REPLACE
        // means that if the new values collide with another row's uniqueness constraint, that
        // other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `PaymentInfo` SET `id` = ?,`order_no` = ?,`orderType` = ?,`user_id` = ?,`prepay_id` = ?,`orderInfo` = ?,`platform_number` = ?,`pay_platform` = ?,`pay_type` = ?,`payment_status` = ?,`describe` = ?,`verify_status` = ?,`pay_amount` = ?,`create_time` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PaymentInfo value) {
        // Positions 1 to 15 are bound exactly as in the insertion adapter, so the SET list and the
        // INSERT column list stay in step.
        stmt.bindLong(1, value.getId());
        if (value.getOrderNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNo());
        }
        stmt.bindLong(3, value.getOrderType());
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getPrepayId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrepayId());
        }
        if (value.getOrderInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderInfo());
        }
        if (value.getPlatformNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlatformNumber());
        }
        stmt.bindLong(8, value.getPayPlatform());
        stmt.bindLong(9, value.getPayType());
        stmt.bindLong(10, value.getPaymentStatus());
        if (value.getDescribe() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescribe());
        }
        final int _tmp;
        _tmp = value.isVerifyStatus() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getPayAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPayAmount());
        }
        final String _tmp_1 = DateConverter.fromDate(value.getCreateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(value.getUpdateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        // The WHERE key is the same id that position 1 writes back. For example, an object with id
        // 7 updates row 7 and leaves it at 7, so this statement never moves a row to a different
        // id.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public long insert(final PaymentInfo t) {
    // Fails fast if the calling thread is inside a suspending (coroutine) Room transaction, where
    // this blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the inserted or replacing row.
      long _result = __insertionAdapterOfPaymentInfo.insertAndReturnId(t);
      // Success is marked only after the statement returns. If it throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every exit path: it commits if the transaction was marked successful and rolls
      // back otherwise, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends PaymentInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPaymentInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final PaymentInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfPaymentInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaymentInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete statement runs once per element, all within the one transaction, so either
      // every matching row goes or none does.
      __deletionAdapterOfPaymentInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PaymentInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs delete, for a list; an empty list runs no statement and commits an
      // empty transaction.
      __deletionAdapterOfPaymentInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PaymentInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed across all objects. For example, updating three objects of which one
      // has no stored row returns 2.
      int _total = __updateAdapterOfPaymentInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PaymentInfo> getAllPaymentInfoList(final String orderNo, final String payPlatform) {
    // Each condition is written as "? IS NULL OR column=?". With orderNo "A1" and payPlatform
    // null, the first group reduces to order_no='A1' and the second to NULL IS NULL, which is
    // always true, so only the order number filters.
    final String _sql = "select * from PaymentInfo WHERE (? IS NULL OR order_no=?) AND (? IS NULL OR pay_platform=?)";
    // Takes a statement with four argument slots from Room's pool; it must be released in the
    // finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    // Placeholders are positional, so each argument is bound twice: slots 1 and 2 both carry
    // orderNo, and slots 3 and 4 both carry payPlatform.
    _argIndex = 2;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    _argIndex = 3;
    if (payPlatform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, payPlatform);
    }
    _argIndex = 4;
    if (payPlatform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, payPlatform);
    }
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, so all rows must be read before it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the query selects every column, a missing column means the table and the entity
      // disagree, and the OrThrow lookup raises IllegalArgumentException instead of reading a
      // wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPrepayId = CursorUtil.getColumnIndexOrThrow(_cursor, "prepay_id");
      final int _cursorIndexOfOrderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInfo");
      final int _cursorIndexOfPlatformNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_number");
      final int _cursorIndexOfPayPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_platform");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfVerifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_status");
      final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_amount");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // Pre-sizes the list to the cursor's row count; with no matching rows it stays empty and the
      // method returns an empty list, not null.
      final List<PaymentInfo> _result = new ArrayList<PaymentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentInfo _item;
        _item = new PaymentInfo();
        final int _tmpId;
        // The id is read as an int, so the entity's id holds values within int range.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderNo;
        // NULL is tested before getString, so a NULL cell always reaches the entity as null.
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        _item.setOrderNo(_tmpOrderNo);
        final int _tmpOrderType;
        _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
        _item.setOrderType(_tmpOrderType);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpPrepayId;
        if (_cursor.isNull(_cursorIndexOfPrepayId)) {
          _tmpPrepayId = null;
        } else {
          _tmpPrepayId = _cursor.getString(_cursorIndexOfPrepayId);
        }
        _item.setPrepayId(_tmpPrepayId);
        final String _tmpOrderInfo;
        if (_cursor.isNull(_cursorIndexOfOrderInfo)) {
          _tmpOrderInfo = null;
        } else {
          _tmpOrderInfo = _cursor.getString(_cursorIndexOfOrderInfo);
        }
        _item.setOrderInfo(_tmpOrderInfo);
        final String _tmpPlatformNumber;
        if (_cursor.isNull(_cursorIndexOfPlatformNumber)) {
          _tmpPlatformNumber = null;
        } else {
          _tmpPlatformNumber = _cursor.getString(_cursorIndexOfPlatformNumber);
        }
        _item.setPlatformNumber(_tmpPlatformNumber);
        final int _tmpPayPlatform;
        _tmpPayPlatform = _cursor.getInt(_cursorIndexOfPayPlatform);
        _item.setPayPlatform(_tmpPayPlatform);
        final int _tmpPayType;
        _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
        _item.setPayType(_tmpPayType);
        final int _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDescribe;
        if (_cursor.isNull(_cursorIndexOfDescribe)) {
          _tmpDescribe = null;
        } else {
          _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        }
        _item.setDescribe(_tmpDescribe);
        final boolean _tmpVerifyStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVerifyStatus);
        // Any nonzero value becomes true; a stored 1 gives true and 0 gives false.
        _tmpVerifyStatus = _tmp != 0;
        _item.setVerifyStatus(_tmpVerifyStatus);
        final String _tmpPayAmount;
        if (_cursor.isNull(_cursorIndexOfPayAmount)) {
          _tmpPayAmount = null;
        } else {
          _tmpPayAmount = _cursor.getString(_cursorIndexOfPayAmount);
        }
        _item.setPayAmount(_tmpPayAmount);
        // The stored string, or null for a NULL cell, is handed to DateConverter.toDate to rebuild
        // the Date.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final Date _tmpCreateTime;
        _tmpCreateTime = DateConverter.toDate(_tmp_1);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final Date _tmpUpdateTime;
        _tmpUpdateTime = DateConverter.toDate(_tmp_2);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool; being in finally, both
      // happen even when row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentInfo getPaymentInfo(final int orderId) {
    final String _sql = "select * from PaymentInfo WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPrepayId = CursorUtil.getColumnIndexOrThrow(_cursor, "prepay_id");
      final int _cursorIndexOfOrderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInfo");
      final int _cursorIndexOfPlatformNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_number");
      final int _cursorIndexOfPayPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_platform");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfVerifyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_status");
      final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_amount");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final PaymentInfo _result;
      // Only the first row is read; an empty result returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new PaymentInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        _result.setOrderNo(_tmpOrderNo);
        final int _tmpOrderType;
        _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
        _result.setOrderType(_tmpOrderType);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpPrepayId;
        if (_cursor.isNull(_cursorIndexOfPrepayId)) {
          _tmpPrepayId = null;
        } else {
          _tmpPrepayId = _cursor.getString(_cursorIndexOfPrepayId);
        }
        _result.setPrepayId(_tmpPrepayId);
        final String _tmpOrderInfo;
        if (_cursor.isNull(_cursorIndexOfOrderInfo)) {
          _tmpOrderInfo = null;
        } else {
          _tmpOrderInfo = _cursor.getString(_cursorIndexOfOrderInfo);
        }
        _result.setOrderInfo(_tmpOrderInfo);
        final String _tmpPlatformNumber;
        if (_cursor.isNull(_cursorIndexOfPlatformNumber)) {
          _tmpPlatformNumber = null;
        } else {
          _tmpPlatformNumber = _cursor.getString(_cursorIndexOfPlatformNumber);
        }
        _result.setPlatformNumber(_tmpPlatformNumber);
        final int _tmpPayPlatform;
        _tmpPayPlatform = _cursor.getInt(_cursorIndexOfPayPlatform);
        _result.setPayPlatform(_tmpPayPlatform);
        final int _tmpPayType;
        _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
        _result.setPayType(_tmpPayType);
        final int _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _result.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDescribe;
        if (_cursor.isNull(_cursorIndexOfDescribe)) {
          _tmpDescribe = null;
        } else {
          _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        }
        _result.setDescribe(_tmpDescribe);
        final boolean _tmpVerifyStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVerifyStatus);
        _tmpVerifyStatus = _tmp != 0;
        _result.setVerifyStatus(_tmpVerifyStatus);
        final String _tmpPayAmount;
        if (_cursor.isNull(_cursorIndexOfPayAmount)) {
          _tmpPayAmount = null;
        } else {
          _tmpPayAmount = _cursor.getString(_cursorIndexOfPayAmount);
        }
        _result.setPayAmount(_tmpPayAmount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final Date _tmpCreateTime;
        _tmpCreateTime = DateConverter.toDate(_tmp_1);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final Date _tmpUpdateTime;
        _tmpUpdateTime = DateConverter.toDate(_tmp_2);
        _result.setUpdateTime(_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentInfo> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PaymentInfo> _result = new ArrayList<PaymentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentInfo _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbPaymentInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PaymentInfo> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PaymentInfo> _result = new ArrayList<PaymentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentInfo _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbPaymentInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PaymentInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PaymentInfo> _result = new ArrayList<PaymentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentInfo _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbPaymentInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PaymentInfo doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PaymentInfo _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecPaymentlibraryDbPaymentInfo(_cursor);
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

  @Override
  public int deleteAll() {
    // Forwards to the interface's default implementation, passing this DAO so that implementation
    // can call back into the methods above.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<PaymentInfo> findAll() {
    // Forwards to the interface default with this DAO as the receiver.
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public PaymentInfo find(final long id) {
    // Forwards the id to the interface default; note it takes a long while getPaymentInfo takes an
    // int.
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    // Forwards the parameter name and value unchanged to the interface default.
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<PaymentInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    // Forwards the column array, limit and offset to the interface default, a different overload
    // from the query-taking doQueryByLimit above.
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<PaymentInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    // Forwards to the interface default, like the paging overload above.
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  /**
   * Reports that no type converters need to be supplied at runtime; DateConverter is called
   * through its static methods instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one entity from the cursor's current row without moving the cursor, tolerating absent
   * columns. For example, a query selecting only id and order_no yields an entity with just those
   * two fields set, and the rest keep PaymentInfo's defaults.
   */
  private PaymentInfo __entityCursorConverter_comBelnetecPaymentlibraryDbPaymentInfo(
      Cursor cursor) {
    // getColumnIndex returns -1 for a missing column instead of throwing; because this method runs
    // once per row, the lookups are repeated for every row.
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "order_no");
    final int columnIndexOfOrderType = CursorUtil.getColumnIndex(cursor, "orderType");
    final int columnIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int columnIndexOfPrepayId = CursorUtil.getColumnIndex(cursor, "prepay_id");
    final int columnIndexOfOrderInfo = CursorUtil.getColumnIndex(cursor, "orderInfo");
    final int columnIndexOfPlatformNumber = CursorUtil.getColumnIndex(cursor, "platform_number");
    final int columnIndexOfPayPlatform = CursorUtil.getColumnIndex(cursor, "pay_platform");
    final int columnIndexOfPayType = CursorUtil.getColumnIndex(cursor, "pay_type");
    final int columnIndexOfPaymentStatus = CursorUtil.getColumnIndex(cursor, "payment_status");
    final int columnIndexOfDescribe = CursorUtil.getColumnIndex(cursor, "describe");
    final int columnIndexOfVerifyStatus = CursorUtil.getColumnIndex(cursor, "verify_status");
    final int columnIndexOfPayAmount = CursorUtil.getColumnIndex(cursor, "pay_amount");
    final int columnIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "create_time");
    final int columnIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "update_time");
    // The entity is created first so that any field whose column is absent keeps whatever value
    // the PaymentInfo constructor gives it.
    final PaymentInfo _item = new PaymentInfo();
    final int _tmpId;
    // Each field is guarded by its own -1 check, so a partial projection never reads a wrong or
    // out-of-range index.
    if (columnIndexOfId != -1) {
      _tmpId = cursor.getInt(columnIndexOfId);
      _item.setId(_tmpId);
    }
    final String _tmpOrderNo;
    if (columnIndexOfOrderNo != -1) {
      if (cursor.isNull(columnIndexOfOrderNo)) {
        _tmpOrderNo = null;
      } else {
        _tmpOrderNo = cursor.getString(columnIndexOfOrderNo);
      }
      _item.setOrderNo(_tmpOrderNo);
    }
    final int _tmpOrderType;
    if (columnIndexOfOrderType != -1) {
      _tmpOrderType = cursor.getInt(columnIndexOfOrderType);
      _item.setOrderType(_tmpOrderType);
    }
    final String _tmpUserId;
    if (columnIndexOfUserId != -1) {
      if (cursor.isNull(columnIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(columnIndexOfUserId);
      }
      _item.setUserId(_tmpUserId);
    }
    final String _tmpPrepayId;
    if (columnIndexOfPrepayId != -1) {
      if (cursor.isNull(columnIndexOfPrepayId)) {
        _tmpPrepayId = null;
      } else {
        _tmpPrepayId = cursor.getString(columnIndexOfPrepayId);
      }
      _item.setPrepayId(_tmpPrepayId);
    }
    final String _tmpOrderInfo;
    if (columnIndexOfOrderInfo != -1) {
      if (cursor.isNull(columnIndexOfOrderInfo)) {
        _tmpOrderInfo = null;
      } else {
        _tmpOrderInfo = cursor.getString(columnIndexOfOrderInfo);
      }
      _item.setOrderInfo(_tmpOrderInfo);
    }
    final String _tmpPlatformNumber;
    if (columnIndexOfPlatformNumber != -1) {
      if (cursor.isNull(columnIndexOfPlatformNumber)) {
        _tmpPlatformNumber = null;
      } else {
        _tmpPlatformNumber = cursor.getString(columnIndexOfPlatformNumber);
      }
      _item.setPlatformNumber(_tmpPlatformNumber);
    }
    final int _tmpPayPlatform;
    if (columnIndexOfPayPlatform != -1) {
      _tmpPayPlatform = cursor.getInt(columnIndexOfPayPlatform);
      _item.setPayPlatform(_tmpPayPlatform);
    }
    final int _tmpPayType;
    if (columnIndexOfPayType != -1) {
      _tmpPayType = cursor.getInt(columnIndexOfPayType);
      _item.setPayType(_tmpPayType);
    }
    final int _tmpPaymentStatus;
    if (columnIndexOfPaymentStatus != -1) {
      _tmpPaymentStatus = cursor.getInt(columnIndexOfPaymentStatus);
      _item.setPaymentStatus(_tmpPaymentStatus);
    }
    final String _tmpDescribe;
    if (columnIndexOfDescribe != -1) {
      if (cursor.isNull(columnIndexOfDescribe)) {
        _tmpDescribe = null;
      } else {
        _tmpDescribe = cursor.getString(columnIndexOfDescribe);
      }
      _item.setDescribe(_tmpDescribe);
    }
    final boolean _tmpVerifyStatus;
    if (columnIndexOfVerifyStatus != -1) {
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOfVerifyStatus);
      // As in the strict readers, any nonzero value becomes true.
      _tmpVerifyStatus = _tmp != 0;
      _item.setVerifyStatus(_tmpVerifyStatus);
    }
    final String _tmpPayAmount;
    if (columnIndexOfPayAmount != -1) {
      if (cursor.isNull(columnIndexOfPayAmount)) {
        _tmpPayAmount = null;
      } else {
        _tmpPayAmount = cursor.getString(columnIndexOfPayAmount);
      }
      _item.setPayAmount(_tmpPayAmount);
    }
    final String _tmp_1;
    final Date _tmpCreateTime;
    if (columnIndexOfCreateTime != -1) {
      if (cursor.isNull(columnIndexOfCreateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(columnIndexOfCreateTime);
      }
      // The date conversion runs only when the column is present; a present NULL cell passes null
      // to the converter.
      _tmpCreateTime = DateConverter.toDate(_tmp_1);
      _item.setCreateTime(_tmpCreateTime);
    }
    final String _tmp_2;
    final Date _tmpUpdateTime;
    if (columnIndexOfUpdateTime != -1) {
      if (cursor.isNull(columnIndexOfUpdateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(columnIndexOfUpdateTime);
      }
      _tmpUpdateTime = DateConverter.toDate(_tmp_2);
      _item.setUpdateTime(_tmpUpdateTime);
    }
    // The returned entity is a new object for every row, so list results never share instances.
    return _item;
  }
}
