/*
 * Saves and loads UserDetailInfo rows in a Room database by turning each entity into bound SQL and
 * turning each cursor row back into an entity. The constructor builds three statement adapters:
 * insert-or-replace, delete by id, and update-or-replace by id. The public write methods wrap each
 * adapter call in a transaction of their own. Reads use either two fixed queries that require
 * every column to be present, or caller-supplied SupportSQLiteQuery objects mapped by
 * entityFromCursor, which copies only the columns the query returned. The userResourceList field
 * is the only one not stored as-is; the shared ResourceConverter turns it into text on the way in
 * and back into a list on the way out. Every method that touches the database first asserts it is
 * not in a suspending transaction, and every cursor it opens is closed in a finally block.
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

import com.belnetec.baselibrary.entity.converter.ResourceConverter;
import com.belnetec.db.dao.IBaseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserDetailInfoDao, including the IBaseDao operations near the end of the class. Every
 * field is final and set either at its declaration or in the constructor, so the SQL text, the
 * binding order and the converter stay the same for the life of an instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDetailInfoDao_Impl implements UserDetailInfoDao {
  // The database behind every transaction, statement and query in this class. The three adapters
  // are built from this same instance, so the writes they perform fall inside the transactions the
  // public methods open on it.
  private final RoomDatabase __db;

  // Holds the insert statement and its binding. It is shared by insert, insert(List) and
  // insertAll, which differ only in how many entities they pass and in what shape they return the
  // row ids.
  private final EntityInsertionAdapter<UserDetailInfo> __insertionAdapterOfUserDetailInfo;

  // Used by all three delete overloads. It matches rows on id alone, so every other field of the
  // entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<UserDetailInfo> __deletionAdapterOfUserDetailInfo;

  // Used only by update. It rewrites every column of the row whose id matches the entity.
  private final EntityDeletionOrUpdateAdapter<UserDetailInfo> __updateAdapterOfUserDetailInfo;

  // One converter instance serves both directions. The bind paths call convertToDatabaseValue for
  // placeholder 40, and every read path calls convertToEntityProperty on the userResourceList
  // text. The two methods must stay inverses of each other for a list to come back unchanged after
  // a save and a load.
  private final ResourceConverter resourceConverter = new ResourceConverter();

  // Stores the database and defines the three adapters. Nothing here executes SQL; it only fixes
  // each statement's text and how each entity field is bound to its placeholders.
  public UserDetailInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetailInfo = new EntityInsertionAdapter<UserDetailInfo>(__db) {
      @Override
      protected String createQuery() {
        // Lists 80 columns and 80 placeholders in the same order that bind fills them, so adding
        // or moving a column means changing both in step. OR REPLACE means that a row clashing on
        // a unique key, such as an existing id, is deleted and the new row written in its place,
        // so insert also works as a full overwrite. nullif(?, 0) stores an id of 0 as NULL, and
        // for an integer primary key SQLite then assigns a fresh rowid.
        return "INSERT OR REPLACE INTO `UserDetailInfo` (`id`,`trueNickName`,`blurAvatar`,`waterAvatar`,`mobile`,`password`,`token`,`registerTime`,`inviteCode`,`status`,`regCompleteStatus`,`invisibilityState`,`selectVoteStatus`,`outDistance`,`riskTxt`,`onlineStatus`,`onlineStatusTxt`,`logoutStatus`,`messageStatus`,`lon`,`lat`,`height`,`weight`,`professional`,`matchScore`,`matchLevel`,`ltgtScore`,`photoEncryptStatus`,`photoUnlockStatus`,`remainingUnlocks`,`viewsRemaining`,`viewCount`,`deviceType`,`deviceName`,`channelId`,`joinStatus`,`joinGoodsType`,`labelName`,`skipPrePayment`,`userResourceList`,`selfPhotoCount`,`visitorsCount`,`historyUnlockingTimes`,`beUnlockCount`,`followCount`,`fansCount`,`likePhotoCount`,`supStatus`,`wechatToken`,`hidWechat`,`wechat`,`hideWechat`,`muteTimeZone`,`muteStatus`,`onekeyGreetNum`,`imUserId`,`loginMethod`,`loginStatus`,`loginRiskStatus`,`cancelStatus`,`imToken`,`loginTime`,`updateTime`,`womenCertStatus`,`userId`,`nickName`,`avatar`,`userType`,`gender`,`age`,`vipExpireTime`,`supVipExpireTime`,`vipStatus`,`supVipStatus`,`vipYearStatus`,`newUserStatus`,`sign`,`currentProvince`,`currentCity`,`rsdCity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 80 from the entity's getters, in column-list order.
      // Reference-typed fields get an explicit bindNull when null, because bindString does not
      // accept null. Numeric fields go straight to bindLong with no null branch.
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserDetailInfo value) {
        // Feeds the nullif in the statement. For example, getId() == 0 becomes NULL and gets a new
        // rowid, while getId() == 7 writes row 7, or replaces it if it already exists.
        stmt.bindLong(1, value.getId());
        // From here on, every String field follows the same null-to-bindNull pattern. The
        // placeholder number must match the field's position in the createQuery column list;
        // trueNickName, for example, is column 2.
        if (value.getTrueNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrueNickName());
        }
        // The blurAvatar column is fed from getBlurredAvatar. The column name and the property
        // name differ, and the read paths map the same pair back the other way.
        if (value.getBlurredAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlurredAvatar());
        }
        if (value.getWaterAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWaterAvatar());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        // token is column 7. getUserDetailList returns only rows where this column is non-null, so
        // saving an entity with a null token keeps it out of that list.
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        // registerTime is bound with bindLong and has no null branch, so whatever number the
        // getter returns is written, 0 included.
        stmt.bindLong(8, value.getRegisterTime());
        if (value.getInviteCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInviteCode());
        }
        // Columns 10 to 13 are integer codes bound one after another. They are stored exactly as
        // given, with no range check.
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getRegCompleteStatus());
        stmt.bindLong(12, value.getInvisibilityState());
        stmt.bindLong(13, value.getSelectVoteStatus());
        if (value.getOutDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOutDistance());
        }
        if (value.getRiskTxt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRiskTxt());
        }
        // onlineStatus (16) is an integer, while onlineStatusTxt (17), bound just after it, is a
        // separate text column. The two are written independently, and nothing here keeps them
        // consistent.
        stmt.bindLong(16, value.getOnlineStatus());
        if (value.getOnlineStatusTxt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOnlineStatusTxt());
        }
        stmt.bindLong(18, value.getLogoutStatus());
        stmt.bindLong(19, value.getMessageStatus());
        // lon and lat are bound with bindString, so the coordinates are stored as whatever text
        // the entity holds. They are read back the same way, as strings.
        if (value.getLon() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLat());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWeight());
        }
        if (value.getProfessional() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProfessional());
        }
        // Columns 25 to 27 hold numeric scores bound as integers. They sit between the text column
        // professional (24) and the text columns photoEncryptStatus and photoUnlockStatus (28,
        // 29).
        stmt.bindLong(25, value.getMatchScore());
        stmt.bindLong(26, value.getMatchLevel());
        stmt.bindLong(27, value.getLtgtScore());
        if (value.getPhotoEncryptStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPhotoEncryptStatus());
        }
        if (value.getPhotoUnlockStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPhotoUnlockStatus());
        }
        // Columns 30 to 33 are integer counters and a device type code. They are bound
        // unconditionally, so 0 is written when the entity holds 0.
        stmt.bindLong(30, value.getRemainingUnlocks());
        stmt.bindLong(31, value.getViewsRemaining());
        stmt.bindLong(32, value.getViewCount());
        stmt.bindLong(33, value.getDeviceType());
        if (value.getDeviceName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDeviceName());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getChannelId());
        }
        // joinStatus and joinGoodsType (36, 37) are text columns even though their names suggest
        // codes; each keeps the type its getter returns.
        if (value.getJoinStatus() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getJoinStatus());
        }
        if (value.getJoinGoodsType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getJoinGoodsType());
        }
        if (value.getLabelName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLabelName());
        }
        if (value.getSkipPrePayment() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSkipPrePayment());
        }
        // userResourceList is the only field converted before binding: the list becomes one
        // string, and a null result from the converter becomes SQL NULL in column 40. Whatever
        // format convertToDatabaseValue produces is what the read paths later hand to
        // convertToEntityProperty.
        final String _tmp = resourceConverter.convertToDatabaseValue(value.getUserResourceList());
        if (_tmp == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp);
        }
        stmt.bindLong(41, value.getSelfPhotoCount());
        // visitorsCount, like followCount, fansCount and likePhotoCount below, is a String field.
        // selfPhotoCount and beUnlockCount beside them are bound as integers; each column keeps
        // its getter's type.
        if (value.getVisitorsCount() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getVisitorsCount());
        }
        if (value.getHistoryUnlockingTimes() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getHistoryUnlockingTimes());
        }
        stmt.bindLong(44, value.getBeUnlockCount());
        if (value.getFollowCount() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getFollowCount());
        }
        if (value.getFansCount() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getFansCount());
        }
        if (value.getLikePhotoCount() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getLikePhotoCount());
        }
        stmt.bindLong(48, value.getSupStatus());
        if (value.getWechatToken() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getWechatToken());
        }
        // hidWechat (column 50) is bound as an integer, while hideWechat (column 52) is a string.
        // They are separate columns read from different getters and must not be swapped when
        // editing the list.
        stmt.bindLong(50, value.getHidWechat());
        if (value.getWechat() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getWechat());
        }
        if (value.getHideWechat() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getHideWechat());
        }
        if (value.getMuteTimeZone() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getMuteTimeZone());
        }
        // muteStatus (54) and onekeyGreetNum (55) are integers, directly after the text column
        // muteTimeZone (53).
        stmt.bindLong(54, value.getMuteStatus());
        stmt.bindLong(55, value.getOnekeyGreetNum());
        if (value.getImUserId() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getImUserId());
        }
        // loginMethod and loginStatus (57, 58) are integers, while loginRiskStatus and
        // cancelStatus (59, 60) just after them are nullable text.
        stmt.bindLong(57, value.getLoginMethod());
        stmt.bindLong(58, value.getLoginStatus());
        if (value.getLoginRiskStatus() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getLoginRiskStatus());
        }
        if (value.getCancelStatus() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getCancelStatus());
        }
        if (value.getImToken() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getImToken());
        }
        // loginTime is column 62. getUserDetailList keeps only rows where this value is greater
        // than 0, so an entity saved with loginTime 0 is stored but never listed there.
        stmt.bindLong(62, value.getLoginTime());
        stmt.bindLong(63, value.getUpdateTime());
        stmt.bindLong(64, value.getWomenCertStatus());
        // userId is column 65 here. It is also the one value the read paths pass to the
        // UserDetailInfo constructor, and the column getUserDetailInfo looks rows up by.
        if (value.getUserId() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getNickName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getAvatar());
        }
        // userType and gender are integers, while age (70) is text.
        stmt.bindLong(68, value.getUserType());
        stmt.bindLong(69, value.getGender());
        if (value.getAge() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getAge());
        }
        // The two expiry values (71, 72) are bound as longs and read back with getLong, so their
        // full 64-bit range survives a round trip. The four status flags after them are read back
        // with getInt.
        stmt.bindLong(71, value.getVipExpireTime());
        stmt.bindLong(72, value.getSupVipExpireTime());
        stmt.bindLong(73, value.getVipStatus());
        stmt.bindLong(74, value.getSupVipStatus());
        stmt.bindLong(75, value.getVipYearStatus());
        stmt.bindLong(76, value.getNewUserStatus());
        if (value.getSign() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getSign());
        }
        if (value.getCurrentProvince() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getCurrentProvince());
        }
        if (value.getCurrentCity() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getCurrentCity());
        }
        // rsdCity fills placeholder 80, the last one in the insert statement, so every placeholder
        // in the column list has a bind call above.
        if (value.getRsdCity() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getRsdCity());
        }
      }
    };
    // Deletion keys only on id. Passing any entity whose id matches deletes the stored row,
    // whatever its other fields hold, and an id with no row affects nothing.
    this.__deletionAdapterOfUserDetailInfo = new EntityDeletionOrUpdateAdapter<UserDetailInfo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `UserDetailInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserDetailInfo value) {
        // The id is bound as given, without the nullif used on insert, so an entity whose id is
        // still 0 deletes only a row whose id really is 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR REPLACE writes all 80 columns of the row whose id matches. If the new values clash
    // with a unique constraint on another row, that other row is removed so the update can go
    // through.
    this.__updateAdapterOfUserDetailInfo = new EntityDeletionOrUpdateAdapter<UserDetailInfo>(__db) {
      @Override
      protected String createQuery() {
        // The SET list mirrors the insert column list position for position, and WHERE id = ? adds
        // an 81st placeholder. bind must fill 1 to 80 exactly as the insert bind does, then the id
        // again at 81.
        return "UPDATE OR REPLACE `UserDetailInfo` SET `id` = ?,`trueNickName` = ?,`blurAvatar` = ?,`waterAvatar` = ?,`mobile` = ?,`password` = ?,`token` = ?,`registerTime` = ?,`inviteCode` = ?,`status` = ?,`regCompleteStatus` = ?,`invisibilityState` = ?,`selectVoteStatus` = ?,`outDistance` = ?,`riskTxt` = ?,`onlineStatus` = ?,`onlineStatusTxt` = ?,`logoutStatus` = ?,`messageStatus` = ?,`lon` = ?,`lat` = ?,`height` = ?,`weight` = ?,`professional` = ?,`matchScore` = ?,`matchLevel` = ?,`ltgtScore` = ?,`photoEncryptStatus` = ?,`photoUnlockStatus` = ?,`remainingUnlocks` = ?,`viewsRemaining` = ?,`viewCount` = ?,`deviceType` = ?,`deviceName` = ?,`channelId` = ?,`joinStatus` = ?,`joinGoodsType` = ?,`labelName` = ?,`skipPrePayment` = ?,`userResourceList` = ?,`selfPhotoCount` = ?,`visitorsCount` = ?,`historyUnlockingTimes` = ?,`beUnlockCount` = ?,`followCount` = ?,`fansCount` = ?,`likePhotoCount` = ?,`supStatus` = ?,`wechatToken` = ?,`hidWechat` = ?,`wechat` = ?,`hideWechat` = ?,`muteTimeZone` = ?,`muteStatus` = ?,`onekeyGreetNum` = ?,`imUserId` = ?,`loginMethod` = ?,`loginStatus` = ?,`loginRiskStatus` = ?,`cancelStatus` = ?,`imToken` = ?,`loginTime` = ?,`updateTime` = ?,`womenCertStatus` = ?,`userId` = ?,`nickName` = ?,`avatar` = ?,`userType` = ?,`gender` = ?,`age` = ?,`vipExpireTime` = ?,`supVipExpireTime` = ?,`vipStatus` = ?,`supVipStatus` = ?,`vipYearStatus` = ?,`newUserStatus` = ?,`sign` = ?,`currentProvince` = ?,`currentCity` = ?,`rsdCity` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserDetailInfo value) {
        // Placeholder 1 sets id to the entity's own id. The WHERE clause at 81 reads the same
        // getter, so the id column is rewritten with the value it already has.
        stmt.bindLong(1, value.getId());
        if (value.getTrueNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrueNickName());
        }
        if (value.getBlurredAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlurredAvatar());
        }
        if (value.getWaterAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWaterAvatar());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        // Same token column as on insert, so an update that clears the token also removes the row
        // from getUserDetailList.
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        stmt.bindLong(8, value.getRegisterTime());
        if (value.getInviteCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInviteCode());
        }
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getRegCompleteStatus());
        stmt.bindLong(12, value.getInvisibilityState());
        stmt.bindLong(13, value.getSelectVoteStatus());
        if (value.getOutDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOutDistance());
        }
        if (value.getRiskTxt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRiskTxt());
        }
        stmt.bindLong(16, value.getOnlineStatus());
        if (value.getOnlineStatusTxt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOnlineStatusTxt());
        }
        stmt.bindLong(18, value.getLogoutStatus());
        stmt.bindLong(19, value.getMessageStatus());
        if (value.getLon() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLat());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWeight());
        }
        if (value.getProfessional() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProfessional());
        }
        stmt.bindLong(25, value.getMatchScore());
        stmt.bindLong(26, value.getMatchLevel());
        stmt.bindLong(27, value.getLtgtScore());
        if (value.getPhotoEncryptStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPhotoEncryptStatus());
        }
        if (value.getPhotoUnlockStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPhotoUnlockStatus());
        }
        stmt.bindLong(30, value.getRemainingUnlocks());
        stmt.bindLong(31, value.getViewsRemaining());
        stmt.bindLong(32, value.getViewCount());
        stmt.bindLong(33, value.getDeviceType());
        if (value.getDeviceName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDeviceName());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getChannelId());
        }
        if (value.getJoinStatus() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getJoinStatus());
        }
        if (value.getJoinGoodsType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getJoinGoodsType());
        }
        if (value.getLabelName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLabelName());
        }
        if (value.getSkipPrePayment() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSkipPrePayment());
        }
        // Same conversion as on insert. The converter runs once per updated entity, and the stored
        // list text is replaced as a whole, not merged with what was there.
        final String _tmp = resourceConverter.convertToDatabaseValue(value.getUserResourceList());
        if (_tmp == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp);
        }
        stmt.bindLong(41, value.getSelfPhotoCount());
        if (value.getVisitorsCount() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getVisitorsCount());
        }
        if (value.getHistoryUnlockingTimes() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getHistoryUnlockingTimes());
        }
        stmt.bindLong(44, value.getBeUnlockCount());
        if (value.getFollowCount() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getFollowCount());
        }
        if (value.getFansCount() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getFansCount());
        }
        if (value.getLikePhotoCount() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getLikePhotoCount());
        }
        stmt.bindLong(48, value.getSupStatus());
        if (value.getWechatToken() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getWechatToken());
        }
        stmt.bindLong(50, value.getHidWechat());
        if (value.getWechat() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getWechat());
        }
        if (value.getHideWechat() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getHideWechat());
        }
        if (value.getMuteTimeZone() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getMuteTimeZone());
        }
        stmt.bindLong(54, value.getMuteStatus());
        stmt.bindLong(55, value.getOnekeyGreetNum());
        if (value.getImUserId() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getImUserId());
        }
        stmt.bindLong(57, value.getLoginMethod());
        stmt.bindLong(58, value.getLoginStatus());
        if (value.getLoginRiskStatus() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getLoginRiskStatus());
        }
        if (value.getCancelStatus() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getCancelStatus());
        }
        if (value.getImToken() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getImToken());
        }
        // loginTime is overwritten on every update with the entity's current value, so an entity
        // loaded with an older loginTime and then saved brings that older time back.
        stmt.bindLong(62, value.getLoginTime());
        stmt.bindLong(63, value.getUpdateTime());
        stmt.bindLong(64, value.getWomenCertStatus());
        if (value.getUserId() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getNickName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getAvatar());
        }
        stmt.bindLong(68, value.getUserType());
        stmt.bindLong(69, value.getGender());
        if (value.getAge() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getAge());
        }
        stmt.bindLong(71, value.getVipExpireTime());
        stmt.bindLong(72, value.getSupVipExpireTime());
        stmt.bindLong(73, value.getVipStatus());
        stmt.bindLong(74, value.getSupVipStatus());
        stmt.bindLong(75, value.getVipYearStatus());
        stmt.bindLong(76, value.getNewUserStatus());
        if (value.getSign() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getSign());
        }
        if (value.getCurrentProvince() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getCurrentProvince());
        }
        if (value.getCurrentCity() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getCurrentCity());
        }
        if (value.getRsdCity() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getRsdCity());
        }
        // Placeholder 81 selects the row. An entity with getId() == 12 updates the row whose id is
        // 12; if no such row exists, the statement changes nothing and adds 0 to the count update
        // returns.
        stmt.bindLong(81, value.getId());
      }
    };
  }

  @Override
  public long insert(final UserDetailInfo t) {
    // Room's check against blocking calls made from a context that belongs to a suspending
    // transaction. It throws before any transaction is begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds t through the insertion adapter and executes it. For an entity with id 0, the
      // returned value is the newly assigned id; nothing here calls setId, so the caller must copy
      // it back onto the entity if it needs it.
      final long _result = __insertionAdapterOfUserDetailInfo.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends UserDetailInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserDetailInfo.insertAndReturnIdsList(tList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final UserDetailInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfUserDetailInfo.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserDetailInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDetailInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserDetailInfo... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDetailInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserDetailInfo> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDetailInfo.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserDetailInfo... t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUserDetailInfo.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserDetailInfo getUserDetailInfo(final String userId) {
    final String _sql = "SELECT * FROM UserDetailInfo WHERE userId = ?";
    // Takes a pooled query object sized for one argument. It is handed back by release in finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL. Since userId = NULL is never true in SQL, a null argument
    // returns null even when rows with a NULL userId exist.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Copying is turned off, so the cursor reads directly from the query result, and no
    // cancellation signal is passed. All reading must finish before the finally block closes the
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result. With SELECT *, a
      // table that lacks a mapped column fails here, whereas entityFromCursor would leave that
      // field unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrueNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "trueNickName");
      // The blurredAvatar property is read from the blurAvatar column, the same pairing used when
      // binding.
      final int _cursorIndexOfBlurredAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "blurAvatar");
      final int _cursorIndexOfWaterAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAvatar");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRegCompleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "regCompleteStatus");
      final int _cursorIndexOfInvisibilityState = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibilityState");
      final int _cursorIndexOfSelectVoteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "selectVoteStatus");
      final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "outDistance");
      final int _cursorIndexOfRiskTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "riskTxt");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfOnlineStatusTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatusTxt");
      final int _cursorIndexOfLogoutStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logoutStatus");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfProfessional = CursorUtil.getColumnIndexOrThrow(_cursor, "professional");
      final int _cursorIndexOfMatchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "matchScore");
      final int _cursorIndexOfMatchLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLevel");
      final int _cursorIndexOfLtgtScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ltgtScore");
      final int _cursorIndexOfPhotoEncryptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoEncryptStatus");
      final int _cursorIndexOfPhotoUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUnlockStatus");
      final int _cursorIndexOfRemainingUnlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUnlocks");
      final int _cursorIndexOfViewsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "viewsRemaining");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "joinStatus");
      final int _cursorIndexOfJoinGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGoodsType");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
      final int _cursorIndexOfSkipPrePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "skipPrePayment");
      final int _cursorIndexOfUserResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "userResourceList");
      final int _cursorIndexOfSelfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selfPhotoCount");
      final int _cursorIndexOfVisitorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorsCount");
      final int _cursorIndexOfHistoryUnlockingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "historyUnlockingTimes");
      final int _cursorIndexOfBeUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "beUnlockCount");
      final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
      final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
      final int _cursorIndexOfLikePhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoCount");
      final int _cursorIndexOfSupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "supStatus");
      final int _cursorIndexOfWechatToken = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatToken");
      final int _cursorIndexOfHidWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hidWechat");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
      final int _cursorIndexOfHideWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hideWechat");
      final int _cursorIndexOfMuteTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "muteTimeZone");
      final int _cursorIndexOfMuteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStatus");
      final int _cursorIndexOfOnekeyGreetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onekeyGreetNum");
      final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
      final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMethod");
      final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
      final int _cursorIndexOfLoginRiskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginRiskStatus");
      final int _cursorIndexOfCancelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelStatus");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWomenCertStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "womenCertStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfVipExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipExpireTime");
      final int _cursorIndexOfSupVipExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "supVipExpireTime");
      final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
      final int _cursorIndexOfSupVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "supVipStatus");
      final int _cursorIndexOfVipYearStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipYearStatus");
      final int _cursorIndexOfNewUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserStatus");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfCurrentProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProvince");
      final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCity");
      final int _cursorIndexOfRsdCity = CursorUtil.getColumnIndexOrThrow(_cursor, "rsdCity");
      final UserDetailInfo _result;
      // moveToFirst is false for an empty result, which leads to the null return rather than an
      // entity filled with defaults.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // userId is the constructor argument, so it is read first; every other column is then
        // applied through a setter.
        _result = new UserDetailInfo(_tmpUserId);
        // id and the other integer columns are read with getInt, and the time columns with
        // getLong, none of them with a null check. On Android's SQLite cursor a NULL in such a
        // column reads as 0.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTrueNickName;
        // Each nullable text column is checked with isNull first, so SQL NULL reaches the setter
        // as Java null.
        if (_cursor.isNull(_cursorIndexOfTrueNickName)) {
          _tmpTrueNickName = null;
        } else {
          _tmpTrueNickName = _cursor.getString(_cursorIndexOfTrueNickName);
        }
        _result.setTrueNickName(_tmpTrueNickName);
        final String _tmpBlurredAvatar;
        if (_cursor.isNull(_cursorIndexOfBlurredAvatar)) {
          _tmpBlurredAvatar = null;
        } else {
          _tmpBlurredAvatar = _cursor.getString(_cursorIndexOfBlurredAvatar);
        }
        _result.setBlurredAvatar(_tmpBlurredAvatar);
        final String _tmpWaterAvatar;
        if (_cursor.isNull(_cursorIndexOfWaterAvatar)) {
          _tmpWaterAvatar = null;
        } else {
          _tmpWaterAvatar = _cursor.getString(_cursorIndexOfWaterAvatar);
        }
        _result.setWaterAvatar(_tmpWaterAvatar);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        _result.setRegisterTime(_cursor.getLong(_cursorIndexOfRegisterTime));
        final String _tmpInviteCode;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInviteCode = null;
        } else {
          _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
        }
        _result.setInviteCode(_tmpInviteCode);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setRegCompleteStatus(_cursor.getInt(_cursorIndexOfRegCompleteStatus));
        _result.setInvisibilityState(_cursor.getInt(_cursorIndexOfInvisibilityState));
        _result.setSelectVoteStatus(_cursor.getInt(_cursorIndexOfSelectVoteStatus));
        final String _tmpOutDistance;
        if (_cursor.isNull(_cursorIndexOfOutDistance)) {
          _tmpOutDistance = null;
        } else {
          _tmpOutDistance = _cursor.getString(_cursorIndexOfOutDistance);
        }
        _result.setOutDistance(_tmpOutDistance);
        final String _tmpRiskTxt;
        if (_cursor.isNull(_cursorIndexOfRiskTxt)) {
          _tmpRiskTxt = null;
        } else {
          _tmpRiskTxt = _cursor.getString(_cursorIndexOfRiskTxt);
        }
        _result.setRiskTxt(_tmpRiskTxt);
        _result.setOnlineStatus(_cursor.getInt(_cursorIndexOfOnlineStatus));
        final String _tmpOnlineStatusTxt;
        if (_cursor.isNull(_cursorIndexOfOnlineStatusTxt)) {
          _tmpOnlineStatusTxt = null;
        } else {
          _tmpOnlineStatusTxt = _cursor.getString(_cursorIndexOfOnlineStatusTxt);
        }
        _result.setOnlineStatusTxt(_tmpOnlineStatusTxt);
        _result.setLogoutStatus(_cursor.getInt(_cursorIndexOfLogoutStatus));
        _result.setMessageStatus(_cursor.getInt(_cursorIndexOfMessageStatus));
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        _result.setLon(_tmpLon);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final String _tmpProfessional;
        if (_cursor.isNull(_cursorIndexOfProfessional)) {
          _tmpProfessional = null;
        } else {
          _tmpProfessional = _cursor.getString(_cursorIndexOfProfessional);
        }
        _result.setProfessional(_tmpProfessional);
        _result.setMatchScore(_cursor.getInt(_cursorIndexOfMatchScore));
        _result.setMatchLevel(_cursor.getInt(_cursorIndexOfMatchLevel));
        _result.setLtgtScore(_cursor.getInt(_cursorIndexOfLtgtScore));
        final String _tmpPhotoEncryptStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoEncryptStatus)) {
          _tmpPhotoEncryptStatus = null;
        } else {
          _tmpPhotoEncryptStatus = _cursor.getString(_cursorIndexOfPhotoEncryptStatus);
        }
        _result.setPhotoEncryptStatus(_tmpPhotoEncryptStatus);
        final String _tmpPhotoUnlockStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoUnlockStatus)) {
          _tmpPhotoUnlockStatus = null;
        } else {
          _tmpPhotoUnlockStatus = _cursor.getString(_cursorIndexOfPhotoUnlockStatus);
        }
        _result.setPhotoUnlockStatus(_tmpPhotoUnlockStatus);
        _result.setRemainingUnlocks(_cursor.getInt(_cursorIndexOfRemainingUnlocks));
        _result.setViewsRemaining(_cursor.getInt(_cursorIndexOfViewsRemaining));
        _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
        _result.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpJoinStatus;
        if (_cursor.isNull(_cursorIndexOfJoinStatus)) {
          _tmpJoinStatus = null;
        } else {
          _tmpJoinStatus = _cursor.getString(_cursorIndexOfJoinStatus);
        }
        _result.setJoinStatus(_tmpJoinStatus);
        final String _tmpJoinGoodsType;
        if (_cursor.isNull(_cursorIndexOfJoinGoodsType)) {
          _tmpJoinGoodsType = null;
        } else {
          _tmpJoinGoodsType = _cursor.getString(_cursorIndexOfJoinGoodsType);
        }
        _result.setJoinGoodsType(_tmpJoinGoodsType);
        final String _tmpLabelName;
        if (_cursor.isNull(_cursorIndexOfLabelName)) {
          _tmpLabelName = null;
        } else {
          _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
        }
        _result.setLabelName(_tmpLabelName);
        final String _tmpSkipPrePayment;
        if (_cursor.isNull(_cursorIndexOfSkipPrePayment)) {
          _tmpSkipPrePayment = null;
        } else {
          _tmpSkipPrePayment = _cursor.getString(_cursorIndexOfSkipPrePayment);
        }
        _result.setSkipPrePayment(_tmpSkipPrePayment);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserResourceList);
        }
        // The stored text goes through convertToEntityProperty, and a NULL column passes null to
        // it. What the entity then holds for a missing list depends on that converter.
        _result.setUserResourceList(resourceConverter.convertToEntityProperty(_tmp));
        _result.setSelfPhotoCount(_cursor.getInt(_cursorIndexOfSelfPhotoCount));
        final String _tmpVisitorsCount;
        if (_cursor.isNull(_cursorIndexOfVisitorsCount)) {
          _tmpVisitorsCount = null;
        } else {
          _tmpVisitorsCount = _cursor.getString(_cursorIndexOfVisitorsCount);
        }
        _result.setVisitorsCount(_tmpVisitorsCount);
        final String _tmpHistoryUnlockingTimes;
        if (_cursor.isNull(_cursorIndexOfHistoryUnlockingTimes)) {
          _tmpHistoryUnlockingTimes = null;
        } else {
          _tmpHistoryUnlockingTimes = _cursor.getString(_cursorIndexOfHistoryUnlockingTimes);
        }
        _result.setHistoryUnlockingTimes(_tmpHistoryUnlockingTimes);
        _result.setBeUnlockCount(_cursor.getInt(_cursorIndexOfBeUnlockCount));
        final String _tmpFollowCount;
        if (_cursor.isNull(_cursorIndexOfFollowCount)) {
          _tmpFollowCount = null;
        } else {
          _tmpFollowCount = _cursor.getString(_cursorIndexOfFollowCount);
        }
        _result.setFollowCount(_tmpFollowCount);
        final String _tmpFansCount;
        if (_cursor.isNull(_cursorIndexOfFansCount)) {
          _tmpFansCount = null;
        } else {
          _tmpFansCount = _cursor.getString(_cursorIndexOfFansCount);
        }
        _result.setFansCount(_tmpFansCount);
        final String _tmpLikePhotoCount;
        if (_cursor.isNull(_cursorIndexOfLikePhotoCount)) {
          _tmpLikePhotoCount = null;
        } else {
          _tmpLikePhotoCount = _cursor.getString(_cursorIndexOfLikePhotoCount);
        }
        _result.setLikePhotoCount(_tmpLikePhotoCount);
        _result.setSupStatus(_cursor.getInt(_cursorIndexOfSupStatus));
        final String _tmpWechatToken;
        if (_cursor.isNull(_cursorIndexOfWechatToken)) {
          _tmpWechatToken = null;
        } else {
          _tmpWechatToken = _cursor.getString(_cursorIndexOfWechatToken);
        }
        _result.setWechatToken(_tmpWechatToken);
        _result.setHidWechat(_cursor.getInt(_cursorIndexOfHidWechat));
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        _result.setWechat(_tmpWechat);
        final String _tmpHideWechat;
        if (_cursor.isNull(_cursorIndexOfHideWechat)) {
          _tmpHideWechat = null;
        } else {
          _tmpHideWechat = _cursor.getString(_cursorIndexOfHideWechat);
        }
        _result.setHideWechat(_tmpHideWechat);
        final String _tmpMuteTimeZone;
        if (_cursor.isNull(_cursorIndexOfMuteTimeZone)) {
          _tmpMuteTimeZone = null;
        } else {
          _tmpMuteTimeZone = _cursor.getString(_cursorIndexOfMuteTimeZone);
        }
        _result.setMuteTimeZone(_tmpMuteTimeZone);
        _result.setMuteStatus(_cursor.getInt(_cursorIndexOfMuteStatus));
        _result.setOnekeyGreetNum(_cursor.getInt(_cursorIndexOfOnekeyGreetNum));
        final String _tmpImUserId;
        if (_cursor.isNull(_cursorIndexOfImUserId)) {
          _tmpImUserId = null;
        } else {
          _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        }
        _result.setImUserId(_tmpImUserId);
        _result.setLoginMethod(_cursor.getInt(_cursorIndexOfLoginMethod));
        _result.setLoginStatus(_cursor.getInt(_cursorIndexOfLoginStatus));
        final String _tmpLoginRiskStatus;
        if (_cursor.isNull(_cursorIndexOfLoginRiskStatus)) {
          _tmpLoginRiskStatus = null;
        } else {
          _tmpLoginRiskStatus = _cursor.getString(_cursorIndexOfLoginRiskStatus);
        }
        _result.setLoginRiskStatus(_tmpLoginRiskStatus);
        final String _tmpCancelStatus;
        if (_cursor.isNull(_cursorIndexOfCancelStatus)) {
          _tmpCancelStatus = null;
        } else {
          _tmpCancelStatus = _cursor.getString(_cursorIndexOfCancelStatus);
        }
        _result.setCancelStatus(_tmpCancelStatus);
        final String _tmpImToken;
        if (_cursor.isNull(_cursorIndexOfImToken)) {
          _tmpImToken = null;
        } else {
          _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
        }
        _result.setImToken(_tmpImToken);
        // loginTime and updateTime come back with getLong, matching the bindLong used when they
        // were written.
        _result.setLoginTime(_cursor.getLong(_cursorIndexOfLoginTime));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setWomenCertStatus(_cursor.getInt(_cursorIndexOfWomenCertStatus));
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _result.setNickName(_tmpNickName);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        _result.setUserType(_cursor.getInt(_cursorIndexOfUserType));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _result.setAge(_tmpAge);
        // The two expiry columns come back as longs, and the four status columns after them as
        // ints.
        _result.setVipExpireTime(_cursor.getLong(_cursorIndexOfVipExpireTime));
        _result.setSupVipExpireTime(_cursor.getLong(_cursorIndexOfSupVipExpireTime));
        _result.setVipStatus(_cursor.getInt(_cursorIndexOfVipStatus));
        _result.setSupVipStatus(_cursor.getInt(_cursorIndexOfSupVipStatus));
        _result.setVipYearStatus(_cursor.getInt(_cursorIndexOfVipYearStatus));
        _result.setNewUserStatus(_cursor.getInt(_cursorIndexOfNewUserStatus));
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _result.setSign(_tmpSign);
        final String _tmpCurrentProvince;
        if (_cursor.isNull(_cursorIndexOfCurrentProvince)) {
          _tmpCurrentProvince = null;
        } else {
          _tmpCurrentProvince = _cursor.getString(_cursorIndexOfCurrentProvince);
        }
        _result.setCurrentProvince(_tmpCurrentProvince);
        final String _tmpCurrentCity;
        if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
          _tmpCurrentCity = null;
        } else {
          _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
        }
        _result.setCurrentCity(_tmpCurrentCity);
        final String _tmpRsdCity;
        if (_cursor.isNull(_cursorIndexOfRsdCity)) {
          _tmpRsdCity = null;
        } else {
          _tmpRsdCity = _cursor.getString(_cursorIndexOfRsdCity);
        }
        // rsdCity is the last column applied; the entity is complete only after this point.
        _result.setRsdCity(_tmpRsdCity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released. Both steps run even when a
      // column read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserDetailInfo> getUserDetailList() {
    // Example: with rows whose loginTime is 300 (token set), 500 (token set), 700 (token NULL) and
    // 0 (token set), the result is the 500 row, then the 300 row.
    final String _sql = "select * from UserDetailInfo where token IS NOT NULL AND loginTime >0 ORDER BY loginTime desc";
    // Zero bind arguments, because the filter is written into the SQL text itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same throwing index lookups as in getUserDetailInfo, done once before the loop so
      // every row reuses the same column positions.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrueNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "trueNickName");
      final int _cursorIndexOfBlurredAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "blurAvatar");
      final int _cursorIndexOfWaterAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAvatar");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRegCompleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "regCompleteStatus");
      final int _cursorIndexOfInvisibilityState = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibilityState");
      final int _cursorIndexOfSelectVoteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "selectVoteStatus");
      final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "outDistance");
      final int _cursorIndexOfRiskTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "riskTxt");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfOnlineStatusTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatusTxt");
      final int _cursorIndexOfLogoutStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logoutStatus");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfProfessional = CursorUtil.getColumnIndexOrThrow(_cursor, "professional");
      final int _cursorIndexOfMatchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "matchScore");
      final int _cursorIndexOfMatchLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLevel");
      final int _cursorIndexOfLtgtScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ltgtScore");
      final int _cursorIndexOfPhotoEncryptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoEncryptStatus");
      final int _cursorIndexOfPhotoUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUnlockStatus");
      final int _cursorIndexOfRemainingUnlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUnlocks");
      final int _cursorIndexOfViewsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "viewsRemaining");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "joinStatus");
      final int _cursorIndexOfJoinGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGoodsType");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
      final int _cursorIndexOfSkipPrePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "skipPrePayment");
      final int _cursorIndexOfUserResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "userResourceList");
      final int _cursorIndexOfSelfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selfPhotoCount");
      final int _cursorIndexOfVisitorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorsCount");
      final int _cursorIndexOfHistoryUnlockingTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "historyUnlockingTimes");
      final int _cursorIndexOfBeUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "beUnlockCount");
      final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
      final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
      final int _cursorIndexOfLikePhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likePhotoCount");
      final int _cursorIndexOfSupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "supStatus");
      final int _cursorIndexOfWechatToken = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatToken");
      final int _cursorIndexOfHidWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hidWechat");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
      final int _cursorIndexOfHideWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "hideWechat");
      final int _cursorIndexOfMuteTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "muteTimeZone");
      final int _cursorIndexOfMuteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStatus");
      final int _cursorIndexOfOnekeyGreetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onekeyGreetNum");
      final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
      final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMethod");
      final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
      final int _cursorIndexOfLoginRiskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginRiskStatus");
      final int _cursorIndexOfCancelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelStatus");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWomenCertStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "womenCertStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfVipExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipExpireTime");
      final int _cursorIndexOfSupVipExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "supVipExpireTime");
      final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
      final int _cursorIndexOfSupVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "supVipStatus");
      final int _cursorIndexOfVipYearStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipYearStatus");
      final int _cursorIndexOfNewUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserStatus");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfCurrentProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProvince");
      final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCity");
      final int _cursorIndexOfRsdCity = CursorUtil.getColumnIndexOrThrow(_cursor, "rsdCity");
      // The list is sized up front to the cursor's row count, so adding rows does not make it
      // regrow.
      final List<UserDetailInfo> _result = new ArrayList<UserDetailInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the ORDER
      // BY order.
      while(_cursor.moveToNext()) {
        final UserDetailInfo _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // A new entity per row, built the same way as in getUserDetailInfo: userId through the
        // constructor, everything else through setters.
        _item = new UserDetailInfo(_tmpUserId);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTrueNickName;
        if (_cursor.isNull(_cursorIndexOfTrueNickName)) {
          _tmpTrueNickName = null;
        } else {
          _tmpTrueNickName = _cursor.getString(_cursorIndexOfTrueNickName);
        }
        _item.setTrueNickName(_tmpTrueNickName);
        final String _tmpBlurredAvatar;
        if (_cursor.isNull(_cursorIndexOfBlurredAvatar)) {
          _tmpBlurredAvatar = null;
        } else {
          _tmpBlurredAvatar = _cursor.getString(_cursorIndexOfBlurredAvatar);
        }
        _item.setBlurredAvatar(_tmpBlurredAvatar);
        final String _tmpWaterAvatar;
        if (_cursor.isNull(_cursorIndexOfWaterAvatar)) {
          _tmpWaterAvatar = null;
        } else {
          _tmpWaterAvatar = _cursor.getString(_cursorIndexOfWaterAvatar);
        }
        _item.setWaterAvatar(_tmpWaterAvatar);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        _item.setRegisterTime(_cursor.getLong(_cursorIndexOfRegisterTime));
        final String _tmpInviteCode;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInviteCode = null;
        } else {
          _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
        }
        _item.setInviteCode(_tmpInviteCode);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setRegCompleteStatus(_cursor.getInt(_cursorIndexOfRegCompleteStatus));
        _item.setInvisibilityState(_cursor.getInt(_cursorIndexOfInvisibilityState));
        _item.setSelectVoteStatus(_cursor.getInt(_cursorIndexOfSelectVoteStatus));
        final String _tmpOutDistance;
        if (_cursor.isNull(_cursorIndexOfOutDistance)) {
          _tmpOutDistance = null;
        } else {
          _tmpOutDistance = _cursor.getString(_cursorIndexOfOutDistance);
        }
        _item.setOutDistance(_tmpOutDistance);
        final String _tmpRiskTxt;
        if (_cursor.isNull(_cursorIndexOfRiskTxt)) {
          _tmpRiskTxt = null;
        } else {
          _tmpRiskTxt = _cursor.getString(_cursorIndexOfRiskTxt);
        }
        _item.setRiskTxt(_tmpRiskTxt);
        _item.setOnlineStatus(_cursor.getInt(_cursorIndexOfOnlineStatus));
        final String _tmpOnlineStatusTxt;
        if (_cursor.isNull(_cursorIndexOfOnlineStatusTxt)) {
          _tmpOnlineStatusTxt = null;
        } else {
          _tmpOnlineStatusTxt = _cursor.getString(_cursorIndexOfOnlineStatusTxt);
        }
        _item.setOnlineStatusTxt(_tmpOnlineStatusTxt);
        _item.setLogoutStatus(_cursor.getInt(_cursorIndexOfLogoutStatus));
        _item.setMessageStatus(_cursor.getInt(_cursorIndexOfMessageStatus));
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        _item.setLon(_tmpLon);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpProfessional;
        if (_cursor.isNull(_cursorIndexOfProfessional)) {
          _tmpProfessional = null;
        } else {
          _tmpProfessional = _cursor.getString(_cursorIndexOfProfessional);
        }
        _item.setProfessional(_tmpProfessional);
        _item.setMatchScore(_cursor.getInt(_cursorIndexOfMatchScore));
        _item.setMatchLevel(_cursor.getInt(_cursorIndexOfMatchLevel));
        _item.setLtgtScore(_cursor.getInt(_cursorIndexOfLtgtScore));
        final String _tmpPhotoEncryptStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoEncryptStatus)) {
          _tmpPhotoEncryptStatus = null;
        } else {
          _tmpPhotoEncryptStatus = _cursor.getString(_cursorIndexOfPhotoEncryptStatus);
        }
        _item.setPhotoEncryptStatus(_tmpPhotoEncryptStatus);
        final String _tmpPhotoUnlockStatus;
        if (_cursor.isNull(_cursorIndexOfPhotoUnlockStatus)) {
          _tmpPhotoUnlockStatus = null;
        } else {
          _tmpPhotoUnlockStatus = _cursor.getString(_cursorIndexOfPhotoUnlockStatus);
        }
        _item.setPhotoUnlockStatus(_tmpPhotoUnlockStatus);
        _item.setRemainingUnlocks(_cursor.getInt(_cursorIndexOfRemainingUnlocks));
        _item.setViewsRemaining(_cursor.getInt(_cursorIndexOfViewsRemaining));
        _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
        _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpJoinStatus;
        if (_cursor.isNull(_cursorIndexOfJoinStatus)) {
          _tmpJoinStatus = null;
        } else {
          _tmpJoinStatus = _cursor.getString(_cursorIndexOfJoinStatus);
        }
        _item.setJoinStatus(_tmpJoinStatus);
        final String _tmpJoinGoodsType;
        if (_cursor.isNull(_cursorIndexOfJoinGoodsType)) {
          _tmpJoinGoodsType = null;
        } else {
          _tmpJoinGoodsType = _cursor.getString(_cursorIndexOfJoinGoodsType);
        }
        _item.setJoinGoodsType(_tmpJoinGoodsType);
        final String _tmpLabelName;
        if (_cursor.isNull(_cursorIndexOfLabelName)) {
          _tmpLabelName = null;
        } else {
          _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
        }
        _item.setLabelName(_tmpLabelName);
        final String _tmpSkipPrePayment;
        if (_cursor.isNull(_cursorIndexOfSkipPrePayment)) {
          _tmpSkipPrePayment = null;
        } else {
          _tmpSkipPrePayment = _cursor.getString(_cursorIndexOfSkipPrePayment);
        }
        _item.setSkipPrePayment(_tmpSkipPrePayment);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserResourceList);
        }
        // The converter runs once per row, so a long result means one decode of the resource list
        // per user.
        _item.setUserResourceList(resourceConverter.convertToEntityProperty(_tmp));
        _item.setSelfPhotoCount(_cursor.getInt(_cursorIndexOfSelfPhotoCount));
        final String _tmpVisitorsCount;
        if (_cursor.isNull(_cursorIndexOfVisitorsCount)) {
          _tmpVisitorsCount = null;
        } else {
          _tmpVisitorsCount = _cursor.getString(_cursorIndexOfVisitorsCount);
        }
        _item.setVisitorsCount(_tmpVisitorsCount);
        final String _tmpHistoryUnlockingTimes;
        if (_cursor.isNull(_cursorIndexOfHistoryUnlockingTimes)) {
          _tmpHistoryUnlockingTimes = null;
        } else {
          _tmpHistoryUnlockingTimes = _cursor.getString(_cursorIndexOfHistoryUnlockingTimes);
        }
        _item.setHistoryUnlockingTimes(_tmpHistoryUnlockingTimes);
        _item.setBeUnlockCount(_cursor.getInt(_cursorIndexOfBeUnlockCount));
        final String _tmpFollowCount;
        if (_cursor.isNull(_cursorIndexOfFollowCount)) {
          _tmpFollowCount = null;
        } else {
          _tmpFollowCount = _cursor.getString(_cursorIndexOfFollowCount);
        }
        _item.setFollowCount(_tmpFollowCount);
        final String _tmpFansCount;
        if (_cursor.isNull(_cursorIndexOfFansCount)) {
          _tmpFansCount = null;
        } else {
          _tmpFansCount = _cursor.getString(_cursorIndexOfFansCount);
        }
        _item.setFansCount(_tmpFansCount);
        final String _tmpLikePhotoCount;
        if (_cursor.isNull(_cursorIndexOfLikePhotoCount)) {
          _tmpLikePhotoCount = null;
        } else {
          _tmpLikePhotoCount = _cursor.getString(_cursorIndexOfLikePhotoCount);
        }
        _item.setLikePhotoCount(_tmpLikePhotoCount);
        _item.setSupStatus(_cursor.getInt(_cursorIndexOfSupStatus));
        final String _tmpWechatToken;
        if (_cursor.isNull(_cursorIndexOfWechatToken)) {
          _tmpWechatToken = null;
        } else {
          _tmpWechatToken = _cursor.getString(_cursorIndexOfWechatToken);
        }
        _item.setWechatToken(_tmpWechatToken);
        _item.setHidWechat(_cursor.getInt(_cursorIndexOfHidWechat));
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        _item.setWechat(_tmpWechat);
        final String _tmpHideWechat;
        if (_cursor.isNull(_cursorIndexOfHideWechat)) {
          _tmpHideWechat = null;
        } else {
          _tmpHideWechat = _cursor.getString(_cursorIndexOfHideWechat);
        }
        _item.setHideWechat(_tmpHideWechat);
        final String _tmpMuteTimeZone;
        if (_cursor.isNull(_cursorIndexOfMuteTimeZone)) {
          _tmpMuteTimeZone = null;
        } else {
          _tmpMuteTimeZone = _cursor.getString(_cursorIndexOfMuteTimeZone);
        }
        _item.setMuteTimeZone(_tmpMuteTimeZone);
        _item.setMuteStatus(_cursor.getInt(_cursorIndexOfMuteStatus));
        _item.setOnekeyGreetNum(_cursor.getInt(_cursorIndexOfOnekeyGreetNum));
        final String _tmpImUserId;
        if (_cursor.isNull(_cursorIndexOfImUserId)) {
          _tmpImUserId = null;
        } else {
          _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        }
        _item.setImUserId(_tmpImUserId);
        _item.setLoginMethod(_cursor.getInt(_cursorIndexOfLoginMethod));
        _item.setLoginStatus(_cursor.getInt(_cursorIndexOfLoginStatus));
        final String _tmpLoginRiskStatus;
        if (_cursor.isNull(_cursorIndexOfLoginRiskStatus)) {
          _tmpLoginRiskStatus = null;
        } else {
          _tmpLoginRiskStatus = _cursor.getString(_cursorIndexOfLoginRiskStatus);
        }
        _item.setLoginRiskStatus(_tmpLoginRiskStatus);
        final String _tmpCancelStatus;
        if (_cursor.isNull(_cursorIndexOfCancelStatus)) {
          _tmpCancelStatus = null;
        } else {
          _tmpCancelStatus = _cursor.getString(_cursorIndexOfCancelStatus);
        }
        _item.setCancelStatus(_tmpCancelStatus);
        final String _tmpImToken;
        if (_cursor.isNull(_cursorIndexOfImToken)) {
          _tmpImToken = null;
        } else {
          _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
        }
        _item.setImToken(_tmpImToken);
        _item.setLoginTime(_cursor.getLong(_cursorIndexOfLoginTime));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setWomenCertStatus(_cursor.getInt(_cursorIndexOfWomenCertStatus));
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        _item.setUserType(_cursor.getInt(_cursorIndexOfUserType));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        _item.setVipExpireTime(_cursor.getLong(_cursorIndexOfVipExpireTime));
        _item.setSupVipExpireTime(_cursor.getLong(_cursorIndexOfSupVipExpireTime));
        _item.setVipStatus(_cursor.getInt(_cursorIndexOfVipStatus));
        _item.setSupVipStatus(_cursor.getInt(_cursorIndexOfSupVipStatus));
        _item.setVipYearStatus(_cursor.getInt(_cursorIndexOfVipYearStatus));
        _item.setNewUserStatus(_cursor.getInt(_cursorIndexOfNewUserStatus));
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _item.setSign(_tmpSign);
        final String _tmpCurrentProvince;
        if (_cursor.isNull(_cursorIndexOfCurrentProvince)) {
          _tmpCurrentProvince = null;
        } else {
          _tmpCurrentProvince = _cursor.getString(_cursorIndexOfCurrentProvince);
        }
        _item.setCurrentProvince(_tmpCurrentProvince);
        final String _tmpCurrentCity;
        if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
          _tmpCurrentCity = null;
        } else {
          _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
        }
        _item.setCurrentCity(_tmpCurrentCity);
        final String _tmpRsdCity;
        if (_cursor.isNull(_cursorIndexOfRsdCity)) {
          _tmpRsdCity = null;
        } else {
          _tmpRsdCity = _cursor.getString(_cursorIndexOfRsdCity);
        }
        _item.setRsdCity(_tmpRsdCity);
        // Rows are added in cursor order, so the list keeps the descending loginTime order from
        // the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Only the statement acquired in this method is released here. The doQuery/doFind methods
      // below receive their query from the caller and release nothing.
      _statement.release();
    }
  }

  @Override
  public List<UserDetailInfo> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized to the row count, as in getUserDetailList. A query with no rows gives an empty list.
      final List<UserDetailInfo> _result = new ArrayList<UserDetailInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailInfo _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserDetailInfo> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserDetailInfo> _result = new ArrayList<UserDetailInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailInfo _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserDetailInfo> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserDetailInfo> _result = new ArrayList<UserDetailInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDetailInfo _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public UserDetailInfo doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UserDetailInfo _result;
      if (_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column index 0 is read whatever its name, so the result depends on what the caller's SQL
        // puts first.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // The following delegate to the default implementations of the Kotlin interface.
  @Override
  public int deleteAll() {
    // Only this instance is passed, so whatever the default implementation does is carried out
    // through this object's members.
    return IBaseDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public List<UserDetailInfo> findAll() {
    return IBaseDao.DefaultImpls.findAll(this);
  }

  @Override
  public UserDetailInfo find(final long id) {
    // The long id and this instance are forwarded unchanged; no lookup happens in this method.
    return IBaseDao.DefaultImpls.find(this, id);
  }

  @Override
  public int deleteByParams(final String params, final String value) {
    return IBaseDao.DefaultImpls.deleteByParams(this, params, value);
  }

  @Override
  public List<UserDetailInfo> doQueryByLimit(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByLimit(this, string, limit, offset);
  }

  @Override
  public List<UserDetailInfo> doQueryByOrder(final String[] string, final int limit, final int offset) {
    return IBaseDao.DefaultImpls.doQueryByOrder(this, string, limit, offset);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: no converter class has to be supplied from outside, because the one
    // converter this class uses is created as a field of its own.
    return Collections.emptyList();
  }

  // Builds one entity from the cursor's current row without moving the cursor, so callers position
  // it first. A column that is not found gives index -1; the matching setter is then skipped and
  // the field keeps the value the constructor gave it. For example, a query returning only id and
  // nickName yields an entity with just those two fields set and a null userId.
  private UserDetailInfo entityFromCursor(final Cursor cursor) {
    final UserDetailInfo _entity;
    // Indices are looked up by name on every call because this helper is called once per row and
    // receives only the cursor. Unlike the throwing lookups above, a missing name returns -1 here
    // instead of raising an error.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTrueNickName = CursorUtil.getColumnIndex(cursor, "trueNickName");
    final int _cursorIndexOfBlurredAvatar = CursorUtil.getColumnIndex(cursor, "blurAvatar");
    final int _cursorIndexOfWaterAvatar = CursorUtil.getColumnIndex(cursor, "waterAvatar");
    final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(cursor, "mobile");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "password");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndex(cursor, "token");
    final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndex(cursor, "registerTime");
    final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndex(cursor, "inviteCode");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfRegCompleteStatus = CursorUtil.getColumnIndex(cursor, "regCompleteStatus");
    final int _cursorIndexOfInvisibilityState = CursorUtil.getColumnIndex(cursor, "invisibilityState");
    final int _cursorIndexOfSelectVoteStatus = CursorUtil.getColumnIndex(cursor, "selectVoteStatus");
    final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndex(cursor, "outDistance");
    final int _cursorIndexOfRiskTxt = CursorUtil.getColumnIndex(cursor, "riskTxt");
    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndex(cursor, "onlineStatus");
    final int _cursorIndexOfOnlineStatusTxt = CursorUtil.getColumnIndex(cursor, "onlineStatusTxt");
    final int _cursorIndexOfLogoutStatus = CursorUtil.getColumnIndex(cursor, "logoutStatus");
    final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndex(cursor, "messageStatus");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndex(cursor, "lon");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(cursor, "height");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
    final int _cursorIndexOfProfessional = CursorUtil.getColumnIndex(cursor, "professional");
    final int _cursorIndexOfMatchScore = CursorUtil.getColumnIndex(cursor, "matchScore");
    final int _cursorIndexOfMatchLevel = CursorUtil.getColumnIndex(cursor, "matchLevel");
    final int _cursorIndexOfLtgtScore = CursorUtil.getColumnIndex(cursor, "ltgtScore");
    final int _cursorIndexOfPhotoEncryptStatus = CursorUtil.getColumnIndex(cursor, "photoEncryptStatus");
    final int _cursorIndexOfPhotoUnlockStatus = CursorUtil.getColumnIndex(cursor, "photoUnlockStatus");
    final int _cursorIndexOfRemainingUnlocks = CursorUtil.getColumnIndex(cursor, "remainingUnlocks");
    final int _cursorIndexOfViewsRemaining = CursorUtil.getColumnIndex(cursor, "viewsRemaining");
    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndex(cursor, "viewCount");
    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndex(cursor, "deviceType");
    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndex(cursor, "deviceName");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfJoinStatus = CursorUtil.getColumnIndex(cursor, "joinStatus");
    final int _cursorIndexOfJoinGoodsType = CursorUtil.getColumnIndex(cursor, "joinGoodsType");
    final int _cursorIndexOfLabelName = CursorUtil.getColumnIndex(cursor, "labelName");
    final int _cursorIndexOfSkipPrePayment = CursorUtil.getColumnIndex(cursor, "skipPrePayment");
    final int _cursorIndexOfUserResourceList = CursorUtil.getColumnIndex(cursor, "userResourceList");
    final int _cursorIndexOfSelfPhotoCount = CursorUtil.getColumnIndex(cursor, "selfPhotoCount");
    final int _cursorIndexOfVisitorsCount = CursorUtil.getColumnIndex(cursor, "visitorsCount");
    final int _cursorIndexOfHistoryUnlockingTimes = CursorUtil.getColumnIndex(cursor, "historyUnlockingTimes");
    final int _cursorIndexOfBeUnlockCount = CursorUtil.getColumnIndex(cursor, "beUnlockCount");
    final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndex(cursor, "followCount");
    final int _cursorIndexOfFansCount = CursorUtil.getColumnIndex(cursor, "fansCount");
    final int _cursorIndexOfLikePhotoCount = CursorUtil.getColumnIndex(cursor, "likePhotoCount");
    final int _cursorIndexOfSupStatus = CursorUtil.getColumnIndex(cursor, "supStatus");
    final int _cursorIndexOfWechatToken = CursorUtil.getColumnIndex(cursor, "wechatToken");
    final int _cursorIndexOfHidWechat = CursorUtil.getColumnIndex(cursor, "hidWechat");
    final int _cursorIndexOfWechat = CursorUtil.getColumnIndex(cursor, "wechat");
    final int _cursorIndexOfHideWechat = CursorUtil.getColumnIndex(cursor, "hideWechat");
    final int _cursorIndexOfMuteTimeZone = CursorUtil.getColumnIndex(cursor, "muteTimeZone");
    final int _cursorIndexOfMuteStatus = CursorUtil.getColumnIndex(cursor, "muteStatus");
    final int _cursorIndexOfOnekeyGreetNum = CursorUtil.getColumnIndex(cursor, "onekeyGreetNum");
    final int _cursorIndexOfImUserId = CursorUtil.getColumnIndex(cursor, "imUserId");
    final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndex(cursor, "loginMethod");
    final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndex(cursor, "loginStatus");
    final int _cursorIndexOfLoginRiskStatus = CursorUtil.getColumnIndex(cursor, "loginRiskStatus");
    final int _cursorIndexOfCancelStatus = CursorUtil.getColumnIndex(cursor, "cancelStatus");
    final int _cursorIndexOfImToken = CursorUtil.getColumnIndex(cursor, "imToken");
    final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndex(cursor, "loginTime");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    final int _cursorIndexOfWomenCertStatus = CursorUtil.getColumnIndex(cursor, "womenCertStatus");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfNickName = CursorUtil.getColumnIndex(cursor, "nickName");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "avatar");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndex(cursor, "userType");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(cursor, "gender");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndex(cursor, "age");
    final int _cursorIndexOfVipExpireTime = CursorUtil.getColumnIndex(cursor, "vipExpireTime");
    final int _cursorIndexOfSupVipExpireTime = CursorUtil.getColumnIndex(cursor, "supVipExpireTime");
    final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndex(cursor, "vipStatus");
    final int _cursorIndexOfSupVipStatus = CursorUtil.getColumnIndex(cursor, "supVipStatus");
    final int _cursorIndexOfVipYearStatus = CursorUtil.getColumnIndex(cursor, "vipYearStatus");
    final int _cursorIndexOfNewUserStatus = CursorUtil.getColumnIndex(cursor, "newUserStatus");
    final int _cursorIndexOfSign = CursorUtil.getColumnIndex(cursor, "sign");
    final int _cursorIndexOfCurrentProvince = CursorUtil.getColumnIndex(cursor, "currentProvince");
    final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndex(cursor, "currentCity");
    final int _cursorIndexOfRsdCity = CursorUtil.getColumnIndex(cursor, "rsdCity");
    final String _tmpUserId;
    // Both cases go into one condition because the constructor runs whatever the columns are: a
    // missing column and a NULL value both produce null.
    if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    _entity = new UserDetailInfo(_tmpUserId);
    // From here on, each field is set only when its column is present. The presence check comes
    // first, so isNull and the getters never receive index -1.
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfTrueNickName != -1) {
      final String _tmpTrueNickName;
      if (cursor.isNull(_cursorIndexOfTrueNickName)) {
        _tmpTrueNickName = null;
      } else {
        _tmpTrueNickName = cursor.getString(_cursorIndexOfTrueNickName);
      }
      _entity.setTrueNickName(_tmpTrueNickName);
    }
    if (_cursorIndexOfBlurredAvatar != -1) {
      final String _tmpBlurredAvatar;
      if (cursor.isNull(_cursorIndexOfBlurredAvatar)) {
        _tmpBlurredAvatar = null;
      } else {
        _tmpBlurredAvatar = cursor.getString(_cursorIndexOfBlurredAvatar);
      }
      _entity.setBlurredAvatar(_tmpBlurredAvatar);
    }
    if (_cursorIndexOfWaterAvatar != -1) {
      final String _tmpWaterAvatar;
      if (cursor.isNull(_cursorIndexOfWaterAvatar)) {
        _tmpWaterAvatar = null;
      } else {
        _tmpWaterAvatar = cursor.getString(_cursorIndexOfWaterAvatar);
      }
      _entity.setWaterAvatar(_tmpWaterAvatar);
    }
    if (_cursorIndexOfMobile != -1) {
      final String _tmpMobile;
      if (cursor.isNull(_cursorIndexOfMobile)) {
        _tmpMobile = null;
      } else {
        _tmpMobile = cursor.getString(_cursorIndexOfMobile);
      }
      _entity.setMobile(_tmpMobile);
    }
    if (_cursorIndexOfPassword != -1) {
      final String _tmpPassword;
      if (cursor.isNull(_cursorIndexOfPassword)) {
        _tmpPassword = null;
      } else {
        _tmpPassword = cursor.getString(_cursorIndexOfPassword);
      }
      _entity.setPassword(_tmpPassword);
    }
    // token is applied only if the caller's query selected it; otherwise it keeps the constructor
    // default, which can differ from what is stored.
    if (_cursorIndexOfToken != -1) {
      final String _tmpToken;
      if (cursor.isNull(_cursorIndexOfToken)) {
        _tmpToken = null;
      } else {
        _tmpToken = cursor.getString(_cursorIndexOfToken);
      }
      _entity.setToken(_tmpToken);
    }
    // Numeric fields need only the presence check. A present but NULL column still reads as 0 on
    // Android's SQLite cursor.
    if (_cursorIndexOfRegisterTime != -1) {
      _entity.setRegisterTime(cursor.getLong(_cursorIndexOfRegisterTime));
    }
    if (_cursorIndexOfInviteCode != -1) {
      final String _tmpInviteCode;
      if (cursor.isNull(_cursorIndexOfInviteCode)) {
        _tmpInviteCode = null;
      } else {
        _tmpInviteCode = cursor.getString(_cursorIndexOfInviteCode);
      }
      _entity.setInviteCode(_tmpInviteCode);
    }
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfRegCompleteStatus != -1) {
      _entity.setRegCompleteStatus(cursor.getInt(_cursorIndexOfRegCompleteStatus));
    }
    if (_cursorIndexOfInvisibilityState != -1) {
      _entity.setInvisibilityState(cursor.getInt(_cursorIndexOfInvisibilityState));
    }
    if (_cursorIndexOfSelectVoteStatus != -1) {
      _entity.setSelectVoteStatus(cursor.getInt(_cursorIndexOfSelectVoteStatus));
    }
    if (_cursorIndexOfOutDistance != -1) {
      final String _tmpOutDistance;
      if (cursor.isNull(_cursorIndexOfOutDistance)) {
        _tmpOutDistance = null;
      } else {
        _tmpOutDistance = cursor.getString(_cursorIndexOfOutDistance);
      }
      _entity.setOutDistance(_tmpOutDistance);
    }
    if (_cursorIndexOfRiskTxt != -1) {
      final String _tmpRiskTxt;
      if (cursor.isNull(_cursorIndexOfRiskTxt)) {
        _tmpRiskTxt = null;
      } else {
        _tmpRiskTxt = cursor.getString(_cursorIndexOfRiskTxt);
      }
      _entity.setRiskTxt(_tmpRiskTxt);
    }
    if (_cursorIndexOfOnlineStatus != -1) {
      _entity.setOnlineStatus(cursor.getInt(_cursorIndexOfOnlineStatus));
    }
    if (_cursorIndexOfOnlineStatusTxt != -1) {
      final String _tmpOnlineStatusTxt;
      if (cursor.isNull(_cursorIndexOfOnlineStatusTxt)) {
        _tmpOnlineStatusTxt = null;
      } else {
        _tmpOnlineStatusTxt = cursor.getString(_cursorIndexOfOnlineStatusTxt);
      }
      _entity.setOnlineStatusTxt(_tmpOnlineStatusTxt);
    }
    if (_cursorIndexOfLogoutStatus != -1) {
      _entity.setLogoutStatus(cursor.getInt(_cursorIndexOfLogoutStatus));
    }
    if (_cursorIndexOfMessageStatus != -1) {
      _entity.setMessageStatus(cursor.getInt(_cursorIndexOfMessageStatus));
    }
    if (_cursorIndexOfLon != -1) {
      final String _tmpLon;
      if (cursor.isNull(_cursorIndexOfLon)) {
        _tmpLon = null;
      } else {
        _tmpLon = cursor.getString(_cursorIndexOfLon);
      }
      _entity.setLon(_tmpLon);
    }
    if (_cursorIndexOfLat != -1) {
      final String _tmpLat;
      if (cursor.isNull(_cursorIndexOfLat)) {
        _tmpLat = null;
      } else {
        _tmpLat = cursor.getString(_cursorIndexOfLat);
      }
      _entity.setLat(_tmpLat);
    }
    if (_cursorIndexOfHeight != -1) {
      final String _tmpHeight;
      if (cursor.isNull(_cursorIndexOfHeight)) {
        _tmpHeight = null;
      } else {
        _tmpHeight = cursor.getString(_cursorIndexOfHeight);
      }
      _entity.setHeight(_tmpHeight);
    }
    if (_cursorIndexOfWeight != -1) {
      final String _tmpWeight;
      if (cursor.isNull(_cursorIndexOfWeight)) {
        _tmpWeight = null;
      } else {
        _tmpWeight = cursor.getString(_cursorIndexOfWeight);
      }
      _entity.setWeight(_tmpWeight);
    }
    if (_cursorIndexOfProfessional != -1) {
      final String _tmpProfessional;
      if (cursor.isNull(_cursorIndexOfProfessional)) {
        _tmpProfessional = null;
      } else {
        _tmpProfessional = cursor.getString(_cursorIndexOfProfessional);
      }
      _entity.setProfessional(_tmpProfessional);
    }
    if (_cursorIndexOfMatchScore != -1) {
      _entity.setMatchScore(cursor.getInt(_cursorIndexOfMatchScore));
    }
    if (_cursorIndexOfMatchLevel != -1) {
      _entity.setMatchLevel(cursor.getInt(_cursorIndexOfMatchLevel));
    }
    if (_cursorIndexOfLtgtScore != -1) {
      _entity.setLtgtScore(cursor.getInt(_cursorIndexOfLtgtScore));
    }
    if (_cursorIndexOfPhotoEncryptStatus != -1) {
      final String _tmpPhotoEncryptStatus;
      if (cursor.isNull(_cursorIndexOfPhotoEncryptStatus)) {
        _tmpPhotoEncryptStatus = null;
      } else {
        _tmpPhotoEncryptStatus = cursor.getString(_cursorIndexOfPhotoEncryptStatus);
      }
      _entity.setPhotoEncryptStatus(_tmpPhotoEncryptStatus);
    }
    if (_cursorIndexOfPhotoUnlockStatus != -1) {
      final String _tmpPhotoUnlockStatus;
      if (cursor.isNull(_cursorIndexOfPhotoUnlockStatus)) {
        _tmpPhotoUnlockStatus = null;
      } else {
        _tmpPhotoUnlockStatus = cursor.getString(_cursorIndexOfPhotoUnlockStatus);
      }
      _entity.setPhotoUnlockStatus(_tmpPhotoUnlockStatus);
    }
    if (_cursorIndexOfRemainingUnlocks != -1) {
      _entity.setRemainingUnlocks(cursor.getInt(_cursorIndexOfRemainingUnlocks));
    }
    if (_cursorIndexOfViewsRemaining != -1) {
      _entity.setViewsRemaining(cursor.getInt(_cursorIndexOfViewsRemaining));
    }
    if (_cursorIndexOfViewCount != -1) {
      _entity.setViewCount(cursor.getInt(_cursorIndexOfViewCount));
    }
    if (_cursorIndexOfDeviceType != -1) {
      _entity.setDeviceType(cursor.getInt(_cursorIndexOfDeviceType));
    }
    if (_cursorIndexOfDeviceName != -1) {
      final String _tmpDeviceName;
      if (cursor.isNull(_cursorIndexOfDeviceName)) {
        _tmpDeviceName = null;
      } else {
        _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
      }
      _entity.setDeviceName(_tmpDeviceName);
    }
    if (_cursorIndexOfChannelId != -1) {
      final String _tmpChannelId;
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _entity.setChannelId(_tmpChannelId);
    }
    if (_cursorIndexOfJoinStatus != -1) {
      final String _tmpJoinStatus;
      if (cursor.isNull(_cursorIndexOfJoinStatus)) {
        _tmpJoinStatus = null;
      } else {
        _tmpJoinStatus = cursor.getString(_cursorIndexOfJoinStatus);
      }
      _entity.setJoinStatus(_tmpJoinStatus);
    }
    if (_cursorIndexOfJoinGoodsType != -1) {
      final String _tmpJoinGoodsType;
      if (cursor.isNull(_cursorIndexOfJoinGoodsType)) {
        _tmpJoinGoodsType = null;
      } else {
        _tmpJoinGoodsType = cursor.getString(_cursorIndexOfJoinGoodsType);
      }
      _entity.setJoinGoodsType(_tmpJoinGoodsType);
    }
    if (_cursorIndexOfLabelName != -1) {
      final String _tmpLabelName;
      if (cursor.isNull(_cursorIndexOfLabelName)) {
        _tmpLabelName = null;
      } else {
        _tmpLabelName = cursor.getString(_cursorIndexOfLabelName);
      }
      _entity.setLabelName(_tmpLabelName);
    }
    if (_cursorIndexOfSkipPrePayment != -1) {
      final String _tmpSkipPrePayment;
      if (cursor.isNull(_cursorIndexOfSkipPrePayment)) {
        _tmpSkipPrePayment = null;
      } else {
        _tmpSkipPrePayment = cursor.getString(_cursorIndexOfSkipPrePayment);
      }
      _entity.setSkipPrePayment(_tmpSkipPrePayment);
    }
    // The converter runs only when the column is present. A query that leaves out userResourceList
    // never calls convertToEntityProperty, and the list keeps its constructor default.
    if (_cursorIndexOfUserResourceList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUserResourceList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUserResourceList);
      }
      _entity.setUserResourceList(resourceConverter.convertToEntityProperty(_tmp));
    }
    if (_cursorIndexOfSelfPhotoCount != -1) {
      _entity.setSelfPhotoCount(cursor.getInt(_cursorIndexOfSelfPhotoCount));
    }
    if (_cursorIndexOfVisitorsCount != -1) {
      final String _tmpVisitorsCount;
      if (cursor.isNull(_cursorIndexOfVisitorsCount)) {
        _tmpVisitorsCount = null;
      } else {
        _tmpVisitorsCount = cursor.getString(_cursorIndexOfVisitorsCount);
      }
      _entity.setVisitorsCount(_tmpVisitorsCount);
    }
    if (_cursorIndexOfHistoryUnlockingTimes != -1) {
      final String _tmpHistoryUnlockingTimes;
      if (cursor.isNull(_cursorIndexOfHistoryUnlockingTimes)) {
        _tmpHistoryUnlockingTimes = null;
      } else {
        _tmpHistoryUnlockingTimes = cursor.getString(_cursorIndexOfHistoryUnlockingTimes);
      }
      _entity.setHistoryUnlockingTimes(_tmpHistoryUnlockingTimes);
    }
    if (_cursorIndexOfBeUnlockCount != -1) {
      _entity.setBeUnlockCount(cursor.getInt(_cursorIndexOfBeUnlockCount));
    }
    if (_cursorIndexOfFollowCount != -1) {
      final String _tmpFollowCount;
      if (cursor.isNull(_cursorIndexOfFollowCount)) {
        _tmpFollowCount = null;
      } else {
        _tmpFollowCount = cursor.getString(_cursorIndexOfFollowCount);
      }
      _entity.setFollowCount(_tmpFollowCount);
    }
    if (_cursorIndexOfFansCount != -1) {
      final String _tmpFansCount;
      if (cursor.isNull(_cursorIndexOfFansCount)) {
        _tmpFansCount = null;
      } else {
        _tmpFansCount = cursor.getString(_cursorIndexOfFansCount);
      }
      _entity.setFansCount(_tmpFansCount);
    }
    if (_cursorIndexOfLikePhotoCount != -1) {
      final String _tmpLikePhotoCount;
      if (cursor.isNull(_cursorIndexOfLikePhotoCount)) {
        _tmpLikePhotoCount = null;
      } else {
        _tmpLikePhotoCount = cursor.getString(_cursorIndexOfLikePhotoCount);
      }
      _entity.setLikePhotoCount(_tmpLikePhotoCount);
    }
    if (_cursorIndexOfSupStatus != -1) {
      _entity.setSupStatus(cursor.getInt(_cursorIndexOfSupStatus));
    }
    if (_cursorIndexOfWechatToken != -1) {
      final String _tmpWechatToken;
      if (cursor.isNull(_cursorIndexOfWechatToken)) {
        _tmpWechatToken = null;
      } else {
        _tmpWechatToken = cursor.getString(_cursorIndexOfWechatToken);
      }
      _entity.setWechatToken(_tmpWechatToken);
    }
    // hidWechat is read with getInt only when present, separately from the text column hideWechat
    // handled just after it.
    if (_cursorIndexOfHidWechat != -1) {
      _entity.setHidWechat(cursor.getInt(_cursorIndexOfHidWechat));
    }
    if (_cursorIndexOfWechat != -1) {
      final String _tmpWechat;
      if (cursor.isNull(_cursorIndexOfWechat)) {
        _tmpWechat = null;
      } else {
        _tmpWechat = cursor.getString(_cursorIndexOfWechat);
      }
      _entity.setWechat(_tmpWechat);
    }
    if (_cursorIndexOfHideWechat != -1) {
      final String _tmpHideWechat;
      if (cursor.isNull(_cursorIndexOfHideWechat)) {
        _tmpHideWechat = null;
      } else {
        _tmpHideWechat = cursor.getString(_cursorIndexOfHideWechat);
      }
      _entity.setHideWechat(_tmpHideWechat);
    }
    if (_cursorIndexOfMuteTimeZone != -1) {
      final String _tmpMuteTimeZone;
      if (cursor.isNull(_cursorIndexOfMuteTimeZone)) {
        _tmpMuteTimeZone = null;
      } else {
        _tmpMuteTimeZone = cursor.getString(_cursorIndexOfMuteTimeZone);
      }
      _entity.setMuteTimeZone(_tmpMuteTimeZone);
    }
    if (_cursorIndexOfMuteStatus != -1) {
      _entity.setMuteStatus(cursor.getInt(_cursorIndexOfMuteStatus));
    }
    if (_cursorIndexOfOnekeyGreetNum != -1) {
      _entity.setOnekeyGreetNum(cursor.getInt(_cursorIndexOfOnekeyGreetNum));
    }
    if (_cursorIndexOfImUserId != -1) {
      final String _tmpImUserId;
      if (cursor.isNull(_cursorIndexOfImUserId)) {
        _tmpImUserId = null;
      } else {
        _tmpImUserId = cursor.getString(_cursorIndexOfImUserId);
      }
      _entity.setImUserId(_tmpImUserId);
    }
    if (_cursorIndexOfLoginMethod != -1) {
      _entity.setLoginMethod(cursor.getInt(_cursorIndexOfLoginMethod));
    }
    if (_cursorIndexOfLoginStatus != -1) {
      _entity.setLoginStatus(cursor.getInt(_cursorIndexOfLoginStatus));
    }
    if (_cursorIndexOfLoginRiskStatus != -1) {
      final String _tmpLoginRiskStatus;
      if (cursor.isNull(_cursorIndexOfLoginRiskStatus)) {
        _tmpLoginRiskStatus = null;
      } else {
        _tmpLoginRiskStatus = cursor.getString(_cursorIndexOfLoginRiskStatus);
      }
      _entity.setLoginRiskStatus(_tmpLoginRiskStatus);
    }
    if (_cursorIndexOfCancelStatus != -1) {
      final String _tmpCancelStatus;
      if (cursor.isNull(_cursorIndexOfCancelStatus)) {
        _tmpCancelStatus = null;
      } else {
        _tmpCancelStatus = cursor.getString(_cursorIndexOfCancelStatus);
      }
      _entity.setCancelStatus(_tmpCancelStatus);
    }
    if (_cursorIndexOfImToken != -1) {
      final String _tmpImToken;
      if (cursor.isNull(_cursorIndexOfImToken)) {
        _tmpImToken = null;
      } else {
        _tmpImToken = cursor.getString(_cursorIndexOfImToken);
      }
      _entity.setImToken(_tmpImToken);
    }
    // loginTime and updateTime are set only if selected, so an entity mapped from a partial query
    // can show 0 for times that are non-zero in the table.
    if (_cursorIndexOfLoginTime != -1) {
      _entity.setLoginTime(cursor.getLong(_cursorIndexOfLoginTime));
    }
    if (_cursorIndexOfUpdateTime != -1) {
      _entity.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
    }
    if (_cursorIndexOfWomenCertStatus != -1) {
      _entity.setWomenCertStatus(cursor.getInt(_cursorIndexOfWomenCertStatus));
    }
    if (_cursorIndexOfNickName != -1) {
      final String _tmpNickName;
      if (cursor.isNull(_cursorIndexOfNickName)) {
        _tmpNickName = null;
      } else {
        _tmpNickName = cursor.getString(_cursorIndexOfNickName);
      }
      _entity.setNickName(_tmpNickName);
    }
    if (_cursorIndexOfAvatar != -1) {
      final String _tmpAvatar;
      if (cursor.isNull(_cursorIndexOfAvatar)) {
        _tmpAvatar = null;
      } else {
        _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
      }
      _entity.setAvatar(_tmpAvatar);
    }
    if (_cursorIndexOfUserType != -1) {
      _entity.setUserType(cursor.getInt(_cursorIndexOfUserType));
    }
    if (_cursorIndexOfGender != -1) {
      _entity.setGender(cursor.getInt(_cursorIndexOfGender));
    }
    if (_cursorIndexOfAge != -1) {
      final String _tmpAge;
      if (cursor.isNull(_cursorIndexOfAge)) {
        _tmpAge = null;
      } else {
        _tmpAge = cursor.getString(_cursorIndexOfAge);
      }
      _entity.setAge(_tmpAge);
    }
    // The expiry times follow the same present-only rule and are read as longs.
    if (_cursorIndexOfVipExpireTime != -1) {
      _entity.setVipExpireTime(cursor.getLong(_cursorIndexOfVipExpireTime));
    }
    if (_cursorIndexOfSupVipExpireTime != -1) {
      _entity.setSupVipExpireTime(cursor.getLong(_cursorIndexOfSupVipExpireTime));
    }
    if (_cursorIndexOfVipStatus != -1) {
      _entity.setVipStatus(cursor.getInt(_cursorIndexOfVipStatus));
    }
    if (_cursorIndexOfSupVipStatus != -1) {
      _entity.setSupVipStatus(cursor.getInt(_cursorIndexOfSupVipStatus));
    }
    if (_cursorIndexOfVipYearStatus != -1) {
      _entity.setVipYearStatus(cursor.getInt(_cursorIndexOfVipYearStatus));
    }
    if (_cursorIndexOfNewUserStatus != -1) {
      _entity.setNewUserStatus(cursor.getInt(_cursorIndexOfNewUserStatus));
    }
    if (_cursorIndexOfSign != -1) {
      final String _tmpSign;
      if (cursor.isNull(_cursorIndexOfSign)) {
        _tmpSign = null;
      } else {
        _tmpSign = cursor.getString(_cursorIndexOfSign);
      }
      _entity.setSign(_tmpSign);
    }
    if (_cursorIndexOfCurrentProvince != -1) {
      final String _tmpCurrentProvince;
      if (cursor.isNull(_cursorIndexOfCurrentProvince)) {
        _tmpCurrentProvince = null;
      } else {
        _tmpCurrentProvince = cursor.getString(_cursorIndexOfCurrentProvince);
      }
      _entity.setCurrentProvince(_tmpCurrentProvince);
    }
    if (_cursorIndexOfCurrentCity != -1) {
      final String _tmpCurrentCity;
      if (cursor.isNull(_cursorIndexOfCurrentCity)) {
        _tmpCurrentCity = null;
      } else {
        _tmpCurrentCity = cursor.getString(_cursorIndexOfCurrentCity);
      }
      _entity.setCurrentCity(_tmpCurrentCity);
    }
    // rsdCity is the last optional column; after it, every field the query supplied has been
    // copied.
    if (_cursorIndexOfRsdCity != -1) {
      final String _tmpRsdCity;
      if (cursor.isNull(_cursorIndexOfRsdCity)) {
        _tmpRsdCity = null;
      } else {
        _tmpRsdCity = cursor.getString(_cursorIndexOfRsdCity);
      }
      _entity.setRsdCity(_tmpRsdCity);
    }
    // The entity may be only partly filled. Passing it to update writes every column, so fields
    // the query left out would be written back as their defaults.
    return _entity;
  }
}
