/*
 * Implements the container DAO on a RoomDatabase. The constructor builds one insert, one delete
 * and one update adapter; each holds its SQL and binds an entity's id plus its two fields, which
 * the two converters turn into JSON text. Every write runs its adapter inside a database
 * transaction. The read methods run a SupportSQLiteQuery supplied by the caller and turn each row
 * into an entity through one shared cursor mapper. The String-based query and delete methods hold
 * no SQL of their own and pass this instance to IBaseDao.DefaultImpls.
 */
package com.belnetec.db.entity.appconfig;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
public final class AppConfigContainerDao_Impl implements AppConfigContainerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppConfigContainer> __insertionAdapterOfAppConfigContainer;

  private final EntityDeletionOrUpdateAdapter<AppConfigContainer> __deletionAdapterOfAppConfigContainer;

  private final EntityDeletionOrUpdateAdapter<AppConfigContainer> __updateAdapterOfAppConfigContainer;

  // Both converters are held as fields and reused for every bind and every row read.
  private final AppConfigConverter __appConfigConverter = new AppConfigConverter();

  private final RuleConverter __ruleConverter = new RuleConverter();

  public AppConfigContainerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfigContainer = new EntityInsertionAdapter<AppConfigContainer>(__db) {
      @Override
      protected String createQuery() {
        // On a clash with an existing id, the old row is replaced rather than rejected. Inserting
        // a container with id 1 twice leaves a single row holding the second container's data.
        return "INSERT OR REPLACE INTO `AppConfigContainer` (`id`,`appConfig`,`ruleTxt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppConfigContainer entity) {
        stmt.bindLong(1, entity.getId());
        final String _tmp;
        // getAppConfig never yields null, so a container with no config is stored as the
        // converter's text for a new empty AppConfig. The null branch runs only if the converter
        // itself returns null.
        _tmp = __appConfigConverter.convertToDatabaseValue(entity.getAppConfig());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The rules follow the same rule: a null list reaches the converter as an empty list.
        _tmp_1 = __ruleConverter.convertToDatabaseValue(entity.getRuleTxt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfAppConfigContainer = new EntityDeletionOrUpdateAdapter<AppConfigContainer>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed entity play no part.
        return "DELETE FROM `AppConfigContainer` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppConfigContainer entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAppConfigContainer = new EntityDeletionOrUpdateAdapter<AppConfigContainer>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `AppConfigContainer` SET `id` = ?,`appConfig` = ?,`ruleTxt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppConfigContainer entity) {
        stmt.bindLong(1, entity.getId());
        final String _tmp;
        _tmp = __appConfigConverter.convertToDatabaseValue(entity.getAppConfig());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __ruleConverter.convertToDatabaseValue(entity.getRuleTxt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The id is bound twice, as the new value and again at parameter 4 as the WHERE key, so an
        // update can never move a row to another id. An entity whose id has no row changes nothing
        // and adds 0 to the count.
        stmt.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public long insert(final AppConfigContainer t) {
    // Checks the calling context before a transaction is opened, as every method here does.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAppConfigContainer.insertAndReturnId(t);
      // The transaction is marked successful only after the adapter returns. If the adapter
      // throws, this line is skipped and endTransaction in the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends AppConfigContainer> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so a failure partway through rolls back the whole list.
      // The returned ids follow the list's order.
      final List<Long> _result = __insertionAdapterOfAppConfigContainer.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final AppConfigContainer... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfAppConfigContainer.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppConfigContainer t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row with the entity's id; its count of removed rows is not returned
      // here.
      __deletionAdapterOfAppConfigContainer.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppConfigContainer... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppConfigContainer.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AppConfigContainer> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppConfigContainer.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AppConfigContainer... t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed across all entities. For three entities
      // of which only two ids exist, the total is 2.
      _total +=__updateAdapterOfAppConfigContainer.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppConfigContainer> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the cursor's row count and then filled row by row through the
      // shared mapper. The cursor is closed in the finally block even when mapping throws.
      final List<AppConfigContainer> _result = new ArrayList<AppConfigContainer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppConfigContainer _item;
        _item = __entityCursorConverter_comBelnetecDbEntityAppconfigAppConfigContainer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AppConfigContainer> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AppConfigContainer> _result = new ArrayList<AppConfigContainer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppConfigContainer _item;
        _item = __entityCursorConverter_comBelnetecDbEntityAppconfigAppConfigContainer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AppConfigContainer> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AppConfigContainer> _result = new ArrayList<AppConfigContainer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppConfigContainer _item;
        _item = __entityCursorConverter_comBelnetecDbEntityAppconfigAppConfigContainer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public AppConfigContainer doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final AppConfigContainer _result;
      // Only the first row is mapped and any further rows are ignored. An empty result gives null
      // rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityAppconfigAppConfigContainer(_cursor);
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
      // Returns the first column of the first row as an int, or 0 when the query yields no rows.
      // The statement is run as a cursor read, so the number is whatever the caller's query
      // selects.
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
      // Same rule as doDeleteAll: the first column of the first row, or 0 when there are no rows.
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
    // This method and the String-based ones below carry no SQL. Each passes this instance to the
    // matching IBaseDao.DefaultImpls helper.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<AppConfigContainer> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public AppConfigContainer find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<AppConfigContainer> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<AppConfigContainer> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Lists no converters to be provided from outside, because the two used here are created as
    // fields.
    return Collections.emptyList();
  }

  private AppConfigContainer __entityCursorConverter_comBelnetecDbEntityAppconfigAppConfigContainer(
      @NonNull final Cursor cursor) {
    // Columns are looked up by name, and a missing column gives -1. A query that selects only some
    // columns leaves the rest at their defaults: id stays 0 and the two getters return empty
    // objects.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAppConfig = CursorUtil.getColumnIndex(cursor, "appConfig");
    final int _cursorIndexOfRuleTxt = CursorUtil.getColumnIndex(cursor, "ruleTxt");
    final AppConfigContainer _entity;
    _entity = new AppConfigContainer();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfAppConfig != -1) {
      final String _tmp;
      // The column is tested for NULL before it is read, so a NULL value reaches the converter as
      // null rather than being read as a string.
      if (cursor.isNull(_cursorIndexOfAppConfig)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAppConfig);
      }
      _entity.setAppConfig(__appConfigConverter.convertToEntityProperty(_tmp));
    }
    if (_cursorIndexOfRuleTxt != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfRuleTxt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfRuleTxt);
      }
      _entity.setRuleTxt(__ruleConverter.convertToEntityProperty(_tmp_1));
    }
    return _entity;
  }
}
