/*
 * Abstract facade over the Tencent IM SDK's friendship API; an implementation supplies every
 * operation. All methods are void and report through callbacks, so results arrive asynchronously
 * and callers must not expect them on return. Listener registration is separate from the calls
 * themselves: a V2TIMFriendshipListener added here receives change events until it is removed.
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
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * Tencent Cloud IM friendship management (friends, applications, black list, friend groups).
 */
public abstract class IMFriendshipManager {

    /**
     * Listeners added here must be removed with the same instance, or they keep receiving events.
     */
    public abstract void addFriendListener(V2TIMFriendshipListener listener);

    public abstract void removeFriendListener(V2TIMFriendshipListener v2TIMFriendshipListener);

    public abstract void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback);

    /**
     * Takes a batch of user IDs, and the callback gets one result per user, so a successful call
     * can still contain failed entries.
     */
    public abstract void getFriendsInfo(List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback);

    public abstract void setFriendInfo(V2TIMFriendInfo friendInfo, V2TIMCallback callback);

    public abstract void searchFriends(V2TIMFriendSearchParam searchParam, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback);

    public abstract void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback);

    /**
     * deleteType is the SDK's friend type constant, choosing one-way or two-way deletion; the
     * callback lists one operation result per user.
     */
    public abstract void deleteFromFriendList(List<String> userIdList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    /**
     * checkType is the same kind of friend type constant, and each V2TIMFriendCheckResult gives
     * the relation for one user.
     */
    public abstract void checkFriend(List<String> userIdList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback);

    public abstract void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback);

    /**
     * responseType is the SDK's accept constant, choosing whether accepting also adds the
     * applicant back as a friend.
     */
    public abstract void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback);

    public abstract void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback);

    public abstract void deleteFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback);

    /**
     * Marks the whole application list as read, not a single application.
     */
    public abstract void setFriendApplicationRead(V2TIMCallback callback);

    /**
     * Batch call, like the friend-group ones below: the callback reports a result per user, so
     * each entry has to be checked.
     */
    public abstract void addToBlackList(List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    public abstract void deleteFromBlackList(List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    public abstract void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback);

    public abstract void createFriendGroup(String groupName, List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    public abstract void getFriendGroups(List<String> groupNameList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback);

    public abstract void deleteFriendGroup(List<String> groupNameList, V2TIMCallback callback);

    public abstract void renameFriendGroup(String oldName, String newName, V2TIMCallback callback);

    public abstract void addFriendsToFriendGroup(String groupName, List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    public abstract void deleteFriendsFromFriendGroup(String groupName, List<String> userIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);
}
