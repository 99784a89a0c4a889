/*
 * Saves entities through the Room DAOs of MyRoomDatabase and reads them back, checking ordering,
 * filtering, replacement of rows with the same key, and rows removed along with their parent.
 * Every test uses the one instance from getInstance, so openAndEmpty clears the parent tables
 * first and relies on child rows being removed with them. The helpers build entities that set only
 * the fields a test checks.
 */
package com.belnetec.db.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.city.ProvinceTable;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.unread.UnReadInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The app's Room database: what the jobs store and read back. */
@RunWith(RobolectricTestRunner.class)
public class MyRoomDatabaseTest {

    private MyRoomDatabase db;

    @Before
    public void openAndEmpty() {
        // getInstance hands back the same instance across tests in this JVM, so rows from an
        // earlier test would still be here without the deletes below.
        db = MyRoomDatabase.getInstance(ApplicationProvider.getApplicationContext());
        // users first: the per-user tables go with them (foreign keys, on delete cascade)
        db.getUserDao().deleteAll();
        // Provinces and emoji groups have no user parent, so they are cleared on their own; emoji
        // rows are expected to go with their group, as the emoji test checks.
        db.provinceTableDao().deleteAll();
        db.getEmojiGroupDao().deleteAll();
    }

    /**
     * The nickname is derived from the id, so "100" is stored with "nick 100". A lookup can then
     * show that the stored row came back, not just the key.
     */
    private UserDetailInfo saveUser(String userId, String token, long loginTime) {
        UserDetailInfo user = new UserDetailInfo(userId);
        user.setToken(token);
        user.setLoginTime(loginTime);
        user.setNickName("nick " + userId);
        db.getUserDao().insert(user);
        return user;
    }

    @Test
    public void loggedInUserIsFoundAgainAndLatestLoginComesFirst() {
        saveUser("100", "token-a", 1_000L);
        saveUser("200", "token-b", 2_000L);
        // The third user has no token. The test expects getUserDetailList to return only the two
        // users with a token, ordered by loginTime descending: 2_000 ("200") before 1_000 ("100").
        saveUser("300", null, 3_000L);

        assertEquals("nick 100", db.getUserDao().getUserDetailInfo("100").getNickName());
        List<UserDetailInfo> logins = db.getUserDao().getUserDetailList();
        assertEquals(2, logins.size());
        assertEquals("200", logins.get(0).getUserId());
        assertEquals("token-b", logins.get(0).getToken());
    }

    @Test
    public void unreadCountsAreKeptOnePerUser() {
        saveUser("100", "token", 1L);
        Gson gson = new Gson();
        UnReadInfo first = new UnReadInfo();
        first.setUserId("100");
        // Gson maps the JSON keys onto UnRead, so new_be_view_count is read back through
        // getNewBeViewCount.
        first.setUnRead(gson.fromJson("{\"new_be_view_count\":3}", UnReadInfo.UnRead.class));
        db.getUnReadDao().insert(first);
        UnReadInfo second = new UnReadInfo();
        second.setUserId("100");
        second.setUnRead(gson.fromJson("{\"new_be_view_count\":5,\"new_user_count\":1}", UnReadInfo.UnRead.class));
        // The second row has the same userId. The test reads back 5 and 1 and finds one row in
        // total, so this insert replaces the first row instead of adding a second one.
        db.getUnReadDao().insert(second);

        UnReadInfo stored = db.getUnReadDao().getUnRead("100");
        assertEquals(Integer.valueOf(5), stored.getUnRead().getNewBeViewCount());
        assertEquals(Integer.valueOf(1), stored.getUnRead().getNewUserCount());
        assertEquals(1, db.getUnReadDao().findAll().size());

        // After the user row is deleted, getUnRead returns null. The test therefore depends on the
        // delete reaching the unread table.
        db.getUserDao().delete(db.getUserDao().getUserDetailInfo("100"));
        assertNull(db.getUnReadDao().getUnRead("100"));
    }

    @Test
    public void unlockRelationIsFoundByBothUserIdsAndExpiresByUpdateTime() {
        saveUser("100", "token", 1L);
        UnlockRelated relation = new UnlockRelated("100", "200");
        relation.setUnlockWechatStatus(1);
        relation.setWechat("wx-200");
        relation.setUpdateTime(1_000L);
        db.getUnlockRelatedDao().insert(relation);
        UnlockRelated other = new UnlockRelated("100", "300");
        other.setUpdateTime(5_000L);
        db.getUnlockRelatedDao().insert(other);

        // getUnlockId turns the pair of ids into the row key. The reversed pair ("200", "100")
        // finds nothing, so the key depends on the order of the two ids.
        UnlockRelated found = db.getUnlockRelatedDao().getUnlockRelated(UnlockRelated.getUnlockId("100", "200"));
        assertEquals("wx-200", found.getWechat());
        assertEquals("200", found.getTargetId());
        assertNull(db.getUnlockRelatedDao().getUnlockRelated(UnlockRelated.getUnlockId("200", "100")));
        // With a cutoff of 2_000, the relation updated at 1_000 is returned and the one at 5_000
        // is not.
        List<UnlockRelated> expired = db.getUnlockRelatedDao().getExpiredUnlockRelatedList(2_000L);
        assertEquals(1, expired.size());
        assertEquals("200", expired.get(0).getTargetId());

        // storing the relation again replaces the row instead of adding one
        UnlockRelated again = new UnlockRelated("100", "200");
        again.setUnlockStatus(1);
        db.getUnlockRelatedDao().insert(again);
        // The count stays at 2: the "100"/"300" row plus this pair. The status read back is the
        // new object's 1.
        assertEquals(2, db.getUnlockRelatedDao().findAll().size());
        assertEquals(1, db.getUnlockRelatedDao().getUnlockRelated(UnlockRelated.getUnlockId("100", "200")).getUnlockStatus());
    }

    @Test
    public void eachUsersCertificationIsKeptUnderItsOwnRow() {
        saveUser("100", "token-a", 1L);
        saveUser("200", "token-b", 2L);
        // new rows, as CertificationManager stores a user's first certification: the id is unset
        db.getCertificationDao().insert(certification("100", 1));
        db.getCertificationDao().insert(certification("200", 8));

        assertEquals(1, db.getCertificationDao().getCertificationInfo("100").getRealCertType());
        assertEquals(8, db.getCertificationDao().getCertificationInfo("200").getRealCertType());
    }

    private static CertificationInfo certification(String userId, int realCertType) {
        CertificationInfo certification = new CertificationInfo();
        certification.setUserId(userId);
        certification.setRealCertType(realCertType);
        return certification;
    }

    @Test
    public void provincesComeBackInSortOrderAndAreFoundByPinyinOrName() {
        // The rows are inserted against their sort order (sortId 2 first, then 1). The ids 11 and
        // 12 would also put the sortId 2 row first, so getting sortId 1 first shows the list is
        // ordered by sortId.
        db.provinceTableDao().insert(Arrays.asList(province(11, 2, "浙江", "zhejiang"), province(12, 1, "北京", "beijing")));

        List<ProvinceTable> provinces = db.provinceTableDao().getProvinceTable();
        assertEquals("北京", provinces.get(0).getName());
        assertEquals("浙江", provinces.get(1).getName());
        // "zhe" matches the start of the pinyin, and "北" matches the name. Each search finds
        // exactly one province.
        assertEquals("浙江", db.provinceTableDao().searchProvince("zhe").get(0).getName());
        assertEquals(1, db.provinceTableDao().searchProvince("北").size());
    }

    private static ProvinceTable province(int id, int sortId, String name, String pinyin) {
        ProvinceTable province = new ProvinceTable();
        province.setId(id);
        province.setSortId(sortId);
        province.setName(name);
        province.setPinyin(pinyin);
        return province;
    }

    @Test
    public void emojisAreReadPerGroupAndGoWithTheirGroup() {
        EmojiGroup group = new EmojiGroup();
        group.setTypeId(1);
        db.getEmojiGroupDao().insert(group);
        // Both emojis belong to group 1, which the group 2 query below must not return.
        db.getEmojiDao().insert(Arrays.asList(emoji(0, 1, "[smile]"), emoji(1, 1, "[cry]")));

        assertEquals(2, db.getEmojiDao().getEmojiListByGroupId(1).size());
        assertTrue(db.getEmojiDao().getEmojiListByGroupId(2).isEmpty());

        // Deleting the groups also empties the emoji table, so emoji rows do not outlive their
        // group.
        db.getEmojiGroupDao().deleteAll();
        assertTrue(db.getEmojiDao().getEmojiList().isEmpty());
    }

    /**
     * The alias is set to the name and the id is given explicitly, so the two rows inserted
     * together have distinct keys 0 and 1.
     */
    private static EmojiInfo emoji(int id, int groupId, String name) {
        EmojiInfo emoji = new EmojiInfo();
        emoji.setId(id);
        emoji.setGroupId(groupId);
        emoji.setName(name);
        emoji.setAlias(name);
        return emoji;
    }
}
