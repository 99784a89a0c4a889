/*
 * Shows a bottom dialog for buying a membership: the goods item's price and name are displayed,
 * the user picks a payment option from a list, and the pay button hands the chosen option and
 * goods to PaymentUtil. The option list comes from PaymentConfig; setPayment fills
 * UpfrontPaymentAdapter from it once data is initialised and again each time the view model
 * reports a successful "api/getAppH5PayPlatform" response. When the first option's hidden status
 * is 1 and more options exist, only that first option is shown, with a PaymentFooterAdapter row
 * after it; tapping the row appends the rest and removes itself.
 */
package com.belnetec.week8.logic.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentSelectPaymentMethodBinding;
import com.belnetec.week8.logic.payment.adapter.PaymentFooterAdapter;
import com.belnetec.week8.logic.payment.adapter.UpfrontPaymentAdapter;
import com.belnetec.week8.logic.vip.viewmodel.VipViewModel;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 选择支付方式对话框
 */
public class SelectPaymentMethodDialogFragment extends BaseWeek8BottomFragment<DialogFragmentSelectPaymentMethodBinding, VipViewModel> {
    /**
     * Argument key under which newInstance stores the goods and initDataBeforeView reads them
     * back.
     */
    private final static String GOODS = "goods";
    private BasicGoods goods;
    private UpfrontPaymentAdapter upfrontPaymentAdapter;
    private QuickAdapterHelper mAdapterHelper;
    private PaymentFooterAdapter paymentFooterAdapter;
    /**
     * Full list from PaymentConfig, kept so the footer's expand click can append the entries that
     * were held back.
     */
    private List<PaymentConfigInfo> showPaymentList;


    /**
     * The goods travel in the fragment arguments as a Serializable, so the fragment can be created
     * without a custom constructor.
     */
    public static SelectPaymentMethodDialogFragment newInstance(BasicGoods goods) {
        SelectPaymentMethodDialogFragment fragment = new SelectPaymentMethodDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(GOODS, goods);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_select_payment_method);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments goods stays null, and onViewCreated then leaves the price and
        // description views unset.
        if (bundle != null) {
            goods = (BasicGoods) bundle.getSerializable(GOODS);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (goods != null) {
            // For example, a present price of 30 gives the text "¥ 30".
            String rmb = String.format("¥ %s", goods.getPresentPrice());
            mBinding.tvPrice.setText(rmb);
            mBinding.tvDescription.setText(String.format("开通会员%s", goods.getGoodsName()));
        }
        // throttleFirst lets only the first click in each 1000 ms window through, so fast repeated
        // taps start one payment.
        RxView.clicks(mBinding.goToPay).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (upfrontPaymentAdapter != null) {
                    PaymentConfigInfo currentPaymentOption = upfrontPaymentAdapter.getCurrentPaymentOption();
                    if (currentPaymentOption != null) {
                        FragmentActivity activity = getActivity();
                        // Payment starts and the dialog closes only when the host activity
                        // implements ILauncher; otherwise the click has no effect.
                        if (activity instanceof ILauncher) {
                            PaymentUtil.pay((ILauncher) activity, currentPaymentOption, goods);
                            dismiss();
                        }
                    } else {
                        // Shown when the adapter has no selected option, i.e. its selectPos is
                        // still negative.
                        ToastUtils.show(getContext(), true, "请重新选择支付方式");
                    }
                }
            }
        });
    }

    @Override
    public void initMvvmView(@Nullable @org.jetbrains.annotations.Nullable View view) {
        super.initMvvmView(view);
        // Both this method and setPayment create the adapter lazily, so whichever runs first
        // builds it and the other reuses it.
        if (upfrontPaymentAdapter == null) {
            initPaymentAdapter();
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Requests fresh config, then shows whatever PaymentConfig already returns; the observer
        // in initViewObservable repaints once the response succeeds.
        mViewModel.getPaymentConfig(false);
        setPayment();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Other tags and failed responses are ignored, so the list is only rebuilt from
                // successful config loads.
                if (dataWrap.equalsTag("api/getAppH5PayPlatform") && dataWrap.isSuccess()) {
                        setPayment();
                }
            }
        });
    }

    private void initPaymentAdapter() {
        mBinding.paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        upfrontPaymentAdapter = new UpfrontPaymentAdapter();
        upfrontPaymentAdapter.setAdapterTag(RefreshLoadHelper.CONTENT_ADAPTER_TAG);
        upfrontPaymentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PaymentConfigInfo>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PaymentConfigInfo, ?> adapter, @NonNull View view, int position) {
                // Tapping the row that is already selected does nothing; otherwise every row is
                // rebound so the old checkbox clears and the new one is checked.
                if (upfrontPaymentAdapter.getSelectPos() != position) {
                    upfrontPaymentAdapter.setSelectPos(position);
                    upfrontPaymentAdapter.notifyDataSetChanged();
                }
            }
        });
        // The helper joins the content adapter and any added footer into one adapter for the
        // RecyclerView, with the content adapter first.
        mAdapterHelper = new QuickAdapterHelper.Builder(upfrontPaymentAdapter).build();
        paymentFooterAdapter = new PaymentFooterAdapter();
        paymentFooterAdapter.addOnItemChildClickListener(R.id.expand_more, new BaseQuickAdapter.OnItemChildClickListener<Object>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<Object, ?> adapter, @NonNull View view, int position) {
                // Copies every entry from index 1 on, because index 0 is already the single row on
                // screen; with [A, B, C] the adapter ends as [A, B, C].
                List<PaymentConfigInfo> newPaymentList = new ArrayList<>();
                if (showPaymentList != null) {
                    for (int i = 1; i < showPaymentList.size(); i++) {
                        newPaymentList.add(showPaymentList.get(i));
                    }
                }
                upfrontPaymentAdapter.addAll(newPaymentList);
                // Removing the footer after expanding means the extra entries can be appended only
                // once.
                mAdapterHelper.removeAdapter(paymentFooterAdapter);
            }
        });
        mAdapterHelper.addAfterAdapter(paymentFooterAdapter);
        mBinding.paymentRecycler.setAdapter(mAdapterHelper.getAdapter());
    }

    private void setPayment() {
        showPaymentList = PaymentConfig.getShowPaymentList();
        if (upfrontPaymentAdapter == null) {
            initPaymentAdapter();
        }
        // The footer is removed first so repeated calls never stack a second footer; it is
        // re-added only in the collapsed case.
        mAdapterHelper.removeAdapter(paymentFooterAdapter);
        // Example: [A, B] with A's hidden status 1 shows only A plus the footer; [A] alone, or any
        // A with another status, shows the whole list.
        if (showPaymentList.size() > 1 && showPaymentList.get(0).getHiddenStatus() == 1) {
            List<PaymentConfigInfo> singleList = new ArrayList<>(Arrays.asList(showPaymentList.get(0)));
            upfrontPaymentAdapter.setList(singleList);
            mAdapterHelper.addAfterAdapter(paymentFooterAdapter);
        } else {
            // An empty list also lands here and leaves selectPos unchanged inside the adapter.
            upfrontPaymentAdapter.setList(showPaymentList);
        }
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean showVip() {
        return false;
    }

    @Override
    public VipViewModel createViewModel() {
        return MVVMUtils.createViewModel(getActivity(), VipViewModel.class, AppUtils.getApp());
    }
}
