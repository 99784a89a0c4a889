/*
 * Ids 1 to 8 for home-screen spots: the bottom-right pat, the title logo, the home tag, the
 * dynamic, message and mine tab tips, the mine page's top-right corner, and the wallet page's
 * daily activity icon.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({HomeTabType.HOME_BOTTOM_RIGHT, HomeTabType.HOME_TITLE_LOGO, HomeTabType.HOME_TAG,
        HomeTabType.HOME_DYNAMIC_TAG, HomeTabType.HOME_MESSAGE_TAG,
        HomeTabType.HOME_MINE_TAG, HomeTabType.HOME_MINE_RIGHT_CORNER, HomeTabType.WALLET_PAGE_ACTIVITY})
@Retention(RetentionPolicy.SOURCE)
public @interface HomeTabType {
    /**
     * 首页拍一拍
     */
    int HOME_BOTTOM_RIGHT = 1;
    /**
     * 首页标题logo
     */
    int HOME_TITLE_LOGO = 2;
    /**
     * 首页标签
     */
    int HOME_TAG = 3;
    /**
     * 动态tip标签
     */
    int HOME_DYNAMIC_TAG = 4;

    /**
     * 消息tip标签
     */
    int HOME_MESSAGE_TAG = 5;

    /**
     * 我的tip标签
     */
    int HOME_MINE_TAG = 6;
    /**
     * 我的右上角
     */
    int HOME_MINE_RIGHT_CORNER = 7;
    /**
     * 每日刷新 钱包页面活动icon
     */
    int WALLET_PAGE_ACTIVITY = 8;
}
