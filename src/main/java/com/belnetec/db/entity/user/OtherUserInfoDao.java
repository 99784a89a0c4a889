/*
 * Data-access contract for OtherUserInfo records, stored in the table UserInfoData, with lookup by
 * owner and user id and listing and deletion by owner id.
 */
package com.belnetec.db.entity.user;

import com.belnetec.db.dao.IBaseDao;

import java.util.List;

public interface OtherUserInfoDao extends IBaseDao<OtherUserInfo> {

    @Override
    default String getTableName() {
        return "UserInfoData";
    }

    OtherUserInfo getUserInfoData(String ownerId, String userId);

    List<OtherUserInfo> findUserInfoDataList(long ownerId);

    int deleteOtherUserList(long ownerId);
}
