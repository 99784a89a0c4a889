/*
 * Maps UserWallet objects to and from rows of the user_wallet table through Room. Writes go
 * through three statement adapters built once in the constructor: an insert-or-replace, a delete
 * by id and an update by id. Every write method wraps its adapter call in a database transaction,
 * so a batch commits or rolls back as a whole. Fixed reads bind their arguments into pooled
 * RoomSQLiteQuery statements and copy each cursor row, field by field, into a new UserWallet.
 * Raw-query reads take a caller-built SupportSQLiteQuery and share one lenient row mapper that
 * skips absent columns, and the remaining methods hand control to default implementations in
 * IBaseDao, passing this DAO along.
 */
package com.belnetec.db.entity.wallet;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and three write adapters bound to it; all fields are final, so an
 * instance stays tied to that database for its whole life.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserWalletDao_Impl implements UserWalletDao {
  // Database every query and transaction runs against; the Rx queries capture it inside their
  // Callables, so it is also used on whatever thread subscribes to them.
  private final RoomDatabase db;

  // Insert adapter; its statement uses INSERT OR REPLACE, so inserting a wallet whose key collides
  // with an existing row replaces that row rather than failing.
  private final EntityInsertionAdapter<UserWallet> __insertionAdapterOfUserWallet;

  // Delete adapter keyed only on id; the other fields of the passed wallet are ignored, and a
  // wallet whose id matches no row deletes nothing.
  private final EntityDeletionOrUpdateAdapter<UserWallet> __deletionAdapterOfUserWallet;

  // Update adapter keyed on id; it rewrites every column, id included, from the passed wallet.
  private final EntityDeletionOrUpdateAdapter<UserWallet> __updateAdapterOfUserWallet;

  public UserWalletDao_Impl(@NonNull final RoomDatabase db) {
    // Each adapter receives the same database so its compiled statement is acquired from and run
    // on it; the adapters are created once here and reused by every write method below.
    this.db = db;
    this.__insertionAdapterOfUserWallet = new EntityInsertionAdapter<UserWallet>(db) {
      // nullif(?, 0) turns an id of 0 into NULL, so a wallet that has not been given an id yet is
      // inserted without one and the table's key rules supply it; any non-zero id is written as
      // given and, with OR REPLACE, overwrites the row holding that id. The column order here
      // fixes the bind positions used in bind.
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_wallet` (`id`,`userId`,`ebNum`,`addEbNum`,`minusEbNum`,`auditEarnNum`,`earnNum`,`addEarnMoney`,`minusEarnMoney`,`superExposureRemainingTimes`,`oneClickRemainingTimes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 11 follow the column list above; each nullable string getter is
      // checked and bound as SQL NULL when null, because bindString does not accept a null value,
      // while the two counters are bound as longs.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserWallet entity) {
        // Example: a new wallet with id 0 binds 0 here, which the nullif in the SQL then replaces
        // with NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getEbNum() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEbNum());
        }
        if (entity.getAddEbNum() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddEbNum());
        }
        if (entity.getMinusEbNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMinusEbNum());
        }
        if (entity.getAuditEarnNum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAuditEarnNum());
        }
        if (entity.getEarnNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEarnNum());
        }
        if (entity.getAddEarnMoney() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddEarnMoney());
        }
        if (entity.getMinusEarnMoney() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMinusEarnMoney());
        }
        // Bound without a null check, so these two getters must yield a number for every wallet
        // passed in.
        statement.bindLong(10, entity.getSuperExposureRemainingTimes());
        statement.bindLong(11, entity.getOneClickRemainingTimes());
      }
    };
    // Only the id placeholder is bound, so rows are matched purely by id value. Example: deleting
    // a wallet with id 7 removes the row whose id is 7, if any.
    this.__deletionAdapterOfUserWallet = new EntityDeletionOrUpdateAdapter<UserWallet>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `user_wallet` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserWallet entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // OR REPLACE makes a uniqueness conflict caused by the new values remove the conflicting row
    // instead of aborting; the WHERE clause uses the wallet's id, so a wallet whose id is absent
    // from the table changes nothing.
    this.__updateAdapterOfUserWallet = new EntityDeletionOrUpdateAdapter<UserWallet>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `user_wallet` SET `id` = ?,`userId` = ?,`ebNum` = ?,`addEbNum` = ?,`minusEbNum` = ?,`auditEarnNum` = ?,`earnNum` = ?,`addEarnMoney` = ?,`minusEarnMoney` = ?,`superExposureRemainingTimes` = ?,`oneClickRemainingTimes` = ? WHERE `id` = ?";
      }

      // Positions 1 to 11 carry the new column values in the same order as the insert bind, and
      // position 12 carries the id for the WHERE clause; both read getId, so for an ordinary
      // getter the row's id is rewritten to its own value.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserWallet entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getEbNum() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEbNum());
        }
        if (entity.getAddEbNum() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddEbNum());
        }
        if (entity.getMinusEbNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMinusEbNum());
        }
        if (entity.getAuditEarnNum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAuditEarnNum());
        }
        if (entity.getEarnNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEarnNum());
        }
        if (entity.getAddEarnMoney() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddEarnMoney());
        }
        if (entity.getMinusEarnMoney() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMinusEarnMoney());
        }
        statement.bindLong(10, entity.getSuperExposureRemainingTimes());
        statement.bindLong(11, entity.getOneClickRemainingTimes());
        statement.bindLong(12, entity.getId());
      }
    };
  }

  // Returns the row id SQLite reports for the inserted row; the transaction is committed only if
  // the adapter call returns normally.
  @Override
  public long insert(final UserWallet t) {
    // Checks that no coroutine-based Room transaction is in progress on this database before a
    // blocking one is opened; the same guard starts every blocking method here.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfUserWallet.insertAndReturnId(t);
      // Marking success before endTransaction is what makes the commit happen; if
      // insertAndReturnId throws, this line is skipped and endTransaction in finally rolls the
      // insert back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Inserts every wallet in one transaction and returns their row ids in list order; one failing
  // row rolls back all earlier rows of the batch. Example: a list of three wallets yields three
  // ids, the first belonging to the first wallet.
  @Override
  public List<Long> insert(final List<? extends UserWallet> tList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfUserWallet.insertAndReturnIdsList(tList);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Same as the list insert but takes varargs and returns a primitive array, one id per wallet in
  // argument order.
  @Override
  public long[] insertAll(final UserWallet... t) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final long[] _result = this.__insertionAdapterOfUserWallet.insertAndReturnIdsArray(t);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Deletes the row with the wallet's id inside a transaction; handle reports an affected row
  // count, but it is discarded here.
  @Override
  public void delete(final UserWallet t) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfUserWallet.handle(t);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Deletes each wallet by id in one transaction, so either every matching row goes or, on an
  // exception, none does.
  @Override
  public void delete(final UserWallet... t) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfUserWallet.handleMultiple(t);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Same as the varargs delete for a List; an empty list executes no delete.
  @Override
  public void delete(final List<? extends UserWallet> tList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfUserWallet.handleMultiple(tList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all given wallets, summed by handleMultiple; a
  // wallet whose id has no row adds 0. Example: updating two wallets where only one exists returns
  // 1.
  @Override
  public int update(final UserWallet... t) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final int _result = this.__updateAdapterOfUserWallet.handleMultiple(t);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns the first row whose userId equals the argument, or null when none matches; if several
  // rows share the userId, which one comes first depends on SQLite's scan order, since the query
  // has no ORDER BY.
  @Override
  public UserWallet getWallet(final String userId) {
    final String _sql = "SELECT * FROM user_wallet WHERE userId = ?";
    // acquire takes a statement from Room's shared pool sized for one argument; it must be
    // released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and userId = NULL is never true in SQL, so a null argument makes
    // this method return null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    this.db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread with no cancellation signal; the cursor must be
    // closed, which finally guarantees.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column indexes are looked up once before reading; getColumnIndexOrThrow throws if the
      // result lacks a column, so a table that no longer matches this mapping fails loudly here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ebNum");
      final int _cursorIndexOfAddEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "addEbNum");
      final int _cursorIndexOfMinusEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEbNum");
      final int _cursorIndexOfAuditEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "auditEarnNum");
      final int _cursorIndexOfEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "earnNum");
      final int _cursorIndexOfAddEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "addEarnMoney");
      final int _cursorIndexOfMinusEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEarnMoney");
      final int _cursorIndexOfSuperExposureRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "superExposureRemainingTimes");
      final int _cursorIndexOfOneClickRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickRemainingTimes");
      final UserWallet _result;
      // Only the first row is read; moveToFirst returning false means an empty result and yields
      // null.
      if (_cursor.moveToFirst()) {
        _result = new UserWallet();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUserId;
        // isNull is checked before getString so a NULL column maps to a null field explicitly.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpEbNum;
        if (_cursor.isNull(_cursorIndexOfEbNum)) {
          _tmpEbNum = null;
        } else {
          _tmpEbNum = _cursor.getString(_cursorIndexOfEbNum);
        }
        _result.setEbNum(_tmpEbNum);
        final String _tmpAddEbNum;
        if (_cursor.isNull(_cursorIndexOfAddEbNum)) {
          _tmpAddEbNum = null;
        } else {
          _tmpAddEbNum = _cursor.getString(_cursorIndexOfAddEbNum);
        }
        _result.setAddEbNum(_tmpAddEbNum);
        final String _tmpMinusEbNum;
        if (_cursor.isNull(_cursorIndexOfMinusEbNum)) {
          _tmpMinusEbNum = null;
        } else {
          _tmpMinusEbNum = _cursor.getString(_cursorIndexOfMinusEbNum);
        }
        _result.setMinusEbNum(_tmpMinusEbNum);
        final String _tmpAuditEarnNum;
        if (_cursor.isNull(_cursorIndexOfAuditEarnNum)) {
          _tmpAuditEarnNum = null;
        } else {
          _tmpAuditEarnNum = _cursor.getString(_cursorIndexOfAuditEarnNum);
        }
        _result.setAuditEarnNum(_tmpAuditEarnNum);
        final String _tmpEarnNum;
        if (_cursor.isNull(_cursorIndexOfEarnNum)) {
          _tmpEarnNum = null;
        } else {
          _tmpEarnNum = _cursor.getString(_cursorIndexOfEarnNum);
        }
        _result.setEarnNum(_tmpEarnNum);
        final String _tmpAddEarnMoney;
        if (_cursor.isNull(_cursorIndexOfAddEarnMoney)) {
          _tmpAddEarnMoney = null;
        } else {
          _tmpAddEarnMoney = _cursor.getString(_cursorIndexOfAddEarnMoney);
        }
        _result.setAddEarnMoney(_tmpAddEarnMoney);
        final String _tmpMinusEarnMoney;
        if (_cursor.isNull(_cursorIndexOfMinusEarnMoney)) {
          _tmpMinusEarnMoney = null;
        } else {
          _tmpMinusEarnMoney = _cursor.getString(_cursorIndexOfMinusEarnMoney);
        }
        _result.setMinusEarnMoney(_tmpMinusEarnMoney);
        // Android's SQLite cursor returns 0 from getInt for a NULL column, so the counters come
        // back as 0 rather than failing.
        _result.setSuperExposureRemainingTimes(_cursor.getInt(_cursorIndexOfSuperExposureRemainingTimes));
        _result.setOneClickRemainingTimes(_cursor.getInt(_cursorIndexOfOneClickRemainingTimes));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so the pooled statement
      // is never handed out while its results are still being read.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a Single that runs SELECT * each time it is subscribed, on the subscriber's thread, and
  // emits every row as a list; an empty table emits an empty list, not an error.
  @Override
  public Single<List<UserWallet>> walletList() {
    final String _sql = "SELECT * FROM user_wallet";
    // The statement is acquired when the Single is built, not when it is subscribed, and every
    // subscription of that Single shares it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserWallet>>() {
      @Override
      @NonNull
      public List<UserWallet> call() throws Exception {
        // Uses the outer db field; unlike the blocking reads, no suspending-transaction check is
        // made before querying.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ebNum");
          final int _cursorIndexOfAddEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "addEbNum");
          final int _cursorIndexOfMinusEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEbNum");
          final int _cursorIndexOfAuditEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "auditEarnNum");
          final int _cursorIndexOfEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "earnNum");
          final int _cursorIndexOfAddEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "addEarnMoney");
          final int _cursorIndexOfMinusEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEarnMoney");
          final int _cursorIndexOfSuperExposureRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "superExposureRemainingTimes");
          final int _cursorIndexOfOneClickRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickRemainingTimes");
          // Presizing with getCount avoids growing the list while rows are copied; moveToNext
          // starts before the first row, so an empty cursor skips the loop.
          final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserWallet _item;
            _item = new UserWallet();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpEbNum;
            if (_cursor.isNull(_cursorIndexOfEbNum)) {
              _tmpEbNum = null;
            } else {
              _tmpEbNum = _cursor.getString(_cursorIndexOfEbNum);
            }
            _item.setEbNum(_tmpEbNum);
            final String _tmpAddEbNum;
            if (_cursor.isNull(_cursorIndexOfAddEbNum)) {
              _tmpAddEbNum = null;
            } else {
              _tmpAddEbNum = _cursor.getString(_cursorIndexOfAddEbNum);
            }
            _item.setAddEbNum(_tmpAddEbNum);
            final String _tmpMinusEbNum;
            if (_cursor.isNull(_cursorIndexOfMinusEbNum)) {
              _tmpMinusEbNum = null;
            } else {
              _tmpMinusEbNum = _cursor.getString(_cursorIndexOfMinusEbNum);
            }
            _item.setMinusEbNum(_tmpMinusEbNum);
            final String _tmpAuditEarnNum;
            if (_cursor.isNull(_cursorIndexOfAuditEarnNum)) {
              _tmpAuditEarnNum = null;
            } else {
              _tmpAuditEarnNum = _cursor.getString(_cursorIndexOfAuditEarnNum);
            }
            _item.setAuditEarnNum(_tmpAuditEarnNum);
            final String _tmpEarnNum;
            if (_cursor.isNull(_cursorIndexOfEarnNum)) {
              _tmpEarnNum = null;
            } else {
              _tmpEarnNum = _cursor.getString(_cursorIndexOfEarnNum);
            }
            _item.setEarnNum(_tmpEarnNum);
            final String _tmpAddEarnMoney;
            if (_cursor.isNull(_cursorIndexOfAddEarnMoney)) {
              _tmpAddEarnMoney = null;
            } else {
              _tmpAddEarnMoney = _cursor.getString(_cursorIndexOfAddEarnMoney);
            }
            _item.setAddEarnMoney(_tmpAddEarnMoney);
            final String _tmpMinusEarnMoney;
            if (_cursor.isNull(_cursorIndexOfMinusEarnMoney)) {
              _tmpMinusEarnMoney = null;
            } else {
              _tmpMinusEarnMoney = _cursor.getString(_cursorIndexOfMinusEarnMoney);
            }
            _item.setMinusEarnMoney(_tmpMinusEarnMoney);
            _item.setSuperExposureRemainingTimes(_cursor.getInt(_cursorIndexOfSuperExposureRemainingTimes));
            _item.setOneClickRemainingTimes(_cursor.getInt(_cursorIndexOfOneClickRemainingTimes));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected, so it stays
      // out of the pool for as long as the returned Single is reachable; releasing it inside call
      // would leave later subscriptions with a statement already handed back.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query and row mapping as walletList; each call builds a new Single with its own
  // pooled statement.
  @Override
  public Single<List<UserWallet>> getWalletList() {
    final String _sql = "SELECT * FROM user_wallet";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserWallet>>() {
      @Override
      @NonNull
      public List<UserWallet> call() throws Exception {
        // Each subscription reuses the statement acquired above and closes its own cursor after
        // mapping.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ebNum");
          final int _cursorIndexOfAddEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "addEbNum");
          final int _cursorIndexOfMinusEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEbNum");
          final int _cursorIndexOfAuditEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "auditEarnNum");
          final int _cursorIndexOfEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "earnNum");
          final int _cursorIndexOfAddEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "addEarnMoney");
          final int _cursorIndexOfMinusEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEarnMoney");
          final int _cursorIndexOfSuperExposureRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "superExposureRemainingTimes");
          final int _cursorIndexOfOneClickRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickRemainingTimes");
          final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserWallet _item;
            _item = new UserWallet();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpEbNum;
            if (_cursor.isNull(_cursorIndexOfEbNum)) {
              _tmpEbNum = null;
            } else {
              _tmpEbNum = _cursor.getString(_cursorIndexOfEbNum);
            }
            _item.setEbNum(_tmpEbNum);
            final String _tmpAddEbNum;
            if (_cursor.isNull(_cursorIndexOfAddEbNum)) {
              _tmpAddEbNum = null;
            } else {
              _tmpAddEbNum = _cursor.getString(_cursorIndexOfAddEbNum);
            }
            _item.setAddEbNum(_tmpAddEbNum);
            final String _tmpMinusEbNum;
            if (_cursor.isNull(_cursorIndexOfMinusEbNum)) {
              _tmpMinusEbNum = null;
            } else {
              _tmpMinusEbNum = _cursor.getString(_cursorIndexOfMinusEbNum);
            }
            _item.setMinusEbNum(_tmpMinusEbNum);
            final String _tmpAuditEarnNum;
            if (_cursor.isNull(_cursorIndexOfAuditEarnNum)) {
              _tmpAuditEarnNum = null;
            } else {
              _tmpAuditEarnNum = _cursor.getString(_cursorIndexOfAuditEarnNum);
            }
            _item.setAuditEarnNum(_tmpAuditEarnNum);
            final String _tmpEarnNum;
            if (_cursor.isNull(_cursorIndexOfEarnNum)) {
              _tmpEarnNum = null;
            } else {
              _tmpEarnNum = _cursor.getString(_cursorIndexOfEarnNum);
            }
            _item.setEarnNum(_tmpEarnNum);
            final String _tmpAddEarnMoney;
            if (_cursor.isNull(_cursorIndexOfAddEarnMoney)) {
              _tmpAddEarnMoney = null;
            } else {
              _tmpAddEarnMoney = _cursor.getString(_cursorIndexOfAddEarnMoney);
            }
            _item.setAddEarnMoney(_tmpAddEarnMoney);
            final String _tmpMinusEarnMoney;
            if (_cursor.isNull(_cursorIndexOfMinusEarnMoney)) {
              _tmpMinusEarnMoney = null;
            } else {
              _tmpMinusEarnMoney = _cursor.getString(_cursorIndexOfMinusEarnMoney);
            }
            _item.setMinusEarnMoney(_tmpMinusEarnMoney);
            _item.setSuperExposureRemainingTimes(_cursor.getInt(_cursorIndexOfSuperExposureRemainingTimes));
            _item.setOneClickRemainingTimes(_cursor.getInt(_cursorIndexOfOneClickRemainingTimes));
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

  // Returns every wallet whose userId or ebNum contains keyword as a substring, in SQLite scan
  // order. Example: keyword "12" matches a userId of "a123" and an ebNum of "512".
  @Override
  public List<UserWallet> searchCity(final String keyword) {
    // The keyword is wrapped in % signs inside SQL, so % and _ in the keyword itself act as LIKE
    // wildcards, and SQLite's LIKE compares ASCII letters without regard to case.
    final String _sql = "SELECT * FROM user_wallet WHERE userId LIKE '%' || ? || '%' OR ebNum LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same keyword is bound to both placeholders, position 1 for userId and 2 for ebNum; a
    // null keyword makes both patterns NULL, so no row matches and an empty list is returned.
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
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ebNum");
      final int _cursorIndexOfAddEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "addEbNum");
      final int _cursorIndexOfMinusEbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEbNum");
      final int _cursorIndexOfAuditEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "auditEarnNum");
      final int _cursorIndexOfEarnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "earnNum");
      final int _cursorIndexOfAddEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "addEarnMoney");
      final int _cursorIndexOfMinusEarnMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "minusEarnMoney");
      final int _cursorIndexOfSuperExposureRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "superExposureRemainingTimes");
      final int _cursorIndexOfOneClickRemainingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickRemainingTimes");
      final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserWallet _item;
        _item = new UserWallet();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpEbNum;
        if (_cursor.isNull(_cursorIndexOfEbNum)) {
          _tmpEbNum = null;
        } else {
          _tmpEbNum = _cursor.getString(_cursorIndexOfEbNum);
        }
        _item.setEbNum(_tmpEbNum);
        final String _tmpAddEbNum;
        if (_cursor.isNull(_cursorIndexOfAddEbNum)) {
          _tmpAddEbNum = null;
        } else {
          _tmpAddEbNum = _cursor.getString(_cursorIndexOfAddEbNum);
        }
        _item.setAddEbNum(_tmpAddEbNum);
        final String _tmpMinusEbNum;
        if (_cursor.isNull(_cursorIndexOfMinusEbNum)) {
          _tmpMinusEbNum = null;
        } else {
          _tmpMinusEbNum = _cursor.getString(_cursorIndexOfMinusEbNum);
        }
        _item.setMinusEbNum(_tmpMinusEbNum);
        final String _tmpAuditEarnNum;
        if (_cursor.isNull(_cursorIndexOfAuditEarnNum)) {
          _tmpAuditEarnNum = null;
        } else {
          _tmpAuditEarnNum = _cursor.getString(_cursorIndexOfAuditEarnNum);
        }
        _item.setAuditEarnNum(_tmpAuditEarnNum);
        final String _tmpEarnNum;
        if (_cursor.isNull(_cursorIndexOfEarnNum)) {
          _tmpEarnNum = null;
        } else {
          _tmpEarnNum = _cursor.getString(_cursorIndexOfEarnNum);
        }
        _item.setEarnNum(_tmpEarnNum);
        final String _tmpAddEarnMoney;
        if (_cursor.isNull(_cursorIndexOfAddEarnMoney)) {
          _tmpAddEarnMoney = null;
        } else {
          _tmpAddEarnMoney = _cursor.getString(_cursorIndexOfAddEarnMoney);
        }
        _item.setAddEarnMoney(_tmpAddEarnMoney);
        final String _tmpMinusEarnMoney;
        if (_cursor.isNull(_cursorIndexOfMinusEarnMoney)) {
          _tmpMinusEarnMoney = null;
        } else {
          _tmpMinusEarnMoney = _cursor.getString(_cursorIndexOfMinusEarnMoney);
        }
        _item.setMinusEarnMoney(_tmpMinusEarnMoney);
        _item.setSuperExposureRemainingTimes(_cursor.getInt(_cursorIndexOfSuperExposureRemainingTimes));
        _item.setOneClickRemainingTimes(_cursor.getInt(_cursorIndexOfOneClickRemainingTimes));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and maps each row with convertCursorToUserWallet; the query object
  // stays owned by the caller and is not released here, and rows come back in the order the query
  // produces them.
  @Override
  public List<UserWallet> doQueryByLimit(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      // getCount makes the cursor count all rows before the loop, which sizes the list up front.
      final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserWallet _item;
        _item=this.convertCursorToUserWallet(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same flow as doQueryByLimit; what the result holds depends entirely on the SQL in the passed
  // query.
  @Override
  public List<UserWallet> doQueryByOrder(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserWallet _item;
        _item=this.convertCursorToUserWallet(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same flow as doQueryByLimit; columns the caller's query omits are left at UserWallet's
  // defaults by the mapper.
  @Override
  public List<UserWallet> doFindAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final List<UserWallet> _result = new ArrayList<UserWallet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserWallet _item;
        _item=this.convertCursorToUserWallet(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of the caller's query, or returns null for an empty result; further
  // rows are ignored.
  @Override
  public UserWallet doFind(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final UserWallet _result;
      if (_cursor.moveToFirst()) {
        _result=this.convertCursorToUserWallet(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the passed query as a read and returns the integer in the first column of the first
  // result row, or 0 when the query yields no row; what that number means is set by the caller's
  // SQL.
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // getInt(0) reads column 0 whatever its name, and a NULL there becomes 0.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Follows the same steps as doDeleteAll for another caller-built query.
  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Delegates to the default implementation in IBaseDao, passing this DAO as its receiver.
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<UserWallet> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  // Passes the id and this DAO to IBaseDao's default find.
  @Override
  public UserWallet find(final long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  // Forwards params and value unchanged, with this DAO, to IBaseDao's default deleteByParams.
  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  // Overload taking a string array, limit and offset, distinct from the SupportSQLiteQuery
  // overload above; all three are forwarded unchanged to IBaseDao's default.
  @Override
  public List<UserWallet> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  // Like the overload above, forwards the array, limit and offset unchanged to IBaseDao's default
  // doQueryByOrder.
  @Override
  public List<UserWallet> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  // Reports that this DAO needs no type converters; every column is read and bound directly as a
  // string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row without moving it; columns are looked up with getColumnIndex,
  // which gives -1 for a missing column, so absent columns are skipped and keep UserWallet's
  // default. Example: a query selecting only id and userId yields wallets with just those two
  // fields set. Indexes are looked up again for every row mapped.
  private UserWallet convertCursorToUserWallet(final Cursor cursor) {
    // Despite the OrThrow in these local names, getColumnIndex does not throw; -1 marks a column
    // the query did not select.
    final int columnIndexOrThrow_Id = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOrThrow_UserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int columnIndexOrThrow_EbNum = CursorUtil.getColumnIndex(cursor, "ebNum");
    final int columnIndexOrThrow_AddEbNum = CursorUtil.getColumnIndex(cursor, "addEbNum");
    final int columnIndexOrThrow_MinusEbNum = CursorUtil.getColumnIndex(cursor, "minusEbNum");
    final int columnIndexOrThrow_AuditEarnNum = CursorUtil.getColumnIndex(cursor, "auditEarnNum");
    final int columnIndexOrThrow_EarnNum = CursorUtil.getColumnIndex(cursor, "earnNum");
    final int columnIndexOrThrow_AddEarnMoney = CursorUtil.getColumnIndex(cursor, "addEarnMoney");
    final int columnIndexOrThrow_MinusEarnMoney = CursorUtil.getColumnIndex(cursor, "minusEarnMoney");
    final int columnIndexOrThrow_SuperExposureRemainingTimes = CursorUtil.getColumnIndex(cursor, "superExposureRemainingTimes");
    final int columnIndexOrThrow_OneClickRemainingTimes = CursorUtil.getColumnIndex(cursor, "oneClickRemainingTimes");
    final UserWallet item = new UserWallet();
    // Each field is set only when its index is not -1, since reading at index -1 would fail on the
    // cursor.
    if(columnIndexOrThrow_Id != -1) {
      final int tmpId;
      tmpId = cursor.getInt(columnIndexOrThrow_Id);
      item.setId(tmpId);
    }
    if(columnIndexOrThrow_UserId != -1) {
      final String tmpUserId;
      // As in the fixed queries, a NULL string column is turned into a null field rather than read
      // with getString.
      if (cursor.isNull(columnIndexOrThrow_UserId)) {
        tmpUserId = null;
      } else {
        tmpUserId = cursor.getString(columnIndexOrThrow_UserId);
      }
      item.setUserId(tmpUserId);
    }
    if(columnIndexOrThrow_EbNum != -1) {
      final String tmpEbNum;
      if (cursor.isNull(columnIndexOrThrow_EbNum)) {
        tmpEbNum = null;
      } else {
        tmpEbNum = cursor.getString(columnIndexOrThrow_EbNum);
      }
      item.setEbNum(tmpEbNum);
    }
    if(columnIndexOrThrow_AddEbNum != -1) {
      final String tmpAddEbNum;
      if (cursor.isNull(columnIndexOrThrow_AddEbNum)) {
        tmpAddEbNum = null;
      } else {
        tmpAddEbNum = cursor.getString(columnIndexOrThrow_AddEbNum);
      }
      item.setAddEbNum(tmpAddEbNum);
    }
    if(columnIndexOrThrow_MinusEbNum != -1) {
      final String tmpMinusEbNum;
      if (cursor.isNull(columnIndexOrThrow_MinusEbNum)) {
        tmpMinusEbNum = null;
      } else {
        tmpMinusEbNum = cursor.getString(columnIndexOrThrow_MinusEbNum);
      }
      item.setMinusEbNum(tmpMinusEbNum);
    }
    if(columnIndexOrThrow_AuditEarnNum != -1) {
      final String tmpAuditEarnNum;
      if (cursor.isNull(columnIndexOrThrow_AuditEarnNum)) {
        tmpAuditEarnNum = null;
      } else {
        tmpAuditEarnNum = cursor.getString(columnIndexOrThrow_AuditEarnNum);
      }
      item.setAuditEarnNum(tmpAuditEarnNum);
    }
    if(columnIndexOrThrow_EarnNum != -1) {
      final String tmpEarnNum;
      if (cursor.isNull(columnIndexOrThrow_EarnNum)) {
        tmpEarnNum = null;
      } else {
        tmpEarnNum = cursor.getString(columnIndexOrThrow_EarnNum);
      }
      item.setEarnNum(tmpEarnNum);
    }
    if(columnIndexOrThrow_AddEarnMoney != -1) {
      final String tmpAddEarnMoney;
      if (cursor.isNull(columnIndexOrThrow_AddEarnMoney)) {
        tmpAddEarnMoney = null;
      } else {
        tmpAddEarnMoney = cursor.getString(columnIndexOrThrow_AddEarnMoney);
      }
      item.setAddEarnMoney(tmpAddEarnMoney);
    }
    if(columnIndexOrThrow_MinusEarnMoney != -1) {
      final String tmpMinusEarnMoney;
      if (cursor.isNull(columnIndexOrThrow_MinusEarnMoney)) {
        tmpMinusEarnMoney = null;
      } else {
        tmpMinusEarnMoney = cursor.getString(columnIndexOrThrow_MinusEarnMoney);
      }
      item.setMinusEarnMoney(tmpMinusEarnMoney);
    }
    // A NULL counter column reads as 0 through getInt, the same as in the fixed queries.
    if(columnIndexOrThrow_SuperExposureRemainingTimes != -1) {
      final int tmpSuperExposureRemainingTimes;
      tmpSuperExposureRemainingTimes = cursor.getInt(columnIndexOrThrow_SuperExposureRemainingTimes);
      item.setSuperExposureRemainingTimes(tmpSuperExposureRemainingTimes);
    }
    if(columnIndexOrThrow_OneClickRemainingTimes != -1) {
      final int tmpOneClickRemainingTimes;
      tmpOneClickRemainingTimes = cursor.getInt(columnIndexOrThrow_OneClickRemainingTimes);
      item.setOneClickRemainingTimes(tmpOneClickRemainingTimes);
    }
    return item;
  }
}
