/*
 * A pay button that shows the currently selected payment method and passes user actions to an
 * OnPaymentListener. Construction inflates the payment_button layout, sets up an embedded WebView
 * outside edit mode, and wires throttled click streams for the whole button and the switch-payment
 * control. A posted runnable then asks the listener to load payment config and calls refresh to
 * paint the selected method's icon, color and name. showPaymentLabel puts a hint bubble above the
 * arrow image in a reused PopupWindow, which is dismissed on detach. h5Pay either launches
 * H5PaymentActivity or, when selfHandle is set, loads the URL into the embedded WebView, whose
 * page start and finish reach the listener as loading state.
 */
package com.belnetec.week8.logic.payment.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.webview.client.CommonWebChromeClient;
import com.belnetec.common.webview.client.MiddlewareWebViewClient;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.PaymentButtonBinding;
import com.belnetec.week8.logic.payment.H5PaymentActivity;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUtils;
import com.ruffian.library.widget.RConstraintLayout;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PaymentButton extends RConstraintLayout {

    private static final String TAG = "PaymentButton";

    /**
     * Tag that addLabelView puts on the in-parent hint view so getLabelView can find it again.
     */
    private static final String PAYMENT_BUTTON_LABEL = "payment_button_label";


    /**
     * Set in init before anything else runs; every child view is reached through it.
     */
    private PaymentButtonBinding paymentButtonBinding;

    /**
     * May be null at any time; every callback site checks it before calling.
     */
    private OnPaymentListener onPaymentListener;

    /**
     * Read on each h5Pay call: true loads the URL in the embedded WebView, false launches
     * H5PaymentActivity.
     */
    private boolean selfHandle = false;

    /**
     * When false, showPaymentLabel hides any bubble instead of showing it.
     */
    private boolean showLabel = true;

    /**
     * Built lazily on the first showPaymentLabel that passes its checks, then reused for later
     * calls.
     */
    private PopupWindow activityPop;

    /**
     * The no-arg constructor binds this Handler to the constructing thread's Looper; its queue is
     * cleared on detach.
     */
    private final Handler handler = new Handler();

    public PaymentButton(Context context) {
        super(context);
        init(context, null);
    }

    public PaymentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PaymentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates the layout unattached and adds its root so it fills this view; isInEditMode skips
     * WebView setup in the layout preview.
     */
    private void init(Context context, AttributeSet attrs) {
        paymentButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.payment_button, null, false);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(paymentButtonBinding.getRoot(), params);
        if (!isInEditMode()) {
            initWebView();
        }
        // Clicks are throttled to the first in each 1000 ms window, e.g. taps at 0, 400 and 1100
        // ms give callbacks at 0 and 1100. The method is read from PaymentConfig at click time, so
        // it reflects any selection made since the last refresh.
        RxView.clicks(this).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
            @Override
            public void accept(Unit aVoid) throws Exception {
                PaymentConfigInfo info = PaymentConfig.getSelectPaymentMethod();
                int payMethod = info.getPayMethod();
                if (onPaymentListener != null) {
                    onPaymentListener.onPaymentClick(payMethod, info);
                }
            }
        });
        // Same 1000 ms throttle for the switch-payment control, which asks the listener to offer
        // other methods.
        RxView.clicks(paymentButtonBinding.switchOtherPay)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
            @Override
            public void accept(Unit aVoid) throws Exception {
                if (onPaymentListener != null) {
                    onPaymentListener.onMorePaymentClick();
                }
            }
        });

        // Posted so it runs after construction, giving the caller a chance to set the listener
        // first; refresh still runs when no listener is set.
        paymentButtonBinding.ivWechatPay.post(new Runnable() {
            @Override
            public void run() {
                if(onPaymentListener != null){
                    onPaymentListener.onLoadPaymentConfig();
                }
                refresh();
            }
        });
    }

    public void setSelfHandle(boolean selfHandle) {
        this.selfHandle = selfHandle;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Dismisses the bubble so it does not outlive its anchor, and drops pending messages on the
     * handler.
     */
    @Override
    protected void onDetachedFromWindow() {
        hidePaymentLabel();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Picks an icon and button color from the selected key: "weixin" uses a local drawable and
     * green, "alipay" a local drawable and blue, and any other key loads info.getIco() with green.
     * url is an Object so it can hold either a resource id or the icon value. A failed load falls
     * back to the WeChat drawable.
     */
    public void refresh() {
        PaymentConfigInfo info = PaymentConfig.getSelectPaymentMethod();
        Object url;
        String color;
        if (TextUtils.equals(info.getKey(), "weixin")) {
            color = "#1CB470";
            url = R.drawable.bt_wechat_pay;
        } else if (TextUtils.equals(info.getKey(), "alipay")) {
            color = "#009CDA";
            url = R.drawable.payment_alipay;
        } else {
            url = info.getIco();
            color = "#1CB470";
        }
        GlideApi.with(paymentButtonBinding.ivWechatPay)
                .load(url)
                .error(R.drawable.bt_wechat_pay)
                .transform(new CenterCrop())
                .into(paymentButtonBinding.ivWechatPay);
        paymentButtonBinding.btWechatPay.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(color));
        paymentButtonBinding.tvWechatPay.setText(info.getName());
    }

    /**
     * Searches the parent's view tree by tag; returns null when the parent is not a ViewGroup or
     * holds no tagged view.
     */
    private View getLabelView() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            return ((ViewGroup) parent).findViewWithTag(PAYMENT_BUTTON_LABEL);
        }
        return null;
    }

    /**
     * Adds the hint to the parent using two invisible Space anchors. The constraints take effect
     * only in a ConstraintLayout parent, this view needs a real id, and it must already be laid
     * out for its size and the arrow position to mean anything.
     */
    private View addLabelView() {
        ViewGroup group = ((ViewGroup) getParent());
        //添加锚定的隐身点
        Space spaceBottom = new Space(getContext());
        spaceBottom.setId(ViewCompat.generateViewId());
        // -2 is WRAP_CONTENT.
        ConstraintLayout.LayoutParams layoutBottom = new ConstraintLayout.LayoutParams(-2, -2);
        layoutBottom.bottomToBottom = getId();
        ImageView ivPaymentArr = paymentButtonBinding.ivPaymentArr;
        // Lifts the anchor to 11dp above the arrow's top: with height 100px, arrow y 60px and 11dp
        // = 33px, the margin is 73px, which puts the anchor at y 27, i.e. 60 − 33.
        layoutBottom.bottomMargin = (int) (getHeight() - ivPaymentArr.getY() + DensityUtil.dip2px(getContext(), 11));
        group.addView(spaceBottom, layoutBottom);

        Space spaceEnd = new Space(getContext());
        spaceEnd.setId(ViewCompat.generateViewId());
        ConstraintLayout.LayoutParams layoutEnd = new ConstraintLayout.LayoutParams(-2, -2);
        layoutEnd.endToEnd = getId();
        // Puts the end anchor at the arrow's horizontal center: width 300, arrow x 250, arrow
        // width 20 gives 300 − 250 − 10 = 40px in from the end, i.e. x 260.
        layoutEnd.rightMargin = (int) (getWidth() - ivPaymentArr.getX() - ivPaymentArr.getWidth() / 2);
        group.addView(spaceEnd, layoutEnd);
        //payment_button_label
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_paybutton_tip, null);
        view.setTag(PAYMENT_BUTTON_LABEL);
        // Tapping the hint also asks for more payment choices, with the same throttle.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
            @Override
            public void accept(Unit aVoid) throws Exception {
                if (onPaymentListener != null) {
                    onPaymentListener.onMorePaymentClick();
                }
            }
        });

        // Constraining both start and end to the same space centers the hint on the arrow's
        // center; bottomToTop places it above the lifted anchor.
        ConstraintLayout.LayoutParams layoutView = new ConstraintLayout.LayoutParams(-2, -2);
        layoutView.bottomToTop = spaceBottom.getId();
        layoutView.endToEnd = spaceEnd.getId();
        layoutView.startToStart = spaceEnd.getId();
        group.addView(view, layoutView);
        return view;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    /**
     * Shows content in a bubble above the arrow only when labels are enabled, content is non-empty
     * and this view is VISIBLE; otherwise it hides any bubble.
     */
    public void showPaymentLabel(String content) {
        if (showLabel && !TextUtils.isEmpty(content) && getVisibility() == VISIBLE) {
            if (activityPop == null) {
                View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_paybutton_tip, null);
                RxView.clicks(rootView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) throws Exception {
                        if (onPaymentListener != null) {
                            onPaymentListener.onMorePaymentClick();
                        }
                    }
                });
                activityPop = new PopupWindow(rootView, -2, -2, false);
                activityPop.setOutsideTouchable(false);
            }
            View rootView = activityPop.getContentView();
            // Text is set only when the tip layout's root is a TextView. A change of text
            // dismisses the current popup so it is shown again at the size of the new text.
            if (rootView instanceof TextView) {
                TextView contentView = ((TextView) rootView);
                if (!TextUtils.equals(content, contentView.getText())) {
                    contentView.setText(content);
                    hidePaymentLabel();
                }
            }
            ImageView ivPaymentArr = paymentButtonBinding.ivPaymentArr;
            // Measures the bubble before showing it, since it has not been laid out yet and its
            // size drives both offsets.
            rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int weight = rootView.getMeasuredWidth();
            int height = rootView.getMeasuredHeight();
            int yOffset = -DensityUtil.dip2px(getContext(), 11);
            // Half the width difference centers the bubble over the arrow, e.g. bubble 120px,
            // arrow 20px gives a 50px shift left.
            int xOffset = (weight - ivPaymentArr.getWidth()) / 2;
            // On API 24 the popup is placed at absolute screen coordinates instead of as a drop-down
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // The screen top-left is the arrow's left minus xOffset and the arrow's top minus
                // the bubble height minus 11dp, so the bubble's bottom sits 11dp above the arrow.
                int[] location = new int[2];
                ivPaymentArr.getLocationOnScreen(location);
                int[] popupLocation = new int[2];
                int xFirst = location[0];
                int yFirst = location[1];
                popupLocation[0] = xFirst - xOffset;
                popupLocation[1] = yFirst - height + yOffset;
                activityPop.showAtLocation(ivPaymentArr, Gravity.NO_GRAVITY, popupLocation[0], popupLocation[1]);
            } else {
                // showAsDropDown starts below the anchor, so subtracting bubble and arrow heights
                // plus 11dp moves the bubble above it: bubble 40, arrow 20, 11dp = 33 gives yOff
                // −93.
                int yOff = yOffset - (height + ivPaymentArr.getHeight());
                activityPop.showAsDropDown(ivPaymentArr, -xOffset, yOff);
            }
        } else {
            hidePaymentLabel();
        }

    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }


    /**
     * Does nothing when the popup was never built or is not showing.
     */
    public void hidePaymentLabel() {
        if (activityPop != null && activityPop.isShowing()) {
            activityPop.dismiss();
        }
    }

    /**
     * Without selfHandle, opens H5PaymentActivity with the order_id query parameter taken from
     * url. With selfHandle, turns a new BodyHeaderBean into a string map by a JSON round trip and
     * sends it as request headers in the embedded WebView.
     */
    public void h5Pay(String url) {

        if (!selfHandle) {
            Map<String, String> params = HttpParams.toMap(url);
            H5PaymentActivity.startH5Payment(getContext(), url, params.get("order_id"));
        } else {
            BodyHeaderBean headerBean = new BodyHeaderBean();
            String headJson = GsonUtils.toJson(headerBean);
            Map<String, String> headers = (Map<String, String>) GsonUtils.gsonToBean(headJson, new TypeToken<Map<String, String>>() {
            }.getType());

            // WebView must be used on its UI thread, so callers on other threads post the load to
            // this view's queue.
            if(Looper.myLooper() == Looper.getMainLooper()){
                paymentButtonBinding.paymentWebview.loadUrl(url, headers);
            }else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        paymentButtonBinding.paymentWebview.loadUrl(url, headers);
                    }
                });
            }
        }
    }

    public void onPayRedirect() {
    }

    private void initWebView() {
        WebView webView = paymentButtonBinding.paymentWebview;
        // Page start and finish are reported to the listener as onH5PaymentLoading(true) and
        // onH5PaymentLoading(false).
        webView.setWebViewClient(new MiddlewareWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (onPaymentListener != null) {
                    onPaymentListener.onH5PaymentLoading(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onPaymentListener != null) {
                    onPaymentListener.onH5PaymentLoading(false);
                }
            }
        });
        webView.setWebChromeClient(new CommonWebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        WebSettings webSetting = null;
        try {
            webSetting = webView.getSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If getSettings threw, setup stops here with the clients already set and default settings
        // left in place.
        if (null == webSetting) {
            return;
        }
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setSavePassword(false);
        // Cache mode is fixed at setup time: with a network it caches normally; offline it uses
        // cached content even when stale.
        if (AgentWebUtils.checkNetwork(AppUtils.getApp())) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // HTTPS pages will not load HTTP subresources.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSetting.setTextZoom(100);
        webSetting.setDatabaseEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setBlockNetworkImage(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(false);
        webSetting.setUseWideViewPort(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setNeedInitialFocus(true);
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSetting.setDefaultFontSize(16);
        webSetting.setMinimumFontSize(12);//设置 WebView 支持的最小字体大小
        webSetting.setGeolocationEnabled(true);
        // The AgentWeb cache path also serves as the database and geolocation storage path.
        String dir = AgentWebConfig.getCachePath(getContext());
        LogUtil.i(TAG, "dir:" + dir + "   appcache:" + AgentWebConfig.getCachePath(getContext()));
        webSetting.setGeolocationDatabasePath(dir);
        webSetting.setDatabasePath(dir);

        // Keeps the system user agent and appends two extra tokens that pages can detect.
        String ua = webSetting.getUserAgentString();
        webSetting.setUserAgentString(ua.concat(" AgentWeb/5.0.0 ").concat(" UCBrowser/11.6.4.950 "));
    }

    /**
     * Replaces the single listener for all callbacks, including the posted config request if it
     * has not run yet.
     */
    public void setOnPaymentListener(OnPaymentListener onPaymentListener) {
        this.onPaymentListener = onPaymentListener;
    }

    /**
     * Receives the main click with the selected method, requests for more payment choices from the
     * switch control or hint bubble, WebView loading state, and one config request per
     * construction before the first refresh.
     */
    public interface OnPaymentListener {
        void onPaymentClick(int payMethod, PaymentConfigInfo info);

        void onMorePaymentClick();

        void onH5PaymentLoading(boolean show);

        void onLoadPaymentConfig();


    }
}
