/*
 * Data-access contract for UserDetailInfo records in the table named UserDetailInfo: fetch one by
 * userId, or list them all.
 */
package com.belnetec.db.entity.user;

import com.belnetec.db.dao.IBaseDao;

import java.util.List;

public interface UserDetailInfoDao extends IBaseDao<UserDetailInfo> {

    @Override
    default String getTableName() {
        return "UserDetailInfo";
    }


    UserDetailInfo getUserDetailInfo(String userId);

    List<UserDetailInfo> getUserDetailList();
}
