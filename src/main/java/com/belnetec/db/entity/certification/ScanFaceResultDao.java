/*
 * Data access for the ScanFaceResult table, adding a lookup by userId to the IBaseDao methods.
 */
package com.belnetec.db.entity.certification;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

@Dao
public interface ScanFaceResultDao extends IBaseDao<ScanFaceResult> {

    @Query("select * from ScanFaceResult where userId =:targetUserId")
    ScanFaceResult getScanFaceResult(String targetUserId);


    /**
     * Names the same table that the query above reads.
     */
    @Override
    default String getTableName(){
        return "ScanFaceResult";
    }
}
