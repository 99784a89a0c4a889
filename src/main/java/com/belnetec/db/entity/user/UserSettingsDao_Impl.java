/*
 * Persists one settings record per user in the `user_settings` SQLite table through Room. Three
 * statement adapters are built once in the constructor and shared by every call: an
 * insert-or-replace, a delete keyed on `userId`, and an update-or-replace keyed on `userId`. Write
 * methods wrap each adapter call in its own transaction. Read methods turn cursor rows into
 * `UserSettings` objects, either by a strict column mapping for the single-user lookup or by a
 * lenient converter for caller-built queries. The no-argument and convenience methods hand off to
 * `IBaseDao.DefaultImpls` with this DAO as the receiver.
 */
package com.belnetec.db.entity.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The unchecked warnings are suppressed for the whole class. Every method checks that no
 * suspending transaction is active, then runs on the calling thread, so callers must keep these
 * blocking calls off the main thread.
 */
@SuppressWarnings("unchecked")
public final class UserSettingsDao_Impl implements UserSettingsDao {
  /**
   * The database every adapter and query runs against; it also supplies the transaction calls used
   * by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 29 columns of an entity into a single INSERT OR REPLACE statement; used by the three
   * insert variants.
   */
  private final EntityInsertionAdapter<UserSettings> __insertionAdapterOfUserSettings;

  /**
   * Binds only the `userId` key, so deletion depends on the key alone and ignores every other
   * field of the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettings> __deletionAdapterOfUserSettings;

  /**
   * Binds all 29 columns plus the key once more, 30 placeholders in all; used by `update`.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettings> __updateAdapterOfUserSettings;

  /**
   * Builds the three adapters eagerly, and each one receives the same database. The SQL text comes
   * from each adapter's `createQuery`, while the values are bound per entity in `bind`.
   */
  public UserSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT and UPDATE binders must list columns in the same order as their SQL, because
    // placeholders are filled by position and not by name.
    this.__insertionAdapterOfUserSettings = new EntityInsertionAdapter<UserSettings>(__db) {
      @Override
      protected String createQuery() {
        // Under OR REPLACE, an insert whose key already exists deletes the old row and writes the
        // new one, so inserting settings for an existing user overwrites every column instead of
        // failing.
        return "INSERT OR REPLACE INTO `user_settings` (`userId`,`isSmallPlay`,`isBackgroundPlay`,`isOnlyWifiPlay`,`systemNotifyState`,`closeSystemNotifyTime`,`closeNotificationTime`,`closePromptTime`,`directUnlockState`,`insbStatus`,`hidWechat`,`outDistance`,`bindWechatStatus`,`bindWechatName`,`personalizedRecommendation`,`autoReplyWhenOffline`,`autoReplyApprovalStatus`,`replyContent`,`replySendWeChatCard`,`newMessagePopup`,`noticeVoice`,`noticeVibration`,`doNotDisturb`,`doNotDisturbTime`,`showMessageDetail`,`attePushNotify`,`beLikeNotify`,`beUnlockedNotify`,`viewMeNotify`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers start at 1. Slot 1 is `userId`, and slots 2 to 29 follow the column
      // order in the SQL above; adding a column means changing both the SQL and this sequence.
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserSettings value) {
        // A null id is bound as SQL NULL instead of calling `bindString`, so a settings object
        // without an id is still written.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final int _tmp;
        // Boolean settings are stored as integers: true becomes 1 and false becomes 0. The read
        // side turns any nonzero value back into true.
        _tmp = value.isSmallPlay() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBackgroundPlay() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isOnlyWifiPlay() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // The numeric state and time fields are bound as they are, with no conversion; int fields
        // are widened to long by `bindLong`.
        stmt.bindLong(5, value.getSystemNotifyState());
        stmt.bindLong(6, value.getCloseSystemNotifyTime());
        stmt.bindLong(7, value.getCloseNotificationTime());
        stmt.bindLong(8, value.getClosePromptTime());
        stmt.bindLong(9, value.getDirectUnlockState());
        final int _tmp_3;
        _tmp_3 = value.isInsbStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isHidWechat() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isOutDistance() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        stmt.bindLong(13, value.getBindWechatStatus());
        // Every nullable text column follows the same rule: a null field is bound as NULL, never
        // as an empty string, so a NULL read back gives null again.
        if (value.getBindWechatName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBindWechatName());
        }
        final int _tmp_6;
        _tmp_6 = value.isPersonalizedRecommendation() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isAutoReplyWhenOffline() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        if (value.getAutoReplyApprovalStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAutoReplyApprovalStatus());
        }
        if (value.getReplyContent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReplyContent());
        }
        final int _tmp_8;
        _tmp_8 = value.isReplySendWeChatCard() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isNewMessagePopup() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isNoticeVoice() ? 1 : 0;
        stmt.bindLong(21, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isNoticeVibration() ? 1 : 0;
        stmt.bindLong(22, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isDoNotDisturb() ? 1 : 0;
        stmt.bindLong(23, _tmp_12);
        if (value.getDoNotDisturbTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDoNotDisturbTime());
        }
        final int _tmp_13;
        _tmp_13 = value.isShowMessageDetail() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isAttePushNotify() ? 1 : 0;
        stmt.bindLong(26, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isBeLikeNotify() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isBeUnlockedNotify() ? 1 : 0;
        stmt.bindLong(28, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isViewMeNotify() ? 1 : 0;
        stmt.bindLong(29, _tmp_17);
      }
    };
    // The delete statement matches on `userId` only. When the entity's id is null, the bound NULL
    // makes `userId = NULL` unknown in SQL, so no row is deleted.
    this.__deletionAdapterOfUserSettings = new EntityDeletionOrUpdateAdapter<UserSettings>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `user_settings` WHERE `userId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserSettings value) {
        // This is the only value the delete statement needs, so it is the only one bound.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    // The SET list rewrites every column, including the key itself. The WHERE clause locates the
    // row using the same key value.
    this.__updateAdapterOfUserSettings = new EntityDeletionOrUpdateAdapter<UserSettings>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint held by another
        // row, that other row is removed so the update can proceed.
        return "UPDATE OR REPLACE `user_settings` SET `userId` = ?,`isSmallPlay` = ?,`isBackgroundPlay` = ?,`isOnlyWifiPlay` = ?,`systemNotifyState` = ?,`closeSystemNotifyTime` = ?,`closeNotificationTime` = ?,`closePromptTime` = ?,`directUnlockState` = ?,`insbStatus` = ?,`hidWechat` = ?,`outDistance` = ?,`bindWechatStatus` = ?,`bindWechatName` = ?,`personalizedRecommendation` = ?,`autoReplyWhenOffline` = ?,`autoReplyApprovalStatus` = ?,`replyContent` = ?,`replySendWeChatCard` = ?,`newMessagePopup` = ?,`noticeVoice` = ?,`noticeVibration` = ?,`doNotDisturb` = ?,`doNotDisturbTime` = ?,`showMessageDetail` = ?,`attePushNotify` = ?,`beLikeNotify` = ?,`beUnlockedNotify` = ?,`viewMeNotify` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserSettings value) {
        // Slots 1 to 29 repeat the insert binding exactly, so the two binders must be kept in step
        // whenever a column changes.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final int _tmp;
        _tmp = value.isSmallPlay() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBackgroundPlay() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isOnlyWifiPlay() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        stmt.bindLong(5, value.getSystemNotifyState());
        stmt.bindLong(6, value.getCloseSystemNotifyTime());
        stmt.bindLong(7, value.getCloseNotificationTime());
        stmt.bindLong(8, value.getClosePromptTime());
        stmt.bindLong(9, value.getDirectUnlockState());
        final int _tmp_3;
        _tmp_3 = value.isInsbStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isHidWechat() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isOutDistance() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        stmt.bindLong(13, value.getBindWechatStatus());
        if (value.getBindWechatName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBindWechatName());
        }
        final int _tmp_6;
        _tmp_6 = value.isPersonalizedRecommendation() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isAutoReplyWhenOffline() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        if (value.getAutoReplyApprovalStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAutoReplyApprovalStatus());
        }
        if (value.getReplyContent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReplyContent());
        }
        final int _tmp_8;
        _tmp_8 = value.isReplySendWeChatCard() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isNewMessagePopup() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isNoticeVoice() ? 1 : 0;
        stmt.bindLong(21, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isNoticeVibration() ? 1 : 0;
        stmt.bindLong(22, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isDoNotDisturb() ? 1 : 0;
        stmt.bindLong(23, _tmp_12);
        if (value.getDoNotDisturbTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDoNotDisturbTime());
        }
        final int _tmp_13;
        _tmp_13 = value.isShowMessageDetail() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isAttePushNotify() ? 1 : 0;
        stmt.bindLong(26, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isBeLikeNotify() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isBeUnlockedNotify() ? 1 : 0;
        stmt.bindLong(28, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isViewMeNotify() ? 1 : 0;
        stmt.bindLong(29, _tmp_17);
        // Slot 30 fills the WHERE placeholder with the same id as slot 1. The row is therefore
        // found by its current key and keeps that key, and a null id matches no row.
        if (value.getUserId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUserId());
        }
      }
    };
  }

  /**
   * Inserts or replaces one record and returns the row id that the adapter reports for it.
   */
  @Override
  public long insert(UserSettings t) {
    // Room's guard against running this blocking call while a suspending transaction is open on
    // the database; it fails fast instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserSettings.insertAndReturnId(t);
      // Marking success before `endTransaction` is what commits. If the adapter throws first, the
      // `finally` block ends the transaction without this mark, and the write is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so one failing row rolls back the rest. The
   * returned ids follow the order of the input list.
   */
  @Override
  public List<Long> insert(List<? extends UserSettings> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserSettings.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of the list insert: one transaction for all records, with the ids returned in an
   * array in argument order.
   */
  @Override
  public long[] insertAll(UserSettings... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfUserSettings.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single row whose `userId` equals the passed record's id; the other fields of the
   * record play no part.
   */
  @Override
  public void delete(UserSettings t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSettings.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the keyed delete once per argument inside one shared transaction, so either all of the
   * deletions commit or none do.
   */
  @Override
  public void delete(UserSettings... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSettings.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs delete, but takes a list; an empty list runs no statement and still
   * commits an empty transaction.
   */
  @Override
  public void delete(List<? extends UserSettings> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSettings.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each record by its key in one transaction and returns the total count of affected
   * rows. For example, three records of which only two exist in the table return 2.
   */
  @Override
  public int update(UserSettings... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfUserSettings.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one user's settings by exact id and returns null when no row matches.
   */
  @Override
  public UserSettings getUserSettings(String userId) {
    final String _sql = "SELECT * FROM user_settings WHERE userId = ?";
    // The query object comes from Room's statement pool, so it must be released in the `finally`
    // block below after the cursor is done with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and `userId = NULL` is never true in SQL, so a null argument
    // always yields a null result.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the read outside any explicit transaction and with no cancellation signal; the cursor
    // belongs to this method and is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups make a missing column an immediate error. This is stricter than the
      // shared converter, which skips missing columns, and it holds here because the query selects
      // every column.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSmallPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmallPlay");
      final int _cursorIndexOfIsBackgroundPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackgroundPlay");
      final int _cursorIndexOfIsOnlyWifiPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlyWifiPlay");
      final int _cursorIndexOfSystemNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, "systemNotifyState");
      final int _cursorIndexOfCloseSystemNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeSystemNotifyTime");
      final int _cursorIndexOfCloseNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeNotificationTime");
      final int _cursorIndexOfClosePromptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closePromptTime");
      final int _cursorIndexOfDirectUnlockState = CursorUtil.getColumnIndexOrThrow(_cursor, "directUnlockState");
      final int _cursorIndexOfInsbStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "insbStatus");
      final int _cursorIndexOfHidWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hidWechat");
      final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "outDistance");
      final int _cursorIndexOfBindWechatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bindWechatStatus");
      final int _cursorIndexOfBindWechatName = CursorUtil.getColumnIndexOrThrow(_cursor, "bindWechatName");
      final int _cursorIndexOfPersonalizedRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "personalizedRecommendation");
      final int _cursorIndexOfAutoReplyWhenOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReplyWhenOffline");
      final int _cursorIndexOfAutoReplyApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReplyApprovalStatus");
      final int _cursorIndexOfReplyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "replyContent");
      final int _cursorIndexOfReplySendWeChatCard = CursorUtil.getColumnIndexOrThrow(_cursor, "replySendWeChatCard");
      final int _cursorIndexOfNewMessagePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "newMessagePopup");
      final int _cursorIndexOfNoticeVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeVoice");
      final int _cursorIndexOfNoticeVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeVibration");
      final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
      final int _cursorIndexOfDoNotDisturbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbTime");
      final int _cursorIndexOfShowMessageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "showMessageDetail");
      final int _cursorIndexOfAttePushNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "attePushNotify");
      final int _cursorIndexOfBeLikeNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "beLikeNotify");
      final int _cursorIndexOfBeUnlockedNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "beUnlockedNotify");
      final int _cursorIndexOfViewMeNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMeNotify");
      final UserSettings _result;
      // Only the first row is read; if several rows somehow share the id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new UserSettings();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final boolean _tmpIsSmallPlay;
        final int _tmp;
        // Boolean columns are read as int and compared with zero. For example, a stored 1 gives
        // true, a stored 0 gives false, and a stored 2 or -1 also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsSmallPlay);
        _tmpIsSmallPlay = _tmp != 0;
        _result.setSmallPlay(_tmpIsSmallPlay);
        final boolean _tmpIsBackgroundPlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBackgroundPlay);
        _tmpIsBackgroundPlay = _tmp_1 != 0;
        _result.setBackgroundPlay(_tmpIsBackgroundPlay);
        final boolean _tmpIsOnlyWifiPlay;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnlyWifiPlay);
        _tmpIsOnlyWifiPlay = _tmp_2 != 0;
        _result.setOnlyWifiPlay(_tmpIsOnlyWifiPlay);
        final int _tmpSystemNotifyState;
        // Numeric fields come straight from the cursor. If the column holds NULL, the cursor's
        // numeric getters return 0 here, because these fields get no null check.
        _tmpSystemNotifyState = _cursor.getInt(_cursorIndexOfSystemNotifyState);
        _result.setSystemNotifyState(_tmpSystemNotifyState);
        final long _tmpCloseSystemNotifyTime;
        _tmpCloseSystemNotifyTime = _cursor.getLong(_cursorIndexOfCloseSystemNotifyTime);
        _result.setCloseSystemNotifyTime(_tmpCloseSystemNotifyTime);
        final long _tmpCloseNotificationTime;
        _tmpCloseNotificationTime = _cursor.getLong(_cursorIndexOfCloseNotificationTime);
        _result.setCloseNotificationTime(_tmpCloseNotificationTime);
        final long _tmpClosePromptTime;
        _tmpClosePromptTime = _cursor.getLong(_cursorIndexOfClosePromptTime);
        _result.setClosePromptTime(_tmpClosePromptTime);
        final int _tmpDirectUnlockState;
        _tmpDirectUnlockState = _cursor.getInt(_cursorIndexOfDirectUnlockState);
        _result.setDirectUnlockState(_tmpDirectUnlockState);
        final boolean _tmpInsbStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInsbStatus);
        _tmpInsbStatus = _tmp_3 != 0;
        _result.setInsbStatus(_tmpInsbStatus);
        final boolean _tmpHidWechat;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHidWechat);
        _tmpHidWechat = _tmp_4 != 0;
        _result.setHidWechat(_tmpHidWechat);
        final boolean _tmpOutDistance;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOutDistance);
        _tmpOutDistance = _tmp_5 != 0;
        _result.setOutDistance(_tmpOutDistance);
        final int _tmpBindWechatStatus;
        _tmpBindWechatStatus = _cursor.getInt(_cursorIndexOfBindWechatStatus);
        _result.setBindWechatStatus(_tmpBindWechatStatus);
        final String _tmpBindWechatName;
        if (_cursor.isNull(_cursorIndexOfBindWechatName)) {
          _tmpBindWechatName = null;
        } else {
          _tmpBindWechatName = _cursor.getString(_cursorIndexOfBindWechatName);
        }
        _result.setBindWechatName(_tmpBindWechatName);
        final boolean _tmpPersonalizedRecommendation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPersonalizedRecommendation);
        _tmpPersonalizedRecommendation = _tmp_6 != 0;
        _result.setPersonalizedRecommendation(_tmpPersonalizedRecommendation);
        final boolean _tmpAutoReplyWhenOffline;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAutoReplyWhenOffline);
        _tmpAutoReplyWhenOffline = _tmp_7 != 0;
        _result.setAutoReplyWhenOffline(_tmpAutoReplyWhenOffline);
        final String _tmpAutoReplyApprovalStatus;
        if (_cursor.isNull(_cursorIndexOfAutoReplyApprovalStatus)) {
          _tmpAutoReplyApprovalStatus = null;
        } else {
          _tmpAutoReplyApprovalStatus = _cursor.getString(_cursorIndexOfAutoReplyApprovalStatus);
        }
        _result.setAutoReplyApprovalStatus(_tmpAutoReplyApprovalStatus);
        final String _tmpReplyContent;
        if (_cursor.isNull(_cursorIndexOfReplyContent)) {
          _tmpReplyContent = null;
        } else {
          _tmpReplyContent = _cursor.getString(_cursorIndexOfReplyContent);
        }
        _result.setReplyContent(_tmpReplyContent);
        final boolean _tmpReplySendWeChatCard;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfReplySendWeChatCard);
        _tmpReplySendWeChatCard = _tmp_8 != 0;
        _result.setReplySendWeChatCard(_tmpReplySendWeChatCard);
        final boolean _tmpNewMessagePopup;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfNewMessagePopup);
        _tmpNewMessagePopup = _tmp_9 != 0;
        _result.setNewMessagePopup(_tmpNewMessagePopup);
        final boolean _tmpNoticeVoice;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfNoticeVoice);
        _tmpNoticeVoice = _tmp_10 != 0;
        _result.setNoticeVoice(_tmpNoticeVoice);
        final boolean _tmpNoticeVibration;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNoticeVibration);
        _tmpNoticeVibration = _tmp_11 != 0;
        _result.setNoticeVibration(_tmpNoticeVibration);
        final boolean _tmpDoNotDisturb;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
        _tmpDoNotDisturb = _tmp_12 != 0;
        _result.setDoNotDisturb(_tmpDoNotDisturb);
        final String _tmpDoNotDisturbTime;
        if (_cursor.isNull(_cursorIndexOfDoNotDisturbTime)) {
          _tmpDoNotDisturbTime = null;
        } else {
          _tmpDoNotDisturbTime = _cursor.getString(_cursorIndexOfDoNotDisturbTime);
        }
        _result.setDoNotDisturbTime(_tmpDoNotDisturbTime);
        final boolean _tmpShowMessageDetail;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShowMessageDetail);
        _tmpShowMessageDetail = _tmp_13 != 0;
        _result.setShowMessageDetail(_tmpShowMessageDetail);
        final boolean _tmpAttePushNotify;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAttePushNotify);
        _tmpAttePushNotify = _tmp_14 != 0;
        _result.setAttePushNotify(_tmpAttePushNotify);
        final boolean _tmpBeLikeNotify;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfBeLikeNotify);
        _tmpBeLikeNotify = _tmp_15 != 0;
        _result.setBeLikeNotify(_tmpBeLikeNotify);
        final boolean _tmpBeUnlockedNotify;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfBeUnlockedNotify);
        _tmpBeUnlockedNotify = _tmp_16 != 0;
        _result.setBeUnlockedNotify(_tmpBeUnlockedNotify);
        final boolean _tmpViewMeNotify;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfViewMeNotify);
        _tmpViewMeNotify = _tmp_17 != 0;
        _result.setViewMeNotify(_tmpViewMeNotify);
      } else {
        // An empty cursor means no such user, which is reported as null rather than as an empty
        // settings object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement is released second, and both happen
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query the caller has already built, with its own SQL and arguments, and maps each row
   * through the lenient converter. No transaction is opened for this read.
   */
  @Override
  public List<UserSettings> doQueryByLimit(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // The list is sized from the row count up front, so it does not need to grow while rows are
      // added; an empty result gives an empty list, not null.
      final List<UserSettings> _result = new ArrayList<UserSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityUserUserSettings(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same mapping as `doQueryByLimit`; the ordering comes entirely from the SQL the caller passes
   * in.
   */
  @Override
  public List<UserSettings> doQueryByOrder(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<UserSettings> _result = new ArrayList<UserSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityUserUserSettings(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps every row the supplied query returns. Columns the query leaves out keep the entity's
   * defaults instead of failing.
   */
  @Override
  public List<UserSettings> doFindAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<UserSettings> _result = new ArrayList<UserSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBelnetecDbEntityUserUserSettings(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row of the supplied query and returns null when it has no rows.
   */
  @Override
  public UserSettings doFind(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final UserSettings _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBelnetecDbEntityUserUserSettings(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the supplied statement as a query and returns the integer in the first column of its
   * first row, or 0 when it yields no rows. For example, a result row of (5) returns 5.
   */
  @Override
  public int doDeleteAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same contract as `doDeleteAll`: the value returned is whatever integer the supplied
   * statement's first row carries in column 0, and 0 when there is no row.
   */
  @Override
  public int doDeleteByParams(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Hands off to the interface's shared implementation and passes this DAO as its receiver.
   */
  @Override
  public int deleteAll() {
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  /**
   * Hands off to the interface's shared implementation and passes this DAO as its receiver.
   */
  @Override
  public List<UserSettings> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  /**
   * Delegates the lookup by numeric id to the interface's shared implementation, with this DAO as
   * the receiver.
   */
  @Override
  public UserSettings find(long id) {
    return IBaseDao.DefaultImpls.find(this, id);
  }

  /**
   * Passes the column name and value straight through to the shared implementation; the table is
   * not touched here.
   */
  @Override
  public int deleteByParams(String params, String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  /**
   * Passes the string array and the limit and offset through to the shared implementation.
   */
  @Override
  public List<UserSettings> doQueryByLimit(String[] string, int limit, int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  /**
   * Passes the same arguments as the paged variant through to the shared implementation.
   */
  @Override
  public List<UserSettings> doQueryByOrder(String[] string, int limit, int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  /**
   * Returns an empty list because every column maps to a string, boolean or number, so this DAO
   * needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one entity from the cursor's current row. It uses `getColumnIndex`, which returns -1
   * for an absent column, so a partial SELECT sets only the fields it contains. For example,
   * selecting just `userId` and `isSmallPlay` fills those two fields and leaves the other 27 at
   * the constructor's defaults.
   */
  private UserSettings __entityCursorConverter_comBelnetecDbEntityUserUserSettings(Cursor cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfIsSmallPlay = CursorUtil.getColumnIndex(cursor, "isSmallPlay");
    final int _cursorIndexOfIsBackgroundPlay = CursorUtil.getColumnIndex(cursor, "isBackgroundPlay");
    final int _cursorIndexOfIsOnlyWifiPlay = CursorUtil.getColumnIndex(cursor, "isOnlyWifiPlay");
    final int _cursorIndexOfSystemNotifyState = CursorUtil.getColumnIndex(cursor, "systemNotifyState");
    final int _cursorIndexOfCloseSystemNotifyTime = CursorUtil.getColumnIndex(cursor, "closeSystemNotifyTime");
    final int _cursorIndexOfCloseNotificationTime = CursorUtil.getColumnIndex(cursor, "closeNotificationTime");
    final int _cursorIndexOfClosePromptTime = CursorUtil.getColumnIndex(cursor, "closePromptTime");
    final int _cursorIndexOfDirectUnlockState = CursorUtil.getColumnIndex(cursor, "directUnlockState");
    final int _cursorIndexOfInsbStatus = CursorUtil.getColumnIndex(cursor, "insbStatus");
    final int _cursorIndexOfHidWechat = CursorUtil.getColumnIndex(cursor, "hidWechat");
    final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndex(cursor, "outDistance");
    final int _cursorIndexOfBindWechatStatus = CursorUtil.getColumnIndex(cursor, "bindWechatStatus");
    final int _cursorIndexOfBindWechatName = CursorUtil.getColumnIndex(cursor, "bindWechatName");
    final int _cursorIndexOfPersonalizedRecommendation = CursorUtil.getColumnIndex(cursor, "personalizedRecommendation");
    final int _cursorIndexOfAutoReplyWhenOffline = CursorUtil.getColumnIndex(cursor, "autoReplyWhenOffline");
    final int _cursorIndexOfAutoReplyApprovalStatus = CursorUtil.getColumnIndex(cursor, "autoReplyApprovalStatus");
    final int _cursorIndexOfReplyContent = CursorUtil.getColumnIndex(cursor, "replyContent");
    final int _cursorIndexOfReplySendWeChatCard = CursorUtil.getColumnIndex(cursor, "replySendWeChatCard");
    final int _cursorIndexOfNewMessagePopup = CursorUtil.getColumnIndex(cursor, "newMessagePopup");
    final int _cursorIndexOfNoticeVoice = CursorUtil.getColumnIndex(cursor, "noticeVoice");
    final int _cursorIndexOfNoticeVibration = CursorUtil.getColumnIndex(cursor, "noticeVibration");
    final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndex(cursor, "doNotDisturb");
    final int _cursorIndexOfDoNotDisturbTime = CursorUtil.getColumnIndex(cursor, "doNotDisturbTime");
    final int _cursorIndexOfShowMessageDetail = CursorUtil.getColumnIndex(cursor, "showMessageDetail");
    final int _cursorIndexOfAttePushNotify = CursorUtil.getColumnIndex(cursor, "attePushNotify");
    final int _cursorIndexOfBeLikeNotify = CursorUtil.getColumnIndex(cursor, "beLikeNotify");
    final int _cursorIndexOfBeUnlockedNotify = CursorUtil.getColumnIndex(cursor, "beUnlockedNotify");
    final int _cursorIndexOfViewMeNotify = CursorUtil.getColumnIndex(cursor, "viewMeNotify");
    final UserSettings _entity;
    _entity = new UserSettings();
    final String _tmpUserId;
    // Each field follows the same pattern: skip it when the index is -1, and otherwise read and
    // set it. The setter is therefore never called for columns the query left out.
    if (_cursorIndexOfUserId != -1) {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    final boolean _tmpIsSmallPlay;
    // Same nonzero-means-true rule as in `getUserSettings`, applied only when the column is
    // present.
    if (_cursorIndexOfIsSmallPlay != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSmallPlay);
      _tmpIsSmallPlay = _tmp != 0;
      _entity.setSmallPlay(_tmpIsSmallPlay);
    }
    final boolean _tmpIsBackgroundPlay;
    if (_cursorIndexOfIsBackgroundPlay != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsBackgroundPlay);
      _tmpIsBackgroundPlay = _tmp_1 != 0;
      _entity.setBackgroundPlay(_tmpIsBackgroundPlay);
    }
    final boolean _tmpIsOnlyWifiPlay;
    if (_cursorIndexOfIsOnlyWifiPlay != -1) {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsOnlyWifiPlay);
      _tmpIsOnlyWifiPlay = _tmp_2 != 0;
      _entity.setOnlyWifiPlay(_tmpIsOnlyWifiPlay);
    }
    final int _tmpSystemNotifyState;
    if (_cursorIndexOfSystemNotifyState != -1) {
      // The numeric getters do not check for NULL, so a NULL in a present numeric column is read
      // as 0.
      _tmpSystemNotifyState = cursor.getInt(_cursorIndexOfSystemNotifyState);
      _entity.setSystemNotifyState(_tmpSystemNotifyState);
    }
    final long _tmpCloseSystemNotifyTime;
    if (_cursorIndexOfCloseSystemNotifyTime != -1) {
      _tmpCloseSystemNotifyTime = cursor.getLong(_cursorIndexOfCloseSystemNotifyTime);
      _entity.setCloseSystemNotifyTime(_tmpCloseSystemNotifyTime);
    }
    final long _tmpCloseNotificationTime;
    if (_cursorIndexOfCloseNotificationTime != -1) {
      _tmpCloseNotificationTime = cursor.getLong(_cursorIndexOfCloseNotificationTime);
      _entity.setCloseNotificationTime(_tmpCloseNotificationTime);
    }
    final long _tmpClosePromptTime;
    if (_cursorIndexOfClosePromptTime != -1) {
      _tmpClosePromptTime = cursor.getLong(_cursorIndexOfClosePromptTime);
      _entity.setClosePromptTime(_tmpClosePromptTime);
    }
    final int _tmpDirectUnlockState;
    if (_cursorIndexOfDirectUnlockState != -1) {
      _tmpDirectUnlockState = cursor.getInt(_cursorIndexOfDirectUnlockState);
      _entity.setDirectUnlockState(_tmpDirectUnlockState);
    }
    final boolean _tmpInsbStatus;
    if (_cursorIndexOfInsbStatus != -1) {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfInsbStatus);
      _tmpInsbStatus = _tmp_3 != 0;
      _entity.setInsbStatus(_tmpInsbStatus);
    }
    final boolean _tmpHidWechat;
    if (_cursorIndexOfHidWechat != -1) {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfHidWechat);
      _tmpHidWechat = _tmp_4 != 0;
      _entity.setHidWechat(_tmpHidWechat);
    }
    final boolean _tmpOutDistance;
    if (_cursorIndexOfOutDistance != -1) {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfOutDistance);
      _tmpOutDistance = _tmp_5 != 0;
      _entity.setOutDistance(_tmpOutDistance);
    }
    final int _tmpBindWechatStatus;
    if (_cursorIndexOfBindWechatStatus != -1) {
      _tmpBindWechatStatus = cursor.getInt(_cursorIndexOfBindWechatStatus);
      _entity.setBindWechatStatus(_tmpBindWechatStatus);
    }
    final String _tmpBindWechatName;
    if (_cursorIndexOfBindWechatName != -1) {
      // Nullable text keeps NULL as null instead of turning it into an empty string, matching how
      // the insert and update binders store it.
      if (cursor.isNull(_cursorIndexOfBindWechatName)) {
        _tmpBindWechatName = null;
      } else {
        _tmpBindWechatName = cursor.getString(_cursorIndexOfBindWechatName);
      }
      _entity.setBindWechatName(_tmpBindWechatName);
    }
    final boolean _tmpPersonalizedRecommendation;
    if (_cursorIndexOfPersonalizedRecommendation != -1) {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfPersonalizedRecommendation);
      _tmpPersonalizedRecommendation = _tmp_6 != 0;
      _entity.setPersonalizedRecommendation(_tmpPersonalizedRecommendation);
    }
    final boolean _tmpAutoReplyWhenOffline;
    if (_cursorIndexOfAutoReplyWhenOffline != -1) {
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfAutoReplyWhenOffline);
      _tmpAutoReplyWhenOffline = _tmp_7 != 0;
      _entity.setAutoReplyWhenOffline(_tmpAutoReplyWhenOffline);
    }
    final String _tmpAutoReplyApprovalStatus;
    if (_cursorIndexOfAutoReplyApprovalStatus != -1) {
      if (cursor.isNull(_cursorIndexOfAutoReplyApprovalStatus)) {
        _tmpAutoReplyApprovalStatus = null;
      } else {
        _tmpAutoReplyApprovalStatus = cursor.getString(_cursorIndexOfAutoReplyApprovalStatus);
      }
      _entity.setAutoReplyApprovalStatus(_tmpAutoReplyApprovalStatus);
    }
    final String _tmpReplyContent;
    if (_cursorIndexOfReplyContent != -1) {
      if (cursor.isNull(_cursorIndexOfReplyContent)) {
        _tmpReplyContent = null;
      } else {
        _tmpReplyContent = cursor.getString(_cursorIndexOfReplyContent);
      }
      _entity.setReplyContent(_tmpReplyContent);
    }
    final boolean _tmpReplySendWeChatCard;
    if (_cursorIndexOfReplySendWeChatCard != -1) {
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfReplySendWeChatCard);
      _tmpReplySendWeChatCard = _tmp_8 != 0;
      _entity.setReplySendWeChatCard(_tmpReplySendWeChatCard);
    }
    final boolean _tmpNewMessagePopup;
    if (_cursorIndexOfNewMessagePopup != -1) {
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfNewMessagePopup);
      _tmpNewMessagePopup = _tmp_9 != 0;
      _entity.setNewMessagePopup(_tmpNewMessagePopup);
    }
    final boolean _tmpNoticeVoice;
    if (_cursorIndexOfNoticeVoice != -1) {
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfNoticeVoice);
      _tmpNoticeVoice = _tmp_10 != 0;
      _entity.setNoticeVoice(_tmpNoticeVoice);
    }
    final boolean _tmpNoticeVibration;
    if (_cursorIndexOfNoticeVibration != -1) {
      final int _tmp_11;
      _tmp_11 = cursor.getInt(_cursorIndexOfNoticeVibration);
      _tmpNoticeVibration = _tmp_11 != 0;
      _entity.setNoticeVibration(_tmpNoticeVibration);
    }
    final boolean _tmpDoNotDisturb;
    if (_cursorIndexOfDoNotDisturb != -1) {
      final int _tmp_12;
      _tmp_12 = cursor.getInt(_cursorIndexOfDoNotDisturb);
      _tmpDoNotDisturb = _tmp_12 != 0;
      _entity.setDoNotDisturb(_tmpDoNotDisturb);
    }
    final String _tmpDoNotDisturbTime;
    if (_cursorIndexOfDoNotDisturbTime != -1) {
      if (cursor.isNull(_cursorIndexOfDoNotDisturbTime)) {
        _tmpDoNotDisturbTime = null;
      } else {
        _tmpDoNotDisturbTime = cursor.getString(_cursorIndexOfDoNotDisturbTime);
      }
      _entity.setDoNotDisturbTime(_tmpDoNotDisturbTime);
    }
    final boolean _tmpShowMessageDetail;
    if (_cursorIndexOfShowMessageDetail != -1) {
      final int _tmp_13;
      _tmp_13 = cursor.getInt(_cursorIndexOfShowMessageDetail);
      _tmpShowMessageDetail = _tmp_13 != 0;
      _entity.setShowMessageDetail(_tmpShowMessageDetail);
    }
    final boolean _tmpAttePushNotify;
    if (_cursorIndexOfAttePushNotify != -1) {
      final int _tmp_14;
      _tmp_14 = cursor.getInt(_cursorIndexOfAttePushNotify);
      _tmpAttePushNotify = _tmp_14 != 0;
      _entity.setAttePushNotify(_tmpAttePushNotify);
    }
    final boolean _tmpBeLikeNotify;
    if (_cursorIndexOfBeLikeNotify != -1) {
      final int _tmp_15;
      _tmp_15 = cursor.getInt(_cursorIndexOfBeLikeNotify);
      _tmpBeLikeNotify = _tmp_15 != 0;
      _entity.setBeLikeNotify(_tmpBeLikeNotify);
    }
    final boolean _tmpBeUnlockedNotify;
    if (_cursorIndexOfBeUnlockedNotify != -1) {
      final int _tmp_16;
      _tmp_16 = cursor.getInt(_cursorIndexOfBeUnlockedNotify);
      _tmpBeUnlockedNotify = _tmp_16 != 0;
      _entity.setBeUnlockedNotify(_tmpBeUnlockedNotify);
    }
    final boolean _tmpViewMeNotify;
    if (_cursorIndexOfViewMeNotify != -1) {
      final int _tmp_17;
      _tmp_17 = cursor.getInt(_cursorIndexOfViewMeNotify);
      _tmpViewMeNotify = _tmp_17 != 0;
      _entity.setViewMeNotify(_tmpViewMeNotify);
    }
    // Always returns a non-null entity; even a cursor with none of the expected columns yields an
    // object with only its default values.
    return _entity;
  }
}
