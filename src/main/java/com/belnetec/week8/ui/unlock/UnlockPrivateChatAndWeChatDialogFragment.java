/*
 * A bottom dialog that lets the signed-in user unlock private chat with another account, either by
 * spending a privilege use or by paying E-coins. newInstance stores the target account, scene and
 * message in fields. onViewCreated then loads the global config and the user's settings from the
 * local database, wires the buttons, lays them out through showVip and shows a cached wallet
 * balance before asking for a fresh one. initViewObservable reacts to a VIP-opened event by
 * redrawing, to wallet results by updating the balance, and to unlock results by notifying the
 * listener, possibly opening the chat, and closing. showVip reads appAccount and unLockEbNum, so
 * both must be set before it runs.
 */
package com.belnetec.week8.ui.unlock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.AppConfigContainer;
import com.belnetec.db.entity.UserSettings;
import com.belnetec.db.entity.Wallet;
import com.belnetec.db.greendao.gen.AppConfigContainerDao;
import com.belnetec.db.greendao.gen.UserSettingsDao;
import com.belnetec.db.greendao.gen.WalletDao;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentUnlockPrivateChatAndWechatBinding;
import com.belnetec.week8.entity.MessageWrap;
import com.belnetec.week8.ui.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.week8.ui.mine.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UserUtil;
import com.belnetec.week8.viewmodel.UnlockHistoryViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 解锁私聊（和微信）的底部弹窗，可使用VIP特权次数或E币解锁
 */
public class UnlockPrivateChatAndWeChatDialogFragment extends BaseWeek8BottomFragment<DialogFragmentUnlockPrivateChatAndWechatBinding, UnlockHistoryViewModel> {

    /**
     * The account being unlocked, not the viewer. Click handlers read its userId when they fire.
     * The chat screen gets its nickname, and its getHidWehcat flag chooses the tip text in
     * showVip.
     */
    private AppAccount appAccount;
    /**
     * The signed-in user's local settings row. Its unlockDirectly flag decides the first
     * visibility of the hint, and tapping the hint writes the flag back.
     */
    private UserSettings userSettings;
    /**
     * Passed unchanged as the scene argument of every unlockUser call.
     */
    private int sceneType;
    /**
     * Passed unchanged as the last argument of every unlockUser call.
     */
    private MessageWrap messageWrap;
    /**
     * E-coin unlock price, kept as text and formatted into button labels. It stays null if any
     * step of the config chain throws in onViewCreated.
     */
    private String unLockEbNum;
    private AppConfigContainer appConfigContainer;



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // When VIP is opened elsewhere, the layout is redrawn from the account in the event. The
        // main button then moves from the purchase prompt to privilege use without the dialog
        // being reopened.
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                showVip(appAccount);
            }
        });
        // Only results tagged api/getUserWallet are handled. They replace the cached balance shown
        // in onViewCreated with the one from the getUserWallet request made there.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserWallet")) {
                    Wallet data = (Wallet) dataWrap.getData();
                    binding.eBalance.setText("" + data.getEbNum());
                }
            }
        });

        // Both unlock tags are handled in the same way. A result that is not a success leaves the
        // dialog open, so the user can pick another option or recharge.
        viewModel.unlockUserData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/unlockUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The extra data is read as a pair. Its first value is passed as the chat
                        // target, and its second value decides whether a chat opens.
                        Pair<String, Integer> data = (Pair<String, Integer>) dataWrap.getExaData();
                        if (onMsgListener!=null){
                            // The listener is called before dismiss, so it gets the dialog object
                            // while it is still shown.
                            onMsgListener.onMsg(getDialog(),true);
                        }
                        // Only a second value of 2 opens the chat screen. Any other value just
                        // closes the dialog after a successful unlock.
                        if (data.second == 2) {
                            ActivityRouter.startChat(getContext(), 1, data.first, appAccount.getNickName(), getParentFragmentManager());
                        }
                        dismiss();
                    }
                }else if ("api/ebUnlockUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        Pair<String, Integer> data = (Pair<String, Integer>) dataWrap.getExaData();
                        if (onMsgListener!=null){
                            onMsgListener.onMsg(getDialog(),true);
                        }
                        if (data.second == 2) {
                            ActivityRouter.startChat(getContext(), 1, data.first, appAccount.getNickName(), getParentFragmentManager());
                        }
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_unlock_private_chat_and_wechat;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    /**
     * Arguments are kept in fields rather than a Bundle. A fragment recreated by the system
     * therefore comes back without appAccount, sceneType and messageWrap, and closes in
     * onViewCreated.
     */
    public static UnlockPrivateChatAndWeChatDialogFragment newInstance(AppAccount appAccount, int sceneType, MessageWrap messageWrap) {

        UnlockPrivateChatAndWeChatDialogFragment dialogFragment = new UnlockPrivateChatAndWeChatDialogFragment();
        dialogFragment.appAccount = appAccount;
        dialogFragment.sceneType = sceneType;
        dialogFragment.messageWrap = messageWrap;
        return dialogFragment;
    }

    /**
     * Public so the system can recreate the dialog; callers go through newInstance.
     */
    public UnlockPrivateChatAndWeChatDialogFragment() {

    }

    /**
     * Replaces the target after creation. Click handlers read the field when they fire, so a later
     * call changes which user the next unlock goes to.
     */
    public void setAppAccount(AppAccount appAccount) {
        this.appAccount = appAccount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The config row is looked up by its fixed default id. Without it there is no price to
        // show, so the dialog closes with a toast.
        appConfigContainer = DataBasePresenter.getInstance().query(AppConfigContainer.class, AppConfigContainerDao.Properties.Id.eq(AppConfigContainer.DEFAULT_ID));
        if (appConfigContainer==null){
            ToastUtils.show(getContext(),true,"获取全局配置失败");
            dismiss();
            return;
        }
        // A dialog the system recreated has no target account to unlock, so it closes too.
        if (appAccount == null) {
            dismiss();
            return;
        }
        // A null anywhere along this chain throws, is caught, and leaves unLockEbNum null. The
        // labels then show that value instead of a price.
        try {
            unLockEbNum = appConfigContainer.getAppConfig().getUnlock().getUnlockEbNum().getValue();
        } catch (Exception e) {
        }
        // The settings row is looked up by the viewer's userId. Its flag is read a few lines
        // below.
        userSettings = DataBasePresenter.getInstance().query(UserSettings.class, UserSettingsDao.Properties.UserId.eq(viewModel.getSelfInfo().getUserId()));

        // The close button has no throttle, so repeated taps only repeat dismiss.
        RxView.clicks(binding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        // throttleFirst lets the first tap in each 1000 ms window through and drops the rest. For
        // example, taps at 0 ms and 400 ms open one recharge dialog, and a tap at 1100 ms opens
        // another.
        RxView.clicks(binding.recharge)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        new ECurrencyRechargeDialogFragment().show(getParentFragmentManager(),"ECurrencyRechargeDialogFragment");
                    }
                });

        AppAccount byId = viewModel.getSelfInfo();
        // Title and image follow the viewer's gender. A value of 2 gives the private-chat-only
        // title and the women image, and any other value gives the longer title and the men image.
        binding.tvUnlockPrivateChat.setText(byId.getGender()==2?"解锁私聊":"解锁私聊和微信");
        // For example, a price of "30" gives "使用 30 E币解锁". The same format is reused on
        // btUnlockByVip when no privilege uses are left.
        binding.btUnlockByEb.setText(String.format("使用 %s E币解锁", unLockEbNum));
        binding.ivUnlockPrivateChat.setImageResource(byId.getGender()==2?R.drawable.unlock_private_chat_women:R.drawable.unlock_private_chat_men);
        //如果是直接解锁，那么就隐藏提示 然后点提示可以变成直接解锁
        binding.tvUnlockDirectly.setVisibility(userSettings.getUnlockDirectly()?View.INVISIBLE:View.VISIBLE);
        // Tapping the hint saves unlockDirectly as true and hides the hint with GONE, which frees
        // its space. The first check used INVISIBLE, which keeps the space.
        RxView.clicks(binding.tvUnlockDirectly)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                userSettings.setUnlockDirectly(true);
                DataBasePresenter.getInstance().update(userSettings);
                binding.tvUnlockDirectly.setVisibility(View.GONE);
            }
        });

        RxView.clicks(binding.btUnlockByEb)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The separate E-coin button always sends type 4, the same type the E-coin paths
                // in showVip send.
                viewModel.unlockUser(4, false, appAccount.getUserId(), false, sceneType, messageWrap);
            }
        });

        // showVip runs after the hint visibility was set from userSettings, so its own
        // tvUnlockDirectly visibility replaces that earlier choice.
        showVip(byId);

        // The cached wallet row is matched on the viewer's userId. With no row the balance reads 0
        // until the wallet request answers.
        Wallet wallet = (Wallet) DataBasePresenter.getInstance().getDao(Wallet.class).queryBuilder().where(WalletDao.Properties.UserId.eq(byId.getUserId())).unique();
        if (wallet != null) {
            binding.eBalance.setText(wallet.getEbNum() + "");
        } else {
            binding.eBalance.setText("0");
        }
        // The answer comes back through dataWarpLiveData, whose observer overwrites the balance
        // set just above.
        viewModel.getUserWallet(2);

    }

    /**
     * Lays out the tip, the E-coin group and the buttons from the viewer's gender, VIP status and
     * remaining unlocks. btUnlockByVip is the main button in every case: it sends type 3 when
     * privilege uses remain, type 4 when a VIP has none left, and otherwise opens the VIP purchase
     * prompt.
     */
    private void showVip(AppAccount byId) {
        // The flag comes from the target account, not from byId. Only the branch for a viewer
        // whose gender is not 2 reads it.
        boolean hidWeChat = appAccount.getHidWehcat() == 1;

        if (byId.getGender() == 2) {
            //女
            if (byId.getVipStatus() == 1) {
                // With uses left, the main button shows the privilege count from UserUtil and the
                // E-coin group is hidden, so spending a use is the only option offered.
                if (byId.getRemainingUnlocks() > 0) {
                    //vip并且有特权
                    binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    binding.groupECurr.setVisibility(View.GONE);
                    binding.tvUnlockDirectly.setVisibility(View.VISIBLE);
                    binding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                    binding.btUnlockByEb.setVisibility(View.GONE);
                    RxView.clicks(binding.btUnlockByVip)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            viewModel.unlockUser(3, false, appAccount.getUserId(), false, sceneType, messageWrap);
                        }
                    });
                } else {
                    //vip并且没有特权
                    binding.tvTip.setText("今日特权次数已用完");
                    // With no uses left, the main button itself becomes the E-coin unlock.
                    // btUnlockByEb is hidden so the price shows only once.
                    binding.groupECurr.setVisibility(View.VISIBLE);
                    binding.tvUnlockDirectly.setVisibility(View.VISIBLE);
                    binding.btUnlockByEb.setVisibility(View.GONE);

                    binding.btUnlockByVip.setText(String.format("使用 %s E币解锁", unLockEbNum));
                    RxView.clicks(binding.btUnlockByVip)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            viewModel.unlockUser(4, false, appAccount.getUserId(), false, sceneType, messageWrap);
                        }
                    });
                }
            } else {
                //不是vip
                if (byId.getRemainingUnlocks() > 0) {
                    //有特权
                    binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    // A non-VIP with uses left still sees the E-coin group, unlike the VIP case
                    // above, which hides it.
                    binding.groupECurr.setVisibility(View.VISIBLE);
                    binding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                    binding.tvUnlockDirectly.setVisibility(View.VISIBLE);
                    binding.btUnlockByEb.setVisibility(View.GONE);
                    RxView.clicks(binding.btUnlockByVip)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            viewModel.unlockUser(3, false, appAccount.getUserId(), false, sceneType, messageWrap);
                        }
                    });
                } else {
                    //不是vip并且没有特权
                    binding.tvTip.setText("今日特权次数已用完");
                    binding.groupECurr.setVisibility(View.VISIBLE);
                    // The main button now opens the VIP prompt, and btUnlockByEb is shown so
                    // E-coins remain a choice.
                    binding.btUnlockByVip.setText("开通VIP免费解锁");
                    binding.tvUnlockDirectly.setVisibility(View.GONE);
                    binding.btUnlockByEb.setVisibility(View.VISIBLE);
                    RxView.clicks(binding.btUnlockByVip)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            VipPromptActivateDialogFragment.showVipDialog(0, getParentFragmentManager());
                        }
                    });
                }
            }
        } else {
            //男
            if (byId.getVipStatus() == 1) {
                if (byId.getRemainingUnlocks() > 0) {
                    // Tip text only: when the target hides that detail, a hint to ask in chat
                    // replaces the 24-hour notice.
                    if (hidWeChat) {
                        binding.tvTip.setText("对方隐藏了自己微信，和她聊聊让她把微信给你吧～");
                    } else {
                        binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    }
                    binding.groupECurr.setVisibility(View.GONE);
                    binding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                    binding.tvUnlockDirectly.setVisibility(View.VISIBLE);
                    binding.btUnlockByEb.setVisibility(View.GONE);
                    RxView.clicks(binding.btUnlockByVip)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            viewModel.unlockUser(3, false, appAccount.getUserId(), false, sceneType, messageWrap);
                        }
                    });
                } else {
                    //vip并且没有特权
                    if (hidWeChat) {
                        binding.tvTip.setText("对方隐藏了自己微信，和她聊聊让她把微信给你吧～");
                        // The used-up notice goes to tvPrivilegesUseUp only here, because the tip
                        // is already showing the hidden-detail hint. In the other case the tip
                        // itself carries the notice.
                        binding.tvPrivilegesUseUp.setText("今日特权次数已用完");
                    } else {
                        binding.tvTip.setText("今日特权次数已用完");
                    }
                    binding.groupECurr.setVisibility(View.VISIBLE);
                    binding.btUnlockByVip.setText(String.format("使用 %s E币解锁", unLockEbNum));

                    binding.tvUnlockDirectly.setVisibility(View.GONE);
                    // Here both the hint and btUnlockByEb are hidden, while the matching branch
                    // for gender 2 keeps the hint visible.
                    binding.btUnlockByEb.setVisibility(View.GONE);
                    RxView.clicks(binding.btUnlockByVip)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            viewModel.unlockUser(4, false, appAccount.getUserId(), false, sceneType, messageWrap);
                        }
                    });
                }
            } else {
                //不是vip
                if (TextUtils.equals("prd", "oppo")) {
                    //不是vip，oppo渠道
                    if (byId.getRemainingUnlocks() > 0) {
                        //有特权
                        if (hidWeChat) {
                            binding.tvTip.setText("对方隐藏了自己微信，和她聊聊让她把微信给你吧～");
                        } else {
                            binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                        }
                        binding.groupECurr.setVisibility(View.GONE);
                        binding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());

                        binding.tvUnlockDirectly.setVisibility(View.VISIBLE);
                        binding.btUnlockByEb.setVisibility(View.GONE);
                        RxView.clicks(binding.btUnlockByVip)
                                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit unit) throws Exception {
                                viewModel.unlockUser(3, false, appAccount.getUserId(), false, sceneType, messageWrap);
                            }
                        });
                    } else {
                        //oppo不是vip并且没有特权
                        binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                        binding.groupECurr.setVisibility(View.VISIBLE);
                        binding.btUnlockByVip.setText("开通VIP免费解锁");
                        binding.tvUnlockDirectly.setVisibility(View.GONE);
                        binding.btUnlockByEb.setVisibility(View.VISIBLE);
                        RxView.clicks(binding.btUnlockByVip)
                                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit unit) throws Exception {
                                VipPromptActivateDialogFragment.showVipDialog(0, getParentFragmentManager());
                            }
                        });
                    }
                } else {
                    //不是vip非oppo渠道
                    binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    // This layout does not check getRemainingUnlocks. It matches the gender-2
                    // non-VIP case with no uses left, except that the tip keeps the 24-hour
                    // notice.
                    binding.groupECurr.setVisibility(View.VISIBLE);
                    binding.btUnlockByVip.setText("开通VIP免费解锁");
                    binding.tvUnlockDirectly.setVisibility(View.GONE);
                    binding.btUnlockByEb.setVisibility(View.VISIBLE);
                    RxView.clicks(binding.btUnlockByVip)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            VipPromptActivateDialogFragment.showVipDialog(0, getParentFragmentManager());
                        }
                    });
                }


            }
        }

    }


}
