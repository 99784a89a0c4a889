/*
 * Moves the schema from version 9 to 10 by creating the user_settings table, with one row per user
 * keyed by userId, and a unique index on that key. The table's foreign key ties each settings row
 * to a UserDetailInfo row with the same userId.
 */
package com.belnetec.db.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MyRoomDatabase_AutoMigration_9_10_Impl extends Migration {
  public MyRoomDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Every flag column is INTEGER NOT NULL without a default, so each insert must supply them
    // all. The foreign key points at UserDetailInfo.userId, which already has the unique index
    // SQLite needs for a parent key. ON DELETE CASCADE removes a user's settings when that user
    // row is deleted, but only while SQLite foreign key enforcement is switched on.
    db.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`userId` TEXT NOT NULL, `isSmallPlay` INTEGER NOT NULL, `isBackgroundPlay` INTEGER NOT NULL, `isOnlyWifiPlay` INTEGER NOT NULL, `systemNotifyState` INTEGER NOT NULL, `closeSystemNotifyTime` INTEGER NOT NULL, `closeNotificationTime` INTEGER NOT NULL, `closePromptTime` INTEGER NOT NULL, `directUnlockState` INTEGER NOT NULL, `insbStatus` INTEGER NOT NULL, `hidWechat` INTEGER NOT NULL, `outDistance` INTEGER NOT NULL, `bindWechatStatus` INTEGER NOT NULL, `bindWechatName` TEXT, `personalizedRecommendation` INTEGER NOT NULL, `autoReplyWhenOffline` INTEGER NOT NULL, `autoReplyApprovalStatus` TEXT, `replyContent` TEXT, `replySendWeChatCard` INTEGER NOT NULL, `newMessagePopup` INTEGER NOT NULL, `noticeVoice` INTEGER NOT NULL, `noticeVibration` INTEGER NOT NULL, `doNotDisturb` INTEGER NOT NULL, `doNotDisturbTime` TEXT, `showMessageDetail` INTEGER NOT NULL, `attePushNotify` INTEGER NOT NULL, `beLikeNotify` INTEGER NOT NULL, `beUnlockedNotify` INTEGER NOT NULL, `viewMeNotify` INTEGER NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `UserDetailInfo`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Because userId is also the primary key, each user can have at most one settings row.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_settings_userId` ON `user_settings` (`userId`)");
  }
}
