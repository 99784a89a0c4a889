/*
 * Wraps one item of the home feed: an int type taken from HomeItemType, an optional title, and a
 * payload whose class depends on that type. The payload may arrive as a generic parsed value
 * instead of its entity class, so two static helpers turn it into the concrete class for each
 * type. covert parses user payloads as AppAccount, maps them through DbCovertUtil into
 * OtherUserInfo, and writes the result back into the same item. getRealEntity parses straight into
 * the target classes and returns the result without changing the item.
 */
package com.belnetec.baselibrary.entity;

import androidx.annotation.IntDef;

import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class HomeRecommend<T> {

    /**
     * type:表示item类型 1：单个用户信息  2：活动 3:同城多人信息
     */
    private int type;
    /**
     * 如果是多人信息的时候，就需要title
     */
    private String title;
    /**
     * After conversion the payload class follows type: OtherUserInfo for 1, HomepageActivities for
     * 2, and a List of OtherUserInfo for 3.
     */
    private T data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 如果转化的不对，就不处理
     */
    public static<T> T getRealEntity(HomeRecommend<?> homeRecommend){
        // The result is cast unchecked to the caller's T, so a wrong T only fails with a
        // ClassCastException where the value is later used.
        int itemType = homeRecommend.getType();
        Object data = homeRecommend.getData();
        // A type value not listed here skips every case, and the payload is returned as it is.
        switch (itemType){
            case HomeItemType.TYPE_ACTIVITY:
                // A payload that already has the target class passes through unchanged; any other
                // value is handed to GsonUtils with the target type.
                if(!(data instanceof HomepageActivities)){
                    data = GsonUtils.gsonToBean(data, new TypeToken<HomepageActivities>() {
                    }.getType());
                }
                break;
            case HomeItemType.TYPE_USER:
                if(!(data instanceof OtherUserInfo)){
                    data = GsonUtils.gsonToBean(data, new TypeToken<OtherUserInfo>() {
                    }.getType());
                }
                break;
            case HomeItemType.TYPE_SAME_CITY:
                // Same-city payloads go to GsonUtils every time; there is no instanceof check here
                // as there is in the other two cases.
                data = GsonUtils.gsonToBean(data, new TypeToken<List<OtherUserInfo>>() {
                }.getType());
                break;
        }
        return (T) data;
    }

    /**
     * 转化数据实体
     */
    public static HomeRecommend<?> covert(HomeRecommend<Object> homeRecommend){
        int itemType = homeRecommend.getType();
        Object data = homeRecommend.getData();
        // Stays null unless a conversion produces a value. When no case matches or parsing gives
        // null, the item keeps its original data.
        Object realEntity = null;
        switch (itemType){
            case HomeItemType.TYPE_ACTIVITY:
                if(!(data instanceof HomepageActivities)){
                    realEntity = GsonUtils.gsonToBean(data, new TypeToken<HomepageActivities>() {
                    }.getType());
                }
                break;
            case HomeItemType.TYPE_USER:
                // If data is already an AppAccount, this case is skipped, realEntity stays null,
                // and the AppAccount is left in the item unchanged.
                if(!(data instanceof AppAccount)){
                    AppAccount appAccount = GsonUtils.gsonToBean(data, new TypeToken<AppAccount>() {
                    }.getType());
                    if(appAccount != null){
                        realEntity = DbCovertUtil.covertUserInfoData("",null,appAccount);
                    }
                }
                break;
            case HomeItemType.TYPE_SAME_CITY:
                List<AppAccount> appAccounts = GsonUtils.gsonToBean(data, new TypeToken<List<AppAccount>>() {
                }.getType());
                if(appAccounts != null){
                    List<OtherUserInfo> otherUserInfos = new ArrayList<>();
                    // Each parsed account maps to one OtherUserInfo, in the same order, so three
                    // accounts give a list of three users.
                    for (AppAccount appAccount : appAccounts) {
                        OtherUserInfo otherUserInfo = DbCovertUtil.covertUserInfoData("",null,appAccount);
                        otherUserInfos.add(otherUserInfo);
                    }
                    realEntity = otherUserInfos;
                }
                break;
        }
        if(realEntity != null){
            homeRecommend.setData(realEntity);
        }
        // Returns the same instance it received, possibly with new data, so callers can use either
        // reference.
        return homeRecommend;
    }

    /**
     * Source-retained IntDef lets lint check that only these three ints are passed where the
     * annotation is used; nothing checks the values at runtime.
     */
    @IntDef({HomeItemType.TYPE_USER, HomeItemType.TYPE_ACTIVITY,HomeItemType.TYPE_SAME_CITY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeItemType{
        int TYPE_USER = 1; //用户
        int TYPE_ACTIVITY = 2; //活动
        int TYPE_SAME_CITY = 3; //同城

    }
}
