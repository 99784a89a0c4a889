/*
 * Moves the schema from version 8 to 9 by adding columns to four existing tables: UserDetailInfo,
 * UserInfoData, UserResource and BasicGoods. No existing data is copied or rewritten.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MyRoomDatabase_AutoMigration_8_9_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // likePhotoCount is nullable TEXT here but INTEGER NOT NULL DEFAULT 0 in UserResource, so
    // existing rows read NULL here and 0 there.
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `likePhotoCount` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `vipYearStatus` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserInfoData` ADD COLUMN `beCheckTime` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserResource` ADD COLUMN `likePhotoCount` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `UserResource` ADD COLUMN `likePhotoStatus` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `BasicGoods` ADD COLUMN `goodsInventory` TEXT DEFAULT '0'");
  }
}
