/*
 * Stores and loads BasicGoods rows through a Room database, using one table whose seventeen
 * columns match the entity's properties. The constructor builds three entity adapters and one
 * shared delete statement once, and every write method then uses them inside its own transaction.
 * The read methods turn cursor rows back into BasicGoods objects, and exchangeDesc is flattened to
 * one string by StringListConverter on every write and rebuilt from that string on every read. The
 * generic IBaseDao operations are delegated to IBaseDao.DefaultImpls with this instance as the
 * DAO. Each bind method must list its parameters in the same order as the columns in its SQL text.
 */
package com.belnetec.db.entity.goods;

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

import com.belnetec.db.converter.StringListConverter;
import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BasicGoodsDao_Impl implements BasicGoodsDao {
  // The database that every statement, cursor and transaction in this class runs against. Each
  // public method that touches it first calls assertNotSuspendingTransaction, so these blocking
  // calls are rejected while a coroutine-style transaction is suspended.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so inserting an object whose id matches a stored row
  // overwrites that row instead of failing on the key.
  private final EntityInsertionAdapter<BasicGoods> __insertionAdapterOfBasicGoods;

  // Deletes by id alone; the other fields of the passed object play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<BasicGoods> __deletionAdapterOfBasicGoods;

  // Rewrites every column of the row whose id matches, including id itself, which is bound a
  // second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<BasicGoods> __updateAdapterOfBasicGoods;

  // Pooled statement for the delete by goodsType and goodsChannel. Every acquire must be paired
  // with a release, as in delete(String, String), or the next caller cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds all adapters and the shared statement up front, so their SQL text is fixed for the life
  // of this object and each call only binds values.
  public BasicGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasicGoods = new EntityInsertionAdapter<BasicGoods>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column. For example, an
        // object with id 0 is inserted without an explicit key, while one with id 7 keeps 7 and,
        // because of OR REPLACE, replaces any stored row 7.
        return "INSERT OR REPLACE INTO `BasicGoods` (`id`,`goodsId`,`goodsName`,`originalPrice`,`presentPrice`,`discount`,`goodsType`,`goodsChannel`,`goodsNum`,`goodsInventory`,`gift`,`selected`,`goodsLabel`,`buttonLabel`,`goodBottomLabel`,`sort`,`exchangeDesc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BasicGoods value) {
        // Parameters 1 to 17 follow the column list above in order. Nullable String fields are
        // bound as SQL NULL when null, while id, goodsNum and selected are primitives and are
        // bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getGoodsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsName());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginalPrice());
        }
        if (value.getPresentPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPresentPrice());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscount());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsType());
        }
        if (value.getGoodsChannel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsChannel());
        }
        // goodsNum is bound with no null check, so a missing count is stored as its numeric value
        // rather than NULL.
        stmt.bindLong(9, value.getGoodsNum());
        if (value.getGoodsInventory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGoodsInventory());
        }
        if (value.getGift() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGift());
        }
        stmt.bindLong(12, value.getSelected());
        if (value.getGoodsLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoodsLabel());
        }
        if (value.getButtonLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getButtonLabel());
        }
        if (value.getGoodBottomLabel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGoodBottomLabel());
        }
        if (value.getSort() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSort());
        }
        // The exchangeDesc list is stored as a single string made by StringListConverter.toStr,
        // and a null result from it is stored as SQL NULL.
        final String _tmp;
        _tmp = StringListConverter.toStr(value.getExchangeDesc());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBasicGoods = new EntityDeletionOrUpdateAdapter<BasicGoods>(__db) {
      @Override
      protected String createQuery() {
        // Only the primary key is matched, so deleting an object whose id has no stored row
        // changes nothing.
        return "DELETE FROM `BasicGoods` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BasicGoods value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBasicGoods = new EntityDeletionOrUpdateAdapter<BasicGoods>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that if the new values clash with a constraint on another row, that row
        // is removed instead of the update failing.
        return "UPDATE OR REPLACE `BasicGoods` SET `id` = ?,`goodsId` = ?,`goodsName` = ?,`originalPrice` = ?,`presentPrice` = ?,`discount` = ?,`goodsType` = ?,`goodsChannel` = ?,`goodsNum` = ?,`goodsInventory` = ?,`gift` = ?,`selected` = ?,`goodsLabel` = ?,`buttonLabel` = ?,`goodBottomLabel` = ?,`sort` = ?,`exchangeDesc` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BasicGoods value) {
        // Parameters 1 to 17 bind the SET values in the same order as the insert adapter, so any
        // column added there must be added here as well.
        stmt.bindLong(1, value.getId());
        if (value.getGoodsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsName());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginalPrice());
        }
        if (value.getPresentPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPresentPrice());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscount());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsType());
        }
        if (value.getGoodsChannel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsChannel());
        }
        stmt.bindLong(9, value.getGoodsNum());
        if (value.getGoodsInventory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGoodsInventory());
        }
        if (value.getGift() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGift());
        }
        stmt.bindLong(12, value.getSelected());
        if (value.getGoodsLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoodsLabel());
        }
        if (value.getButtonLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getButtonLabel());
        }
        if (value.getGoodBottomLabel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGoodBottomLabel());
        }
        if (value.getSort() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSort());
        }
        final String _tmp;
        _tmp = StringListConverter.toStr(value.getExchangeDesc());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        // Parameter 18 fills WHERE `id` = ?, using the same id as parameter 1, so the update never
        // moves a row to a different key.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because = never matches NULL in SQL, a null goodsType or goodsChannel passed to
        // delete(String, String) removes no rows.
        final String _query = "DELETE FROM BasicGoods where goodsType =? and goodsChannel=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BasicGoods t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBasicGoods.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends BasicGoods> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBasicGoods.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final BasicGoods... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfBasicGoods.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BasicGoods t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBasicGoods.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BasicGoods... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBasicGoods.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends BasicGoods> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBasicGoods.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BasicGoods... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfBasicGoods.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String goodsType, final String goodsChannel) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement from the pool. It must go back through release at the end of this
    // method, and the finally block below guarantees that.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (goodsType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, goodsType);
    }
    // The index is set explicitly for each parameter; it must match the position of the ? for
    // goodsChannel in the SQL.
    _argIndex = 2;
    if (goodsChannel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, goodsChannel);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released only after endTransaction, so the statement is handed back once the transaction
      // is closed.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<BasicGoods> getGoodsList(final String goodsType, final String goodsChannel) {
    final String _sql = "select * from BasicGoods where goodsType =? and goodsChannel=? ORDER BY sort";
    // Acquires a pooled query sized for two arguments. It is released in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (goodsType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsType);
    }
    _argIndex = 2;
    if (goodsChannel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsChannel);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if the fixed SELECT * result lacks any entity column.
      // This differs from the row helper used by the generic queries, which skips absent columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfPresentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "presentPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsChannel");
      final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
      final int _cursorIndexOfGoodsInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsInventory");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGoodsLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLabel");
      final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
      final int _cursorIndexOfGoodBottomLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "goodBottomLabel");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfExchangeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeDesc");
      // The list is presized to the cursor's row count; an empty result returns an empty list,
      // never null.
      final List<BasicGoods> _result = new ArrayList<BasicGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasicGoods _item;
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpGoodsName;
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _tmpGoodsName = null;
        } else {
          _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        // goodsId and goodsName go through the constructor, while every other field is set
        // afterwards through its setter.
        _item = new BasicGoods(_tmpGoodsId,_tmpGoodsName);
        final int _tmpId;
        // id, goodsNum and selected are read with getInt and have no null check, so a NULL stored
        // in those columns comes back as a number.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getString(_cursorIndexOfOriginalPrice);
        }
        _item.setOriginalPrice(_tmpOriginalPrice);
        final String _tmpPresentPrice;
        if (_cursor.isNull(_cursorIndexOfPresentPrice)) {
          _tmpPresentPrice = null;
        } else {
          _tmpPresentPrice = _cursor.getString(_cursorIndexOfPresentPrice);
        }
        _item.setPresentPrice(_tmpPresentPrice);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _item.setDiscount(_tmpDiscount);
        final String _tmpGoodsType;
        if (_cursor.isNull(_cursorIndexOfGoodsType)) {
          _tmpGoodsType = null;
        } else {
          _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
        }
        _item.setGoodsType(_tmpGoodsType);
        final String _tmpGoodsChannel;
        if (_cursor.isNull(_cursorIndexOfGoodsChannel)) {
          _tmpGoodsChannel = null;
        } else {
          _tmpGoodsChannel = _cursor.getString(_cursorIndexOfGoodsChannel);
        }
        _item.setGoodsChannel(_tmpGoodsChannel);
        final int _tmpGoodsNum;
        _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
        _item.setGoodsNum(_tmpGoodsNum);
        final String _tmpGoodsInventory;
        if (_cursor.isNull(_cursorIndexOfGoodsInventory)) {
          _tmpGoodsInventory = null;
        } else {
          _tmpGoodsInventory = _cursor.getString(_cursorIndexOfGoodsInventory);
        }
        _item.setGoodsInventory(_tmpGoodsInventory);
        final String _tmpGift;
        if (_cursor.isNull(_cursorIndexOfGift)) {
          _tmpGift = null;
        } else {
          _tmpGift = _cursor.getString(_cursorIndexOfGift);
        }
        _item.setGift(_tmpGift);
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        _item.setSelected(_tmpSelected);
        final String _tmpGoodsLabel;
        if (_cursor.isNull(_cursorIndexOfGoodsLabel)) {
          _tmpGoodsLabel = null;
        } else {
          _tmpGoodsLabel = _cursor.getString(_cursorIndexOfGoodsLabel);
        }
        _item.setGoodsLabel(_tmpGoodsLabel);
        final String _tmpButtonLabel;
        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
          _tmpButtonLabel = null;
        } else {
          _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
        }
        _item.setButtonLabel(_tmpButtonLabel);
        final String _tmpGoodBottomLabel;
        if (_cursor.isNull(_cursorIndexOfGoodBottomLabel)) {
          _tmpGoodBottomLabel = null;
        } else {
          _tmpGoodBottomLabel = _cursor.getString(_cursorIndexOfGoodBottomLabel);
        }
        _item.setGoodBottomLabel(_tmpGoodBottomLabel);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final List<String> _tmpExchangeDesc;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExchangeDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExchangeDesc);
        }
        // The stored string, or null for SQL NULL, is handed to StringListConverter.toList to
        // rebuild the list that toStr produced when the row was written.
        _tmpExchangeDesc = StringListConverter.toList(_tmp);
        _item.setExchangeDesc(_tmpExchangeDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen here, on success or on
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BasicGoods> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<BasicGoods> _result = new ArrayList<BasicGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasicGoods _item;
        _item = __entityCursorConverter_comBelnetecDbEntityGoodsBasicGoods(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BasicGoods> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<BasicGoods> _result = new ArrayList<BasicGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasicGoods _item;
        _item = __entityCursorConverter_comBelnetecDbEntityGoodsBasicGoods(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BasicGoods> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<BasicGoods> _result = new ArrayList<BasicGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasicGoods _item;
        _item = __entityCursorConverter_comBelnetecDbEntityGoodsBasicGoods(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public BasicGoods doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final BasicGoods _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityGoodsBasicGoods(_cursor);
      } else {
        _result = null;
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
  public int doDeleteByParams(SupportSQLiteQuery query) {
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
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<BasicGoods> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public BasicGoods find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<BasicGoods> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<BasicGoods> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Returns an empty list, because StringListConverter is called through static methods here and
  // no converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one BasicGoods from the cursor's current row. getColumnIndex returns -1 for a column
  // that is not in the result, and that field is then skipped. For example, for SELECT id,
  // goodsName the goodsId index is -1, so the constructor gets (null, name), setId runs, and no
  // other setter is called.
  private BasicGoods __entityCursorConverter_comBelnetecDbEntityGoodsBasicGoods(
      Cursor cursor) {
    // Column indexes are looked up again on every call, which means once per row for the list
    // queries.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id"); 
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId"); 
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName"); 
    final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndex(cursor, "originalPrice"); 
    final int _cursorIndexOfPresentPrice = CursorUtil.getColumnIndex(cursor, "presentPrice"); 
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(cursor, "discount"); 
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType"); 
    final int _cursorIndexOfGoodsChannel = CursorUtil.getColumnIndex(cursor, "goodsChannel"); 
    final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndex(cursor, "goodsNum"); 
    final int _cursorIndexOfGoodsInventory = CursorUtil.getColumnIndex(cursor, "goodsInventory"); 
    final int _cursorIndexOfGift = CursorUtil.getColumnIndex(cursor, "gift"); 
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "selected"); 
    final int _cursorIndexOfGoodsLabel = CursorUtil.getColumnIndex(cursor, "goodsLabel"); 
    final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndex(cursor, "buttonLabel"); 
    final int _cursorIndexOfGoodBottomLabel = CursorUtil.getColumnIndex(cursor, "goodBottomLabel"); 
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort"); 
    final int _cursorIndexOfExchangeDesc = CursorUtil.getColumnIndex(cursor, "exchangeDesc"); 
    final com.belnetec.db.entity.goods.BasicGoods _entity;
    final java.lang.String _tmpGoodsId;
    // An absent goodsId column and a NULL value both give null to the constructor, because the
    // constructor needs a value either way.
    if (_cursorIndexOfGoodsId == -1) {
      _tmpGoodsId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGoodsId)) {
        _tmpGoodsId = null;
      } else {
        _tmpGoodsId = cursor.getString(_cursorIndexOfGoodsId);
      }
    }
    final java.lang.String _tmpGoodsName;
    if (_cursorIndexOfGoodsName == -1) {
      _tmpGoodsName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGoodsName)) {
        _tmpGoodsName = null;
      } else {
        _tmpGoodsName = cursor.getString(_cursorIndexOfGoodsName);
      }
    }
    _entity = new com.belnetec.db.entity.goods.BasicGoods(_tmpGoodsId,_tmpGoodsName);
    // Unlike goodsId and goodsName, the setter-based fields are left untouched when their column
    // is absent, so they keep whatever the constructor gave them.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfOriginalPrice != -1) {
      final java.lang.String _tmpOriginalPrice;
      if (cursor.isNull(_cursorIndexOfOriginalPrice)) {
        _tmpOriginalPrice = null;
      } else {
        _tmpOriginalPrice = cursor.getString(_cursorIndexOfOriginalPrice);
      }
      _entity.setOriginalPrice(_tmpOriginalPrice);
    }
    if (_cursorIndexOfPresentPrice != -1) {
      final java.lang.String _tmpPresentPrice;
      if (cursor.isNull(_cursorIndexOfPresentPrice)) {
        _tmpPresentPrice = null;
      } else {
        _tmpPresentPrice = cursor.getString(_cursorIndexOfPresentPrice);
      }
      _entity.setPresentPrice(_tmpPresentPrice);
    }
    if (_cursorIndexOfDiscount != -1) {
      final java.lang.String _tmpDiscount;
      if (cursor.isNull(_cursorIndexOfDiscount)) {
        _tmpDiscount = null;
      } else {
        _tmpDiscount = cursor.getString(_cursorIndexOfDiscount);
      }
      _entity.setDiscount(_tmpDiscount);
    }
    if (_cursorIndexOfGoodsType != -1) {
      final java.lang.String _tmpGoodsType;
      if (cursor.isNull(_cursorIndexOfGoodsType)) {
        _tmpGoodsType = null;
      } else {
        _tmpGoodsType = cursor.getString(_cursorIndexOfGoodsType);
      }
      _entity.setGoodsType(_tmpGoodsType);
    }
    if (_cursorIndexOfGoodsChannel != -1) {
      final java.lang.String _tmpGoodsChannel;
      if (cursor.isNull(_cursorIndexOfGoodsChannel)) {
        _tmpGoodsChannel = null;
      } else {
        _tmpGoodsChannel = cursor.getString(_cursorIndexOfGoodsChannel);
      }
      _entity.setGoodsChannel(_tmpGoodsChannel);
    }
    // goodsNum is read with getInt and no null check, so a NULL in this column comes back as a
    // number, not as a missing value.
    if (_cursorIndexOfGoodsNum != -1) {
      final int _tmpGoodsNum;
      _tmpGoodsNum = cursor.getInt(_cursorIndexOfGoodsNum);
      _entity.setGoodsNum(_tmpGoodsNum);
    }
    if (_cursorIndexOfGoodsInventory != -1) {
      final java.lang.String _tmpGoodsInventory;
      if (cursor.isNull(_cursorIndexOfGoodsInventory)) {
        _tmpGoodsInventory = null;
      } else {
        _tmpGoodsInventory = cursor.getString(_cursorIndexOfGoodsInventory);
      }
      _entity.setGoodsInventory(_tmpGoodsInventory);
    }
    if (_cursorIndexOfGift != -1) {
      final java.lang.String _tmpGift;
      if (cursor.isNull(_cursorIndexOfGift)) {
        _tmpGift = null;
      } else {
        _tmpGift = cursor.getString(_cursorIndexOfGift);
      }
      _entity.setGift(_tmpGift);
    }
    if (_cursorIndexOfSelected != -1) {
      final int _tmpSelected;
      _tmpSelected = cursor.getInt(_cursorIndexOfSelected);
      _entity.setSelected(_tmpSelected);
    }
    if (_cursorIndexOfGoodsLabel != -1) {
      final java.lang.String _tmpGoodsLabel;
      if (cursor.isNull(_cursorIndexOfGoodsLabel)) {
        _tmpGoodsLabel = null;
      } else {
        _tmpGoodsLabel = cursor.getString(_cursorIndexOfGoodsLabel);
      }
      _entity.setGoodsLabel(_tmpGoodsLabel);
    }
    if (_cursorIndexOfButtonLabel != -1) {
      final java.lang.String _tmpButtonLabel;
      if (cursor.isNull(_cursorIndexOfButtonLabel)) {
        _tmpButtonLabel = null;
      } else {
        _tmpButtonLabel = cursor.getString(_cursorIndexOfButtonLabel);
      }
      _entity.setButtonLabel(_tmpButtonLabel);
    }
    if (_cursorIndexOfGoodBottomLabel != -1) {
      final java.lang.String _tmpGoodBottomLabel;
      if (cursor.isNull(_cursorIndexOfGoodBottomLabel)) {
        _tmpGoodBottomLabel = null;
      } else {
        _tmpGoodBottomLabel = cursor.getString(_cursorIndexOfGoodBottomLabel);
      }
      _entity.setGoodBottomLabel(_tmpGoodBottomLabel);
    }
    if (_cursorIndexOfSort != -1) {
      final java.lang.String _tmpSort;
      if (cursor.isNull(_cursorIndexOfSort)) {
        _tmpSort = null;
      } else {
        _tmpSort = cursor.getString(_cursorIndexOfSort);
      }
      _entity.setSort(_tmpSort);
    }
    // exchangeDesc is rebuilt through StringListConverter.toList only when the column is present;
    // otherwise setExchangeDesc is not called.
    if (_cursorIndexOfExchangeDesc != -1) {
      final java.util.List<java.lang.String> _tmpExchangeDesc;
      final java.lang.String _tmp;
      if (cursor.isNull(_cursorIndexOfExchangeDesc)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfExchangeDesc);
      }
      _tmpExchangeDesc = StringListConverter.toList(_tmp);
      _entity.setExchangeDesc(_tmpExchangeDesc);
    }
    return _entity;
  }
}
