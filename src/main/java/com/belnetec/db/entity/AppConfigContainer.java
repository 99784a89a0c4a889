/*
 * Wraps the app config and a list of RuleTxt entries read from JSON, with an id preset to
 * DEFAULT_ID. The getters substitute an empty AppConfig or an empty list when a part is missing,
 * and getRuleTxt(String) finds a rule by its key.
 */
package com.belnetec.db.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppConfigContainer {

    public final static Long DEFAULT_ID = 10000L;

    /**
     * Gson uses a no-arg constructor when one exists, so this default stays when the JSON has no
     * id; the three-argument constructor overwrites it, even with null.
     */
    private Long id = DEFAULT_ID;

    @SerializedName("app_config")
    private AppConfig appConfig;

    @SerializedName("rule_txt")
    private List<RuleTxt> ruleTxt;

    public AppConfigContainer(){}
    public AppConfigContainer(Long id, AppConfig appConfig, List<RuleTxt> ruleTxts){
        this.id = id;
        this.appConfig = appConfig;
        this.ruleTxt = ruleTxts;
    }

    public AppConfig getAppConfig() {
        return appConfig == null ? new AppConfig() : appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * The empty list is new and not stored, so adding to it does not change this container.
     */
    public List<RuleTxt> getRuleTxt() {
        return ruleTxt == null ? new ArrayList<>() : ruleTxt;
    }

    public void setRuleTxt(List<RuleTxt> ruleTxt) {
        this.ruleTxt = ruleTxt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Scans in list order and returns the first entry whose key equals ruleKey, or null when
     * nothing matches or the list is missing. TextUtils.equals counts two nulls as equal, so a
     * null ruleKey matches the first entry with a null key.
     */
    public RuleTxt getRuleTxt(String ruleKey) {
        RuleTxt ruleTxtBean = null;
        for (int i = 0; i < getRuleTxt().size(); i++) {
            if (TextUtils.equals(getRuleTxt().get(i).getRuleKey(), ruleKey)) {
                ruleTxtBean = getRuleTxt().get(i);
                break;
            }
        }
        return ruleTxtBean;
    }
}
