/*
 * Shows a bottom dialog that lets the current user unlock another user's private chat (or chat and
 * WeChat, or an album when the scene is 6) by spending diamonds, by using privilege unlocks, or by
 * opening a VIP prompt. The target user and scene type come from the argument bundle, while the
 * message wrap is put straight on the instance by newInstance. Once the app config arrives,
 * setUnlockInfo fills in the title, image and diamond price. showVip then picks which buttons show
 * and stores the chosen mode in unlockType, which the two unlock buttons' click handlers read.
 * Results from the view model's LiveData dismiss the dialog on success, notify the callback and
 * dialog listener, or open the recharge dialog on error code 2.
 */
package com.belnetec.week8.logic.user;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.UnlockUserInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.wallet.viewmodel.BaseWalletViewModel;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.entity.MessageWrap;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentUnlockPrivateChatAndWechatBinding;
import com.belnetec.week8.logic.unlock.UnlockCallback;
import com.belnetec.week8.logic.user.viewmodel.UnlockHistoryViewModel;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.week8.utils.ChannelSwitchUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 解锁私聊和微信对话框
 */
public class UnlockPrivateChatAndWeChatDialogFragment extends BaseWeek8BottomFragment<DialogFragmentUnlockPrivateChatAndWechatBinding, UnlockHistoryViewModel> {
    /**
     * Set only by newInstance on the instance itself rather than through the argument bundle; it
     * is passed unchanged to every unlockUser call.
     */
    private MessageWrap messageWrap;
    /**
     * Values of unlockType, chosen by showVip and read by the two unlock buttons. UNLOCK_BY_EB is
     * the starting value, so a VIP-button click before showVip has run falls into the switch's
     * default branch and unlocks with diamonds (first argument 4).
     */
    private static final int UNLOCK_BY_EB = 0;
    private static final int UNLOCK_BY_VIP = 1;
    private static final int UNLOCK_SHOW_VIP_DIALOG = 2;
    private static final int UNLOCK_ALBUM_BY_EB = 3;
    /**
     * Argument bundle keys: USER holds the serializable target OtherUserInfo and SCENE_TYPE the
     * int scene read back in initDataBeforeView.
     */
    private static final String USER = "user";
    private static final String SCENE_TYPE = "sceneType";
    private static final String MESSAGE_WRAP = "messageWrap";
    private OtherUserInfo appAccount;
    private int sceneType;
    /**
     * Diamond price as text. It comes from the app config, falls back to "100" when any link of
     * the config chain throws, and is overwritten by the api/getUnlockMinusNum result.
     */
    private String unLockEbNum;
    /**
     * Privilege unlocks that one unlock of this target costs. It starts at 1 and is replaced by
     * the api/getUnlockMinusNum result. showVip and the VIP button compare it with the user's
     * remaining unlocks: with 2 needed and 1 left, the privilege path is not offered.
     */
    private int unLockTimes = 1;
    private int unlockType = UNLOCK_BY_EB;

    /**
     * The target user and scene type travel in the arguments, and messageWrap is assigned directly
     * to the new instance. Callers may then add a callback with setUnlockCallback before showing
     * the dialog.
     */
    public static UnlockPrivateChatAndWeChatDialogFragment newInstance(OtherUserInfo appAccount, int type, MessageWrap messageWrap) {
        UnlockPrivateChatAndWeChatDialogFragment fragment = new UnlockPrivateChatAndWeChatDialogFragment();
        fragment.messageWrap = messageWrap;
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER, appAccount);
        bundle.putInt(SCENE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Without arguments, appAccount stays null (initMvvmData then shows a toast and dismisses)
        // and sceneType keeps 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            appAccount = (OtherUserInfo) bundle.getSerializable(USER);
            sceneType = bundle.getInt(SCENE_TYPE);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_unlock_private_chat_and_wechat);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // Each action button takes only the first click within 1000 ms, so quick repeat taps do
        // not open two recharge dialogs or send duplicate unlock requests.
        RxView.clicks(mBinding.recharge).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                ECurrencyRechargeDialogFragment ecurr = new ECurrencyRechargeDialogFragment();
                ecurr.show(getParentFragmentManager(), "ECurrencyRechargeDialogFragment");
            }
        });
        RxView.clicks(mBinding.tvUnlockDirectly).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Turning on "unlock directly" saves state 1 into the user settings. The
                        // link is shown only for state 2 (see initMvvmData), so after this it
                        // stays hidden. If settings have not loaded yet, only the view is hidden
                        // and the event is still reported.
                        if (userSettings != null) {
                            userSettings.setDirectUnlockState(1);
                            UserSettingsManager.insertOrReplaceSync(false, userSettings, null);
                        }
                        mBinding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
                        // The event carries the server time, formatted, and not the device clock.
                        ReportUtil.onEventObject(getContext(), "turn_on_Unlock_Now", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                    }
                });
        RxView.clicks(mBinding.btUnlockByEb).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The diamond button calls unlockAlbum in album mode, whose result arrives
                        // tagged api/ebUnlockPhotos on dataWarpLiveData. In every other mode it
                        // calls unlockUser with 4, whose result arrives on unlockUserData.
                        if (unlockType == UNLOCK_ALBUM_BY_EB) {
                            mViewModel.unlockAlbum(appAccount.getUserId(), true);
                        } else {
                            mViewModel.unlockUser(4, VipHelper.getNeedVipType(null, -1), appAccount.getUserId(), true, sceneType, messageWrap);
                        }
                    }
                });
        RxView.clicks(mBinding.btUnlockByVip).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // What the VIP button does depends on the unlockType that showVip most
                        // recently stored.
                        switch (unlockType) {
                            case UNLOCK_SHOW_VIP_DIALOG:
                                //开通vip
                                int needVipType = 103;
                                if (!UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)) {
                                    needVipType = 3;
                                }
                                VipPromptActivateDialogFragment.showVipDialog(needVipType, getParentFragmentManager());
                                break;
                            // In album mode the VIP button is labelled as opening VIP, so it shows
                            // the prompt instead of unlocking.
                            case UNLOCK_ALBUM_BY_EB:
                                //开通vip
                                needVipType = 103;
                                if (!UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)) {
                                    needVipType = 3;
                                }
                                VipPromptActivateDialogFragment.showVipDialog(needVipType, getParentFragmentManager());
                                break;
                            case UNLOCK_BY_VIP:
                                // An unlock costing more than one privilege asks for confirmation
                                // first. On confirm the remaining count is checked again: with 3
                                // needed and 2 left, a toast appears and the unlock falls back to
                                // diamonds (4); with 3 or more left it uses privileges (3). The
                                // return stops the direct call below from also running.
                                if (unLockTimes > 1) {
                                    new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                            .setTitle(String.format("Ta和你不在同一个城市，解锁需要消耗%s次解锁次数", unLockTimes))
                                            .setContent("")
                                            .setCancelableOutSide(false)
                                            .setPositiveButton("解锁", new IDialog.OnClickListener() {
                                                @Override
                                                public void onClick(IDialog dialog) {
                                                    dialog.dismiss();
                                                    if (unLockTimes > mViewModel.getSelfInfo().getRemainingUnlocks()) {
                                                        ToastUtils.show(getContext(), true, String.format("当前解锁次数%s，无法使用特权解锁", mViewModel.getSelfInfo().getRemainingUnlocks()));
                                                        mViewModel.unlockUser(4, VipHelper.getNeedVipType(null, -1), appAccount.getUserId(), true, sceneType, messageWrap);
                                                    } else {
                                                        mViewModel.unlockUser(3, VipHelper.getNeedVipType(null, -1), appAccount.getUserId(), true, sceneType, messageWrap);
                                                    }
                                                }
                                            })
                                            .setNegativeButton(getContext().getString(R.string.cancel), new IDialog.OnClickListener() {
                                                @Override
                                                public void onClick(IDialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                    return;
                                }
                                // A cost of a single privilege unlocks at once with type 3, with
                                // no confirmation.
                                mViewModel.unlockUser(3, VipHelper.getNeedVipType(null, -1), appAccount.getUserId(), true, sceneType, messageWrap);
                                break;
                            // Reached for UNLOCK_BY_EB. In that mode showVip relabels the VIP
                            // button with the diamond price and hides the diamond button, so this
                            // one button spends diamonds.
                            default:
                                mViewModel.unlockUser(4, VipHelper.getNeedVipType(null, -1), appAccount.getUserId(), true, sceneType, messageWrap);
                                break;
                        }

                    }
                });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Without a target user no request can be made, so the dialog reports it and closes before
        // fetching config.
        if (appAccount == null) {
            ToastUtils.show(getContext(), true, "用户id不能为空");
            dismiss();
            return;
        }
        // The config comes from cache when present and from the network otherwise. Only after it
        // succeeds are the price, labels, settings subscription, recharge styling and wallet
        // refresh set up.
        mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
            @Override
            public void onSuccess(AppConfigContainer appConfigWrap) {
                // A null anywhere along the config chain ends in the catch, so the price label
                // always gets a value.
                try {
                    unLockEbNum = appConfigWrap.getAppConfig().getUnlock().getUnlockEbNum().getValue();
                } catch (Exception e) {
                    unLockEbNum = "100";
                }
                UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                setUnlockInfo(selfInfo);
                // The settings stream is tied to the fragment's lifecycle and delivered on the
                // main thread. Each emission stores the settings, shows the direct-unlock link
                // only for state 2, and re-runs showVip, so the button layout follows the stored
                // settings.
                UserSettingsManager.getUserSettingsObservable(mViewModel.getSelfInfo().getUserId())
                        .compose(RxHelper.lifecycle(getLifecycleModel()))
                        .compose(RxHelper.flowableIO2Main())
                        .subscribe(new HttpRxObserver<UserSettings>() {
                            @Override
                            public void onSuccess(UserSettings userSettings) {
                                UnlockPrivateChatAndWeChatDialogFragment.this.userSettings = userSettings;
                                mBinding.tvUnlockDirectly.setVisibility(userSettings.getDirectUnlockState() != 2 ? View.INVISIBLE : View.VISIBLE);
                                showVip(selfInfo);
                            }
                        });
                // One span covers the recharge text from 0 to its full length, drawing all of it
                // in the link colour with a transparent press highlight. LinkMovementMethod is
                // what lets a ClickableSpan receive touches in a TextView.
                SpannableString spannableString = new SpannableString(mBinding.recharge.getText());

                mBinding.recharge.setMovementMethod(LinkMovementMethod.getInstance());
                mBinding.recharge.setHighlightColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
                spannableString.setSpan(new MyClickableSpan(true, ResourceWrap.getColor(getContext(), R.color.text_color_link)) {
                    @Override
                    public void onClick(@NonNull View widget) {
                    }
                }, 0, mBinding.recharge.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.recharge.setText(spannableString);
                // The same fragment-scoped wallet view model is observed in initViewObservable.
                // FIRST_CACHE_THEN_REQUEST can deliver a cached balance and then a fresh one.
                BaseWalletViewModel walletViewModel = getFragmentScopeViewModel(BaseWalletViewModel.class);
                if (walletViewModel != null) {
                    walletViewModel.getUserWallet(2, CacheMode.FIRST_CACHE_THEN_REQUEST);
                }
            }
        });

    }

    /**
     * Null until the first settings emission; showVip treats null like state 2 and shows the
     * direct-unlock link.
     */
    private UserSettings userSettings;

    /**
     * Sets the title from isShowWechat and whether the user's gender value is 2, and sets the
     * diamond button label and the image. It runs after each config or unlock-cost result. In
     * scene 6, showVip later replaces the title and image.
     */
    private void setUnlockInfo(UserDetailInfo selfInfo) {
        if (!ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), false)) {
            mBinding.tvUnlockPrivateChat.setText("解锁私聊");
        } else {
            mBinding.tvUnlockPrivateChat.setText(selfInfo.getGender() == 2 ? "解锁私聊" : "解锁私聊和微信");
        }
        mBinding.btUnlockByEb.setText(String.format("使用 %s 钻石解锁", unLockEbNum));
        mBinding.ivUnlockPrivateChat.setImageResource(selfInfo.getGender() == 2 ? R.drawable.unlock_private_chat_women : R.drawable.unlock_private_chat_men);
    }

    /**
     * Scene 6 takes the album layout and returns. Otherwise the layout is chosen by gender value 2
     * or not, VIP status 1 or not, and whether remaining unlocks cover unLockTimes, and each
     * branch ends by storing an unlockType.
     */
    private void showVip(UserDetailInfo selfInfo) {
        // 相册解锁场景
        if (sceneType == 6) {
            mBinding.ivUnlockPrivateChat.setImageResource(R.drawable.unlock_album_icon);
            mBinding.tvUnlockPrivateChat.setText("解锁相册");
            mBinding.tvTip.setText("永久解锁对方加密相册");
            mBinding.groupECurr.setVisibility(View.VISIBLE);//显示钻石解锁
            mBinding.btUnlockByVip.setText("开通VIP免费解锁");
            //直接解锁 不显示
            mBinding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
            //钻石解锁
            mBinding.btUnlockByEb.setVisibility(View.VISIBLE);
            unlockType = UNLOCK_ALBUM_BY_EB;
            return;
        }
        // isTourist is true when the target's hidWechat is 1. It only changes the tip text in the
        // branches for a gender value other than 2, and it assumes getUser() is non-null.
        boolean isTourist = false;
        if (appAccount != null && appAccount.getUser().getHidWechat() == 1) {
            isTourist = true;
        }
        if (selfInfo.getGender() == 2) {
            if (selfInfo.getVipStatus() == 1) {
                //vip 用户
                if (selfInfo.getRemainingUnlocks() >= unLockTimes) {
                    mBinding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    mBinding.groupECurr.setVisibility(View.GONE);//隐藏钻石解锁
                    //直接解锁
                    mBinding.tvUnlockDirectly.setVisibility(userSettings == null || userSettings.getDirectUnlockState() == 2 ? View.VISIBLE : View.INVISIBLE);
                    mBinding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                    //钻石解锁
                    mBinding.btUnlockByEb.setVisibility(View.GONE);
                    //VIP解锁
                    unlockType = UNLOCK_BY_VIP;
                } else {
                    // The diamond button is hidden here while the VIP button carries the diamond
                    // price, so the one visible button unlocks with diamonds through the switch's
                    // default branch.
                    mBinding.tvTip.setText(getUnlockTips(selfInfo.getRemainingUnlocks(), unLockTimes));
                    mBinding.groupECurr.setVisibility(View.VISIBLE);//显示钻石解锁
                    //直接解锁
                    mBinding.tvUnlockDirectly.setVisibility(userSettings == null || userSettings.getDirectUnlockState() == 2 ? View.VISIBLE : View.INVISIBLE);
                    //钻石解锁
                    mBinding.btUnlockByEb.setVisibility(View.GONE);
                    mBinding.btUnlockByVip.setText(String.format("使用 %s 钻石解锁", unLockEbNum));
                    unlockType = UNLOCK_BY_EB;
                }
            } else {
                //非vip 用户
                if (selfInfo.getRemainingUnlocks() >= unLockTimes) {
                    mBinding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    mBinding.groupECurr.setVisibility(View.VISIBLE);//显示钻石解锁
                    //VIP解锁
                    mBinding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                    //直接解锁
                    mBinding.tvUnlockDirectly.setVisibility(userSettings == null || userSettings.getDirectUnlockState() == 2 ? View.VISIBLE : View.INVISIBLE);
                    //钻石解锁
                    mBinding.btUnlockByEb.setVisibility(View.GONE);
                    unlockType = UNLOCK_BY_VIP;
                } else {
                    mBinding.tvTip.setText(getUnlockTips(selfInfo.getRemainingUnlocks(), unLockTimes));
                    mBinding.groupECurr.setVisibility(View.VISIBLE);//显示钻石解锁
                    mBinding.btUnlockByVip.setText("开通VIP免费解锁");
                    //直接解锁 隐藏这个view
                    mBinding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
                    //钻石解锁
                    mBinding.btUnlockByEb.setVisibility(View.VISIBLE);
                    unlockType = UNLOCK_SHOW_VIP_DIALOG;
                }
            }
        } else {
            if (selfInfo.getVipStatus() == 1) {
                if (selfInfo.getRemainingUnlocks() >= unLockTimes) {
                    if (isTourist) {
                        mBinding.tvTip.setText("对方隐藏了自己微信，和她聊聊让她把微信给你吧～");
                    } else {
                        mBinding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    }
                    mBinding.groupECurr.setVisibility(View.GONE);//隐藏钻石解锁
                    mBinding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                    //直接解锁
                    mBinding.tvUnlockDirectly.setVisibility(userSettings == null || userSettings.getDirectUnlockState() == 2 ? View.VISIBLE : View.INVISIBLE);
                    //钻石解锁
                    mBinding.btUnlockByEb.setVisibility(View.GONE);
                    unlockType = UNLOCK_BY_VIP;
                } else {
                    // Only this branch writes tvPrivilegesUseUp.
                    if (isTourist) {
                        mBinding.tvTip.setText("对方隐藏了自己微信，和她聊聊让她把微信给你吧～");
                        mBinding.tvPrivilegesUseUp.setText("今日特权次数已用完");
                    } else {
                        mBinding.tvTip.setText(getUnlockTips(selfInfo.getRemainingUnlocks(), unLockTimes));
                    }
                    mBinding.groupECurr.setVisibility(View.VISIBLE);//显示钻石解锁
                    mBinding.btUnlockByVip.setText(String.format("使用 %s 钻石解锁", unLockEbNum));
                    //直接解锁 隐藏这个view
                    mBinding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
                    //钻石解锁
                    mBinding.btUnlockByEb.setVisibility(View.GONE);
                    unlockType = UNLOCK_BY_EB;
                }
            } else {
                //非vip 用户 显示是解锁私聊还是 私聊和微信
                if (!FlavorUtil.isVivoOpen("vivo") && ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true) && !FlavorUtil.isXiaomiOpen("vivo")) {
                    mBinding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    mBinding.groupECurr.setVisibility(View.VISIBLE);//显示钻石解锁
                    mBinding.btUnlockByVip.setText("开通VIP免费解锁");
                    //直接解锁 隐藏这个view
                    mBinding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
                    //钻石解锁
                    mBinding.btUnlockByEb.setVisibility(View.VISIBLE);
                    unlockType = UNLOCK_SHOW_VIP_DIALOG;
                } else {
                    //判断是否有特权
                    if (selfInfo.getRemainingUnlocks() >= unLockTimes) {
                        if (isTourist) {
                            mBinding.tvTip.setText("对方隐藏了自己微信，和她聊聊让她把微信给你吧～");
                        } else {
                            mBinding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                        }
                        mBinding.groupECurr.setVisibility(View.GONE);//隐藏钻石解锁
                        mBinding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                        //直接解锁
                        mBinding.tvUnlockDirectly.setVisibility(userSettings == null || userSettings.getDirectUnlockState() == 2 ? View.VISIBLE : View.INVISIBLE);
                        //钻石解锁
                        mBinding.btUnlockByEb.setVisibility(View.GONE);
                        unlockType = UNLOCK_BY_VIP;
                    } else {
                        mBinding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                        mBinding.groupECurr.setVisibility(View.VISIBLE);//显示钻石解锁
                        mBinding.btUnlockByVip.setText("开通VIP免费解锁");
                        //直接解锁 隐藏这个view
                        mBinding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
                        //钻石解锁
                        mBinding.btUnlockByEb.setVisibility(View.VISIBLE);
                        unlockType = UNLOCK_SHOW_VIP_DIALOG;
                    }
                }
            }
        }
    }

    /**
     * Example: (1, 2) gives "跨城解锁消耗2次解锁次数，今日免费解锁次数剩余1". Zero or a negative count gives the used-up
     * text instead.
     */
    private String getUnlockTips(int remainingUnlocks, int unLockTimes) {
        return remainingUnlocks > 0 ? String.format("跨城解锁消耗%s次解锁次数，今日免费解锁次数剩余%s", unLockTimes, remainingUnlocks) : "今日特权次数已用完";
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a Pair with an Integer first and a UserDetailInfo second is handled. Identity
        // values 1 to 4 close the dialog, and any other value leaves it open.
        LiveEventBus.get("user Vip status changes", Pair.class).observe(getLifecycleOwner(), new Observer<Pair>() {
            @Override
            public void onChanged(Pair integerAccountPair) {
                if (integerAccountPair.first instanceof Integer && integerAccountPair.second instanceof UserDetailInfo) {
                    int vipIdentity = (int) integerAccountPair.first;
                    UserDetailInfo selfInfo = (UserDetailInfo) integerAccountPair.second;
                    switch (vipIdentity) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            dismiss();
                            break;
                    }
                }
            }
        });
        // Wallet-change events update the balance; prefixing an empty string makes setText receive
        // a string.
        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class)
                .observe(this, new Observer<UserWallet>() {
                    @Override
                    public void onChanged(UserWallet myWallet) {
                        //钻石余额
                        mBinding.eBalance.setText("" + myWallet.getEbNum());
                    }
                });
        BaseWalletViewModel walletViewModel = getFragmentScopeViewModel(BaseWalletViewModel.class);
        if (walletViewModel != null) {
            // Only a successful api/getUserWallet result, the answer to the refresh in
            // initMvvmData, updates the balance.
            walletViewModel.userWalletLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<UserWallet>>() {
                @Override
                public void onChanged(DataWrap<UserWallet> userWalletDataWarp) {
                    if (userWalletDataWarp.equalsTag("api/getUserWallet") && userWalletDataWarp.isSuccess()) {
                        UserWallet userWallet = userWalletDataWarp.getData();
                        //钻石余额
                        mBinding.eBalance.setText(userWallet.getEbNum());

                    }
                }
            });
        }

        // One LiveData carries several request results, told apart by tag.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // A config result here recomputes the price and runs setUnlockInfo but not
                // showVip. A failure closes the dialog.
                if (dataWrap.equalsTag("api/getAppConfig")) {
                    if (dataWrap.isSuccess()) {
                        AppConfigContainer appConfig = (AppConfigContainer) dataWrap.getData();
                        try {
                            unLockEbNum = appConfig.getAppConfig().getUnlock().getUnlockEbNum().getValue();
                        } catch (Exception e) {
                            unLockEbNum = "100";
                        }
                        setUnlockInfo(mViewModel.getSelfInfo());
                    } else {
                        ToastUtils.show(getContext(), true, "获取全局配置失败");
                        dismiss();
                    }
                } else if (dataWrap.equalsTag("api/getUnlockMinusNum")) {
                    if (dataWrap.isSuccess()) {
                        UnlockUserInfo unlockUserInfo = (UnlockUserInfo) dataWrap.getData();
                        unLockEbNum = String.valueOf(unlockUserInfo.getUnlockUserConsumptionEC());
                        unLockTimes = unlockUserInfo.getUnlockUserConsumptionTimes();
                        setUnlockInfo(mViewModel.getSelfInfo());
                        showVip(mViewModel.getSelfInfo());
                    }
                } else if (dataWrap.equalsTag("api/ebUnlockPhotos")) {
                    if (dataWrap.isSuccess()) {
                        UnlockPrivateChatAndWeChatDialogFragment.this.dismiss();
                    } else {
                        ApiException exception = dataWrap.getException();
                        if (exception != null) {
                            // 余额不足
                            if (exception.getCode() == 2) {
                                ECurrencyRechargeDialogFragment ecurrency = new ECurrencyRechargeDialogFragment();
                                ecurrency.show(getParentFragmentManager());
                            }
                        }
                    }
                }
            }
        });
        mViewModel.unlockUserData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Both privilege unlocks (api/unlockUser) and diamond unlocks (api/ebUnlockUser)
                // report here. On success the callback gets the unlocked record for the target,
                // the dialog listener gets onMsg true, and the dialog closes.
                if (dataWrap.equalsTag("api/unlockUser") || dataWrap.equalsTag("api/ebUnlockUser")) {
                    if (dataWrap.isSuccess()) {
                        if (mUnlockCallback != null) {
                            mUnlockCallback.onUnlockedSuccessfully(UnlockUserHelp.getUnlockUser(appAccount.getUserId()), null);
                        }
                        // The extra data is cast to Pair and its second to Integer, so a
                        // successful result must carry such a Pair.
                        Pair exaData = (Pair) dataWrap.getExaData();
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
                            mDialogListenersProxy.getMsgListener().onMsg(getDialog(), true);
                        }
                        if (((Integer) exaData.second).intValue() != 2) {
                            ((Integer) exaData.second).intValue();
                        }
                        dismiss();
                    } else {
                        // On failure the dialog stays open. Only code 2 opens the recharge dialog;
                        // other errors, or a missing exception, show nothing.
                        ApiException exception = dataWrap.getException();
                        if (exception != null) {
                            // 余额不足
                            if (exception.getCode() == 2) {
                                ECurrencyRechargeDialogFragment ecurrency = new ECurrencyRechargeDialogFragment();
                                ecurrency.show(getParentFragmentManager());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Optional. Set by the caller before the dialog shows, and while null no success notification
     * is sent.
     */
    private UnlockCallback mUnlockCallback;

    public void setUnlockCallback(UnlockCallback unlockCallback) {
        this.mUnlockCallback = unlockCallback;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
