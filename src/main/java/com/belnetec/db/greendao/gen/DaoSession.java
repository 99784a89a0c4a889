/*
 * Session that owns a single UserSettingsDao. The constructor copies that DAO's DaoConfig from the
 * given map and gives the copy an identity scope of the requested type. It then builds the DAO on
 * the copy and registers it for UserSettings. clear() empties that identity scope.
 */
package com.belnetec.db.greendao.gen;

import com.belnetec.baselibrary.entity.UserSettings;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userSettingsDaoConfig;

    private final UserSettingsDao userSettingsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope private to this session rather than shared through the
        // map entry. The map must contain UserSettingsDao, otherwise get returns null and the
        // clone call throws.
        userSettingsDaoConfig = daoConfigMap.get(UserSettingsDao.class).clone();
        userSettingsDaoConfig.initIdentityScope(type);

        userSettingsDao = new UserSettingsDao(userSettingsDaoConfig, this);

        registerDao(UserSettings.class, userSettingsDao);
    }
    
    public void clear() {
        userSettingsDaoConfig.clearIdentityScope();
    }

    public UserSettingsDao getUserSettingsDao() {
        return userSettingsDao;
    }

}
