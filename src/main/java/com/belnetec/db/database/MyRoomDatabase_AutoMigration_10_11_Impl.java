/*
 * Moves the Room schema from version 10 to 11 by adding a nullable blur image column to two
 * existing tables.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class MyRoomDatabase_AutoMigration_10_11_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // ADD COLUMN keeps every existing row, and each one reads NULL here until the app writes a
    // value.
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `blurAvatar` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `UserResource` ADD COLUMN `blurImgUrl` TEXT DEFAULT NULL");
  }
}
