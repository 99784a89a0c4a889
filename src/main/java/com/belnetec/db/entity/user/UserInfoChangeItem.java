/*
 * Describes one changed field in a user info change: a type code, the value before and after as
 * strings, and optionally a custom field key plus a new boolean or int value. The constructor
 * fills the type and both strings; customInfoKey stays null, boolValueChanged false and
 * intValueChanged 0 until their setters run. Every setter except setInfoChangeType returns this,
 * so calls chain, e.g. new UserInfoChangeItem(type, before, after).setCustomInfoKey(key).
 */
package com.belnetec.db.entity.user;

import java.io.Serializable;

public class UserInfoChangeItem implements Serializable {

    /**
     * Type codes 1 through 9 for infoChangeType, in the order listed. They are static but not
     * final, so they are not compile-time constants and cannot serve as switch case labels;
     * compare them with == instead.
     */
    public static int USER_INFO_CHANGE_TYPE_COMPLETION = 1;
    public static int USER_INFO_CHANGE_TYPE_ROLE = 2;
    public static int USER_INFO_CHANGE_TYPE_NICKNAME = 3;
    public static int USER_INFO_CHANGE_TYPE_AVATAR = 4;
    public static int USER_INFO_CHANGE_TYPE_GENDER = 5;
    public static int USER_INFO_CHANGE_TYPE_AGE = 6;
    public static int USER_INFO_CHANGE_TYPE_MOBILE = 7;
    public static int USER_INFO_CHANGE_TYPE_SIGN = 8;
    public static int USER_INFO_CHANGE_TYPE_VIP = 9;

    private static final long serialVersionUID = 8305385468781165520L;
    private int infoChangeType;// 变更类型 COMPLETION完善信息 ROLE切换角色 NICKNAME修改昵称 AVATAR修改头像 GENDER修改性别 AGE修改年龄 MOBILE修改手机号 SIGN修改个性签名 VIP VIP
    private String valueBeforeChange;// 变更项原始
    private String valueAfterChange;// 变更项修改后的结果
    private String customInfoKey;// 自定义字段时，自定义字段的key
    private boolean boolValueChanged; // 表示布尔值的如果有变更，新的值是什么
    private int intValueChanged;   // 表示整型值的如果有变更，新的值是什么

    public UserInfoChangeItem(int infoChangeType, String valueBeforeChange, String valueAfterChange) {
        this.infoChangeType = infoChangeType;
        this.valueBeforeChange = valueBeforeChange;
        this.valueAfterChange = valueAfterChange;
    }

    public int getInfoChangeType() {
        return infoChangeType;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in a setter chain.
     */
    public void setInfoChangeType(int infoChangeType) {
        this.infoChangeType = infoChangeType;
    }

    public String getValueBeforeChange() {
        return valueBeforeChange;
    }

    public UserInfoChangeItem setValueBeforeChange(String valueBeforeChange) {
        this.valueBeforeChange = valueBeforeChange;
        return this;
    }

    public String getValueAfterChange() {
        return valueAfterChange;
    }

    public UserInfoChangeItem setValueAfterChange(String valueAfterChange) {
        this.valueAfterChange = valueAfterChange;
        return this;
    }

    public String getCustomInfoKey() {
        return customInfoKey;
    }

    public UserInfoChangeItem setCustomInfoKey(String customInfoKey) {
        this.customInfoKey = customInfoKey;
        return this;
    }

    public boolean isBoolValueChanged() {
        return boolValueChanged;
    }

    public UserInfoChangeItem setBoolValueChanged(boolean boolValueChanged) {
        this.boolValueChanged = boolValueChanged;
        return this;
    }

    public int getIntValueChanged() {
        return intValueChanged;
    }

    public UserInfoChangeItem setIntValueChanged(int intValueChanged) {
        this.intValueChanged = intValueChanged;
        return this;
    }
}
