/*
 * Implements SpecialGoodsDao over the special_goods table of the RoomDatabase handed to the
 * constructor. Writes go through three statement adapters built once in the constructor: INSERT OR
 * REPLACE for inserts, plus delete and update statements that match rows by goodsId; each write
 * runs in its own transaction. Reads use either the fixed goodsType query in getSpecialGoods,
 * which needs every column present, or caller-built queries that share entityCursorConverter,
 * which skips absent columns. The remaining IBaseDao methods forward to IBaseDao.DefaultImpls with
 * this DAO as argument.
 */
package com.belnetec.db.entity.goods;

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
public final class SpecialGoodsDao_Impl implements SpecialGoodsDao {
  // Database that every statement and transaction below runs against; it is also given to each
  // adapter, which compiles its SQL on it.
  private final RoomDatabase __db;

  // Each adapter holds the SQL from its createQuery and binds one entity per execution, so the
  // statement is reused across calls.
  private final EntityInsertionAdapter<SpecialGoods> __insertionAdapterOfSpecialGoods;

  private final EntityDeletionOrUpdateAdapter<SpecialGoods> __deletionAdapterOfSpecialGoods;

  private final EntityDeletionOrUpdateAdapter<SpecialGoods> __updateAdapterOfSpecialGoods;

  public SpecialGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpecialGoods = new EntityInsertionAdapter<SpecialGoods>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when the new row conflicts with an existing one on a key or unique
        // constraint, the old row is removed and the new one stored, instead of the insert
        // failing.
        return "INSERT OR REPLACE INTO `special_goods` (`goodsId`,`goodsName`,`goodsType`,`goodsPrice`,`goodsNum`,`isUse`,`sort`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SpecialGoods value) {
        // Placeholder 1 is the goodsId column but takes getMinusGoodsId; each field binds NULL
        // when null because bindString rejects null.
        if (value.getMinusGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMinusGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsName());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsType());
        }
        if (value.getGoodsPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsPrice());
        }
        // goodsNum is a string in this entity, so counts are bound and stored as text.
        if (value.getGoodsNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsNum());
        }
        if (value.getIsUse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsUse());
        }
        if (value.getSort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSort());
        }
      }
    };
    this.__deletionAdapterOfSpecialGoods = new EntityDeletionOrUpdateAdapter<SpecialGoods>(__db) {
      @Override
      protected String createQuery() {
        // Matches by goodsId alone; a null id binds NULL, and "= NULL" is never true in SQL, so
        // such an entity deletes nothing.
        return "DELETE FROM `special_goods` WHERE `goodsId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SpecialGoods value) {
        if (value.getMinusGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMinusGoodsId());
        }
      }
    };
    this.__updateAdapterOfSpecialGoods = new EntityDeletionOrUpdateAdapter<SpecialGoods>(__db) {
      @Override
      protected String createQuery() {
        // The same id fills SET goodsId and WHERE goodsId, so an update keeps the key and rewrites
        // the other six columns.
        return "UPDATE OR REPLACE `special_goods` SET `goodsId` = ?,`goodsName` = ?,`goodsType` = ?,`goodsPrice` = ?,`goodsNum` = ?,`isUse` = ?,`sort` = ? WHERE `goodsId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SpecialGoods value) {
        if (value.getMinusGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMinusGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsName());
        }
        if (value.getGoodsType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsType());
        }
        if (value.getGoodsPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsPrice());
        }
        if (value.getGoodsNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsNum());
        }
        if (value.getIsUse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsUse());
        }
        if (value.getSort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSort());
        }
        // Placeholder 8 is the WHERE key; a null id matches no row, so that entity changes
        // nothing.
        if (value.getMinusGoodsId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinusGoodsId());
        }
      }
    };
  }

  // Wraps the insert in a transaction; setTransactionSuccessful runs only if insertAndReturnId
  // returns, so an exception makes endTransaction roll back. Returns the new row id.
  @Override
  public long insert(SpecialGoods t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSpecialGoods.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in one transaction, so if any insert throws, none of them stay. Ids come back in
  // list order.
  @Override
  public List<Long> insert(List<? extends SpecialGoods> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSpecialGoods.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the list insert; calling it with no entities inserts nothing and returns an
  // empty array.
  @Override
  public long[] insertAll(SpecialGoods... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfSpecialGoods.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose goodsId equals this entity's; an id that has no row is not an error.
  @Override
  public void delete(SpecialGoods t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpecialGoods.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all given entities in one transaction, each matched by its goodsId.
  @Override
  public void delete(SpecialGoods... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpecialGoods.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends SpecialGoods> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpecialGoods.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total of rows changed. Entities whose goodsId has no row add 0, so three entities
  // with one of them missing give 2.
  @Override
  public int update(SpecialGoods... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfSpecialGoods.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds goodsType as the only argument; a null type binds NULL, which matches no row, so the
  // result is an empty list rather than the untyped rows.
  @Override
  public List<SpecialGoods> getSpecialGoods(String goodsType) {
    final String _sql = "select * from special_goods where goodsType =? ORDER BY sort";
    // Takes a statement with one argument slot from Room's pool; the release in the finally block
    // gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goodsType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up every column by name before reading and throws if the result lacks one, unlike
      // entityCursorConverter, which tolerates missing columns.
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPrice");
      final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
      final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isUse");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // Sized to the row count so the list does not grow while filling; an empty result gives an
      // empty list, never null.
      final List<SpecialGoods> _result = new ArrayList<SpecialGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialGoods _item;
        _item = new SpecialGoods();
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        // The goodsId column goes into setMinusGoodsId, the same pairing the adapters use when
        // binding.
        _item.setMinusGoodsId(_tmpGoodsId);
        final String _tmpGoodsName;
        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
          _tmpGoodsName = null;
        } else {
          _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        }
        _item.setGoodsName(_tmpGoodsName);
        final String _tmpGoodsType;
        if (_cursor.isNull(_cursorIndexOfGoodsType)) {
          _tmpGoodsType = null;
        } else {
          _tmpGoodsType = _cursor.getString(_cursorIndexOfGoodsType);
        }
        _item.setGoodsType(_tmpGoodsType);
        final String _tmpGoodsPrice;
        if (_cursor.isNull(_cursorIndexOfGoodsPrice)) {
          _tmpGoodsPrice = null;
        } else {
          _tmpGoodsPrice = _cursor.getString(_cursorIndexOfGoodsPrice);
        }
        _item.setGoodsPrice(_tmpGoodsPrice);
        final String _tmpGoodsNum;
        if (_cursor.isNull(_cursorIndexOfGoodsNum)) {
          _tmpGoodsNum = null;
        } else {
          _tmpGoodsNum = _cursor.getString(_cursorIndexOfGoodsNum);
        }
        _item.setGoodsNum(_tmpGoodsNum);
        final String _tmpIsUse;
        if (_cursor.isNull(_cursorIndexOfIsUse)) {
          _tmpIsUse = null;
        } else {
          _tmpIsUse = _cursor.getString(_cursorIndexOfIsUse);
        }
        _item.setIsUse(_tmpIsUse);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller-built query unchanged, so limit, offset and order all come from that SQL; each
  // row is mapped by entityCursorConverter.
  @Override
  public List<SpecialGoods> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SpecialGoods> _result = new ArrayList<SpecialGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialGoods _item;
        _item = entityCursorConverter(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mapping as doQueryByLimit; the row order is whatever the query itself specifies.
  @Override
  public List<SpecialGoods> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SpecialGoods> _result = new ArrayList<SpecialGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialGoods _item;
        _item = entityCursorConverter(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns every row the query yields, or an empty list when it yields none.
  @Override
  public List<SpecialGoods> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SpecialGoods> _result = new ArrayList<SpecialGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialGoods _item;
        _item = entityCursorConverter(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row and ignores any further rows; an empty result gives null, so callers
  // must check for null.
  @Override
  public SpecialGoods doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final SpecialGoods _result;
      if(_cursor.moveToFirst()) {
        _result = entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's query and returns the int in column 0 of its first row, or 0 when there is
  // no row; what gets deleted or counted depends only on that SQL.
  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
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

  // Same reading as doDeleteAll: the first column of the first row, else 0.
  @Override
  public int doDeleteByParams(SupportSQLiteQuery query) {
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

  // This and the next five methods forward to IBaseDao.DefaultImpls, passing this DAO as the first
  // argument.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<SpecialGoods> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public SpecialGoods find(long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(String colName, String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, colName, value);
  }

  @Override
  public List<SpecialGoods> doQueryByLimit(String[] colName, int offset, int limit) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, colName, offset, limit);
  }

  @Override
  public List<SpecialGoods> doQueryByOrder(String[] colName, int desc, int asc) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, colName, desc, asc);
  }

  // Reports no type converters, since every special_goods column is bound and read as a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Uses getColumnIndex, which gives -1 for an absent column, and leaves such fields as the
  // no-argument constructor set them, so a query selecting only some columns still yields objects.
  private SpecialGoods entityCursorConverter(final Cursor cursor) {
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndex(cursor, "goodsPrice");
    final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndex(cursor, "goodsNum");
    final int _cursorIndexOfIsUse = CursorUtil.getColumnIndex(cursor, "isUse");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final SpecialGoods _item;
    _item = new SpecialGoods();
    if (_cursorIndexOfGoodsId != -1) {
      final String _tmpGoodsId;
      if (cursor.isNull(_cursorIndexOfGoodsId)) {
        _tmpGoodsId = null;
      } else {
        _tmpGoodsId = cursor.getString(_cursorIndexOfGoodsId);
      }
      _item.setMinusGoodsId(_tmpGoodsId);
    }
    if (_cursorIndexOfGoodsName != -1) {
      final String _tmpGoodsName;
      if (cursor.isNull(_cursorIndexOfGoodsName)) {
        _tmpGoodsName = null;
      } else {
        _tmpGoodsName = cursor.getString(_cursorIndexOfGoodsName);
      }
      _item.setGoodsName(_tmpGoodsName);
    }
    if (_cursorIndexOfGoodsType != -1) {
      final String _tmpGoodsType;
      if (cursor.isNull(_cursorIndexOfGoodsType)) {
        _tmpGoodsType = null;
      } else {
        _tmpGoodsType = cursor.getString(_cursorIndexOfGoodsType);
      }
      _item.setGoodsType(_tmpGoodsType);
    }
    if (_cursorIndexOfGoodsPrice != -1) {
      final String _tmpGoodsPrice;
      if (cursor.isNull(_cursorIndexOfGoodsPrice)) {
        _tmpGoodsPrice = null;
      } else {
        _tmpGoodsPrice = cursor.getString(_cursorIndexOfGoodsPrice);
      }
      _item.setGoodsPrice(_tmpGoodsPrice);
    }
    if (_cursorIndexOfGoodsNum != -1) {
      final String _tmpGoodsNum;
      if (cursor.isNull(_cursorIndexOfGoodsNum)) {
        _tmpGoodsNum = null;
      } else {
        _tmpGoodsNum = cursor.getString(_cursorIndexOfGoodsNum);
      }
      _item.setGoodsNum(_tmpGoodsNum);
    }
    if (_cursorIndexOfIsUse != -1) {
      final String _tmpIsUse;
      if (cursor.isNull(_cursorIndexOfIsUse)) {
        _tmpIsUse = null;
      } else {
        _tmpIsUse = cursor.getString(_cursorIndexOfIsUse);
      }
      _item.setIsUse(_tmpIsUse);
    }
    if (_cursorIndexOfSort != -1) {
      final String _tmpSort;
      if (cursor.isNull(_cursorIndexOfSort)) {
        _tmpSort = null;
      } else {
        _tmpSort = cursor.getString(_cursorIndexOfSort);
      }
      _item.setSort(_tmpSort);
    }
    // Columns are looked up again on every call, because each call starts from the cursor alone.
    return _item;
  }
}
