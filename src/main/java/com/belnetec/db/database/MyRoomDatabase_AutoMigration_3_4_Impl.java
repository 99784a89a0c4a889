/*
 * Moves the Room schema from version 3 to 4 by dropping the city and wallet tables and creating
 * the user, wallet, goods, region and emoji tables. UserDetailInfo is the parent: user_wallet
 * points to it by userId, and the region and emoji tables form parent-child chains through pid and
 * groupId. The statements run in a fixed order, so each parent table and its unique key exist
 * before a child points to it. When the schema is done, the spec's onPostMigrate hook runs last on
 * the same connection.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class MyRoomDatabase_AutoMigration_3_4_Impl extends Migration {
  /**
   * Called at onPostMigrate
   */
  private final AutoMigrationSpec callback = new MyRoomDatabase.MigrationStartToEnd();

  // Room picks this step only for an upgrade from exactly 3 to 4; higher targets chain further
  // steps after it.
  public MyRoomDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Both drops discard their rows outright; nothing here copies wallet data into user_wallet, so
    // balances stored under version 3 do not carry over.
    db.execSQL("DROP TABLE `city`");
    db.execSQL("DROP TABLE `wallet`");
    // Nearly every column is nullable TEXT or NOT NULL INTEGER; the NOT NULL integers must always
    // be set on insert.
    db.execSQL("CREATE TABLE IF NOT EXISTS `UserDetailInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `nickName` TEXT, `avatar` TEXT, `waterAvatar` TEXT, `gender` INTEGER NOT NULL, `age` TEXT, `sign` TEXT, `mobile` TEXT, `password` TEXT, `token` TEXT, `userType` INTEGER NOT NULL, `registerTime` INTEGER NOT NULL, `inviteCode` TEXT, `status` INTEGER NOT NULL, `regCompleteStatus` INTEGER NOT NULL, `invisibilityState` INTEGER NOT NULL, `outDistance` TEXT, `riskTxt` TEXT, `betweenDistance` TEXT, `onlineStatus` INTEGER NOT NULL, `onlineStatusTxt` TEXT, `logoutStatus` INTEGER NOT NULL, `messageStatus` INTEGER NOT NULL, `vipExpireTime` INTEGER NOT NULL, `supVipExpireTime` INTEGER NOT NULL, `vipStatus` INTEGER NOT NULL, `supVipStatus` INTEGER NOT NULL, `newUserStatus` INTEGER NOT NULL, `currentCity` TEXT, `rsdCity` TEXT, `lon` TEXT, `lat` TEXT, `height` TEXT, `weight` TEXT, `professional` TEXT, `photoEncryptStatus` TEXT, `photoUnlockStatus` TEXT, `remainingUnlocks` INTEGER NOT NULL, `viewsRemaining` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `deviceName` TEXT, `channelId` TEXT, `joinStatus` TEXT, `labelName` TEXT, `wechatToken` TEXT, `hidWechat` INTEGER NOT NULL, `wechat` TEXT, `hideWechat` TEXT, `imUserId` TEXT, `imToken` TEXT)");
    // SQLite needs the parent key of a foreign key to be a primary key or unique index, so this
    // index is what lets the child tables reference userId; multiple NULL userId values still pass
    // it.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserDetailInfo_userId` ON `UserDetailInfo` (`userId`)");
    // Amounts are TEXT and NOT NULL, and ON DELETE CASCADE removes a user's wallet row with its
    // UserDetailInfo row whenever SQLite foreign-key checks are on.
    db.execSQL("CREATE TABLE IF NOT EXISTS `user_wallet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `ebNum` TEXT NOT NULL, `addEbNum` TEXT NOT NULL, `minusEbNum` TEXT NOT NULL, `auditEarnNum` TEXT NOT NULL, `earnNum` TEXT NOT NULL, `addEarnMoney` TEXT NOT NULL, `minusEarnMoney` TEXT NOT NULL, `superExposureRemainingTimes` INTEGER NOT NULL, `oneClickRemainingTimes` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_wallet_userId` ON `user_wallet` (`userId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `BasicGoods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` TEXT NOT NULL, `goodsName` TEXT NOT NULL, `originalPrice` TEXT, `presentPrice` TEXT, `discount` TEXT, `goodsType` TEXT, `goodsNum` INTEGER NOT NULL, `gift` TEXT, `selected` INTEGER NOT NULL, `goodsLabel` TEXT, `buttonLabel` TEXT, `goodBottomLabel` TEXT, `sort` TEXT, `exchangeDesc` TEXT)");
    // goodsId stays unique even though id is the autoincrement key, so replacing by goodsId is
    // possible.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BasicGoods_goodsId` ON `BasicGoods` (`goodsId`)");
    // Provinces use a caller-supplied id as key rather than autoincrement, so ids from the source
    // data are kept as given.
    db.execSQL("CREATE TABLE IF NOT EXISTS `province` (`id` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `name` TEXT, `zipCode` TEXT, `pinyin` TEXT, `pid` INTEGER, `shortname` TEXT, `first` TEXT, PRIMARY KEY(`id`))");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_province_id` ON `province` (`id`)");
    // Each city points to its province through pid; for example, deleting province 5 with foreign
    // keys on removes cities with pid 5 and, through area, their districts too. A NULL pid skips
    // the check.
    db.execSQL("CREATE TABLE IF NOT EXISTS `cityLocation` (`id` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `cityName` TEXT, `provinceName` TEXT, `cityCode` TEXT, `pinyin` TEXT, `pid` INTEGER, `shortname` TEXT, `first` TEXT, `areas` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`pid`) REFERENCES `province`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cityLocation_id` ON `cityLocation` (`id`)");
    // Non-unique indexes on pid let many children share one parent and speed the lookups the
    // cascade runs.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_cityLocation_pid` ON `cityLocation` (`pid`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `area` (`id` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `name` TEXT, `pinyin` TEXT, `pid` INTEGER, `shortname` TEXT, `first` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`pid`) REFERENCES `cityLocation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_area_id` ON `area` (`id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_area_pid` ON `area` (`pid`)");
    // Emoji groups and their items repeat the same pattern: EmojiInfo.groupId points to
    // EmojiGroup.typeId with cascading delete.
    db.execSQL("CREATE TABLE IF NOT EXISTS `EmojiGroup` (`typeId` INTEGER NOT NULL, `typeName` TEXT, `typeUrl` TEXT, `grade` INTEGER NOT NULL, PRIMARY KEY(`typeId`))");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EmojiGroup_typeId` ON `EmojiGroup` (`typeId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `EmojiInfo` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `alias` TEXT, `url` TEXT, `grade` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `EmojiGroup`(`typeId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EmojiInfo_id` ON `EmojiInfo` (`id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_EmojiInfo_groupId` ON `EmojiInfo` (`groupId`)");
    // Called after every table exists, so the hook works against the full version 4 schema.
    callback.onPostMigrate(db);
  }
}
