/*
 * Room DAO for GoddessCertInfo rows that adds a lookup by userId, in the table that getTableName
 * names, to the shared base operations.
 */
package com.belnetec.db.entity.certification;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

@Dao
public interface GoddessCertificationDao extends IBaseDao<GoddessCertInfo> {

    @Override
    default String getTableName(){
        return "GoddessCertInfo";
    }

    @Query("select * from " +  "GoddessCertInfo"  +" where userId =:userId")
    GoddessCertInfo getGoddessCertInfo(String userId);


}
