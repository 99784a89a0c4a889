/*
 * Models one other user as seen by the owner account: a record keyed by ownerId and userId that
 * holds per-pair view, unlock, like and block state, plus an optional nested UserDetailInfo with
 * that user's profile. Profile getters delegate to the nested user and return fixed defaults when
 * it is null. Apart from the constructor building id, each setter only stores its argument.
 */
package com.belnetec.db.entity.user;

import com.belnetec.baselibrary.connector.IUser;
import com.google.gson.annotations.SerializedName;

public class OtherUserInfo implements IUser {
    private static final long serialVersionUID = -1533673536316235077L;
    /**
     * 浏览状态 0：未查看过   1：查看过
     */
    private boolean browsed;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 当前用户id
     */
    private String ownerId;
    /**
     * 数据更新时间
     */
    private long updateTime;
    /**
     * 由 ownerId 与 userId 拼接而成
     */
    private String id;
    /**
     * 游客点击解锁微信 时间
     */
    @SerializedName("unlock_time")
    private long unlockTime;
    /**
     * 游客查看时间
     */
    @SerializedName("view_time")
    private long checkTime;
    /**
     * 女用户被游客查看时间
     */
    private long beCheckTime;
    /**
     * 被拉黑状态 （0-未拉黑 1-已拉黑）
     */
    private int blockStatus;
    /**
     * 点赞状态（0-未点赞 1-已点赞）
     */
    @SerializedName("like_status")
    private int likeStatus;

    /**
     * 微信号是否加密 0：未加密  1：加密
     */
    private String hidWechatTxt;

    /**
     * 点击用户列表头像显示的浏览埋点 （如：今日已查看你4次，今日已点赞你2次，今日已解锁你微信1次）
     */
    @SerializedName("view_txt")
    private String viewText;

    /**
     * 详情浏览的数量
     */
    @SerializedName("view_count")
    private int viewCount;

    /**
     * Kept as the text it was given; nothing in this class computes it.
     */
    private String distance;


    /**
     * 是否被我点赞过
     * 1表示点赞过，0表示未点赞过
     */
    @SerializedName("likeme_status")
    private int likeMeStatus;

    /**
     * 1 ：未解锁过 0 ：解锁过  拉黑这2种状态都不代表被锁，可能在拉黑查看后又可以发送消息
     */
    private int unlockStatus;

    /**
     * 服务端控制，如果微信获取失败，不会展示
     */
    private String photoUnlockStatus;
    /**
     * This and photoUnlockStatus are this record's own copies; they are not read from or written
     * to the nested user's fields of the same name.
     */
    private String photoEncryptStatus;

    /**
     * May stay null when no profile was set; the delegating getters below then return defaults
     * instead of throwing.
     */
    private UserDetailInfo user;


    public OtherUserInfo(String ownerId,String userId){
        // Composite key joining both ids with an underscore, e.g. ownerId "12" and userId "34"
        // give "12_34"; a null id becomes the text "null" in the key.
        this.id = ownerId + "_" + userId;
        this.ownerId = ownerId;
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    /**
     * Replaces id alone; ownerId and userId keep their values.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Does not rebuild id, so after this call id may no longer start with the new ownerId.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    private String userId;


    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * With no nested user, gender reads 0, userType -1, and nickname and avatar empty strings.
     */
    @Override
    public int getGender() {
        return user!=null?user.getGender():0;
    }

    @Override
    public int getUserType() {
        return user!=null?user.getUserType():-1;
    }

    @Override
    public String getNickName() {
        return user!=null?user.getNickName():"";
    }

    @Override
    public String getAvatar() {
        return user!=null?user.getAvatar():"";
    }

    public String getBlurredAvatar() {
        return user!=null?user.getBlurredAvatar():"";
    }


    /**
     * Like setOwnerId, leaves id as built by the constructor or setId.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Under Gson this field reads and writes the JSON key view_time, and unlockTime uses
     * unlock_time.
     */
    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public long getBeCheckTime() {
        return beCheckTime;
    }

    public void setBeCheckTime(long beCheckTime) {
        this.beCheckTime = beCheckTime;
    }

    public long getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public String getHidWechatTxt() {
        return hidWechatTxt;
    }

    public void setHidWechatTxt(String hidWechatTxt) {
        this.hidWechatTxt = hidWechatTxt;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public UserDetailInfo getUser() {
        // Never returns null: when user is null each call builds a new UserDetailInfo that is not
        // stored, so setters called on it are lost; use setUser to attach one.
        return user==null?new UserDetailInfo(""):user;
    }

    public void setUser(UserDetailInfo user) {
        this.user = user;
    }

    public String getViewText() {
        return viewText;
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    /**
     * Count held on this record itself (JSON key view_count), separate from the nested user's
     * viewCount.
     */
    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }

    public void setLikeMeStatus(int likeMeStatus) {
        this.likeMeStatus = likeMeStatus;
    }

    public int getLikeMeStatus() {
        return likeMeStatus;
    }

    public void setPhotoUnlockStatus(String photoUnlockStatus) {
        this.photoUnlockStatus = photoUnlockStatus;
    }

    public String getPhotoUnlockStatus() {
        return photoUnlockStatus;
    }

    public String getPhotoEncryptStatus() {
        return photoEncryptStatus;
    }

    public void setPhotoEncryptStatus(String photoEncryptStatus) {
        this.photoEncryptStatus = photoEncryptStatus;
    }

    /**
     * 前端不做处理，使用的地方就做下判断
     * 该字段是调用 解锁查看 接口之后，本地没有刷新数据库的情况下，对这作出的展示
     * @param unlockStatus
     */
    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    /**
     * Returns the value as last set or parsed; nothing here derives it from blockStatus or
     * unlockTime.
     */
    public int  getUnlockStatus() {
        return unlockStatus;
    }
    
    public int getNewUserStatus() {
        return user!=null?user.getNewUserStatus():0;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isBrowsed() {
        return browsed;
    }

    public void setBrowsed(boolean browsed) {
        this.browsed = browsed;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
