/*
 * Exposes the Tencent IM SDK friendship API through one shared instance. Every method forwards its
 * arguments, including the SDK's own callback and listener types, to
 * V2TIMManager.getFriendshipManager() with no conversion, null checks, thread switching or
 * fan-out. Results and errors therefore reach callers exactly as the SDK delivers them.
 */
package com.belnetec.imlib;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMFriendSearchParam;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class IMFriendshipManagerImpl extends IMFriendshipManager {
    private final String TAG = IMFriendshipManagerImpl.class.getSimpleName();

    /**
     * Returns the instance built by the holder class, which loads and creates it on first use.
     */
    static IMFriendshipManagerImpl getInstance(){
        return IMFriendshipManagerImpl.IMFriendshipManagerImplHolder.IMFriendshipManagerImpl;
    }

    @Override
    public void addFriendListener(V2TIMFriendshipListener listener) {
        // The listener is registered directly with the SDK, so the caller keeps ownership of it.
        // The same instance must be passed to removeFriendListener to unregister it.
        V2TIMManager.getFriendshipManager().addFriendListener(listener);
    }

    @Override
    public void removeFriendListener(V2TIMFriendshipListener v2TIMFriendshipListener) {
        V2TIMManager.getFriendshipManager().removeFriendListener(v2TIMFriendshipListener);
    }

    @Override
    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        // The SDK callback goes straight through, so SDK types and error codes reach the caller
        // unchanged.
        V2TIMManager.getFriendshipManager().getFriendList(callback);
    }

    @Override
    public void getFriendsInfo(List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        // The list of user IDs is passed to the SDK as given, with no check for null or empty
        // input.
        V2TIMManager.getFriendshipManager().getFriendsInfo(userIdList, callback);
    }

    @Override
    public void setFriendInfo(V2TIMFriendInfo friendInfo, V2TIMCallback callback) {
        V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, callback);
    }

    @Override
    public void searchFriends(V2TIMFriendSearchParam searchParam, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager.getFriendshipManager().searchFriends(searchParam, callback);
    }

    @Override
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        // The application object is built by the caller and forwarded as is.
        V2TIMManager.getFriendshipManager().addFriend(application, callback);
    }

    @Override
    public void deleteFromFriendList(List<String> userIdList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        // deleteType is passed through without validation. Its meaning is defined by the SDK.
        V2TIMManager.getFriendshipManager().deleteFromFriendList(userIdList, deleteType, callback);
    }

    @Override
    public void checkFriend(List<String> userIdList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        // checkType, like deleteType, is forwarded unchecked to the SDK.
        V2TIMManager.getFriendshipManager().checkFriend(userIdList, checkType, callback);
    }

    @Override
    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(callback);
    }

    @Override
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        // responseType is handed to the SDK unchanged, along with the application being accepted.
        V2TIMManager.getFriendshipManager().acceptFriendApplication(application, responseType, callback);
    }

    @Override
    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager.getFriendshipManager().refuseFriendApplication(application, callback);
    }

    @Override
    public void deleteFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback) {
        V2TIMManager.getFriendshipManager().deleteFriendApplication(application, callback);
    }

    @Override
    public void setFriendApplicationRead(V2TIMCallback callback) {
        // Takes only a callback, because the SDK call applies to all pending applications rather
        // than one.
        V2TIMManager.getFriendshipManager().setFriendApplicationRead(callback);
    }

    @Override
    public void addToBlackList(List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        // The result list holds one operation result per user ID, as the SDK returns it.
        V2TIMManager.getFriendshipManager().addToBlackList(userIdList, callback);
    }

    @Override
    public void deleteFromBlackList(List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIdList, callback);
    }

    @Override
    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.getFriendshipManager().getBlackList(callback);
    }

    @Override
    public void createFriendGroup(String groupName, List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        // The group name and the initial member IDs are both forwarded unchanged.
        V2TIMManager.getFriendshipManager().createFriendGroup(groupName, userIdList, callback);
    }

    @Override
    public void getFriendGroups(List<String> groupNameList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback) {
        // The group names are passed through unchanged, and the groups come back as
        // V2TIMFriendGroup values.
        V2TIMManager.getFriendshipManager().getFriendGroups(groupNameList, callback);
    }

    @Override
    public void deleteFriendGroup(List<String> groupNameList, V2TIMCallback callback) {
        V2TIMManager.getFriendshipManager().deleteFriendGroup(groupNameList, callback);
    }

    @Override
    public void renameFriendGroup(String oldName, String newName, V2TIMCallback callback) {
        // Both names are forwarded unchanged, and the SDK reports success or failure through the
        // V2TIMCallback.
        V2TIMManager.getFriendshipManager().renameFriendGroup(oldName, newName, callback);
    }

    @Override
    public void addFriendsToFriendGroup(String groupName, List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getFriendshipManager().addFriendsToFriendGroup(groupName, userIdList, callback);
    }

    @Override
    public void deleteFriendsFromFriendGroup(String groupName, List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        // Mirrors addFriendsToFriendGroup: the same argument shape and results per user ID.
        V2TIMManager.getFriendshipManager().deleteFriendsFromFriendGroup(groupName, userIdList, callback);
    }

    /**
     * Holder idiom: JVM class initialisation creates the shared instance once, on the first
     * getInstance call.
     */
    private static class IMFriendshipManagerImplHolder{
        private static final IMFriendshipManagerImpl IMFriendshipManagerImpl = new IMFriendshipManagerImpl();
    }
}
