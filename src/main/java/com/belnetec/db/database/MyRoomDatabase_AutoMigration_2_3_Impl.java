/*
 * Moves the Room schema from version 2 to 3 by creating two new tables, special_goods and wallet,
 * each with its own unique index.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class MyRoomDatabase_AutoMigration_2_3_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // goodsId is the text primary key, so each goods entry is stored once under its id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `special_goods` (`goodsId` TEXT NOT NULL, `goodsName` TEXT, `goodsType` TEXT, `goodsPrice` TEXT, `goodsNum` TEXT, `isUse` TEXT, `sort` TEXT, PRIMARY KEY(`goodsId`))");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_special_goods_goodsId` ON `special_goods` (`goodsId`)");
    // Amounts are stored as REAL here; the 3-to-4 step later drops this table and stores them as
    // TEXT in user_wallet instead.
    db.execSQL("CREATE TABLE IF NOT EXISTS `wallet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `ebNum` REAL NOT NULL, `addEbNum` REAL NOT NULL, `minusEbNum` REAL NOT NULL, `auditEarnNum` REAL NOT NULL, `earnNum` REAL NOT NULL, `addEarnMoney` REAL NOT NULL, `minusEarnMoney` REAL NOT NULL, `superExposureRemainingTimes` INTEGER NOT NULL, `oneClickRemainingTimes` INTEGER NOT NULL)");
    // The unique index on userId allows at most one wallet row per user, so a second insert for
    // the same userId fails.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wallet_userId` ON `wallet` (`userId`)");
  }
}
