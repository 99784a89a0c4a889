/*
 * Room entity that keeps one config object and one list of rule texts in a single table row keyed
 * by id. Both fields are also named for Gson, so the same class can be filled from JSON.
 */
package com.belnetec.db.entity.appconfig;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Entity
public class AppConfigContainer {
    @PrimaryKey
    private int id;

    @SerializedName("app_config")
    private AppConfig appConfig;

    @SerializedName("rule_txt")
    private List<RuleTxt> ruleTxt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AppConfig getAppConfig() {
        // Never returns null. A missing config yields a new empty AppConfig on each call, and that
        // object is not stored back, so changes made to it are lost.
        return appConfig == null ? new AppConfig() : appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public List<RuleTxt> getRuleTxt() {
        return ruleTxt == null ? new ArrayList<RuleTxt>() : ruleTxt;
    }

    public void setRuleTxt(List<RuleTxt> ruleTxt) {
        this.ruleTxt = ruleTxt;
    }

    /**
     * Scans the rules in order and returns the first whose key equals ruleKey, or null if none
     * does. TextUtils.equals also counts two null keys as equal.
     */
    public RuleTxt getRuleTxt(String ruleKey) {
        RuleTxt ruleTxt = null;
        for (int i = 0; i < getRuleTxt().size(); i++) {
            if (TextUtils.equals(getRuleTxt().get(i).getRuleKey(), ruleKey)) {
                ruleTxt = getRuleTxt().get(i);
                break;
            }
        }
        return ruleTxt;
    }
}
