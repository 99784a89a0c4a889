/*
 * Route keys as strings, naming in-app destinations such as settings, wallet, VIP center, chat
 * list or share. Several names differ from their values: MINE is "home", HOME_TAB is "index_tab"
 * and START_CONVERSATION_LIST is "chat_list", so compare against the value. Names mix upper and
 * lower case, but every value is lower case.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({IRouter.MINE, IRouter.SETTINGS, IRouter.VIP_CENTER, IRouter.HELP_CENTER,
        IRouter.PUSH_SETTING, IRouter.CLICK_COPY, IRouter.audit, IRouter.feedback, IRouter.suggest,
        IRouter.wallet, IRouter.wdraw, IRouter.share, IRouter.eb_goods_layer,
        IRouter.vip_goods_layer, IRouter.START_CONVERSATION_LIST, IRouter.chat_detail
        , IRouter.HOME_TAB, IRouter.add_dynamic, IRouter.edit_user_info })
@Retention(RetentionPolicy.SOURCE)
public @interface IRouter {
    String MINE = "home";
    String SETTINGS = "setting";
    String VIP_CENTER = "vip_center";
    String chat_detail = "chat_detail";
    String PUSH_SETTING = "push_setting";
    String HELP_CENTER = "help_center";
    String CLICK_COPY = "click_copy";
    String HOME_TAB = "index_tab";
    String audit = "audit";
    String feedback = "feedback";
    String suggest = "suggest";
    String wallet = "wallet";
    String wdraw = "wdraw";
    String share = "share";
    String eb_goods_layer = "eb_goods_layer";
    String vip_goods_layer = "vip_goods_layer";
    String START_CONVERSATION_LIST = "chat_list";
    String add_dynamic = "add_dynamic";
    String edit_user_info = "edit_user_info";
}
