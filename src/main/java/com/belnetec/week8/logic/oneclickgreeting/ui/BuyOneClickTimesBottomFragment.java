/*
 * Shows a bottom sheet where the user picks one goods item from a horizontal list and buys it with
 * the wallet balance shown at the top. Data init loads the balance and asks the view model for the
 * goods list. Observers then fill the adapter and handle the purchase result. The list setup is
 * created lazily by getGoodsAdapter for whichever caller reaches it first, and item sizes are set
 * once the list has been laid out.
 */
package com.belnetec.week8.logic.oneclickgreeting.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.BottomDialogFragmentBuyOneClickGreetTimesBinding;
import com.belnetec.week8.logic.oneclickgreeting.adapter.BuyOneClickGreetingAdapter;
import com.belnetec.week8.logic.oneclickgreeting.viewmodel.OneClickGreetingViewModel;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.week8.logic.wallet.ui.MyWalletActivity;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BuyOneClickTimesBottomFragment extends BaseWeek8BottomFragment<BottomDialogFragmentBuyOneClickGreetTimesBinding, OneClickGreetingViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_buy_one_click_greet_times);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Each click stream keeps only the first click in any one-second window, so a quick double
        // tap cannot dismiss twice or send two purchase requests.
        RxView.clicks(mBinding.btClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        dismiss();
                    }
                });
        // If the wallet screen posts MY_WALLET_CHANGE, the observer in initViewObservable reloads
        // the balance shown here.
        RxView.clicks(mBinding.slDiamond)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        LaunchManager.startActivity(BuyOneClickTimesBottomFragment.this, new Intent(getContext(), MyWalletActivity.class), null);
                    }
                });
        RxView.clicks(mBinding.btBuy)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // A purchase is sent only when checkPermission passes for the VIP type
                        // from VipHelper and an item is selected; with no selection the tap does
                        // nothing.
                        if(mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))){
                            SpecialGoods item = getGoodsAdapter().getSelectedItem();
                            if(item != null){
                                mViewModel.ebBuyMinusGoods(item.getMinusGoodsId());
                            }
                        }
                    }
                });

        // With clipToPadding off, items can scroll under the side padding while the first and last
        // items still rest inset.
        mBinding.recycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_27), 0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_26), 0);
        mBinding.recycler.setClipToPadding(false);
        // The width is read inside post so that it is taken after layout; before layout getWidth
        // returns 0 and the computed item width would be negative.
        mBinding.recycler.post(new Runnable() {
            @Override
            public void run() {
                // Fit three items into the visible width and keep a 96:110 item aspect ratio
                float itemWidth = (mBinding.recycler.getWidth() - mBinding.recycler.getPaddingStart() - mBinding.recycler.getPaddingEnd() - DensityUtil.getDimension(getContext(), R.dimen.dp_15) * 2) / 3;
                // Example: a 1000 px width, paddings of 80 and 77 and two 45 px gaps give (1000 -
                // 80 - 77 - 90) / 3 = 251, so the height is 251 / 96 * 110 = 287.6, truncated to
                // 287.
                mBinding.recycler.getLayoutParams().height = (int)(itemWidth / 96.0f * 110);
                getGoodsAdapter().setItemWidth((int) itemWidth);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // FIRST_CACHE_THEN_REQUEST lets a cached balance appear at once and then be replaced by
        // the network result; the goods arrive later through goodsLiveData.
        getWalletData(CacheMode.FIRST_CACHE_THEN_REQUEST);
        mViewModel.getMinusGoodsList("2");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).observe(this, new Observer<UserWallet>() {
            @Override
            public void onChanged(UserWallet userWallet) {
                getWalletData(CacheMode.IF_NONE_CACHE_REQUEST);
            }
        });
        mViewModel.goodsLiveData.observe(this, new Observer<List<SpecialGoods>>() {
            @Override
            public void onChanged(List<SpecialGoods> specialGoods) {
                getGoodsAdapter().setList(specialGoods);
            }
        });
        mViewModel.ebBuyResultData.observe(this, new Observer<DataWrap<Object>>() {
            @Override
            public void onChanged(DataWrap<Object> objectDataWrap) {
                // On success the balance is reloaded and the sheet closed; on failure only
                // exception code 2 opens the recharge dialog, and a missing exception or any other
                // code gets no response here.
                if(objectDataWrap.isSuccess()){
                    ToastUtils.show("兑换成功");
                    getWalletData(CacheMode.IF_NONE_CACHE_REQUEST);
                    dismiss();
                }else {
                    ApiException exception = objectDataWrap.getException();
                    if(exception != null && exception.getCode() == 2){
                        new ECurrencyRechargeDialogFragment().show(getContext());
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getWalletData(CacheMode cacheMode) {
        // The request is bound to the fragment's lifecycle model and runs on an IO thread, with
        // results delivered on the main thread where the TextView is updated; only onSuccess is
        // overridden here.
        WalletManager.getUserWallet(null, cacheMode, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.tvDiamondBalance.setText(String.format("余额：%s", userWallet.getEbNum()));
                    }
                });
    }

    /**
     * On first use this adds the spacing decoration, a horizontal LinearLayoutManager and a new
     * adapter; later calls return the attached adapter, so the decoration is never added twice.
     */
    private BuyOneClickGreetingAdapter getGoodsAdapter(){
        BuyOneClickGreetingAdapter adapter;
        RecyclerView recycler = mBinding.recycler;
        if(recycler.getAdapter() == null){
            recycler.addItemDecoration(new SpacesItemDecoration(getContext(), RecyclerView.HORIZONTAL).setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15)));
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            adapter = new BuyOneClickGreetingAdapter();
            recycler.setAdapter(adapter);
        }else {
            adapter = (BuyOneClickGreetingAdapter) recycler.getAdapter();
        }
        return adapter;
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Dragging is turned on both in the dialog config and through isCanDrop.
        return super.createDialogConfig().canDragDrop(true);
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
