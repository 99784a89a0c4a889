/*
 * Builds and opens the SQLite store behind PaymentDatabase with three tables: order summaries,
 * their line items, and one payment record per order, where both child tables are deleted along
 * with their parent order. createOpenHelper wires a delegate whose callbacks create the tables on
 * first open, turn on foreign keys at every open, and compare the live schema against the expected
 * one. The invalidation tracker watches the same three tables so that observers hear about writes.
 * Each DAO is built lazily, at most once per instance, and runs its queries through this database.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that holds the DAO singletons and the schema description; every DAO
 * getter passes this instance to the implementation it builds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDatabase_Impl extends PaymentDatabase {
  // Cached on first use by orderSummaryDao(); volatile so a thread that skips the lock still sees
  // a fully built object.
  private volatile OrderSummaryDao _orderSummaryDao;

  // Cached on first use by orderDetailDao(), using the same volatile rule.
  private volatile OrderDetailDao _orderDetailDao;

  // Cached on first use by paymentInfoDao(), using the same volatile rule.
  private volatile PaymentInfoDao _paymentInfoDao;

  // Returns a helper that does not open the file yet; the callback below runs when the base class
  // first asks for a readable or writable database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1; the two strings after the delegate are the identity hashes that
    // RoomOpenHelper checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // order_id has its own unique index (next line), separate from the autoincrement id, so it
        // can serve as the parent key that OrderDetail and PaymentInfo reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderSummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `order_no` TEXT, `user_id` TEXT, `merchant_id` TEXT, `product_amount_total` TEXT, `payment_amount` TEXT, `postage` TEXT, `order_status` INTEGER NOT NULL, `create_time` TEXT, `update_time` TEXT, `delivery_time` TEXT, `completion_time` TEXT, ` closure_time` TEXT, `payment_time` TEXT, `customer_remarks` TEXT, `order_from` INTEGER NOT NULL, `payment_method` INTEGER NOT NULL, `payment_type` INTEGER NOT NULL DEFAULT 1)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OrderSummary_order_id` ON `OrderSummary` (`order_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderSummary_user_id` ON `OrderSummary` (`user_id`)");
        // Line items point at OrderSummary.order_id, not at OrderSummary.id; deleting an order
        // removes its items only while foreign_keys is ON (set in onOpen).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `order_no` TEXT, `user_id` TEXT, `product_id` TEXT, `product_name` TEXT, `product_image` TEXT, `current_unit_price` TEXT, `quantity` INTEGER NOT NULL DEFAULT 1, `total_price` TEXT, `create_time` TEXT, `update_time` TEXT, FOREIGN KEY(`order_id`) REFERENCES `OrderSummary`(`order_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderDetail_order_id` ON `OrderDetail` (`order_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderDetail_user_id` ON `OrderDetail` (`user_id`)");
        // id is both the primary key and the foreign key to OrderSummary.order_id, so each order
        // has at most one payment row, and the row's id must equal an existing order_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentInfo` (`id` INTEGER NOT NULL, `order_no` TEXT, `orderType` INTEGER NOT NULL, `user_id` TEXT, `prepay_id` TEXT, `orderInfo` TEXT, `platform_number` TEXT, `pay_platform` INTEGER NOT NULL, `pay_type` INTEGER NOT NULL, `payment_status` INTEGER NOT NULL, `describe` TEXT, `verify_status` INTEGER NOT NULL DEFAULT false, `pay_amount` TEXT, `create_time` TEXT, `update_time` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `OrderSummary`(`order_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique index allows only one payment row per order_no; a second insert with the same
        // order_no fails or replaces, depending on the DAO's conflict strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PaymentInfo_order_no` ON `PaymentInfo` (`order_no`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PaymentInfo_user_id` ON `PaymentInfo` (`user_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in fixed row 42 so that later opens can detect a schema that no
        // longer matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c6c7bacb4209cdd953dfdccb4cf9ba2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration; the registered callbacks are told only after all three
        // tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `OrderSummary`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentInfo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // No tables are created here; this only forwards first-creation events to the registered
        // callbacks, in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, because the tracker works
        // through this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes sync triggers for full-text tables before migrations run; none of the three
        // tables here are full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column is built from name, type, not-null, primary-key position (1 = first key
        // column, 0 = not a key) and default value. The validator compares them to what
        // TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsOrderSummary = new HashMap<String, TableInfo.Column>(19);
        _columnsOrderSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("order_no", new TableInfo.Column("order_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("merchant_id", new TableInfo.Column("merchant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("product_amount_total", new TableInfo.Column("product_amount_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("payment_amount", new TableInfo.Column("payment_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("postage", new TableInfo.Column("postage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("order_status", new TableInfo.Column("order_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("delivery_time", new TableInfo.Column("delivery_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("completion_time", new TableInfo.Column("completion_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key and the column name keep the leading space, matching the CREATE TABLE statement
        // exactly; otherwise validation would fail.
        _columnsOrderSummary.put(" closure_time", new TableInfo.Column(" closure_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("payment_time", new TableInfo.Column("payment_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("customer_remarks", new TableInfo.Column("customer_remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("order_from", new TableInfo.Column("order_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("payment_method", new TableInfo.Column("payment_method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default value "1" here must match the DEFAULT 1 in the DDL, or the comparison would
        // report a mismatch.
        _columnsOrderSummary.put("payment_type", new TableInfo.Column("payment_type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // OrderSummary references no other table, so the expected foreign-key set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderSummary = new HashSet<TableInfo.Index>(2);
        _indicesOrderSummary.add(new TableInfo.Index("index_OrderSummary_order_id", true, Arrays.asList("order_id"), Arrays.asList("ASC")));
        _indicesOrderSummary.add(new TableInfo.Index("index_OrderSummary_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderSummary = new TableInfo("OrderSummary", _columnsOrderSummary, _foreignKeysOrderSummary, _indicesOrderSummary);
        // Reads the columns, keys and indices that are actually on disk; comparing them as a whole
        // means any difference in type, nullability, default or index fails.
        final TableInfo _existingOrderSummary = TableInfo.read(_db, "OrderSummary");
        if (!_infoOrderSummary.equals(_existingOrderSummary)) {
          // Returns at the first table that differs, so OrderDetail and PaymentInfo are not
          // checked in that case; the message holds both descriptions for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "OrderSummary(com.belnetec.paymentlibrary.db.OrderSummary).\n"
                  + " Expected:\n" + _infoOrderSummary + "\n"
                  + " Found:\n" + _existingOrderSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsOrderDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("order_no", new TableInfo.Column("order_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("product_image", new TableInfo.Column("product_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("current_unit_price", new TableInfo.Column("current_unit_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("total_price", new TableInfo.Column("total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDetail = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are parent table, on-delete action, on-update action, child columns and
        // parent columns, matching the FOREIGN KEY clause in the DDL.
        _foreignKeysOrderDetail.add(new TableInfo.ForeignKey("OrderSummary", "CASCADE", "NO ACTION", Arrays.asList("order_id"), Arrays.asList("order_id")));
        final HashSet<TableInfo.Index> _indicesOrderDetail = new HashSet<TableInfo.Index>(2);
        _indicesOrderDetail.add(new TableInfo.Index("index_OrderDetail_order_id", false, Arrays.asList("order_id"), Arrays.asList("ASC")));
        _indicesOrderDetail.add(new TableInfo.Index("index_OrderDetail_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderDetail = new TableInfo("OrderDetail", _columnsOrderDetail, _foreignKeysOrderDetail, _indicesOrderDetail);
        final TableInfo _existingOrderDetail = TableInfo.read(_db, "OrderDetail");
        if (!_infoOrderDetail.equals(_existingOrderDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderDetail(com.belnetec.paymentlibrary.db.OrderDetail).\n"
                  + " Expected:\n" + _infoOrderDetail + "\n"
                  + " Found:\n" + _existingOrderDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsPaymentInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("order_no", new TableInfo.Column("order_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("orderType", new TableInfo.Column("orderType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("prepay_id", new TableInfo.Column("prepay_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("orderInfo", new TableInfo.Column("orderInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("platform_number", new TableInfo.Column("platform_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("pay_platform", new TableInfo.Column("pay_platform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("pay_type", new TableInfo.Column("pay_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is written as "false", the same text as in the DDL, because the two are
        // compared as strings.
        _columnsPaymentInfo.put("verify_status", new TableInfo.Column("verify_status", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("pay_amount", new TableInfo.Column("pay_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentInfo.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentInfo = new HashSet<TableInfo.ForeignKey>(1);
        // Maps the child column id to the parent order_id, so the payment row is keyed by the
        // order number's integer id.
        _foreignKeysPaymentInfo.add(new TableInfo.ForeignKey("OrderSummary", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("order_id")));
        final HashSet<TableInfo.Index> _indicesPaymentInfo = new HashSet<TableInfo.Index>(2);
        _indicesPaymentInfo.add(new TableInfo.Index("index_PaymentInfo_order_no", true, Arrays.asList("order_no"), Arrays.asList("ASC")));
        _indicesPaymentInfo.add(new TableInfo.Index("index_PaymentInfo_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoPaymentInfo = new TableInfo("PaymentInfo", _columnsPaymentInfo, _foreignKeysPaymentInfo, _indicesPaymentInfo);
        final TableInfo _existingPaymentInfo = TableInfo.read(_db, "PaymentInfo");
        if (!_infoPaymentInfo.equals(_existingPaymentInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentInfo(com.belnetec.paymentlibrary.db.PaymentInfo).\n"
                  + " Expected:\n" + _infoPaymentInfo + "\n"
                  + " Found:\n" + _existingPaymentInfo);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c6c7bacb4209cdd953dfdccb4cf9ba2", "de2cd46ca1f3992e57424c6533612878");
    // The database file name comes from the caller's configuration; the callback built above
    // handles create, open and validate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no full-text shadow tables and no views; only the three
    // named tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OrderSummary","OrderDetail","PaymentInfo");
  }

  // Empties all three tables in one transaction; it must not run on the main thread, which the
  // assert enforces.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so the delete order (parent first) cannot fail
      // partway; the cascades still remove child rows immediately.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `OrderSummary`");
      _db.execSQL("DELETE FROM `OrderDetail`");
      _db.execSQL("DELETE FROM `PaymentInfo`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws; without setTransactionSuccessful, ending the transaction
      // rolls back the deletes.
      super.endTransaction();
      // Forces a full WAL checkpoint so that removed pages are written back before the file is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so this is skipped when the call is nested in
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so the
    // base class can check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrderSummaryDao.class, OrderSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDetailDao.class, OrderDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentInfoDao.class, PaymentInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are produced here, so any schema upgrades must come from the
    // configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OrderSummaryDao orderSummaryDao() {
    // Fast path without locking, which is valid because the field is volatile and is assigned only
    // once.
    if (_orderSummaryDao != null) {
      return _orderSummaryDao;
    } else {
      // Checks again under the lock, so two racing threads still build only one instance.
      synchronized(this) {
        if(_orderSummaryDao == null) {
          _orderSummaryDao = new OrderSummaryDao_Impl(this);
        }
        return _orderSummaryDao;
      }
    }
  }

  @Override
  public OrderDetailDao orderDetailDao() {
    // Same double-checked creation as orderSummaryDao(), and it locks the same monitor (this).
    if (_orderDetailDao != null) {
      return _orderDetailDao;
    } else {
      synchronized(this) {
        if(_orderDetailDao == null) {
          _orderDetailDao = new OrderDetailDao_Impl(this);
        }
        return _orderDetailDao;
      }
    }
  }

  @Override
  public PaymentInfoDao paymentInfoDao() {
    // Same double-checked creation; the implementation is given this database to run its
    // statements.
    if (_paymentInfoDao != null) {
      return _paymentInfoDao;
    } else {
      synchronized(this) {
        if(_paymentInfoDao == null) {
          _paymentInfoDao = new PaymentInfoDao_Impl(this);
        }
        return _paymentInfoDao;
      }
    }
  }
}
