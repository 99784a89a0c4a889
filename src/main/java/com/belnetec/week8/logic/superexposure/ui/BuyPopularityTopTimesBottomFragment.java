/*
 * Bottom dialog that shows a balance and a horizontal list of goods sized three to a row, and
 * requests an exchange for the chosen one. initMvvmData loads the wallet and the goods.
 * goodsLiveData fills BuyPopularityTopAdapter, which selects the first card. The buy button sends
 * the selected card's getMinusGoodsId to the view model. ebBuyResultData then either closes the
 * dialog or opens a recharge dialog. getGoodsAdapter builds the list lazily on its first call,
 * from whichever path reaches it first.
 */
package com.belnetec.week8.logic.superexposure.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.belnetec.week8.databinding.BottomDialogFragmentBuyPopularyTopTimesBinding;
import com.belnetec.week8.logic.oneclickgreeting.viewmodel.OneClickGreetingViewModel;
import com.belnetec.week8.logic.superexposure.adpater.BuyPopularityTopAdapter;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.week8.logic.wallet.ui.MyWalletActivity;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BuyPopularityTopTimesBottomFragment extends BaseWeek8BottomFragment<BottomDialogFragmentBuyPopularyTopTimesBinding, OneClickGreetingViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_buy_populary_top_times);
    }

    @Override
    public void initMvvmView(@NonNull @NotNull View view) {
        super.initMvvmView(view);
        // Each button reacts only to the first click in any 1000 ms, so a double tap can't dismiss
        // twice, open two wallet screens or send two purchase requests.
        RxView.clicks(mBinding.btClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                dismiss();
            }
        });

        RxView.clicks(mBinding.slDiamond).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // The wallet screen is launched on top of this dialog, which stays open.
                Intent intent = new Intent(getContext(), MyWalletActivity.class);
                LaunchManager.startActivity(BuyPopularityTopTimesBottomFragment.this,intent,null);
            }
        });

        RxView.clicks(mBinding.btBuy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // A purchase is requested only when the permission check passes and a card is
                // selected. The outcome arrives through ebBuyResultData, observed in
                // initViewObservable.
                boolean checkPermission = mViewModel.checkPermission(VipHelper.getNeedVipType(null,-1));
                if (checkPermission) {
                    SpecialGoods specialGoods = getGoodsAdapter().getSelectedItem();
                    if (specialGoods != null){
                        mViewModel.ebBuyMinusGoods(specialGoods.getMinusGoodsId());
                    }
                }
            }
        });

        // Start and end padding, with clipToPadding off, let cards scroll through the padding
        // while the first and last cards rest inset.
        mBinding.recycler.setPadding(DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_27),0,
                DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_26),0);
        mBinding.recycler.setClipToPadding(false);
        // Posted so the RecyclerView has been laid out and getWidth returns its real width instead
        // of 0.
        mBinding.recycler.post(new Runnable() {
            @Override
            public void run() {
                // Two 15-unit gaps are removed, matching the spacing decoration set in
                // getGoodsAdapter, so three cards fit. Example: width 1000 px, padding 80 and 78,
                // each gap 45 gives 752 px, an itemWidth of 250.67, a card width of 250 and a list
                // height of (int)(250.67/96*110) = 287.
                float width = mBinding.recycler.getWidth()-mBinding.recycler.getPaddingStart()-mBinding.recycler.getPaddingEnd()-
                        DensityUtil.getDimension(getContext(), R.dimen.dp_15) * 2f;
                float itemWidth = width / 3f;
                // Keeps the list height at a 96:110 ratio to the card width.
                mBinding.recycler.getLayoutParams().height = (int)(itemWidth / 96f * 110f);
                // This may be the call that creates the adapter if goods have not arrived yet;
                // setList later keeps the width.
                getGoodsAdapter().setItemWidth((int)itemWidth);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The cached wallet is shown first and then refreshed from the request.
        getWalletData(CacheMode.FIRST_CACHE_THEN_REQUEST);
        mViewModel.getMinusGoodsList("1");
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        LiveEventBus.get("MY_WALLET_CHANGE",UserWallet.class).observe(this, new Observer<UserWallet>() {
            @Override
            public void onChanged(UserWallet userWallet) {
                // Every wallet-change event re-reads the balance, using IF_NONE_CACHE_REQUEST.
                getWalletData(CacheMode.IF_NONE_CACHE_REQUEST);
            }
        });

        mViewModel.goodsLiveData.observe(this, new Observer<List<SpecialGoods>>() {
            @Override
            public void onChanged(List<SpecialGoods> specialGoods) {
                // The adapter's setList selects the first card when none is current.
                getGoodsAdapter().setList(specialGoods);
            }
        });

        mViewModel.ebBuyResultData.observe(this,new Observer<DataWrap<Object>>(){
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Success shows a toast and closes. A failure whose exception code is 2 opens the
                // recharge dialog, and other failures show nothing here.
                if (dataWrap.isSuccess()){
                    ToastUtils.show("兑换成功");
                    dismiss();
                }else {
                    ApiException exception = dataWrap.getException();
                    if (exception != null && exception.getCode() == 2){
                        new ECurrencyRechargeDialogFragment().show(getContext());
                    }
                }
            }
        });

    }

    private void getWalletData(CacheMode cacheMode) {
        // RxHelper's transformers tie the request to the dialog's lifecycle model, move delivery
        // to the main thread and map errors. onSuccess writes to a view, so it needs main-thread
        // delivery.
        WalletManager.getUserWallet(null,cacheMode,2,false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {

                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.tvDiamondBalance.setText(String.format("余额：%s",userWallet.getEbNum()));
                    }

                });
    }

    private BuyPopularityTopAdapter getGoodsAdapter() {
        RecyclerView recyclerView = mBinding.recycler;
        // The decoration, layout manager and adapter are created together only once, because a set
        // adapter makes later calls skip this block; adding the decoration again would double the
        // spacing.
        if (recyclerView.getAdapter() == null) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(getContext(),RecyclerView.HORIZONTAL)
                    .setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15)));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            BuyPopularityTopAdapter adapter = new BuyPopularityTopAdapter();
            recyclerView.setAdapter(adapter);
            return adapter;
        }
        // Later calls return the adapter created above, so the width and the list all go to one
        // instance.
        return (BuyPopularityTopAdapter) recyclerView.getAdapter();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig().canDragDrop(true);
    }
}
