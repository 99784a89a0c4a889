/*
 * Stores `HotCity` rows in the `hot_city` table of a Room database and reads them back. Inserts go
 * through an adapter that turns an id of 0 into NULL. Deletes match on id alone, and a reusable
 * statement empties the table. Each write runs in its own transaction. `hotCityList` reads lazily
 * through an RxJava `Single` that queries on every subscription. `searchCity` reads synchronously
 * on the caller's thread.
 */
package com.belnetec.db.entity.city;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HotCityDao_Impl implements HotCityDao {
  private final RoomDatabase __db;

  // Reused for every `insertAll` call; built once in the constructor against the same database as
  // the other statements.
  private final EntityInsertionAdapter<HotCity> __insertionAdapterOfHotCity;

  private final EntityDeletionOrUpdateAdapter<HotCity> __deletionAdapterOfHotCity;

  // Parameterless table-wide delete, acquired and released around each `deleteAll` call so one
  // compiled statement is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HotCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotCity = new EntityInsertionAdapter<HotCity>(__db) {
      @Override
      protected String createQuery() {
        // `nullif(?, 0)` stores an id of 0 as NULL. For an integer primary key, SQLite then
        // assigns the next rowid, so a new `HotCity` with id 0 gets a fresh key while one with id
        // 7 keeps 7. `OR IGNORE` skips rows that clash with an existing row.
        return "INSERT OR IGNORE INTO `hot_city` (`id`,`code`,`city`,`province`,`pinyin`,`first`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HotCity value) {
        // The id is always bound as a long here; the SQL, not this code, decides whether 0 becomes
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvince());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPinyin());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirst());
        }
      }
    };
    this.__deletionAdapterOfHotCity = new EntityDeletionOrUpdateAdapter<HotCity>(__db) {
      @Override
      protected String createQuery() {
        // Only `id` decides which row is removed. An object whose id is 0 or matches no row
        // deletes nothing.
        return "DELETE FROM `hot_city` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HotCity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hot_city";
        return _query;
      }
    };
  }

  // Writes all given cities in one transaction and returns one row id per argument, in order. A
  // row skipped by `OR IGNORE` gets -1. Any exception before `setTransactionSuccessful` rolls back
  // the whole batch.
  @Override
  public long[] insertAll(final HotCity... cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfHotCity.insertAndReturnIdsArray(cities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCities(final HotCity... cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete runs per object inside the shared transaction, so a failure part-way leaves the
      // table as it was.
      __deletionAdapterOfHotCity.handleMultiple(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in `finally` after
    // `endTransaction`, so it is returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Lazily reads every hot city each time the `Single` is subscribed. With no `ORDER BY`, callers
  // get whatever order SQLite returns, and an empty table emits an empty list.
  @Override
  public Single<List<HotCity>> hotCityList() {
    final String _sql = "SELECT * FROM hot_city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<HotCity>>() {
      @Override
      public List<HotCity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
          final List<HotCity> _result = new ArrayList<HotCity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HotCity _item;
            _item = new HotCity();
            final int _tmpId;
            // `id` is read without a null check, so a NULL id would become 0; the other columns
            // keep null as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _item.setCity(_tmpCity);
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            _item.setProvince(_tmpProvince);
            final String _tmpPinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _tmpPinyin = null;
            } else {
              _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            _item.setPinyin(_tmpPinyin);
            final String _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfFirst)) {
              _tmpFirst = null;
            } else {
              _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
            }
            _item.setFirst(_tmpFirst);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection rather than after each call, because every new subscription
      // runs the same `_statement` again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<HotCity> searchCity(final String keyword) {
    // Substring match on `city`: keyword "ou" becomes '%ou%'. A null keyword turns the pattern
    // into NULL and matches no rows. A `%` or `_` in the keyword acts as a wildcard.
    final String _sql = "SELECT * FROM hot_city WHERE city  LIKE '%'||?||'%';";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Blocks the caller until all matching rows are mapped.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
      final List<HotCity> _result = new ArrayList<HotCity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HotCity _item;
        _item = new HotCity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        _item.setProvince(_tmpProvince);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _item.setFirst(_tmpFirst);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its statement is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO uses no type converters, so none must be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
