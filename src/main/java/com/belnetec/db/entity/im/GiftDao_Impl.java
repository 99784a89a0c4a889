/*
 * Maps Gift objects to and from the Gift table through Room statement adapters and cursor reads.
 * The constructor builds three adapters once, all tied to the same database. An insert-or-replace
 * adapter binds all 27 columns, a delete adapter is keyed on id, and an update-or-replace adapter
 * binds the same 27 columns plus id again for its WHERE clause. Each write method opens a
 * transaction, runs one adapter, marks success and ends the transaction in finally, so an
 * exception thrown partway through a batch leaves none of it committed. Query methods run a
 * caller-supplied SupportSQLiteQuery and build one Gift per row with cursorToGift, while the
 * remaining overloads hand this instance to IBaseDao.DefaultImpls.
 */
package com.belnetec.db.entity.im;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftDao_Impl implements GiftDao {
  // Shared database that every adapter and query below runs against. Transactions opened on it by
  // the write methods wrap the adapter calls.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by all three insert overloads, so the SQL is prepared
  // from a single column list.
  private final EntityInsertionAdapter<Gift> __insertionAdapterOfGift;

  // Deletes by primary key only; the other fields of the passed Gift play no part in which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<Gift> __deletionAdapterOfGift;

  // Rewrites every column of the row whose id matches the passed Gift's id.
  private final EntityDeletionOrUpdateAdapter<Gift> __updateAdapterOfGift;

  // Every adapter captures the same database instance, so they share its transaction state with
  // the methods that call them.
  public GiftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGift = new EntityInsertionAdapter<Gift>(__db) {
      @Override
      protected String createQuery() {
        // The 27 placeholders must stay in the same order as the column list, because bind() fills
        // them by position starting at 1. OR REPLACE makes an insert whose id or other unique key
        // already exists remove the old row and write this one instead of failing.
        return "INSERT OR REPLACE INTO `Gift` (`id`,`giftId`,`createBy`,`createTime`,`updateBy`,`updateTime`,`remark`,`lang`,`expirationTime`,`giftCount`,`name`,`alias`,`nameEn`,`nameVie`,`amount`,`giftLevel`,`url`,`status`,`buyType`,`specialUrl`,`specialVersion`,`delFlag`,`experience`,`maxShowTime`,`giftNum`,`source`,`anchorPopularity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Gift value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGiftId());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getLang() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLang());
        }
        if (value.getExpirationTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpirationTime() );
        }
        if (value.getGiftCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGiftCount());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName() );
        }
        if (value.getAlias() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlias());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNameEn() );
        }
        if (value.getNameVie() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNameVie() );
        }
        if (value.getAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAmount() );
        }
        // Primitive int or long getters need no null check. bindLong widens int values without
        // loss.
        stmt.bindLong(16, value.getGiftLevel());
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl() );
        }
        stmt.bindLong(18, value.getStatus());
        stmt.bindLong(19, value.getBuyType());
        if (value.getSpecialUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpecialUrl() );
        }
        if (value.getSpecialVersion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecialVersion());
        }
        if (value.getDelFlag() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDelFlag());
        }
        stmt.bindLong(23, value.getExperience());
        stmt.bindLong(24, value.getMaxShowTime());
        // giftNum and source are read as fields rather than through getters, matching how
        // cursorToGift writes them back.
        stmt.bindLong(25, value.giftNum);
        stmt.bindLong(26, value.source);
        stmt.bindLong(27, value.getAnchorPopularity());
      }
    };
    this.__deletionAdapterOfGift = new EntityDeletionOrUpdateAdapter<Gift>(__db) {
      @Override
      protected String createQuery() {
        // With a null id the placeholder gets NULL, and `id` = NULL is never true in SQL, so such
        // a Gift deletes nothing.
        return "DELETE FROM `Gift` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Gift value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfGift = new EntityDeletionOrUpdateAdapter<Gift>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 27 set the columns and placeholder 28 is the WHERE key. OR REPLACE
        // means a conflict on a unique column during the update removes the conflicting row
        // instead of aborting.
        return "UPDATE OR REPLACE `Gift` SET `id` = ?,`giftId` = ?,`createBy` = ?,`createTime` = ?,`updateBy` = ?,`updateTime` = ?,`remark` = ?,`lang` = ?,`expirationTime` = ?,`giftCount` = ?,`name` = ?,`alias` = ?,`nameEn` = ?,`nameVie` = ?,`amount` = ?,`giftLevel` = ?,`url` = ?,`status` = ?,`buyType` = ?,`specialUrl` = ?,`specialVersion` = ?,`delFlag` = ?,`experience` = ?,`maxShowTime` = ?,`giftNum` = ?,`source` = ?,`anchorPopularity` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Gift value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGiftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGiftId());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getLang() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLang());
        }
        if (value.getExpirationTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpirationTime() );
        }
        if (value.getGiftCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGiftCount());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName() );
        }
        if (value.getAlias() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlias());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNameEn() );
        }
        if (value.getNameVie() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNameVie() );
        }
        if (value.getAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAmount() );
        }
        stmt.bindLong(16, value.getGiftLevel());
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl() );
        }
        stmt.bindLong(18, value.getStatus());
        stmt.bindLong(19, value.getBuyType());
        if (value.getSpecialUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpecialUrl() );
        }
        if (value.getSpecialVersion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecialVersion());
        }
        if (value.getDelFlag() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDelFlag());
        }
        stmt.bindLong(23, value.getExperience());
        stmt.bindLong(24, value.getMaxShowTime());
        stmt.bindLong(25, value.giftNum);
        stmt.bindLong(26, value.source);
        stmt.bindLong(27, value.getAnchorPopularity());
        // The id is bound a second time for the WHERE clause. Because `id` is also set to that
        // same value, the row keeps its key. For example, a Gift with id 42 runs SET `id` = 42 …
        // WHERE `id` = 42.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(Gift t) {
    // Room throws here if the calling thread is inside a coroutine-based suspending transaction,
    // where this blocking transaction could not be nested.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the written row. A REPLACE conflict still
      // reports the id of the row now holding the data.
      long _result = __insertionAdapterOfGift.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the adapter throws. Without a prior setTransactionSuccessful the
      // transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<? extends Gift> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one id per element, in the same order as tList. An empty list produces an empty
      // result with nothing written.
      List<Long> _result = __insertionAdapterOfGift.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(Gift... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the list overload but returns a primitive array, one id per vararg element in
      // order.
      long[] _result = __insertionAdapterOfGift.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Gift t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's affected-row count is discarded, so callers cannot tell whether a row
      // matched.
      __deletionAdapterOfGift.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Gift... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes in the array share one transaction, so any failure undoes the earlier ones in
      // the call.
      __deletionAdapterOfGift.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends Gift> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the batched delete, with the same all-or-nothing transaction.
      __deletionAdapterOfGift.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Gift... t) {
    __db.assertNotSuspendingTransaction();
    // handleMultiple returns the summed count of changed rows. For example, updating three Gifts
    // where one id has no row gives 2. Passing no arguments gives 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is added to _total inside the try block so it is returned only after
      // setTransactionSuccessful.
      _total +=__updateAdapterOfGift.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Gift> doQueryByLimit(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query directly. false means the cursor is not copied into memory first,
    // and null means there is no cancellation signal, so the cursor must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Sized from the row count so the list does not regrow while rows are appended.
      final List<Gift> _result = new ArrayList<Gift>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gift _item;
        // The query decides which rows come back and in what order. This method only converts each
        // row in cursor order.
        _item = cursorToGift(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Gift> doQueryByOrder(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Same row-to-list conversion as doQueryByLimit. Any ordering comes entirely from the caller's
    // query.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<Gift> _result = new ArrayList<Gift>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gift _item;
        _item = cursorToGift(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Gift> doFindAll(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Same conversion again. An empty result gives an empty list, never null.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<Gift> _result = new ArrayList<Gift>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gift _item;
        _item = cursorToGift(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Gift doFind(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      Gift _result = null;
      // Only the first row is read, and any further rows are ignored. No row leaves the result
      // null, so callers must null-check.
      if(_cursor.moveToFirst()) {
        _result = cursorToGift(_cursor);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The statement runs as a query, and its result is read from the cursor, not from an
    // affected-row count.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      // Returns the integer in column 0 of the first row, or 0 when the query yields no rows. The
      // meaning of that number depends on what the caller's query selects.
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
  public int doDeleteByParams(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Reads its count the same way as doDeleteAll: column 0 of the first row, or 0 for an empty
    // result.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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
    // Passes this DAO to IBaseDao.DefaultImpls, so the getTableName() from GiftDao is the one in
    // effect.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<Gift> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public Gift find(final long id) {
    // The id is passed through as a primitive long.
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    // params and value are passed on unchanged; how they enter the SQL is decided in DefaultImpls.
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<Gift> doQueryByLimit(final String[] string, final int limit, final int offset) {
    // Distinct from the SupportSQLiteQuery overload of the same name: this one takes column names,
    // a limit and an offset and delegates.
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<Gift> doQueryByOrder(final String[] string, final int limit, final int offset) {
    // Delegates with the same argument shape as the limit overload.
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Empty because every column maps to a primitive, a boxed Long or a String, so no TypeConverter
  // classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are looked up by name on every call, which costs 27 lookups per row, but lets a query
  // select a subset of columns or reorder them. A column absent from the result gives index -1,
  // and the matching field keeps whatever new Gift() set.
  private Gift cursorToGift(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGiftId = CursorUtil.getColumnIndex(cursor, "giftId");
    final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndex(cursor, "createBy");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndex(cursor, "updateBy");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(cursor, "remark");
    final int _cursorIndexOfLang = CursorUtil.getColumnIndex(cursor, "lang");
    final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndex(cursor, "expirationTime");
    final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndex(cursor, "giftCount");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAlias = CursorUtil.getColumnIndex(cursor, "alias");
    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndex(cursor, "nameEn");
    final int _cursorIndexOfNameVie = CursorUtil.getColumnIndex(cursor, "nameVie");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
    final int _cursorIndexOfGiftLevel = CursorUtil.getColumnIndex(cursor, "giftLevel");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfBuyType = CursorUtil.getColumnIndex(cursor, "buyType");
    final int _cursorIndexOfSpecialUrl = CursorUtil.getColumnIndex(cursor, "specialUrl");
    final int _cursorIndexOfSpecialVersion = CursorUtil.getColumnIndex(cursor, "specialVersion");
    final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndex(cursor, "delFlag");
    final int _cursorIndexOfExperience = CursorUtil.getColumnIndex(cursor, "experience");
    final int _cursorIndexOfMaxShowTime = CursorUtil.getColumnIndex(cursor, "maxShowTime");
    final int _cursorIndexOfGiftNum = CursorUtil.getColumnIndex(cursor, "giftNum");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfAnchorPopularity = CursorUtil.getColumnIndex(cursor, "anchorPopularity");
    Gift _result = new Gift();
    // The id is read into a boxed Long so a NULL column stays null instead of becoming 0.
    if (_cursorIndexOfId != -1) {
      Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _result.setId(_tmpId);
    }
    // Each text column follows the same pattern: an isNull check first, because a NULL should
    // reach the setter as null.
    if (_cursorIndexOfGiftId != -1) {
      String _tmpGiftId;
      if (cursor.isNull(_cursorIndexOfGiftId)) {
        _tmpGiftId = null;
      } else {
        _tmpGiftId = cursor.getString(_cursorIndexOfGiftId);
      }
      _result.setGiftId(_tmpGiftId);
    }
    if (_cursorIndexOfCreateBy != -1) {
      String _tmpCreateBy;
      if (cursor.isNull(_cursorIndexOfCreateBy)) {
        _tmpCreateBy = null;
      } else {
        _tmpCreateBy = cursor.getString(_cursorIndexOfCreateBy);
      }
      _result.setCreateBy(_tmpCreateBy);
    }
    if (_cursorIndexOfCreateTime != -1) {
      String _tmpCreateTime;
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmpCreateTime = null;
      } else {
        _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
      }
      _result.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfUpdateBy != -1) {
      String _tmpUpdateBy;
      if (cursor.isNull(_cursorIndexOfUpdateBy)) {
        _tmpUpdateBy = null;
      } else {
        _tmpUpdateBy = cursor.getString(_cursorIndexOfUpdateBy);
      }
      _result.setUpdateBy(_tmpUpdateBy);
    }
    if (_cursorIndexOfUpdateTime != -1) {
      String _tmpUpdateTime;
      if (cursor.isNull(_cursorIndexOfUpdateTime)) {
        _tmpUpdateTime = null;
      } else {
        _tmpUpdateTime = cursor.getString(_cursorIndexOfUpdateTime);
      }
      _result.setUpdateTime(_tmpUpdateTime);
    }
    if (_cursorIndexOfRemark != -1) {
      String _tmpRemark;
      if (cursor.isNull(_cursorIndexOfRemark)) {
        _tmpRemark = null;
      } else {
        _tmpRemark = cursor.getString(_cursorIndexOfRemark);
      }
      _result.setRemark(_tmpRemark);
    }
    if (_cursorIndexOfLang != -1) {
      String _tmpLang;
      if (cursor.isNull(_cursorIndexOfLang)) {
        _tmpLang = null;
      } else {
        _tmpLang = cursor.getString(_cursorIndexOfLang);
      }
      _result.setLang(_tmpLang);
    }
    if (_cursorIndexOfExpirationTime != -1) {
      String _tmpExpirationTime;
      if (cursor.isNull(_cursorIndexOfExpirationTime)) {
        _tmpExpirationTime = null;
      } else {
        _tmpExpirationTime = cursor.getString(_cursorIndexOfExpirationTime);
      }
      _result.setExpirationTime(_tmpExpirationTime);
    }
    if (_cursorIndexOfGiftCount != -1) {
      String _tmpGiftCount;
      if (cursor.isNull(_cursorIndexOfGiftCount)) {
        _tmpGiftCount = null;
      } else {
        _tmpGiftCount = cursor.getString(_cursorIndexOfGiftCount);
      }
      _result.setGiftCount(_tmpGiftCount);
    }
    if (_cursorIndexOfName != -1) {
      String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _result.setName(_tmpName);
    }
    if (_cursorIndexOfAlias != -1) {
      String _tmpAlias;
      if (cursor.isNull(_cursorIndexOfAlias)) {
        _tmpAlias = null;
      } else {
        _tmpAlias = cursor.getString(_cursorIndexOfAlias);
      }
      _result.setAlias(_tmpAlias);
    }
    if (_cursorIndexOfNameEn != -1) {
      String _tmpNameEn;
      if (cursor.isNull(_cursorIndexOfNameEn)) {
        _tmpNameEn = null;
      } else {
        _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
      }
      _result.setNameEn(_tmpNameEn);
    }
    if (_cursorIndexOfNameVie != -1) {
      String _tmpNameVie;
      if (cursor.isNull(_cursorIndexOfNameVie)) {
        _tmpNameVie = null;
      } else {
        _tmpNameVie = cursor.getString(_cursorIndexOfNameVie);
      }
      _result.setNameVie(_tmpNameVie);
    }
    if (_cursorIndexOfAmount != -1) {
      String _tmpAmount;
      if (cursor.isNull(_cursorIndexOfAmount)) {
        _tmpAmount = null;
      } else {
        _tmpAmount = cursor.getString(_cursorIndexOfAmount);
      }
      _result.setAmount(_tmpAmount);
    }
    // No isNull check for primitive targets, so a stored NULL reads as 0 through Android's cursor.
    if (_cursorIndexOfGiftLevel != -1) {
      final int _tmpGiftLevel;
      _tmpGiftLevel = cursor.getInt(_cursorIndexOfGiftLevel);
      _result.setGiftLevel(_tmpGiftLevel);
    }
    if (_cursorIndexOfUrl != -1) {
      String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _result.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfStatus != -1) {
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _result.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfBuyType != -1) {
      final int _tmpBuyType;
      _tmpBuyType = cursor.getInt(_cursorIndexOfBuyType);
      _result.setBuyType(_tmpBuyType);
    }
    if (_cursorIndexOfSpecialUrl != -1) {
      String _tmpSpecialUrl;
      if (cursor.isNull(_cursorIndexOfSpecialUrl)) {
        _tmpSpecialUrl = null;
      } else {
        _tmpSpecialUrl = cursor.getString(_cursorIndexOfSpecialUrl);
      }
      _result.setSpecialUrl(_tmpSpecialUrl);
    }
    if (_cursorIndexOfSpecialVersion != -1) {
      String _tmpSpecialVersion;
      if (cursor.isNull(_cursorIndexOfSpecialVersion)) {
        _tmpSpecialVersion = null;
      } else {
        _tmpSpecialVersion = cursor.getString(_cursorIndexOfSpecialVersion);
      }
      _result.setSpecialVersion(_tmpSpecialVersion);
    }
    if (_cursorIndexOfDelFlag != -1) {
      String _tmpDelFlag;
      if (cursor.isNull(_cursorIndexOfDelFlag)) {
        _tmpDelFlag = null;
      } else {
        _tmpDelFlag = cursor.getString(_cursorIndexOfDelFlag);
      }
      _result.setDelFlag(_tmpDelFlag);
    }
    if (_cursorIndexOfExperience != -1) {
      final int _tmpExperience;
      _tmpExperience = cursor.getInt(_cursorIndexOfExperience);
      _result.setExperience(_tmpExperience);
    }
    // Read with getLong, matching the long value passed to bindLong on write. getInt could
    // truncate large stored values.
    if (_cursorIndexOfMaxShowTime != -1) {
      final long _tmpMaxShowTime;
      _tmpMaxShowTime = cursor.getLong(_cursorIndexOfMaxShowTime);
      _result.setMaxShowTime(_tmpMaxShowTime);
    }
    if (_cursorIndexOfGiftNum != -1) {
      final int _tmpGiftNum;
      _tmpGiftNum = cursor.getInt(_cursorIndexOfGiftNum);
      // Assigned straight to the field, mirroring the direct field read in both bind methods.
      _result.giftNum = _tmpGiftNum;
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      // Same direct field write as giftNum.
      _result.source = _tmpSource;
    }
    if (_cursorIndexOfAnchorPopularity != -1) {
      final int _tmpAnchorPopularity;
      _tmpAnchorPopularity = cursor.getInt(_cursorIndexOfAnchorPopularity);
      _result.setAnchorPopularity(_tmpAnchorPopularity);
    }
    // Fields whose columns were missing from the cursor keep the values that new Gift() gave them.
    return _result;
  }
}
