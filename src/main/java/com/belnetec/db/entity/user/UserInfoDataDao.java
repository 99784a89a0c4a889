/*
 * Declares lookups on the "UserInfoData" table, one by the owner and user id pair and one by
 * update time.
 */
package com.belnetec.db.entity.user;

import com.belnetec.db.dao.BaseDao;

import java.util.List;

public interface UserInfoDataDao extends BaseDao<UserInfoData> {

    @Override
    default String getTableName() {
        return "UserInfoData";
    }

    UserInfoData getUserInfoData (String OwnerId, String UserId);

    List<UserInfoData> findUserInfoDataList(long UpdateTime);
}
