/*
 * Shows a bottom dialog with the user's remaining unlock count, a tip built from app config, and a
 * button that opens the VIP prompt. initMvvmView wires two click handlers that ignore repeat
 * clicks within one second. initMvvmData starts a privilege request whose list size is stored in
 * privilegeNum, then calls setData at once. setData colours and fills the count badge, then
 * fetches app config and, in its callback, sets the tip and button label by gender value and VIP
 * level. initViewObservable reruns setData whenever a user-info change carries a VIP-type item.
 */
package com.belnetec.week8.logic.unlock.ui;

import android.graphics.Color;
import android.view.View;

import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.common.manager.OnUserInfoChangeListener;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoChange;
import com.belnetec.db.entity.user.UserInfoChangeItem;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentRemainUnlock2Binding;
import com.belnetec.week8.logic.vip.VipPrivilegeUtil;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.logic.vip.viewmodel.VipViewModel;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RemainUnlockTimesDialogFragment2 extends BaseWeek8BottomFragment<DialogFragmentRemainUnlock2Binding, VipViewModel> {

    /**
     * Starts at 8 and is replaced by the privilege list size only when the request succeeds with a
     * non-null list.
     */
    private int privilegeNum = 8;

    public static RemainUnlockTimesDialogFragment2 newInstance() {
        return new RemainUnlockTimesDialogFragment2();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_remain_unlock2);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst passes the first click and drops every further click in the next 1000 ms,
        // so a double tap dismisses once.
        RxView.clicks(mBinding.btClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        dismiss();
                    }
                });
        // The same one-second throttle keeps a fast double tap from opening two VIP prompts.
        RxView.clicks(mBinding.btUnlockState).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        int gender = mViewModel.getSelfInfo().getGender();
                        // Dialog type 102 for users who already hold VIP privileges, otherwise 2
                        if (2 == gender) {
                            // The prompt appears only when checkPermission accepts the VIP type
                            // returned by getNeedVipType(null, -1); otherwise the click does
                            // nothing here.
                            if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                                VipPromptActivateDialogFragment.showVipDialog(UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ?
                                        102 : 2, getParentFragmentManager());
                            }
                        } else {
                            if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                                VipPromptActivateDialogFragment.showVipDialog(UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ?
                                        102 : 2, getParentFragmentManager());
                            }
                        }
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The request is asynchronous, so setData below runs before onSuccess and does not wait
        // for this result.
        VipPrivilegeUtil.readVipPrivileges(getContext(), 0, true,
                mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
                    @Override
                    public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                        List privilegeList = vipPrivilegeContainer.getVipPrivilegeList();
                        if (privilegeList != null) {
                            privilegeNum = privilegeList.size();
                        }
                    }
                });
        setData();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        UserManager.getInstance().addOnUserInfoChangeListener(new OnUserInfoChangeListener(this) {
            @Override
            public void onUserChange(UserInfoChange userInfoChange) {
                // Every item in the change is checked, and each VIP-type item calls setData, so a
                // change with two VIP items refreshes twice.
                for (UserInfoChangeItem item : userInfoChange.getUserInfoChangeItemList()) {
                    if (item.getInfoChangeType() == UserInfoChangeItem.USER_INFO_CHANGE_TYPE_VIP) {
                        item.getIntValueChanged();
                        setData();
                    }
                }
            }
        });
    }

    /**
     * Runs in two phases: the count badge is updated at once from the cached self info, and the
     * tip and button text only once the app config arrives.
     */
    private void setData() {
        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
        int remainingUnlocks = selfInfo.getRemainingUnlocks();

        // Zero or a negative count gets a solid red-orange background with white text; any
        // positive count gets a gradient with dark text; for example, 3 remaining gives the
        // gradient and the text "3次".
        if (remainingUnlocks <= 0) {
            mBinding.displayRemainingTimes.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FF5137"))
                    .intoBackground();
            mBinding.displayRemainingTimes.getTextColorBuilder()
                    .setTextColor(Color.WHITE)
                    .intoTextColor();
        } else {
            mBinding.displayRemainingTimes.getShapeDrawableBuilder()
                    .setSolidGradientColors(Color.parseColor("#FFE3BF"), Color.parseColor("#FFCF8F"))
                    .intoBackground();
            mBinding.displayRemainingTimes.getTextColorBuilder()
                    .setTextColor(Color.parseColor("#4F1010"))
                    .intoTextColor();
        }
        mBinding.displayRemainingTimes.setText(String.format("%s次", remainingUnlocks));

        // selfInfo is captured before this request, so the callback uses the user state from the
        // start of this setData call.
        mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
            @Override
            public void onSuccess(AppConfigContainer appConfig) {
                AppConfig.UnlockDTO unlock = appConfig.getAppConfig().getUnlock();
                int gender = selfInfo.getGender();
                // For gender value 2 the tip shows the VIP grant first and the regular grant
                // second, and only the isVip check changes the label, between renew VIP and open
                // VIP.
                if (2 == gender) {
                    String womanUnlock = unlock.getWomanUnlock().getValue();
                    String womanVipUnlock = unlock.getWomanVipUnlock().getValue();
                    if (UserUtil.isVip(selfInfo, true)) {
                        mBinding.tvUnlockTips.setText(String.format("VIP每日赠送%1$s次，真人认证用户每日赠送%2$s次，赠送次数0点刷新", womanVipUnlock, womanUnlock));
                        mBinding.btUnlockState.setText("续费VIP");
                    } else {
                        mBinding.tvUnlockTips.setText(String.format("VIP每日赠送%1$s次，真人认证用户每日赠送%2$s次，赠送次数0点刷新", womanVipUnlock, womanUnlock));
                        mBinding.btUnlockState.setText("开通VIP");
                    }
                } else {
                    // Gender values other than 1 and 2 reach no branch, so the tip and button keep
                    // their earlier text.
                    if (selfInfo.getGender() == 1) {
                        unlock.getManUnlock().getValue();
                        String vipUnlock = unlock.getManVipUnlock().getValue();
                        String svipUnLock = unlock.getManSvipUnlock().getValue();
                        // SVIP is tested before VIP, so a user who passes both checks gets the
                        // renew-SVIP label.
                        if (UserUtil.isSVip(selfInfo, true)) {
                            mBinding.tvUnlockTips.setText(String.format("VIP每日赠送%1$s次，SVIP每日赠送%2$s次，赠送次数0点刷新", vipUnlock, svipUnLock));
                            mBinding.btUnlockState.setText("续费SVIP");
                        } else if (UserUtil.isVip(selfInfo, true)) {
                            mBinding.tvUnlockTips.setText(String.format("VIP每日赠送%1$s次，SVIP每日赠送%2$s次，赠送次数0点刷新", vipUnlock, svipUnLock));
                            mBinding.btUnlockState.setText("续费VIP/升级SVIP");
                        } else if (selfInfo.getUserType() == 2) {
                            mBinding.tvUnlockTips.setText(String.format("VIP每日赠送%1$s次，SVIP每日赠送%2$s次，赠送次数0点刷新", vipUnlock, svipUnLock));
                            // The longer label mentioning free unlocks appears only when the VIP
                            // grant parses above zero; for example "3" gives the long label and
                            // "0" gives plain open VIP.
                            mBinding.btUnlockState.setText(NumberUtil.parseInt(vipUnlock) > 0 ? "开通VIP送免费解锁次数" : "开通VIP");
                        } else {
                            mBinding.tvUnlockTips.setText(String.format("VIP每日赠送%1$s次，SVIP每日赠送%2$s次，赠送次数0点刷新", vipUnlock, svipUnLock));
                            mBinding.btUnlockState.setText(NumberUtil.parseInt(vipUnlock) > 0 ? "开通VIP送免费解锁次数" : "开通VIP");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
