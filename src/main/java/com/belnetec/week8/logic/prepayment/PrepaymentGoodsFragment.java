/*
 * Shows a horizontal, selectable list of VIP goods for one goods type and reports the chosen item
 * to the parent fragment. The type and item width come from the arguments built by newBundle and
 * are read before the view exists. initMvvmData asks the shared view model for the goods list, and
 * the observer in initViewObservable feeds the result into the adapter. That adapter lives only on
 * the RecyclerView and is created lazily by getVipPriceAdapter. Each selection, and the current
 * selection on every resume, is published as a "select_goods" fragment result.
 */
package com.belnetec.week8.logic.prepayment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentPrepaymentGoodsBinding;
import com.belnetec.week8.logic.vip.adapter.VipPriceAdapter;
import com.belnetec.week8.logic.vip.viewmodel.VipViewModel;

import java.util.List;

/**
 * Binds FragmentPrepaymentGoodsBinding and uses the VipViewModel, whose goods list and selection
 * LiveData this fragment reads and writes.
 */
public class PrepaymentGoodsFragment extends BaseWeek8Fragment<FragmentPrepaymentGoodsBinding, VipViewModel> {

    private static final String VIP_GOODS_TYPE = "vip_goods_type";
    private static final String GOODS_ITEM_WIDTH = "vipGoodsItemWidth";
    private String mGoodsType;
    private SpacesItemDecoration spacesItemDecoration;

    private int vipGoodsItemWidth;

    /**
     * Pairs with initDataBeforeView, which reads the same two keys back, so the key constants must
     * stay shared.
     */
    @NonNull
    public static Bundle newBundle(String goodsType, int vipGoodsItemWidth) {
        Bundle bundle = new Bundle();
        bundle.putString(VIP_GOODS_TYPE, goodsType);
        bundle.putInt(GOODS_ITEM_WIDTH, vipGoodsItemWidth);
        return bundle;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null){
            // A missing type falls back to "3" and a missing width to WRAP_CONTENT (-2). With no
            // arguments at all, the type stays null and the width stays 0.
            mGoodsType = arguments.getString(VIP_GOODS_TYPE, "3");
            vipGoodsItemWidth = arguments.getInt(GOODS_ITEM_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_prepayment_goods);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // A non-positive width, such as the WRAP_CONTENT default, leaves the list height alone and
        // hands that width to the adapter only after the root view has been laid out. A positive
        // width instead fixes the list height from the width.
        if(vipGoodsItemWidth <= 0){
            mBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    VipPriceAdapter vipPriceAdapter = getVipPriceAdapter();
                    vipPriceAdapter.setItemWidth(vipGoodsItemWidth);
                    vipPriceAdapter.notifyDataSetChanged();
                }
            });
        }else{
            ViewGroup.LayoutParams layoutParams = mBinding.prepaymentGoodsRecycler.getLayoutParams();
            // The height is the width divided by the ratio 0.7518797, so it is always taller than
            // the width. For example, a width of 300 gives a height of about 399 pixels after the
            // int cast.
            layoutParams.height = (int) (vipGoodsItemWidth / 1.0f / 0.7518797f);
            mBinding.prepaymentGoodsRecycler.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The cached list is shown first and then refreshed from the network. Both results arrive
        // through goodsListLiveData.
        mViewModel.getChannelVipGoodsList(CacheMode.FIRST_CACHE_THEN_REQUEST, mGoodsType, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This may create the adapter if none exists yet. Re-sending the selection on each resume
        // lets the parent get the current goods again after returning to this page.
        BasicGoods selectGoods = getVipPriceAdapter().getSelectGoods();
        if(selectGoods != null){
            //将当前选中的商品通知给父页面
            Bundle bundle = new Bundle();
            bundle.putSerializable("select_goods", selectGoods);
            getParentFragmentManager().setFragmentResult("select_goods", bundle);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.goodsListLiveData.observe(this, new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> dataWrap) {
                // The LiveData is shared with other requests, so only results tagged with this
                // endpoint update the list.
                if(dataWrap.equalsTag("api/getChannelVipGoodsList")){
                    List<BasicGoods> data = dataWrap.getData();
                    VipPriceAdapter vipPriceAdapter = getVipPriceAdapter();

                    // The decoration is built once and reused, so later emissions only change its
                    // spacing.
                    if(spacesItemDecoration == null){
                        spacesItemDecoration = new SpacesItemDecoration(getContext(), 0).setNoShowDivider(0, 1);
                    }
                    // More than three goods, for example four, get the tighter dp_6 gap and 9/10
                    // side padding. Three or fewer get dp_7 and 15/16.
                    if(data != null && data.size() > 3){
                        spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_6));
                        mBinding.prepaymentGoodsRecycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_9), 0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10), 0);
                    }else{
                        spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_7));
                        mBinding.prepaymentGoodsRecycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15), 0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_16), 0);
                    }
                    // Removing before adding keeps exactly one copy of the decoration attached,
                    // however many times the list is emitted.
                    mBinding.prepaymentGoodsRecycler.removeItemDecoration(spacesItemDecoration);
                    mBinding.prepaymentGoodsRecycler.addItemDecoration(spacesItemDecoration);
                    vipPriceAdapter.setList(data);

                }
            }
        });
    }

    private VipPriceAdapter getVipPriceAdapter() {
        RecyclerView recyclerView = mBinding.prepaymentGoodsRecycler;
        VipPriceAdapter vipPriceAdapter;
        // The RecyclerView owns the adapter, so a second call returns the same instance instead of
        // rebuilding it.
        if(recyclerView.getAdapter() instanceof VipPriceAdapter){
            vipPriceAdapter = (VipPriceAdapter) recyclerView.getAdapter();
        }else {
            vipPriceAdapter = new VipPriceAdapter(2, TextUtils.equals(mGoodsType, "1") ? 2 : 1);
            vipPriceAdapter.setOnSelectChangeListener(new VipPriceAdapter.OnSelectChangeListener() {
                @Override
                public void onSelect(int position, BasicGoods goods) {
                    // The selection is pushed both into the shared view model and to the parent
                    // through the fragment result.
                    mViewModel.selectGoodData.setValue(goods);

                    //将选中的商品通知给父页面
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("select_goods", goods);
                    getParentFragmentManager().setFragmentResult("select_goods", bundle);
                }
            });
            Context context = getContext();
            vipPriceAdapter.setItemWidth(vipGoodsItemWidth);
            // Turning off clipping lets items scroll through the side padding set below instead of
            // being cut off at it.
            recyclerView.setClipToPadding(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            mBinding.prepaymentGoodsRecycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15), 0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_16), 0);
            recyclerView.setAdapter(vipPriceAdapter);
        }
        return vipPriceAdapter;
    }
}
