// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a user's profile. The app only passes it
// along; the stand-in keeps the signed-in user's profile as it was set, and each user's nickname
// and avatar as the app's server set them (V2TIMManager.setUserProfile).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    private String userID;
    private String nickName;
    private String faceUrl;

    V2TIMUserFullInfo withUserID(String userID) {
        this.userID = userID;
        return this;
    }

    V2TIMUserFullInfo withProfile(String nickName, String faceUrl) {
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
