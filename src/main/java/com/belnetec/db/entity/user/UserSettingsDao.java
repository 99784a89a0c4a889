/*
 * Data access for UserSettings: fixes the table name as user_settings and declares a lookup by
 * user ID.
 */
package com.belnetec.db.entity.user;

import com.belnetec.db.dao.IBaseDao;

public interface UserSettingsDao extends IBaseDao<UserSettings> {


    @Override
    default String getTableName(){
        return  "user_settings";
    }

    UserSettings getUserSettings(String userId);


}
