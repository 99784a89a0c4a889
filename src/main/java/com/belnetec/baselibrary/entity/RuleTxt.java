/*
 * Holds one rule text entry from JSON: a key, a title, a description and an untyped extra. extra
 * is declared as Object, so its shape can change from one rule_key to another, and a caller turns
 * it into something concrete, for example the nested Extra class that maps jump_url.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class RuleTxt {

    /**
     * rule_key : 规则key
     * rule_title : 规则标题
     * rule_describe : 规则描述
     * extra: 每个rule_key都会有额外的参数，这些参数可以用于跳转页面
     */

    @SerializedName("rule_key")
    private String ruleKey;
    @SerializedName("rule_title")
    private String ruleTitle;
    @SerializedName("rule_describe")
    private String ruleDescribe;
    /**
     * As an Object field, this is filled by Gson with its generic structures, such as a map for a
     * JSON object, and never with Extra directly.
     */
    @SerializedName("extra")
    private Object extra;

    public String getRuleKey() {
        return ruleKey;
    }

    public void setRuleKey(String ruleKey) {
        this.ruleKey = ruleKey;
    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public String getRuleDescribe() {
        return ruleDescribe;
    }

    public void setRuleDescribe(String ruleDescribe) {
        this.ruleDescribe = ruleDescribe;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Only used when a caller parses extra into this class; it then binds the jump_url key.
     */
    public static final class Extra{
        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        @SerializedName("jump_url")
        String jumpUrl;
    }
}
