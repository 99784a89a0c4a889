/*
 * Maps `CityTable` objects to and from the `cityLocation` table through a Room database. Writes
 * use prepared adapters: the insertion adapter binds every column, the deletion adapter binds only
 * the id, and a shared statement clears the whole table. Each write runs inside its own
 * transaction. Reads come in two forms. `cityList` and `getCityList` return lazy RxJava `Single`s
 * that query when subscribed. `cityListByProvince` and `searchCity` block the calling thread and
 * return a list directly. Every read builds rows the same way and turns the `areas` text column
 * into a list through the shared `AreaConverter`.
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
public final class CityTableDao_Impl implements CityTableDao {
  // Database that every adapter, statement and query in this class runs against; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  // Binds a `CityTable` into the ten-column insert; built once in the constructor and reused for
  // every call to `insert`.
  private final EntityInsertionAdapter<CityTable> __insertionAdapterOfCityTable;

  // One converter instance serves both directions: insert binding turns the areas list into a
  // string, and every read turns the stored string back into a list.
  private final AreaConverter __areaConverter = new AreaConverter();

  // Deletes rows by primary key only; the other fields of the passed objects play no part in which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<CityTable> __deletionAdapterOfCityTable;

  // Compiled table-wide delete, handed out by `acquire` and returned by `release` so repeated
  // `deleteAll` calls can reuse one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CityTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // `INSERT OR IGNORE` skips a row whose key or constraint clashes with an existing row instead
    // of failing the batch. The id is bound as given, so an id of 0 is stored as 0 rather than
    // auto-assigned.
    this.__insertionAdapterOfCityTable = new EntityInsertionAdapter<CityTable>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `cityLocation` (`id`,`sortId`,`cityName`,`provinceName`,`cityCode`,`pinyin`,`pid`,`shortname`,`first`,`areas`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CityTable value) {
        // Placeholder positions 1 to 10 must follow the column list in the query string;
        // reordering either one alone would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortId());
        // Each nullable field is bound as SQL NULL when absent, because the string and long
        // binders need a value.
        if (value.getCityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityName());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvinceName());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityCode());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinyin());
        }
        // `pid` is a boxed `Integer`, so null stays NULL in the table, while a real value is
        // widened to a long for the binder.
        if (value.getPid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPid());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortName());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirst());
        }
        // The converter may return null for the list, and that case is stored as NULL rather than
        // as a string.
        final String _tmpAreas = __areaConverter.convertToDatabaseValue(value.getAreas());
        if (_tmpAreas == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpAreas);
        }
      }
    };
    // Only the id is bound. Deleting an object whose id matches no row changes nothing and raises
    // no error.
    this.__deletionAdapterOfCityTable = new EntityDeletionOrUpdateAdapter<CityTable>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `cityLocation` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CityTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Holds no parameters, so one compiled statement can be reused as is for every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cityLocation";
        return _query;
      }
    };
  }

  // Inserts all given cities in one transaction, so either every non-ignored row is written or
  // none are. The returned ids follow the argument order. A row skipped by `OR IGNORE` gets -1, as
  // SQLite's insert reports for a row it did not write.
  @Override
  public long[] insert(final CityTable... cities) {
    // Room's guard against running this blocking call while a suspending transaction holds the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfCityTable.insertAndReturnIdsArray(cities);
      // Marking success must come before `endTransaction`. If the adapter throws first,
      // `endTransaction` rolls back every row from this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the id-based delete once per given city inside a single transaction, so a failure
  // part-way leaves the table unchanged.
  @Override
  public void deleteCities(final CityTable... cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityTable.handleMultiple(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in `finally` after it
    // ends, so it goes back for reuse even when the delete throws.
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

  // Returns every city sorted by `sortId` ascending. Nothing is read until the `Single` is
  // subscribed, and each subscription runs the query again.
  @Override
  public Single<List<CityTable>> cityList() {
    final String _sql = "SELECT * FROM cityLocation ORDER BY sortId ASC";
    // The second argument is the number of bind parameters; this query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `RxRoom.createSingle` calls the callable on subscription and emits its result. The callable
    // always returns a list, so an empty table yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<CityTable>>() {
      @Override
      public List<CityTable> call() throws Exception {
        // `false` means the rows are not copied into a detached cursor, and the null argument
        // means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column makes
          // `getColumnIndexOrThrow` throw instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
          final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "areas");
          // Sizing the list to the cursor's row count avoids regrowth while it is filled.
          final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityTable _item;
            _item = new CityTable();
            final int _tmpId;
            // `id` and `sortId` are read with `getInt` and no null check, so a NULL in either
            // column becomes 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            _item.setSortId(_tmpSortId);
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            _item.setCityName(_tmpCityName);
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            _item.setProvinceName(_tmpProvinceName);
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            }
            _item.setCityCode(_tmpCityCode);
            final String _tmpPinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _tmpPinyin = null;
            } else {
              _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            _item.setPinyin(_tmpPinyin);
            // The `isNull` check keeps a missing `pid` as null instead of letting `getInt` turn it
            // into 0, which would look like a real province id.
            final Integer _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            }
            _item.setPid(_tmpPid);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _item.setShortName(_tmpShortName);
            final String _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfFirst)) {
              _tmpFirst = null;
            } else {
              _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
            }
            _item.setFirst(_tmpFirst);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAreas)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAreas);
            }
            // A NULL `areas` column passes null to the converter, and whatever it returns for that
            // is set on the item unchanged.
            final List<AreaTable> _tmpAreas = __areaConverter.convertToEntityProperty(_tmp);
            _item.setAreas(_tmpAreas);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, not after each
      // call. This is because the same `Single` may be subscribed many times and each time reuses
      // `_statement`.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking query for the cities of one province, sorted by `id`. A null `pid` binds NULL, and
  // `pid = NULL` is never true in SQL, so null always returns an empty list, even when rows have
  // no `pid`.
  @Override
  public List<CityTable> cityListByProvince(final Integer pid) {
    final String _sql = "SELECT * FROM cityLocation WHERE pid = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pid);
    }
    // The query runs on the caller's thread, so calling this from the main thread blocks it until
    // every row is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
      final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "areas");
      final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CityTable _item;
        _item = new CityTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSortId;
        _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
        _item.setSortId(_tmpSortId);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpProvinceName;
        if (_cursor.isNull(_cursorIndexOfProvinceName)) {
          _tmpProvinceName = null;
        } else {
          _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
        }
        _item.setProvinceName(_tmpProvinceName);
        final String _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        }
        _item.setCityCode(_tmpCityCode);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        final Integer _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _item.setFirst(_tmpFirst);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAreas)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAreas);
        }
        final List<AreaTable> _tmpAreas = __areaConverter.convertToEntityProperty(_tmp);
        _item.setAreas(_tmpAreas);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because the cursor reads from that
      // statement. Both happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lazy read as `cityList` but sorted by `id` instead of `sortId`; a change to how rows are
  // built has to be made in both.
  @Override
  public Single<List<CityTable>> getCityList() {
    final String _sql = "SELECT * FROM cityLocation ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CityTable>>() {
      @Override
      public List<CityTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
          final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "areas");
          final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityTable _item;
            _item = new CityTable();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            _item.setSortId(_tmpSortId);
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            _item.setCityName(_tmpCityName);
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            _item.setProvinceName(_tmpProvinceName);
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            }
            _item.setCityCode(_tmpCityCode);
            final String _tmpPinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _tmpPinyin = null;
            } else {
              _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            _item.setPinyin(_tmpPinyin);
            final Integer _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            }
            _item.setPid(_tmpPid);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _item.setShortName(_tmpShortName);
            final String _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfFirst)) {
              _tmpFirst = null;
            } else {
              _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
            }
            _item.setFirst(_tmpFirst);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAreas)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAreas);
            }
            final List<AreaTable> _tmpAreas = __areaConverter.convertToEntityProperty(_tmp);
            _item.setAreas(_tmpAreas);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Substring match on `cityName`. For keyword "an" the pattern becomes '%an%'. A null keyword
  // makes the concatenation NULL, which matches nothing. The keyword is not escaped, so a `%` or
  // `_` inside it acts as a wildcard. There is no `ORDER BY`, so the row order is not fixed.
  @Override
  public List<CityTable> searchCity(final String keyword) {
    final String _sql = "SELECT * FROM cityLocation WHERE cityName  LIKE '%'||?||'%';";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
      final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "areas");
      final List<CityTable> _result = new ArrayList<CityTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CityTable _item;
        _item = new CityTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSortId;
        _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
        _item.setSortId(_tmpSortId);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpProvinceName;
        if (_cursor.isNull(_cursorIndexOfProvinceName)) {
          _tmpProvinceName = null;
        } else {
          _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
        }
        _item.setProvinceName(_tmpProvinceName);
        final String _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        }
        _item.setCityCode(_tmpCityCode);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        final Integer _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _item.setFirst(_tmpFirst);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAreas)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAreas);
        }
        final List<AreaTable> _tmpAreas = __areaConverter.convertToEntityProperty(_tmp);
        _item.setAreas(_tmpAreas);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no converters supplied from outside: the `AreaConverter` it uses is created by
  // the class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
