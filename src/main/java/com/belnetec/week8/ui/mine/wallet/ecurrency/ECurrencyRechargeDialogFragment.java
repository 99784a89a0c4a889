/*
 * Bottom sheet for buying E currency. It shows the balance from the locally stored wallet, loads
 * the goods list into a three-column grid, and on the first pay tap reveals the Alipay and WeChat
 * buttons, each of which starts payment for the selected goods. An Alipay reply is turned into a
 * PayResult and posted on the "PAY_RESULT" event bus. A WeChat order launches the WeChat client.
 * The fragment also listens on that bus: a successful result reloads the wallet directly for type
 * 0, or first confirms with the server for type 1. Wallets posted on "MY_WALLET_CHANGE" update the
 * shown balance.
 */
package com.belnetec.week8.ui.mine.wallet.ecurrency;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.Goods;
import com.belnetec.db.entity.Wallet;
import com.belnetec.db.entity.WechatOrder;
import com.belnetec.db.greendao.gen.WalletDao;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentEcurrRechargeBinding;
import com.belnetec.week8.entity.PayResult;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.mine.adapter.EbGoodsAdapter;
import com.belnetec.week8.utils.WXPayUtils;
import com.belnetec.week8.viewmodel.RecordViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ECurrencyRechargeDialogFragment extends BaseWeek8BottomFragment<DialogFragmentEcurrRechargeBinding, RecordViewModel> {
    /**
     * Created in onViewCreated; both pay buttons read its current selection.
     */
    private EbGoodsAdapter ebGoodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_ecurr_recharge;
    }

    @Override
    public boolean isCanDrop(){
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // greenDAO's unique() returns null when the current user has no wallet row, so a fresh
        // Wallet is used and its default count is shown.
        Wallet wallet = DataBasePresenter.getInstance().getDao(Wallet.class).queryBuilder().where(WalletDao.Properties.UserId.eq(ProfileManager.getInstance().getUserModel().getUserId())).unique();
        if (wallet==null){
            wallet = new Wallet();
        }
        // Concatenating with an empty string passes text to setText, so a number is never taken as
        // a resource id.
        binding.eBalance.setText(""+wallet.getEbNum());
        viewModel.getEbGoodsList();
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(),3));
        ebGoodsAdapter = new EbGoodsAdapter();
        ebGoodsAdapter.setOnSelectChangeListener(new EbGoodsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelect(int position, Goods goods) {
                // The pay button's label is updated with the selected goods' price.
                binding.btPayImmediately.setText(String.format("立即支付%s元",goods.getMoney()));
            }
        });
        binding.recycler.setAdapter(ebGoodsAdapter);

        // The first tap only swaps this button for the payment options; payment itself starts from
        // those buttons.
        RxView.clicks(binding.btPayImmediately).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                binding.btPayImmediately.setVisibility(View.GONE);
                binding.groupPay.setVisibility(View.VISIBLE);

            }
        });

        RxView.clicks(binding.payButton.aliPayButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The selection can be null when the list has not loaded or nothing is picked, so
                // the user is asked to try again.
                Goods selectGoods = ebGoodsAdapter.getSelectGoods();
                if (selectGoods==null){
                    ToastUtils.show(getContext(),true,"请稍后重试");
                    return;
                }
                // The goods id is sent as a string together with the host activity; the reply
                // comes back on payData tagged "api/submitAliPay".
                viewModel.submitAlipay(selectGoods.getGoodsId()+"",true,"",getActivity());

            }
        });
        RxView.clicks(binding.payButton.weChatPayButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                Goods selectGoods = ebGoodsAdapter.getSelectGoods();
                if (selectGoods==null){
                    ToastUtils.show(getContext(),true,"请稍后重试");
                    return;
                }
                // The reply comes back on payData tagged "api/submitWechatPay" and is used to
                // launch the WeChat client.
                viewModel.submitWechatPay(selectGoods.getGoodsId()+"",true,"");
            }
        });

        // The clickable span below covers indexes 44 to 52 of this text (end exclusive), which is
        // exactly 《E币购买协议》, the last eight characters; editing the text means recounting these
        // offsets.
        String text = "购买E币将从你的第三方支付账户收取费用，购买成功E币余额即可增加，点击下一步”代表你同意《E币购买协议》";
        SpannableString spannableString = new SpannableString(text);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
        // highlight keeps a tapped link from getting a colored background.
        binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTip.setHighlightColor(getContext().getResources().getColor(R.color.picture_color_transparent));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#66D0E9"));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the purchase agreement page in the in-app web view.
                H5WebViewActivity.Companion.startH5Activity(getContext(), Constant.getEbBuyPolicyUrl(),"");
            }
        }, 44, 52, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTip.setText(spannableString);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Type 1 (WeChat) is confirmed with the server before the wallet reloads; type 0 (Alipay)
        // reloads it at once; any other type is ignored.
        LiveEventBus.get("PAY_RESULT", PayResult.class).observe(this, new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult payResult) {
                int payType = payResult.getPayType();
                int code = payResult.getPayOption();
                // only a successful payment (option 1) refreshes the wallet
                if (code != 1){
                    return;
                }
                if (payType==1){
                    viewModel.checkWechatPay(payResult.getExtData());
                }else if (payType==0){
                    viewModel.getUserWallet(2);
                }
            }
        });
        LiveEventBus.get("MY_WALLET_CHANGE", Wallet.class).observe(this, new Observer<Wallet>() {
            @Override
            public void onChanged(Wallet wallet) {
                // Any wallet posted on this bus replaces the shown balance.
                binding.eBalance.setText(""+wallet.getEbNum());
            }
        });
        viewModel.payData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The Alipay reply is converted into a type-0 PayResult with option 1 on success
                // or 0 on failure and posted on "PAY_RESULT". This fragment observes that bus, so
                // success loops back and reloads the wallet, while failure is dropped there.
                if ("api/submitAliPay".equals(dataWrap.getTag())) {
                    String extData  = (String) dataWrap.getExaData();
                    PayResult payResult = PayResult.create(0);

                    if (dataWrap.isSuccess()){
                        payResult.payOption(1).prepayId(extData);
                        LiveEventBus.get("PAY_RESULT", PayResult.class).post(payResult);

                    }else {
                        payResult.payOption(0).prepayId(extData);
                        LiveEventBus.get("PAY_RESULT", PayResult.class).post(payResult);
                    }
                }else if ("api/submitWechatPay".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()){
                        WechatOrder wechatOrder = (WechatOrder) dataWrap.getData();
                        // The server-signed WeChat order fields are copied into the builder, and
                        // the order id is attached as a string in extData.
                        WXPayUtils.WxBuilder builder = new WXPayUtils.WxBuilder()
                                .setAppId("YOUR_WECHAT_APP_ID")
                                .partnerId(wechatOrder.getWechatPay().getPartnerid())
                                .prepayId(wechatOrder.getWechatPay().getPrepayid())
                                .packageValue(wechatOrder.getWechatPay().getPackageX())
                                .nonceStr(wechatOrder.getWechatPay().getNoncestr())
                                .timeStamp(wechatOrder.getWechatPay().getTimestamp())
                                .sign(wechatOrder.getWechatPay().getSign())
                                .extData(wechatOrder.getOrderInfo().getOrderId()+"")
                                .build();
                        builder.toWxPay(getContext());
                    }
                } else if ("api/checkWechatPay".equals(dataWrap.getTag())){
                    // Once the server confirms the WeChat payment, the wallet is reloaded.
                    if (dataWrap.isSuccess()){
                        viewModel.getUserWallet(2);
                    }

                }else if ("api/cancelPayOrder".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()){
                        // A cancelled order only shows a toast; the shown balance is not changed.
                        ToastUtils.show(getContext(),true,"取消订单");
                    }
                }
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getEbGoodsList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // setList replaces the grid's whole goods list with the server reply.
                        ebGoodsAdapter.setList((Collection<? extends Goods>) dataWrap.getData());
                    }
                }
            }
        });
    }
}
