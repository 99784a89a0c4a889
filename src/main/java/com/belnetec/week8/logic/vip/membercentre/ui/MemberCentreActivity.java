/*
 * Shows the membership centre, where a horizontal strip of VIP cards, a non-swipeable ViewPager2
 * of privilege pages and a tab indicator are kept on the same position. Moving any one of them
 * ends in setCurrent, and the pager's page callback then scrolls the cards, moves the indicator
 * and swaps the pay button for the renew button. The card and privilege adapters are built lazily
 * on first access and reused after that. Users whose gender code is 2 get a single card, page and
 * tab, while everyone else gets two of each. Payment goes through a PaymentButton whose callbacks
 * send config loading and the pay action to the view model and PaymentUtil.
 */
package com.belnetec.week8.logic.vip.membercentre.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.widget.OnScrolledListener;
import com.belnetec.recyclerhelper.widget.SmartPagerSnapHelper;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.ActivityMemberCentreBinding;
import com.belnetec.week8.logic.payment.PaymentUtil;
import com.belnetec.week8.logic.payment.widget.PaymentButton;
import com.belnetec.week8.logic.vip.VipPrivilegeUtil;
import com.belnetec.week8.logic.vip.membercentre.adapter.VipCardAdapter;
import com.belnetec.week8.logic.vip.membercentre.viewmodel.MemberCentreViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MemberCentreActivity extends BaseWeek8Activity<ActivityMemberCentreBinding, MemberCentreViewModel> {

    /**
     * Built together with the card adapter and kept so the card click listener can snap to the
     * tapped card. It stays null until getVipCardAdapter first runs.
     */
    private SmartPagerSnapHelper mPagerSnapHelper;
    /**
     * Filled once by getPageTitles. Its size is the tab count, so it must match the number of
     * pages and cards built for the same gender rule.
     */
    private List<PageTitle<?>> pageTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_member_centre);
        // Logs entry into this screen with the server time, formatted as date and time, rather
        // than the device clock.
        ReportUtil.onEventObject(this, "enter_member_center",
                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.cl_title)
                .statusBarDarkFont(true,0.2f)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Back closes the screen. The renew button always jumps to page 1, the second privilege
        // page.
        RxView.clicks(mBinding.flBack).subscribe(unit -> finish());
        RxView.clicks(mBinding.btRenewSVIP).subscribe(unit -> setCurrent(1));
        //签署协议
        String agreementTitle = "支付即代表同意《星期8增值服务协议》";
        SpannableString agreementString = new SpannableString(agreementTitle);
        // A ClickableSpan only receives taps when the TextView has a link movement method. The
        // highlight is set to transparent so no tint flashes when the link is pressed.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setHighlightColor(ResourceWrap.getResources(this).getColor(R.color.ps_color_transparent));
        MyClickableSpan myClickableSpan = new MyClickableSpan(false, ResourceWrap.getColor("#00AAED")) {
            @Override
            public void onClick(@NonNull View widget) {
                H5WebViewActivity.startH5Activity(MemberCentreActivity.this, MyWebViewActivity.class, Constant.getPayServerPolicyUrl(), "");
            }
        };
        // Offsets 7 to 18 run from the opening bracket of the agreement name to the end of the
        // 18-character text, so only the agreement name opens the policy page. If the text
        // changes, these offsets must change with it.
        agreementString.setSpan(myClickableSpan, 7, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvAgreement.setText(agreementString);
        //支付
        mBinding.payButton.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onLoadPaymentConfig() {
                // The result is not handled here. A successful result tagged
                // api/getAppH5PayPlatform reaches the dataWarpLiveData observer, which refreshes
                // this button.
                mViewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int mPosition, PaymentConfigInfo paymentConfigInfo) {
                // Pays for whichever goods the view model currently holds as selected, which may
                // still be null if nothing has been chosen.
                BasicGoods value = mViewModel.selectGoodData.getValue();
                PaymentUtil.pay(MemberCentreActivity.this, paymentConfigInfo, value);
            }

            @Override
            public void onH5PaymentLoading(boolean result) {
                if (result) {
                    // While the H5 payment page loads, the view model's loading dialog is shown,
                    // and it is dismissed when loading ends.
                    mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                } else {
                    mViewModel.dismissDialogView();
                }
            }

            @Override
            public void onMorePaymentClick() {
                PaymentUtil.morePaymentClick(mViewModel.selectGoodData.getValue(), MemberCentreActivity.this, null);
            }
        });
        // Posted so the size is computed after the view is attached. Each card is the screen width
        // less a 50dp margin, and the strip height keeps a 325:130 ratio. For example, a 1080px
        // screen at 3x density gives a 930px card width and a 372px height.
        mBinding.vipCardRecycler.post(new Runnable() {
            @Override
            public void run() {
                int screenWidth = ScreenUtils.getScreenWidth(MemberCentreActivity.this);
                int marginStart = DensityUtil.getDimensionAsInt(MemberCentreActivity.this, R.dimen.dp_50);
                int cardWidth = screenWidth - marginStart;
                ViewGroup.LayoutParams layoutParams = mBinding.vipCardRecycler.getLayoutParams();
                layoutParams.height = (int) (cardWidth * 130 / 325.0f);
                mBinding.vipCardRecycler.setLayoutParams(layoutParams);
                // getVipCardAdapter creates and wires the adapter if it does not exist yet, so
                // this works whether or not initMvvmData has already run.
                getVipCardAdapter().setItemWidth(cardWidth);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The card adapter is built before the privilege adapter, which also creates the tab
        // indicator's navigator. The pager callbacks still check that the navigator is non-null
        // before forwarding to it.
        getVipCardAdapter();
        getVipPrivilegeAdapter();
        // Loads the SVIP privilege list only to count it. The count goes to the card adapter, and
        // the whole strip is redrawn. A null list leaves the previous count in place.
        VipPrivilegeUtil.readSVipPrivileges(this, 0, true, mViewModel.getSelfInfo(), getLifecycleModel(),
                new HttpRxObserver<VipPrivilegeContainer>() {
                    @Override
                    public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                        List<?> vipPrivilegeList = vipPrivilegeContainer.getVipPrivilegeList();
                        if(vipPrivilegeList != null){
                            getVipCardAdapter().setSVipPrivilegeNum(vipPrivilegeList.size());
                            getVipCardAdapter().notifyDataSetChanged();
                        }
                    }
                });
        // Loads the plain VIP privilege count in the same way. The two requests are independent,
        // so they can finish in either order.
        VipPrivilegeUtil.readVipPrivileges(this, 0, true, mViewModel.getSelfInfo(), getLifecycleModel(),
                new HttpRxObserver<VipPrivilegeContainer>() {
                    @Override
                    public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                        List<?> vipPrivilegeList = vipPrivilegeContainer.getVipPrivilegeList();
                        if (vipPrivilegeList != null) {
                            getVipCardAdapter().setVipPrivilegeNum(vipPrivilegeList.size());
                            getVipCardAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a successful response to the H5 pay platform request triggers a refresh of the
        // payment button. Other tagged results pass through with no effect.
        mViewModel.dataWarpLiveData.observe(this, dataWrap -> {
            if (dataWrap.equalsTag("api/getAppH5PayPlatform") && dataWrap.isSuccess()) {
                mBinding.payButton.refresh();
            }
        });

        // A VIP status change broadcast redraws the cards when its pair holds an Integer and a
        // UserDetailInfo. Pairs of any other shape are ignored.
        LiveEventBus.get("user Vip status changes", Pair.class).observe(this, pair -> {
            if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                int type = (int)pair.first;
                UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                getVipCardAdapter().notifyDataSetChanged();
            }
        });

        // The pay button label follows the selected goods. A null selection leaves the last label
        // shown.
        mViewModel.selectGoodData.observe(this, basicGoods -> {
            if (basicGoods != null) {
                mBinding.payButton.showPaymentLabel(basicGoods.getButtonLabel());
            }
        });
    }

    /**
     * 设置当前页
     * @param position int
     */
    public void setCurrent(int position) {
        // Jumps without animation. The pager's onPageSelected callback then updates the cards, the
        // indicator and the button visibility, which makes this the common entry point for all
        // three controls.
        mBinding.vipPrivilegeViewpager.setCurrentItem(position, false);
    }

    /**
     * 会员权益默认适配器
     * @return BaseFragmentStateAdapter<Fragment>
     */
    private BaseFragmentStateAdapter<Fragment> getVipPrivilegeAdapter() {
        // Returns the existing adapter if one is set. Otherwise it builds the pages, the pager
        // settings and the callbacks exactly once and installs them.
        RecyclerView.Adapter<?> adapter = mBinding.vipPrivilegeViewpager.getAdapter();
        BaseFragmentStateAdapter<Fragment> bound = null;
        if (adapter instanceof BaseFragmentStateAdapter) {
            bound = (BaseFragmentStateAdapter<Fragment>) adapter;
        } else {
            List stateInfoList = new ArrayList<>();
            // Each privilege item is one third of the width left after two 15dp and two 13dp
            // margins. At 1080px and 3x density this is (1080 - 90 - 78) / 3 = 304px.
            int width = (int)((ScreenUtils.getScreenWidth(this)
                    - DensityUtil.getDimension(this, R.dimen.dp_15) * 2
                    - DensityUtil.getDimension(this, R.dimen.dp_13) * 2) / 3);
            stateInfoList.add(new BaseFragmentStateAdapter.FragmentStateInfo(MemberCentreVipChildFragment.class, null,
                    MemberCentreVipChildFragment.newBundle(false, width)));
            // Page 0 always exists. The second page, built with the flag set to true, is added
            // only when gender is not 2, matching the card list and the tab titles.
            if (mViewModel.getSelfInfo().getGender() != 2) {
                stateInfoList.add(new BaseFragmentStateAdapter.FragmentStateInfo(MemberCentreVipChildFragment.class, null,
                        MemberCentreVipChildFragment.newBundle(true, width)));
            }
            bound = new BaseFragmentStateAdapter<>(getSupportFragmentManager(), getLifecycle(), stateInfoList);
            // Swiping is turned off, so pages change only through setCurrent, driven by the cards,
            // the tabs or the renew button.
            mBinding.vipPrivilegeViewpager.setUserInputEnabled(false);
            mBinding.vipPrivilegeViewpager.setOffscreenPageLimit(1);
            mBinding.vipPrivilegeViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    if (mBinding.indicator.getNavigator() != null) {
                        mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // An SVIP user on page 0 sees the renew button instead of the pay button.
                    // Every other combination shows the pay button.
                    if(UserUtil.isSVip(mViewModel.getSelfInfo(),true) && position == 0){
                        mBinding.payButton.setVisibility(View.GONE);
                        mBinding.btRenewSVIP.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.payButton.setVisibility(View.VISIBLE);
                        mBinding.btRenewSVIP.setVisibility(View.GONE);
                    }
                    // Keeps the card strip on the same index as the selected page. This matters
                    // when the change came from a tab or the renew button rather than from the
                    // cards.
                    mBinding.vipCardRecycler.scrollToPosition(position);
                    if (mBinding.indicator.getNavigator() != null) {
                        mBinding.indicator.onPageSelected(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    if (mBinding.indicator.getNavigator() != null) {
                        mBinding.indicator.onPageScrollStateChanged(state);
                    }
                }
            });
            mBinding.vipPrivilegeViewpager.setAdapter(bound);
        }
        return bound;
    }

    private VipCardAdapter getVipCardAdapter(){
        // Lazily sets up the card strip with a horizontal layout, item spacing and a snap helper.
        // The snap helper's scroll callback feeds setCurrent, which links card swipes to the
        // pager.
        RecyclerView recyclerView  = mBinding.vipCardRecycler;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        VipCardAdapter vipCardAdapter;
        if(adapter instanceof VipCardAdapter){
            vipCardAdapter = (VipCardAdapter) adapter;
        }else{
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(this, 0);
            // Cards are spaced 10dp apart with a transparent divider. The divider is suppressed
            // for items 0 and 1, which are all the items ever added here.
            itemDecoration.setParam(ResourceWrap.getColor(this, R.color.ps_color_transparent), DensityUtil.getDimensionAsInt(this, R.dimen.dp_10))
                    .setNoShowDivider(0, 1);
            recyclerView.addItemDecoration(itemDecoration);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            mPagerSnapHelper = new SmartPagerSnapHelper(RecyclerView.HORIZONTAL);
            mPagerSnapHelper.setOnScrolledListener(new OnScrolledListener() {
                @Override
                public void onScrollPositionChanged(int position, int lastPosition, int offsetPixels) {
                    setCurrent(position);
                }
            });
            vipCardAdapter = new VipCardAdapter();
            vipCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Integer>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<Integer, ?> adapter, @NonNull View view, int position) {
                    // A tap on a card asks the snap helper to move to it. The pager changes only
                    // if the snap helper then reports a position change through its listener.
                    mPagerSnapHelper.setCurrentPosition(position);
                }
            });
            // Items are the integers 0 and 1, in the same order as the privilege pages. When
            // gender is 2, only 0 is added.
            vipCardAdapter.add(0);
            if (mViewModel.getSelfInfo().getGender() != 2){
                vipCardAdapter.add(1);
            }
            // Requests the user's details when the strip is first built.
            mViewModel.getSelfDetails();
            recyclerView.setAdapter(vipCardAdapter);
            // The snap helper is attached after the adapter is set. The indicator is built last,
            // so its navigator exists before any page callback forwards to it.
            mPagerSnapHelper.attachToRecyclerView(recyclerView);
            initMagicIndicator();
        }
        return vipCardAdapter;
    }


    private void initMagicIndicator() {
        MagicIndicator magicIndicator = mBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full indicator width instead of sizing each tab
        // to its own text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Uses the same gender rule as the pages and cards, so the tab count matches them.
                return getPageTitles().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_tab, null);
                TextView titleText = view.findViewById(R.id.title_text);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.getDimension(context, R.dimen.sp_16));
                titleText.setText(getPageTitles().get(index).getTitle());
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    private float mMinScale = 0.68421054f;
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab is black and bold, and other tabs are a translucent
                        // grey with normal weight. Only the selection state changes the style, not
                        // the scroll progress.
                        titleText.setTextColor(ResourceWrap.getColor(MemberCentreActivity.this, R.color.text_color_black));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(ResourceWrap.getColor("#8031363E"));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager. The pager callback then syncs the cards
                        // and the underline.
                        setCurrent(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws an underline of fixed length, 12dp wide and 3dp tall, instead
                // of matching the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.getDimension(context, R.dimen.dp_12));
                indicator.setLineHeight(DensityUtil.getDimension(context, R.dimen.dp_3));
                indicator.setRoundRadius(DensityUtil.getDimension(context, R.dimen.dp_2));
                indicator.setColors(ResourceWrap.getColor(context, R.color.text_color_black));
                indicator.setYOffset(DensityUtil.getDimension(context, R.dimen.dp_4));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    public List<PageTitle<?>> getPageTitles() {
        // Filled only while the list is empty, so the titles are built once per activity even
        // though getCount and getTitleView call this repeatedly.
        if(pageTitles == null){
            pageTitles = new ArrayList<>();
        }
        if(pageTitles.size()==0){
            // Gender 2 gets a single recharge tab. Everyone else gets VIP and SVIP tabs, tagged 2
            // and 0.
            if (mViewModel.getSelfInfo().getGender() == 2) {
                pageTitles.add(new PageTitle<>("VIP充值", 0L));
            }else{
                pageTitles.add(new PageTitle<>("VIP", 0L).tag(2));
                pageTitles.add(new PageTitle<>("SVIP", 0L).tag(0));
            }
        }
        return pageTitles;
    }

    @Override
    protected void onDestroy() {
        // Removes scroll listeners from the card strip before the base teardown runs.
        mBinding.vipCardRecycler.clearOnScrollListeners();
        super.onDestroy();
    }
}
