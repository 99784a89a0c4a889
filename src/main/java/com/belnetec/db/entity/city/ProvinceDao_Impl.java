/*
 * Maps ProvinceTable objects to and from rows of the SQLite `province` table through one shared
 * RoomDatabase. Writes go through three statement adapters built once in the constructor:
 * insert-or-replace, delete by id, and update-or-replace by id. Each write method wraps its
 * adapter call in its own transaction, so a batch commits or rolls back as a whole. Reads either
 * run fixed SQL and map columns by required name, or run a caller-supplied query and map rows
 * through a converter that skips absent columns. The string-argument finders and deleters forward
 * to the IBaseDao default implementations, passing this DAO.
 */
package com.belnetec.db.entity.city;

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
 * Implements ProvinceDao against one RoomDatabase; instances hold no per-call state beyond the
 * database and the three adapters, which are reused on every write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProvinceDao_Impl implements ProvinceDao {
  // Database shared by all adapters and queries; every method begins by calling its
  // assertNotSuspendingTransaction check before touching it.
  private final RoomDatabase __db;

  // Insert adapter whose statement uses OR REPLACE, so a row that violates a uniqueness constraint
  // (such as a reused id) is removed and the new row is written instead of the insert failing.
  private final EntityInsertionAdapter<ProvinceTable> __insertionAdapterOfProvinceTable;

  // Delete adapter keyed only on `id`; other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<ProvinceTable> __deletionAdapterOfProvinceTable;

  // Update adapter keyed on `id`; every column is rewritten, including nulls, so a partially
  // filled entity clears the columns it leaves null.
  private final EntityDeletionOrUpdateAdapter<ProvinceTable> __updateAdapterOfProvinceTable;

  public ProvinceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProvinceTable = new EntityInsertionAdapter<ProvinceTable>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind slots 1 to 8 used in bind below; adding or moving a
        // column requires changing both together.
        return "INSERT OR REPLACE INTO `province` (`id`,`sortId`,`name`,`zipCode`,`pinyin`,`pid`,`shortname`,`first`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProvinceTable entity) {
        // id and sortId are bound as longs without a null check because their getters return
        // primitives here, while the remaining columns may be null.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSortId());
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        if (entity.getZipCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getZipCode());
        }
        if (entity.getPinyin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPinyin());
        }
        // pid is the only nullable numeric column; it is bound with bindLong when present and as
        // SQL NULL otherwise, matching the Integer read back in the query methods.
        if (entity.getPid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getPid());
        }
        if (entity.getShortName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getShortName());
        }
        if (entity.getFirst() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getFirst());
        }
      }
    };
    this.__deletionAdapterOfProvinceTable = new EntityDeletionOrUpdateAdapter<ProvinceTable>(__db) {
      @Override
      protected String createQuery() {
        // Only the primary id is matched, so deleting an entity whose id has no row simply affects
        // nothing.
        return "DELETE FROM `province` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProvinceTable entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProvinceTable = new EntityDeletionOrUpdateAdapter<ProvinceTable>(__db) {
      @Override
      protected String createQuery() {
        // Slot 9 is the WHERE id; the same id is also bound in SET slot 1, so the row keeps its
        // key. OR REPLACE lets a conflicting unique row be replaced rather than aborting the
        // update.
        return "UPDATE OR REPLACE `province` SET `id` = ?,`sortId` = ?,`name` = ?,`zipCode` = ?,`pinyin` = ?,`pid` = ?,`shortname` = ?,`first` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProvinceTable entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSortId());
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        if (entity.getZipCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getZipCode());
        }
        if (entity.getPinyin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPinyin());
        }
        if (entity.getPid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getPid());
        }
        if (entity.getShortName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getShortName());
        }
        if (entity.getFirst() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getFirst());
        }
        // Binds the lookup key for the WHERE clause; without this ninth bind the statement would
        // match against NULL and update nothing.
        stmt.bindLong(9, entity.getId());
      }
    };
  }

  // Inserts one province inside its own transaction and returns the new row id reported by SQLite.
  @Override
  public long insert(final ProvinceTable t) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProvinceTable.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element in one transaction and returns their row ids in input order; a failure
  // on any element rolls back all of them.
  @Override
  public List<Long> insert(final List<? extends ProvinceTable> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfProvinceTable.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Array form of the batch insert: one transaction, with ids returned positionally, e.g. three
  // entities give a three-element array.
  @Override
  public long[] insertAll(final ProvinceTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfProvinceTable.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entity's id inside a transaction; the affected-row count is
  // discarded.
  @Override
  public void delete(final ProvinceTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProvinceTable.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given entity by id in one transaction, so either all matching rows go or none do.
  @Override
  public void delete(final ProvinceTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProvinceTable.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the batch delete, with the same single-transaction behaviour as the varargs form.
  @Override
  public void delete(final List<? extends ProvinceTable> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProvinceTable.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by id in one transaction and returns the total affected-row count; e.g.
  // three entities of which two have rows gives 2.
  @Override
  public int update(final ProvinceTable... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfProvinceTable.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Substring search over both pinyin and name; a row matches if either column contains the
  // keyword, e.g. keyword "an" yields the pattern '%an%' for each column.
  @Override
  public List<ProvinceTable> searchProvince(final String keyword) {
    // Concatenating % on both sides makes the bound value a contains-match; a null keyword makes
    // the concatenation NULL so nothing matches, and an empty keyword matches every row whose
    // pinyin or name is non-null.
    final String _sql = "SELECT * FROM province WHERE pinyin LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%'";
    // The pooled statement is sized for two arguments because the keyword is used once per LIKE
    // and must be bound to each placeholder separately.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly without copying the cursor and without a cancellation signal; no
    // transaction is needed for this single read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; OrThrow fails fast if the table lacks
      // any expected column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
      // Pre-sizes the list to the row count so the loop never grows it.
      final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProvinceTable _item;
        _item = new ProvinceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSortId;
        _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
        _item.setSortId(_tmpSortId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        _item.setZipCode(_tmpZipCode);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        // pid is read as a nullable Integer so a NULL column stays null instead of becoming 0.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool, and both run
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every province ordered by sortId ascending, using the same strict by-name column
  // mapping as the search.
  @Override
  public List<ProvinceTable> getProvinceTable() {
    final String _sql = "select * from province ORDER BY sortId ASC";
    // Zero arguments: the SQL has no placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
      final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProvinceTable _item;
        _item = new ProvinceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSortId;
        _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
        _item.setSortId(_tmpSortId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        _item.setZipCode(_tmpZipCode);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and maps each row with the tolerant converter, so the query may
  // select any subset of columns.
  @Override
  public List<ProvinceTable> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Unlike the fixed-SQL methods, this one does not release the query afterward; the query
    // object stays with the caller.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProvinceTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityProvinceTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same row mapping as doQueryByLimit; ordering and paging come only from the SQL in the passed
  // query.
  @Override
  public List<ProvinceTable> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProvinceTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityProvinceTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of the passed query; an empty result yields an empty list, not null.
  @Override
  public List<ProvinceTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ProvinceTable> _result = new ArrayList<ProvinceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProvinceTable _item;
        _item = __entityCursorConverter_comBelnetecDbEntityCityProvinceTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads only the first row of the passed query; returns null when the query yields no rows.
  @Override
  public ProvinceTable doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ProvinceTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityCityProvinceTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the integer in the first column of the query's first row, or 0 when the query yields
  // no rows; runs outside any transaction.
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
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

  // Same single-integer read as doDeleteAll: first column of the first row, 0 when there is none.
  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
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

  // Forwards to the interface's default logic in its DefaultImpls holder, passing this DAO as the
  // receiver.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<ProvinceTable> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  // Forwards the id lookup to the interface default, with this DAO as receiver.
  @Override
  public ProvinceTable find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  // Forwards the column name and value unchanged to the interface default, with this DAO as
  // receiver.
  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  // Forwards the string array, limit and offset unchanged to the interface default.
  @Override
  public List<ProvinceTable> doQueryByLimit(final String[] string, final int limit,
      final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<ProvinceTable> doQueryByOrder(final String[] string, final int limit,
      final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Returns an empty list: every column here maps to a String, int or Integer that the cursor and
  // statement handle directly, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one entity from the cursor's current row without moving the cursor; callers must
  // position it first.
  private ProvinceTable __entityCursorConverter_comBelnetecDbEntityCityProvinceTable(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column absent from the result, which the checks below use to
    // skip that field.
    final int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int cursorIndexOfSortId = CursorUtil.getColumnIndex(cursor, "sortId");
    final int cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int cursorIndexOfZipCode = CursorUtil.getColumnIndex(cursor, "zipCode");
    final int cursorIndexOfPinyin = CursorUtil.getColumnIndex(cursor, "pinyin");
    final int cursorIndexOfPid = CursorUtil.getColumnIndex(cursor, "pid");
    final int cursorIndexOfShortName = CursorUtil.getColumnIndex(cursor, "shortname");
    final int cursorIndexOfFirst = CursorUtil.getColumnIndex(cursor, "first");
    final ProvinceTable _entity;
    _entity = new ProvinceTable();
    // Each field is set only when its column is present, e.g. for SELECT id, name the entity gets
    // id and name and every other field keeps its default from the no-argument constructor.
    if (cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (cursorIndexOfSortId != -1) {
      final int _tmpSortId;
      _tmpSortId = cursor.getInt(cursorIndexOfSortId);
      _entity.setSortId(_tmpSortId);
    }
    if (cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (cursorIndexOfZipCode != -1) {
      final String _tmpZipCode;
      if (cursor.isNull(cursorIndexOfZipCode)) {
        _tmpZipCode = null;
      } else {
        _tmpZipCode = cursor.getString(cursorIndexOfZipCode);
      }
      _entity.setZipCode(_tmpZipCode);
    }
    if (cursorIndexOfPinyin != -1) {
      final String _tmpPinyin;
      if (cursor.isNull(cursorIndexOfPinyin)) {
        _tmpPinyin = null;
      } else {
        _tmpPinyin = cursor.getString(cursorIndexOfPinyin);
      }
      _entity.setPinyin(_tmpPinyin);
    }
    // A present but NULL pid becomes null; an absent pid column leaves setPid uncalled.
    if (cursorIndexOfPid != -1) {
      final Integer _tmpPid;
      if (cursor.isNull(cursorIndexOfPid)) {
        _tmpPid = null;
      } else {
        _tmpPid = cursor.getInt(cursorIndexOfPid);
      }
      _entity.setPid(_tmpPid);
    }
    if (cursorIndexOfShortName != -1) {
      final String _tmpShortName;
      if (cursor.isNull(cursorIndexOfShortName)) {
        _tmpShortName = null;
      } else {
        _tmpShortName = cursor.getString(cursorIndexOfShortName);
      }
      _entity.setShortName(_tmpShortName);
    }
    if (cursorIndexOfFirst != -1) {
      final String _tmpFirst;
      if (cursor.isNull(cursorIndexOfFirst)) {
        _tmpFirst = null;
      } else {
        _tmpFirst = cursor.getString(cursorIndexOfFirst);
      }
      _entity.setFirst(_tmpFirst);
    }
    return _entity;
  }
}
