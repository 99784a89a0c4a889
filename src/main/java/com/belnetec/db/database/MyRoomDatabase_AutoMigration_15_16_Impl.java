/*
 * Moves the Room schema from version 15 to 16 by adding a required integer beUnlockCount column to
 * UserDetailInfo.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class MyRoomDatabase_AutoMigration_15_16_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The non-null default lets SQLite add a NOT NULL column, and each existing row starts at 0.
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `beUnlockCount` INTEGER NOT NULL DEFAULT 0");
  }
}
