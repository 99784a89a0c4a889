/*
 * Shows a full-screen VIP purchase dialog with a looping banner of privilege cards, a three-column
 * price grid, a clickable agreement link, and WeChat Pay and Alipay buttons. A pay tap sends the
 * selected goods and the current offer type to the view model. Results return through payData,
 * which either starts the WeChat SDK request or posts a PAY_RESULT event; the PAY_RESULT observer
 * then refreshes the goods list and checks the order or wallet. When ProfileManager holds an
 * offer, showOffer reveals the newcomer group and starts a per-second countdown to the offer's
 * expiry.
 */
package com.belnetec.week8.ui.membe_centre;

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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Goods;
import com.belnetec.db.entity.WechatOrder;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.VipPriceAdapter;
import com.belnetec.week8.adapter.VipPromptActivateAdapter;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentVipPromptActivateBinding;
import com.belnetec.week8.entity.MenuItem;
import com.belnetec.week8.entity.OfferData;
import com.belnetec.week8.entity.PayResult;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.utils.ReportUtil;
import com.belnetec.week8.utils.WXPayUtils;
import com.belnetec.week8.viewmodel.VipViewModel;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.tools.ScreenUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class VipPromptActivateDialogFragment extends BaseWeek8DialogFragment<DialogFragmentVipPromptActivateBinding, VipViewModel> {

    /**
     * Banner page to open on. It is set before show and read only once the privilege JSON has been
     * parsed.
     */
    private int startPosition;
    private VipPriceAdapter vipPriceAdapter;
    /**
     * This instance is replaced in initBanner, and onPageSelected reads pages from the
     * replacement.
     */
    private VipPromptActivateAdapter vipPromptActivateAdapter = new VipPromptActivateAdapter();

    public VipPromptActivateDialogFragment() {
    }

    /**
     * Opens the dialog. startPosition picks
     * the first banner page.
     */
    public static void showVipDialog(int startPosition, FragmentManager fragmentManager) {
        // setStartPosition runs before show, so the value is already in place when onViewCreated
        // later loads the banner data.
        VipPromptActivateDialogFragment fragment = new VipPromptActivateDialogFragment();
        fragment.setStartPosition(startPosition);
        fragment.show(fragmentManager);
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs an "open_vip_intention" event stamped with the current time each time the view is
        // created.
        ReportUtil.onEventObject(getContext(), "open_vip_intention", System.currentTimeMillis());
        initBanner();
        String agreementText = "点击支付即代表同意《增值服务协议》";
        SpannableString spannableString = new SpannableString(agreementText);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        bind.tvPaymentAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the default background that appears while the link is
        // pressed.
        bind.tvPaymentAgreement.setHighlightColor(getContext().getResources().getColor(R.color.picture_color_transparent));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The alpha byte 0xcc (204 of 255) gives white at about 80% opacity, with an
                // underline, for the link part only.
                ds.setColor(Color.parseColor("#ccffffff"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the payment service policy URL in the in-app web view with an empty title.
                H5WebViewActivity.Companion.startH5Activity(getContext(), Constant.getPayServerPolicyUrl(), "");
            }
        };
        // Link only the agreement name inside the book-title marks
        spannableString.setSpan(clickableSpan, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bind.tvPaymentAgreement.setText(spannableString);
        // The close icon dismisses on every tap, with no throttling.
        RxView.clicks(bind.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        //微信支付
        RxView.clicks(bind.payButton.weChatPayButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                Goods goods = vipPriceAdapter.getSelectGoods();
                if (goods != null) {
                    OfferData offerData = ProfileManager.getInstance().getOfferData();
                    // When ProfileManager has no offer, an empty string is passed as the offer
                    // type.
                    viewModel.submitWechatPay("" + goods.getGoodsId(),true, offerData!=null?offerData.getType():"");
                }
            }
        });

        //支付宝支付
        RxView.clicks(bind.payButton.aliPayButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                Goods goods = vipPriceAdapter.getSelectGoods();
                if (goods != null) {
                    OfferData offerData = ProfileManager.getInstance().getOfferData();
                    viewModel.submitAlipay("" + goods.getGoodsId(), true, offerData!=null?offerData.getType():"",getActivity());
                }
            }
        });

        viewModel.getSelfDetails();
        // getSelfInfo is read right after getSelfDetails is requested. Gender 2 picks the female
        // privilege list, and any other value picks the male one.
        int resId = viewModel.getSelfInfo().getGender() == 2 ? R.raw.vip_privilege_female : R.raw.vip_privilege_male;

        viewModel.readJson(getContext(), resId, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String json) {
                List<MenuItem> menuItems = GsonUtils.gsonToBean(json, new TypeToken<List<MenuItem>>() {
                }.getType());
                // The start position is set before setDatas, so the banner first shows the page
                // passed to showVipDialog.
                bind.banner.setStartPosition(startPosition);
                bind.banner.setDatas(menuItems);
            }
        });

        // The goods list comes back through dataWarpLiveData with the "api/getVipGoodsList" tag,
        // which fills the price grid.
        viewModel.getVIPGoodsList();
        bind.banner.setStartPosition(bind.banner.getCurrentItem());
        RxView.clicks(bind.btSubmit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        vipPriceAdapter = new VipPriceAdapter();
        ((SimpleItemAnimator)bind.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Price cards are laid out three per row.
        bind.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        bind.recycler.setAdapter(vipPriceAdapter);
    }

    private void initBanner() {
        vipPromptActivateAdapter = new VipPromptActivateAdapter();
        // The banner auto-advances every 5000 ms, with 6dp round indicator dots spaced 8dp apart,
        // a 14dp page margin and 13dp rounded corners. The lifecycle observer ties the banner to
        // this fragment's lifecycle.
        bind.banner.setAdapter(vipPromptActivateAdapter)//添加数据源
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(Color.parseColor("#ffe7e8e9"))
                .setIndicatorSelectedColor(Color.parseColor("#333333"))
                .setIndicatorSpace((int) BannerUtils.dp2px(8))
                .setIndicatorWidth((int) BannerUtils.dp2px(6), (int) BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(10)))
                .setLoopTime(5000)
                .addItemDecoration(new MarginDecoration((int) DensityUtil.dip2px(getContext(), 14)))
                .setBannerRound(BannerUtils.dp2px(13))
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setOnBannerListener(new OnBannerListener<MenuItem>() {
                    @Override
                    public void OnBannerClick(MenuItem data, int position) {
                    }
                }).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        MenuItem data = vipPromptActivateAdapter.getData(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // showOffer runs before setList, so the adapter's newcomer flag is already set
                // when the new list is bound.
                if ("api/getVipGoodsList" == dataWrap.getTag()) {
                    List<Goods> data = (List<Goods>) dataWrap.getData();
                    showOffer();
                    vipPriceAdapter.setList(data);
                }else if (dataWrap.equalsTag("api/getUserVipPayGiftData")) {
                    if (dataWrap.isSuccess()) {
                        showOffer();
                    }
                }
            }
        });

        viewModel.selfLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {

            }
        });

        // Receives PAY_RESULT events, including those posted from the Alipay branch below. The
        // observer is bound to this fragment's lifecycle.
        LiveEventBus.get("PAY_RESULT", PayResult.class).observe(this, new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult payResult) {
                int payType = payResult.getPayType();
                int payOption = payResult.getPayOption();
                // payOption 0 only reloads the goods list. payOption 1 also verifies the order:
                // payType 1 checks the WeChat order using the result's extData, and payType 0
                // reloads the wallet. Any other payOption is ignored.
                switch (payOption) {
                    case 0: {
                        viewModel.getVIPGoodsList();
                        break;
                    }
                    case 1: {
                        viewModel.getVIPGoodsList();
                        if (payType == 1) {
                            viewModel.checkWechatPay((payResult.getExtData()));
                        } else if (payType == 0) {
                            viewModel.getUserWallet(2);
                        }
                        break;
                    }
                }
            }
        });

        viewModel.payData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // An Alipay response is turned into a PAY_RESULT built with create(0). Success
                // posts payOption 1 and failure posts payOption 0, and both carry the prepay id
                // from getExaData.
                if ("api/submitAliPay".equals(dataWrap.getTag())) {
                    String prepayId = (String) dataWrap.getExaData();
                    PayResult res = PayResult.create(0);
                    if (dataWrap.isSuccess()) {
                        res.payOption(1).prepayId(prepayId);
                        LiveEventBus.get("PAY_RESULT", PayResult.class).post(res);

                    } else {
                        res.payOption(0).prepayId(prepayId);
                        LiveEventBus.get("PAY_RESULT", PayResult.class).post(res);

                    }
                } else if ("api/submitWechatPay".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Builds the WeChat SDK pay request from the server's order fields.
                        // extData carries the order id, and toWxPay launches the request.
                        WechatOrder wechatOrder = (WechatOrder) dataWrap.getData();
                        new WXPayUtils.WxBuilder()
                                .setAppId("YOUR_WECHAT_APP_ID")//微信appid
                                .partnerId(wechatOrder.getWechatPay().getPartnerid())
                                .prepayId(wechatOrder.getWechatPay().getPrepayid())//预支付交易会话ID
                                .packageValue(wechatOrder.getWechatPay().getPackageX())
                                .nonceStr(wechatOrder.getWechatPay().getNoncestr())//随机字符串
                                .timeStamp(wechatOrder.getWechatPay().getTimestamp())//时间戳
                                .sign(wechatOrder.getWechatPay().getSign())//签名
                                .extData("" + wechatOrder.getOrderInfo().getOrderId())
                                .build().toWxPay(getContext());

                    }
                } else if ("api/checkWechatPay".equals(dataWrap.getTag())) {
                    // After the server confirms the WeChat order, the wallet is reloaded with the
                    // same argument used on the Alipay path.
                    if (dataWrap.isSuccess()) {
                        viewModel.getUserWallet(2);
                    }
                } else if ("api/cancelPayOrder".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(getContext(), true, "取消订单");
                    }
                }
            }
        });
    }

    /**
     * Called both after the goods list loads and after gift data succeeds, so it can run more than
     * once. countDown clears the earlier timer before each new one starts.
     */
    private void showOffer() {
        OfferData offerData = ProfileManager.getInstance().getOfferData();
        if (offerData != null) {
            if (viewModel.getSelfInfo().getVipStatus() == 1) {
                offerData.getType();
            }
            bind.tvTitle.setText(offerData.getGiftTitle());
            bind.tvOfferTitle.setText(offerData.getGiftDesc());
            vipPriceAdapter.setNewcomer(true);
            bind.groupNewcomerActivity.setVisibility(View.VISIBLE);
            // expireTime is in seconds, so it is scaled to milliseconds, the current time is
            // subtracted, and the result is divided back to whole seconds. An expiry 100,999 ms
            // away gives 100, because integer division truncates.
            countDown((offerData.getExpireTime() * 1000L - System.currentTimeMillis()) / 1000);
        } else {
            // With no offer, the default title is shown and prices lose the newcomer mark.
            vipPriceAdapter.setNewcomer(false);
            bind.tvTitle.setText("开通VIP解锁特权");
            bind.groupNewcomerActivity.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_vip_prompt_activate;
    }

    @Override
    protected int getDialogWidth() {
        // Width and height both use the full screen size, so the dialog covers the whole display.
        return ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    protected int getDialogHeight() {
        return ScreenUtils.getScreenHeight(getContext());
    }

    @Override
    public void onDestroy() {
        // Disposes whatever countdown was registered under this fragment, so no tick touches the
        // binding after destruction.
        RxSubscriptions.remove(this);
        super.onDestroy();

    }

    /**
     * A countTime of zero or less returns before any timer starts, leaving the newcomer group as
     * showOffer set it.
     */
    public void countDown(Long countTime) {
        if (countTime <= 0) {
            return;
        }
        RxSubscriptions.remove(this);
        // The timer ticks immediately and then every second. take(countTime + 1) gives ticks 0 to
        // countTime, which map turns into remaining seconds: for 3, the emitted values are 3, 2,
        // 1, 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return (countTime - aLong);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs before the onSubscribe below, so the removal clears older
                        // disposables and never the one being added next.
                        RxSubscriptions.remove(VipPromptActivateDialogFragment.this);
                    }
                })
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        RxSubscriptions.add(VipPromptActivateDialogFragment.this, d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // The formatter takes milliseconds, so the remaining seconds are scaled by
                        // 1000 first.
                        String text = DateUtils.formatHoursDayMinSec(aLong * 1000L);
                        bind.vipPromptCountdown.setText(String.format("限时 %s", text));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        RxSubscriptions.remove(VipPromptActivateDialogFragment.this);

                    }

                    @Override
                    public void onComplete() {
                        // Once the count reaches zero, the offer block is hidden and the price
                        // cards drop newcomer mode.
                        RxSubscriptions.remove(VipPromptActivateDialogFragment.this);
                        bind.groupNewcomerActivity.setVisibility(View.GONE);
                        vipPriceAdapter.setNewcomer(false);
                    }
                });
    }
}
