/*
 * Moves the Room schema from version 13 to 14 by adding a nullable skipPrePayment text column to
 * UserDetailInfo.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class MyRoomDatabase_AutoMigration_13_14_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Rows already stored keep their data and read NULL here.
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `skipPrePayment` TEXT DEFAULT NULL");
  }
}
