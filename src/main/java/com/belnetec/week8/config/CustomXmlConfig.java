/*
 * Configures the one-key login page of the phone-number auth helper from an XML layout plus an
 * AuthUIConfig built in init. configAuthPage clears earlier registrations, registers the layout,
 * installs a click listener that saves the privacy-checkbox state, then applies the UI config. The
 * layout's delegate plays a Lottie animation whose end reapplies init, and it wires three buttons.
 * The preference key onekey_login_check is shared state: configAuthPage loads it into isChecked to
 * preset the checkbox, and button clicks read it again to gate the WeChat and phone-number
 * actions. Clicks that pass are forwarded as view ids over LiveEventBus rather than handled here.
 */
package com.belnetec.week8.config;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CustomXmlConfig extends BaseUIConfig {

    /**
     * Preset state of the privacy checkbox, loaded from preferences in configAuthPage before init
     * reads it.
     */
    boolean isChecked;
    /**
     * Orientation handed to the UI config; it is set in configAuthPage, so init relies on that
     * having run first.
     */
    int authPageOrientation;

    @Override
    public void configAuthPage() {
        // Clearing both kinds of registration first means a repeated call starts from an empty set
        // rather than adding to what an earlier call registered.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND; every other level keeps sensor
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_onekey_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(final View view) {


                        LottieAnimationView loadingView = (LottieAnimationView) view.findViewById(R.id.lottie_loading_view);
                        // A repeat count of 0 plays the animation once, so the end callbacks below
                        // fire once per playback.
                        loadingView.setRepeatCount(0);
                        loadingView.addAnimatorListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {
                                super.onAnimationCancel(animation);
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // When the animation ends, init rebuilds and reapplies the whole
                                // UI config with the current isChecked and the layout offsets.
                                init();
                            }

                            @Override
                            public void onAnimationEnd(Animator animation, boolean isReverse) {
                                // The reverse-aware end variant also calls init, so whichever end
                                // callback the platform delivers refreshes the config.
                                init();
                            }
                        });
                        loadingView.playAnimation();
                        // findViewById here is the delegate's lookup inside the registered layout;
                        // each of the three views gets the throttled click handler defined below.
                        setOnClickListener(findViewById(R.id.iv_back));
                        setOnClickListener(findViewById(R.id.cl_wechat));
                        setOnClickListener(findViewById(R.id.cl_phone_num));
                    }
                }).build());

        // Read before init so the first UI config presets the checkbox from the last saved choice,
        // defaulting to unchecked when nothing is stored.
        isChecked = SpUtils.getPreferences().getBoolean("onekey_login_check", false);
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String str) {
                // checkbox click on the auth page
                if (code.equals("700003")) {
                    // The str payload is parsed as JSON into a map; when the result is null or has
                    // no isChecked entry, nothing is stored. Only the preference is written: the
                    // isChecked field keeps its old value until configAuthPage reloads it, while
                    // the click gate in setOnClickListener reads the preference directly.
                    Map map = GsonUtils.changeGsonToMap(str, Object.class);
                    if (map != null && map.containsKey("isChecked")) {
                        Boolean isChecked = (Boolean) map.get("isChecked");
                        SpUtils.getPreferences().putBoolean("onekey_login_check", isChecked);
                    }
                }
            }
        });

        // Runs after the layout and listener are registered, so the first config reflects the
        // checkbox state just loaded.
        init();
    }

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);

    }

    private void init() {
        // All three offsets stay 0 when the activity is gone, and the builder then receives zero
        // for the button, number and slogan positions.
        int authBoxHeightDp = 0, logBtnOffsetY = 0,sloganOffsetY = 0;
        Activity activity = getActivity();
        if (activity != null) {
            // getDimension returns pixels, which px2dip turns back into dp; if dp_257 is defined
            // as 257dp, a 3x screen gives 771px and about 257 comes back. Note the use: dp_257
            // feeds the login button offset, dp_351 the number field and dp_324 the slogan.
            authBoxHeightDp = DensityUtil.px2dip(activity, activity.getResources().getDimension(R.dimen.dp_257));
            logBtnOffsetY = DensityUtil.px2dip(activity, activity.getResources().getDimension(R.dimen.dp_351));
            sloganOffsetY =  DensityUtil.px2dip(activity, activity.getResources().getDimension(R.dimen.dp_324));
        }

        // The checkbox starts in the isChecked state, the privacy labels link to URLs from
        // Constant, and the orientation chosen in configAuthPage is applied last.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()

                .setAppPrivacyOne("用户协议", Constant.getUserPolicyUrl())
                .setAppPrivacyTwo("隐私政策", Constant.getPrivacyAgreementUrl())
                .setAppPrivacyColor(Color.parseColor("#A3A4AC"), Color.parseColor("#31363E"))
                .setVendorPrivacyPrefix("(")
                .setVendorPrivacySuffix(" ")
                .setProtocolGravity(Gravity.START)
                .setPrivacyState(isChecked)
                .setPrivacyMargin(48)
                .setPrivacyOffsetY_B(29)
                .setPrivacyTextSize(10)
                .setCheckboxHidden(false)
                .setProtocolGravity(Gravity.CENTER)
                .setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)
                .setUncheckedImgPath("checkbox_unselect")
                .setCheckedImgPath("checkbox_selected")
                .setPrivacyBefore("我已阅读并同意星期8的 ")
                .setSwitchAccHidden(true)
                .setSwitchAccText("使用其他手机号")
                .setSwitchAccTextColor(Color.parseColor("#31363E"))
                .setSwitchAccTextSizeDp(15)
                .setSwitchOffsetY_B(232)
                .setLogBtnOffsetY_B(authBoxHeightDp)
                .setLogBtnBackgroundPath("sms_verification_focus_bg")
                .setLogBtnTextColor(Color.parseColor("#9DE7F8"))
                .setLogBtnTextSizeDp(15)
                .setNumberColor(Color.parseColor("#ff333333"))
                .setNumberSizeDp(23)
                .setNumFieldOffsetY_B(logBtnOffsetY)
                .setStatusBarColor(Color.TRANSPARENT)
                .setNavHidden(true)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(false)
                .setSloganTextColor( Color.parseColor("#ffa3a4ac") )
                .setSloganTextSizeDp(12)
                .setSloganOffsetY_B(sloganOffsetY)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setWebNavColor(Color.BLUE)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("anim_fade_out", "")
                .setAuthPageActOut("", "anim_fade_in")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setScreenOrientation(authPageOrientation)
                .create());
    }


    /**
     * Only the first click in each 1000 ms window passes, so a double tap posts once. WeChat and
     * phone-number clicks stop with a toast until the stored agreement flag is true, while the
     * back button always passes. Passing clicks post the view id on the
     * CLICK_ONE_KEN_LOGIN_VIEW_ID channel, and only while the activity is still alive.
     */
    public void setOnClickListener(final View view) {
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Activity activity = getActivity();
                        int id = view.getId();
                        if (id == R.id.cl_wechat || id == R.id.cl_phone_num) {
                            // Read fresh on every click, so a checkbox toggle saved by the UI
                            // click listener takes effect at once.
                            boolean check = SpUtils.getPreferences().getBoolean("onekey_login_check", false);
                            if (!check) {
                                ToastUtils.show(view.getContext(), true, "请同意服务条款");
                                return;
                            }
                        }
                        if (activity != null) {
                            LiveEventBus
                                    .get("CLICK_ONE_KEN_LOGIN_VIEW_ID", Integer.class)
                                    .post(id);
                        }
                    }
                });

    }
}
