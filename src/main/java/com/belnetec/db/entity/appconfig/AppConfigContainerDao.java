/*
 * Declares the DAO for the container table and supplies the table name that the shared base DAO's
 * queries use.
 */
package com.belnetec.db.entity.appconfig;

import androidx.annotation.NonNull;
import androidx.room.Dao;

import com.belnetec.db.dao.IBaseDao;

@Dao
public interface AppConfigContainerDao extends IBaseDao<AppConfigContainer> {
    @NonNull
    @Override
    default String getTableName() {
        return "AppConfigContainer";
    }
}
