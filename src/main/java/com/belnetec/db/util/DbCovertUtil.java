/*
 * Converts server-side account, resource and goods objects into the app's local database entities.
 * Raw user data arrives either as a Gson JsonElement or as another object turned into an
 * AppAccount, and both paths end in a UserDetailInfo. newUserDetail is the central field copy that
 * the user-info and list helpers build on. Relationship data such as unlock, like and check times
 * is layered onto an OtherUserInfo after the detail is built. Each user's media resources are
 * converted with pixel sizes parsed from their URLs by UrlUtil. The user helpers return null, an
 * empty list or an empty placeholder on null input, while the resource and goods converters expect
 * non-null items.
 */
package com.belnetec.db.util;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.ExchangeGoods;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.SimpleUser;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.JsonUtil;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class DbCovertUtil {

    /**
     * Builds a UserDetailInfo in one of two ways: a Gson JsonElement is read field by field with
     * snake_case keys, and any other non-null object is converted through GsonUtils into an
     * AppAccount and copied by newUserDetail. A null argument returns null.
     */
    public static UserDetailInfo parsingToUser(Object o) {
        UserDetailInfo userDetailInfo = null;
        // The JSON branch fills only identity, profile, location, registration and match fields.
        // Unlike the AppAccount branch, it leaves tokens, VIP and status flags and resources at
        // UserDetailInfo's defaults.
        if (o instanceof JsonElement) {
            JsonElement jsonElement = (JsonElement) o;
            userDetailInfo = new UserDetailInfo(JsonUtil.getAsString(jsonElement, "user_id"));
            userDetailInfo.setNickName(JsonUtil.getAsString(jsonElement, "nick_name"));
            userDetailInfo.setAvatar(JsonUtil.getAsString(jsonElement, "avatar"));

            // When getAsInt gives null, user_type falls back to 1, and gender below does the same,
            // so both setters always receive a value.
            Integer userTypeValue = JsonUtil.getAsInt(jsonElement, "user_type");
            userDetailInfo.setUserType(userTypeValue != null ? userTypeValue : 1);

            Integer genderValue = JsonUtil.getAsInt(jsonElement, "gender");
            userDetailInfo.setGender(genderValue != null ? genderValue : 1);

            userDetailInfo.setAge(JsonUtil.getAsString(jsonElement, "age"));
            userDetailInfo.setHeight(JsonUtil.getAsString(jsonElement, "height"));
            userDetailInfo.setWeight(JsonUtil.getAsString(jsonElement, "weight"));
            userDetailInfo.setSign(JsonUtil.getAsString(jsonElement, "sign"));
            userDetailInfo.setMobile(JsonUtil.getAsString(jsonElement, "mobile"));
            userDetailInfo.setCurrentProvince(JsonUtil.getAsString(jsonElement, "current_province"));
            userDetailInfo.setCurrentCity(JsonUtil.getAsString(jsonElement, "current_city"));
            userDetailInfo.setRsdCity(JsonUtil.getAsString(jsonElement, "rsd_city"));
            // register_time defaults to 0 through the default argument, while match_score and
            // match_level are passed on exactly as getAsInt returns them.
            userDetailInfo.setRegisterTime(JsonUtil.getAsLong(jsonElement, "register_time", 0L));
            userDetailInfo.setInviteCode(JsonUtil.getAsString(jsonElement, "invite_code"));
            userDetailInfo.setMatchScore(JsonUtil.getAsInt(jsonElement, "match_score"));
            userDetailInfo.setMatchLevel(JsonUtil.getAsInt(jsonElement, "match_level"));
        } else if (o != null) {
            AppAccount appAccount = GsonUtils.gsonToBean(o, AppAccount.class);
            userDetailInfo = newUserDetail(appAccount, null);
        }
        return userDetailInfo;
    }


    /**
     * Returns null for a null account. localId is applied only when an account exists and localId
     * is non-null, so a null localId leaves the id at its default.
     */
    public static SimpleUser newSimpleUser(AppAccount appAccount, Integer localId) {
        SimpleUser simpleUser = null;
        if (appAccount != null) {
            simpleUser = new SimpleUser(appAccount.getUserId());
        }
        if (simpleUser != null && localId != null) {
            simpleUser.setId(localId);
        }
        return simpleUser;
    }

    /**
     * A null list yields null rather than an empty list. Null entries come out as null elements,
     * since newSimpleUser returns null for them.
     */
    public static List<SimpleUser> covertSimpleUsers(List<AppAccount> appAccountList) {
        List<SimpleUser> simpleUserList = null;
        if (appAccountList != null) {
            simpleUserList = new ArrayList<>();
            for (AppAccount appAccount : appAccountList) {
                simpleUserList.add(newSimpleUser(appAccount, null));
            }
        }
        return simpleUserList;
    }

    /**
     * Never returns null. A missing detail gives an OtherUserInfo with empty owner and user ids,
     * and a null ownerId is stored as an empty string.
     */
    public static OtherUserInfo covertUserInfoData(String ownerId, UserDetailInfo userDetailInfo) {
        OtherUserInfo otherUserInfo;
        if (userDetailInfo != null) {
            otherUserInfo = new OtherUserInfo(ownerId != null ? ownerId : "",
                    userDetailInfo.getUserId());
            otherUserInfo.setUser(userDetailInfo);
        } else {
            otherUserInfo = new OtherUserInfo("",  "");
        }
        return otherUserInfo;
    }

    /**
     * Builds the user detail through newUserDetail, then copies the relationship fields from the
     * same account. A null account gives the empty placeholder with no relationship fields set.
     */
    public static OtherUserInfo covertUserInfoData(String ownerId, String beOwnerId, AppAccount appAccount) {
        OtherUserInfo otherUserInfo;
        if (appAccount != null) {
            UserDetailInfo userDetailInfo = newUserDetail(appAccount, null);
            otherUserInfo = covertUserInfoData(ownerId != null ? ownerId : "", userDetailInfo);
            otherUserInfo.setUnlockStatus(appAccount.getUnlockStatus());
            otherUserInfo.setUnlockTime(appAccount.getUnlockTime());
            otherUserInfo.setHidWechatTxt(appAccount.getHidWechatTxt());
            // The account's check time is routed by comparing the new record's owner id with
            // beOwnerId: it goes to beCheckTime when they match and to checkTime otherwise.
            if (TextUtils.equals(otherUserInfo.getOwnerId(), beOwnerId)) {
                otherUserInfo.setBeCheckTime(appAccount.getCheckTime());
            } else {
                otherUserInfo.setCheckTime(appAccount.getCheckTime());
            }
            otherUserInfo.setBlockStatus(appAccount.getBlockStatus());
            otherUserInfo.setLikeMeStatus(appAccount.getLikemeStatus());
            otherUserInfo.setLikeStatus(appAccount.getLikeStatus());
            otherUserInfo.setPhotoEncryptStatus(appAccount.getPhotoEncryptStatus());
            otherUserInfo.setPhotoUnlockStatus(appAccount.getPhotoUnlockStatus());
            otherUserInfo.setDistance(appAccount.getDistance());

            otherUserInfo.setViewCount(appAccount.getViewCount());
            otherUserInfo.setViewText(appAccount.getViewText());
        } else {
            otherUserInfo = new OtherUserInfo("", "");
        }
        return otherUserInfo;
    }

    /**
     * Returns an empty list, not null, for a null input. When beOwnerId is null, each account's
     * own user id is used in its place. The check time then goes to beCheckTime only for an
     * account whose id matches the owner id, and to checkTime for all others.
     */
    public static List<OtherUserInfo> covertUserInfoDataList(String ownerId, String beOwnerId, List<AppAccount> appAccountList) {
        List<OtherUserInfo> otherUserInfoList = new ArrayList<>();
        if (appAccountList != null) {
            for (AppAccount appAccount : appAccountList) {
                String accountBeOwnerId;
                if (beOwnerId == null) {
                    accountBeOwnerId = appAccount.getUserId();
                } else {
                    accountBeOwnerId = beOwnerId;
                }
                OtherUserInfo otherUserInfo = covertUserInfoData(ownerId, accountBeOwnerId, appAccount);
                otherUserInfoList.add(otherUserInfo);
            }
        }
        return otherUserInfoList;
    }


    /**
     * 转换成用户详情
     */
    public static UserDetailInfo newUserDetail(AppAccount appAccount, Integer localId) {
        // Returns null for a null account. Otherwise it copies the listed AppAccount fields onto a
        // new UserDetailInfo keyed by the account's user id.
        UserDetailInfo userDetailInfo = null;
        if (appAccount != null) {
            userDetailInfo = new UserDetailInfo(appAccount.getUserId());
            userDetailInfo.setUserType(appAccount.getUserType());
            userDetailInfo.setAvatar(appAccount.getAvatar());
            userDetailInfo.setBlurredAvatar(appAccount.getBlurredAvatar());
            userDetailInfo.setNickName(appAccount.getNickName());
            userDetailInfo.setTrueNickName(appAccount.getTrueNickName());
            userDetailInfo.setGender(appAccount.getGender());
            userDetailInfo.setAge(appAccount.getAge());
            userDetailInfo.setSign(appAccount.getSign());
            userDetailInfo.setInviteCode(appAccount.getInviteCode());
            userDetailInfo.setCurrentProvince(appAccount.getCurrentProvince());
            userDetailInfo.setCurrentCity(appAccount.getCurrentCity());
            userDetailInfo.setRsdCity(appAccount.getRsdCity());
            userDetailInfo.setProfessional(appAccount.getProfessional());
            userDetailInfo.setWeight(appAccount.getWeight());
            userDetailInfo.setHeight(appAccount.getHeight());
            userDetailInfo.setMobile(appAccount.getMobile());
            userDetailInfo.setLat(appAccount.getLat());
            userDetailInfo.setLon(appAccount.getLon());
            userDetailInfo.setDeviceName(appAccount.getDeviceName());
            userDetailInfo.setDeviceType(appAccount.getDeviceType());
            userDetailInfo.setChannelId(appAccount.getChannelId());
            userDetailInfo.setLabelName(appAccount.getLabelName());
            userDetailInfo.setSkipPrePayment(appAccount.getSkipPrePayment());
            userDetailInfo.setJoinStatus(appAccount.getJoinStatus());
            userDetailInfo.setJoinGoodsType(appAccount.getJoinGoodsType());
            userDetailInfo.setToken(appAccount.getToken());
            userDetailInfo.setVipExpireTime(appAccount.getVipExpireTime());
            userDetailInfo.setVipStatus(appAccount.getVipStatus());
            userDetailInfo.setSupVipExpireTime(appAccount.getSupVipExpireTime());
            userDetailInfo.setSupVipStatus(appAccount.getSupVipStatus());

            userDetailInfo.setVipYearStatus(appAccount.getVipYearStatus());
            userDetailInfo.setRegisterTime(appAccount.getRegisterTime());
            userDetailInfo.setRegCompleteStatus(appAccount.getCompleteStatus());
            userDetailInfo.setNewUserStatus(appAccount.getNewUserStatus());

            userDetailInfo.setStatus(appAccount.getStatus());
            userDetailInfo.setCancelStatus(appAccount.getCancelStatus());
            userDetailInfo.setInvisibilityState(appAccount.getInsbStatus());
            userDetailInfo.setSelectVoteStatus(appAccount.getSelectVoteStatus());
            userDetailInfo.setMessageStatus(appAccount.getMessageStatus());
            userDetailInfo.setLoginRiskStatus(appAccount.getLoginRiskStatus());
            userDetailInfo.setOnlineStatus(appAccount.getOnlineStatus());
            userDetailInfo.setOnlineStatusTxt(appAccount.getOnlineStatusTxt());
            userDetailInfo.setMuteStatus(appAccount.getMuteStatus());
            userDetailInfo.setMuteTimeZone(appAccount.getMuteTimeZone());
            userDetailInfo.setPhotoEncryptStatus(appAccount.getPhotoEncryptStatus());
            userDetailInfo.setPhotoUnlockStatus(appAccount.getPhotoUnlockStatus());

            userDetailInfo.setSelfPhotoCount(appAccount.getSelfPhotoCount());
            userDetailInfo.setOnekeyGreetNum(appAccount.getOnekeyGreetNum());
            userDetailInfo.setWomenCertStatus(appAccount.getWomenCertStatus());

            userDetailInfo.setLtgtScore(appAccount.getLtgtScore());
            // The exposure status string maps to an int flag: exactly "1" gives 1, and any other
            // value, including null, gives 0.
            userDetailInfo.setSupStatus(TextUtils.equals(appAccount.getExposureStatus(), "1") ? 1 : 0);
            userDetailInfo.setFansCount(appAccount.getFansCount());
            userDetailInfo.setFollowCount(appAccount.getFollowCount());
            userDetailInfo.setLikePhotoCount(appAccount.getLikePhotoCount());
            userDetailInfo.setViewCount(appAccount.getViewCount());
            userDetailInfo.setViewsRemaining(appAccount.getViewsRemaining());

            userDetailInfo.setRemainingUnlocks(appAccount.getRemainingUnlocks());
            // The unlock count is stored as a string via String.valueOf, as are the visitor count
            // and outDistance further down.
            userDetailInfo.setHistoryUnlockingTimes(String.valueOf(appAccount.getUnlockCount()));

            userDetailInfo.setBeUnlockCount(appAccount.getBeUnlockCount());
            userDetailInfo.setVisitorsCount(String.valueOf(appAccount.getVisitorsCount()));

            // Resources are tagged with this account's user id. A null resource list becomes an
            // empty list, so the detail always holds a list here.
            userDetailInfo.setUserResourceList(covertUserResourceList(appAccount.getUserId(), appAccount.getUserResourceResponseList()));

            // Null label lists are replaced by new empty lists, so readers of the detail need no
            // null check for either label field.
            userDetailInfo.setUserLabel(appAccount.getUserLabel()==null? new ArrayList<>() : appAccount.getUserLabel());
            userDetailInfo.setUserStyleLabel(appAccount.getUserStyleLabel()==null? new ArrayList<>() : appAccount.getUserStyleLabel());
            userDetailInfo.setMatchScore(appAccount.getMatchScore());
            userDetailInfo.setMatchLevel(appAccount.getMatchLevel());
            userDetailInfo.setRiskTxt(appAccount.getRiskTxt());
            userDetailInfo.setImUserId(appAccount.getImUserId());
            userDetailInfo.setImToken(appAccount.getImToken());

            userDetailInfo.setWechatToken(appAccount.getWechatToken());
            userDetailInfo.setWechat(appAccount.getWechat());
            userDetailInfo.setHideWechat(appAccount.getHideWechat());
            userDetailInfo.setHidWechat(appAccount.getHidWehcat());
            userDetailInfo.setOutDistance(String.valueOf(appAccount.getOutDistance()));
        }
        // Same localId rule as newSimpleUser: the id is written only when both the account and
        // localId are non-null.
        if (userDetailInfo != null && localId != null) {
            userDetailInfo.setId(localId);
        }
        return userDetailInfo;
    }

    /**
     * Always returns a non-null list, empty for null input, with each element turned into a
     * UserResource owned by ownId. Elements must be non-null, because newUserResource reads from
     * each one directly.
     */
    public static List<UserResource> covertUserResourceList(String ownId,List<UserResourceResponse> userResourceResponseList) {
        List<UserResource> userResourceList = new ArrayList<>();
        if (userResourceResponseList != null) {
            for (UserResourceResponse userResourceResponse : userResourceResponseList) {
                userResourceList.add(newUserResource(ownId, userResourceResponse));
            }
        }
        return userResourceList;
    }

    /**
     * Copies one resource response onto a new UserResource and derives pixel sizes from its URLs:
     * the cover gives the preview size and the resource URL gives the large size. The response
     * must be non-null.
     */
    public static UserResource newUserResource(String userId, UserResourceResponse userResourceResponse) {
        UserResource userResource = new UserResource();
        userResource.setUserId(userId);
        userResource.setResId(userResourceResponse.getId());
        userResource.setResourceType(userResourceResponse.getResourceType());
        userResource.setPreviewUrl(userResourceResponse.getCover());
        userResource.setBlurImgUrl(userResourceResponse.getBlurImgUrl());
        userResource.setLargeUrl(userResourceResponse.getResourceUrl());
        // Size parsing works on the URL text only. For a cover such as ".../p__640x480.jpg",
        // UrlUtil gives (640, 480). When it returns null, the preview width and height setters are
        // not called and keep their defaults, as with the large size below.
        Pair<Integer, Integer> previews = UrlUtil.getWidthAndHeight(userResource.getPreviewUrl());
        if (previews != null) {
            userResource.setResPreWidth(previews.first);
            userResource.setResPreHeight(previews.second);
        }
        Pair<Integer, Integer> largeSize = UrlUtil.getWidthAndHeight(userResource.getLargeUrl());
        if (largeSize != null) {
            userResource.setResLarWidth(largeSize.first);
            userResource.setResLarHeight(largeSize.second);
        }
        userResource.setMatchScore(userResourceResponse.getMatchScore());
        userResource.setHighMatchStatus(userResourceResponse.getHighMatchStatus());
        userResource.setSelfStatus(userResourceResponse.getSelfStatus());
        userResource.setAuditStatus(userResourceResponse.getAuditStatus());
        userResource.setBurnLookStatus(userResourceResponse.getBurnLookStatus());
        userResource.setBurnStatus(userResourceResponse.getBurnStatus());
        userResource.setLikePhotoCount(userResourceResponse.getLikePhotoCount());
        userResource.setLikePhotoStatus(userResourceResponse.getLikePhotoStatus());
        return userResource;
    }

    /**
     * Maps a regular goods item to a BasicGoods keyed by its goods id, with the channel and sort
     * order supplied by the caller. The gift count and discount are turned into strings with
     * String.valueOf.
     */
    public static BasicGoods covertGoods(Goods item, String goodsChannel, String sort) {
        BasicGoods basicGoods = new BasicGoods(item.getGoodsId(), item.getGoodsName());
        basicGoods.setGoodsType(item.getGoodsType());
        basicGoods.setGoodsChannel(goodsChannel);
        basicGoods.setGoodsName(item.getGoodsName());
        basicGoods.setGoodsNum(item.getGoodsNum());
        basicGoods.setGift(String.valueOf(item.getGiftNum()));
        basicGoods.setSelected(item.getSelect());
        basicGoods.setPresentPrice(item.getMoney());
        basicGoods.setOriginalPrice(item.getOriginalPrice());
        basicGoods.setDiscount(String.valueOf(item.getDiscount()));
        basicGoods.setExchangeDesc(item.getExchangeDesc());
        basicGoods.setGoodsLabel(item.getGoodsLabel());
        basicGoods.setButtonLabel(item.getButtonLabel());
        basicGoods.setGoodBottomLabel(item.getGoodBottomLabel());
        basicGoods.setSort(sort);
        return basicGoods;
    }

    /**
     * Exchange goods get the id prefix "exchange_", so exchange id 12 becomes "exchange_12" and
     * stays apart from plain goods ids that lack the prefix. Only name, type, stock, selection,
     * price, channel and sort are set, leaving gift, discount and label fields at their defaults.
     */
    public static BasicGoods covertGoods(ExchangeGoods item, String goodsChannel, String sort) {
        BasicGoods basicGoods = new BasicGoods("exchange_" +
                item.getExchangeGoodsId(), item.getGoodsName());
        basicGoods.setGoodsType(item.getGoodsType());
        basicGoods.setGoodsChannel(goodsChannel);
        basicGoods.setGoodsName(item.getGoodsName());
        basicGoods.setGoodsInventory(item.getGoodsStock());
        // Selection is 1 only when isUse is exactly "1"; any other value, including null, gives 0.
        basicGoods.setSelected(TextUtils.equals("1", item.getIsUse()) ? 1 : 0);
        basicGoods.setPresentPrice(item.getGoodsPrice());
        basicGoods.setSort(sort);
        return basicGoods;
    }

}
