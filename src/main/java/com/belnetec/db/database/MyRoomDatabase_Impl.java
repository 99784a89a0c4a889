/*
 * Defines the concrete SQLite schema behind MyRoomDatabase and hands out the DAO objects that read
 * and write it. When the open helper built in createOpenHelper meets a new file, createAllTables
 * creates every table and index and records the schema identity; on later opens Room applies the
 * auto-migrations listed here, and onValidateSchema compares each live table with the expected
 * columns, foreign keys and indices. onOpen turns on foreign-key enforcement before callbacks run,
 * which the ON DELETE CASCADE links to UserDetailInfo, province, cityLocation and EmojiGroup rely
 * on. DAO getters build one instance each lazily under the database lock and reuse it, and
 * clearAllTables empties all tables in one transaction and compacts the file.
 */
package com.belnetec.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belnetec.db.entity.appconfig.AppConfigContainerDao;
import com.belnetec.db.entity.appconfig.AppConfigContainerDao_Impl;
import com.belnetec.db.entity.certification.CertificationDao;
import com.belnetec.db.entity.certification.CertificationDao_Impl;
import com.belnetec.db.entity.certification.GoddessCertificationDao;
import com.belnetec.db.entity.certification.GoddessCertificationDao_Impl;
import com.belnetec.db.entity.certification.ScanFaceResultDao;
import com.belnetec.db.entity.certification.ScanFaceResultDao_Impl;
import com.belnetec.db.entity.city.AreaDao;
import com.belnetec.db.entity.city.AreaDao_Impl;
import com.belnetec.db.entity.city.CityTableDao;
import com.belnetec.db.entity.city.CityTableDao_Impl;
import com.belnetec.db.entity.city.HotCityDao;
import com.belnetec.db.entity.city.HotCityDao_Impl;
import com.belnetec.db.entity.city.ProvinceDao;
import com.belnetec.db.entity.city.ProvinceDao_Impl;
import com.belnetec.db.entity.emoji.EmojiGroupDao;
import com.belnetec.db.entity.emoji.EmojiGroupDao_Impl;
import com.belnetec.db.entity.emoji.EmojiInfoDao;
import com.belnetec.db.entity.emoji.EmojiInfoDao_Impl;
import com.belnetec.db.entity.goods.BasicGoodsDao;
import com.belnetec.db.entity.goods.BasicGoodsDao_Impl;
import com.belnetec.db.entity.goods.SpecialGoodsDao;
import com.belnetec.db.entity.goods.SpecialGoodsDao_Impl;
import com.belnetec.db.entity.im.GiftDao;
import com.belnetec.db.entity.im.GiftDao_Impl;
import com.belnetec.db.entity.other.RecommendOneKeyLikeDataDao;
import com.belnetec.db.entity.other.RecommendOneKeyLikeDataDao_Impl;
import com.belnetec.db.entity.source.UserResourceDao;
import com.belnetec.db.entity.source.UserResourceDao_Impl;
import com.belnetec.db.entity.unlock.UnlockRelatedDao;
import com.belnetec.db.entity.unlock.UnlockRelatedDao_Impl;
import com.belnetec.db.entity.unread.UnReadInfoDao;
import com.belnetec.db.entity.unread.UnReadInfoDao_Impl;
import com.belnetec.db.entity.user.OtherUserInfoDao;
import com.belnetec.db.entity.user.OtherUserInfoDao_Impl;
import com.belnetec.db.entity.user.UserDetailInfoDao;
import com.belnetec.db.entity.user.UserDetailInfoDao_Impl;
import com.belnetec.db.entity.user.UserSettingsDao;
import com.belnetec.db.entity.user.UserSettingsDao_Impl;
import com.belnetec.db.entity.wallet.UserWalletDao;
import com.belnetec.db.entity.wallet.UserWalletDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the schema at version 18, its validation, change tracking and DAO wiring for
 * MyRoomDatabase. The annotation silences unchecked and deprecation warnings across the whole
 * class body. Apart from the cached DAO references below, the class holds no state of its own; the
 * open database and callbacks live in the RoomDatabase base class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  // Cached ProvinceDao, null until provinceTableDao first runs. volatile lets that getter's
  // unlocked null check see an instance that another thread fully built inside the synchronized
  // block.
  private volatile ProvinceDao _provinceDao;

  // Cached CityTableDao, created on the first call to cityTableDao and returned unchanged
  // afterward.
  private volatile CityTableDao _cityTableDao;

  // Cached AreaDao behind areaTableDao; the field name and getter name differ, so search by type
  // when tracing uses.
  private volatile AreaDao _areaDao;

  // Cached HotCityDao, filled once by hotCityDao under the database lock.
  private volatile HotCityDao _hotCityDao;

  // Cached UserDetailInfoDao returned by getUserDao; the getter name does not follow the type
  // name.
  private volatile UserDetailInfoDao _userDetailInfoDao;

  // Cached OtherUserInfoDao returned by getOtherUserInfoDao.
  private volatile OtherUserInfoDao _otherUserInfoDao;

  // Cached UserSettingsDao returned by getUserSettingsDao.
  private volatile UserSettingsDao _userSettingsDao;

  // Cached UserWalletDao returned by walletDao.
  private volatile UserWalletDao _userWalletDao;

  // Cached SpecialGoodsDao returned by specialGoodsDao.
  private volatile SpecialGoodsDao _specialGoodsDao;

  // Cached BasicGoodsDao returned by getBasicGoodsDao.
  private volatile BasicGoodsDao _basicGoodsDao;

  // Cached EmojiGroupDao returned by getEmojiGroupDao.
  private volatile EmojiGroupDao _emojiGroupDao;

  // Cached EmojiInfoDao returned by getEmojiDao.
  private volatile EmojiInfoDao _emojiInfoDao;

  // Cached GiftDao returned by getGiftDao.
  private volatile GiftDao _giftDao;

  // Cached UnReadInfoDao returned by getUnReadDao.
  private volatile UnReadInfoDao _unReadInfoDao;

  // Cached UserResourceDao returned by getUserResourceDao.
  private volatile UserResourceDao _userResourceDao;

  // Cached UnlockRelatedDao returned by getUnlockRelatedDao.
  private volatile UnlockRelatedDao _unlockRelatedDao;

  // Cached AppConfigContainerDao returned by getAppConfigContainerDao.
  private volatile AppConfigContainerDao _appConfigContainerDao;

  // Cached CertificationDao returned by getCertificationDao.
  private volatile CertificationDao _certificationDao;

  // Cached GoddessCertificationDao returned by getGoddessCertificationDao.
  private volatile GoddessCertificationDao _goddessCertificationDao;

  // Cached ScanFaceResultDao returned by getScanFaceResultDao.
  private volatile ScanFaceResultDao _scanFaceResultDao;

  // Cached RecommendOneKeyLikeDataDao returned by getRecommendOneKeyLikeDataDao.
  private volatile RecommendOneKeyLikeDataDao _recommendOneKeyLikeDataDao;

  // Builds the SupportSQLiteOpenHelper that owns the database file. It wraps the schema delegate
  // below in a RoomOpenHelper callback, so creation, upgrade, downgrade and open events all route
  // through createAllTables, dropAllTables, onValidateSchema and onOpen. The helper itself comes
  // from the factory in config, so the storage engine can be swapped without touching this class.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 18 passed to Delegate is the schema version this code expects; RoomOpenHelper compares
    // it with the version stored in the file to choose between creating, migrating or simply
    // opening. Raising it without adding a matching migration path leaves Room unable to reach the
    // new version from older files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(18) {
      // Runs only for a database that has no schema yet. Each statement uses IF NOT EXISTS, so a
      // partly built file does not make it fail on tables already present. Parent tables are
      // created before the tables whose foreign keys name them.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Central user table. id is an autoincrement surrogate key while userId is a nullable TEXT
        // column; the DEFAULT 0 clauses must stay in step with the default values declared for the
        // same columns in onValidateSchema, or validation fails on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDetailInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trueNickName` TEXT, `blurAvatar` TEXT, `waterAvatar` TEXT, `mobile` TEXT, `password` TEXT, `token` TEXT, `registerTime` INTEGER NOT NULL, `inviteCode` TEXT, `status` INTEGER NOT NULL, `regCompleteStatus` INTEGER NOT NULL, `invisibilityState` INTEGER NOT NULL, `selectVoteStatus` INTEGER NOT NULL, `outDistance` TEXT, `riskTxt` TEXT, `onlineStatus` INTEGER NOT NULL, `onlineStatusTxt` TEXT, `logoutStatus` INTEGER NOT NULL, `messageStatus` INTEGER NOT NULL, `lon` TEXT, `lat` TEXT, `height` TEXT, `weight` TEXT, `professional` TEXT, `matchScore` INTEGER NOT NULL DEFAULT 0, `matchLevel` INTEGER NOT NULL DEFAULT 0, `ltgtScore` INTEGER NOT NULL DEFAULT 0, `photoEncryptStatus` TEXT, `photoUnlockStatus` TEXT, `remainingUnlocks` INTEGER NOT NULL, `viewsRemaining` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `deviceName` TEXT, `channelId` TEXT, `joinStatus` TEXT, `joinGoodsType` TEXT, `labelName` TEXT, `skipPrePayment` TEXT, `userResourceList` TEXT, `selfPhotoCount` INTEGER NOT NULL DEFAULT 0, `visitorsCount` TEXT, `historyUnlockingTimes` TEXT, `beUnlockCount` INTEGER NOT NULL DEFAULT 0, `followCount` TEXT, `fansCount` TEXT, `likePhotoCount` TEXT, `supStatus` INTEGER NOT NULL DEFAULT 0, `wechatToken` TEXT, `hidWechat` INTEGER NOT NULL, `wechat` TEXT, `hideWechat` TEXT, `muteTimeZone` TEXT, `muteStatus` INTEGER NOT NULL DEFAULT 0, `onekeyGreetNum` INTEGER NOT NULL DEFAULT 0, `imUserId` TEXT, `loginMethod` INTEGER NOT NULL DEFAULT 0, `loginStatus` INTEGER NOT NULL DEFAULT 0, `loginRiskStatus` TEXT, `cancelStatus` TEXT, `imToken` TEXT, `loginTime` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `womenCertStatus` INTEGER NOT NULL DEFAULT 0, `userId` TEXT, `nickName` TEXT, `avatar` TEXT, `userType` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `age` TEXT, `vipExpireTime` INTEGER NOT NULL, `supVipExpireTime` INTEGER NOT NULL, `vipStatus` INTEGER NOT NULL, `supVipStatus` INTEGER NOT NULL, `vipYearStatus` INTEGER NOT NULL DEFAULT 0, `newUserStatus` INTEGER NOT NULL, `sign` TEXT, `currentProvince` TEXT, `currentCity` TEXT, `rsdCity` TEXT)");
        // The unique index on userId is what allows the nine tables below to declare FOREIGN KEY
        // ... REFERENCES UserDetailInfo(userId); SQLite requires a parent key that is a primary
        // key or carries a unique index. Being a plain unique index, it still allows several rows
        // with a NULL userId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserDetailInfo_userId` ON `UserDetailInfo` (`userId`)");
        // Per-pair data keyed by a caller-supplied TEXT id. Unlike the other user tables it
        // declares no foreign key, so its rows survive deletion of the matching UserDetailInfo
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoData` (`id` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `userId` TEXT NOT NULL, `checkTime` INTEGER NOT NULL, `beCheckTime` INTEGER NOT NULL DEFAULT 0, `unlockStatus` INTEGER NOT NULL, `unlockTime` INTEGER NOT NULL, `hidWechatTxt` TEXT, `blockStatus` INTEGER NOT NULL, `likeStatus` INTEGER NOT NULL, `viewText` TEXT, `viewCount` INTEGER NOT NULL, `photoUnlockStatus` TEXT, `photoEncryptStatus` TEXT, `distance` TEXT, `user` TEXT, `likeMeStatus` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Non-unique composite index; lookups filtering on ownerId alone, or on ownerId and userId
        // together, can use it, but a filter on userId alone cannot use it as a leading column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserInfoData_ownerId_userId` ON `UserInfoData` (`ownerId`, `userId`)");
        // Wallet rows require a non-null userId that must exist in UserDetailInfo once foreign
        // keys are on; deleting the parent user row deletes the wallet by cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_wallet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `ebNum` TEXT NOT NULL, `addEbNum` TEXT NOT NULL, `minusEbNum` TEXT NOT NULL, `auditEarnNum` TEXT NOT NULL, `earnNum` TEXT NOT NULL, `addEarnMoney` TEXT NOT NULL, `minusEarnMoney` TEXT NOT NULL, `superExposureRemainingTimes` INTEGER NOT NULL, `oneClickRemainingTimes` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique on userId, so each user holds at most one wallet row; a second insert for the
        // same userId fails or replaces, depending on the DAO's conflict strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_wallet_userId` ON `user_wallet` (`userId`)");
        // Media records linked to a user through a nullable userId, cascading on user deletion.
        // Size and dimension columns are NOT NULL INTEGER with no default, so inserts must supply
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserResource` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resId` INTEGER NOT NULL, `userId` TEXT, `time` INTEGER NOT NULL, `resourceType` INTEGER NOT NULL, `previewUrl` TEXT, `blurImgUrl` TEXT, `largeUrl` TEXT, `selfStatus` INTEGER NOT NULL, `matchScore` TEXT, `highMatchStatus` TEXT, `auditStatus` INTEGER NOT NULL, `burnStatus` INTEGER NOT NULL, `burnLookStatus` INTEGER NOT NULL, `likePhotoCount` INTEGER NOT NULL DEFAULT 0, `likePhotoStatus` INTEGER NOT NULL DEFAULT 0, `mimeType` TEXT, `resPreWidth` INTEGER NOT NULL, `resPreHeight` INTEGER NOT NULL, `resLarWidth` INTEGER NOT NULL, `resLarHeight` INTEGER NOT NULL, `resSize` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique on the pair (resId, userId). Because SQLite treats NULLs as distinct in unique
        // indices, two rows with the same resId and a NULL userId do not conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserResource_resId_userId` ON `UserResource` (`resId`, `userId`)");
        // Separate single-column index for queries that filter on resId alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserResource_resId` ON `UserResource` (`resId`)");
        // Index on userId; besides lookups, it keeps the cascade delete from UserDetailInfo from
        // scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserResource_userId` ON `UserResource` (`userId`)");
        // Settings use userId itself as primary key and foreign key, giving exactly one settings
        // row per existing user and removing it when the user row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`userId` TEXT NOT NULL, `isSmallPlay` INTEGER NOT NULL, `isBackgroundPlay` INTEGER NOT NULL, `isOnlyWifiPlay` INTEGER NOT NULL, `systemNotifyState` INTEGER NOT NULL, `closeSystemNotifyTime` INTEGER NOT NULL, `closeNotificationTime` INTEGER NOT NULL, `closePromptTime` INTEGER NOT NULL, `directUnlockState` INTEGER NOT NULL, `insbStatus` INTEGER NOT NULL, `hidWechat` INTEGER NOT NULL, `outDistance` INTEGER NOT NULL, `bindWechatStatus` INTEGER NOT NULL, `bindWechatName` TEXT, `personalizedRecommendation` INTEGER NOT NULL, `autoReplyWhenOffline` INTEGER NOT NULL, `autoReplyApprovalStatus` TEXT, `replyContent` TEXT, `replySendWeChatCard` INTEGER NOT NULL, `newMessagePopup` INTEGER NOT NULL, `noticeVoice` INTEGER NOT NULL, `noticeVibration` INTEGER NOT NULL, `doNotDisturb` INTEGER NOT NULL, `doNotDisturbTime` TEXT, `showMessageDetail` INTEGER NOT NULL, `attePushNotify` INTEGER NOT NULL, `beLikeNotify` INTEGER NOT NULL, `beUnlockedNotify` INTEGER NOT NULL, `viewMeNotify` INTEGER NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A unique index on the column that is already the primary key; it is part of the expected
        // schema, so validation checks for it and removing it requires a migration.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_settings_userId` ON `user_settings` (`userId`)");
        // Unlock records with their own autoincrement id; userId is nullable and cascades on
        // deletion of the owning user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnlockRelated` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unlockId` TEXT, `userId` TEXT, `targetId` TEXT, `unlockUserExpirationTime` INTEGER NOT NULL, `unlockStatus` INTEGER NOT NULL, `remainingUnlockTimes` INTEGER NOT NULL, `unlockWechatExpirationTime` INTEGER NOT NULL, `unlockWechatStatus` INTEGER NOT NULL, `remainingWeChatUnlockTimes` INTEGER NOT NULL, `wechat` TEXT, `sameCityStatus` INTEGER NOT NULL, `unlockUerConsumptionTimes` INTEGER NOT NULL, `unlockUerWxConsumptionTimes` INTEGER NOT NULL, `unlockUerConsumptionYC` INTEGER NOT NULL, `unlockWxYCNum` INTEGER NOT NULL, `styleLabelStatus` INTEGER NOT NULL, `unlockText` TEXT, `updateTime` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // unlockId is unique when present; rows with a NULL unlockId never collide with each
        // other.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnlockRelated_unlockId` ON `UnlockRelated` (`unlockId`)");
        // Non-unique, since one user may own many unlock rows; it also serves the cascading
        // delete.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UnlockRelated_userId` ON `UnlockRelated` (`userId`)");
        // Product catalogue with no foreign keys. goodsChannel and goodsInventory default to the
        // text '0' rather than to NULL when an insert omits them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasicGoods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` TEXT NOT NULL, `goodsName` TEXT NOT NULL, `originalPrice` TEXT, `presentPrice` TEXT, `discount` TEXT, `goodsType` TEXT, `goodsChannel` TEXT DEFAULT '0', `goodsNum` INTEGER NOT NULL, `goodsInventory` TEXT DEFAULT '0', `gift` TEXT, `selected` INTEGER NOT NULL, `goodsLabel` TEXT, `buttonLabel` TEXT, `goodBottomLabel` TEXT, `sort` TEXT, `exchangeDesc` TEXT)");
        // Unique goodsId, so the catalogue holds one row per product id regardless of the
        // autoincrement id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BasicGoods_goodsId` ON `BasicGoods` (`goodsId`)");
        // Second goods table keyed directly by goodsId; every other column is nullable TEXT,
        // numeric-looking fields included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `special_goods` (`goodsId` TEXT NOT NULL, `goodsName` TEXT, `goodsType` TEXT, `goodsPrice` TEXT, `goodsNum` TEXT, `isUse` TEXT, `sort` TEXT, PRIMARY KEY(`goodsId`))");
        // Unique index on the primary key column, declared so validation expects it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_special_goods_goodsId` ON `special_goods` (`goodsId`)");
        // Holds the unRead text per user; cascades away with the user row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnReadInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `unRead` TEXT, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique userId limits the table to one row per user, with any number of NULL-userId rows
        // allowed.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnReadInfo_userId` ON `UnReadInfo` (`userId`)");
        // Province rows take their id from the caller rather than from AUTOINCREMENT. pid is
        // stored here without any foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `province` (`id` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `name` TEXT, `zipCode` TEXT, `pinyin` TEXT, `pid` INTEGER, `shortname` TEXT, `first` TEXT, PRIMARY KEY(`id`))");
        // Unique index on the primary key, expected by validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_province_id` ON `province` (`id`)");
        // Cities point to their province through pid; deleting a province deletes its cities, and
        // through the area table below their areas too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cityLocation` (`id` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `cityName` TEXT, `provinceName` TEXT, `cityCode` TEXT, `pinyin` TEXT, `pid` INTEGER, `shortname` TEXT, `first` TEXT, `areas` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`pid`) REFERENCES `province`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on the id primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cityLocation_id` ON `cityLocation` (`id`)");
        // Index on the foreign-key column, used when the province cascade looks up child cities.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cityLocation_pid` ON `cityLocation` (`pid`)");
        // Areas point to a row of cityLocation through pid, completing the province to city to
        // area cascade chain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area` (`id` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `name` TEXT, `pinyin` TEXT, `pid` INTEGER, `shortname` TEXT, `first` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`pid`) REFERENCES `cityLocation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on the id primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_area_id` ON `area` (`id`)");
        // Index on pid that serves the cascade from cityLocation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_area_pid` ON `area` (`pid`)");
        // Independent list keyed by autoincrement id; code is required while city may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hotCity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `city` TEXT, `province` TEXT, `pinyin` TEXT, `first` TEXT)");
        // Unique city name, so inserting a city already present conflicts; NULL city values are
        // exempt.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_hotCity_city` ON `hotCity` (`city`)");
        // Emoji groups keyed by a caller-supplied typeId, acting as parent to EmojiInfo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmojiGroup` (`typeId` INTEGER NOT NULL, `typeName` TEXT, `typeUrl` TEXT, `grade` INTEGER NOT NULL, PRIMARY KEY(`typeId`))");
        // Unique index on the typeId primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EmojiGroup_typeId` ON `EmojiGroup` (`typeId`)");
        // Each emoji must name an existing group through groupId once foreign keys are on;
        // deleting the group removes its emojis.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmojiInfo` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `alias` TEXT, `url` TEXT, `grade` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `EmojiGroup`(`typeId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on the id primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EmojiInfo_id` ON `EmojiInfo` (`id`)");
        // Index on groupId for group lookups and for the cascade from EmojiGroup.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EmojiInfo_groupId` ON `EmojiInfo` (`groupId`)");
        // Gift's id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, which is why its Column
        // entry in onValidateSchema marks it nullable; adding NOT NULL here alone would break
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Gift` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `giftId` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `lang` TEXT, `expirationTime` TEXT, `giftCount` TEXT, `name` TEXT, `alias` TEXT, `nameEn` TEXT, `nameVie` TEXT, `amount` TEXT, `giftLevel` INTEGER NOT NULL, `url` TEXT, `status` INTEGER NOT NULL, `buyType` INTEGER NOT NULL, `specialUrl` TEXT, `specialVersion` TEXT, `delFlag` TEXT, `experience` INTEGER NOT NULL, `maxShowTime` INTEGER NOT NULL, `giftNum` INTEGER NOT NULL, `source` INTEGER NOT NULL, `anchorPopularity` INTEGER NOT NULL)");
        // Unique giftId, with NULL giftIds not colliding.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Gift_giftId` ON `Gift` (`giftId`)");
        // Single config holder keyed by a caller-supplied id, with no indices and no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigContainer` (`id` INTEGER NOT NULL, `appConfig` TEXT, `ruleTxt` TEXT, PRIMARY KEY(`id`))");
        // One certification row per user at most, per the unique index below; cascades with the
        // user row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CertificationInfo` (`id` INTEGER NOT NULL, `userId` TEXT, `realCertType` INTEGER NOT NULL, `realCertData` TEXT, `womanCertType` INTEGER NOT NULL, `womanCertQualStatus` TEXT, `womanCertQualTime` INTEGER NOT NULL, `goddessCertInfo` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique on userId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CertificationInfo_userId` ON `CertificationInfo` (`userId`)");
        // Same shape of ownership as CertificationInfo: caller-supplied id, nullable userId,
        // cascade on user deletion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoddessCertInfo` (`id` INTEGER NOT NULL, `userId` TEXT, `step` INTEGER NOT NULL, `womanImgUrl` TEXT, `photosList` TEXT, `auditStatus` INTEGER NOT NULL, `time` INTEGER NOT NULL, `certId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique on userId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GoddessCertInfo_userId` ON `GoddessCertInfo` (`userId`)");
        // Face-scan results tied to a user by a cascading foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanFaceResult` (`id` INTEGER NOT NULL, `userId` TEXT, `auditData` TEXT, `selfStatus` INTEGER NOT NULL, `faceScore` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique on userId, so one result per user.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ScanFaceResult_userId` ON `ScanFaceResult` (`userId`)");
        // Per-user recommendation list stored in a TEXT column, cascading with the user row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecommendOneKeyLikeData` (`id` INTEGER NOT NULL, `userId` TEXT, `recommendOneKeyList` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique on userId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecommendOneKeyLikeData_userId` ON `RecommendOneKeyLikeData` (`userId`)");
        // Room's bookkeeping table; it is not part of the application schema and is excluded from
        // the validation and clearing steps below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed primary key keeps exactly one row. The stored hash is the
        // same string passed as the first identity argument to RoomOpenHelper, which compares them
        // on each open to detect a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6fed814cbd01a51b52496f996ce699a6')");
      }

      // Called when Room discards the schema, such as in a destructive migration; it drops every
      // application table and then tells registered callbacks. Tables are dropped in the order
      // they were created, with IF EXISTS so a missing table does not abort the sequence.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserDetailInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfoData`");
        _db.execSQL("DROP TABLE IF EXISTS `user_wallet`");
        _db.execSQL("DROP TABLE IF EXISTS `UserResource`");
        _db.execSQL("DROP TABLE IF EXISTS `user_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `UnlockRelated`");
        _db.execSQL("DROP TABLE IF EXISTS `BasicGoods`");
        _db.execSQL("DROP TABLE IF EXISTS `special_goods`");
        _db.execSQL("DROP TABLE IF EXISTS `UnReadInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `province`");
        _db.execSQL("DROP TABLE IF EXISTS `cityLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `area`");
        _db.execSQL("DROP TABLE IF EXISTS `hotCity`");
        _db.execSQL("DROP TABLE IF EXISTS `EmojiGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `EmojiInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Gift`");
        _db.execSQL("DROP TABLE IF EXISTS `AppConfigContainer`");
        _db.execSQL("DROP TABLE IF EXISTS `CertificationInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `GoddessCertInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanFaceResult`");
        _db.execSQL("DROP TABLE IF EXISTS `RecommendOneKeyLikeData`");
        // mCallbacks may be null when no callbacks were registered. The indexed loop calls
        // onDestructiveMigration on each callback after all tables are gone, so callbacks observe
        // the emptied database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database; it only forwards the event to each
      // registered callback, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, after creation or migration has completed. The order
      // matters: the database reference is stored first, foreign keys are enabled, the
      // invalidation tracker is set up on that connection, and only then do callbacks see the
      // database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database in the base class so later transactions and queries use this
        // connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection so observers registered through the
        // InvalidationTracker are notified when listed tables change.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, after foreign keys and tracking are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations execute and removes the FTS sync triggers that Room's DBUtil
      // manages, so migration steps can change tables without leftover triggers in the way.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migrating; validation still follows through onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live schema table by table. For each table it builds the expected TableInfo
      // from columns, foreign keys and indices, reads the actual one with TableInfo.read, and
      // returns a failing result at the first mismatch, carrying both versions in the message. If
      // every table matches it returns a success result; a failing result makes Room refuse to
      // open the database instead of running DAOs against the wrong layout.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, notNull, position in the primary key (0 when not
        // part of it), default value text and origin. The capacity passed to HashMap is only a
        // sizing hint and changes nothing in the comparison.
        final HashMap<String, TableInfo.Column> _columnsUserDetailInfo = new HashMap<String, TableInfo.Column>(80);
        // Primary-key position 1 marks id as the sole key column; a composite key would number its
        // columns 1, 2 and so on.
        _columnsUserDetailInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("trueNickName", new TableInfo.Column("trueNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("blurAvatar", new TableInfo.Column("blurAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("waterAvatar", new TableInfo.Column("waterAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL INTEGER with a null default: inserts must provide a value, matching the DDL
        // that gives registerTime no DEFAULT.
        _columnsUserDetailInfo.put("registerTime", new TableInfo.Column("registerTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("regCompleteStatus", new TableInfo.Column("regCompleteStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("invisibilityState", new TableInfo.Column("invisibilityState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("selectVoteStatus", new TableInfo.Column("selectVoteStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("outDistance", new TableInfo.Column("outDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("riskTxt", new TableInfo.Column("riskTxt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("onlineStatusTxt", new TableInfo.Column("onlineStatusTxt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("logoutStatus", new TableInfo.Column("logoutStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("messageStatus", new TableInfo.Column("messageStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("professional", new TableInfo.Column("professional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as text, so "0" here must match DEFAULT 0 in the DDL; declaring
        // DEFAULT 00 or '0' in a migration would fail validation.
        _columnsUserDetailInfo.put("matchScore", new TableInfo.Column("matchScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("matchLevel", new TableInfo.Column("matchLevel", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("ltgtScore", new TableInfo.Column("ltgtScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("photoEncryptStatus", new TableInfo.Column("photoEncryptStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("photoUnlockStatus", new TableInfo.Column("photoUnlockStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("remainingUnlocks", new TableInfo.Column("remainingUnlocks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("viewsRemaining", new TableInfo.Column("viewsRemaining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("joinStatus", new TableInfo.Column("joinStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("joinGoodsType", new TableInfo.Column("joinGoodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("labelName", new TableInfo.Column("labelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("skipPrePayment", new TableInfo.Column("skipPrePayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("userResourceList", new TableInfo.Column("userResourceList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("selfPhotoCount", new TableInfo.Column("selfPhotoCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("visitorsCount", new TableInfo.Column("visitorsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("historyUnlockingTimes", new TableInfo.Column("historyUnlockingTimes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("beUnlockCount", new TableInfo.Column("beUnlockCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("followCount", new TableInfo.Column("followCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("fansCount", new TableInfo.Column("fansCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("likePhotoCount", new TableInfo.Column("likePhotoCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("supStatus", new TableInfo.Column("supStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("wechatToken", new TableInfo.Column("wechatToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("hidWechat", new TableInfo.Column("hidWechat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("wechat", new TableInfo.Column("wechat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("hideWechat", new TableInfo.Column("hideWechat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("muteTimeZone", new TableInfo.Column("muteTimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("muteStatus", new TableInfo.Column("muteStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("onekeyGreetNum", new TableInfo.Column("onekeyGreetNum", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("imUserId", new TableInfo.Column("imUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("loginMethod", new TableInfo.Column("loginMethod", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("loginStatus", new TableInfo.Column("loginStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("loginRiskStatus", new TableInfo.Column("loginRiskStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("cancelStatus", new TableInfo.Column("cancelStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("imToken", new TableInfo.Column("imToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("loginTime", new TableInfo.Column("loginTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("womenCertStatus", new TableInfo.Column("womenCertStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // userId is declared nullable here as in the DDL, even though it is the parent key for
        // many foreign keys; a NOT NULL change must be made in both places together.
        _columnsUserDetailInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("vipExpireTime", new TableInfo.Column("vipExpireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("supVipExpireTime", new TableInfo.Column("supVipExpireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("vipStatus", new TableInfo.Column("vipStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("supVipStatus", new TableInfo.Column("supVipStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("vipYearStatus", new TableInfo.Column("vipYearStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("newUserStatus", new TableInfo.Column("newUserStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("currentProvince", new TableInfo.Column("currentProvince", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("currentCity", new TableInfo.Column("currentCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailInfo.put("rsdCity", new TableInfo.Column("rsdCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because UserDetailInfo references no other table; its role as a parent shows up
        // only in the foreign-key sets of its child tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetailInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDetailInfo = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, column list and sort orders, one order per
        // column; the name must equal the one used in CREATE INDEX.
        _indicesUserDetailInfo.add(new TableInfo.Index("index_UserDetailInfo_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        // Expected layout for UserDetailInfo, built solely from the maps above.
        final TableInfo _infoUserDetailInfo = new TableInfo("UserDetailInfo", _columnsUserDetailInfo, _foreignKeysUserDetailInfo, _indicesUserDetailInfo);
        // Reads what SQLite currently holds for the table; a missing table yields a TableInfo that
        // cannot equal the expected one, so validation fails rather than throws.
        final TableInfo _existingUserDetailInfo = TableInfo.read(_db, "UserDetailInfo");
        // TableInfo.equals compares name, columns, foreign keys and indices, so any single
        // difference, even a default value or an index sort order, triggers the failure branch.
        if (!_infoUserDetailInfo.equals(_existingUserDetailInfo)) {
          // The message names the table and its entity class and prints expected and found
          // layouts, which is the quickest way to see which column or index drifted.
          return new RoomOpenHelper.ValidationResult(false, "UserDetailInfo(com.belnetec.db.entity.user.UserDetailInfo).\n"
                  + " Expected:\n" + _infoUserDetailInfo + "\n"
                  + " Found:\n" + _existingUserDetailInfo);
        }
        // Expected layout of UserInfoData, whose entity class named in the message is
        // OtherUserInfo.
        final HashMap<String, TableInfo.Column> _columnsUserInfoData = new HashMap<String, TableInfo.Column>(18);
        // A TEXT primary key marked NOT NULL, unlike the INTEGER ids elsewhere, so callers must
        // supply it.
        _columnsUserInfoData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("checkTime", new TableInfo.Column("checkTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // beCheckTime and updateTime carry a "0" default while the neighbouring INTEGER columns do
        // not, mirroring the DDL exactly.
        _columnsUserInfoData.put("beCheckTime", new TableInfo.Column("beCheckTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("unlockStatus", new TableInfo.Column("unlockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("unlockTime", new TableInfo.Column("unlockTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("hidWechatTxt", new TableInfo.Column("hidWechatTxt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("blockStatus", new TableInfo.Column("blockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("likeStatus", new TableInfo.Column("likeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("viewText", new TableInfo.Column("viewText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("photoUnlockStatus", new TableInfo.Column("photoUnlockStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("photoEncryptStatus", new TableInfo.Column("photoEncryptStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("likeMeStatus", new TableInfo.Column("likeMeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys, matching the DDL; adding one later requires both a migration and an
        // entry here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoData = new HashSet<TableInfo.Index>(1);
        // Two columns with two sort orders; the lists must stay the same length and in the DDL's
        // column order.
        _indicesUserInfoData.add(new TableInfo.Index("index_UserInfoData_ownerId_userId", false, Arrays.asList("ownerId", "userId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUserInfoData = new TableInfo("UserInfoData", _columnsUserInfoData, _foreignKeysUserInfoData, _indicesUserInfoData);
        final TableInfo _existingUserInfoData = TableInfo.read(_db, "UserInfoData");
        if (!_infoUserInfoData.equals(_existingUserInfoData)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfoData(com.belnetec.db.entity.user.OtherUserInfo).\n"
                  + " Expected:\n" + _infoUserInfoData + "\n"
                  + " Found:\n" + _existingUserInfoData);
        }
        // Expected layout of user_wallet, where every money-like field is NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsUserWallet = new HashMap<String, TableInfo.Column>(11);
        _columnsUserWallet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("ebNum", new TableInfo.Column("ebNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("addEbNum", new TableInfo.Column("addEbNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("minusEbNum", new TableInfo.Column("minusEbNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("auditEarnNum", new TableInfo.Column("auditEarnNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("earnNum", new TableInfo.Column("earnNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("addEarnMoney", new TableInfo.Column("addEarnMoney", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("minusEarnMoney", new TableInfo.Column("minusEarnMoney", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("superExposureRemainingTimes", new TableInfo.Column("superExposureRemainingTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWallet.put("oneClickRemainingTimes", new TableInfo.Column("oneClickRemainingTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWallet = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. "CASCADE" then "NO ACTION" mirrors the DDL clause order
        // in reverse, so swapping them would fail validation.
        _foreignKeysUserWallet.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserWallet = new HashSet<TableInfo.Index>(1);
        // Unique index, so the expectation of one wallet per user is part of the checked schema.
        _indicesUserWallet.add(new TableInfo.Index("index_user_wallet_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUserWallet = new TableInfo("user_wallet", _columnsUserWallet, _foreignKeysUserWallet, _indicesUserWallet);
        final TableInfo _existingUserWallet = TableInfo.read(_db, "user_wallet");
        if (!_infoUserWallet.equals(_existingUserWallet)) {
          return new RoomOpenHelper.ValidationResult(false, "user_wallet(com.belnetec.db.entity.wallet.UserWallet).\n"
                  + " Expected:\n" + _infoUserWallet + "\n"
                  + " Found:\n" + _existingUserWallet);
        }
        // Expected layout of UserResource, with userId nullable and dimension fields NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserResource = new HashMap<String, TableInfo.Column>(22);
        _columnsUserResource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resId", new TableInfo.Column("resId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resourceType", new TableInfo.Column("resourceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("blurImgUrl", new TableInfo.Column("blurImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("largeUrl", new TableInfo.Column("largeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("selfStatus", new TableInfo.Column("selfStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("matchScore", new TableInfo.Column("matchScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("highMatchStatus", new TableInfo.Column("highMatchStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("auditStatus", new TableInfo.Column("auditStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("burnStatus", new TableInfo.Column("burnStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("burnLookStatus", new TableInfo.Column("burnLookStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only likePhotoCount and likePhotoStatus carry a "0" default in this table.
        _columnsUserResource.put("likePhotoCount", new TableInfo.Column("likePhotoCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("likePhotoStatus", new TableInfo.Column("likePhotoStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resPreWidth", new TableInfo.Column("resPreWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resPreHeight", new TableInfo.Column("resPreHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resLarWidth", new TableInfo.Column("resLarWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resLarHeight", new TableInfo.Column("resLarHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResource.put("resSize", new TableInfo.Column("resSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserResource = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade link to UserDetailInfo on userId, identical in shape to the wallet's.
        _foreignKeysUserResource.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserResource = new HashSet<TableInfo.Index>(3);
        // Three indices are expected; the set comparison ignores insertion order but requires
        // every one to exist with the same uniqueness and columns.
        _indicesUserResource.add(new TableInfo.Index("index_UserResource_resId_userId", true, Arrays.asList("resId", "userId"), Arrays.asList("ASC", "ASC")));
        _indicesUserResource.add(new TableInfo.Index("index_UserResource_resId", false, Arrays.asList("resId"), Arrays.asList("ASC")));
        _indicesUserResource.add(new TableInfo.Index("index_UserResource_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUserResource = new TableInfo("UserResource", _columnsUserResource, _foreignKeysUserResource, _indicesUserResource);
        final TableInfo _existingUserResource = TableInfo.read(_db, "UserResource");
        if (!_infoUserResource.equals(_existingUserResource)) {
          return new RoomOpenHelper.ValidationResult(false, "UserResource(com.belnetec.db.entity.source.UserResource).\n"
                  + " Expected:\n" + _infoUserResource + "\n"
                  + " Found:\n" + _existingUserResource);
        }
        // Expected layout of user_settings, where userId is the primary key at position 1 rather
        // than a separate id.
        final HashMap<String, TableInfo.Column> _columnsUserSettings = new HashMap<String, TableInfo.Column>(29);
        _columnsUserSettings.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("isSmallPlay", new TableInfo.Column("isSmallPlay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("isBackgroundPlay", new TableInfo.Column("isBackgroundPlay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("isOnlyWifiPlay", new TableInfo.Column("isOnlyWifiPlay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("systemNotifyState", new TableInfo.Column("systemNotifyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("closeSystemNotifyTime", new TableInfo.Column("closeSystemNotifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("closeNotificationTime", new TableInfo.Column("closeNotificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("closePromptTime", new TableInfo.Column("closePromptTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("directUnlockState", new TableInfo.Column("directUnlockState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("insbStatus", new TableInfo.Column("insbStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("hidWechat", new TableInfo.Column("hidWechat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("outDistance", new TableInfo.Column("outDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("bindWechatStatus", new TableInfo.Column("bindWechatStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("bindWechatName", new TableInfo.Column("bindWechatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("personalizedRecommendation", new TableInfo.Column("personalizedRecommendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("autoReplyWhenOffline", new TableInfo.Column("autoReplyWhenOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("autoReplyApprovalStatus", new TableInfo.Column("autoReplyApprovalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("replyContent", new TableInfo.Column("replyContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("replySendWeChatCard", new TableInfo.Column("replySendWeChatCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("newMessagePopup", new TableInfo.Column("newMessagePopup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("noticeVoice", new TableInfo.Column("noticeVoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("noticeVibration", new TableInfo.Column("noticeVibration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("doNotDisturb", new TableInfo.Column("doNotDisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("doNotDisturbTime", new TableInfo.Column("doNotDisturbTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("showMessageDetail", new TableInfo.Column("showMessageDetail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("attePushNotify", new TableInfo.Column("attePushNotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("beLikeNotify", new TableInfo.Column("beLikeNotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("beUnlockedNotify", new TableInfo.Column("beUnlockedNotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("viewMeNotify", new TableInfo.Column("viewMeNotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettings = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key on the primary-key column itself, so a settings row cannot exist for a
        // userId absent from UserDetailInfo while foreign keys are on.
        _foreignKeysUserSettings.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserSettings = new HashSet<TableInfo.Index>(1);
        _indicesUserSettings.add(new TableInfo.Index("index_user_settings_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUserSettings = new TableInfo("user_settings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings);
        final TableInfo _existingUserSettings = TableInfo.read(_db, "user_settings");
        if (!_infoUserSettings.equals(_existingUserSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "user_settings(com.belnetec.db.entity.user.UserSettings).\n"
                  + " Expected:\n" + _infoUserSettings + "\n"
                  + " Found:\n" + _existingUserSettings);
        }
        // Expected layout of UnlockRelated; the counters and expiry times are NOT NULL without
        // defaults.
        final HashMap<String, TableInfo.Column> _columnsUnlockRelated = new HashMap<String, TableInfo.Column>(19);
        _columnsUnlockRelated.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockId", new TableInfo.Column("unlockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockUserExpirationTime", new TableInfo.Column("unlockUserExpirationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockStatus", new TableInfo.Column("unlockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("remainingUnlockTimes", new TableInfo.Column("remainingUnlockTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockWechatExpirationTime", new TableInfo.Column("unlockWechatExpirationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockWechatStatus", new TableInfo.Column("unlockWechatStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("remainingWeChatUnlockTimes", new TableInfo.Column("remainingWeChatUnlockTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("wechat", new TableInfo.Column("wechat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("sameCityStatus", new TableInfo.Column("sameCityStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockUerConsumptionTimes", new TableInfo.Column("unlockUerConsumptionTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockUerWxConsumptionTimes", new TableInfo.Column("unlockUerWxConsumptionTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockUerConsumptionYC", new TableInfo.Column("unlockUerConsumptionYC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockWxYCNum", new TableInfo.Column("unlockWxYCNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("styleLabelStatus", new TableInfo.Column("styleLabelStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("unlockText", new TableInfo.Column("unlockText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockRelated.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockRelated = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUnlockRelated.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUnlockRelated = new HashSet<TableInfo.Index>(2);
        // unlockId is unique while userId is not, matching the two CREATE INDEX statements.
        _indicesUnlockRelated.add(new TableInfo.Index("index_UnlockRelated_unlockId", true, Arrays.asList("unlockId"), Arrays.asList("ASC")));
        _indicesUnlockRelated.add(new TableInfo.Index("index_UnlockRelated_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUnlockRelated = new TableInfo("UnlockRelated", _columnsUnlockRelated, _foreignKeysUnlockRelated, _indicesUnlockRelated);
        final TableInfo _existingUnlockRelated = TableInfo.read(_db, "UnlockRelated");
        if (!_infoUnlockRelated.equals(_existingUnlockRelated)) {
          return new RoomOpenHelper.ValidationResult(false, "UnlockRelated(com.belnetec.db.entity.unlock.UnlockRelated).\n"
                  + " Expected:\n" + _infoUnlockRelated + "\n"
                  + " Found:\n" + _existingUnlockRelated);
        }
        // Expected layout of BasicGoods.
        final HashMap<String, TableInfo.Column> _columnsBasicGoods = new HashMap<String, TableInfo.Column>(17);
        _columnsBasicGoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("originalPrice", new TableInfo.Column("originalPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("presentPrice", new TableInfo.Column("presentPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Text defaults are compared with their quotes, so the expected value is "'0'" including
        // single quotes, exactly as SQLite reports DEFAULT '0'.
        _columnsBasicGoods.put("goodsChannel", new TableInfo.Column("goodsChannel", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsNum", new TableInfo.Column("goodsNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsInventory", new TableInfo.Column("goodsInventory", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("gift", new TableInfo.Column("gift", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodsLabel", new TableInfo.Column("goodsLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("goodBottomLabel", new TableInfo.Column("goodBottomLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicGoods.put("exchangeDesc", new TableInfo.Column("exchangeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // BasicGoods stands alone with no foreign keys.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasicGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasicGoods = new HashSet<TableInfo.Index>(1);
        _indicesBasicGoods.add(new TableInfo.Index("index_BasicGoods_goodsId", true, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        final TableInfo _infoBasicGoods = new TableInfo("BasicGoods", _columnsBasicGoods, _foreignKeysBasicGoods, _indicesBasicGoods);
        final TableInfo _existingBasicGoods = TableInfo.read(_db, "BasicGoods");
        if (!_infoBasicGoods.equals(_existingBasicGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "BasicGoods(com.belnetec.db.entity.goods.BasicGoods).\n"
                  + " Expected:\n" + _infoBasicGoods + "\n"
                  + " Found:\n" + _existingBasicGoods);
        }
        // Expected layout of special_goods, keyed by goodsId at primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsSpecialGoods = new HashMap<String, TableInfo.Column>(7);
        _columnsSpecialGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("goodsType", new TableInfo.Column("goodsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("goodsPrice", new TableInfo.Column("goodsPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("goodsNum", new TableInfo.Column("goodsNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("isUse", new TableInfo.Column("isUse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialGoods.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialGoods = new HashSet<TableInfo.Index>(1);
        _indicesSpecialGoods.add(new TableInfo.Index("index_special_goods_goodsId", true, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        final TableInfo _infoSpecialGoods = new TableInfo("special_goods", _columnsSpecialGoods, _foreignKeysSpecialGoods, _indicesSpecialGoods);
        final TableInfo _existingSpecialGoods = TableInfo.read(_db, "special_goods");
        if (!_infoSpecialGoods.equals(_existingSpecialGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "special_goods(com.belnetec.db.entity.goods.SpecialGoods).\n"
                  + " Expected:\n" + _infoSpecialGoods + "\n"
                  + " Found:\n" + _existingSpecialGoods);
        }
        // Expected layout of UnReadInfo.
        final HashMap<String, TableInfo.Column> _columnsUnReadInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsUnReadInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnReadInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnReadInfo.put("unRead", new TableInfo.Column("unRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnReadInfo = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascading link to UserDetailInfo as the other per-user tables.
        _foreignKeysUnReadInfo.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUnReadInfo = new HashSet<TableInfo.Index>(1);
        _indicesUnReadInfo.add(new TableInfo.Index("index_UnReadInfo_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUnReadInfo = new TableInfo("UnReadInfo", _columnsUnReadInfo, _foreignKeysUnReadInfo, _indicesUnReadInfo);
        final TableInfo _existingUnReadInfo = TableInfo.read(_db, "UnReadInfo");
        if (!_infoUnReadInfo.equals(_existingUnReadInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UnReadInfo(com.belnetec.db.entity.unread.UnReadInfo).\n"
                  + " Expected:\n" + _infoUnReadInfo + "\n"
                  + " Found:\n" + _existingUnReadInfo);
        }
        // Expected layout of province.
        final HashMap<String, TableInfo.Column> _columnsProvince = new HashMap<String, TableInfo.Column>(8);
        _columnsProvince.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pid is a nullable INTEGER here and, unlike in cityLocation and area, no foreign key is
        // expected for it.
        _columnsProvince.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("shortname", new TableInfo.Column("shortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvince = new HashSet<TableInfo.Index>(1);
        _indicesProvince.add(new TableInfo.Index("index_province_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoProvince = new TableInfo("province", _columnsProvince, _foreignKeysProvince, _indicesProvince);
        final TableInfo _existingProvince = TableInfo.read(_db, "province");
        if (!_infoProvince.equals(_existingProvince)) {
          return new RoomOpenHelper.ValidationResult(false, "province(com.belnetec.db.entity.city.ProvinceTable).\n"
                  + " Expected:\n" + _infoProvince + "\n"
                  + " Found:\n" + _existingProvince);
        }
        // Expected layout of cityLocation.
        final HashMap<String, TableInfo.Column> _columnsCityLocation = new HashMap<String, TableInfo.Column>(10);
        _columnsCityLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("shortname", new TableInfo.Column("shortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityLocation.put("areas", new TableInfo.Column("areas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityLocation = new HashSet<TableInfo.ForeignKey>(1);
        // The local column pid refers to province.id, so the referenced column list differs from
        // the local one.
        _foreignKeysCityLocation.add(new TableInfo.ForeignKey("province", "CASCADE", "NO ACTION",Arrays.asList("pid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCityLocation = new HashSet<TableInfo.Index>(2);
        _indicesCityLocation.add(new TableInfo.Index("index_cityLocation_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesCityLocation.add(new TableInfo.Index("index_cityLocation_pid", false, Arrays.asList("pid"), Arrays.asList("ASC")));
        final TableInfo _infoCityLocation = new TableInfo("cityLocation", _columnsCityLocation, _foreignKeysCityLocation, _indicesCityLocation);
        final TableInfo _existingCityLocation = TableInfo.read(_db, "cityLocation");
        if (!_infoCityLocation.equals(_existingCityLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "cityLocation(com.belnetec.db.entity.city.CityTable).\n"
                  + " Expected:\n" + _infoCityLocation + "\n"
                  + " Found:\n" + _existingCityLocation);
        }
        // Expected layout of area.
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(7);
        _columnsArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("shortname", new TableInfo.Column("shortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(1);
        // area.pid refers to cityLocation.id with cascade, the last link of the location chain.
        _foreignKeysArea.add(new TableInfo.ForeignKey("cityLocation", "CASCADE", "NO ACTION",Arrays.asList("pid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(2);
        _indicesArea.add(new TableInfo.Index("index_area_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesArea.add(new TableInfo.Index("index_area_pid", false, Arrays.asList("pid"), Arrays.asList("ASC")));
        final TableInfo _infoArea = new TableInfo("area", _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(_db, "area");
        if (!_infoArea.equals(_existingArea)) {
          return new RoomOpenHelper.ValidationResult(false, "area(com.belnetec.db.entity.city.AreaTable).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }
        // Expected layout of hotCity.
        final HashMap<String, TableInfo.Column> _columnsHotCity = new HashMap<String, TableInfo.Column>(6);
        _columnsHotCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCity.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCity.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCity.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotCity = new HashSet<TableInfo.Index>(1);
        // The unique index is on city, not on code.
        _indicesHotCity.add(new TableInfo.Index("index_hotCity_city", true, Arrays.asList("city"), Arrays.asList("ASC")));
        final TableInfo _infoHotCity = new TableInfo("hotCity", _columnsHotCity, _foreignKeysHotCity, _indicesHotCity);
        final TableInfo _existingHotCity = TableInfo.read(_db, "hotCity");
        if (!_infoHotCity.equals(_existingHotCity)) {
          return new RoomOpenHelper.ValidationResult(false, "hotCity(com.belnetec.db.entity.city.HotCity).\n"
                  + " Expected:\n" + _infoHotCity + "\n"
                  + " Found:\n" + _existingHotCity);
        }
        // Expected layout of EmojiGroup.
        final HashMap<String, TableInfo.Column> _columnsEmojiGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsEmojiGroup.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiGroup.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiGroup.put("typeUrl", new TableInfo.Column("typeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiGroup.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmojiGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmojiGroup = new HashSet<TableInfo.Index>(1);
        _indicesEmojiGroup.add(new TableInfo.Index("index_EmojiGroup_typeId", true, Arrays.asList("typeId"), Arrays.asList("ASC")));
        final TableInfo _infoEmojiGroup = new TableInfo("EmojiGroup", _columnsEmojiGroup, _foreignKeysEmojiGroup, _indicesEmojiGroup);
        final TableInfo _existingEmojiGroup = TableInfo.read(_db, "EmojiGroup");
        if (!_infoEmojiGroup.equals(_existingEmojiGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "EmojiGroup(com.belnetec.db.entity.emoji.EmojiGroup).\n"
                  + " Expected:\n" + _infoEmojiGroup + "\n"
                  + " Found:\n" + _existingEmojiGroup);
        }
        // Expected layout of EmojiInfo.
        final HashMap<String, TableInfo.Column> _columnsEmojiInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsEmojiInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiInfo.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojiInfo.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmojiInfo = new HashSet<TableInfo.ForeignKey>(1);
        // EmojiInfo.groupId refers to EmojiGroup.typeId with cascade on delete.
        _foreignKeysEmojiInfo.add(new TableInfo.ForeignKey("EmojiGroup", "CASCADE", "NO ACTION",Arrays.asList("groupId"), Arrays.asList("typeId")));
        final HashSet<TableInfo.Index> _indicesEmojiInfo = new HashSet<TableInfo.Index>(2);
        _indicesEmojiInfo.add(new TableInfo.Index("index_EmojiInfo_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesEmojiInfo.add(new TableInfo.Index("index_EmojiInfo_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
        final TableInfo _infoEmojiInfo = new TableInfo("EmojiInfo", _columnsEmojiInfo, _foreignKeysEmojiInfo, _indicesEmojiInfo);
        final TableInfo _existingEmojiInfo = TableInfo.read(_db, "EmojiInfo");
        if (!_infoEmojiInfo.equals(_existingEmojiInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "EmojiInfo(com.belnetec.db.entity.emoji.EmojiInfo).\n"
                  + " Expected:\n" + _infoEmojiInfo + "\n"
                  + " Found:\n" + _existingEmojiInfo);
        }
        // Expected layout of Gift.
        final HashMap<String, TableInfo.Column> _columnsGift = new HashMap<String, TableInfo.Column>(27);
        // notNull is false for this primary key because its DDL omits NOT NULL; SQLite still fills
        // it automatically when an insert leaves it out.
        _columnsGift.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("giftId", new TableInfo.Column("giftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("expirationTime", new TableInfo.Column("expirationTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("giftCount", new TableInfo.Column("giftCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("nameVie", new TableInfo.Column("nameVie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("giftLevel", new TableInfo.Column("giftLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("buyType", new TableInfo.Column("buyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("specialUrl", new TableInfo.Column("specialUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("specialVersion", new TableInfo.Column("specialVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("delFlag", new TableInfo.Column("delFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("maxShowTime", new TableInfo.Column("maxShowTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("giftNum", new TableInfo.Column("giftNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGift.put("anchorPopularity", new TableInfo.Column("anchorPopularity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGift = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGift = new HashSet<TableInfo.Index>(1);
        _indicesGift.add(new TableInfo.Index("index_Gift_giftId", true, Arrays.asList("giftId"), Arrays.asList("ASC")));
        final TableInfo _infoGift = new TableInfo("Gift", _columnsGift, _foreignKeysGift, _indicesGift);
        final TableInfo _existingGift = TableInfo.read(_db, "Gift");
        if (!_infoGift.equals(_existingGift)) {
          return new RoomOpenHelper.ValidationResult(false, "Gift(com.belnetec.db.entity.im.Gift).\n"
                  + " Expected:\n" + _infoGift + "\n"
                  + " Found:\n" + _existingGift);
        }
        // Expected layout of AppConfigContainer.
        final HashMap<String, TableInfo.Column> _columnsAppConfigContainer = new HashMap<String, TableInfo.Column>(3);
        _columnsAppConfigContainer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigContainer.put("appConfig", new TableInfo.Column("appConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigContainer.put("ruleTxt", new TableInfo.Column("ruleTxt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigContainer = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set is expected; adding an index in the DDL without listing it here would
        // fail validation.
        final HashSet<TableInfo.Index> _indicesAppConfigContainer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfigContainer = new TableInfo("AppConfigContainer", _columnsAppConfigContainer, _foreignKeysAppConfigContainer, _indicesAppConfigContainer);
        final TableInfo _existingAppConfigContainer = TableInfo.read(_db, "AppConfigContainer");
        if (!_infoAppConfigContainer.equals(_existingAppConfigContainer)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConfigContainer(com.belnetec.db.entity.appconfig.AppConfigContainer).\n"
                  + " Expected:\n" + _infoAppConfigContainer + "\n"
                  + " Found:\n" + _existingAppConfigContainer);
        }
        // Expected layout of CertificationInfo.
        final HashMap<String, TableInfo.Column> _columnsCertificationInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsCertificationInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("realCertType", new TableInfo.Column("realCertType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("realCertData", new TableInfo.Column("realCertData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("womanCertType", new TableInfo.Column("womanCertType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("womanCertQualStatus", new TableInfo.Column("womanCertQualStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("womanCertQualTime", new TableInfo.Column("womanCertQualTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationInfo.put("goddessCertInfo", new TableInfo.Column("goddessCertInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificationInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCertificationInfo.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesCertificationInfo = new HashSet<TableInfo.Index>(1);
        _indicesCertificationInfo.add(new TableInfo.Index("index_CertificationInfo_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoCertificationInfo = new TableInfo("CertificationInfo", _columnsCertificationInfo, _foreignKeysCertificationInfo, _indicesCertificationInfo);
        final TableInfo _existingCertificationInfo = TableInfo.read(_db, "CertificationInfo");
        if (!_infoCertificationInfo.equals(_existingCertificationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CertificationInfo(com.belnetec.db.entity.certification.CertificationInfo).\n"
                  + " Expected:\n" + _infoCertificationInfo + "\n"
                  + " Found:\n" + _existingCertificationInfo);
        }
        // Expected layout of GoddessCertInfo.
        final HashMap<String, TableInfo.Column> _columnsGoddessCertInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsGoddessCertInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("womanImgUrl", new TableInfo.Column("womanImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("photosList", new TableInfo.Column("photosList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("auditStatus", new TableInfo.Column("auditStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoddessCertInfo.put("certId", new TableInfo.Column("certId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoddessCertInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGoddessCertInfo.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesGoddessCertInfo = new HashSet<TableInfo.Index>(1);
        _indicesGoddessCertInfo.add(new TableInfo.Index("index_GoddessCertInfo_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoGoddessCertInfo = new TableInfo("GoddessCertInfo", _columnsGoddessCertInfo, _foreignKeysGoddessCertInfo, _indicesGoddessCertInfo);
        final TableInfo _existingGoddessCertInfo = TableInfo.read(_db, "GoddessCertInfo");
        if (!_infoGoddessCertInfo.equals(_existingGoddessCertInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "GoddessCertInfo(com.belnetec.db.entity.certification.GoddessCertInfo).\n"
                  + " Expected:\n" + _infoGoddessCertInfo + "\n"
                  + " Found:\n" + _existingGoddessCertInfo);
        }
        // Expected layout of ScanFaceResult.
        final HashMap<String, TableInfo.Column> _columnsScanFaceResult = new HashMap<String, TableInfo.Column>(5);
        _columnsScanFaceResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanFaceResult.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanFaceResult.put("auditData", new TableInfo.Column("auditData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanFaceResult.put("selfStatus", new TableInfo.Column("selfStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanFaceResult.put("faceScore", new TableInfo.Column("faceScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanFaceResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanFaceResult.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesScanFaceResult = new HashSet<TableInfo.Index>(1);
        _indicesScanFaceResult.add(new TableInfo.Index("index_ScanFaceResult_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoScanFaceResult = new TableInfo("ScanFaceResult", _columnsScanFaceResult, _foreignKeysScanFaceResult, _indicesScanFaceResult);
        final TableInfo _existingScanFaceResult = TableInfo.read(_db, "ScanFaceResult");
        if (!_infoScanFaceResult.equals(_existingScanFaceResult)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanFaceResult(com.belnetec.db.entity.certification.ScanFaceResult).\n"
                  + " Expected:\n" + _infoScanFaceResult + "\n"
                  + " Found:\n" + _existingScanFaceResult);
        }
        // Expected layout of RecommendOneKeyLikeData, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsRecommendOneKeyLikeData = new HashMap<String, TableInfo.Column>(3);
        _columnsRecommendOneKeyLikeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendOneKeyLikeData.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendOneKeyLikeData.put("recommendOneKeyList", new TableInfo.Column("recommendOneKeyList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendOneKeyLikeData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecommendOneKeyLikeData.add(new TableInfo.ForeignKey("UserDetailInfo", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesRecommendOneKeyLikeData = new HashSet<TableInfo.Index>(1);
        _indicesRecommendOneKeyLikeData.add(new TableInfo.Index("index_RecommendOneKeyLikeData_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoRecommendOneKeyLikeData = new TableInfo("RecommendOneKeyLikeData", _columnsRecommendOneKeyLikeData, _foreignKeysRecommendOneKeyLikeData, _indicesRecommendOneKeyLikeData);
        final TableInfo _existingRecommendOneKeyLikeData = TableInfo.read(_db, "RecommendOneKeyLikeData");
        if (!_infoRecommendOneKeyLikeData.equals(_existingRecommendOneKeyLikeData)) {
          return new RoomOpenHelper.ValidationResult(false, "RecommendOneKeyLikeData(com.belnetec.db.entity.other.RecommendOneKeyLikeData).\n"
                  + " Expected:\n" + _infoRecommendOneKeyLikeData + "\n"
                  + " Found:\n" + _existingRecommendOneKeyLikeData);
        }
        // Reached only when every table matched, letting Room finish opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6fed814cbd01a51b52496f996ce699a6", "06068280d0cf712b0a5637b9e00f3076");
    // Uses the context and file name from config and attaches the callback that carries the schema
    // logic; a null name in config would give an in-memory database under the standard helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in config decides the concrete helper; the returned helper opens the file lazily
    // on first use of a readable or writable database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that watches the listed tables for changes made through this database. The
  // shadow-table and view maps are empty, so no FTS shadow table or view depends on these tables;
  // a table left out of the list would never notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names must match the SQL names exactly, with case and underscores as written, for
    // example user_wallet and not UserWallet.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserDetailInfo","UserInfoData","user_wallet","UserResource","user_settings","UnlockRelated","BasicGoods","special_goods","UnReadInfo","province","cityLocation","area","hotCity","EmojiGroup","EmojiInfo","Gift","AppConfigContainer","CertificationInfo","GoddessCertInfo","ScanFaceResult","RecommendOneKeyLikeData");
  }

  // Deletes every row from every application table while keeping the schema, then compacts the
  // file. It must run off the main thread and runs the deletes in one transaction, so a failure
  // partway leaves all tables as they were.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block on disk I/O.
    super.assertNotMainThread();
    // Takes the writable database from the open helper, opening the file if it is not yet open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the base class so Room's transaction bookkeeping and invalidation tracking
      // see it, rather than calling the raw database directly.
      super.beginTransaction();
      // Defers foreign-key checks to commit time inside this transaction, so deleting parents and
      // children in any order does not fail midway; by commit all rows are gone and no violation
      // remains.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // UserDetailInfo is cleared first; with foreign keys on, its cascades also remove the
      // dependent per-user rows before their own DELETE statements run.
      _db.execSQL("DELETE FROM `UserDetailInfo`");
      _db.execSQL("DELETE FROM `UserInfoData`");
      _db.execSQL("DELETE FROM `user_wallet`");
      _db.execSQL("DELETE FROM `UserResource`");
      _db.execSQL("DELETE FROM `user_settings`");
      _db.execSQL("DELETE FROM `UnlockRelated`");
      _db.execSQL("DELETE FROM `BasicGoods`");
      _db.execSQL("DELETE FROM `special_goods`");
      _db.execSQL("DELETE FROM `UnReadInfo`");
      _db.execSQL("DELETE FROM `province`");
      _db.execSQL("DELETE FROM `cityLocation`");
      _db.execSQL("DELETE FROM `area`");
      _db.execSQL("DELETE FROM `hotCity`");
      _db.execSQL("DELETE FROM `EmojiGroup`");
      _db.execSQL("DELETE FROM `EmojiInfo`");
      _db.execSQL("DELETE FROM `Gift`");
      _db.execSQL("DELETE FROM `AppConfigContainer`");
      _db.execSQL("DELETE FROM `CertificationInfo`");
      _db.execSQL("DELETE FROM `GoddessCertInfo`");
      _db.execSQL("DELETE FROM `ScanFaceResult`");
      _db.execSQL("DELETE FROM `RecommendOneKeyLikeData`");
      // Marks success only after all deletes ran; an exception earlier skips this and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful was reached, and also
      // notifies the invalidation tracker of the changes.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main database file
      // before VACUUM; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open; in that case the file keeps its free pages until a later vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation declares as required.
  // Room checks this map against the converters supplied when the database was built and fails at
  // startup if one is missing, rather than at the first query needing it.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProvinceDao.class, ProvinceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityTableDao.class, CityTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaDao.class, AreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HotCityDao.class, HotCityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDetailInfoDao.class, UserDetailInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OtherUserInfoDao.class, OtherUserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingsDao.class, UserSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserWalletDao.class, UserWalletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecialGoodsDao.class, SpecialGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BasicGoodsDao.class, BasicGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmojiGroupDao.class, EmojiGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmojiInfoDao.class, EmojiInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftDao.class, GiftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnReadInfoDao.class, UnReadInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserResourceDao.class, UserResourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnlockRelatedDao.class, UnlockRelatedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigContainerDao.class, AppConfigContainerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CertificationDao.class, CertificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoddessCertificationDao.class, GoddessCertificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanFaceResultDao.class, ScanFaceResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendOneKeyLikeDataDao.class, RecommendOneKeyLikeDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: none of the auto-migrations below needs a spec class, so Room has no
  // spec instances to construct or check.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Lists the auto-migration steps, each moving the schema up one version; Room chains consecutive
  // steps to bring an older file up to version 18. The spec map is not read because no step takes
  // a spec. Any version pair not covered here must come from a manual migration or a destructive
  // fallback configured when the database is built.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> autoMigrations = new ArrayList<Migration>();
    // Each step is a separate class named after its start and end versions; their order here does
    // not affect which path Room picks.
    autoMigrations.add(new MyRoomDatabase_AutoMigration_2_3_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_3_4_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_4_5_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_5_6_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_6_7_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_7_8_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_8_9_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_9_10_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_10_11_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_11_12_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_13_14_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_14_15_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_15_16_Impl());
    autoMigrations.add(new MyRoomDatabase_AutoMigration_16_17_Impl());
    // The last step ends at 18, the version passed to the Delegate in createOpenHelper; raising
    // that version needs a further step here.
    autoMigrations.add(new MyRoomDatabase_AutoMigration_17_18_Impl());
    return autoMigrations;
  }

  // Returns the shared ProvinceDao, creating it on first use with double-checked locking: the
  // volatile read skips the lock once the field is set, and the second null check inside the lock
  // keeps two racing threads from building two instances.
  @Override
  public ProvinceDao provinceTableDao() {
    // Fast path without locking, valid because the field is volatile and is written only once.
    if (_provinceDao != null) {
      return _provinceDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter here uses, so
      // first-time creation of different DAOs is serialized.
      synchronized(this) {
        if(_provinceDao == null) {
          // The implementation receives this database, so its queries run through this class's
          // open helper and transactions.
          _provinceDao = new ProvinceDao_Impl(this);
        }
        return _provinceDao;
      }
    }
  }

  // Returns the shared CityTableDao, built on first call with the same double-checked locking as
  // provinceTableDao.
  @Override
  public CityTableDao cityTableDao() {
    if (_cityTableDao != null) {
      return _cityTableDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have built the instance between the
        // unlocked read and acquiring the monitor.
        if(_cityTableDao == null) {
          _cityTableDao = new CityTableDao_Impl(this);
        }
        return _cityTableDao;
      }
    }
  }

  // Returns the shared AreaDao; the getter is named areaTableDao while the cached field is
  // _areaDao.
  @Override
  public AreaDao areaTableDao() {
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          // Created with this database as its owner, once per database instance.
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }

  // Returns the shared HotCityDao, built lazily under the database lock on the first call.
  @Override
  public HotCityDao hotCityDao() {
    if (_hotCityDao != null) {
      return _hotCityDao;
    } else {
      synchronized(this) {
        if(_hotCityDao == null) {
          _hotCityDao = new HotCityDao_Impl(this);
        }
        return _hotCityDao;
      }
    }
  }

  // Returns the shared UserDetailInfoDao through getUserDao, using the same lazy double-checked
  // creation.
  @Override
  public UserDetailInfoDao getUserDao() {
    if (_userDetailInfoDao != null) {
      return _userDetailInfoDao;
    } else {
      synchronized(this) {
        if(_userDetailInfoDao == null) {
          // Only one instance per database object exists afterward; callers on any thread receive
          // the same object.
          _userDetailInfoDao = new UserDetailInfoDao_Impl(this);
        }
        return _userDetailInfoDao;
      }
    }
  }

  // Returns the shared OtherUserInfoDao, created on first call under the database lock.
  @Override
  public OtherUserInfoDao getOtherUserInfoDao() {
    if (_otherUserInfoDao != null) {
      return _otherUserInfoDao;
    } else {
      synchronized(this) {
        if(_otherUserInfoDao == null) {
          _otherUserInfoDao = new OtherUserInfoDao_Impl(this);
        }
        return _otherUserInfoDao;
      }
    }
  }

  // Returns the shared UserSettingsDao, created lazily like the other getters.
  @Override
  public UserSettingsDao getUserSettingsDao() {
    if (_userSettingsDao != null) {
      return _userSettingsDao;
    } else {
      synchronized(this) {
        if(_userSettingsDao == null) {
          _userSettingsDao = new UserSettingsDao_Impl(this);
        }
        return _userSettingsDao;
      }
    }
  }

  // Returns the shared UserWalletDao through walletDao, created lazily under the database lock.
  @Override
  public UserWalletDao walletDao() {
    if (_userWalletDao != null) {
      return _userWalletDao;
    } else {
      synchronized(this) {
        if(_userWalletDao == null) {
          _userWalletDao = new UserWalletDao_Impl(this);
        }
        return _userWalletDao;
      }
    }
  }

  // Returns the shared SpecialGoodsDao, created on first call.
  @Override
  public SpecialGoodsDao specialGoodsDao() {
    if (_specialGoodsDao != null) {
      return _specialGoodsDao;
    } else {
      synchronized(this) {
        if(_specialGoodsDao == null) {
          _specialGoodsDao = new SpecialGoodsDao_Impl(this);
        }
        return _specialGoodsDao;
      }
    }
  }

  // Returns the shared BasicGoodsDao, created on first call.
  @Override
  public BasicGoodsDao getBasicGoodsDao() {
    if (_basicGoodsDao != null) {
      return _basicGoodsDao;
    } else {
      synchronized(this) {
        if(_basicGoodsDao == null) {
          _basicGoodsDao = new BasicGoodsDao_Impl(this);
        }
        return _basicGoodsDao;
      }
    }
  }

  // Returns the shared EmojiGroupDao, created on first call.
  @Override
  public EmojiGroupDao getEmojiGroupDao() {
    if (_emojiGroupDao != null) {
      return _emojiGroupDao;
    } else {
      synchronized(this) {
        if(_emojiGroupDao == null) {
          _emojiGroupDao = new EmojiGroupDao_Impl(this);
        }
        return _emojiGroupDao;
      }
    }
  }

  // Returns the shared EmojiInfoDao through getEmojiDao, created on first call.
  @Override
  public EmojiInfoDao getEmojiDao() {
    if (_emojiInfoDao != null) {
      return _emojiInfoDao;
    } else {
      synchronized(this) {
        if(_emojiInfoDao == null) {
          _emojiInfoDao = new EmojiInfoDao_Impl(this);
        }
        return _emojiInfoDao;
      }
    }
  }

  // Returns the shared GiftDao, created on first call.
  @Override
  public GiftDao getGiftDao() {
    if (_giftDao != null) {
      return _giftDao;
    } else {
      synchronized(this) {
        if(_giftDao == null) {
          _giftDao = new GiftDao_Impl(this);
        }
        return _giftDao;
      }
    }
  }

  // Returns the shared UnReadInfoDao through getUnReadDao, created on first call.
  @Override
  public UnReadInfoDao getUnReadDao() {
    if (_unReadInfoDao != null) {
      return _unReadInfoDao;
    } else {
      synchronized(this) {
        if(_unReadInfoDao == null) {
          _unReadInfoDao = new UnReadInfoDao_Impl(this);
        }
        return _unReadInfoDao;
      }
    }
  }

  // Returns the shared UserResourceDao, created on first call.
  @Override
  public UserResourceDao getUserResourceDao() {
    if (_userResourceDao != null) {
      return _userResourceDao;
    } else {
      synchronized(this) {
        if(_userResourceDao == null) {
          _userResourceDao = new UserResourceDao_Impl(this);
        }
        return _userResourceDao;
      }
    }
  }

  // Returns the shared UnlockRelatedDao, created on first call.
  @Override
  public UnlockRelatedDao getUnlockRelatedDao() {
    if (_unlockRelatedDao != null) {
      return _unlockRelatedDao;
    } else {
      synchronized(this) {
        if(_unlockRelatedDao == null) {
          _unlockRelatedDao = new UnlockRelatedDao_Impl(this);
        }
        return _unlockRelatedDao;
      }
    }
  }

  // Returns the shared AppConfigContainerDao, created on first call.
  @Override
  public AppConfigContainerDao getAppConfigContainerDao() {
    if (_appConfigContainerDao != null) {
      return _appConfigContainerDao;
    } else {
      synchronized(this) {
        if(_appConfigContainerDao == null) {
          _appConfigContainerDao = new AppConfigContainerDao_Impl(this);
        }
        return _appConfigContainerDao;
      }
    }
  }

  // Returns the shared CertificationDao, created on first call.
  @Override
  public CertificationDao getCertificationDao() {
    if (_certificationDao != null) {
      return _certificationDao;
    } else {
      synchronized(this) {
        if(_certificationDao == null) {
          _certificationDao = new CertificationDao_Impl(this);
        }
        return _certificationDao;
      }
    }
  }

  // Returns the shared GoddessCertificationDao, created on first call.
  @Override
  public GoddessCertificationDao getGoddessCertificationDao() {
    if (_goddessCertificationDao != null) {
      return _goddessCertificationDao;
    } else {
      synchronized(this) {
        if(_goddessCertificationDao == null) {
          _goddessCertificationDao = new GoddessCertificationDao_Impl(this);
        }
        return _goddessCertificationDao;
      }
    }
  }

  // Returns the shared ScanFaceResultDao, created on first call.
  @Override
  public ScanFaceResultDao getScanFaceResultDao() {
    if (_scanFaceResultDao != null) {
      return _scanFaceResultDao;
    } else {
      synchronized(this) {
        if(_scanFaceResultDao == null) {
          _scanFaceResultDao = new ScanFaceResultDao_Impl(this);
        }
        return _scanFaceResultDao;
      }
    }
  }

  // Returns the shared RecommendOneKeyLikeDataDao, created on first call with the same lock and
  // recheck as the others.
  @Override
  public RecommendOneKeyLikeDataDao getRecommendOneKeyLikeDataDao() {
    if (_recommendOneKeyLikeDataDao != null) {
      return _recommendOneKeyLikeDataDao;
    } else {
      synchronized(this) {
        if(_recommendOneKeyLikeDataDao == null) {
          _recommendOneKeyLikeDataDao = new RecommendOneKeyLikeDataDao_Impl(this);
        }
        // Returned inside the synchronized block, so the caller receives the instance as published
        // under the lock.
        return _recommendOneKeyLikeDataDao;
      }
    }
  }
}
