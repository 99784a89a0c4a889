/*
 * Implements OrderDetailDao against a RoomDatabase. Three statement adapters built in the
 * constructor handle insert, delete and update, and the cursor methods run caller-supplied queries
 * and map rows back into OrderDetail objects. Each write runs in its own transaction that commits
 * only after setTransactionSuccessful, while reads go straight through DBUtil.query. getTableName
 * is not overridden, so OrderDetailDao's default "OrderDetail" applies.
 */
package com.belnetec.paymentlibrary.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.paymentlibrary.db.converter.BigDecimalConverter;
import com.belnetec.paymentlibrary.db.converter.DateConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDetailDao_Impl implements OrderDetailDao {
  // Every adapter and query here runs against this database, and the write methods open their
  // transactions on it.
  private final RoomDatabase __db;

  // Built once and reused, it prepares the INSERT OR REPLACE statement and binds an entity's
  // twelve fields to it.
  private final EntityInsertionAdapter<OrderDetail> __insertionAdapterOfOrderDetail;

  // Deletes by primary key and binds only id, so the other fields of the entity passed in do not
  // matter.
  private final EntityDeletionOrUpdateAdapter<OrderDetail> __deletionAdapterOfOrderDetail;

  // Rewrites all twelve columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<OrderDetail> __updateAdapterOfOrderDetail;

  public OrderDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderDetail = new EntityInsertionAdapter<OrderDetail>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new key, and an existing
        // nonzero id makes OR REPLACE remove that row and insert this one. So id 0 adds a row, and
        // id 7 with row 7 present replaces row 7.
        return "INSERT OR REPLACE INTO `OrderDetail` (`id`,`order_id`,`order_no`,`user_id`,`product_id`,`product_name`,`product_image`,`current_unit_price`,`quantity`,`total_price`,`create_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        // Parameter indexes follow the column list above: 1 is id, 8 current_unit_price, 9
        // quantity and 12 update_time, so reordering either side shifts every value into the wrong
        // column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        // A null string is bound as SQL NULL through bindNull instead of being passed to
        // bindString.
        if (value.getOrderNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        if (value.getProductImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductImage());
        }
        // The price is turned into a string first, and a null from the converter stores NULL in
        // the column.
        final String _tmpCurrentUnitPrice = BigDecimalConverter.toStr(value.getCurrentUnitPrice());
        if (_tmpCurrentUnitPrice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpCurrentUnitPrice);
        }
        // Primitive columns are bound without a null check, so an unset quantity stores 0.
        stmt.bindLong(9, value.getQuantity());
        final String _tmpTotalPrice = BigDecimalConverter.toStr(value.getTotalPrice());
        if (_tmpTotalPrice == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTotalPrice);
        }
        // Dates follow the same pattern: converted to a string, with NULL stored when the
        // converter returns null.
        final String _tmpCreateTime = DateConverter.fromDate(value.getCreateTime());
        if (_tmpCreateTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpCreateTime);
        }
        final String _tmpUpdateTime = DateConverter.fromDate(value.getUpdateTime());
        if (_tmpUpdateTime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpUpdateTime);
        }
      }
    };
    this.__deletionAdapterOfOrderDetail = new EntityDeletionOrUpdateAdapter<OrderDetail>(__db) {
      @Override
      protected String createQuery() {
        // Only the primary key picks the row, so an entity whose id matches no row deletes
        // nothing.
        return "DELETE FROM `OrderDetail` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOrderDetail = new EntityDeletionOrUpdateAdapter<OrderDetail>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE id comes from the same entity as the SET id, so the key never changes. OR
        // REPLACE removes any other row a new value would collide with on a unique constraint.
        return "UPDATE OR REPLACE `OrderDetail` SET `id` = ?,`order_id` = ?,`order_no` = ?,`user_id` = ?,`product_id` = ?,`product_name` = ?,`product_image` = ?,`current_unit_price` = ?,`quantity` = ?,`total_price` = ?,`create_time` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        // Indexes 1 to 12 follow the SET list, in the same order as the insert binding.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        if (value.getOrderNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        if (value.getProductImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductImage());
        }
        final String _tmpCurrentUnitPrice = BigDecimalConverter.toStr(value.getCurrentUnitPrice());
        if (_tmpCurrentUnitPrice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpCurrentUnitPrice);
        }
        stmt.bindLong(9, value.getQuantity());
        final String _tmpTotalPrice = BigDecimalConverter.toStr(value.getTotalPrice());
        if (_tmpTotalPrice == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTotalPrice);
        }
        final String _tmpCreateTime = DateConverter.fromDate(value.getCreateTime());
        if (_tmpCreateTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpCreateTime);
        }
        final String _tmpUpdateTime = DateConverter.fromDate(value.getUpdateTime());
        if (_tmpUpdateTime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpUpdateTime);
        }
        // The 13th parameter is the WHERE key, bound again from the entity's id.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public long insert(final OrderDetail t) {
    // Room rejects this blocking call while a suspending transaction is active on the current
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id, which for an id of 0 is the key SQLite assigned.
      final long _result = __insertionAdapterOfOrderDetail.insertAndReturnId(t);
      // Marked successful only after the insert returns, so if it throws, endTransaction in the
      // finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends OrderDetail> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per element in list order, and since the list shares one transaction, a
      // failure partway rolls back earlier rows too.
      final List<Long> _result = __insertionAdapterOfOrderDetail.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final OrderDetail... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like the list form but returns a primitive array of ids in argument order.
      final long[] _result = __insertionAdapterOfOrderDetail.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderDetail t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a missing row raises no error.
      __deletionAdapterOfOrderDetail.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderDetail... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the deletes run in this one transaction, so either all of them commit or none do.
      __deletionAdapterOfOrderDetail.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends OrderDetail> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderDetail.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OrderDetail... t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows each UPDATE touched, so three entities with two existing ids return 2 and no
      // arguments return 0.
      _total += __updateAdapterOfOrderDetail.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OrderDetail> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller built, outside any transaction, and the mapping below reads
    // columns by name, not position.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized from the cursor's row count, with rows mapped one at a time in cursor order.
      final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderDetail _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<OrderDetail> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Uses the same mapping as doQueryByLimit, so any ordering comes entirely from the caller's
    // query.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderDetail _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<OrderDetail> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // An empty result gives an empty list, never null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderDetail _item;
        _item = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public OrderDetail doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final OrderDetail _result;
      // Maps only the first row and ignores the rest, returning null when there is no row.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecPaymentlibraryDbOrderDetail(_cursor);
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
    // Runs the query through a cursor and returns the integer in the first column of its first
    // row, or 0 when there is no row.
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
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same contract as doDeleteAll: the first column of the first row as an int, or 0 for an empty
    // result.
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
    // This and the next three methods forward to IBaseDao's default bodies, passing this DAO as
    // the receiver.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<OrderDetail> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public OrderDetail find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  // This and the next overload take a string array, a limit and an offset instead of a prepared
  // query, and forward to IBaseDao's defaults.
  @Override
  public List<OrderDetail> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<OrderDetail> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // No converter instances are requested, since BigDecimalConverter and DateConverter are called
  // through static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row without moving the cursor, so callers must position it first.
  private OrderDetail __entityCursorConverter_comBelnetecPaymentlibraryDbOrderDetail(final Cursor cursor) {
    // Columns are found by name and -1 marks a missing one, so a query selecting only id and
    // quantity yields an entity with just those set and the other fields at null or 0.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "order_id");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "order_no");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "product_id");
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(cursor, "product_name");
    final int _cursorIndexOfProductImage = CursorUtil.getColumnIndex(cursor, "product_image");
    final int _cursorIndexOfCurrentUnitPrice = CursorUtil.getColumnIndex(cursor, "current_unit_price");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(cursor, "total_price");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "create_time");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "update_time");
    final OrderDetail _entity;
    _entity = new OrderDetail();
    // A missing id column leaves id at 0, which the insert statement would treat as a new row.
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
      // Text columns are checked for NULL first, so a stored NULL comes back as null.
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
    if (_cursorIndexOfProductId != -1) {
      final String _tmpProductId;
      if (cursor.isNull(_cursorIndexOfProductId)) {
        _tmpProductId = null;
      } else {
        _tmpProductId = cursor.getString(_cursorIndexOfProductId);
      }
      _entity.setProductId(_tmpProductId);
    }
    if (_cursorIndexOfProductName != -1) {
      final String _tmpProductName;
      if (cursor.isNull(_cursorIndexOfProductName)) {
        _tmpProductName = null;
      } else {
        _tmpProductName = cursor.getString(_cursorIndexOfProductName);
      }
      _entity.setProductName(_tmpProductName);
    }
    if (_cursorIndexOfProductImage != -1) {
      final String _tmpProductImage;
      if (cursor.isNull(_cursorIndexOfProductImage)) {
        _tmpProductImage = null;
      } else {
        _tmpProductImage = cursor.getString(_cursorIndexOfProductImage);
      }
      _entity.setProductImage(_tmpProductImage);
    }
    if (_cursorIndexOfCurrentUnitPrice != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCurrentUnitPrice)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCurrentUnitPrice);
      }
      // The raw text, or null, goes to the converter, and its result is stored as the price.
      final BigDecimal _tmpCurrentUnitPrice = BigDecimalConverter.toDecimal(_tmp);
      _entity.setCurrentUnitPrice(_tmpCurrentUnitPrice);
    }
    if (_cursorIndexOfQuantity != -1) {
      final int _tmpQuantity;
      _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
      _entity.setQuantity(_tmpQuantity);
    }
    if (_cursorIndexOfTotalPrice != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTotalPrice)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTotalPrice);
      }
      final BigDecimal _tmpTotalPrice = BigDecimalConverter.toDecimal(_tmp);
      _entity.setTotalPrice(_tmpTotalPrice);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCreateTime);
      }
      // Dates are rebuilt the same way, from the stored string through DateConverter.toDate.
      final Date _tmpCreateTime = DateConverter.toDate(_tmp);
      _entity.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfUpdateTime != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUpdateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUpdateTime);
      }
      final Date _tmpUpdateTime = DateConverter.toDate(_tmp);
      _entity.setUpdateTime(_tmpUpdateTime);
    }
    return _entity;
  }
}
