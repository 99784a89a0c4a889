/*
 * Moves the schema from version 5 to 6 with a fixed run of SQL statements that must stay in this
 * order. It first adds new columns to UserDetailInfo with ALTER statements and creates the
 * UserInfoData table with its index. It then rebuilds UserDetailInfo by creating
 * `_new_UserDetailInfo`, copying rows into it, dropping the old table and renaming the new one.
 * Last, it recreates the userId index and hands the finished database to the spec's onPostMigrate.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MyRoomDatabase_AutoMigration_5_6_Impl extends Migration {
  /**
   * The spec instance is made once for each migration object, and only its onPostMigrate hook is
   * called, after all SQL has run.
   */
  private final AutoMigrationSpec callback = new MyRoomDatabase.MigrationStart5ToEnd6();

  public MyRoomDatabase_AutoMigration_5_6_Impl() {
    // Declares this step as going from version 5 to version 6, so it only runs on a database that
    // is exactly at version 5.
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // SQLite refuses to add a NOT NULL column to existing rows unless it has a non-null default,
    // which is why each INTEGER NOT NULL column below carries DEFAULT 0.
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `trueNickName` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `matchScore` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `matchLevel` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `ltgtScore` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `userResourceList` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `selfPhotoCount` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `visitorsCount` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `historyUnlockingTimes` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `followCount` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `fansCount` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `muteTimeZone` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `muteStatus` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `onekeyGreetNum` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `loginMethod` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `loginStatus` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `loginRiskStatus` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `cancelStatus` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `loginTime` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `updateTime` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `womenCertStatus` INTEGER NOT NULL DEFAULT 0");
    // IF NOT EXISTS lets this statement pass when the table is already there; the string id is the
    // primary key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoData` (`id` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `userId` TEXT NOT NULL, `checkTime` INTEGER NOT NULL, `unlockStatus` INTEGER NOT NULL, `unlockTime` INTEGER NOT NULL, `blockStatus` INTEGER NOT NULL, `likeStatus` INTEGER NOT NULL, `viewText` TEXT, `viewCount` INTEGER NOT NULL, `photoUnlockStatus` TEXT, `photoEncryptStatus` TEXT, `distance` TEXT, `user` TEXT, `likeMeStatus` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
    // The composite index serves lookups that filter on ownerId, or on ownerId and userId
    // together.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserInfoData_ownerId_userId` ON `UserInfoData` (`ownerId`, `userId`)");
    // The table is rebuilt because SQLite's ALTER TABLE cannot reorder columns or change their
    // constraints; the new layout keeps id as an AUTOINCREMENT primary key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_UserDetailInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trueNickName` TEXT, `waterAvatar` TEXT, `mobile` TEXT, `password` TEXT, `token` TEXT, `registerTime` INTEGER NOT NULL, `inviteCode` TEXT, `status` INTEGER NOT NULL, `regCompleteStatus` INTEGER NOT NULL, `invisibilityState` INTEGER NOT NULL, `outDistance` TEXT, `riskTxt` TEXT, `onlineStatus` INTEGER NOT NULL, `onlineStatusTxt` TEXT, `logoutStatus` INTEGER NOT NULL, `messageStatus` INTEGER NOT NULL, `lon` TEXT, `lat` TEXT, `height` TEXT, `weight` TEXT, `professional` TEXT, `matchScore` INTEGER NOT NULL DEFAULT 0, `matchLevel` INTEGER NOT NULL DEFAULT 0, `ltgtScore` INTEGER NOT NULL DEFAULT 0, `photoEncryptStatus` TEXT, `photoUnlockStatus` TEXT, `remainingUnlocks` INTEGER NOT NULL, `viewsRemaining` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `deviceName` TEXT, `channelId` TEXT, `joinStatus` TEXT, `labelName` TEXT, `userResourceList` TEXT, `selfPhotoCount` INTEGER NOT NULL DEFAULT 0, `visitorsCount` TEXT, `historyUnlockingTimes` TEXT, `followCount` TEXT, `fansCount` TEXT, `wechatToken` TEXT, `hidWechat` INTEGER NOT NULL, `wechat` TEXT, `hideWechat` TEXT, `muteTimeZone` TEXT, `muteStatus` INTEGER NOT NULL DEFAULT 0, `onekeyGreetNum` INTEGER NOT NULL DEFAULT 0, `imUserId` TEXT, `loginMethod` INTEGER NOT NULL DEFAULT 0, `loginStatus` INTEGER NOT NULL DEFAULT 0, `loginRiskStatus` TEXT, `cancelStatus` TEXT, `imToken` TEXT, `loginTime` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `womenCertStatus` INTEGER NOT NULL DEFAULT 0, `userId` TEXT, `nickName` TEXT, `avatar` TEXT, `userType` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `age` TEXT, `vipExpireTime` INTEGER NOT NULL, `supVipExpireTime` INTEGER NOT NULL, `vipStatus` INTEGER NOT NULL, `supVipStatus` INTEGER NOT NULL, `newUserStatus` INTEGER NOT NULL, `sign` TEXT, `currentCity` TEXT, `rsdCity` TEXT)");
    // Only the older columns are copied, so columns such as trueNickName, matchScore and
    // womenCertStatus start at their defaults in the new table. For example, a copied row ends up
    // with trueNickName NULL and matchScore 0, and it keeps its old id.
    db.execSQL("INSERT INTO `_new_UserDetailInfo` (`id`,`waterAvatar`,`mobile`,`password`,`token`,`registerTime`,`inviteCode`,`status`,`regCompleteStatus`,`invisibilityState`,`outDistance`,`riskTxt`,`onlineStatus`,`onlineStatusTxt`,`logoutStatus`,`messageStatus`,`lon`,`lat`,`height`,`weight`,`professional`,`photoEncryptStatus`,`photoUnlockStatus`,`remainingUnlocks`,`viewsRemaining`,`viewCount`,`deviceType`,`deviceName`,`channelId`,`joinStatus`,`labelName`,`wechatToken`,`hidWechat`,`wechat`,`hideWechat`,`imUserId`,`imToken`,`userId`,`nickName`,`avatar`,`userType`,`gender`,`age`,`vipExpireTime`,`supVipExpireTime`,`vipStatus`,`supVipStatus`,`newUserStatus`,`sign`,`currentCity`,`rsdCity`) SELECT `id`,`waterAvatar`,`mobile`,`password`,`token`,`registerTime`,`inviteCode`,`status`,`regCompleteStatus`,`invisibilityState`,`outDistance`,`riskTxt`,`onlineStatus`,`onlineStatusTxt`,`logoutStatus`,`messageStatus`,`lon`,`lat`,`height`,`weight`,`professional`,`photoEncryptStatus`,`photoUnlockStatus`,`remainingUnlocks`,`viewsRemaining`,`viewCount`,`deviceType`,`deviceName`,`channelId`,`joinStatus`,`labelName`,`wechatToken`,`hidWechat`,`wechat`,`hideWechat`,`imUserId`,`imToken`,`userId`,`nickName`,`avatar`,`userType`,`gender`,`age`,`vipExpireTime`,`supVipExpireTime`,`vipStatus`,`supVipStatus`,`newUserStatus`,`sign`,`currentCity`,`rsdCity` FROM `UserDetailInfo`");
    // The old table has to be dropped before the rename, because the rename needs the name
    // UserDetailInfo to be free.
    db.execSQL("DROP TABLE `UserDetailInfo`");
    db.execSQL("ALTER TABLE `_new_UserDetailInfo` RENAME TO `UserDetailInfo`");
    // Dropping the table also dropped its indexes, so the unique index is created again. It fails
    // if two copied rows share a non-null userId, but SQLite lets several NULL userIds coexist.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserDetailInfo_userId` ON `UserDetailInfo` (`userId`)");
    // Runs last, so the hook sees the renamed table and its index.
    callback.onPostMigrate(db);
  }
}
