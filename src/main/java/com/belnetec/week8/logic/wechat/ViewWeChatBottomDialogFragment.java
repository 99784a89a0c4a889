/*
 * Shows a bottom dialog that offers two ways to unlock another user: a VIP-privilege row and a
 * diamond-currency row. The UnlockWarp passed to newInstance is read into fields before the view
 * is built. setData lays out both rows from the unlock mode and type, then loads the wallet
 * balance. Taps on either row call the view model or open a VIP prompt. Unlock results and payment
 * events are observed in initViewObservable, and some paid outcomes call refresh, which re-queries
 * the unlock status and runs setData again.
 */
package com.belnetec.week8.logic.wechat;

import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.common.repository.UnlockManager;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.common.wallet.viewmodel.BaseWalletViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.BottomDialogFragmentViewWechatBinding;
import com.belnetec.week8.logic.unlock.UnlockCallback;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ViewWeChatBottomDialogFragment extends BaseWeek8DialogFragment<BottomDialogFragmentViewWechatBinding, Week8ViewModel> {

    /**
     * Bundle key under which newInstance stores the UnlockWarp and initDataBeforeView reads it
     * back.
     */
    private static final String UNLOCK_INFO = "unlock_info";
    /**
     * Holds the unlock request for the dialog's whole life; refresh writes a new UnlockRelated
     * into it, and setData re-reads it on every render.
     */
    private UnlockWarp unlockTemp;

    /**
     * Relation to the target user, taken from unlockTemp; its target id supplies userId and the
     * database lookup after a successful unlock.
     */
    private UnlockRelated userAssociation;
    private String userId;

    /**
     * Selects both the row layout in setData and the branch taken in unlock(), so the two switches
     * must agree on mode values.
     */
    private int unlockMode;
    private UnlockCallback mUnlockCallback;




    /**
     * Passes the UnlockWarp as a serializable fragment argument rather than a field, so the
     * framework restores it when the fragment is recreated.
     */
    public static ViewWeChatBottomDialogFragment newInstance(UnlockWarp unlockWarp) {
        ViewWeChatBottomDialogFragment fragment = new ViewWeChatBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(UNLOCK_INFO, unlockWarp);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_view_wechat);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            unlockTemp = (UnlockWarp) bundle.getSerializable(UNLOCK_INFO);
        }
        if (unlockTemp != null){
            unlockMode = unlockTemp.getUnlockMode();
            userAssociation = unlockTemp.getUnlockRelated();
            if (userAssociation != null){
                userId = userAssociation.getTargetId();
            }
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst drops further taps within 1000 ms of the first, so a fast double tap
        // dismisses or unlocks only once; the other two rows use the same throttle.
        RxView.clicks(mBinding.btnCancel)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(mBinding.clVipPrivilegeFreeView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        unlock();
                    }
                });

        RxView.clicks(mBinding.clYCurrencyView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Diamond unlock: unlockType 1 maps to unlock way 4, any other type to 8,
                        // e.g. type 0 sends 8.
                        int unlockType = unlockTemp.getUnlockType();
                        int unlockWay = unlockType == 1 ? 4 : 8;
                        mViewModel.unlockUser(unlockWay, VipHelper.getNeedVipType(null, -1), userId, true, 0, null);
                    }
                });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        setData();
    }

    /**
     * Re-reads unlockMode and userAssociation from unlockTemp, so after refresh the fields and the
     * view match the newly stored relation.
     */
    private void setData(){
        unlockMode = unlockTemp.getUnlockMode();
        userAssociation = unlockTemp.getUnlockRelated();
        int unlockType = unlockTemp.getUnlockType();

        // Price in diamonds: unlockType 0 uses the WeChat unlock price, any other type the
        // user-consumption price; the wallet callback below compares against this same captured
        // value.
        int yCNum = unlockType == 0 ? userAssociation.getUnlockWxYCNum() : userAssociation.getUnlockUerConsumptionYC();
        switch (unlockMode){
            // Upgrade-to-VIP layout: only the tip spacer and the free group show, with the VIP
            // icon and a single coloured line.
            case 3://vip免费解锁资格用完
                mBinding.tvFreeUnlcokTimeUseUp.setVisibility(View.GONE);
                mBinding.tvVipUnlockTimeUseUp.setVisibility(View.GONE);
                mBinding.tvSvipUnlockBeauty.setVisibility(View.GONE);
                mBinding.unlockTipSpace.setVisibility(View.VISIBLE);
                mBinding.groupFree.setVisibility(View.VISIBLE);

                mBinding.ivVipPrivilegeFreeView.setImageResource(R.drawable.unlock_vip_privilege_icon);
                TextSpan.createTextSpan()
                        .appendColorSpan("开通VIP免费解锁", ResourceWrap.getColor("#885EFF"))
                        .setText(mBinding.tvVipPrivilegeFreeView, false);
                break;
            // Same as mode 3 but shows the VIP-times-used-up notice, hides the spacer and switches
            // to the SVIP icon and upgrade text.
            case 4:
                mBinding.tvFreeUnlcokTimeUseUp.setVisibility(View.GONE);
                mBinding.tvVipUnlockTimeUseUp.setVisibility(View.VISIBLE);
                mBinding.tvSvipUnlockBeauty.setVisibility(View.GONE);
                mBinding.unlockTipSpace.setVisibility(View.GONE);
                mBinding.groupFree.setVisibility(View.VISIBLE);

                mBinding.ivVipPrivilegeFreeView.setImageResource(R.drawable.unlock_dialog_svip);
                TextSpan.createTextSpan()
                        .appendColorSpan("升级SVIP免费解锁", ResourceWrap.getColor("#885EFF"))
                        .setText(mBinding.tvVipPrivilegeFreeView, false);
                break;
            case 5://VIP解锁次数用完
                // Hides the whole free group, leaving only the diamond row and the
                // free-times-used-up notice.
                mBinding.tvFreeUnlcokTimeUseUp.setVisibility(View.VISIBLE);
                mBinding.tvVipUnlockTimeUseUp.setVisibility(View.GONE);
                mBinding.tvSvipUnlockBeauty.setVisibility(View.GONE);
                mBinding.unlockTipSpace.setVisibility(View.GONE);
                mBinding.groupFree.setVisibility(View.GONE);
                break;
            case 6://颜值达人
                mBinding.tvFreeUnlcokTimeUseUp.setVisibility(View.GONE);
                mBinding.tvVipUnlockTimeUseUp.setVisibility(View.GONE);
                mBinding.tvSvipUnlockBeauty.setVisibility(View.VISIBLE);
                mBinding.tvSvipUnlockBeauty.setText("SVIP可免费解锁颜值达人");
                mBinding.unlockTipSpace.setVisibility(View.GONE);
                mBinding.groupFree.setVisibility(View.VISIBLE);

                mBinding.ivVipPrivilegeFreeView.setImageResource(R.drawable.unlock_dialog_svip);
                TextSpan.createTextSpan()
                        .appendColorSpan("升级SVIP免费解锁", ResourceWrap.getColor("#885EFF"))
                        .setText(mBinding.tvVipPrivilegeFreeView, false);
                break;
            case 7://精选用户
                mBinding.tvFreeUnlcokTimeUseUp.setVisibility(View.GONE);
                mBinding.tvVipUnlockTimeUseUp.setVisibility(View.GONE);
                mBinding.tvSvipUnlockBeauty.setVisibility(View.VISIBLE);
                mBinding.tvSvipUnlockBeauty.setText("SVIP可免费解锁精选用户");
                mBinding.unlockTipSpace.setVisibility(View.GONE);
                mBinding.groupFree.setVisibility(View.VISIBLE);

                mBinding.ivVipPrivilegeFreeView.setImageResource(R.drawable.unlock_dialog_svip);
                TextSpan.createTextSpan()
                        .appendColorSpan("升级SVIP免费解锁", ResourceWrap.getColor("#885EFF"))
                        .setText(mBinding.tvVipPrivilegeFreeView, false);
                break;
            // Any other mode, including 1 and 2, shows the free VIP-privilege row with today's
            // remaining count, which unlock() then spends through the view model.
            default:
                mBinding.tvFreeUnlcokTimeUseUp.setVisibility(View.GONE);
                mBinding.tvVipUnlockTimeUseUp.setVisibility(View.GONE);
                mBinding.tvSvipUnlockBeauty.setVisibility(View.GONE);
                mBinding.unlockTipSpace.setVisibility(View.VISIBLE);
                mBinding.groupFree.setVisibility(View.VISIBLE);

                mBinding.ivVipPrivilegeFreeView.setImageResource(R.drawable.unlock_vip_privilege_icon);

                // Type 0 reads the WeChat-specific remaining count, other types the general count;
                // e.g. 3 renders a second line "今日剩余：3".
                int remainingWeChatUnlockTimes = unlockType == 0 ? userAssociation.getRemainingWeChatUnlockTimes() : userAssociation.getRemainingUnlockTimes();
                // The second line is grey and sized from the sp_12 dimension; the false flag tells
                // AbsoluteSizeSpan the size is already in pixels.
                TextSpan.createTextSpan()
                        .append("使用VIP特权免费解锁\n")
                        .appendSpan(String.format("今日剩余：%s", remainingWeChatUnlockTimes),
                                List.of(
                                        new ForegroundColorSpan(ResourceWrap.getColor("#A3A3A3")),
                                        new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(getContext(), R.dimen.sp_12), false))
                        ).setText(mBinding.tvVipPrivilegeFreeView, false);
                break;
        }
        // Label is the price followed by the unit text, e.g. yCNum 50 gives "50钻石解锁".
        mBinding.tvYCurrencyView.setText(String.format("%s钻石解锁", yCNum));

        // Balance is loaded each time setData runs, so a refresh after payment redraws both the
        // price and the balance line.
        WalletManager.getUserWallet(null, CacheMode.FIRST_CACHE_THEN_REQUEST, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.tvYCurrencyViewDescribe.setText(String.format("钻石余额：%s", userWallet.getEbNum()));
                        //余额是否足够，如果余额小于 钻石价格则不够
                        int balanceShort = NumberUtil.parseInteger(userWallet.getEbNum()) >= yCNum ? 0 : 1;//余额不足标识 ：0：余额足够；1：余额不足
                        mBinding.tvInsufficientBalance.setVisibility(balanceShort ==0 ? View.GONE : View.VISIBLE);
                    }
                });

    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reacts only to results tagged with one of the four unlock endpoints; results for any
        // other tag are ignored here.
        mViewModel.unlockUserData.observe(this, data -> {
            if (data.equalsTag("api/unlockUser")
                    || data.equalsTag("api/ebUnlockUser")
                    || data.equalsTag("api/unlockUserWechat")
                    || data.equalsTag("api/ebUnlockUserWechat")){
                if (data.isSuccess()){
                    // Read before the callback branch; its second element is unboxed by the switch
                    // below.
                    Pair exaData = (Pair) data.getExaData();
                    if (mUnlockCallback != null){
                        // Reloads the relation for the current user and the target from the
                        // database, so the callback receives the post-unlock state instead of the
                        // stale userAssociation.
                        UnlockManager.getUnlockRelatedFromDb(mViewModel.getSelfInfo().getUserId(), (userAssociation != null ? userAssociation.getTargetId() : null))
                                .compose(RxHelper.lifecycle(getLifecycleModel()))
                                .compose(RxHelper.flowableIO2Main())
                                .subscribe(new HttpRxObserver<List<UnlockRelated>>() {
                                    @Override
                                    public void onSuccess(List<UnlockRelated> unlockRelatedList) {
                                        // An empty result passes null as the relation; the dialog
                                        // is dismissed only after the callback runs.
                                        UnlockRelated unlockRelated = !unlockRelatedList.isEmpty() ? unlockRelatedList.get(0) : null;
                                        mUnlockCallback.onUnlockedSuccessfully(UnlockUserHelp.getUnlockUser(userId), unlockRelated);
                                        dismiss();
                                    }
                                });
                    }
                    // Tells any registered message listener that the unlock succeeded,
                    // independently of whether an unlock callback is set.
                    if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null){
                        mDialogListenersProxy.getMsgListener().onMsg(getDialog(), true);
                    }

                    // Both recognised values fall through with no action; the switch only unboxes
                    // exaData.second.
                    switch ((Integer) exaData.second){
                        case 1://解锁：直接进入
                            break;
                        case 2://钻石
                            break;
                    }
                    // The dialog is dismissed on any successful unlock. With a callback set, it is
                    // dismissed once the lifecycle-bound database read has delivered.
                    if (mUnlockCallback == null){
                        dismiss();
                    }
                } else {
                    // A failure with a null exception, or with a code other than 2, leaves the
                    // dialog open with no further action.
                    ApiException exception = data.getException();
                    if (exception != null){
                        if (exception.getCode() == 2){
                            //余额不足
                            new ECurrencyRechargeDialogFragment().show(getParentFragmentManager());
                        }
                    }
                }
            }
        });


        //支付回调
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, paymentInfo -> {
            // Acts only on payment status 2; other statuses are ignored.
            int payPlatform = paymentInfo.getPayPlatform();
            if (paymentInfo.getPaymentStatus() == 2){
                switch (payPlatform){
                    case 2:
                    case 3:
                        // Platforms 2 and 3 reload the wallet without cache through the
                        // fragment-scoped wallet view model rather than re-rendering this dialog.
                        BaseWalletViewModel baseWalletViewModel = getFragmentScopeViewModel(BaseWalletViewModel.class);
                        if (baseWalletViewModel != null){
                            baseWalletViewModel.getUserWallet(2, CacheMode.NO_CACHE);
                        }
                        break;
                    case 0:
                    case 1:
                        // Platforms 0 and 1 re-query the unlock status and re-render; platform 4
                        // and unlisted platforms do nothing.
                        refresh();
                        break;
                    case 4:
                        break;
                }
            }

        });

    }

    /**
     * When set, a successful unlock reports the unlocked user and the fresh relation through it
     * before dismissing.
     */
    public void setUnlockCallback(UnlockCallback unlockCallback) {
        mUnlockCallback = unlockCallback;
    }

    private void unlock(){
        int unlockType = unlockTemp.getUnlockType();
        // Uses the unlockMode field set by setData, so after refresh the branch follows the
        // refreshed layout.
        switch (unlockMode){
            case 3://免费次数用完 升级VIP
                // Opens the VIP prompt with 2 when unlockType is 1, otherwise 1.
                VipPromptActivateDialogFragment.showVipDialog(unlockType == 1 ? 2 : 1, getParentFragmentManager());
                break;
            case 1://开通免费解锁
            case 2://VIP未订阅，直接解锁
                // Free unlock: unlockType 1 maps to unlock way 3, any other type to 7; the result
                // comes back through unlockUserData.
                mViewModel.unlockUser(unlockType == 1 ? 3 : 7, VipHelper.getNeedVipType(null, -1), userId, true, 0, null);
                break;
            case 4://VIP用户，升级SVIP
                // Modes 4 and 6 open the same prompt: 102 for unlockType 1, otherwise 101.
                VipPromptActivateDialogFragment.showVipDialog(unlockType == 1 ? 102 : 101, getParentFragmentManager());
                break;
            case 5://暂无次数
                ToastUtils.show("暂无次数");
                break;
            case 6://颜值达人
                VipPromptActivateDialogFragment.showVipDialog(unlockType == 1 ? 102 : 101, getParentFragmentManager());
                break;
            case 7://精选用户
                // Mode 7 always uses prompt 109, whatever the unlock type.
                VipPromptActivateDialogFragment.showVipDialog(109, getParentFragmentManager());
                break;
            default:
                ToastUtils.show(getContext(), true, "未知的解锁类型");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window may not exist yet, so the colour is applied only when both are
        // present.
        if (getDialog() != null && getDialog().getWindow() != null){
            getDialog().getWindow().setNavigationBarColor(ResourceWrap.getColor(getContext(), R.color.colorPrimary));
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Width is 76.8% of the screen width, e.g. a 1080 px screen gives (int) 829.44 = 829 px.
        return super.createDialogConfig().width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.768f));
    }

    private void refresh(){
        // Fetches the latest unlock status, stores it in unlockTemp, then asks for the follow-up
        // unlock state built from that updated request.
        Observable<UnlockWarp> observable = UnlockManager.getUserUnlockStatus(userId, unlockTemp.getUnlockRelated())
                .flatMap(new Function<UnlockRelated, ObservableSource<UnlockWarp>>() {
                    @Override
                    public ObservableSource<UnlockWarp> apply(UnlockRelated unlockRelated) throws Throwable {
                        unlockTemp.setUnlockRelated(unlockRelated);
                        OtherUserInfo beUnlockUser = unlockTemp.getBeUnlockUser();
                        // Stays false when there is no user to unlock; otherwise true only when
                        // their select-vote status is 1.
                        boolean isSelectVote = false;
                        if (beUnlockUser != null){
                            int selectVoteStatus = beUnlockUser.getUser().getSelectVoteStatus();
                            isSelectVote = selectVoteStatus == 1;
                        }
                        return UnlockManager.getToUserUnlock(userId, isSelectVote, unlockTemp, unlockTemp.getUnlockType(), false);
                    }
                });

        // The emitted UnlockWarp is not read; setData picks up the new state from unlockTemp,
        // which the flatMap has already updated.
        RetrofitClient.get(new ResponseConverter<UnlockWarp>(){})
                .transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<UnlockWarp>() {
                    @Override
                    public void onSuccess(UnlockWarp unlockWarp) {
                        setData();
                    }
                });
    }

}
