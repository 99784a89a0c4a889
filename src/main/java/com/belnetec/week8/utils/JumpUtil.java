/*
 * Turns a click on an activity entry into an in-app destination and reports the click. jump
 * rejects a null type or an empty url and falls back to the foreground activity when no context is
 * given. It reports the view to the server only when an id is present, then logs a click_activity
 * event with the id, type and url. Type "1" opens the url as a web page. Type "2" reads the url as
 * parameters and routes on urlPrefix to a screen, a dialog or an action.
 */
package com.belnetec.week8.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.week8.logic.helpcenter.ui.HelpCenterActivity;
import com.belnetec.week8.logic.im.message.MessageSettingActivity;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.logic.settings.FeedbackAndSuggestionsActivity;
import com.belnetec.week8.logic.settings.SettingActivity;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.belnetec.week8.logic.user.modify.ModifyInformationActivity;
import com.belnetec.week8.logic.vip.membercentre.ui.MemberCentreActivity;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.week8.logic.wallet.ui.MyWalletActivity;
import com.belnetec.week8.logic.wallet.ui.withdraw.WithdrawActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

public class JumpUtil {
    /**
     * object is read only by the click_copy branch (text to copy) and the feedback branch (user
     * id). Returns false for early exits, an unknown type or prefix, or a blocked risk check, and
     * true otherwise.
     */
    public static boolean jump(Context context, String activityId, String activityType, String url, Object object) {
        // Starts true; only the two default branches clear it. The other false results are direct
        // returns.
        boolean jumpIntercept = true;
        if (activityType == null || TextUtils.isEmpty(url)) {
            return false;
        }
        if (context == null) {
            // Without a context, the current foreground activity is used; if there is none, the
            // jump is abandoned.
            context = AppManager.getInstance().currentActivity();
        }
        if (context == null) {
            return false;
        }
        Map<String, Object> map = new HashMap<>();
        if (activityId != null) {
            map.put("jumpId", activityId);
            // Fire-and-forget report of the view. Both callbacks are empty, so its outcome never
            // affects the jump.
            RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
            })
                    .transformation(ApiManager.reportUseViewActivity(activityId), null)
                    .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(BaseResponse<Object> response) {

                        }
                    });
        }
        map.put("jumpType", activityType);
        map.put("jumpUrl", url);
        // The event is stamped with the server time from DateTimeManager, formatted by DateUtils,
        // not with the device clock.
        ReportUtil.onEventObject(context, "click_activity", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), map);
        // Can be null. Branches that need it check for null first and then do nothing, still
        // returning true.
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        switch (activityType) {
            case "1":
                // UrlUtil.getWholeUrl turns the given url into the full address before the web
                // page opens.
                MyWebViewActivity.startH5Activity(context, MyWebViewActivity.class, UrlUtil.getWholeUrl(url), null);
                break;
            case "2":
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                // The url carries key/value parameters. urlPrefix chooses the destination; other
                // keys such as user_id or key feed specific branches.
                Map<String, String> params = HttpParams.toMap(url);
                String urlPrefix = params.get("urlPrefix");
                if (urlPrefix == null) {
                    return false;
                }
                // In-memory login user. When it is null, the risk checks below let the jump
                // through.
                UserDetailInfo userDetailInfo = UserManager.getInstance().getLoginUserForMemory();
                switch (urlPrefix) {
                    //push_setting  跳转消息提醒页面
                    case "push_setting":
                        LaunchManager.startActivity(context, MessageSettingActivity.class);
                        break;
                    //setting  跳转通用设置页面
                    case "setting":
                        LaunchManager.startActivity(context, SettingActivity.class);
                        break;
                    //home  跳转交友页面
                    case "home":
                        // A login risk status of "1" blocks home, chat_list and index_tab with a
                        // toast and a false result.
                        if (userDetailInfo != null && TextUtils.equals(userDetailInfo.getLoginRiskStatus(), "1")){
                            ToastUtils.show("请先通过登录风险验证");
                            return false;
                        }
                        LaunchManager.startActivity(context, MainActivity.class);
                        // After MainActivity starts, an empty event goes out on the LiveEventBus
                        // key that matches the prefix. chat_list and index_tab follow the same
                        // pattern with their own keys.
                        LiveEventBus.get("home").post("");
                        break;
                    //chat_list  跳转会话列表页面
                    case "chat_list":
                        if (userDetailInfo != null && TextUtils.equals(userDetailInfo.getLoginRiskStatus(), "1")){
                            ToastUtils.show("请先通过登录风险验证");
                            return false;
                        }
                        LaunchManager.startActivity(context, MainActivity.class);
                        LiveEventBus.get("chat_list").post("");
                        break;
                    //wallet 跳转钱包页面
                    case "wallet":
                        LaunchManager.startActivity(context, MyWalletActivity.class);
                        break;
                    //wdraw  跳转提现页面
                    case "wdraw":
                        LaunchManager.startActivity(context, WithdrawActivity.class);
                        break;
                    //vip_center 跳转会员中心页面
                    case "vip_center":
                        LaunchManager.startActivity(context, MemberCentreActivity.class);
                        break;
                    //vip_goods_layer  打开vip弹窗
                    case "vip_goods_layer":
                        if (week8ViewModel != null) {
                            // Dialog type 103 when hasVipPrivate(…, true) holds for the view
                            // model's own user info, and 3 otherwise.
                            int vipType = UserUtil.hasVipPrivate(week8ViewModel.getSelfInfo(), true) ? 103 : 3;
                            week8ViewModel.showVipDialog(vipType, null);
                        }
                        break;
                    //eb_goods_layer 打开金币充值弹窗
                    case "eb_goods_layer":
                        // The view model is only checked for null here; the recharge fragment is
                        // shown on the context directly.
                        if (week8ViewModel != null) {
                            ECurrencyRechargeDialogFragment fragment = new ECurrencyRechargeDialogFragment();
                            fragment.show(context);
                        }
                        break;
                    //edit_user_info 跳转编辑信息页面
                    case "edit_user_info":
                        LaunchManager.startActivity(context, ModifyInformationActivity.class);
                        break;
                    //chat_detail 跳转到用户聊天页
                    case "chat_detail":
                        // The target is user_id whenever that key exists, even with a null value;
                        // otherwise the value under key is used.
                        ActivityRouter.startChat(context,
                                1,
                                params.containsKey("user_id") ? params.get("user_id") : params.get("key"),
                                "", "", -1, null);
                        break;
                    //index_tab 跳转主页并通知切换底部菜单
                    case "index_tab":
                        if (userDetailInfo != null && TextUtils.equals(userDetailInfo.getLoginRiskStatus(), "1")){
                            ToastUtils.show("请先通过登录风险验证");
                            return false;
                        }
                        LaunchManager.startActivity(context, MainActivity.class);
                        LiveEventBus.get("index_tab").post("");
                        break;
                    //add_dynamic  发布动态
                    case "add_dynamic":
                        if (week8ViewModel != null) {
                            week8ViewModel.checkEnableDynamic();
                        }
                        break;
                    //audit 跳转认证中心页面
                    case "audit": {
                        LaunchManager.startActivity(context, CertificationCenterActivity.class);
                        break;
                    }
                    //click_copy 复制传入的文本到剪贴板
                    case "click_copy":
                        // Only String payloads are copied. Any other object skips both copy and
                        // toast, and the method still returns true.
                        if (object instanceof String) {
                            if (ClipboardUtil.copy(context, (CharSequence) object, "copy_text")) {
                                ToastUtils.show("已复制到剪贴板");
                            } else {
                                ToastUtils.show("复制失败");
                            }
                        }
                        break;
                    //feedback 跳转举报页面
                    case "feedback": {
                        Bundle bundle = new Bundle();
                        // userId is the payload when it is a String and null otherwise; dynamicId
                        // is always null.
                        bundle.putString("userId", object instanceof String ? (String) object : null);
                        bundle.putString("dynamicId", null);
                        LaunchManager.startActivity(context, ReportActivity.class, bundle);
                        break;
                    }
                    //suggest 跳转意见反馈页面
                    case "suggest":
                        LaunchManager.startActivity(context, FeedbackAndSuggestionsActivity.class);
                        break;
                    //share 跳转分享海报页面
                    case "share":
                        LaunchManager.startActivity(context, SharePosterActivity.class);
                        break;
                    //help_center 跳转帮助中心页面
                    case "help_center":
                        LaunchManager.startActivity(context, HelpCenterActivity.class);
                        break;
                    default:
                        // An unknown urlPrefix returns false without opening anything.
                        jumpIntercept = false;
                        break;
                }
                break;
            default:
                // Any activityType other than "1" or "2" returns false, after the click has
                // already been reported.
                jumpIntercept = false;
                break;
        }
        return jumpIntercept;
    }
}
