/*
 * Moves the Room schema from version 16 to 17 by replacing the UnRead table with UnReadInfo and
 * then running the spec's onPostMigrate hook on the same connection.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class MyRoomDatabase_AutoMigration_16_17_Impl extends Migration {
  /**
   * Called at onPostMigrate
   */
  private final AutoMigrationSpec callback = new MyRoomDatabase.MigrationStart16ToEnd17();

  public MyRoomDatabase_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Dropping the table discards all stored counter rows, because nothing copies them into
    // UnReadInfo first.
    db.execSQL("DROP TABLE `UnRead`");
    db.execSQL("CREATE TABLE IF NOT EXISTS `UnReadInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `unRead` TEXT, FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The unique index allows at most one UnReadInfo row per userId and gives the parent reference
    // a matching child index.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnReadInfo_userId` ON `UnReadInfo` (`userId`)");
    // Runs last, so the hook sees the finished version 17 tables.
    callback.onPostMigrate(db);
  }
}
