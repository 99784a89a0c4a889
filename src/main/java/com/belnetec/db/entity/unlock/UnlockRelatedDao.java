/*
 * Room DAO for the UnlockRelated table. It finds one row by unlockId and lists the rows whose
 * updateTime is before a given cutoff.
 */
package com.belnetec.db.entity.unlock;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

import java.util.List;

@Dao
public interface UnlockRelatedDao extends IBaseDao<UnlockRelated> {

    @Override
    default String getTableName() {
        return "UnlockRelated";
    }

    @Query("select * from UnlockRelated where unlockId =:unlockId")
    UnlockRelated getUnlockRelated(String unlockId);

    /**
     * The comparison is strict, so a row whose updateTime equals expirationTime is not returned.
     */
    @Query("select * from UnlockRelated where updateTime<:expirationTime")
    List<UnlockRelated> getExpiredUnlockRelatedList(long expirationTime);
}
