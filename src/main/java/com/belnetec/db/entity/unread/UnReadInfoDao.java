/*
 * Room DAO for UnReadInfo. It adds a lookup of one user's counters by userId to the base DAO
 * operations.
 */
package com.belnetec.db.entity.unread;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

@Dao
public interface UnReadInfoDao extends IBaseDao<UnReadInfo> {

    @Override
    default String getTableName() {
        return "UnReadInfo";
    }

    @Query("select * from UnReadInfo where userId =:userId")
    UnReadInfo getUnRead(String userId);
}
