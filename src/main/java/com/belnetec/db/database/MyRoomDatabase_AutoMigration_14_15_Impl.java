/*
 * Moves the Room schema from version 14 to 15 by adding a required integer supStatus column to
 * UserDetailInfo.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class MyRoomDatabase_AutoMigration_14_15_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_14_15_Impl() {
    super(14, 15);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // SQLite refuses to add a NOT NULL column without a non-null default, so DEFAULT 0 is needed
    // and fills every existing row with 0.
    db.execSQL("ALTER TABLE `UserDetailInfo` ADD COLUMN `supStatus` INTEGER NOT NULL DEFAULT 0");
  }
}
