/*
 * Maps AppAccount objects to rows of the AWESOME_USERS SQLite table through greenDAO's
 * AbstractDao, keyed by a Long in column _id. Properties fixes the column order: ordinal n is
 * cursor column offset+n and statement parameter n+1, and createTable, both bindValues overloads
 * and both readEntity methods must keep that same order. Writes go through bindValues, reads
 * through readEntity, and the base class calls updateKeyAfterInsert and attachEntity around them.
 * The deep-load methods left-join USER_SETTINGS on USER_ID, read the account from the first 52
 * columns and the settings from the columns after them. They need the DaoSession constructor,
 * because they fetch the settings DAO from that session.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.JoinUserWithGroup;
import com.belnetec.db.entity.UserSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "AWESOME_USERS".
 */
public class AppAccountDao extends AbstractDao<AppAccount, Long> {

    /**
     * Table name used by the base class when it builds statements; createTable, dropTable and
     * getSelectDeep spell the same name out literally, so a rename must change all four places.
     */
    public static final String TABLENAME = "AWESOME_USERS";

    /**
     * Properties of entity AppAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor column read by readKey and parameter 1 in bindValues; the
         * true flag marks it as the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared NOT NULL and unique-indexed in createTable, and it is also the column that
         * getSelectDeep joins USER_SETTINGS on.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICKNAME");
        public final static Property TrueNickName = new Property(3, String.class, "trueNickName", false, "TRUE_NICK_NAME");
        /**
         * Properties declared with primitive types (long, int) map to NOT NULL INTEGER columns, so
         * they are bound and read without null checks.
         */
        public final static Property LastLoginTime = new Property(4, long.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        public final static Property Avatar = new Property(7, String.class, "avatar", false, "AVATAR");
        public final static Property AvatarWater = new Property(8, String.class, "avatarWater", false, "AVATAR_WATER");
        public final static Property Gender = new Property(9, int.class, "gender", false, "GENDER");
        public final static Property Age = new Property(10, String.class, "age", false, "AGE");
        public final static Property Sign = new Property(11, String.class, "sign", false, "SIGN");
        /**
         * The column name here keeps the field's mixed case instead of the upper-case form most
         * columns use, so raw SQL must quote it exactly as vipExpireTime.
         */
        public final static Property VipExpireTime = new Property(12, long.class, "vipExpireTime", false, "vipExpireTime");
        /**
         * Column names do not always follow the field names; this one is stored as user_type, and
         * the column names are what raw SQL passed to queryDeep must use.
         */
        public final static Property UserType = new Property(13, int.class, "userType", false, "user_type");
        public final static Property LoginMethod = new Property(14, int.class, "loginMethod", false, "LOGIN_METHOD");
        public final static Property RegisterTime = new Property(15, long.class, "registerTime", false, "REGISTER_TIME");
        public final static Property Status = new Property(16, int.class, "status", false, "STATUS");
        public final static Property MessageStatus = new Property(17, int.class, "messageStatus", false, "MESSAGE_STATUS");
        public final static Property CompleteStatus = new Property(18, int.class, "completeStatus", false, "COMPLETE_STATUS");
        public final static Property InsbStatus = new Property(19, int.class, "insbStatus", false, "INSB_STATUS");
        public final static Property HidWehcat = new Property(20, int.class, "hidWehcat", false, "HID_WEHCAT");
        public final static Property OutDistance = new Property(21, int.class, "outDistance", false, "OUT_DISTANCE");
        public final static Property Distance = new Property(22, String.class, "distance", false, "DISTANCE");
        public final static Property InviteCode = new Property(23, String.class, "inviteCode", false, "invite_code");
        public final static Property Password = new Property(24, String.class, "password", false, "PASSWORD");
        public final static Property Token = new Property(25, String.class, "token", false, "TOKEN");
        public final static Property ImUserId = new Property(26, String.class, "imUserId", false, "IM_USER_ID");
        public final static Property ImToken = new Property(27, String.class, "imToken", false, "IM_TOKEN");
        public final static Property VipStatus = new Property(28, int.class, "vipStatus", false, "VIP_STATUS");
        public final static Property NewUserStatus = new Property(29, int.class, "newUserStatus", false, "NEW_USER_STATUS");
        public final static Property Wechat = new Property(30, String.class, "wechat", false, "WECHAT");
        public final static Property CurrentCity = new Property(31, String.class, "currentCity", false, "CURRENT_CITY");
        public final static Property RsdCity = new Property(32, String.class, "rsdCity", false, "RSD_CITY");
        public final static Property Lon = new Property(33, String.class, "lon", false, "LON");
        public final static Property Lat = new Property(34, String.class, "lat", false, "LAT");
        public final static Property Height = new Property(35, String.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(36, String.class, "weight", false, "WEIGHT");
        public final static Property Professional = new Property(37, String.class, "professional", false, "PROFESSIONAL");
        /**
         * These two counters live in columns have_lock_num and have_view_num, so the field name
         * cannot be used to find them in raw SQL.
         */
        public final static Property RemainingUnlocks = new Property(38, int.class, "remainingUnlocks", false, "have_lock_num");
        public final static Property ViewsRemaining = new Property(39, int.class, "viewsRemaining", false, "have_view_num");
        public final static Property ViewCount = new Property(40, int.class, "viewCount", false, "VIEW_COUNT");
        public final static Property DeviceType = new Property(41, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property OnlineStatus = new Property(42, int.class, "onlineStatus", false, "ONLINE_STATUS");
        public final static Property ChannelId = new Property(43, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property JoinStatus = new Property(44, String.class, "joinStatus", false, "JOIN_STATUS");
        public final static Property Email = new Property(45, String.class, "email", false, "EMAIL");
        public final static Property LikeStatus = new Property(46, int.class, "likeStatus", false, "LIKE_STATUS");
        public final static Property BlockStatus = new Property(47, int.class, "blockStatus", false, "BLOCK_STATUS");
        public final static Property LikemeStatus = new Property(48, int.class, "likemeStatus", false, "LIKEME_STATUS");
        public final static Property CheckTime = new Property(49, long.class, "checkTime", false, "CHECK_TIME");
        public final static Property UnlockTime = new Property(50, long.class, "unlockTime", false, "UNLOCK_TIME");
        /**
         * Last ordinal, 51; the count of 52 properties is the offset at which loadCurrentDeep
         * starts reading USER_SETTINGS columns.
         */
        public final static Property UnlockStatus = new Property(51, int.class, "unlockStatus", false, "UNLOCK_STATUS");
    }

    /**
     * Built once inside _queryIMGroup_Users under the DAO's lock and then reused; each call takes
     * its own per-thread copy of it.
     */
    private Query<AppAccount> iMGroup_UsersQuery;
    /**
     * Lazily built SELECT prefix for deep loads, cached for the life of this DAO once built.
     */
    private String selectDeep;

    /**
     * Builds a prefix of the form SELECT T.cols,T0.cols FROM AWESOME_USERS T LEFT JOIN
     * USER_SETTINGS T0 ON T.USER_ID=T0.USER_ID, ending in a space so that loadDeep and queryDeep
     * can append a WHERE clause directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Account columns come first, in Properties order, which is what lets loadCurrentDeep
            // read them at offset 0.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Needs daoSession, so it fails when this DAO came from the one-argument constructor;
            // the settings columns follow the account columns in the settings DAO's own order.
            SqlUtils.appendColumns(builder, "T0", daoSession.getUserSettingsDao().getAllColumns());
            builder.append(" FROM AWESOME_USERS T");
            // A LEFT JOIN keeps accounts that have no settings row; their T0 columns come back
            // NULL.
            builder.append(" LEFT JOIN USER_SETTINGS T0 ON T.\"USER_ID\"=T0.\"USER_ID\"");
            // The trailing space keeps the appended WHERE from running into the join condition.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    /**
     * Set only by the two-argument constructor; getSelectDeep, loadCurrentDeep and attachEntity
     * all read it.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so the deep-load methods cannot be used on an instance built this
     * way.
     */
    public AppAccountDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to the base class and keeps its own reference for deep loads and for
     * attaching entities.
     */
    public AppAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix also goes in front of the index names, so a repeated call
        // with ifNotExists true adds neither the table nor the indexes a second time.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, because the read and bind code
        // address columns by position rather than by name.
        db.execSQL("CREATE TABLE " + constraint + "\"AWESOME_USERS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: userId
                "\"NICKNAME\" TEXT," + // 2: nickName
                "\"TRUE_NICK_NAME\" TEXT," + // 3: trueNickName
                "\"LAST_LOGIN_TIME\" INTEGER NOT NULL ," + // 4: lastLoginTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 5: updateTime
                "\"MOBILE\" TEXT," + // 6: mobile
                "\"AVATAR\" TEXT," + // 7: avatar
                "\"AVATAR_WATER\" TEXT," + // 8: avatarWater
                "\"GENDER\" INTEGER NOT NULL ," + // 9: gender
                "\"AGE\" TEXT," + // 10: age
                "\"SIGN\" TEXT," + // 11: sign
                "\"vipExpireTime\" INTEGER NOT NULL ," + // 12: vipExpireTime
                "\"user_type\" INTEGER NOT NULL ," + // 13: userType
                "\"LOGIN_METHOD\" INTEGER NOT NULL ," + // 14: loginMethod
                "\"REGISTER_TIME\" INTEGER NOT NULL ," + // 15: registerTime
                "\"STATUS\" INTEGER NOT NULL ," + // 16: status
                "\"MESSAGE_STATUS\" INTEGER NOT NULL ," + // 17: messageStatus
                "\"COMPLETE_STATUS\" INTEGER NOT NULL ," + // 18: completeStatus
                "\"INSB_STATUS\" INTEGER NOT NULL ," + // 19: insbStatus
                "\"HID_WEHCAT\" INTEGER NOT NULL ," + // 20: hidWehcat
                "\"OUT_DISTANCE\" INTEGER NOT NULL ," + // 21: outDistance
                "\"DISTANCE\" TEXT," + // 22: distance
                "\"invite_code\" TEXT," + // 23: inviteCode
                "\"PASSWORD\" TEXT," + // 24: password
                "\"TOKEN\" TEXT," + // 25: token
                "\"IM_USER_ID\" TEXT," + // 26: imUserId
                "\"IM_TOKEN\" TEXT," + // 27: imToken
                "\"VIP_STATUS\" INTEGER NOT NULL ," + // 28: vipStatus
                "\"NEW_USER_STATUS\" INTEGER NOT NULL ," + // 29: newUserStatus
                "\"WECHAT\" TEXT," + // 30: wechat
                "\"CURRENT_CITY\" TEXT," + // 31: currentCity
                "\"RSD_CITY\" TEXT," + // 32: rsdCity
                "\"LON\" TEXT," + // 33: lon
                "\"LAT\" TEXT," + // 34: lat
                "\"HEIGHT\" TEXT," + // 35: height
                "\"WEIGHT\" TEXT," + // 36: weight
                "\"PROFESSIONAL\" TEXT," + // 37: professional
                "\"have_lock_num\" INTEGER NOT NULL ," + // 38: remainingUnlocks
                "\"have_view_num\" INTEGER NOT NULL ," + // 39: viewsRemaining
                "\"VIEW_COUNT\" INTEGER NOT NULL ," + // 40: viewCount
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," + // 41: deviceType
                "\"ONLINE_STATUS\" INTEGER NOT NULL ," + // 42: onlineStatus
                "\"CHANNEL_ID\" TEXT," + // 43: channelId
                "\"JOIN_STATUS\" TEXT," + // 44: joinStatus
                "\"EMAIL\" TEXT," + // 45: email
                "\"LIKE_STATUS\" INTEGER NOT NULL ," + // 46: likeStatus
                "\"BLOCK_STATUS\" INTEGER NOT NULL ," + // 47: blockStatus
                "\"LIKEME_STATUS\" INTEGER NOT NULL ," + // 48: likemeStatus
                "\"CHECK_TIME\" INTEGER NOT NULL ," + // 49: checkTime
                "\"UNLOCK_TIME\" INTEGER NOT NULL ," + // 50: unlockTime
                "\"UNLOCK_STATUS\" INTEGER NOT NULL );"); // 51: unlockStatus
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_AWESOME_USERS_USER_ID ON \"AWESOME_USERS\"" +
                " (\"USER_ID\" ASC);");
        // Both indexes are UNIQUE on USER_ID, so inserting a second account with an existing
        // userId fails with a constraint error instead of adding a row.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_AWESOME_USERS_USER_ID_DESC ON \"AWESOME_USERS\"" +
                " (\"USER_ID\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AWESOME_USERS\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into a prepared insert or update statement, one parameter
     * per Properties entry at ordinal+1, for example UserId (ordinal 1) goes to parameter 2 and
     * UnlockStatus (ordinal 51) to parameter 52.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AppAccount entity) {
        // The statement is reused across entities, so clearing first makes each skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so SQLite's AUTOINCREMENT picks the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check because the column is NOT NULL.
        stmt.bindString(2, entity.getUserId());

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }

        String trueNickName = entity.getTrueNickName();
        if (trueNickName != null) {
            stmt.bindString(4, trueNickName);
        }
        // Primitive fields always bind as longs; int fields such as gender are widened to long.
        stmt.bindLong(5, entity.getLastLoginTime());
        stmt.bindLong(6, entity.getUpdateTime());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }

        String avatarWater = entity.getAvatarWater();
        if (avatarWater != null) {
            stmt.bindString(9, avatarWater);
        }
        stmt.bindLong(10, entity.getGender());

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(11, age);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(12, sign);
        }
        stmt.bindLong(13, entity.getVipExpireTime());
        stmt.bindLong(14, entity.getUserType());
        stmt.bindLong(15, entity.getLoginMethod());
        stmt.bindLong(16, entity.getRegisterTime());
        stmt.bindLong(17, entity.getStatus());
        stmt.bindLong(18, entity.getMessageStatus());
        stmt.bindLong(19, entity.getCompleteStatus());
        stmt.bindLong(20, entity.getInsbStatus());
        stmt.bindLong(21, entity.getHidWehcat());
        stmt.bindLong(22, entity.getOutDistance());

        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(23, distance);
        }

        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(24, inviteCode);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(25, password);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(26, token);
        }

        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(27, imUserId);
        }

        String imToken = entity.getImToken();
        if (imToken != null) {
            stmt.bindString(28, imToken);
        }
        stmt.bindLong(29, entity.getVipStatus());
        stmt.bindLong(30, entity.getNewUserStatus());

        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(31, wechat);
        }

        String currentCity = entity.getCurrentCity();
        if (currentCity != null) {
            stmt.bindString(32, currentCity);
        }

        String rsdCity = entity.getRsdCity();
        if (rsdCity != null) {
            stmt.bindString(33, rsdCity);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(34, lon);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(35, lat);
        }

        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(36, height);
        }

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(37, weight);
        }

        String professional = entity.getProfessional();
        if (professional != null) {
            stmt.bindString(38, professional);
        }
        stmt.bindLong(39, entity.getRemainingUnlocks());
        stmt.bindLong(40, entity.getViewsRemaining());
        stmt.bindLong(41, entity.getViewCount());
        stmt.bindLong(42, entity.getDeviceType());
        stmt.bindLong(43, entity.getOnlineStatus());

        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(44, channelId);
        }

        String joinStatus = entity.getJoinStatus();
        if (joinStatus != null) {
            stmt.bindString(45, joinStatus);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(46, email);
        }
        stmt.bindLong(47, entity.getLikeStatus());
        stmt.bindLong(48, entity.getBlockStatus());
        stmt.bindLong(49, entity.getLikemeStatus());
        stmt.bindLong(50, entity.getCheckTime());
        stmt.bindLong(51, entity.getUnlockTime());
        // Parameter 52 is the last one; adding a property means adding a parameter here, in the
        // SQLiteStatement overload and in both readers, all at the same index.
        stmt.bindLong(52, entity.getUnlockStatus());
    }

    /**
     * Same binding as the DatabaseStatement overload, written against the platform
     * SQLiteStatement; the two must bind identical values at identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppAccount entity) {
        // Clears values left from the previous entity, since null fields below are skipped rather
        // than bound.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLiteStatement.bindString throws IllegalArgumentException for a null value, so an
        // entity without a userId cannot be written through this statement.
        stmt.bindString(2, entity.getUserId());

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }

        String trueNickName = entity.getTrueNickName();
        if (trueNickName != null) {
            stmt.bindString(4, trueNickName);
        }
        stmt.bindLong(5, entity.getLastLoginTime());
        stmt.bindLong(6, entity.getUpdateTime());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }

        String avatarWater = entity.getAvatarWater();
        if (avatarWater != null) {
            stmt.bindString(9, avatarWater);
        }
        stmt.bindLong(10, entity.getGender());

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(11, age);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(12, sign);
        }
        stmt.bindLong(13, entity.getVipExpireTime());
        stmt.bindLong(14, entity.getUserType());
        stmt.bindLong(15, entity.getLoginMethod());
        stmt.bindLong(16, entity.getRegisterTime());
        stmt.bindLong(17, entity.getStatus());
        stmt.bindLong(18, entity.getMessageStatus());
        stmt.bindLong(19, entity.getCompleteStatus());
        stmt.bindLong(20, entity.getInsbStatus());
        stmt.bindLong(21, entity.getHidWehcat());
        stmt.bindLong(22, entity.getOutDistance());

        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(23, distance);
        }

        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(24, inviteCode);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(25, password);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(26, token);
        }

        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(27, imUserId);
        }

        String imToken = entity.getImToken();
        if (imToken != null) {
            stmt.bindString(28, imToken);
        }
        stmt.bindLong(29, entity.getVipStatus());
        stmt.bindLong(30, entity.getNewUserStatus());

        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(31, wechat);
        }

        String currentCity = entity.getCurrentCity();
        if (currentCity != null) {
            stmt.bindString(32, currentCity);
        }

        String rsdCity = entity.getRsdCity();
        if (rsdCity != null) {
            stmt.bindString(33, rsdCity);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(34, lon);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(35, lat);
        }

        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(36, height);
        }

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(37, weight);
        }

        String professional = entity.getProfessional();
        if (professional != null) {
            stmt.bindString(38, professional);
        }
        stmt.bindLong(39, entity.getRemainingUnlocks());
        stmt.bindLong(40, entity.getViewsRemaining());
        stmt.bindLong(41, entity.getViewCount());
        stmt.bindLong(42, entity.getDeviceType());
        stmt.bindLong(43, entity.getOnlineStatus());

        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(44, channelId);
        }

        String joinStatus = entity.getJoinStatus();
        if (joinStatus != null) {
            stmt.bindString(45, joinStatus);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(46, email);
        }
        stmt.bindLong(47, entity.getLikeStatus());
        stmt.bindLong(48, entity.getBlockStatus());
        stmt.bindLong(49, entity.getLikemeStatus());
        stmt.bindLong(50, entity.getCheckTime());
        stmt.bindLong(51, entity.getUnlockTime());
        stmt.bindLong(52, entity.getUnlockStatus());
    }

    /**
     * Runs the base attach and then hands the entity this DAO's session, which is null for a DAO
     * built with the one-argument constructor.
     */
    @Override
    protected final void attachEntity(AppAccount entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads the key from column offset+0; offset is 0 for a plain row, and a NULL there yields a
     * null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AppAccount readEntity(Cursor cursor, int offset) {
        // Builds a new AppAccount from 52 consecutive columns starting at offset; nullable text
        // columns are checked with isNull, while NOT NULL columns (userId and every number) are
        // read directly.
        AppAccount entity = new AppAccount( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // trueNickName
                cursor.getLong(offset + 4), // lastLoginTime
                cursor.getLong(offset + 5), // updateTime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // avatar
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // avatarWater
                cursor.getInt(offset + 9), // gender
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // age
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sign
                cursor.getLong(offset + 12), // vipExpireTime
                cursor.getInt(offset + 13), // userType
                cursor.getInt(offset + 14), // loginMethod
                cursor.getLong(offset + 15), // registerTime
                cursor.getInt(offset + 16), // status
                cursor.getInt(offset + 17), // messageStatus
                cursor.getInt(offset + 18), // completeStatus
                cursor.getInt(offset + 19), // insbStatus
                cursor.getInt(offset + 20), // hidWehcat
                cursor.getInt(offset + 21), // outDistance
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // distance
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // inviteCode
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // password
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // token
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // imUserId
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // imToken
                cursor.getInt(offset + 28), // vipStatus
                cursor.getInt(offset + 29), // newUserStatus
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // wechat
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // currentCity
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // rsdCity
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // lon
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // lat
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // height
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // weight
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // professional
                cursor.getInt(offset + 38), // remainingUnlocks
                cursor.getInt(offset + 39), // viewsRemaining
                cursor.getInt(offset + 40), // viewCount
                cursor.getInt(offset + 41), // deviceType
                cursor.getInt(offset + 42), // onlineStatus
                cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // channelId
                cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // joinStatus
                cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // email
                cursor.getInt(offset + 46), // likeStatus
                cursor.getInt(offset + 47), // blockStatus
                cursor.getInt(offset + 48), // likemeStatus
                cursor.getLong(offset + 49), // checkTime
                cursor.getLong(offset + 50), // unlockTime
                cursor.getInt(offset + 51) // unlockStatus
        );
        // The entity comes back detached; the base class's load paths call attachEntity and put it
        // into the identity scope themselves.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AppAccount entity, int offset) {
        // Overwrites every field of an existing entity in place, in the same column order as the
        // constructor call above, which lets a loaded object be refreshed without creating a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check, since the column is NOT NULL.
        entity.setUserId(cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTrueNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastLoginTime(cursor.getLong(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvatar(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAvatarWater(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGender(cursor.getInt(offset + 9));
        entity.setAge(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSign(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVipExpireTime(cursor.getLong(offset + 12));
        entity.setUserType(cursor.getInt(offset + 13));
        entity.setLoginMethod(cursor.getInt(offset + 14));
        entity.setRegisterTime(cursor.getLong(offset + 15));
        entity.setStatus(cursor.getInt(offset + 16));
        entity.setMessageStatus(cursor.getInt(offset + 17));
        entity.setCompleteStatus(cursor.getInt(offset + 18));
        entity.setInsbStatus(cursor.getInt(offset + 19));
        entity.setHidWehcat(cursor.getInt(offset + 20));
        entity.setOutDistance(cursor.getInt(offset + 21));
        entity.setDistance(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setInviteCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPassword(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setToken(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setImUserId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setImToken(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setVipStatus(cursor.getInt(offset + 28));
        entity.setNewUserStatus(cursor.getInt(offset + 29));
        entity.setWechat(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCurrentCity(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setRsdCity(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setLon(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setLat(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setHeight(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setWeight(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setProfessional(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRemainingUnlocks(cursor.getInt(offset + 38));
        entity.setViewsRemaining(cursor.getInt(offset + 39));
        entity.setViewCount(cursor.getInt(offset + 40));
        entity.setDeviceType(cursor.getInt(offset + 41));
        entity.setOnlineStatus(cursor.getInt(offset + 42));
        entity.setChannelId(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setJoinStatus(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setEmail(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setLikeStatus(cursor.getInt(offset + 46));
        entity.setBlockStatus(cursor.getInt(offset + 47));
        entity.setLikemeStatus(cursor.getInt(offset + 48));
        entity.setCheckTime(cursor.getLong(offset + 49));
        entity.setUnlockTime(cursor.getLong(offset + 50));
        entity.setUnlockStatus(cursor.getInt(offset + 51));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AppAccount entity, long rowId) {
        // For a table with an INTEGER PRIMARY KEY the SQLite rowid equals _id, so the new row's
        // rowid becomes the entity's id, for example an insert returning 7 sets id to 7.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AppAccount entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AppAccount entity) {
        // Unlike getKey this dereferences the entity, so the caller must pass a non-null one; a
        // null id means the row was never inserted.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class change entities after creation, such as setting the
        // id after insert.
        return true;
    }

    /**
     * Internal query to resolve the "users" to-many relationship of IMGroup.
     */
    public List<AppAccount> _queryIMGroup_Users(Long groupId) {
        // The shared query is built at most once; the lock keeps two threads from building it at
        // the same time.
        synchronized (this) {
            if (iMGroup_UsersQuery == null) {
                // Starts from this DAO's builder, so the result rows are AppAccount entities.
                QueryBuilder<AppAccount> queryBuilder = queryBuilder();
                // greenDAO joins JoinUserWithGroup.USER_ID against this table's primary key, _id,
                // and filters on the join table's GROUP_ID; the groupId given at build time is
                // only a placeholder for parameter 0.
                queryBuilder.join(JoinUserWithGroup.class, JoinUserWithGroupDao.Properties.UserId)
                        .where(JoinUserWithGroupDao.Properties.GroupId.eq(groupId));
                iMGroup_UsersQuery = queryBuilder.build();
            }
        }
        // A per-thread copy, so setting the parameter does not disturb another thread using the
        // same query.
        Query<AppAccount> query = iMGroup_UsersQuery.forCurrentThread();
        // Replaces the build-time value, so every call filters by its own groupId; for example a
        // first call with 3 and a later call with 5 each get only their own group's members.
        query.setParameter(0, groupId);
        return query.list();
    }

    /**
     * Reads one joined row: the account from the first block of columns, then the settings from
     * the block after it.
     */
    protected AppAccount loadCurrentDeep(Cursor cursor, boolean lock) {
        // The lock flag is passed through to the base loader; loadAllDeepFromCursor passes false
        // because it already holds the identity scope lock.
        AppAccount entity = loadCurrent(cursor, 0, lock);
        // The number of account columns, 52, is where the T0 columns begin in the joined row.
        int offset = getAllColumns().length;

        // Uses the settings DAO's own reader at offset 52, so a missing session fails here.
        UserSettings userSettings = loadCurrentOther(daoSession.getUserSettingsDao(), cursor, offset);
        // When the left join found no settings row, the entity's settings are left untouched
        // instead of being set to null.
        if (userSettings != null) {
            entity.setUserSettings(userSettings);
        }
        return entity;
    }

    /**
     * Loads a single AppAccount together with its UserSettings by primary key.
     */
    public AppAccount loadDeep(Long key) {
        // Throws unless the table has exactly one primary key column, which the appended WHERE
        // clause relies on.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        // Copies the cached prefix instead of appending to it, so the cached SQL stays unchanged.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."_id"=? so that the one bind argument matches the key.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        // The key is passed as text; SQLite compares it with the INTEGER column after type
        // conversion.
        String[] keyArray = new String[]{key.toString()};
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            // No row gives null, and more than one row throws, so a caller gets exactly one entity
            // or null.
            if (!cursor.moveToFirst()) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // True because this single load is not already inside a lock on the identity scope.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closing in finally releases the cursor on every path, including the throw above.
            cursor.close();
        }
    }

    /**
     * Reads all available rows from the given cursor and returns a list of new AppAccount objects.
     */
    public List<AppAccount> loadAllDeepFromCursor(Cursor cursor) {
        // The row count sizes the list up front and tells the identity scope how much room to
        // reserve.
        int count = cursor.getCount();
        List<AppAccount> list = new ArrayList<AppAccount>(count);

        if (cursor.moveToFirst()) {
            // The scope is null when the session was created without identity tracking; then each
            // row is read unlocked.
            if (identityScope != null) {
                identityScope.lock();
                // Locks once for the whole batch instead of once per row, and reserves space for
                // count entries.
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // False because the batch already holds the lock taken above.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks even when reading a row throws, so a failed load does not leave the
                // scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    /**
     * Turns every row into an entity and then closes the cursor, whether reading succeeded or
     * failed.
     */
    protected List<AppAccount> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }


    /**
     * A raw-style query where you can pass any WHERE clause and arguments.
     */
    public List<AppAccount> queryDeep(String where, String... selectionArg) {
        // The where text is appended as given right after the prefix's trailing space, so it must
        // begin with WHERE (or be empty), refer to the tables as T and T0, and supply one
        // selectionArg per placeholder.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
