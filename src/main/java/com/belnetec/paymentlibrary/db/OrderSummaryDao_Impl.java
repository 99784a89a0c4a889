/*
 * Stores and reads OrderSummary rows through Room on top of SQLite. The constructor builds four
 * reusable statement objects against one database handle: an insert-or-replace, a delete by id, an
 * update by id and a delete by update-time cutoff. The write methods wrap each of these in its own
 * transaction. The fixed queries map every column of a `select *` row into a new OrderSummary,
 * turning the text-stored time columns into Date values through DateConverter. The raw-query
 * methods run whatever SupportSQLiteQuery the caller passes and share one tolerant row mapper,
 * while the remaining base-interface methods hand off to IBaseDao.DefaultImpls with this DAO as
 * receiver.
 */
package com.belnetec.paymentlibrary.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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
 * Every method here that writes or queries directly first calls
 * db.assertNotSuspendingTransaction(), the Room check against blocking database work inside a
 * suspending transaction; the delegating methods near the end do not call it themselves.
 */
public final class OrderSummaryDao_Impl implements OrderSummaryDao {
  /**
   * Single database handle shared by all adapters and the shared delete statement; it also owns
   * the begin/end transaction calls that every write method makes.
   */
  private final RoomDatabase db;

  /**
   * Holds the INSERT OR REPLACE statement; each insert call rebinds all 19 placeholders from one
   * entity before executing.
   */
  private final EntityInsertionAdapter<OrderSummary> __insertionAdapterOfOrderSummary;

  /**
   * Deletes by primary key only, so an entity passed for deletion needs just its id set correctly;
   * all other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<OrderSummary> __deletionAdapterOfOrderSummary;

  /**
   * Rewrites all 19 columns of the row whose id matches the entity's id, binding 20 values per
   * entity.
   */
  private final EntityDeletionOrUpdateAdapter<OrderSummary> __updateAdapterOfOrderSummary;

  /**
   * Reusable statement for the time-cutoff delete; every acquire() must be paired with release(),
   * which deleteOrderSummary does in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderSummary;

  /**
   * The database passed in must be the one that owns the OrderSummary table, because every
   * statement built below is prepared against it.
   */
  public OrderSummaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfOrderSummary = new EntityInsertionAdapter<OrderSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into SQL NULL, so a new entity with id 0 is inserted
        // without an explicit id, while id 7 is written as 7. OR REPLACE means a row that
        // conflicts on a unique key is replaced rather than making the insert fail. The column
        // order here fixes the bind positions 1 to 19 used in bind().
        return "INSERT OR REPLACE INTO `OrderSummary` (`id`,`order_id`,`order_no`,`user_id`,`merchant_id`,`product_amount_total`,`payment_amount`,`postage`,`order_status`,`create_time`,`update_time`,`delivery_time`,`completion_time`,` closure_time`,`payment_time`,`customer_remarks`,`order_from`,`payment_method`,`payment_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderSummary entity) {
        // Positions must follow the column list in createQuery() exactly; adding or reordering a
        // column means renumbering every later bind call.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOrderId());
        // Nullable text fields go through bindNull when absent, so the column stores SQL NULL
        // instead of a string; the same pattern repeats for positions 3 to 8 and 16.
        if (entity.getOrderNo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrderNo());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
        if (entity.getMerchantID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMerchantID());
        }
        if (entity.getProductAmountTotal() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProductAmountTotal());
        }
        if (entity.getPaymentAmount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPaymentAmount());
        }
        if (entity.getPostage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPostage());
        }
        // order_status is read from an int getter and widened to long for bindLong; the same holds
        // for positions 17 to 19.
        statement.bindLong(9, entity.getOrderStatus());
        // Each Date field is turned into text by DateConverter.fromDate before binding; a null
        // result stores SQL NULL. Positions 10 to 15 hold the six time columns in the order
        // create, update, delivery, completion, closure and payment.
        final String _tmp = DateConverter.fromDate(entity.getCreateTime());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(entity.getUpdateTime());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(entity.getDeliveryTime());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = DateConverter.fromDate(entity.getCompletionTime());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        // The closure column's name in the SQL begins with a space; this bind fills position 14,
        // which is that column.
        final String _tmp_4 = DateConverter.fromDate(entity.getClosureTime());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final String _tmp_5 = DateConverter.fromDate(entity.getPaymentTime());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        if (entity.getCustomerRemarks() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCustomerRemarks());
        }
        // The last three integer codes fill positions 17 to 19.
        statement.bindLong(17, entity.getOrderFrom());
        statement.bindLong(18, entity.getPaymentMethod());
        statement.bindLong(19, entity.getPaymentType());
      }
    };
    this.__deletionAdapterOfOrderSummary = new EntityDeletionOrUpdateAdapter<OrderSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key decides which row goes, so at most one row is removed per entity.
        return "DELETE FROM `OrderSummary` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderSummary entity) {
        // The single placeholder takes the entity's id; no other field is read.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfOrderSummary = new EntityDeletionOrUpdateAdapter<OrderSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 20 placeholders: 1 to 19 set every column, and 20 in the WHERE clause selects
        // the row. OR REPLACE applies SQLite's replace rule if the new values clash with another
        // row's unique key. A row whose id is absent matches nothing and counts as 0 changed rows.
        return "UPDATE OR REPLACE `OrderSummary` SET `id` = ?,`order_id` = ?,`order_no` = ?,`user_id` = ?,`merchant_id` = ?,`product_amount_total` = ?,`payment_amount` = ?,`postage` = ?,`order_status` = ?,`create_time` = ?,`update_time` = ?,`delivery_time` = ?,`completion_time` = ?,` closure_time` = ?,`payment_time` = ?,`customer_remarks` = ?,`order_from` = ?,`payment_method` = ?,`payment_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderSummary entity) {
        // Positions 1 to 19 mirror the insert adapter's binding order; keep the two bind() bodies
        // in step when columns change.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOrderId());
        if (entity.getOrderNo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrderNo());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
        if (entity.getMerchantID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMerchantID());
        }
        if (entity.getProductAmountTotal() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProductAmountTotal());
        }
        if (entity.getPaymentAmount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPaymentAmount());
        }
        if (entity.getPostage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPostage());
        }
        statement.bindLong(9, entity.getOrderStatus());
        final String _tmp = DateConverter.fromDate(entity.getCreateTime());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(entity.getUpdateTime());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(entity.getDeliveryTime());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = DateConverter.fromDate(entity.getCompletionTime());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final String _tmp_4 = DateConverter.fromDate(entity.getClosureTime());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final String _tmp_5 = DateConverter.fromDate(entity.getPaymentTime());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        if (entity.getCustomerRemarks() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCustomerRemarks());
        }
        statement.bindLong(17, entity.getOrderFrom());
        statement.bindLong(18, entity.getPaymentMethod());
        statement.bindLong(19, entity.getPaymentType());
        // The WHERE id takes the same id as SET id at position 1, so the key is rewritten to its
        // own value. For example, an entity with id 5 yields SET id = 5, … WHERE id = 5.
        statement.bindLong(20, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOrderSummary = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row whose update_time compares less than the single bound value, which
        // deleteOrderSummary supplies as a long.
        final String _query = "delete from OrderSummary WHERE update_time <?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OrderSummary orderSummary) {
    // The pattern here is used by every write method: begin, run the adapter, mark success, then
    // end in finally. An exception skips setTransactionSuccessful, so endTransaction rolls the
    // work back.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      final long _result = this.__insertionAdapterOfOrderSummary.insertAndReturnId(orderSummary);
      // Must come after the adapter call succeeds and before endTransaction; without it the insert
      // is discarded.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends OrderSummary> orderSummaryList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All entities are inserted inside one transaction, so a failure part way rolls back the
      // earlier rows too. The returned ids follow the list order.
      final List<Long> _result = this.__insertionAdapterOfOrderSummary.insertAndReturnIdsList(orderSummaryList);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final OrderSummary... orderSummaryList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // This is the varargs form; the returned array has one row id per argument, in argument
      // order, all written in one transaction.
      final long[] _resultArray = this.__insertionAdapterOfOrderSummary.insertAndReturnIdsArray(orderSummaryList);
      this.db.setTransactionSuccessful();
      return _resultArray;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderSummary orderSummary) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle() removes the row matching the entity's id. The affected-row count it produces is
      // not returned, so a missing row is silently ignored.
      this.__deletionAdapterOfOrderSummary.handle(orderSummary);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderSummary... orderSummaryList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All entities are deleted in one transaction; if any delete throws, none of them take
      // effect.
      this.__deletionAdapterOfOrderSummary.handleMultiple(orderSummaryList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends OrderSummary> orderSummaryList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The list overload runs the same per-id delete for each element inside a single
      // transaction.
      this.__deletionAdapterOfOrderSummary.handleMultiple(orderSummaryList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final OrderSummary... orderSummaryList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The total counts rows actually changed. For example, three entities of which two ids exist
      // in the table give 2, because the third WHERE id matches nothing.
      int _total = 0;
      _total += this.__updateAdapterOfOrderSummary.handleMultiple(orderSummaryList);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int deleteOrderSummary(final long endTime) {
    this.db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding. Binding happens outside the try, so any
    // failure there skips the release in the finally below.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOrderSummary.acquire();
    int _argIndex = 1;
    // The cutoff is bound as a long and compared with update_time, which the adapters above store
    // as DateConverter text.
    _stmt.bindLong(_argIndex, endTime);
    try {
      this.db.beginTransaction();
      try {
        // Returns the number of deleted rows, for example 0 when no row's update_time is below the
        // cutoff.
        final int _result = _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        this.db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the shared statement even when the transaction or
      // the delete throws, so later calls can reuse it.
      this.__preparedStmtOfDeleteOrderSummary.release(_stmt);
    }
  }

  @Override
  public List<OrderSummary> getAllPaymentOrderList(final String orderId, final String orderType) {
    // A null argument disables its filter, because `? IS NULL` is then true for every row. For
    // example, orderId null with orderType "2" returns all rows whose order_from equals "2", and
    // both null return the whole table.
    final String _sql = "select * from OrderSummary WHERE (? IS NULL OR order_id=?) AND (? IS NULL OR order_from=?)";
    // Room pools these query objects; the acquired statement holds four arguments and is released
    // in the finally block at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Each filter value is bound twice, at positions 1 and 2 for orderId and 3 and 4 for
    // orderType, because each appears twice in the SQL.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 3;
    if (orderType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderType);
    }
    _argIndex = 4;
    if (orderType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderType);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. Because the
      // query is `select *`, every entity column must exist in the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMerchantID = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfProductAmountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "product_amount_total");
      final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_amount");
      final int _cursorIndexOfPostage = CursorUtil.getColumnIndexOrThrow(_cursor, "postage");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
      final int _cursorIndexOfCompletionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_time");
      // The lookup uses the same leading-space column name as the insert and update SQL; changing
      // one spelling without the others breaks the lookup.
      final int _cursorIndexOfClosureTime = CursorUtil.getColumnIndexOrThrow(_cursor, " closure_time");
      final int _cursorIndexOfPaymentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_time");
      final int _cursorIndexOfCustomerRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_remarks");
      final int _cursorIndexOfOrderFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "order_from");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      // The list is presized to the row count; when no row matches, the method returns an empty
      // list rather than null.
      final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderSummary _item = new OrderSummary();
        final int _tmpId;
        // id and order_id are read with getInt even though the insert binds them as long, so
        // values outside the int range would not round-trip.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpOrderNo;
        // The isNull check keeps SQL NULL as a Java null for text fields instead of whatever
        // getString would produce.
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        _item.setOrderNo(_tmpOrderNo);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpMerchantID;
        if (_cursor.isNull(_cursorIndexOfMerchantID)) {
          _tmpMerchantID = null;
        } else {
          _tmpMerchantID = _cursor.getString(_cursorIndexOfMerchantID);
        }
        _item.setMerchantID(_tmpMerchantID);
        final String _tmpProductAmountTotal;
        if (_cursor.isNull(_cursorIndexOfProductAmountTotal)) {
          _tmpProductAmountTotal = null;
        } else {
          _tmpProductAmountTotal = _cursor.getString(_cursorIndexOfProductAmountTotal);
        }
        _item.setProductAmountTotal(_tmpProductAmountTotal);
        final String _tmpPaymentAmount;
        if (_cursor.isNull(_cursorIndexOfPaymentAmount)) {
          _tmpPaymentAmount = null;
        } else {
          _tmpPaymentAmount = _cursor.getString(_cursorIndexOfPaymentAmount);
        }
        _item.setPaymentAmount(_tmpPaymentAmount);
        final String _tmpPostage;
        if (_cursor.isNull(_cursorIndexOfPostage)) {
          _tmpPostage = null;
        } else {
          _tmpPostage = _cursor.getString(_cursorIndexOfPostage);
        }
        _item.setPostage(_tmpPostage);
        final int _tmpOrderStatus;
        _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        _item.setOrderStatus(_tmpOrderStatus);
        // Each time column is read as text, or null, and handed to DateConverter.toDate; what a
        // null or malformed string becomes is decided there.
        final Date _tmpCreateTime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _tmpCreateTime = DateConverter.toDate(_tmp);
        _item.setCreateTime(_tmpCreateTime);
        final Date _tmpUpdateTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp_1);
        _item.setUpdateTime(_tmpUpdateTime);
        final Date _tmpDeliveryTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        _tmpDeliveryTime = DateConverter.toDate(_tmp_2);
        _item.setDeliveryTime(_tmpDeliveryTime);
        final Date _tmpCompletionTime;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCompletionTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCompletionTime);
        }
        _tmpCompletionTime = DateConverter.toDate(_tmp_3);
        _item.setCompletionTime(_tmpCompletionTime);
        final Date _tmpClosureTime;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClosureTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfClosureTime);
        }
        _tmpClosureTime = DateConverter.toDate(_tmp_4);
        _item.setClosureTime(_tmpClosureTime);
        final Date _tmpPaymentTime;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentTime);
        }
        _tmpPaymentTime = DateConverter.toDate(_tmp_5);
        _item.setPaymentTime(_tmpPaymentTime);
        final String _tmpCustomerRemarks;
        if (_cursor.isNull(_cursorIndexOfCustomerRemarks)) {
          _tmpCustomerRemarks = null;
        } else {
          _tmpCustomerRemarks = _cursor.getString(_cursorIndexOfCustomerRemarks);
        }
        _item.setCustomerRemarks(_tmpCustomerRemarks);
        final int _tmpOrderFrom;
        _tmpOrderFrom = _cursor.getInt(_cursorIndexOfOrderFrom);
        _item.setOrderFrom(_tmpOrderFrom);
        final int _tmpPaymentMethod;
        _tmpPaymentMethod = _cursor.getInt(_cursorIndexOfPaymentMethod);
        _item.setPaymentMethod(_tmpPaymentMethod);
        final int _tmpPaymentType;
        _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
        _item.setPaymentType(_tmpPaymentType);
        _result.add(_item);
      }
      // Rows appear in the order SQLite returned them, since the query has no ORDER BY.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally lets the statement be
      // reused even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderSummary getPaymentOrder(final int orderId) {
    // Matches on order_id, not on the primary key id, so several rows could qualify.
    final String _sql = "select * from OrderSummary WHERE order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int orderId is bound as a long into the single placeholder.
    _statement.bindLong(_argIndex, orderId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMerchantID = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfProductAmountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "product_amount_total");
      final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_amount");
      final int _cursorIndexOfPostage = CursorUtil.getColumnIndexOrThrow(_cursor, "postage");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
      final int _cursorIndexOfCompletionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_time");
      final int _cursorIndexOfClosureTime = CursorUtil.getColumnIndexOrThrow(_cursor, " closure_time");
      final int _cursorIndexOfPaymentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_time");
      final int _cursorIndexOfCustomerRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_remarks");
      final int _cursorIndexOfOrderFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "order_from");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      final OrderSummary _result;
      // Only the first returned row is mapped; any further rows with the same order_id are
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new OrderSummary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        _result.setOrderNo(_tmpOrderNo);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpMerchantID;
        if (_cursor.isNull(_cursorIndexOfMerchantID)) {
          _tmpMerchantID = null;
        } else {
          _tmpMerchantID = _cursor.getString(_cursorIndexOfMerchantID);
        }
        _result.setMerchantID(_tmpMerchantID);
        final String _tmpProductAmountTotal;
        if (_cursor.isNull(_cursorIndexOfProductAmountTotal)) {
          _tmpProductAmountTotal = null;
        } else {
          _tmpProductAmountTotal = _cursor.getString(_cursorIndexOfProductAmountTotal);
        }
        _result.setProductAmountTotal(_tmpProductAmountTotal);
        final String _tmpPaymentAmount;
        if (_cursor.isNull(_cursorIndexOfPaymentAmount)) {
          _tmpPaymentAmount = null;
        } else {
          _tmpPaymentAmount = _cursor.getString(_cursorIndexOfPaymentAmount);
        }
        _result.setPaymentAmount(_tmpPaymentAmount);
        final String _tmpPostage;
        if (_cursor.isNull(_cursorIndexOfPostage)) {
          _tmpPostage = null;
        } else {
          _tmpPostage = _cursor.getString(_cursorIndexOfPostage);
        }
        _result.setPostage(_tmpPostage);
        final int _tmpOrderStatus;
        _tmpOrderStatus = _cursor.getInt(_cursorIndexOfOrderStatus);
        _result.setOrderStatus(_tmpOrderStatus);
        final Date _tmpCreateTime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _tmpCreateTime = DateConverter.toDate(_tmp);
        _result.setCreateTime(_tmpCreateTime);
        final Date _tmpUpdateTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DateConverter.toDate(_tmp_1);
        _result.setUpdateTime(_tmpUpdateTime);
        final Date _tmpDeliveryTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        _tmpDeliveryTime = DateConverter.toDate(_tmp_2);
        _result.setDeliveryTime(_tmpDeliveryTime);
        final Date _tmpCompletionTime;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCompletionTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCompletionTime);
        }
        _tmpCompletionTime = DateConverter.toDate(_tmp_3);
        _result.setCompletionTime(_tmpCompletionTime);
        final Date _tmpClosureTime;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClosureTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfClosureTime);
        }
        _tmpClosureTime = DateConverter.toDate(_tmp_4);
        _result.setClosureTime(_tmpClosureTime);
        final Date _tmpPaymentTime;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentTime);
        }
        _tmpPaymentTime = DateConverter.toDate(_tmp_5);
        _result.setPaymentTime(_tmpPaymentTime);
        final String _tmpCustomerRemarks;
        if (_cursor.isNull(_cursorIndexOfCustomerRemarks)) {
          _tmpCustomerRemarks = null;
        } else {
          _tmpCustomerRemarks = _cursor.getString(_cursorIndexOfCustomerRemarks);
        }
        _result.setCustomerRemarks(_tmpCustomerRemarks);
        final int _tmpOrderFrom;
        _tmpOrderFrom = _cursor.getInt(_cursorIndexOfOrderFrom);
        _result.setOrderFrom(_tmpOrderFrom);
        final int _tmpPaymentMethod;
        _tmpPaymentMethod = _cursor.getInt(_cursorIndexOfPaymentMethod);
        _result.setPaymentMethod(_tmpPaymentMethod);
        final int _tmpPaymentType;
        _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
        _result.setPaymentType(_tmpPaymentType);
      } else {
        // With no matching row the caller gets null, so it must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and maps each row with the tolerant converter, so the query may
   * select only some columns. Unlike the fixed queries, the query object is not released here.
   */
  @Override
  public List<OrderSummary> doQueryByLimit(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderSummary _item;
        _item = __entityCursorConverter_belneTecPaymentLibraryDbOrderSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * This method's body is identical to doQueryByLimit; the ordering and limits come entirely from
   * the SQL inside the query passed in.
   */
  @Override
  public List<OrderSummary> doQueryByOrder(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderSummary _item;
        _item = __entityCursorConverter_belneTecPaymentLibraryDbOrderSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns every row the supplied query yields, or an empty list when it yields none.
   */
  @Override
  public List<OrderSummary> doFindAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderSummary _item;
        _item = __entityCursorConverter_belneTecPaymentLibraryDbOrderSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row of the supplied query's result and returns null when there is none.
   */
  @Override
  public OrderSummary doFind(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final OrderSummary _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_belneTecPaymentLibraryDbOrderSummary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads column 0 of the first row as an int and returns 0 if no row comes back. For example, a
   * query whose single row holds 3 returns 3.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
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
   * Uses the same first-row, first-column rule as doDeleteAll, so what the number means depends on
   * the SQL the caller supplied.
   */
  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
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
   * This and the following methods delegate to the shared default implementations in IBaseDao,
   * passing this DAO as the receiver.
   */
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<OrderSummary> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public OrderSummary find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  /**
   * The String-array overload is distinct from the SupportSQLiteQuery one above and goes to the
   * base interface's default.
   */
  @Override
  public List<OrderSummary> doQueryByLimit(final String[] string, final int limit,
      final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<OrderSummary> doQueryByOrder(final String[] string, final int limit,
      final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  /**
   * Reports no required converter classes, as an empty immutable list; DateConverter is called
   * through static methods instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row, which the caller positions with moveToNext or moveToFirst.
   * Columns are looked up on every call, and any column the query did not select is skipped.
   */
  private OrderSummary __entityCursorConverter_belneTecPaymentLibraryDbOrderSummary(@NonNull
      final Cursor cursor) {
    // CursorUtil.getColumnIndex yields -1 for an absent column instead of throwing, which lets
    // partial projections work.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "order_id");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "order_no");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfMerchantID = CursorUtil.getColumnIndex(cursor, "merchant_id");
    final int _cursorIndexOfProductAmountTotal = CursorUtil.getColumnIndex(cursor, "product_amount_total");
    final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndex(cursor, "payment_amount");
    final int _cursorIndexOfPostage = CursorUtil.getColumnIndex(cursor, "postage");
    final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndex(cursor, "order_status");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "create_time");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "update_time");
    final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndex(cursor, "delivery_time");
    final int _cursorIndexOfCompletionTime = CursorUtil.getColumnIndex(cursor, "completion_time");
    final int _cursorIndexOfClosureTime = CursorUtil.getColumnIndex(cursor, " closure_time");
    final int _cursorIndexOfPaymentTime = CursorUtil.getColumnIndex(cursor, "payment_time");
    final int _cursorIndexOfCustomerRemarks = CursorUtil.getColumnIndex(cursor, "customer_remarks");
    final int _cursorIndexOfOrderFrom = CursorUtil.getColumnIndex(cursor, "order_from");
    final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndex(cursor, "payment_method");
    final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndex(cursor, "payment_type");
    // Fields whose column is absent keep whatever value a new OrderSummary starts with.
    final OrderSummary _entity = new OrderSummary();
    // Each guard tests for -1. For example, a query selecting only id and order_no sets those two
    // fields and leaves the other seventeen untouched.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfOrderId != -1) {
      final int _tmpOrderId;
      _tmpOrderId = cursor.getInt(_cursorIndexOfOrderId);
      _entity.setOrderId(_tmpOrderId);
    }
    if (_cursorIndexOfOrderNo != -1) {
      final String _tmpOrderNo;
      if (cursor.isNull(_cursorIndexOfOrderNo)) {
        _tmpOrderNo = null;
      } else {
        _tmpOrderNo = cursor.getString(_cursorIndexOfOrderNo);
      }
      _entity.setOrderNo(_tmpOrderNo);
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
    if (_cursorIndexOfMerchantID != -1) {
      final String _tmpMerchantID;
      if (cursor.isNull(_cursorIndexOfMerchantID)) {
        _tmpMerchantID = null;
      } else {
        _tmpMerchantID = cursor.getString(_cursorIndexOfMerchantID);
      }
      _entity.setMerchantID(_tmpMerchantID);
    }
    if (_cursorIndexOfProductAmountTotal != -1) {
      final String _tmpProductAmountTotal;
      if (cursor.isNull(_cursorIndexOfProductAmountTotal)) {
        _tmpProductAmountTotal = null;
      } else {
        _tmpProductAmountTotal = cursor.getString(_cursorIndexOfProductAmountTotal);
      }
      _entity.setProductAmountTotal(_tmpProductAmountTotal);
    }
    if (_cursorIndexOfPaymentAmount != -1) {
      final String _tmpPaymentAmount;
      if (cursor.isNull(_cursorIndexOfPaymentAmount)) {
        _tmpPaymentAmount = null;
      } else {
        _tmpPaymentAmount = cursor.getString(_cursorIndexOfPaymentAmount);
      }
      _entity.setPaymentAmount(_tmpPaymentAmount);
    }
    if (_cursorIndexOfPostage != -1) {
      final String _tmpPostage;
      if (cursor.isNull(_cursorIndexOfPostage)) {
        _tmpPostage = null;
      } else {
        _tmpPostage = cursor.getString(_cursorIndexOfPostage);
      }
      _entity.setPostage(_tmpPostage);
    }
    if (_cursorIndexOfOrderStatus != -1) {
      final int _tmpOrderStatus;
      _tmpOrderStatus = cursor.getInt(_cursorIndexOfOrderStatus);
      _entity.setOrderStatus(_tmpOrderStatus);
    }
    // Time columns present in the projection still pass through DateConverter.toDate, so a null or
    // text value is converted the same way as in the fixed queries.
    if (_cursorIndexOfCreateTime != -1) {
      final Date _tmpCreateTime;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCreateTime);
      }
      _tmpCreateTime = DateConverter.toDate(_tmp);
      _entity.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfUpdateTime != -1) {
      final Date _tmpUpdateTime;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUpdateTime);
      }
      _tmpUpdateTime = DateConverter.toDate(_tmp_1);
      _entity.setUpdateTime(_tmpUpdateTime);
    }
    if (_cursorIndexOfDeliveryTime != -1) {
      final Date _tmpDeliveryTime;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfDeliveryTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfDeliveryTime);
      }
      _tmpDeliveryTime = DateConverter.toDate(_tmp_2);
      _entity.setDeliveryTime(_tmpDeliveryTime);
    }
    if (_cursorIndexOfCompletionTime != -1) {
      final Date _tmpCompletionTime;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfCompletionTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfCompletionTime);
      }
      _tmpCompletionTime = DateConverter.toDate(_tmp_3);
      _entity.setCompletionTime(_tmpCompletionTime);
    }
    if (_cursorIndexOfClosureTime != -1) {
      final Date _tmpClosureTime;
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfClosureTime)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfClosureTime);
      }
      _tmpClosureTime = DateConverter.toDate(_tmp_4);
      _entity.setClosureTime(_tmpClosureTime);
    }
    if (_cursorIndexOfPaymentTime != -1) {
      final Date _tmpPaymentTime;
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfPaymentTime)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfPaymentTime);
      }
      _tmpPaymentTime = DateConverter.toDate(_tmp_5);
      _entity.setPaymentTime(_tmpPaymentTime);
    }
    if (_cursorIndexOfCustomerRemarks != -1) {
      final String _tmpCustomerRemarks;
      if (cursor.isNull(_cursorIndexOfCustomerRemarks)) {
        _tmpCustomerRemarks = null;
      } else {
        _tmpCustomerRemarks = cursor.getString(_cursorIndexOfCustomerRemarks);
      }
      _entity.setCustomerRemarks(_tmpCustomerRemarks);
    }
    if (_cursorIndexOfOrderFrom != -1) {
      final int _tmpOrderFrom;
      _tmpOrderFrom = cursor.getInt(_cursorIndexOfOrderFrom);
      _entity.setOrderFrom(_tmpOrderFrom);
    }
    if (_cursorIndexOfPaymentMethod != -1) {
      final int _tmpPaymentMethod;
      _tmpPaymentMethod = cursor.getInt(_cursorIndexOfPaymentMethod);
      _entity.setPaymentMethod(_tmpPaymentMethod);
    }
    if (_cursorIndexOfPaymentType != -1) {
      final int _tmpPaymentType;
      _tmpPaymentType = cursor.getInt(_cursorIndexOfPaymentType);
      _entity.setPaymentType(_tmpPaymentType);
    }
    // The returned entity is always non-null, even when the projection matched none of the known
    // columns.
    return _entity;
  }
}
