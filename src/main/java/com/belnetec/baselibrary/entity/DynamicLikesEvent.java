/*
 * Carries the outcome of a like or unlike on one post: its id, the new like state, the like count
 * and whether the request succeeded. The constructor sets all four together, and the setters can
 * change them afterwards.
 */
package com.belnetec.baselibrary.entity;

public class DynamicLikesEvent {
    private String dynamicId;
    private boolean like;
    private int curLikeCount;
    private boolean success;

    public DynamicLikesEvent(String dynamicId, boolean like, int curLikeCount, boolean success) {
        this.dynamicId = dynamicId;
        this.like = like;
        this.curLikeCount = curLikeCount;
        this.success = success;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    /**
     * Clamps only on read: a stored -1 is reported as 0 while the field keeps -1.
     */
    public int getCurLikeCount() {
        return Math.max(0, curLikeCount);
    }

    public void setCurLikeCount(int curLikeCount) {
        this.curLikeCount = curLikeCount;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
