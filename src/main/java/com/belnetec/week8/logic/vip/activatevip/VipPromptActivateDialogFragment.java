/*
 * Shows a dialog that asks the user to activate VIP or SVIP and lets them pay for a chosen goods
 * item. A cached tab list drives two pagers that move together: one for privilege pages and one
 * for goods pages. The tab list holds "3" for VIP and "1" for SVIP and is built from the user's
 * gender and SVIP status. A tab click moves the privilege pager, and its page callback moves the
 * goods pager, shows or hides the exchange tips and swaps backgrounds. The payment button pays for
 * the view model's selected goods, and a successful payment event reloads the wallet. The goods
 * pages receive vipGoodsItemWidth, so it must be computed before the goods adapter is first built.
 */
package com.belnetec.week8.logic.vip.activatevip;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.wallet.viewmodel.BaseWalletViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.DialogFragmentVipPromptActivateBinding;
import com.belnetec.week8.logic.payment.PaymentUtil;
import com.belnetec.week8.logic.payment.widget.PaymentButton;
import com.belnetec.week8.logic.share.ShareVipDialogFragment;
import com.belnetec.week8.logic.vip.VipPrivilegeUtil;
import com.belnetec.week8.logic.vip.activatevip.viewmodel.VipActivateViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 提示开通vip
 */
public class VipPromptActivateDialogFragment extends BaseWeek8DialogFragment<DialogFragmentVipPromptActivateBinding, VipActivateViewModel> {

    /**
     * Entry point: stores the requested privilege type in the arguments and shows the dialog on
     * the given manager, so the type survives fragment re-creation.
     */
    public static void showVipDialog(int vipPrivilegeType, FragmentManager fragmentManager) {
        VipPromptActivateDialogFragment dialog = new VipPromptActivateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SELECT_VIP_PRIVILEGE_TYPE, vipPrivilegeType);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager);
    }

    /**
     * Width of one goods item, computed in initMvvmView so that three items and two gaps fit the
     * dialog; it is passed into each goods page bundle.
     */
    private int vipGoodsItemWidth;
    private static final String SELECT_VIP_PRIVILEGE_TYPE = "selectVipPrivilegeType";
    /**
     * Requested privilege type from the arguments; it stays 0 when no arguments are set. It
     * decides which privileges are read and whether the dialog opens on the SVIP page.
     */
    private int selectVipPrivilegeType;
    /**
     * Lazily filled and then reused, so both pagers and the page callback see the same order, and
     * page position N means the same tab in both pagers.
     */
    private List<String> tabs;

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the type keeps its default of 0 rather than failing.
        if (arguments != null) {
            selectVipPrivilegeType = arguments.getInt(SELECT_VIP_PRIVILEGE_TYPE);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_vip_prompt_activate);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Reports an open-intention event stamped with the formatted server time, not the device
        // clock.
        ReportUtil.onEventObject(getContext(), "open_vip_intention", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        RxView.clicks(mBinding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // Switches the privilege pager without animation; its page callback then moves the goods
        // pager to the same position. With only one tab, this header is hidden, so no out-of-range
        // position is requested.
        RxView.clicks(mBinding.clVipPrivilegeTab).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                mBinding.vipSvipViewPager.setCurrentItem(0, false);
            }
        });

        RxView.clicks(mBinding.clSvipPrivilegeTab).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                mBinding.vipSvipViewPager.setCurrentItem(1, false);
            }
        });
        //首次打开VIP 分享大礼
        RxView.clicks(mBinding.btFirstShareToVip).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                new ShareVipDialogFragment().show(getParentFragmentManager());
                dismiss();
            }
        });

        // This is the first caller of getTabs, so it fills the tab cache from the view model's
        // self info.
        showVipBg();

        SpannableString spannableString = new SpannableString("支付即代表同意《星期8增值服务协议》");
        // LinkMovementMethod is required for the ClickableSpan to receive taps at all.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link from flashing a background.
        mBinding.tvAgreement.setHighlightColor(ResourceWrap.getResources(getContext()).getColor(R.color.ps_color_transparent));//点击按钮时是否显示背景色
        MyClickableSpan clickableSpan = new MyClickableSpan(false, ResourceWrap.getColor("#00AAED")) {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.startH5Activity(getContext(), MyWebViewActivity.class, Constant.getPayServerPolicyUrl(), "");
            }
        };
        // Offsets 7 to 18 cover the bracketed agreement title up to the end of the 18-character
        // text. Editing the text means recomputing both offsets.
        spannableString.setSpan(clickableSpan, 7, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvAgreement.setText(spannableString);

        // Example: a 1000 px dialog with dp_39 = 117 px and dp_12 = 36 px gives (1000 − 117 − 72)
        // / 3 = 270.33, truncated to 270 px.
        vipGoodsItemWidth = (int) ((mDialogConfigUtil.getDialogConfig().width
                - DensityUtil.getDimension(getContext(), R.dimen.dp_39)
                - DensityUtil.getDimension(getContext(), R.dimen.dp_12) * 2) / 3f);

        mBinding.btWechatPay.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean loading) {
                // Shows a blocking loading dialog while the H5 payment loads and removes it when
                // loading ends.
                if (loading) {
                    mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                } else {
                    mViewModel.dismissDialogView();
                }
            }

            @Override
            public void onLoadPaymentConfig() {
                // Requests the payment config; the dataWarpLiveData observer refreshes this button
                // when a successful result tagged api/getAppH5PayPlatform arrives.
                mViewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int payType, PaymentConfigInfo paymentConfigInfo) {
                // Pays for whatever goods item is currently selected in the view model; the value
                // is passed as is, even before any selection.
                BasicGoods selectGoods = mViewModel.selectGoodData.getValue();
                PaymentUtil.pay(VipPromptActivateDialogFragment.this, paymentConfigInfo, selectGoods);
            }

            @Override
            public void onMorePaymentClick() {
                PaymentUtil.morePaymentClick(mViewModel.selectGoodData.getValue(), VipPromptActivateDialogFragment.this, null);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Later calls here read getSelfInfo synchronously; the tab list is built from it the first
        // time.
        mViewModel.getSelfDetails();
        setShareVisibility();
        // The goods adapter is built before the privilege adapter, because the privilege pager's
        // callback and its jump to the SVIP page move the goods pager, which then already has
        // pages.
        getVipGoodsPageAdapter();
        getVipPrivilegePageAdapter();

        // Fills the SVIP count label. Example: a list of 12 privileges gives "全部12项特权"; a null
        // list falls back to 8.
        VipPrivilegeUtil.readSVipPrivileges(getContext(), selectVipPrivilegeType, true, mViewModel.getSelfInfo(), getLifecycleModel(),
                new HttpRxObserver<VipPrivilegeContainer>() {
                    @Override
                    public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                        List vipPrivilegeList = vipPrivilegeContainer.getVipPrivilegeList();
                        String allPrivilegeText = String.format("全部%s项特权", vipPrivilegeList != null ? vipPrivilegeList.size() : "8");
                        mBinding.tvSvipAllPrivilege.setText(allPrivilegeText);
                    }
                });

        // Same as above for the VIP label, with a fallback of 9 when the list is null.
        VipPrivilegeUtil.readVipPrivileges(getContext(), selectVipPrivilegeType, true, mViewModel.getSelfInfo(), getLifecycleModel(),
                new HttpRxObserver<VipPrivilegeContainer>() {
                    @Override
                    public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                        List vipPrivilegeList = vipPrivilegeContainer.getVipPrivilegeList();
                        String allPrivilegeText = String.format("全部%s项特权", vipPrivilegeList != null ? vipPrivilegeList.size() : "9");
                        mBinding.tvVipAllPrivilege.setText(allPrivilegeText);
                    }
                });
    }

    /**
     * 页签列表，"3"为VIP，"1"为SVIP
     */
    private List<String> getTabs() {
        // The list is created once and filled only while empty, so later calls return the same
        // entries.
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        if (tabs.isEmpty()) {
            // Gender 2 gets only the VIP tab. Others get only SVIP if already SVIP, otherwise VIP
            // then SVIP, in positions 0 and 1.
            if (mViewModel.getSelfInfo().getGender() != 2) {
                if (UserUtil.isSVip(mViewModel.getSelfInfo(), true)) {
                    tabs.add("1");
                } else {
                    tabs.add("3");
                    tabs.add("1");
                }
            } else {
                tabs.add("3");
            }
        }
        return tabs;
    }

    private void showVipBg() {
        List<String> tabs = getTabs();
        // One tab shows a gradient built from a color array. Two tabs show the image background
        // instead, which the page callback reloads per tab.
        if (tabs.size() == 1) {
            int[] vipActivateNormalVipBg = ResourceWrap.getIntArray(getContext(),
                    TextUtils.equals(tabs.get(0), "3") ?
                            R.array.vip_activate_tab_vip_bg : R.array.vip_activate_tab_svip_bg);
            mBinding.onlyVipBg.getHelper().setBackgroundColorNormalArray(vipActivateNormalVipBg);
            mBinding.onlyVipBg.setVisibility(View.VISIBLE);
            mBinding.ivVipBg.setVisibility(View.GONE);
        } else {
            mBinding.onlyVipBg.setVisibility(View.GONE);
            mBinding.ivVipBg.setVisibility(View.VISIBLE);
        }
    }

    private BaseFragmentStateAdapter<Fragment> getVipPrivilegePageAdapter() {
        BaseFragmentStateAdapter vipPrivilegePageAdapter;
        ViewPager2 vipSvipViewPager = mBinding.vipSvipViewPager;
        // Only the first call builds the adapter; later calls return the one already attached.
        if (vipSvipViewPager.getAdapter() != null) {
            vipPrivilegePageAdapter = (BaseFragmentStateAdapter) vipSvipViewPager.getAdapter();
        } else {
            List<String> tabs = getTabs();
            boolean userVip = tabs.contains("3");
            // Each tab header is visible only when its tab exists, so the headers match the pages.
            mBinding.clVipPrivilegeTab.setVisibility(userVip ? View.VISIBLE : View.GONE);
            boolean userSVip = tabs.contains("1");
            mBinding.clSvipPrivilegeTab.setVisibility(userSVip ? View.VISIBLE : View.GONE);

            List<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfoList = new ArrayList<>();
            // One privilege page per tab, in tab order, each told whether it is SVIP and which
            // privilege type was requested.
            for (String tab : tabs) {
                boolean isSVip = TextUtils.equals(tab, "1");
                fragmentStateInfoList.add(new BaseFragmentStateAdapter.FragmentStateInfo(
                        VipActivateFragment.class, null, VipActivateFragment.newBundle(isSVip, selectVipPrivilegeType)));
            }
            vipPrivilegePageAdapter = new BaseFragmentStateAdapter<>(getChildFragmentManager(), getLifecycle(), fragmentStateInfoList);
            // Swiping is disabled, so pages change only through tab clicks or code, keeping both
            // pagers in step.
            vipSvipViewPager.setUserInputEnabled(false);
            vipSvipViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    String tab = tabs.get(position);
                    mBinding.tvVipAllPrivilege.setSelected(TextUtils.equals(tab, "3"));
                    mBinding.tvSvipAllPrivilege.setSelected(TextUtils.equals(tab, "1"));
                    // Keeps the goods pager on the same tab as the privilege page just selected.
                    mBinding.vipSvipGoodsViewPager.setCurrentItem(position, false);

                    //是否VIP，为非SVip 才会显示预计兑换的时间
                    if (TextUtils.equals(tab, "1") && UserUtil.isVip(mViewModel.getSelfInfo(), true) &&
                            !UserUtil.isSVip(mViewModel.getSelfInfo(), true)) {
                        mBinding.clBottom.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.clBottom.setVisibility(View.INVISIBLE);
                    }
                    // A single page tints the gradient background. Two pages load the tab's
                    // drawable through Glide, skipping the disk cache, into the image view's
                    // background.
                    if (vipPrivilegePageAdapter.getItemCount() == 1) {
                        int[] vipActivateNormalVipBg = ResourceWrap.getIntArray(getContext(),
                                TextUtils.equals(tab, "3") ?
                                        R.array.vip_activate_tab_vip_bg : R.array.vip_activate_tab_svip_bg);
                        mBinding.onlyVipBg.getHelper().setBackgroundColorNormalArray(vipActivateNormalVipBg);
                    } else if (vipPrivilegePageAdapter.getItemCount() == 2) {
                        GlideApi.with(mBinding.ivVipBg).asDrawable()
                                .load(TextUtils.equals(tab, "3") ?
                                        R.drawable.vip_activate_select_normal_vip : R.drawable.vip_activate_select_svip)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(new ViewBackgroundTarget(mBinding.ivVipBg));
                    }
                    // The bottom color is chosen by position, not tab: position 0 gets one color
                    // and any other position gets the second.
                    mBinding.vipActivateBottomBg.getHelper().setBackgroundColorNormal(
                            ResourceWrap.getColor(position == 0 ? "#F7F7F7" : "#FFF8F0")
                    );
                }
            });
            vipSvipViewPager.setAdapter(vipPrivilegePageAdapter);
            //需要弹出SVIP权益，并且SVIP可以切换，默认调整到SVIP页面
            if (VipPrivilegeUtil.isSVipPrivilege(selectVipPrivilegeType) && fragmentStateInfoList.size() > 1) {
                vipSvipViewPager.setCurrentItem(1, false);
            }
        }
        return vipPrivilegePageAdapter;
    }

    /**
     * 获取VIP商品 适配器
     */
    private BaseFragmentStateAdapter<Fragment> getVipGoodsPageAdapter() {
        BaseFragmentStateAdapter baseFragmentStateAdapter;
        ViewPager2 vipSvipGoodsViewPager = mBinding.vipSvipGoodsViewPager;
        // Reuses the adapter already attached, so repeated calls do not rebuild the goods pages.
        if (vipSvipGoodsViewPager.getAdapter() != null) {
            baseFragmentStateAdapter = (BaseFragmentStateAdapter) vipSvipGoodsViewPager.getAdapter();
        } else {
            List<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfoList = new ArrayList<>();
            // One goods page per tab, in the same order as the privilege pages, each given the
            // item width computed in initMvvmView.
            for (String tab : getTabs()) {
                boolean isSVip = TextUtils.equals(tab, "1");
                fragmentStateInfoList.add(new BaseFragmentStateAdapter.FragmentStateInfo(
                        VipActivateGoodsFragment.class, null, VipActivateGoodsFragment.newBundle(isSVip, vipGoodsItemWidth)));
            }
            baseFragmentStateAdapter = new BaseFragmentStateAdapter<>(getChildFragmentManager(), getLifecycle(), fragmentStateInfoList);
            // Swiping is off; the privilege pager's callback is what moves this pager.
            vipSvipGoodsViewPager.setUserInputEnabled(false);
            vipSvipGoodsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }
            });
            vipSvipGoodsViewPager.setAdapter(baseFragmentStateAdapter);
        }
        return baseFragmentStateAdapter;
    }

    /**
     * 设置Share visibility
     */
    private void setShareVisibility() {
        // Only gender 2 can see the share button; everyone else has it hidden.
        if (mViewModel.getSelfInfo().getGender() == 2) {
            // The per-user key is the user id plus "_share_app"; a stored 1 hides the button, and
            // a missing value reads as -1.
            int appShareVip = SpUtils.getPreferences().getInt(ProfileManager.getInstance().getUserId() + "_" +"share_app",-1);
            if (appShareVip == 1) {
                mBinding.btFirstShareToVip.setVisibility(View.GONE);
            } else {
                // Loads the app config from cache if one exists, otherwise from the network, and
                // then decides the button's visibility.
                mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
                    @Override
                    public void onSuccess(AppConfigContainer appConfigContainer) {
                        AppConfig.Gift gift = appConfigContainer.getAppConfig().getGift();
                        String shareTip = gift.getWomanShareAppDesc().getValue();
                        int shareAppVipDay = NumberUtil.parseInt(gift.getWomanShareAppGiftVipDay().getValue());
                        int shareSVipDay = NumberUtil.parseInt(gift.getWomanInviteUserGiftVipDay().getValue());
                        // The button is shown only when both gift day counts are positive and the
                        // tip has more than one character. Example: 3 and 7 days with a normal tip
                        // show it; 0 days hides it.
                        if (shareAppVipDay > 0 && shareSVipDay > 0 && !TextUtils.isEmpty(shareTip) && shareTip.length() > 1) {
                            mBinding.btFirstShareToVip.setText(shareTip);
                            mBinding.btFirstShareToVip.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.btFirstShareToVip.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } else {
            mBinding.btFirstShareToVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //回调
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Reacts only to a successful result with this tag; other results on the shared
                // LiveData are ignored.
                if (dataWrap.equalsTag("api/getAppH5PayPlatform") && dataWrap.isSuccess()) {
                    mBinding.btWechatPay.refresh();
                }
            }
        });

        mViewModel.selectGoodData.observe(getLifecycleOwner(), new Observer<BasicGoods>() {
            @Override
            public void onChanged(BasicGoods basicGoods) {
                // Updates the payment button label from the selected goods item, skipping null
                // selections.
                if (basicGoods != null) {
                    mBinding.btWechatPay.showPaymentLabel(basicGoods.getButtonLabel());
                }

                // The SVIP exchange tips change only while the goods pager is on position 1.
                if (mBinding.vipSvipGoodsViewPager.getCurrentItem() == 1 && basicGoods != null) {
                    List<String> exchangeDesc = basicGoods.getExchangeDesc();
                    // Uses the server's first two descriptions when at least two are given;
                    // otherwise it builds the tips locally.
                    if (exchangeDesc != null && exchangeDesc.size() >= 2) {
                        mBinding.svipTip1.setText(exchangeDesc.get(0));
                        mBinding.svipTip2.setText(exchangeDesc.get(1));
                    } else {
                        mBinding.svipTip1.setText("开通SVIP后，VIP的剩余天数会按照2:3的时长兑换成SVIP");
                        String goodsName = basicGoods.getGoodsName();
                        if (goodsName != null) {
                            // Takes the day count from the goods name before the first "天".
                            // Example: "30天SVIP" gives "30" and the tip "预计兑换后增加时长 30 天". If "天"
                            // is missing or first, the second tip is left unchanged.
                            int toIndex = goodsName.indexOf("天");
                            if (toIndex > 0) {
                                goodsName = goodsName.substring(0, toIndex);
                                mBinding.svipTip2.setText(String.format("预计兑换后增加时长 %s 天", goodsName));
                            }
                        }

                    }
                }
            }
        });

        mViewModel.selfLiveData.observe(getLifecycleOwner(), new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo userDetailInfo) {
            }
        });

        // Observed with this fragment's lifecycle, so events stop when it is destroyed. Payment
        // status 2 on platforms 0 to 3 reloads the wallet without cache.
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
                int payPlat = paymentInfo.getPayPlatform();
                if (paymentInfo.getPaymentStatus() == 2) {
                    if (payPlat == 0 || payPlat == 1) {
                        // The view model lookup may return null, so the reload is skipped in that
                        // case.
                        BaseWalletViewModel baseWalletViewModel = getFragmentScopeViewModel(BaseWalletViewModel.class);
                        if (baseWalletViewModel != null) {
                            baseWalletViewModel.getUserWallet(2, CacheMode.NO_CACHE);
                        }
                    } else if (payPlat == 2 || payPlat == 3) {
                        BaseWalletViewModel baseWalletViewModel = getFragmentScopeViewModel(BaseWalletViewModel.class);
                        if (baseWalletViewModel != null) {
                            baseWalletViewModel.getUserWallet(2, CacheMode.NO_CACHE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The dialog is the screen width minus dp_30 and uses the full-screen, non-floating style.
        // This width also feeds the goods item width.
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_30))
                .them(R.style.FullScreenDialogNoFloating);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Turns on the immersion bar handling that initImmersionBar applies through the base
        // class.
        return true;
    }

}
