/*
 * Moves the Room schema from version 17 to 18 by adding a nullable hidWechatTxt text column to the
 * UserInfoData table.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class MyRoomDatabase_AutoMigration_17_18_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_17_18_Impl() {
    super(17, 18);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // UserInfoData must already exist at version 17, or execSQL throws and the upgrade stops;
    // existing rows get NULL.
    db.execSQL("ALTER TABLE `UserInfoData` ADD COLUMN `hidWechatTxt` TEXT DEFAULT NULL");
  }
}
