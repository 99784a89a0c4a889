/*
 * Room DAO for Gift rows that gives "Gift" as its table name to the base DAO.
 */
package com.belnetec.db.entity.im;

import androidx.room.Dao;

import com.belnetec.db.dao.IBaseDao;

@Dao
public interface GiftDao extends IBaseDao<Gift>{

    @Override
    default String getTableName() {
        return "Gift";
    }

}
