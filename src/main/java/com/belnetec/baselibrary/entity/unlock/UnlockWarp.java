/*
 * Bundles everything one unlock action needs into a single Serializable object. The constructor
 * takes the unlock record, the other user's info and a wallet. The unlock mode, method, type and
 * token start at fixed defaults and are changed later through setters. The `skip` flag is a public
 * field read and written directly. `isSameCity` and `isBeauty` read status fields from the unlock
 * record and return false when there is no record.
 */
package com.belnetec.baselibrary.entity.unlock;

import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.wallet.UserWallet;

import java.io.Serializable;

/**
 * 解锁参数包裹
 */
public class UnlockWarp implements Serializable {

    //解锁未知
    public static final int UNLOCK_UNKNOWN = -1;

    //解锁微信
    public static final int UNLOCK_WECHAT = 0;
    //解锁用户
    public static final int UNLOCK_USER = 1;

    //0未知，1直接解锁，2开通vip，3普通到vip，4vip到svip，5svip已使用，6开通svip，7已选择
    public static final int UNLOCK_MODE_UNKNOWN = 0;
    public static final int UNLOCK_MODE_DIRECT = 1;
    public static final int UNLOCK_MODE_OPEN_VIP = 2;
    public static final int UNLOCK_MODE_NORMAL_TO_VIP = 3;
    public static final int UNLOCK_MODE_VIP_TO_SVIP = 4;
    public static final int UNLOCK_MODE_SVIP_USED = 5;
    public static final int UNLOCK_MODE_OPEN_SVIP = 6;
    public static final int UNLOCK_MODE_SELECTED = 7;


    private static final long serialVersionUID = -1392018743958735042L;


    /**
     * Public with no accessor, so any holder of the object can flip it; it starts false.
     */
    public boolean skip = false;


    /**
     * Until a setter runs, mode is UNLOCK_MODE_UNKNOWN (0), the token is the literal "unknown" and
     * the method is UNLOCK_UNKNOWN (-1).
     */
    private int unlockMode = UNLOCK_MODE_UNKNOWN;
    private String unlockedToken = "unknown";
    private int unlockMethod = UNLOCK_UNKNOWN;

    /**
     * Defaults to UNLOCK_USER (1), unlike unlockMethod, which starts at UNLOCK_UNKNOWN.
     */
    private int unlockType = UNLOCK_USER;

    private UnlockRelated unlockRelated;
    private OtherUserInfo userInfoData;
    private UserWallet userWallet;


    /**
     * Stores the three references as given, with no null checks; only unlockRelated is
     * null-guarded, in isSameCity and isBeauty.
     */
    public UnlockWarp(UnlockRelated unlockRelated, OtherUserInfo userInfoData, UserWallet userWallet) {
        this.unlockRelated = unlockRelated;
        this.userInfoData = userInfoData;
        this.userWallet = userWallet;
    }

    public UnlockRelated getUnlockRelated() {
        return unlockRelated;
    }

    public void setUnlockRelated(UnlockRelated unlockRelated) {
        this.unlockRelated = unlockRelated;
    }

    /**
     * Returns userInfoData, the second constructor argument, under a different name.
     */
    public OtherUserInfo getBeUnlockUser() {
        return userInfoData;
    }

    public void setBeUnlockUser(OtherUserInfo userInfoData) {
        this.userInfoData = userInfoData;
    }

    public UserWallet getUserWallet() {
        return userWallet;
    }

    public void setUserWallet(UserWallet userWallet) {
        this.userWallet = userWallet;
    }

    public String getUnlockedToken() {
        return unlockedToken;
    }

    public void setUnlockedToken(String unlockedToken) {
        this.unlockedToken = unlockedToken;
    }

    /**
     * Accepts any int; nothing checks it against the UNLOCK_MODE_ constants.
     */
    public void setUnlockMode(int unlockMode) {
        this.unlockMode = unlockMode;
    }

    public int getUnlockMode() {
        return unlockMode;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public int getUnlockType() {
        return unlockType;
    }

    /**
     * True only when a record exists and its sameCityStatus is exactly 1; a status of 0 or 2, or a
     * null record, gives false.
     */
    public boolean isSameCity() {
        return unlockRelated != null && unlockRelated.getSameCityStatus() == 1;
    }

    /**
     * Same rule as isSameCity, but applied to styleLabelStatus.
     */
    public boolean isBeauty(){
        return unlockRelated != null && unlockRelated.getStyleLabelStatus() == 1;
    }

    public int getUnlockMethod() {
        return unlockMethod;
    }

    public void setUnlockMethod(int unlockMethod) {
        this.unlockMethod = unlockMethod;
    }
}
