// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): friends, friend requests and the block
// list. The friend service is not part of this stand-in: every request is answered with an error
// and no friend event is ever sent.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendshipManager {

    private final LocalIM im = LocalIM.INSTANCE;

    V2TIMFriendshipManager() {
    }

    /**
     * The listener is neither stored nor ever called, unlike the Tencent IM SDK, which keeps it
     * and reports friend additions, deletions and requests to it.
     */
    public void addFriendListener(V2TIMFriendshipListener listener) {
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
    }

    /**
     * Each request method below hands only its callback to LocalIM.notSupported and ignores its
     * other arguments, whereas in the Tencent IM SDK these calls reach the friend service and
     * return its data.
     */
    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        im.notSupported(callback);
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        im.notSupported(callback);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void searchFriends(V2TIMFriendSearchParam param, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        im.notSupported(callback);
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        im.notSupported(callback);
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        im.notSupported(callback);
    }

    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        im.notSupported(callback);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        im.notSupported(callback);
    }

    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        im.notSupported(callback);
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        im.notSupported(callback);
    }

    public void deleteFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void setFriendApplicationRead(V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        im.notSupported(callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        im.notSupported(callback);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        im.notSupported(callback);
    }

    public void createFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        im.notSupported(callback);
    }

    public void getFriendGroups(List<String> groupNameList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback) {
        im.notSupported(callback);
    }

    public void deleteFriendGroup(List<String> groupNameList, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void renameFriendGroup(String oldName, String newName, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void addFriendsToFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        im.notSupported(callback);
    }

    public void deleteFriendsFromFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        im.notSupported(callback);
    }
}
