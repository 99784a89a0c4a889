/*
 * Bottom-sheet dialog that shows how many free unlocks the current user has left today and offers
 * a VIP purchase, upgrade or renewal depending on gender and tier. initMvvmView wires three
 * throttled buttons whose handlers branch on the user's private VIP flag. initMvvmData starts a
 * privilege-count request and renders once, and initViewObservable re-renders whenever a VIP
 * status change event arrives. setData reads the user from the view model, fetches the app config
 * (cache first) and branches on gender and on tier (SVIP, VIP, none) to set texts, visibility,
 * colours and images. The privilegeNum field is the only state shared between the privilege
 * request and rendering.
 */
package com.belnetec.week8.logic.unlock.ui;

import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentRemainUnlockBinding;
import com.belnetec.week8.logic.vip.VipPrivilegeUtil;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.logic.vip.membercentre.ui.MemberCentreActivity;
import com.belnetec.week8.logic.vip.viewmodel.VipViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@Deprecated
public class RemainUnlockTimesDialogFragment extends BaseWeek8BottomFragment<DialogFragmentRemainUnlockBinding, VipViewModel> {


    /**
     * Count of VIP privileges shown in the upsell text. It starts at 8 and is replaced by the size
     * of the list from readVipPrivileges when that list is non-null. setData reads it at render
     * time, so a count that arrives after a render only shows after the next setData call.
     */
    private int privilegeNum = 8;

    /**
     * Takes no arguments; everything shown is read from the view model when the dialog renders.
     */
    public static RemainUnlockTimesDialogFragment newInstance() {
        return new RemainUnlockTimesDialogFragment();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The binding generated for this layout supplies every view reached through mBinding
        // below.
        return new DataBindingConfig(R.layout.dialog_fragment_remain_unlock);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Close button. throttleFirst passes the first tap and drops further taps for 1000 ms, so
        // a double tap cannot call dismiss twice.
        RxView.clicks(mBinding.flClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        dismiss();
                    }
                });
        // Submit button. A user with the private VIP flag just closes the dialog. Otherwise, if
        // checkPermission allows the needed VIP type, a VIP prompt opens through the parent
        // fragment manager, so the prompt is not owned by this dialog when it is dismissed.
        RxView.clicks(mBinding.btSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                        int gender = selfInfo.getGender();
                        // Gender 2 is the female branch. Every other value, not only 1, falls to
                        // the else branch here, whereas setData handles only 1 and 2.
                        if (gender == 2) {
                            //女神
                            if (UserUtil.hasVipPrivate(selfInfo, true)) {
                                dismiss();
                            } else {
                                if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                                    //有权限
                                    int key = !UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 2 : 102;
                                    VipPromptActivateDialogFragment.showVipDialog(key, getParentFragmentManager());
                                }
                                // A female user without the private flag always closes this dialog
                                // after the permission check, whether or not a prompt was shown.
                                dismiss();
                            }
                        } else {
                            //男神
                            if (UserUtil.hasVipPrivate(selfInfo, true)) {
                                dismiss();
                            } else {
                                // Unlike the female branch, a male user without the private flag
                                // keeps this dialog open after the prompt is shown or withheld.
                                if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                                    //有权限
                                    int key = !UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 2 : 102;
                                    VipPromptActivateDialogFragment.showVipDialog(key, getParentFragmentManager());
                                }
                            }
                        }
                    }
                });
        // The VIP card button inverts the submit logic. Users with the private flag get the VIP
        // prompt, and others are sent to the member centre screen. Both gender branches run the
        // same steps, so gender does not change the outcome here.
        RxView.clicks(mBinding.btVipCard)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                        int gender = selfInfo.getGender();
                        if (gender == 2) {
                            //女神
                            if (UserUtil.hasVipPrivate(selfInfo, true)) {
                                if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                                    //有权限
                                    int key = !UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 2 : 102;
                                    VipPromptActivateDialogFragment.showVipDialog(key, getParentFragmentManager());
                                }
                            } else {
                                // Opens the member centre with null extras and leaves this dialog
                                // open behind it.
                                LaunchManager.startActivity(getContext(), MemberCentreActivity.class, null);
                            }
                        } else {
                            //男神
                            if (UserUtil.hasVipPrivate(selfInfo, true)) {
                                if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                                    //有权限
                                    int key = !UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 2 : 102;
                                    VipPromptActivateDialogFragment.showVipDialog(key, getParentFragmentManager());
                                }
                            } else {
                                LaunchManager.startActivity(getContext(), MemberCentreActivity.class, null);
                            }
                        }
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Requests the privilege list. A successful result only updates privilegeNum and does not
        // redraw. setData below runs without waiting for this request, so the first render uses
        // whatever privilegeNum holds at that moment, which is 8 unless the callback has already
        // run.
        VipPrivilegeUtil.readVipPrivileges(getContext(),0,true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
            @Override
            public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                List vipPrivilegeList = vipPrivilegeContainer.getVipPrivilegeList();
                if (vipPrivilegeList != null) {
                    privilegeNum = vipPrivilegeList.size();
                }
            }
        });
        setData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Redraws the whole dialog whenever a "user Vip status changes" event carries an Integer
        // and a UserDetailInfo; other payload shapes are ignored. The event's own values are not
        // used, because setData re-reads the user from the view model. Observation is tied to
        // getLifecycleOwner, so it stops with that lifecycle.
        LiveEventBus.get("user Vip status changes", Pair.class)
                .observe(getLifecycleOwner(), new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                            int status = (Integer) pair.first;
                            UserDetailInfo userInfo = (UserDetailInfo) pair.second;
                            setData();
                        }
                    }
                });
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    /**
     * Sets the remaining-unlock text synchronously, then asks for the app config with
     * IF_NONE_CACHE_REQUEST. That returns a cached config when one exists and otherwise requests
     * one. Every tier-specific view is set in the callback, so those views keep their layout
     * defaults until it returns. selfInfo is captured before the request, and the callback renders
     * from that snapshot.
     */
    private void setData() {
        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
        int remainingUnlocks = selfInfo.getRemainingUnlocks();
        // Example: with 3 unlocks left the text reads 今日剩余免费解锁：3次.
        mBinding.tvShowRemainUnlockTimes.setText(String.format("今日剩余免费解锁：%s次", remainingUnlocks));
        mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
            @Override
            public void onSuccess(AppConfigContainer appConfigContainer) {
                AppConfig.UnlockDTO unlock = appConfigContainer.getAppConfig().getUnlock();
                // Only genders 2 and 1 are handled. For any other value the config is fetched but
                // no tier view changes.
                if (selfInfo.getGender() == 2) {
                    //女性
                    mBinding.groupTip2.setVisibility(View.VISIBLE);
                    String value = unlock.getWomanUnlock().getValue();
                    // The free daily count for verified women comes from the woman unlock setting,
                    // inserted as a string value.
                    mBinding.tvRefreshFemalGiveTimes.setText(String.format("女性认证用户每日赠送%s次", value));

                    // Female users get the VIP background gradient in every tier. The male branch
                    // picks the SVIP gradient for SVIP users.
                    mBinding.rlVipPrivilegeCard.getHelper().setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(), R.array.remain_unlock_vip_bg));
                    // SVIP is tested before VIP, so a user matching both gets the SVIP layout.
                    if (UserUtil.isSVip(selfInfo, true)) {
                        // %S upper-cases its argument, so a numeric value prints the same as with
                        // %s. All three female tiers take the daily count from the woman VIP
                        // setting.
                        String s = String.format("VIP每日赠送%S次", unlock.getWomanVipUnlock().getValue());
                        MyTextUtils.getInstance().fillColor(mBinding.tvDailyGift,
                                s,
                                "每日",
                                ResourceWrap.getColor(getContext(), R.color.theme_start_color));
                        mBinding.tvOpenVip.setVisibility(View.GONE);
                        mBinding.tvVipPrivilege.setVisibility(View.VISIBLE);
                        mBinding.tvVipPrivilege.setText("VIP特权");
                        mBinding.tvVipPrivilege.setSelected(false);

                        mBinding.tvVipRemainTime.setVisibility(View.VISIBLE);
                        // The day count here comes from the SVIP expiry time, while the VIP branch
                        // uses the regular VIP expiry time.
                        int expireTimeDays = UserUtil.getExpireTimeDays(selfInfo.getSupVipExpireTime());
                        String s1 = String.format("剩余%s天", expireTimeDays);
                        // Seven days or fewer highlights the day number. With 5 days left,
                        // fillColor colours the substring 5 inside 剩余5天 with #FF3B3B; 8 or more
                        // days are shown as plain text.
                        if (expireTimeDays <= 7) {
                            MyTextUtils.getInstance().fillColor(mBinding.tvVipRemainTime,
                                    s1,
                                    String.valueOf(expireTimeDays),
                                    ResourceWrap.getColor("#FF3B3B"));
                        } else {
                            mBinding.tvVipRemainTime.setText(s1);
                        }
                        // Only SVIP tiers mark the remaining-time view as selected; VIP tiers
                        // leave it unselected.
                        mBinding.tvVipRemainTime.setSelected(true);

                        //女性SVIP际遇渲染
                        mBinding.btVipCard.setImageResource(R.drawable.dialog_remain_unlock_renew_vip);
                        // Existing VIP members see a confirm label on submit, which matches the
                        // submit handler that only dismisses for users with the private flag.
                        mBinding.btSubmit.setText("确定");
                    } else if (UserUtil.isVip(selfInfo, true)) {
                        String s = String.format("VIP每日赠送%S次", unlock.getWomanVipUnlock().getValue());
                        MyTextUtils.getInstance().fillColor(mBinding.tvDailyGift,
                                s,
                                "每日",
                                ResourceWrap.getColor(getContext(), R.color.theme_start_color));
                        mBinding.tvOpenVip.setVisibility(View.GONE);
                        mBinding.tvVipPrivilege.setVisibility(View.VISIBLE);
                        mBinding.tvVipPrivilege.setText("VIP特权");
                        mBinding.tvVipPrivilege.setSelected(false);

                        mBinding.tvVipRemainTime.setVisibility(View.VISIBLE);
                        int expireTimeDays = UserUtil.getExpireTimeDays(selfInfo.getVipExpireTime());
                        String s1 = String.format("剩余%s天", expireTimeDays);
                        if (expireTimeDays <= 7) {
                            MyTextUtils.getInstance().fillColor(mBinding.tvVipRemainTime,
                                    s1,
                                    String.valueOf(expireTimeDays),
                                    ResourceWrap.getColor("#FF3B3B"));
                        } else {
                            mBinding.tvVipRemainTime.setText(s1);
                        }
                        mBinding.tvVipRemainTime.setSelected(false);

                        //女性VIP际遇渲染
                        mBinding.btVipCard.setImageResource(R.drawable.dialog_remain_unlock_renew_vip);
                        mBinding.btSubmit.setText("确定");
                    } else {
                        String s = String.format("VIP每日赠送%S次", unlock.getWomanVipUnlock().getValue());
                        MyTextUtils.getInstance().fillColor(mBinding.tvDailyGift,
                                s,
                                "每日",
                                ResourceWrap.getColor(getContext(), R.color.theme_start_color));
                        // Non-VIP users see the upsell line built from privilegeNum, for example
                        // 开通会员，8大特权 before the privilege list has arrived. The privilege and
                        // remaining-time views are hidden.
                        mBinding.tvOpenVip.setVisibility(View.VISIBLE);
                        mBinding.tvOpenVip.setText(String.format("开通会员，%s大特权", privilegeNum));
                        mBinding.tvVipPrivilege.setVisibility(View.GONE);
                        mBinding.tvVipRemainTime.setVisibility(View.GONE);
                        //女性普通用户渲染
                        mBinding.btVipCard.setImageResource(R.drawable.dialog_remain_unlock_view_privilege);
                        // The submit label becomes an upsell for non-VIP users, while both VIP
                        // tiers show a confirm label.
                        mBinding.btSubmit.setText("开通VIP送免费解锁次数");
                    }
                } else if (selfInfo.getGender() == 1) {
                    // Male users never see the second tip row, whatever their tier.
                    mBinding.groupTip2.setVisibility(View.GONE);
                    //男性
                    if (UserUtil.isSVip(selfInfo, true)) {
                        // Male SVIP users get the SVIP gradient and the count from the man SVIP
                        // setting.
                        mBinding.rlVipPrivilegeCard.getHelper().setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(), R.array.remain_unlock_svip_bg));
                        String s = String.format("SVIP每日赠送%s次解锁", unlock.getManSvipUnlock().getValue());
                        MyTextUtils.getInstance().fillColor(mBinding.tvDailyGift,
                                s,
                                "每日",
                                ResourceWrap.getColor(getContext(), R.color.theme_start_color));
                        mBinding.tvOpenVip.setVisibility(View.GONE);
                        mBinding.tvVipPrivilege.setVisibility(View.VISIBLE);
                        mBinding.tvVipPrivilege.setText("SVIP特权");
                        // Male SVIP is the only case that marks the privilege label as selected;
                        // every other case that shows the label clears it.
                        mBinding.tvVipPrivilege.setSelected(true);

                        mBinding.tvVipRemainTime.setVisibility(View.VISIBLE);
                        int expireTimeDays = UserUtil.getExpireTimeDays(selfInfo.getSupVipExpireTime());
                        String s1 = String.format("剩余%s天", expireTimeDays);
                        if (expireTimeDays <= 7) {
                            MyTextUtils.getInstance().fillColor(mBinding.tvVipRemainTime,
                                    s1,
                                    String.valueOf(expireTimeDays),
                                    ResourceWrap.getColor("#FF3B3B"));
                        } else {
                            mBinding.tvVipRemainTime.setText(s1);
                        }

                        mBinding.tvVipRemainTime.setText(String.format("剩余%s天", expireTimeDays));
                        mBinding.tvVipRemainTime.setSelected(true);

                        //男性SVIP际遇渲染
                        mBinding.btVipCard.setImageResource(R.drawable.dialog_remain_unlock_renew_svip);
                        mBinding.btSubmit.setText("确定");
                    } else if (UserUtil.isVip(selfInfo, true)) {
                        // Male VIP and non-VIP both read the man VIP setting, so the non-VIP
                        // upsell states the count a VIP member would receive.
                        mBinding.rlVipPrivilegeCard.getHelper().setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(), R.array.remain_unlock_vip_bg));
                        String s = String.format("VIP每日赠送%s次解锁", unlock.getManVipUnlock().getValue());
                        MyTextUtils.getInstance().fillColor(mBinding.tvDailyGift,
                                s,
                                "每日",
                                ResourceWrap.getColor(getContext(), R.color.theme_start_color));
                        mBinding.tvOpenVip.setVisibility(View.GONE);
                        mBinding.tvVipPrivilege.setVisibility(View.VISIBLE);
                        mBinding.tvVipPrivilege.setText("VIP特权");
                        mBinding.tvVipPrivilege.setSelected(false);

                        mBinding.tvVipRemainTime.setVisibility(View.VISIBLE);
                        // Uses the regular VIP expiry time, because this user did not pass the
                        // SVIP test above.
                        int expireTimeDays = UserUtil.getExpireTimeDays(selfInfo.getVipExpireTime());
                        String s1 = String.format("剩余%s天", expireTimeDays);
                        if (expireTimeDays <= 7) {
                            MyTextUtils.getInstance().fillColor(mBinding.tvVipRemainTime,
                                    s1,
                                    String.valueOf(expireTimeDays),
                                    ResourceWrap.getColor("#FF3B3B"));
                        } else {
                            mBinding.tvVipRemainTime.setText(s1);
                        }
                        mBinding.tvVipRemainTime.setSelected(false);

                        //男性VIP际遇渲染
                        mBinding.btVipCard.setImageResource(R.drawable.dialog_remain_unlock_renew_vip);
                        mBinding.btSubmit.setText("确定");
                    } else {
                        // Matches the female non-VIP layout except for the man VIP daily setting
                        // and the trailing 解锁 in its text.
                        mBinding.rlVipPrivilegeCard.getHelper().setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(), R.array.remain_unlock_vip_bg));
                        String s = String.format("VIP每日赠送%s次解锁", unlock.getManVipUnlock().getValue());
                        MyTextUtils.getInstance().fillColor(mBinding.tvDailyGift,
                                s,
                                "每日",
                                ResourceWrap.getColor(getContext(), R.color.theme_start_color));
                        mBinding.tvOpenVip.setVisibility(View.VISIBLE);
                        // Same privilegeNum rule as the female branch: the number reflects the
                        // field at render time.
                        mBinding.tvOpenVip.setText(String.format("开通会员，%s大特权", privilegeNum));
                        mBinding.tvVipPrivilege.setVisibility(View.GONE);
                        mBinding.tvVipRemainTime.setVisibility(View.GONE);
                        //男性普通用户渲染
                        mBinding.btVipCard.setImageResource(R.drawable.dialog_remain_unlock_view_privilege);
                        mBinding.btSubmit.setText("开通VIP送免费解锁次数");
                    }

                }
            }
        });
    }
}
