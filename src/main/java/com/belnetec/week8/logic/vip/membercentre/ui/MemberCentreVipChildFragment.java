/*
 * Shows one page of a member centre: the VIP or the SVIP offer, chosen by the isSVip argument. It
 * lists purchasable goods in a horizontal strip and privileges in a vertical list. Arguments are
 * read in initDataBeforeView before the views are built, so superVip and vipGoodsItemWidth are set
 * before initMvvmView sizes the goods strip and before initMvvmData requests goods of type "1"
 * (SVIP) or "3" (VIP). The view model is obtained through the host activity. Goods emissions are
 * filtered by that type, and only the resumed page writes the shared selectGoodData. onResume
 * re-pushes the page's own selection whenever it becomes visible.
 */
package com.belnetec.week8.logic.vip.membercentre.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentMemberCentreVipBinding;
import com.belnetec.week8.logic.mine.adapter.MemberCentreAdapter;
import com.belnetec.week8.logic.vip.VipPrivilegeUtil;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.logic.vip.adapter.VipPriceAdapter;
import com.belnetec.week8.logic.vip.membercentre.viewmodel.MemberCentreViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MemberCentreVipChildFragment extends BaseWeek8Fragment<FragmentMemberCentreVipBinding, MemberCentreViewModel> {


    /**
     * Argument key for the page flavour; a missing argument leaves superVip at its default of
     * false, i.e. the VIP page.
     */
    private static final String IS_SVIP = "isSVip";

    /**
     * Argument key for the pixel width of one goods card, which also drives the strip height
     * computed in initMvvmView.
     */
    private static final String GOODS_ITEM_WIDTH = "vipGoodsItemWidth";

    /**
     * Decides the goods type requested ("1" vs "3"), which goods emissions are accepted, whether
     * tips are filled and which page the SVIP tip block belongs to.
     */
    private boolean superVip = false;


    /**
     * Packs both page parameters under the keys that initDataBeforeView reads back, so the two
     * must stay in sync.
     */
    public static Bundle newBundle(boolean isSVip, int goodsItemWidth) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SVIP, isSVip);
        bundle.putInt(GOODS_ITEM_WIDTH, goodsItemWidth);
        return bundle;
    }

    /**
     * Preferred factory: arguments set here are restored with the fragment, so the flavour and
     * width survive recreation.
     */
    public static MemberCentreVipChildFragment newInstance(boolean isSVip, int goodsItemWidth) {
        MemberCentreVipChildFragment fragment = new MemberCentreVipChildFragment();
        fragment.setArguments(MemberCentreVipChildFragment.newBundle(isSVip, goodsItemWidth));
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Without arguments both fields keep their defaults: false for superVip and 0 for the
        // width, which makes the goods strip height 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            superVip = bundle.getBoolean(IS_SVIP);
            vipGoodsItemWidth = bundle.getInt(GOODS_ITEM_WIDTH);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_member_centre_vip);
    }

    /**
     * Zero until arguments are read; passed to VipPriceAdapter as each card's width.
     */
    private int vipGoodsItemWidth;
    /**
     * Created lazily on the first accepted goods emission and reused after that, so each later
     * emission only reconfigures the same instance.
     */
    private SpacesItemDecoration spacesItemDecoration;

    @Override
    public void onResume() {
        super.onResume();
        // An SVIP user on the plain VIP page gets the privilege shortcut instead of the goods.
        // INVISIBLE, not GONE, keeps the strip's space, so the layout height does not jump. Every
        // other case shows the goods and removes the shortcut entirely.
        if (UserUtil.isSVip(mViewModel.getSelfInfo(), true) && !superVip){
            mBinding.rlPrivilege.setVisibility(View.VISIBLE);
            mBinding.vipGoodsReycler.setVisibility(View.INVISIBLE);
        }else {
            mBinding.vipGoodsReycler.setVisibility(View.VISIBLE);
            mBinding.rlPrivilege.setVisibility(View.GONE);
        }

        // Re-evaluated on every resume because VIP status may have changed while another screen
        // was in front.
        setVipInfo();

        // Skipped until the first goods emission has installed the price adapter.
        if (mBinding.vipGoodsReycler.getAdapter() instanceof VipPriceAdapter) {
            BasicGoods selectGoodsContainer = ((VipPriceAdapter) mBinding.vipGoodsReycler.getAdapter()).getSelectGoods();
            // Pushes this page's current pick into the shared selection when the page becomes
            // visible, even if it is null. This undoes any value written while the other page was
            // in front.
            mViewModel.selectGoodData.setValue(selectGoodsContainer);
            if (selectGoodsContainer != null) {
                if (superVip) {
                    List<String> list = selectGoodsContainer.getExchangeDesc();
                    // Server-provided exchange text wins when it has at least two lines; the first
                    // two fill the two tip views. Otherwise fixed text is used, and the second tip
                    // is built from the goods name.
                    if (list != null && list.size() >= 2) {
                        mBinding.tvTips1.setText(list.get(0));
                        mBinding.tvTips2.setText(list.get(1));
                    } else {
                        mBinding.tvTips1.setText("开通SVIP后，VIP的剩余天数会按照2:3的时长兑换成SVIP");
                        String text = selectGoodsContainer.getGoodsName();
                        if (text != null) {
                            // Takes the text before the first day character as the count. For
                            // example, the name "30天" gives index 2 and day "30". If the character
                            // is missing or first (index -1 or 0), tvTips2 keeps its previous
                            // text.
                            int index = text.indexOf("天");
                            if (index > 0) {
                                String day = text.substring(0, index);
                                mBinding.tvTips2.setText(String.format("预计兑换后增加时长 %s 天", day));
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * The SVIP tip block appears only on the SVIP page for a user who is VIP but not yet SVIP. An
     * SVIP user, a non-VIP user, or the VIP page all hide it.
     */
    private void setVipInfo(){
        if (superVip && UserUtil.isVip(mViewModel.getSelfInfo(), true) && !UserUtil.isSVip(mViewModel.getSelfInfo(), true)) {
            mBinding.clSvipTips.setVisibility(View.VISIBLE);
        }else {
            mBinding.clSvipTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        ViewGroup.LayoutParams layoutParams = mBinding.vipGoodsReycler.getLayoutParams();
        // Derives the strip height from the card width. For example, a width of 300 px gives 300 /
        // 0.7969925 ≈ 376.4, truncated to 376 px. The height is therefore slightly more than 1.25
        // times the width.
        layoutParams.height = (int) (vipGoodsItemWidth / 0.7969925F);
        mBinding.vipGoodsReycler.setLayoutParams(layoutParams);

        // throttleFirst passes the first click and drops further clicks for one second. Each
        // passed click switches the host MemberCentreActivity to index 1; in any other host the
        // click does nothing.
        RxView.clicks(mBinding.rlPrivilege).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (getActivity() instanceof MemberCentreActivity) {
                    ((MemberCentreActivity) getActivity()).setCurrent(1);
                }
            }
        });

        // Posted so it runs after layout, when the activity's bottom_space view has a measured
        // height.
        mBinding.vipPrivilegeRecycler.post(new Runnable() {
            @Override
            public void run() {
                FragmentActivity activity = getActivity();
                // Fallback bottom padding used when there is no activity or no bottom_space view.
                int bottomSpaceHeight = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_98);

                if (activity != null) {
                    View bottomSpace = activity.findViewById(R.id.bottom_space);
                    if (bottomSpace != null) {
                        int bottomHeight = bottomSpace.getHeight();
                        // Clears the bottom overlay plus a 12dp gap. For example, a 150 px
                        // bottom_space with dp_12 at 36 px gives 186 px of bottom padding.
                        bottomSpaceHeight = bottomHeight + DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12);
                    }
                }
                mBinding.vipPrivilegeRecycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                        bottomSpaceHeight);
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        UserDetailInfo userDetailInfo = mViewModel.getSelfInfo();
        // Asks for fresh user details, while the privilege request below still uses the current
        // getSelfInfo value.
        mViewModel.getSelfDetails();
        userDetailInfo.getGender();
        // Loads the privilege list for this flavour and hands it straight to the lazily created
        // privilege adapter on success.
        VipPrivilegeUtil.readVipPrivileges(getContext(), superVip, 0, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
            @Override
            public void onSuccess(VipPrivilegeContainer resultBean) {
                ArrayList<VipPrivilege> list = resultBean.getVipPrivilegeList();
                MemberCentreAdapter vipPrivilegeAdapter = getVipPrivilegeAdapter();
                vipPrivilegeAdapter.setList(list);
            }
        });
       // Only the first argument varies by page. The same value is compared against getExaData1 in
       // the goods observer, so the request and the filter must use matching codes.
       mViewModel.getVIPGoodsList(CacheMode.FIRST_CACHE_THEN_REQUEST, superVip ? "1" : "3", "1");
    }


    /**
     * Returns the installed price adapter, or builds and installs one on first use. The listener,
     * layout manager and padding are therefore configured exactly once per view.
     */
    private VipPriceAdapter getVipPriceAdapter() {
        RecyclerView vipGoodsReycler = mBinding.vipGoodsReycler;
        VipPriceAdapter vipPriceAdapter;
        if (vipGoodsReycler.getAdapter() instanceof VipPriceAdapter) {
            vipPriceAdapter = (VipPriceAdapter) vipGoodsReycler.getAdapter();
        } else {
            vipPriceAdapter = new VipPriceAdapter(0, superVip ? 2 : 1);
            vipPriceAdapter.setOnSelectChangeListener(new VipPriceAdapter.OnSelectChangeListener() {
                @Override
                public void onSelect(int position, BasicGoods selectGoodsContainer) {
                    // Only the page shown (resumed) sets the shared selection; the other page's
                    // list arriving later must not take it over (onResume pushes a page's own).
                    if (isResumed()) {
                        mViewModel.selectGoodData.setValue(selectGoodsContainer);
                    }
                    // Same tip logic as onResume. It runs on every selection change regardless of
                    // isResumed, so a hidden SVIP page still keeps its own tips current.
                    if (superVip) {
                       List<String> list = selectGoodsContainer.getExchangeDesc();
                        if (list != null && list.size() >= 2) {
                            mBinding.tvTips1.setText(list.get(0));
                            mBinding.tvTips2.setText(list.get(1));
                        } else {
                            mBinding.tvTips1.setText("开通SVIP后，VIP的剩余天数会按照2:3的时长兑换成SVIP");
                            String text = selectGoodsContainer.getGoodsName();
                            if (text != null) {
                                int index = text.indexOf("天");
                                if (index > 0) {
                                    String day = text.substring(0, index);
                                    mBinding.tvTips2.setText(String.format("预计兑换后增加时长 %s 天", day));
                                }
                            }
                        }
                    }
                }
            });
            vipPriceAdapter.setItemWidth(vipGoodsItemWidth);
            // With clipToPadding off, cards scroll through the 15dp side padding instead of being
            // cut at its edge.
            vipGoodsReycler.setClipToPadding(false);
            vipGoodsReycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            vipGoodsReycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                    0,
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                    0);
            // Turning off nested scrolling keeps the horizontal strip from passing scroll momentum
            // to an enclosing scroll container.
            vipGoodsReycler.setNestedScrollingEnabled(false);
            vipGoodsReycler.setAdapter(vipPriceAdapter);
        }
        return vipPriceAdapter;
    }

    /**
     * Lazily creates the privilege adapter once. It is reached both from the privilege request
     * callback and the user-setting observer, whichever runs first.
     */
    private MemberCentreAdapter getVipPrivilegeAdapter() {
        RecyclerView vipPrivilegeRecycler = mBinding.vipPrivilegeRecycler;
        MemberCentreAdapter memberCentreAdapter;
        if (vipPrivilegeRecycler.getAdapter() instanceof MemberCentreAdapter) {
            memberCentreAdapter = (MemberCentreAdapter) vipPrivilegeRecycler.getAdapter();
        } else {
            memberCentreAdapter = new MemberCentreAdapter();
            // A final alias so the anonymous listener can look up the clicked item.
            final MemberCentreAdapter clickAdapter = memberCentreAdapter;
            memberCentreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VipPrivilege>() {
                @Override
                public void onClick(BaseQuickAdapter<VipPrivilege, ?> baseQuickAdapter, View view, int position) {
                    // The privilege dialog for the tapped item's type opens only when the view
                    // model's permission check passes.
                    if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                        UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true);
                        VipPromptActivateDialogFragment.showVipDialog(clickAdapter.getItem(position).getType(), getParentFragmentManager());
                    }
                }
            });
            vipPrivilegeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getContext(), RecyclerView.VERTICAL);
            spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 8.0F));
            // An 8dp transparent vertical gap separates privilege rows.
            spacesItemDecoration.setNoShowDivider(0, 0);
            vipPrivilegeRecycler.addItemDecoration(spacesItemDecoration);
            vipPrivilegeRecycler.setAdapter(memberCentreAdapter);
        }
        return memberCentreAdapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 订阅用户VIP状态变化
        LiveEventBus.get("user Vip status changes", Pair.class).observe(getLifecycleOwner(), new Observer<Pair>(){

            @Override
            public void onChanged(Pair pair) {
                // The bus carries a raw Pair, so both halves are type-checked before casting. Only
                // events whose first value is 2 refresh the SVIP tip block.
                if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo){
                    int type = (int) pair.first;
                    UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                    if (type == 2) {
                        setVipInfo();
                    }
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // On a user-setting response, this only makes sure the privilege list has an
                // adapter installed.
                if ("api/updateUserSetting".equals(dataWrap.getTag())) {
                    getVipPrivilegeAdapter();
                    UserSettingRequest userSettingRequest = (UserSettingRequest) dataWrap.getExaData();

                }
            }
        });

        mViewModel.goodsListLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> goodsListDataWrap) {
                // Both pages see the same goods stream; each keeps only successful emissions
                // tagged with its own type code.
                if (Objects.equals(goodsListDataWrap.getExaData1(), superVip ? "1" : "3") && goodsListDataWrap.isSuccess()) {
                    List<BasicGoods> goodsResultBeans = goodsListDataWrap.getData();
                    if (spacesItemDecoration==null){
                        spacesItemDecoration = new SpacesItemDecoration(getContext(), RecyclerView.HORIZONTAL);
                        spacesItemDecoration.setNoShowDivider(0, 1);
                    }
                    // More than three goods get 9dp gaps and three or fewer get 13dp. Side padding
                    // is 15dp either way.
                    if (goodsResultBeans != null && goodsResultBeans.size() > 3) {
                        spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent),DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_9));
                        mBinding.vipGoodsReycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                                0,
                                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                                0);
                    }else {
                        spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent),DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_13));
                        mBinding.vipGoodsReycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                                0,
                                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                                0);
                    }
                    // Removing before adding lets repeated emissions reuse the one decoration
                    // without stacking extra gaps.
                    mBinding.vipGoodsReycler.removeItemDecoration(spacesItemDecoration);
                    mBinding.vipGoodsReycler.addItemDecoration(spacesItemDecoration);

                    VipPriceAdapter vipPriceAdapter = getVipPriceAdapter();
                    // setList on the price adapter may report a selection through onSelect, which
                    // isResumed keeps from reaching the shared selection while the page is hidden.
                    vipPriceAdapter.setList(goodsResultBeans);
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Reacts to gift-data responses; no view changes here.
                if (dataWrap.equalsTag("api/getUserVipPayGiftData")) {
                    dataWrap.isSuccess();
                }
            }
        });
    }

    @Override
    public MemberCentreViewModel createViewModel() {
        // The host activity is passed as the owner, which is how the selection and goods streams
        // can be shared with the other member-centre page.
        return MVVMUtils.createViewModel(getActivity(), MemberCentreViewModel.class, AppUtils.getApp());
    }
}
