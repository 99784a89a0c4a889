/*
 * Holds one change to user information: the operator's user ID and latest detail info, the IDs and
 * latest detail info of the users who were changed, and the list of changed items. The three lists
 * are created with the object and never replaced. The add methods append to them, and the getters
 * return the same live lists, so edits made through a getter change this record.
 */
package com.belnetec.db.entity.user;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoChange implements Serializable {

    private static final long serialVersionUID = -1971684859966026341L;

    private String operatorUserID;//操作者userID
    private UserDetailInfo operatorUserInfo;// 操作者最新详细用户资料
    private final List<String> targetUserIDList = new ArrayList<>();// 变更用户ID列表
    private final List<UserDetailInfo> targetUserInfoList = new ArrayList<>(); // 变更用户最新资料详细信息列表
    private final List<UserInfoChangeItem> userInfoChangeItemList = new ArrayList<>(); // 变更项列表

    public String getOperatorUserID() {
        return operatorUserID;
    }

    public void setOperatorUserID(String operatorUserID) {
        this.operatorUserID = operatorUserID;
    }

    public UserDetailInfo getOperatorUserInfo() {
        return operatorUserInfo;
    }

    public void setOperatorUserInfo(UserDetailInfo operatorUserInfo) {
        this.operatorUserInfo = operatorUserInfo;
    }

    public void addTargetUserID(String userID) {
        if (TextUtils.isEmpty(userID)) {
            return;
        }
        targetUserIDList.add(userID);
    }

    /**
     * Unlike addTargetUserID, this appends nulls too, so this list and the ID list can differ in
     * length and need not match index by index.
     */
    public void addTargetUserInfo(UserDetailInfo userDetailInfo) {
        targetUserInfoList.add(userDetailInfo);
    }

    public List<String> getTargetUserIDList() {
        return targetUserIDList;
    }

    public List<UserDetailInfo> getTargetUserInfoList() {
        return targetUserInfoList;
    }

    public void addUserInfoChangeItem(UserInfoChangeItem userInfoChangeItem) {
        if (userInfoChangeItem == null) {
            return;
        }
        userInfoChangeItemList.add(userInfoChangeItem);
    }

    public List<UserInfoChangeItem> getUserInfoChangeItemList() {
        return userInfoChangeItemList;
    }
}
