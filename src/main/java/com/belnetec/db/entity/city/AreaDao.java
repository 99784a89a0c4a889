/*
 * Room DAO for the area table, inheriting every operation from IBaseDao.
 */
package com.belnetec.db.entity.city;

import androidx.room.Dao;

import com.belnetec.db.dao.IBaseDao;

@Dao
public interface AreaDao extends IBaseDao<AreaTable> {

    @Override
    default String getTableName() {
        // Must match AreaTable's tableName, since every default query uses it.
        return "area";
    }
}
