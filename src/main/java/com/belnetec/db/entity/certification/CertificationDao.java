/*
 * Room DAO for CertificationInfo rows that adds a lookup of one row by userId to the shared base
 * operations; getTableName matches the entity's declared table.
 */
package com.belnetec.db.entity.certification;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

@Dao
public interface CertificationDao extends IBaseDao<CertificationInfo> {

    @Override
    default String getTableName(){
        return "CertificationInfo";
    }

    @Query("select * from " +  "CertificationInfo"  +" where userId =:userId")
    CertificationInfo getCertificationInfo(String userId);


}
