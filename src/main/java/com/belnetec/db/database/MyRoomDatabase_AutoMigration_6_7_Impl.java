/*
 * Moves the schema from version 6 to 7 by adding a nullable joinGoodsType text column to
 * UserDetailInfo; existing rows read it as NULL.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MyRoomDatabase_AutoMigration_6_7_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `joinGoodsType` TEXT DEFAULT NULL");
  }
}
