/*
 * Moves the Room schema from version 4 to 5 by creating ten tables for user media, unlock records,
 * unread counters, gifts, app config, certification, face scans and recommendation data. Nearly
 * all of them point to UserDetailInfo.userId with ON DELETE CASCADE, so this step depends on the
 * 3-to-4 step having created that table with its unique userId index. The tables differ mainly in
 * their unique indexes, which decide whether a user can have one row or many.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class MyRoomDatabase_AutoMigration_4_5_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Media rows cascade away with their owning user when SQLite foreign-key checks are on.
    db.execSQL("CREATE TABLE IF NOT EXISTS `UserResource` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resId` INTEGER NOT NULL, `userId` TEXT, `time` INTEGER NOT NULL, `resourceType` INTEGER NOT NULL, `previewUrl` TEXT, `largeUrl` TEXT, `selfStatus` INTEGER NOT NULL, `matchScore` TEXT, `highMatchStatus` TEXT, `auditStatus` INTEGER NOT NULL, `burnStatus` INTEGER NOT NULL, `burnLookStatus` INTEGER NOT NULL, `mimeType` TEXT, `resPreWidth` INTEGER NOT NULL, `resPreHeight` INTEGER NOT NULL, `resLarWidth` INTEGER NOT NULL, `resLarHeight` INTEGER NOT NULL, `resSize` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The unique pair lets one resId appear under different users but only once per user; for
    // example, (7,"a") and (7,"b") both insert, while a second (7,"a") fails.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserResource_resId_userId` ON `UserResource` (`resId`, `userId`)");
    // Separate single-column indexes serve lookups by resId alone or userId alone, which the
    // composite pair index cannot fully cover for userId.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserResource_resId` ON `UserResource` (`resId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserResource_userId` ON `UserResource` (`userId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `UnlockRelated` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unlockId` TEXT, `userId` TEXT, `targetId` TEXT, `unlockUserExpirationTime` INTEGER NOT NULL, `unlockStatus` INTEGER NOT NULL, `remainingUnlockTimes` INTEGER NOT NULL, `unlockWechatExpirationTime` INTEGER NOT NULL, `unlockWechatStatus` INTEGER NOT NULL, `remainingWeChatUnlockTimes` INTEGER NOT NULL, `wechat` TEXT, `sameCityStatus` INTEGER NOT NULL, `unlockUerConsumptionTimes` INTEGER NOT NULL, `unlockUerWxConsumptionTimes` INTEGER NOT NULL, `unlockUerConsumptionYC` INTEGER NOT NULL, `unlockWxYCNum` INTEGER NOT NULL, `styleLabelStatus` INTEGER NOT NULL, `unlockText` TEXT, `updateTime` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // unlockId is unique, while userId below is indexed without uniqueness, so one user can hold
    // many unlock records.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnlockRelated_unlockId` ON `UnlockRelated` (`unlockId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_UnlockRelated_userId` ON `UnlockRelated` (`userId`)");
    // UnRead keeps one counter row per user through its unique userId index; the 16-to-17 step
    // later drops it and replaces it with UnReadInfo.
    db.execSQL("CREATE TABLE IF NOT EXISTS `UnRead` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `newFansCount` INTEGER NOT NULL, `newUnlockCount` INTEGER NOT NULL, `newDynamicLikeCount` INTEGER NOT NULL, `newUserCount` INTEGER NOT NULL, `newBeviewCount` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnRead_userId` ON `UnRead` (`userId`)");
    // Gift has no foreign key, so gift rows are not tied to any user and survive user deletion;
    // its id lacks NOT NULL, unlike the other autoincrement keys.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Gift` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `giftId` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `lang` TEXT, `expirationTime` TEXT, `giftCount` TEXT, `name` TEXT, `alias` TEXT, `nameEn` TEXT, `nameVie` TEXT, `amount` TEXT, `giftLevel` INTEGER NOT NULL, `url` TEXT, `status` INTEGER NOT NULL, `buyType` INTEGER NOT NULL, `specialUrl` TEXT, `specialVersion` TEXT, `delFlag` TEXT, `experience` INTEGER NOT NULL, `maxShowTime` INTEGER NOT NULL, `giftNum` INTEGER NOT NULL, `source` INTEGER NOT NULL, `anchorPopularity` INTEGER NOT NULL)");
    // A unique giftId makes each gift appear once however often the list is saved.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Gift_giftId` ON `Gift` (`giftId`)");
    // This table has no index or foreign key and is keyed only by the caller-supplied id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigContainer` (`id` INTEGER NOT NULL, `appConfig` TEXT, `ruleTxt` TEXT, PRIMARY KEY(`id`))");
    // Certification, goddess certification, face scan and recommendation tables share one layout:
    // a caller-supplied integer id key plus a unique userId that cascades with the user.
    db.execSQL("CREATE TABLE IF NOT EXISTS `CertificationInfo` (`id` INTEGER NOT NULL, `userId` TEXT, `realCertType` INTEGER NOT NULL, `realCertData` TEXT, `womanCertType` INTEGER NOT NULL, `womanCertQualStatus` TEXT, `womanCertQualTime` INTEGER NOT NULL, `goddessCertInfo` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The unique userId index means each user has at most one certification row.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CertificationInfo_userId` ON `CertificationInfo` (`userId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `GoddessCertInfo` (`id` INTEGER NOT NULL, `userId` TEXT, `step` INTEGER NOT NULL, `womanImgUrl` TEXT, `photosList` TEXT, `auditStatus` INTEGER NOT NULL, `time` INTEGER NOT NULL, `certId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Likewise limits each user to one goddess certification row.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GoddessCertInfo_userId` ON `GoddessCertInfo` (`userId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `ScanFaceResult` (`id` INTEGER NOT NULL, `userId` TEXT, `auditData` TEXT, `selfStatus` INTEGER NOT NULL, `faceScore` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Each user keeps at most one face scan result.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ScanFaceResult_userId` ON `ScanFaceResult` (`userId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `RecommendOneKeyLikeData` (`id` INTEGER NOT NULL, `userId` TEXT, `recommendOneKeyList` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Each user has at most one row of recommendation data, removed with the user by the cascade.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecommendOneKeyLikeData_userId` ON `RecommendOneKeyLikeData` (`userId`)");
  }
}
