/*
 * Runs the flow for viewing another user's WeChat contact: it asks UnlockManager for the unlock
 * status of a target user, may run further unlock steps, and then picks which dialog or callback
 * to show based on the unlocked-token string in the resulting UnlockWarp. getUnlockWechatInfo only
 * fetches the status, while unlockWechat and _unlockWechat build the same chain of status query,
 * getToUserUnlock, and an optional unlockUserBeforeCheck. unlockWechat may first ask the user to
 * confirm an extra unlock cost; a confirmed dialog calls _unlockWechat, which runs the chain again
 * without those cost dialogs. No state is kept between calls: each call looks up a Week8ViewModel
 * from the context, binds its subscription to that model's lifecycle, and does nothing if no model
 * is found. The strings "No need to unlock", "WeChat has been unlocked" and "Successfully unlocked
 * WeChat" are the markers every branch compares against.
 */
package com.belnetec.week8.logic.wechat;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.UnlockManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.unlock.UnlockCallback;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class WechatHelp {

    /**
     * Returns the cached profile for targetId if there is one, otherwise a new OtherUserInfo built
     * from the logged-in user's id and targetId, so callers never receive null from here.
     */
    public static OtherUserInfo getUnlockUser(String targetId) {
        OtherUserInfo otherUserInfo = ProfileManager.getUser(targetId);
        return otherUserInfo == null ? new OtherUserInfo(ProfileManager.getInstance().getUserId(), targetId) : otherUserInfo;
    }

    /**
     * 调解接口，获取查阅用户微信状态
     */
    public static void getUnlockWechatInfo(UnlockParam param, Context context, HttpRxObserver<UnlockWarp> observable){
        // With no Week8ViewModel for this context the method returns silently, and neither the
        // loading dialog nor the given observer is ever touched.
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if (week8ViewModel != null) {
            // The loading dialog opens only when the network stage starts and param asks for it;
            // the cache stage does nothing, so a result served from cache shows no dialog.
            Observable<UnlockWarp> unlockWarpObservable = UnlockManager.getUserUnlockStatus(param.getTargetId(), param.getUserType(), true, 1, new UnlockManager.OnUnlockListener() {

                @Override
                public void onCacheStart() {
                }

                @Override
                public void onNetStart() {
                    if (param.getShowLoading()) {
                        week8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                    }
                }
            });

            // The request is bound to the view model's lifecycle; when the caller passes no
            // observer, this default one only closes the loading dialog on success or error, and
            // the result itself is discarded.
            RetrofitClient.get(new ResponseConverter<UnlockWarp>() {})
                    .transformation(unlockWarpObservable, RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                    .subscribe(observable == null ? new HttpRxObserver<UnlockWarp>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(UnlockWarp unlockWarp) {
                            if (param.getShowLoading()) {
                                week8ViewModel.dismissDialogView();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            if (param.getShowLoading()) {
                                week8ViewModel.dismissDialogView();
                            }
                        }
                    } : observable);
        }
    }

    /**
     * Entry point for unlocking; it checks permissions, resolves the status and any automatic
     * unlock, then shows the contact, a cost confirmation, or the unlock bottom sheet.
     */
    public static void unlockWechat(UnlockParam param, Context context, UnlockCallback unlockCallback){
        // An empty or null target id stops the flow with a toast before any view model lookup or
        // request.
        if (TextUtils.isEmpty(param.getTargetId())) {
            ToastUtils.show(context, true, "用户id不能为空");
            return;
        }
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if (week8ViewModel != null) {
            // The second argument to checkPermission is 101 when the own profile passes
            // hasVipPrivate, otherwise 1; a false result from checkPermission ends the flow with
            // no request.
            boolean checkUserVip = UserUtil.hasVipPrivate(week8ViewModel.getSelfInfo(), true);
            if (!week8ViewModel.checkPermission(param.getNeedVipType(), checkUserVip ? 101 : 1, -1)) {
                return;
            }
            Observable<UnlockWarp> unlockWarpObservable = UnlockManager.getUserUnlockStatus(param.getTargetId(), param.getUserType(), true, 1, new UnlockManager.OnUnlockListener() {

                @Override
                public void onCacheStart() {
                }

                @Override
                public void onNetStart() {
                    if (param.getShowLoading()) {
                        week8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                    }
                }
            }).flatMap(new Function<UnlockWarp, ObservableSource<UnlockWarp>>() {
                        @Override
                        public ObservableSource<UnlockWarp> apply(UnlockWarp unlockWarp) throws Exception {
                            // When the status token is neither of the two already-accessible
                            // markers, getToUserUnlock is asked for the next step with the
                            // selected-user flag and a final false; otherwise the status passes
                            // through unchanged.
                            if (!TextUtils.equals(unlockWarp.getUnlockedToken(), "No need to unlock") &&
                                    !TextUtils.equals(unlockWarp.getUnlockedToken(), "WeChat has been unlocked")) {
                                return UnlockManager.getToUserUnlock(param.getTargetId(), param.getSelectedUser(), unlockWarp, 0, false);
                            }
                            return Observable.just(unlockWarp);
                        }
                    })
                    .flatMap(new Function<UnlockWarp, ObservableSource<? extends UnlockWarp>>() {
                        @Override
                        public ObservableSource<? extends UnlockWarp> apply(UnlockWarp unlockTemp) throws Throwable {
                            // unlockType is reset to 0 on every value before the check, whether or
                            // not any further unlock step runs.
                            unlockTemp.setUnlockType(0);
                            if (!TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock") &&
                                    !TextUtils.equals(unlockTemp.getUnlockedToken(), "WeChat has been unlocked")) {
                                // Only unlockMode 1 triggers an immediate unlockUserBeforeCheck
                                // call; any other mode emits the value unchanged, so onSuccess
                                // sees a token that is not one of the unlocked markers.
                                if (unlockTemp.getUnlockMode() == 1) {
                                    return UnlockManager.unlockUserBeforeCheck(7, unlockTemp.getUnlockMethod(), param.getTargetId())
                                            .map(new Function<UnlockWarp, UnlockWarp>() {
                                                @Override
                                                public UnlockWarp apply(UnlockWarp unlockWarp1) throws Exception {
                                                    // The original object, not the reply, is emitted
                                                    // after being stamped with the success token, so
                                                    // onSuccess treats it as unlocked; the WeChat value
                                                    // is copied only when both the reply and the
                                                    // original carry an UnlockRelated, otherwise the
                                                    // original keeps its own.
                                                    unlockTemp.setUnlockedToken("Successfully unlocked WeChat");
                                                    UnlockRelated unlockRelated = unlockWarp1.getUnlockRelated();
                                                    if (unlockRelated != null) {
                                                        if (unlockTemp.getUnlockRelated() != null) {
                                                            unlockTemp.getUnlockRelated().setWechat(unlockRelated.getWechat());
                                                        }
                                                    }

                                                    return unlockTemp;
                                                }
                                            });
                                }
                                return Observable.just(unlockTemp);
                            }
                            return Observable.just(unlockTemp);
                        }
                    });
            RetrofitClient.get(new ResponseConverter<UnlockWarp>() {})
                    .transformation(unlockWarpObservable, RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                    .subscribe(new HttpRxObserver<UnlockWarp>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(UnlockWarp unlockWarp) {
                            // The loading dialog is closed before branching, so every dialog shown
                            // below opens without a spinner behind it.
                            if (param.getShowLoading()) {
                                week8ViewModel.dismissDialogView();
                            }
                            // Any of the three unlocked markers counts as success: a supplied
                            // callback gets onAlreadyUnlocked with a profile from getUnlockUser,
                            // which is never null, and with no callback the contact dialog opens
                            // using the server's beUnlockUser.
                            if (TextUtils.equals(unlockWarp.getUnlockedToken(), "No need to unlock")
                                    || TextUtils.equals(unlockWarp.getUnlockedToken(), "WeChat has been unlocked")
                                    || TextUtils.equals(unlockWarp.getUnlockedToken(), "Successfully unlocked WeChat")) {
                                if (unlockCallback != null) {
                                    unlockCallback.onAlreadyUnlocked(getUnlockUser(param.getTargetId()), unlockWarp.getUnlockRelated());
                                } else {
                                    ViewWechatDialogFragment.newInstance(unlockWarp.getBeUnlockUser(), unlockWarp.getUnlockRelated()).show(context);
                                }
                            } else {
                                // Not yet unlocked: the code picks between a selected-user cost
                                // dialog, a cross-city cost dialog, and the plain unlock bottom
                                // sheet, in that order.
                                UnlockRelated unlockRelated = unlockWarp.getUnlockRelated();
                                // The selected-user dialog needs all of: a related record, a
                                // selected target, a cost above 1, enough remaining unlocks to
                                // cover it, and an SVIP login user. For example, cost 3 with 5
                                // remaining shows the dialog; cost 3 with 2 remaining falls
                                // through to the cross-city check.
                                if (unlockRelated != null && param.getSelectedUser() && unlockRelated.getUnlockUerConsumptionTimes() > 1
                                        && unlockRelated.getRemainingWeChatUnlockTimes() >= unlockRelated.getUnlockUerConsumptionTimes()
                                        && UserUtil.isSVip(UserManager.getInstance().getLoginUserForMemory(), true)) {

                                    int unlockConsumptionTimes = unlockRelated.getUnlockUerConsumptionTimes();
                                    FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(context);
                                    // If the context does not resolve to a FragmentActivity,
                                    // nothing is shown and the flow ends without feedback.
                                    if (fragmentActivity != null) {
                                        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder(fragmentActivity, fragmentActivity.getSupportFragmentManager());
                                        builder.setTitle("精选用户解锁")
                                                .setContent(String.format("精选认证解锁消耗%s次解锁次数", unlockConsumptionTimes))
                                                .setCancelableOutSide(false)
                                                .setPositiveButton("解锁", new IDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick(IDialog dialog) {
                                                        dialog.dismiss();
                                                        // Confirming calls _unlockWechat, which queries the
                                                        // status again from scratch instead of reusing this
                                                        // unlockWarp, and which never shows these cost
                                                        // dialogs, so a confirmation is not asked twice.
                                                        _unlockWechat(param, context, unlockCallback);
                                                    }
                                                })
                                                .setNegativeButton(fragmentActivity.getString(R.string.cancel), new IDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick(IDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                    }
                                } else if (unlockRelated != null && unlockRelated.getSameCityStatus() != 1 && unlockRelated.getUnlockUerConsumptionTimes() > 1) {
                                    // Reached when the selected-user rule failed but
                                    // sameCityStatus is not 1 and the cost is above 1; unlike the
                                    // first rule it checks neither the remaining count nor SVIP.
                                    // For example, sameCityStatus 0 with cost 2 shows this dialog.
                                    int unlockConsumptionTimes = unlockRelated.getUnlockUerConsumptionTimes();
                                    FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(context);
                                    if (fragmentActivity != null) {
                                        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder(fragmentActivity, fragmentActivity.getSupportFragmentManager());
                                        builder.setTitle("跨城解锁")
                                                .setContent(String.format("Ta和你不在同一个城市，解锁需要消耗%s次解锁次数", unlockConsumptionTimes))
                                                .setCancelableOutSide(false)
                                                .setPositiveButton("解锁", new IDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick(IDialog dialog) {
                                                        dialog.dismiss();
                                                        _unlockWechat(param, context, unlockCallback);
                                                    }
                                                })
                                                .setNegativeButton(fragmentActivity.getString(R.string.cancel), new IDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick(IDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                    }
                                } else {
                                    // In every other case, including a cost of 1 or a missing
                                    // related record, the bottom sheet gets the whole unlockWarp;
                                    // its success is forwarded to the caller's
                                    // onUnlockedSuccessfully or, with no callback, opens the
                                    // contact dialog, and its failure only runs the default
                                    // handler.
                                    ViewWeChatBottomDialogFragment fragment = ViewWeChatBottomDialogFragment.newInstance(unlockWarp);
                                    fragment.setUnlockCallback(new UnlockCallback() {
                                                @Override
                                                public void onUnlockedSuccessfully(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {
                                                    super.onUnlockedSuccessfully(otherUserInfo, unlockRelated);
                                                    if (unlockCallback != null) {
                                                        unlockCallback.onUnlockedSuccessfully(otherUserInfo, unlockRelated);
                                                    } else {
                                                        ViewWechatDialogFragment.newInstance(otherUserInfo, unlockRelated).show(context);
                                                    }
                                                }

                                                @Override
                                                public void onUnlockedFail() {
                                                    super.onUnlockedFail();
                                                }
                                            });
                                    fragment.show(context);
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Error code 2 opens the recharge dialog; any other error only gets
                            // the default handling and closes the loading dialog.
                            super.onError(e);
                            if (param.getShowLoading()) {
                                week8ViewModel.dismissDialogView();
                            }
                            if (e != null) {
                                if (e.getCode() == 2) {
                                    new ECurrencyRechargeDialogFragment().show(context);
                                }
                            }

                        }
                    });
        }
    }

    /**
     * 开始解锁微信
     */
    public static void _unlockWechat(UnlockParam param, Context context, UnlockCallback unlockCallback) {
        // The same empty-target guard as unlockWechat, because this method can also be called
        // directly.
        if (TextUtils.isEmpty(param.getTargetId())) {
            ToastUtils.show(context, true, "用户id不能为空");
            return;
        }
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if (week8ViewModel != null) {
            // Only the required VIP type is passed to checkPermission here, unlike the
            // three-argument check in unlockWechat.
            if (!week8ViewModel.checkPermission(param.getNeedVipType())) {
                return;
            }
            Observable<UnlockWarp> unlockWarpObservable = UnlockManager.getUserUnlockStatus(param.getTargetId(), param.getUserType(), true, 1, new UnlockManager.OnUnlockListener() {

                @Override
                public void onCacheStart() {
                }

                @Override
                public void onNetStart() {
                    if (param.getShowLoading()) {
                        week8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                    }
                }
            }).flatMap(new Function<UnlockWarp, ObservableSource<UnlockWarp>>() {
                @Override
                public ObservableSource<UnlockWarp> apply(UnlockWarp unlockWarp) throws Exception {
                    if (!TextUtils.equals(unlockWarp.getUnlockedToken(), "No need to unlock") &&
                            !TextUtils.equals(unlockWarp.getUnlockedToken(), "WeChat has been unlocked")) {
                        // Differs from unlockWechat's chain only in passing true as the last
                        // argument to getToUserUnlock.
                        return UnlockManager.getToUserUnlock(param.getTargetId(), param.getSelectedUser(), unlockWarp, 0, true);
                    }
                    return Observable.just(unlockWarp);
                }
            }).flatMap(new Function<UnlockWarp, ObservableSource<? extends UnlockWarp>>() {
                @Override
                public ObservableSource<? extends UnlockWarp> apply(UnlockWarp unlockTemp) throws Throwable {
                    // As in unlockWechat, unlockType is always reset, and only unlockMode 1
                    // triggers unlockUserBeforeCheck before the success token is stamped onto the
                    // original object.
                    unlockTemp.setUnlockType(0);
                    if (!TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock") &&
                            !TextUtils.equals(unlockTemp.getUnlockedToken(), "WeChat has been unlocked")) {
                        if (unlockTemp.getUnlockMode() == 1) {
                            return UnlockManager.unlockUserBeforeCheck(7, unlockTemp.getUnlockMethod(), param.getTargetId())
                                    .map(new Function<UnlockWarp, UnlockWarp>() {
                                        @Override
                                        public UnlockWarp apply(UnlockWarp unlockWarp1) throws Exception {
                                            unlockTemp.setUnlockedToken("Successfully unlocked WeChat");
                                            UnlockRelated unlockRelated = unlockWarp1.getUnlockRelated();
                                            if (unlockRelated != null) {
                                                if (unlockTemp.getUnlockRelated() != null) {
                                                    unlockTemp.getUnlockRelated().setWechat(unlockRelated.getWechat());
                                                }
                                            }

                                            return unlockTemp;
                                        }
                                    });
                        }
                        return Observable.just(unlockTemp);
                    }
                    return Observable.just(unlockTemp);
                }
            });
            RetrofitClient.get(new ResponseConverter<UnlockWarp>() {})
                    .transformation(unlockWarpObservable, RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                    .subscribe(new HttpRxObserver<UnlockWarp>() {

                        // Holds the last value passed to onSuccess so onError can reuse it; it
                        // stays null unless an error arrives after a success on this same
                        // subscription.
                        UnlockWarp mUnlockTemp;

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(UnlockWarp unlockTemp) {
                            // The value is stored before any branching, so even a success that
                            // goes on to open the bottom sheet is available to a later onError.
                            mUnlockTemp = unlockTemp;
                            if (param.getShowLoading()) {
                                week8ViewModel.dismissDialogView();
                            }
                            // Unlocked markers go to onAlreadyUnlocked or to the contact dialog
                            // exactly as in unlockWechat.
                            if (TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                    || TextUtils.equals(unlockTemp.getUnlockedToken(), "WeChat has been unlocked")
                                    || TextUtils.equals(unlockTemp.getUnlockedToken(), "Successfully unlocked WeChat")) {
                                if (unlockCallback != null) {
                                    unlockCallback.onAlreadyUnlocked(getUnlockUser(param.getTargetId()), unlockTemp.getUnlockRelated());
                                } else {
                                    ViewWechatDialogFragment.newInstance(unlockTemp.getBeUnlockUser(), unlockTemp.getUnlockRelated()).show(context);
                                }
                            } else {
                                // Any other token opens the bottom sheet directly, with no
                                // selected-user or cross-city cost checks.
                                ViewWeChatBottomDialogFragment fragment = ViewWeChatBottomDialogFragment.newInstance(unlockTemp);
                                fragment.setUnlockCallback(new UnlockCallback() {
                                    @Override
                                    public void onUnlockedSuccessfully(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {
                                        super.onUnlockedSuccessfully(otherUserInfo, unlockRelated);
                                        if (unlockCallback != null) {
                                            unlockCallback.onUnlockedSuccessfully(otherUserInfo, unlockRelated);
                                        } else {
                                            ViewWechatDialogFragment.newInstance(otherUserInfo, unlockRelated).show(context);
                                        }
                                    }

                                    @Override
                                    public void onUnlockedFail() {
                                        super.onUnlockedFail();
                                    }
                                });
                                fragment.show(context);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            if (param.getShowLoading()) {
                                week8ViewModel.dismissDialogView();
                            }
                            if (e != null) {
                                if (e.getCode() == 2) {
                                    new ECurrencyRechargeDialogFragment().show(context);
                                    // Returning here keeps the recharge dialog from being followed
                                    // by the bottom-sheet fallback below.
                                    return;
                                }
                            }
                            // The fallback needs a stored success value whose skip flag is set and
                            // whose token is neither "WeChat has been unlocked" nor "Successfully
                            // unlocked WeChat"; "No need to unlock" is not excluded by this check.
                            if (mUnlockTemp != null) {
                                if (mUnlockTemp.skip && !TextUtils.equals(mUnlockTemp.getUnlockedToken(), "WeChat has been unlocked")
                                        && !TextUtils.equals(mUnlockTemp.getUnlockedToken(), "Successfully unlocked WeChat")) {
                                    // The bottom sheet is rebuilt from the stored value and routes
                                    // success the same way as the success path, to the caller or
                                    // to the contact dialog.
                                    ViewWeChatBottomDialogFragment fragment = ViewWeChatBottomDialogFragment.newInstance(mUnlockTemp);
                                    fragment.setUnlockCallback(new UnlockCallback() {
                                        @Override
                                        public void onUnlockedSuccessfully(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {
                                            super.onUnlockedSuccessfully(otherUserInfo, unlockRelated);
                                            if (unlockCallback != null) {
                                                unlockCallback.onUnlockedSuccessfully(otherUserInfo, unlockRelated);
                                            } else {
                                                ViewWechatDialogFragment.newInstance(otherUserInfo, unlockRelated).show(context);
                                            }
                                        }

                                        @Override
                                        public void onUnlockedFail() {
                                            super.onUnlockedFail();
                                        }
                                    });
                                    fragment.show(context);
                                }
                            }
                        }
                    });
        }
    }
}
