/*
 * Moves the Room schema from version 11 to 12 by adding a nullable currentProvince text column to
 * UserDetailInfo.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class MyRoomDatabase_AutoMigration_11_12_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing rows are kept and get NULL in the new column.
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `currentProvince` TEXT DEFAULT NULL");
  }
}
