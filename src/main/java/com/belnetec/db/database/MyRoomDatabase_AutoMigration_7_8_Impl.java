/*
 * Moves the schema from version 7 to 8 by adding goodsChannel to BasicGoods; existing rows and
 * inserts that omit it get the text '0'.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MyRoomDatabase_AutoMigration_7_8_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `BasicGoods` ADD COLUMN `goodsChannel` TEXT DEFAULT '0'");
  }
}
