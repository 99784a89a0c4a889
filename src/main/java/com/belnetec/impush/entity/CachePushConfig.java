/*
 * Holds a push token and its business ID and persists them as one JSON string under the preference
 * key cachePushConfig. getCachePushConfig reads and parses that entry, and savaPushConfig
 * serializes the object and overwrites the entry.
 */
package com.belnetec.impush.entity;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

public class CachePushConfig implements Serializable {
    private static final long serialVersionUID = -4310502282380825099L;
    private Long businessID;
    private String token;

    public CachePushConfig(Long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }

    public Long getBusinessID() {
        return businessID;
    }

    public void setBusinessID(Long businessID) {
        this.businessID = businessID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Falls back to an empty string when the key is absent. PushManager treats a null result from
     * the parse as having no cached config.
     */
    public static CachePushConfig getCachePushConfig(){
        String configJson = SpUtils.getPreferences().getString("cachePushConfig", "");
        return GsonUtils.gsonToBean(configJson, new TypeToken<CachePushConfig>() {}.getType());
    }

    public static void savaPushConfig(CachePushConfig userInfo){
        String configJson = GsonUtils.toJson(userInfo);
        SpUtils.getPreferences().putString("cachePushConfig", configJson);
    }
}
