/*
 * Gates private chat and message sending behind a user-unlock flow. startToChat and sendMessage
 * both go through unlockUser, which takes a Week8ViewModel from the context, checks a VIP
 * permission, and then builds an RxJava chain. The chain fetches the unlock status, requests an
 * unlock unless the token says the target is already unlocked or needs no unlock, and for unlock
 * mode 1 runs unlockUserBeforeCheck and marks the result as "Successfully unlocked user". The
 * subscriber then does one of three things: reports the result to the caller's UnlockCallback,
 * asks for confirmation in a dialog before calling _unlockUser, or shows
 * ViewWeChatBottomDialogFragment so the unlock can be finished there. _unlockUser repeats the
 * chain with a simpler permission check, forces unlock type 1, and retries the bottom sheet on
 * some errors.
 */
package com.belnetec.week8.logic.user;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.UnlockManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.BaseUser;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.SentImMessage;
import com.belnetec.imlib.listener.SendMsgListener;
import com.belnetec.imui.utils.MessageUtil;
import com.belnetec.week8.logic.im.message.ChatActivity;
import com.belnetec.week8.logic.unlock.UnlockCallback;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.week8.logic.wechat.ViewWeChatBottomDialogFragment;
import com.belnetec.week8.logic.wechat.ViewWechatDialogFragment;
import com.belnetec.week8.utils.ActivityRouter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class UnlockUserHelp {

    /**
     * Returns the profile ProfileManager has for userId. If there is none, it builds a new
     * OtherUserInfo from the logged-in user's id and userId, so a missing profile still gives the
     * caller an object to pass on.
     */
    public static OtherUserInfo getUnlockUser(String userId){
        OtherUserInfo otherUserInfo = ProfileManager.getUser(userId);
        if(otherUserInfo == null){
            otherUserInfo = new OtherUserInfo(ProfileManager.getInstance().getUserId(), userId);
        }
        return otherUserInfo;
    }

    public static void startToChat(final Context context, final UnlockParam unlockParam, final UnlockCallback callback) {
        // Reports the private-chat click, stamped with the formatted server time, before any
        // unlock work starts, so the event is logged whatever the unlock outcome is.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_private_chat", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        unlockParam.getTargetId();
        // With no caller callback, a default one opens the chat. An already-unlocked result is
        // routed into onUnlockedSuccessfully, so both outcomes open the chat the same way. A
        // caller-supplied callback replaces this default completely, and opening the chat is then
        // up to the caller.
        unlockUser(context, unlockParam, callback == null ? new UnlockCallback() {
            @Override
            public void onAlreadyUnlocked(OtherUserInfo user, UnlockRelated unlock) {
                super.onAlreadyUnlocked(user, unlock);
                onUnlockedSuccessfully(user, unlock);
            }

            @Override
            public void onUnlockedSuccessfully(OtherUserInfo user, UnlockRelated unlock) {
                super.onUnlockedSuccessfully(user, unlock);
                // The chat opens only when the context resolves to a FragmentActivity; otherwise
                // the unlock result is dropped with nothing shown.
                FragmentActivity activity = ContextUtil.getFragmentActivity(context);
                if(activity != null){
                    ActivityRouter.startChat(context, unlockParam.getType(), unlockParam.getTargetId(), "", "", unlockParam.getUserType(), unlockParam.getBundle());
                }
            }
        } : callback);
    }

    public static void startToChat(final Fragment fragment, final UnlockParam unlockParam, final UnlockCallback callback) {
        // The Fragment overload reports the click before its null check, so even a null fragment
        // logs the event and then returns without unlocking.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_private_chat", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        if (fragment == null) {
            return;
        }
        // The fragment's context is used both to find the view model inside unlockUser and for the
        // activity check below, while routing starts from the fragment itself.
        Context context = fragment.getContext();
        unlockParam.getTargetId();
        unlockUser(context, unlockParam, callback == null ? new UnlockCallback() {
            @Override
            public void onAlreadyUnlocked(OtherUserInfo user, UnlockRelated unlock) {
                super.onAlreadyUnlocked(user, unlock);
                onUnlockedSuccessfully(user, unlock);
            }

            @Override
            public void onUnlockedSuccessfully(OtherUserInfo user, UnlockRelated unlock) {
                super.onUnlockedSuccessfully(user, unlock);
                FragmentActivity activity = ContextUtil.getFragmentActivity(context);
                if(activity != null){
                    ActivityRouter.startChat(fragment, unlockParam.getType(), unlockParam.getTargetId(), "", "", unlockParam.getUserType(), unlockParam.getBundle());
                    // When the chat is started from inside ChatActivity and the caller is a
                    // DialogFragment, that dialog is dismissed after routing so it is not left
                    // showing over the chat.
                    if(activity instanceof ChatActivity){
                        if (fragment instanceof DialogFragment){
                            ((DialogFragment)fragment).dismiss();
                        }
                    }
                }
            }
        } : callback);
    }

    /**
     * 解锁用户
     */
    public static void unlockUser(final Context context, final UnlockParam unlockParam, final UnlockCallback unlockCallback) {
        // All of the work below needs a Week8ViewModel reachable from the context. When there is
        // none, the method returns without calling the callback or showing anything.
        Week8ViewModel friendWeek8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if(friendWeek8ViewModel != null){
            // The permission level passed to checkPermission is 2 by default and 102 when the own
            // profile passes hasVipPrivate. If checkPermission returns false, the method returns
            // early with no callback and no request.
            int checkVIP = 2;
            if (UserUtil.hasVipPrivate(friendWeek8ViewModel.getSelfInfo(), true)) {
                checkVIP = 102;
            }
            if(!friendWeek8ViewModel.checkPermission(unlockParam.getNeedVipType(), checkVIP, -1)){
                return;
            }
            // Starts from the target's unlock status. onCacheStart is empty, so the loading dialog
            // appears only once a network request begins, and only when showLoading is set.
            Observable observable =  UnlockManager.getUserUnlockStatus(unlockParam.getTargetId(), unlockParam.getUserType(),  true, 0, new UnlockManager.OnUnlockListener() {
                @Override
                public void onCacheStart() {

                }

                @Override
                public void onNetStart() {
                    if(unlockParam.getShowLoading()){
                        friendWeek8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                    }
                }
            })
                .flatMap(new Function<UnlockWarp, ObservableSource<UnlockWarp>>() {
                    @Override
                    public ObservableSource<UnlockWarp> apply(UnlockWarp unlockTemp) throws Exception {
                        //如果已经解锁或者无需解锁，直接返回
                        if(TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                || TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")){
                            return Observable.just(unlockTemp);
                        }
                        return UnlockManager.getToUserUnlock(unlockParam.getTargetId(), unlockParam.getSelectedUser(), unlockTemp, 1, false);
                    }
                })
                .flatMap(new Function<UnlockWarp, ObservableSource<? extends UnlockWarp>>() {
                    @Override
                    public ObservableSource<? extends UnlockWarp> apply(UnlockWarp unlockTemp){
                        if(TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                || TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")){
                            return Observable.just(unlockTemp);
                        }
                        // For unlock mode 1, unlockUserBeforeCheck is run with fixed value 3, the
                        // status's unlock method and the target id. Its emitted warp is replaced
                        // by the original unlockTemp with its token set to "Successfully unlocked
                        // user". Other modes pass through unchanged, and the subscriber decides
                        // what to show.
                        if(unlockTemp.getUnlockMode() == 1){
                            return  UnlockManager.unlockUserBeforeCheck(3, unlockTemp.getUnlockMethod(), unlockParam.getTargetId()).map(new Function<UnlockWarp, UnlockWarp>() {
                                @Override
                                public UnlockWarp apply(UnlockWarp warp){
                                    unlockTemp.setUnlockedToken("Successfully unlocked user");
                                    return unlockTemp;
                                }
                            });
                        }else {
                            return Observable.just(unlockTemp);
                        }

                    }
                });

            // Runs the chain through RetrofitClient with a ResponseConverter typed to UnlockWarp,
            // composed with RxHelper.lifecycle on the view model's lifecycle model.
            RetrofitClient.get(new ResponseConverter<UnlockWarp>() {
            }).transformation(observable, RxHelper.lifecycle(friendWeek8ViewModel.getLifecycleModel())).subscribe(new HttpRxObserver<UnlockWarp>() {
                @Override
                public void onStart() {
                    super.onStart();

                }
                @Override
                public void onSuccess(UnlockWarp unlockTemp) {
                    //隐藏进度
                    if(unlockParam.getShowLoading()){
                        friendWeek8ViewModel.dismissDialogView();
                    }
                    //如果已经解锁或者无需解锁
                    if(TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                            || TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")
                            || TextUtils.equals(unlockTemp.getUnlockedToken(), "Successfully unlocked user")){
                        if(unlockCallback != null){
                            // The target's profile is read inside an Observable composed with the
                            // lifecycle and flowableIO2Main transformers, so the lookup and the
                            // callback follow those transformers rather than running inline in
                            // onSuccess.
                            Observable.create(new ObservableOnSubscribe<OtherUserInfo>(){
                                @Override
                                public void subscribe(ObservableEmitter<OtherUserInfo> emitter) throws Throwable {
                                    emitter.onNext(getUnlockUser(unlockParam.getTargetId()));
                                    emitter.onComplete();
                                }
                            }).compose(RxHelper.lifecycle(friendWeek8ViewModel.getLifecycleModel())).compose(RxHelper.flowableIO2Main())
                                    .subscribe(new HttpRxObserver<OtherUserInfo>(){
                                        @Override
                                        public void onSuccess(OtherUserInfo user) {
                                            // Every unlocked outcome, including a fresh mode-1
                                            // unlock, reaches the caller as onAlreadyUnlocked; the
                                            // default callbacks in startToChat forward that to
                                            // onUnlockedSuccessfully.
                                            unlockCallback.onAlreadyUnlocked(user, unlockTemp.getUnlockRelated());
                                        }

                                        @Override
                                        public void onError(ApiException e) {
                                            super.onError(e);
                                            // If the profile lookup errors, the callback still
                                            // fires, with an OtherUserInfo built from two empty
                                            // strings, so the caller is told about the unlock
                                            // either way.
                                            unlockCallback.onAlreadyUnlocked(new OtherUserInfo("", ""), unlockTemp.getUnlockRelated());
                                        }
                                    });

                        }else {
                            //跳转到解锁后查看微信的界面
                            ViewWechatDialogFragment.newInstance(unlockTemp.getBeUnlockUser(),unlockTemp.getUnlockRelated()).show(context);
                        }
                        // Returning here stops unlocked results from falling into the confirmation
                        // and bottom-sheet branches below.
                        return;
                    }
                    // unlockRelated can be null. Both confirmation branches require it to be
                    // non-null, so a null value always falls through to the bottom sheet.
                    UnlockRelated unlockRelated = unlockTemp.getUnlockRelated();
                    //精选用户，弹出提示消费解锁次数
                    if(unlockRelated != null && unlockParam.getSelectedUser() && unlockRelated.getUnlockUerConsumptionTimes() > 1
                            && unlockRelated.getRemainingWeChatUnlockTimes() >= unlockRelated.getUnlockUerConsumptionTimes()
                            && UserUtil.isSVip(UserManager.getInstance().getLoginUserForMemory(), true)){
                        final int times = unlockRelated.getUnlockUerConsumptionTimes();
                        // If the context does not resolve to a FragmentActivity, no dialog is
                        // shown and the flow ends with no callback.
                        FragmentActivity activity = ContextUtil.getFragmentActivity(context);
                        if(activity != null){
                            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder(activity, activity.getSupportFragmentManager());
                            builder.setTitle("精选用户解锁").setContent(String.format("精选认证解锁消耗%s次解锁次数",times))
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("解锁", new IDialog.OnClickListener() {
                                        @Override
                                        public void onClick(IDialog dialog) {
                                            dialog.dismiss();
                                            // Confirming calls _unlockUser, which fetches the
                                            // status again instead of reusing unlockTemp.
                                            // Cancelling only closes the dialog, and the caller's
                                            // callback is never called.
                                            _unlockUser(context, unlockParam, unlockCallback);
                                        }
                                    }).setNegativeButton(activity.getString(com.belnetec.week8.R.string.cancel), new IDialog.OnClickListener() {
                                        @Override
                                        public void onClick(IDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }
                    }
                    //跨城解锁，弹出提示消费解锁次数
                    else if(unlockRelated != null && unlockRelated.getSameCityStatus() != 1 && unlockRelated.getUnlockUerConsumptionTimes() > 1){
                        final int times = unlockRelated.getUnlockUerConsumptionTimes();
                        FragmentActivity activity = ContextUtil.getFragmentActivity(context);
                        if(activity != null){
                            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder(activity, activity.getSupportFragmentManager());
                            builder.setTitle("跨城解锁").setContent(String.format("Ta和你不在同一个城市，解锁需要消耗%s次解锁次数",times))
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("解锁", new IDialog.OnClickListener() {
                                        @Override
                                        public void onClick(IDialog dialog) {
                                            dialog.dismiss();
                                            // Same hand-off as the selected-user dialog: the real
                                            // unlock happens in _unlockUser, only after the user
                                            // confirms.
                                            _unlockUser(context, unlockParam, unlockCallback);
                                        }
                                    }).setNegativeButton(activity.getString(com.belnetec.week8.R.string.cancel), new IDialog.OnClickListener() {
                                        @Override
                                        public void onClick(IDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }
                    }
                    //否则弹出查看解锁均的微信接口
                    else {
                        //再次进入解锁前的界面
                        ViewWeChatBottomDialogFragment unlockWechat = ViewWeChatBottomDialogFragment.newInstance(unlockTemp);
                        unlockWechat.setUnlockCallback(new UnlockCallback() {
                            @Override
                            public void onUnlockedSuccessfully(OtherUserInfo user, UnlockRelated unlockRelated) {
                                super.onUnlockedSuccessfully(user, unlockRelated);
                                if(unlockCallback != null){
                                    unlockCallback.onUnlockedSuccessfully(user, unlockRelated);
                                }else {
                                    ViewWechatDialogFragment.newInstance(user, unlockRelated).show(context);
                                }
                            }
                            @Override
                            public void onUnlockedFail() {
                                super.onUnlockedFail();
                            }
                        });
                        unlockWechat.show(context);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    //隐藏进度
                    if(unlockParam.getShowLoading()){
                        friendWeek8ViewModel.dismissDialogView();
                    }
                    // Error code 2 opens ECurrencyRechargeDialogFragment. Any other error gets no
                    // handling here beyond the base observer's onError.
                    if(e != null && e.getCode() == 2){
                        //充值
                        new ECurrencyRechargeDialogFragment().show(context);
                    }
                }

            });
        }
    }

    /**
     * 解锁用户
     */
    public static void _unlockUser(final Context context, final UnlockParam unlockParam, final UnlockCallback unlockCallback) {
        // Second-stage unlock, reached from the confirmation dialogs. It calls the single-argument
        // checkPermission with only the needed VIP type, unlike the levelled check in unlockUser.
        Week8ViewModel friendWeek8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if(friendWeek8ViewModel != null){
            //检查是否具有VIP权限
            if(!friendWeek8ViewModel.checkPermission(unlockParam.getNeedVipType())){
                return;
            }
            Observable observable =  UnlockManager.getUserUnlockStatus(unlockParam.getTargetId(), unlockParam.getUserType(), true, 0, new UnlockManager.OnUnlockListener() {
                @Override
                public void onCacheStart() {

                }

                @Override
                public void onNetStart() {
                    if(unlockParam.getShowLoading()){
                        friendWeek8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                    }

                }
            })
                .flatMap(new Function<UnlockWarp, ObservableSource<UnlockWarp>>() {
                    @Override
                    public ObservableSource<UnlockWarp> apply(UnlockWarp unlockTemp) throws Exception {
                        //固定使用解锁类型1
                        unlockTemp.setUnlockType(1);
                        //如果已经解锁或者无需解锁，直接返回
                        if (TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                || TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")) {
                            return Observable.just(unlockTemp);
                        }
                        return UnlockManager.getToUserUnlock(unlockParam.getTargetId(), unlockParam.getSelectedUser(), unlockTemp, 1, true);
                    }
                })
                .flatMap(new Function<UnlockWarp, ObservableSource<? extends UnlockWarp>>() {
                    // The short-circuit and mode-1 handling match unlockUser: passing tokens flow
                    // straight through, and mode 1 marks the original warp "Successfully unlocked
                    // user".
                    @Override
                    public ObservableSource<? extends UnlockWarp> apply(UnlockWarp unlockTemp){
                        if (TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                || TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")) {
                            return Observable.just(unlockTemp);
                        }
                        if (unlockTemp.getUnlockMode() == 1) {
                            return UnlockManager.unlockUserBeforeCheck(3, unlockTemp.getUnlockMethod(), unlockParam.getTargetId()).map(new Function<UnlockWarp, UnlockWarp>() {
                                @Override
                                public UnlockWarp apply(UnlockWarp warp){
                                    unlockTemp.setUnlockedToken("Successfully unlocked user");
                                    return unlockTemp;
                                }
                            });
                        } else {
                            return Observable.just(unlockTemp);
                        }

                    }
                });

            RetrofitClient.get(new ResponseConverter<UnlockWarp>() {
            }).transformation(observable,RxHelper.lifecycle(friendWeek8ViewModel.getLifecycleModel())).subscribe(new HttpRxObserver<UnlockWarp>() {
                // Holds the warp from onSuccess so that onError can reopen the bottom sheet from
                // it. It stays null if no value arrived before the error.
                UnlockWarp mUnlockTemp;
                @Override
                public void onStart() {
                    super.onStart();

                }
                @Override
                public void onSuccess(UnlockWarp unlockTemp) {
                    mUnlockTemp = unlockTemp;
                    //隐藏进度
                    if(unlockParam.getShowLoading()){
                        friendWeek8ViewModel.dismissDialogView();
                    }
                    //如果已经解锁或者无需解锁
                    if(TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                            || TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")
                            || TextUtils.equals(unlockTemp.getUnlockedToken(), "Successfully unlocked user")){
                        if(unlockCallback != null){
                            // Unlike unlockUser, the profile is read directly in onSuccess rather
                            // than through a separate Observable, and the result goes to
                            // onAlreadyUnlocked for all three unlocked tokens.
                            unlockCallback.onAlreadyUnlocked(getUnlockUser(unlockParam.getTargetId()), unlockTemp.getUnlockRelated());
                        }else {
                            //跳转到解锁后查看微信的界面
                            ViewWechatDialogFragment.newInstance(unlockTemp.getBeUnlockUser(), unlockTemp.getUnlockRelated()).show(context);
                        }
                    }
                    //弹出查看解锁均的微信接口
                    else {
                        //再次进入解锁前的界面
                        ViewWeChatBottomDialogFragment unlockWechat = ViewWeChatBottomDialogFragment.newInstance(unlockTemp);
                        unlockWechat.setUnlockCallback(new UnlockCallback() {
                            @Override
                            public void onUnlockedSuccessfully(OtherUserInfo user, UnlockRelated unlockRelated) {
                                super.onUnlockedSuccessfully(user, unlockRelated);
                                if(unlockCallback != null){
                                    unlockCallback.onUnlockedSuccessfully(user, unlockRelated);
                                }else {
                                    // With no caller callback, this branch shows getBeUnlockUser
                                    // from the warp, not the user the bottom sheet reports as the
                                    // other bottom-sheet handlers do.
                                    ViewWechatDialogFragment.newInstance(unlockTemp.getBeUnlockUser(), unlockRelated).show(context);
                                }
                            }
                            @Override
                            public void onUnlockedFail() {
                                super.onUnlockedFail();
                            }
                        });
                        unlockWechat.show(context);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);

                    //隐藏进度
                    if(unlockParam.getShowLoading()){
                        friendWeek8ViewModel.dismissDialogView();
                    }
                    // Code 2 opens the recharge dialog. Otherwise, the bottom sheet is reopened
                    // from the saved warp only when one was received, its skip flag is set, and
                    // its token is neither "User has been unlocked" nor "Successfully unlocked
                    // user". A "No need to unlock" token is not excluded by this check.
                    if(e != null && e.getCode() == 2){
                        //充值
                        new ECurrencyRechargeDialogFragment().show(context);
                    }else if(mUnlockTemp != null
                            && mUnlockTemp.skip
                            && !TextUtils.equals(mUnlockTemp.getUnlockedToken(), "User has been unlocked")
                            && !TextUtils.equals(mUnlockTemp.getUnlockedToken(), "Successfully unlocked user")){
                        //再次进入解锁前的界面
                        ViewWeChatBottomDialogFragment unlockWechat = ViewWeChatBottomDialogFragment.newInstance(mUnlockTemp);
                        unlockWechat.setUnlockCallback(new UnlockCallback() {
                            @Override
                            public void onUnlockedSuccessfully(OtherUserInfo user, UnlockRelated unlockRelated) {
                                super.onUnlockedSuccessfully(user, unlockRelated);
                                if(unlockCallback != null){
                                    unlockCallback.onUnlockedSuccessfully(user, unlockRelated);
                                }else {
                                    ViewWechatDialogFragment.newInstance(user, unlockRelated).show(context);
                                }
                            }
                            @Override
                            public void onUnlockedFail() {
                                super.onUnlockedFail();
                            }
                        });
                        unlockWechat.show(context);
                    }
                }

            });
        }
    }

    /**
     * Sends an IM message, running unlockUser first only when the message asks for a check. A null
     * message returns at once, with no send and no callback.
     */
    public static void sendMessage(final Context context, final SentImMessage<?> sentImMessage, final boolean showLoading, final UnlockCallback unlockCallback, final SendMsgListener<ImMessage> sendMessageCallback){
        if(sentImMessage == null){
            return;
        }
        IUser selfUser =  sentImMessage.getSelfInfo();
        //若没有则以当前登录用户为准
        if(selfUser == null){
            selfUser = ProfileManager.getInstance().getUserModel();
            BaseUser baseUser = new BaseUser();
            if(selfUser != null){
                baseUser.setUserId(selfUser.getUserId());
                baseUser.setAvatar(selfUser.getAvatar());
                baseUser.setUserType(selfUser.getUserType());
                baseUser.setNickName(selfUser.getNickName());
            }
            sentImMessage.setUserInfo(baseUser);
        }
        //用户类型为4时直接发送消息
        if(selfUser != null && selfUser.getUserType() == 4){
            MessageUtil.sendMessage(sentImMessage, sendMessageCallback);
            return;
        }
        //不需要检查解锁，直接发送消息
        if(!sentImMessage.isCheck()){
            MessageUtil.sendMessage(sentImMessage, sendMessageCallback);
            return;
        }
        OtherUserInfo targetUser  = sentImMessage.getTargetUser();
        // A checked message without a target user returns with nothing sent, and neither callback
        // fires.
        if(targetUser == null){
            return;
        }
        // The param comes from the target. The user is marked selected when getSelectVoteStatus is
        // 1, and needVipType is 1 for targets passing isMaleNewComerVague, otherwise 0. Because a
        // callback is always supplied, unlockUser never shows the unlocked-user dialog on this
        // path.
        UnlockUserHelp.unlockUser(context, new UnlockParam.Builder(sentImMessage.getTargetId())
                .excTa(false)
                .userType(targetUser.getUserType())
                .selectedUser(targetUser.getUser().getSelectVoteStatus() == 1)
                .gender(targetUser.getGender())
                .needVipType(UserUtil.isMaleNewComerVague(targetUser) ? 1 : 0)
                .showLoading(showLoading).build(), new UnlockCallback(){
            // The message is sent before the caller's callback is forwarded, and both unlock
            // outcomes send it. If the permission check fails, the user cancels a confirmation, or
            // the request errors, no message is sent and sendMessageCallback is never called.
            @Override
            public void onUnlockedSuccessfully(OtherUserInfo user, UnlockRelated unlockRelated) {
                super.onUnlockedSuccessfully(user, unlockRelated);
                MessageUtil.sendMessage(sentImMessage, sendMessageCallback);
                if(unlockCallback != null){
                    unlockCallback.onUnlockedSuccessfully(user, unlockRelated);
                }
            }

            @Override
            public void onAlreadyUnlocked(OtherUserInfo user, UnlockRelated unlockRelated) {
                super.onAlreadyUnlocked(user, unlockRelated);
                MessageUtil.sendMessage(sentImMessage, sendMessageCallback);
                if(unlockCallback != null){
                    unlockCallback.onAlreadyUnlocked(user, unlockRelated);
                }
            }
        });
    }
}
