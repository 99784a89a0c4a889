/*
 * Maps UserSettings objects to rows of the USER_SETTINGS SQLite table and back, for use by
 * greenDAO's AbstractDao machinery. Each row is keyed by a text user id, and the remaining 28
 * columns hold flags, counters, times and optional strings. Writing goes through bindValues, which
 * fills a prepared statement, and reading goes through readKey and the two readEntity methods,
 * which pull columns from a cursor. Column positions must agree everywhere: the Properties
 * ordinals, the createTable column order, the 1-based bind indices and the 0-based cursor offsets
 * all describe the same layout, so adding or moving one column means editing all of them together.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.UserSettings;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The String type argument is the primary key type, the userId, so lookups and deletes by key take
 * a user id string rather than a numeric row id.
 */
public class UserSettingsDao extends AbstractDao<UserSettings, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable, since those build their
     * SQL from literals rather than from this constant.
     */
    public static final String TABLENAME = "USER_SETTINGS";

    /**
     * Properties of entity UserSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which equals the cursor offset used in
         * readEntity and is one less than the bind index in bindValues; the true flag marks this
         * as the primary key column.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        /**
         * Boolean properties are held in INTEGER columns as 1 for true and 0 for false, as
         * bindValues writes them.
         */
        public final static Property IsSmallPlay = new Property(1, boolean.class, "isSmallPlay", false, "IS_SMALL_PLAY");
        public final static Property IsBackgroundPlay = new Property(2, boolean.class, "isBackgroundPlay", false, "IS_BACKGROUND_PLAY");
        public final static Property IsOnlyWifiPlay = new Property(3, boolean.class, "isOnlyWifiPlay", false, "IS_ONLY_WIFI_PLAY");
        /**
         * An int property, stored with bindLong and read back with getInt, so values outside the
         * int range cannot come back intact.
         */
        public final static Property SystemNotifyState = new Property(4, int.class, "systemNotifyState", false, "SYSTEM_NOTIFY_STATE");
        /**
         * Time-like long values are stored and read as full 64-bit integers with no conversion.
         */
        public final static Property CloseSystemNotifyTime = new Property(5, long.class, "closeSystemNotifyTime", false, "CLOSE_SYSTEM_NOTIFY_TIME");
        public final static Property CloseNotificationTime = new Property(6, long.class, "closeNotificationTime", false, "CLOSE_NOTIFICATION_TIME");
        public final static Property ClosePromptTime = new Property(7, long.class, "closePromptTime", false, "CLOSE_PROMPT_TIME");
        public final static Property UnlockDirectly = new Property(8, boolean.class, "unlockDirectly", false, "UNLOCK_DIRECTLY");
        public final static Property InsbStatus = new Property(9, boolean.class, "insbStatus", false, "INSB_STATUS");
        public final static Property HidWehcat = new Property(10, boolean.class, "hidWehcat", false, "HID_WEHCAT");
        public final static Property OutDistance = new Property(11, boolean.class, "outDistance", false, "OUT_DISTANCE");
        public final static Property BindWechatStatus = new Property(12, int.class, "bindWechatStatus", false, "BIND_WECHAT_STATUS");
        /**
         * One of the four String properties besides the key whose column allows NULL; a null field
         * is stored as NULL and read back as null.
         */
        public final static Property BindWechatName = new Property(13, String.class, "bindWechatName", false, "BIND_WECHAT_NAME");
        public final static Property PersonalizedRecommendation = new Property(14, boolean.class, "personalizedRecommendation", false, "PERSONALIZED_RECOMMENDATION");
        public final static Property AutoReplyWhenOffline = new Property(15, boolean.class, "autoReplyWhenOffline", false, "AUTO_REPLY_WHEN_OFFLINE");
        public final static Property AutoReplyApprovalStatus = new Property(16, String.class, "autoReplyApprovalStatus", false, "AUTO_REPLY_APPROVAL_STATUS");
        public final static Property ReplyContent = new Property(17, String.class, "replyContent", false, "REPLY_CONTENT");
        public final static Property ReplySendWeChatCard = new Property(18, boolean.class, "replySendWeChatCard", false, "REPLY_SEND_WE_CHAT_CARD");
        public final static Property NewMessagePopup = new Property(19, boolean.class, "newMessagePopup", false, "NEW_MESSAGE_POPUP");
        public final static Property NoticeVoice = new Property(20, boolean.class, "noticeVoice", false, "NOTICE_VOICE");
        public final static Property NoticeVibration = new Property(21, boolean.class, "noticeVibration", false, "NOTICE_VIBRATION");
        public final static Property DoNotDisturb = new Property(22, boolean.class, "doNotDisturb", false, "DO_NOT_DISTURB");
        public final static Property DoNotDisturbTime = new Property(23, String.class, "doNotDisturbTime", false, "DO_NOT_DISTURB_TIME");
        public final static Property ShowMessageDetail = new Property(24, boolean.class, "showMessageDetail", false, "SHOW_MESSAGE_DETAIL");
        public final static Property AttePushNotify = new Property(25, boolean.class, "attePushNotify", false, "ATTE_PUSH_NOTIFY");
        public final static Property BeLikeNotify = new Property(26, boolean.class, "beLikeNotify", false, "BE_LIKE_NOTIFY");
        public final static Property BeUnlockedNotify = new Property(27, boolean.class, "beUnlockedNotify", false, "BE_UNLOCKED_NOTIFY");
        public final static Property ViewMeNotify = new Property(28, boolean.class, "viewMeNotify", false, "VIEW_ME_NOTIFY");
    };


    /**
     * Builds a DAO that is not attached to a session.
     */
    public UserSettingsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO bound to a session, the form a session uses when it creates its DAOs.
     */
    public UserSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS \"USER_SETTINGS\"
        // (", so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is NOT NULL except BIND_WECHAT_NAME, AUTO_REPLY_APPROVAL_STATUS,
        // REPLY_CONTENT and DO_NOT_DISTURB_TIME, which is why only those four fields may be null
        // on insert besides being skipped in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_SETTINGS\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"IS_SMALL_PLAY\" INTEGER NOT NULL ," + // 1: isSmallPlay
                "\"IS_BACKGROUND_PLAY\" INTEGER NOT NULL ," + // 2: isBackgroundPlay
                "\"IS_ONLY_WIFI_PLAY\" INTEGER NOT NULL ," + // 3: isOnlyWifiPlay
                "\"SYSTEM_NOTIFY_STATE\" INTEGER NOT NULL ," + // 4: systemNotifyState
                "\"CLOSE_SYSTEM_NOTIFY_TIME\" INTEGER NOT NULL ," + // 5: closeSystemNotifyTime
                "\"CLOSE_NOTIFICATION_TIME\" INTEGER NOT NULL ," + // 6: closeNotificationTime
                "\"CLOSE_PROMPT_TIME\" INTEGER NOT NULL ," + // 7: closePromptTime
                "\"UNLOCK_DIRECTLY\" INTEGER NOT NULL ," + // 8: unlockDirectly
                "\"INSB_STATUS\" INTEGER NOT NULL ," + // 9: insbStatus
                "\"HID_WEHCAT\" INTEGER NOT NULL ," + // 10: hidWehcat
                "\"OUT_DISTANCE\" INTEGER NOT NULL ," + // 11: outDistance
                "\"BIND_WECHAT_STATUS\" INTEGER NOT NULL ," + // 12: bindWechatStatus
                "\"BIND_WECHAT_NAME\" TEXT," + // 13: bindWechatName
                "\"PERSONALIZED_RECOMMENDATION\" INTEGER NOT NULL ," + // 14: personalizedRecommendation
                "\"AUTO_REPLY_WHEN_OFFLINE\" INTEGER NOT NULL ," + // 15: autoReplyWhenOffline
                "\"AUTO_REPLY_APPROVAL_STATUS\" TEXT," + // 16: autoReplyApprovalStatus
                "\"REPLY_CONTENT\" TEXT," + // 17: replyContent
                "\"REPLY_SEND_WE_CHAT_CARD\" INTEGER NOT NULL ," + // 18: replySendWeChatCard
                "\"NEW_MESSAGE_POPUP\" INTEGER NOT NULL ," + // 19: newMessagePopup
                "\"NOTICE_VOICE\" INTEGER NOT NULL ," + // 20: noticeVoice
                "\"NOTICE_VIBRATION\" INTEGER NOT NULL ," + // 21: noticeVibration
                "\"DO_NOT_DISTURB\" INTEGER NOT NULL ," + // 22: doNotDisturb
                "\"DO_NOT_DISTURB_TIME\" TEXT," + // 23: doNotDisturbTime
                "\"SHOW_MESSAGE_DETAIL\" INTEGER NOT NULL ," + // 24: showMessageDetail
                "\"ATTE_PUSH_NOTIFY\" INTEGER NOT NULL ," + // 25: attePushNotify
                "\"BE_LIKE_NOTIFY\" INTEGER NOT NULL ," + // 26: beLikeNotify
                "\"BE_UNLOCKED_NOTIFY\" INTEGER NOT NULL ," + // 27: beUnlockedNotify
                "\"VIEW_ME_NOTIFY\" INTEGER NOT NULL );"); // 28: viewMeNotify
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the IF EXISTS clause lets the drop succeed even when the table is
        // absent; with false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_SETTINGS\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity; bind index n corresponds to
     * Properties ordinal n-1, so USER_ID is slot 1 and VIEW_ME_NOTIFY is slot 29.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserSettings entity) {
        // The statement is reused across entities, so clearing first ensures a slot skipped for a
        // null string becomes NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null userId leaves slot 1 unbound, which SQLite treats as NULL, and the NOT NULL
        // primary key then rejects the row.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
        // Booleans are written as longs, for example true becomes 1 and false becomes 0, matching
        // the getShort != 0 test used when reading.
        stmt.bindLong(2, entity.getIsSmallPlay() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsBackgroundPlay() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsOnlyWifiPlay() ? 1L: 0L);
        // The int state is widened to long for binding; it is read back with getInt.
        stmt.bindLong(5, entity.getSystemNotifyState());
        // Time values are bound unchanged, so a value of 0 is stored as 0 rather than NULL.
        stmt.bindLong(6, entity.getCloseSystemNotifyTime());
        stmt.bindLong(7, entity.getCloseNotificationTime());
        stmt.bindLong(8, entity.getClosePromptTime());
        stmt.bindLong(9, entity.getUnlockDirectly() ? 1L: 0L);
        stmt.bindLong(10, entity.getInsbStatus() ? 1L: 0L);
        stmt.bindLong(11, entity.getHidWehcat() ? 1L: 0L);
        stmt.bindLong(12, entity.getOutDistance() ? 1L: 0L);
        stmt.bindLong(13, entity.getBindWechatStatus());
 
        // Nullable string: bound only when present, otherwise the slot stays NULL from
        // clearBindings.
        String bindWechatName = entity.getBindWechatName();
        if (bindWechatName != null) {
            stmt.bindString(14, bindWechatName);
        }
        stmt.bindLong(15, entity.getPersonalizedRecommendation() ? 1L: 0L);
        stmt.bindLong(16, entity.getAutoReplyWhenOffline() ? 1L: 0L);
 
        // Same null handling as bindWechatName, for the nullable approval status column.
        String autoReplyApprovalStatus = entity.getAutoReplyApprovalStatus();
        if (autoReplyApprovalStatus != null) {
            stmt.bindString(17, autoReplyApprovalStatus);
        }
 
        // Same null handling again for the nullable reply text column.
        String replyContent = entity.getReplyContent();
        if (replyContent != null) {
            stmt.bindString(18, replyContent);
        }
        stmt.bindLong(19, entity.getReplySendWeChatCard() ? 1L: 0L);
        stmt.bindLong(20, entity.getNewMessagePopup() ? 1L: 0L);
        stmt.bindLong(21, entity.getNoticeVoice() ? 1L: 0L);
        stmt.bindLong(22, entity.getNoticeVibration() ? 1L: 0L);
        stmt.bindLong(23, entity.getDoNotDisturb() ? 1L: 0L);
 
        // Nullable string stored as-is; its format is not checked or parsed here.
        String doNotDisturbTime = entity.getDoNotDisturbTime();
        if (doNotDisturbTime != null) {
            stmt.bindString(24, doNotDisturbTime);
        }
        stmt.bindLong(25, entity.getShowMessageDetail() ? 1L: 0L);
        stmt.bindLong(26, entity.getAttePushNotify() ? 1L: 0L);
        stmt.bindLong(27, entity.getBeLikeNotify() ? 1L: 0L);
        stmt.bindLong(28, entity.getBeUnlockedNotify() ? 1L: 0L);
        // The last bind index, 29, must equal the column count from createTable, or statements
        // built from that layout will not line up.
        stmt.bindLong(29, entity.getViewMeNotify() ? 1L: 0L);
    }

    /**
     * Same mapping as the DatabaseStatement version but for the platform SQLiteStatement type; the
     * two bodies must be edited together, or the two write paths will store different layouts.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserSettings entity) {
        // Cleared for the same reason as in the other overload, so unbound nullable slots become
        // NULL.
        stmt.clearBindings();
 
        // A missing userId leaves slot 1 NULL here too.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
        stmt.bindLong(2, entity.getIsSmallPlay() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsBackgroundPlay() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsOnlyWifiPlay() ? 1L: 0L);
        stmt.bindLong(5, entity.getSystemNotifyState());
        stmt.bindLong(6, entity.getCloseSystemNotifyTime());
        stmt.bindLong(7, entity.getCloseNotificationTime());
        stmt.bindLong(8, entity.getClosePromptTime());
        stmt.bindLong(9, entity.getUnlockDirectly() ? 1L: 0L);
        stmt.bindLong(10, entity.getInsbStatus() ? 1L: 0L);
        stmt.bindLong(11, entity.getHidWehcat() ? 1L: 0L);
        stmt.bindLong(12, entity.getOutDistance() ? 1L: 0L);
        stmt.bindLong(13, entity.getBindWechatStatus());
 
        String bindWechatName = entity.getBindWechatName();
        if (bindWechatName != null) {
            stmt.bindString(14, bindWechatName);
        }
        stmt.bindLong(15, entity.getPersonalizedRecommendation() ? 1L: 0L);
        stmt.bindLong(16, entity.getAutoReplyWhenOffline() ? 1L: 0L);
 
        String autoReplyApprovalStatus = entity.getAutoReplyApprovalStatus();
        if (autoReplyApprovalStatus != null) {
            stmt.bindString(17, autoReplyApprovalStatus);
        }
 
        String replyContent = entity.getReplyContent();
        if (replyContent != null) {
            stmt.bindString(18, replyContent);
        }
        stmt.bindLong(19, entity.getReplySendWeChatCard() ? 1L: 0L);
        stmt.bindLong(20, entity.getNewMessagePopup() ? 1L: 0L);
        stmt.bindLong(21, entity.getNoticeVoice() ? 1L: 0L);
        stmt.bindLong(22, entity.getNoticeVibration() ? 1L: 0L);
        stmt.bindLong(23, entity.getDoNotDisturb() ? 1L: 0L);
 
        String doNotDisturbTime = entity.getDoNotDisturbTime();
        if (doNotDisturbTime != null) {
            stmt.bindString(24, doNotDisturbTime);
        }
        stmt.bindLong(25, entity.getShowMessageDetail() ? 1L: 0L);
        stmt.bindLong(26, entity.getAttePushNotify() ? 1L: 0L);
        stmt.bindLong(27, entity.getBeLikeNotify() ? 1L: 0L);
        stmt.bindLong(28, entity.getBeUnlockedNotify() ? 1L: 0L);
        // Closes this overload at the same index 29 as the other one.
        stmt.bindLong(29, entity.getViewMeNotify() ? 1L: 0L);
    }

    /**
     * Offset is the cursor column where this entity's columns begin, which lets the entity be read
     * from joined queries where it does not start at column 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; a NULL column yields a null key rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity by passing every column to the UserSettings constructor in Properties
     * order, so that constructor's parameter order must match the column order exactly.
     */
    @Override
    public UserSettings readEntity(Cursor cursor, int offset) {
        // Booleans are read with getShort and compared to zero, so any nonzero stored value, for
        // example 2, reads as true; only the four nullable strings and the key check isNull first.
        UserSettings entity = new UserSettings( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.getShort(offset + 1) != 0, // isSmallPlay
            cursor.getShort(offset + 2) != 0, // isBackgroundPlay
            cursor.getShort(offset + 3) != 0, // isOnlyWifiPlay
            cursor.getInt(offset + 4), // systemNotifyState
            cursor.getLong(offset + 5), // closeSystemNotifyTime
            cursor.getLong(offset + 6), // closeNotificationTime
            cursor.getLong(offset + 7), // closePromptTime
            cursor.getShort(offset + 8) != 0, // unlockDirectly
            cursor.getShort(offset + 9) != 0, // insbStatus
            cursor.getShort(offset + 10) != 0, // hidWehcat
            cursor.getShort(offset + 11) != 0, // outDistance
            cursor.getInt(offset + 12), // bindWechatStatus
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // bindWechatName
            cursor.getShort(offset + 14) != 0, // personalizedRecommendation
            cursor.getShort(offset + 15) != 0, // autoReplyWhenOffline
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // autoReplyApprovalStatus
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // replyContent
            cursor.getShort(offset + 18) != 0, // replySendWeChatCard
            cursor.getShort(offset + 19) != 0, // newMessagePopup
            cursor.getShort(offset + 20) != 0, // noticeVoice
            cursor.getShort(offset + 21) != 0, // noticeVibration
            cursor.getShort(offset + 22) != 0, // doNotDisturb
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // doNotDisturbTime
            cursor.getShort(offset + 24) != 0, // showMessageDetail
            cursor.getShort(offset + 25) != 0, // attePushNotify
            cursor.getShort(offset + 26) != 0, // beLikeNotify
            cursor.getShort(offset + 27) != 0, // beUnlockedNotify
            cursor.getShort(offset + 28) != 0 // viewMeNotify
        );
        // The returned entity is newly created; caching or attaching it is left to the AbstractDao
        // caller.
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the cursor, overwriting every field including the
     * key, instead of allocating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, UserSettings entity, int offset) {
        // Reads the key with the same NULL-to-null rule as readKey.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Nonzero becomes true; a stored 0 becomes false.
        entity.setIsSmallPlay(cursor.getShort(offset + 1) != 0);
        entity.setIsBackgroundPlay(cursor.getShort(offset + 2) != 0);
        entity.setIsOnlyWifiPlay(cursor.getShort(offset + 3) != 0);
        // Read with getInt, matching how the int was bound.
        entity.setSystemNotifyState(cursor.getInt(offset + 4));
        // Long columns read straight back with getLong.
        entity.setCloseSystemNotifyTime(cursor.getLong(offset + 5));
        entity.setCloseNotificationTime(cursor.getLong(offset + 6));
        entity.setClosePromptTime(cursor.getLong(offset + 7));
        entity.setUnlockDirectly(cursor.getShort(offset + 8) != 0);
        entity.setInsbStatus(cursor.getShort(offset + 9) != 0);
        entity.setHidWehcat(cursor.getShort(offset + 10) != 0);
        entity.setOutDistance(cursor.getShort(offset + 11) != 0);
        entity.setBindWechatStatus(cursor.getInt(offset + 12));
        // The nullable text columns use isNull first, so a NULL stays null instead of becoming
        // text.
        entity.setBindWechatName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPersonalizedRecommendation(cursor.getShort(offset + 14) != 0);
        entity.setAutoReplyWhenOffline(cursor.getShort(offset + 15) != 0);
        entity.setAutoReplyApprovalStatus(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReplyContent(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setReplySendWeChatCard(cursor.getShort(offset + 18) != 0);
        entity.setNewMessagePopup(cursor.getShort(offset + 19) != 0);
        entity.setNoticeVoice(cursor.getShort(offset + 20) != 0);
        entity.setNoticeVibration(cursor.getShort(offset + 21) != 0);
        entity.setDoNotDisturb(cursor.getShort(offset + 22) != 0);
        entity.setDoNotDisturbTime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setShowMessageDetail(cursor.getShort(offset + 24) != 0);
        entity.setAttePushNotify(cursor.getShort(offset + 25) != 0);
        entity.setBeLikeNotify(cursor.getShort(offset + 26) != 0);
        entity.setBeUnlockedNotify(cursor.getShort(offset + 27) != 0);
        // The final offset, 28, is the last of the 29 columns starting at offset.
        entity.setViewMeNotify(cursor.getShort(offset + 28) != 0);
     }
    
    /**
     * The key is the user-supplied userId, not the SQLite row id, so rowId is ignored and the
     * entity's existing id is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(UserSettings entity, long rowId) {
        return entity.getUserId();
    }
    
    /**
     * Returns null for a null entity instead of throwing, so callers can ask for a key without
     * checking first.
     */
    @Override
    public String getKey(UserSettings entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether a key is set; unlike getKey it reads from the entity directly, so callers
     * must pass a non-null entity.
     */
    @Override
    public boolean hasKey(UserSettings entity) {
        return entity.getUserId() != null;
    }

    /**
     * Returning true allows the in-place readEntity overload to refresh already-loaded entities,
     * which depends on UserSettings exposing a setter for every field.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
