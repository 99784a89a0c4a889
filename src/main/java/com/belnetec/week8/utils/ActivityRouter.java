/*
 * Static navigation helpers that either start screens through LaunchManager or hand a request to
 * the hosting BaseWeek8Activity. The login-flow check uses the loaded user profile to decide which
 * screen opens next, and tells the caller whether that counts as entering the home flow. Dialog
 * and preview helpers resolve the week8 activity from a Context and do nothing when none is found.
 * The chat helpers build the intent through ChatActivity and set flags so that an existing chat
 * instance is reused.
 */
package com.belnetec.week8.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.logic.im.message.ChatActivity;
import com.belnetec.week8.logic.login_or_register.CompleteInformationActivity;
import com.belnetec.week8.logic.login_or_register.LoginTransitionActivity;
import com.belnetec.week8.logic.loginrisk.ui.FaceAuthRisk2Activity;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.logic.mine.personal_information.preview.PersonalInformationDialogFragment;
import com.belnetec.week8.logic.prepayment.MatchGirlsActivity;

/**
 * Activity路由类
 */

public class ActivityRouter {


    /**
     * CLEAR_TOP brings a MainActivity already in the task forward and finishes the screens above
     * it, instead of adding a second copy.
     */
    public static void startMainActivity(Context context){
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchManager.startActivity(context, intent);
    }

    /**
     * 开始登陆
     */
    public static void startLoginActivity(Context context, boolean closePreviousPage) {
        if (context == null) {
            return;
        }
        // Returns early while AppManager already tracks a LoginTransitionActivity, so repeated
        // calls open the login screen only once.
        Activity activity = AppManager.getInstance().findActivity(LoginTransitionActivity.class, false);
        if (activity != null) {
            return;
        }
        Intent intent = new Intent(context, LoginTransitionActivity.class);
        // The flag reaches LoginTransitionActivity as the "closePreviousPage" extra, and the
        // screen fades in and out with the alpha enter and exit animations.
        intent.putExtra("closePreviousPage", closePreviousPage);
        LaunchManager.startActivity(context, intent, ActivityOptionsCompat.makeCustomAnimation(context, R.anim.anim_alpha_enter, R.anim.anim_alpha_exit).toBundle());
    }

    /**
     * 检查用户信息是否完整了
     * true：允许进入首页
     * false：不允许进入首页
     */
    public static boolean checkUserInfoComplete(Activity activity, UserDetailInfo userInfo) {
        // Checks run in a fixed order and each branch opens exactly one screen. An incomplete
        // profile or a missing IM token goes to CompleteInformationActivity and returns false.
        // Otherwise the match screen returns true, a login risk status of "1" opens face
        // verification and returns false, and anything else opens the main screen and returns
        // true. A null or finishing activity returns false without navigating.
        boolean isAllowEnter = false;
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        Intent intent = new Intent();
        //用户信息不完，跳到完善用户信息
        if (!UserUtil.isCompleteInfo(userInfo)) {
            intent.setClass(activity, CompleteInformationActivity.class);
            LaunchManager.startActivity(activity, intent);
        } else if (TextUtils.isEmpty(userInfo.getImToken())) {
            intent.setClass(activity, CompleteInformationActivity.class);
            LaunchManager.startActivity(activity, intent, null);
            ToastUtils.show(activity, true,"没有获取到IM token信息");
        } else {
            isAllowEnter = true;
            // The match screen keeps isAllowEnter true; only the risk branch below clears it
            // again.
            if (UserUtil.isStartMatchActivity(userInfo)) {
                intent.setClass(activity, MatchGirlsActivity.class);
                LaunchManager.startActivity(activity, intent);
            } else {
                // The status is compared as an exact string, so a null or any other value falls
                // through to the main screen.
                if (TextUtils.equals(userInfo.getLoginRiskStatus(), "1")) {
                    isAllowEnter = false;
                    intent.setClass(activity, FaceAuthRisk2Activity.class);
                    LaunchManager.startActivity(activity, intent);
                } else {
                    ActivityRouter.startMainActivity(activity);
                }

            }
        }
        return isAllowEnter;
    }

    /**
     * Delegates to the host activity's getCertificationInfo. When getWeek8Activity returns null
     * for this context, the call does nothing.
     */
    public static void showCertificationDialog(Context context) {
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(context);
        if (week8Activity != null) {
            week8Activity.getCertificationInfo();
        }
    }

    public static void showPersonalInformationDialog(Context activity, OtherUserInfo userInfo, boolean isVipClick) {
        // Maps the user to show type 1 when isMaleNewComerVague holds and to 0 otherwise, then
        // calls the four-argument overload.
        int type = UserUtil.isMaleNewComerVague(userInfo)? 1: 0;
        showPersonalInformationDialog(activity, userInfo, type, isVipClick);
    }

    public static void showPersonalInformationDialog(Context context, OtherUserInfo userInfo, int showType, boolean isVipClick){
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(context);
        // The dialog opens only if the host's view model approves the view through
        // checkCanLookUser, with the "Data details" entry and this show type.
        if (week8Activity != null && week8Activity.getViewModel().checkCanLookUser("Data details", showType, userInfo)) {
            PersonalInformationDialogFragment.showUserDetailInfo(userInfo, week8Activity.getSupportFragmentManager());
        }
    }

    public static void showPicturePreview(Context activity, String entry,OtherUserInfo userInfo, int selectedPosition, PicturePreview picturePreview, boolean imageClick) {
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(activity);
        if (week8Activity != null) {
            // The view model receives all arguments unchanged and handles the preview itself;
            // nothing happens without a week8 host.
            week8Activity.getViewModel().lookUser(entry, selectedPosition, userInfo, picturePreview, imageClick);
        }
    }

    public static void startChat(Context context, int conversationType, String targetId, String nickName, String avatar, int role, Bundle bundle) {
        if (context == null) {
            return;
        }
        // getActivity may return null for a non-activity context such as the application; the
        // intent is then built from the plain context.
        Activity activity = ContextUtil.getActivity(context);
        Intent intent;
        if (activity == null) {
             intent = ChatActivity.getChatIntent(context, conversationType, targetId,nickName, avatar, role,bundle);
        } else {
             intent = ChatActivity.getChatIntent(activity, conversationType, targetId,nickName, avatar, role,bundle);
        }

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from outside an
        // activity context.
        if(activity == null){
            // The addFlags call below adds to the flags, so NEW_TASK set here survives.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TOP together with SINGLE_TOP brings an existing ChatActivity in the task to the
        // top and delivers the intent to it instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The activity is passed when there is one, otherwise the original context.
        LaunchManager.startActivity(activity != null ? activity : context, intent, null);
    }

    public static void startChat(Fragment fragment, int conversationType, String targetId, String nickName, String avatar, int role, Bundle bundle) {
        // A fragment not attached to an activity returns null here, so nothing is started.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = ChatActivity.getChatIntent(fragment.getContext(), conversationType, targetId,nickName, avatar, role, bundle);
        // Here setFlags replaces any flags the built intent carried, while the Context overload
        // adds these two with addFlags.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        LaunchManager.startActivity(fragment, intent, null);
    }
}
