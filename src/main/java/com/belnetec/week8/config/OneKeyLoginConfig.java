/*
 * Builds the settings for the one-key login authorization page from the screen size and dimension
 * resources, and wraps them in an ALiAuthUIConfig. Sizes are read in px, and the login button,
 * number field and slogan are placed from a fraction of the screen height. Each value is converted
 * to dp with px2dip before it reaches the builder. The method also sets the agreement names and
 * links, transparent system bars, and the second privacy confirmation dialog.
 */
package com.belnetec.week8.config;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.core.util.Pair;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.onekeylogin.ALiAuthUIConfig;
import com.belnetec.onekeylogin.ALiOneKeyLoginManager;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.mobile.auth.gatewayauth.AuthUIConfig;

/**
 * 阿里云authsdk 一键登陆页面配置
 *
 */
public class OneKeyLoginConfig {

    /**
     * 阿里一建登录UI配置
     *
     * @param context
     * @param views 自定义View
     * @return
     */
    public static ALiAuthUIConfig getAConfig(Context context, View ...views) {
        // The checkbox starts in whatever privacy state ALiOneKeyLoginManager reports, and
        // setPrivacyState applies it below.
        boolean privacyChecked = ALiOneKeyLoginManager.isPrivacyChecked();
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder();

        Drawable drawable = ResourceWrap.getDrawable(context, R.drawable.checkbox_black_selected);

        // Sizes in px: first is used as the screen width for the dialog, second as the height for
        // placing the button.
        Pair<Integer, Integer> widthAndHeight = ScreenUtils.getScreenWidthAndHeight(context, 0);
        // 协议栏距底高度
        int privacyOffsetY = DensityUtil.getDimensionAsInt(context, R.dimen.dp_45);
        // 登录按钮高度
        float logBtnHeight = DensityUtil.getDimension(context, R.dimen.dp_50);

        // 登录按钮
        float logBtnOffsetY0 = widthAndHeight.second * 0.39901477f;
        // Example with a 2000 px screen height and dp_50 at 150 px: the centre is 798.03, the near
        // edge 723.03 and the far edge 873.03. With dp_24 at 72 px and dp_42 at 126 px, the number
        // field lands at 945.03 and the slogan at 1071.03.
        float logBtnOffsetY1 = logBtnOffsetY0 - logBtnHeight / 2f;
        float logBtnOffsetY2 = logBtnOffsetY1 + logBtnHeight;
        // 号码坐标位置
        float numFieldOffsetY1 = logBtnOffsetY2 + DensityUtil.getDimension(context, R.dimen.dp_24);
        // 品牌标签
        float sloganTopY2 = DensityUtil.getDimension(context, R.dimen.dp_42) + numFieldOffsetY1;
        // Links come from Constant; the two names follow the 'already read and agree' prefix and
        // are joined by the separators set below.
        builder.setAppPrivacyOne("用户协议", Constant.getUserPolicyUrl());
        builder.setAppPrivacyTwo("隐私政策", Constant.getPrivacyAgreementUrl());
        builder.setAppPrivacyColor(Color.parseColor("#A3A3A3"), Color.parseColor("#666666"));
        builder.setPrivacyOperatorColor(Color.parseColor("#666666"));
        builder.setPrivacyBefore("已阅读并同意");
        builder.setPrivacyConectTexts(new String[]{"、", "和", ""});

        //隐私栏运营商协议参数索引
        builder.setPrivacyOperatorIndex(0);
        // 一键登陆页面自定义配置
        // 协议栏cb_checkbox样式可更改
        builder.setCheckboxHidden(false);
        // The checkbox is sized in dp from dp_17 through dimenResToDp, not through a px
        // conversion.
        builder.setCheckBoxHeight(DensityUtil.dimenResToDp(context, R.dimen.dp_17));
        builder.setCheckBoxWidth(DensityUtil.dimenResToDp(context, R.dimen.dp_17));
        builder.setCheckedImgDrawable(drawable);
        builder.setPrivacyState(privacyChecked);
        // privacyOffsetY is in px from getDimensionAsInt, so it is converted to dp like every
        // other offset.
        builder.setPrivacyOffsetY_B(DensityUtil.px2dip(context, privacyOffsetY));
        builder.setLightColor(true);
        builder.setNavHidden(true);

        builder.setStatusBarColor(Color.TRANSPARENT);
        // 底部导航栏颜色
        builder.setBottomNavColor(Color.TRANSPARENT);
        // Transparent status and navigation bars plus LAYOUT_FULLSCREEN let the page draw under
        // the status bar.
        builder.setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 授权页默认不显示切换账号按钮
        builder.setSwitchAccHidden(true);
        // 授权页默认不显示导航栏返回键
        builder.setNavReturnHidden(true);
        builder.setDialogBottom(false);
        builder.setPackageName(PackageUtils.getPackageName(context));
        builder.setNavColor(Color.TRANSPARENT);
        builder.setWebNavColor(Color.WHITE);
        builder.setWebNavTextColor(Color.BLACK);
        float webNavTextSize = DensityUtil.getDimension(context, R.dimen.sp_16);
        // 单位是 px 故需要转换成dp
        builder.setWebNavTextSizeDp(DensityUtil.px2dip(context, webNavTextSize));
        builder.setWebNavReturnImgPath("ic_back");

        // Logo and slogan stay hidden, but their size and offset values are still passed to the
        // builder.
        boolean logoHidden = true;
        int logoOffsetY = 0;
        int logoWidth = 82;
        int logoHeight = 82;
        boolean sloganHidden = true;
        int numFieldOffsetY = DensityUtil.px2dip(context, numFieldOffsetY1);
        int numberSizeDp = DensityUtil.px2dip(context, DensityUtil.getDimensionAsInt(context, R.dimen.sp_26));
        // At density 3, the 723.03 px button edge from the example becomes about 241 dp.
        int logBtnOffsetY = DensityUtil.px2dip(context, logBtnOffsetY1);
        // 登录按钮文字大小
        int logBtnFontSizeSp = 16;
        // 品牌标语字体大小
        int sloganFontSizeSp = 11;


        //Logo控件
        builder.setLogoHidden(logoHidden);
        //Logo描述栏控件
        builder.setLogoOffsetY(logoOffsetY);//相对于导航栏的Y偏移
        builder.setLogoWidth(logoWidth);
        builder.setLogoHeight(logoHeight);

        //校验号码栏控件
        builder.setNumFieldOffsetY_B(numFieldOffsetY);
        builder.setNumberSizeDp(numberSizeDp);
        //登录按钮控件
        builder.setLogBtnOffsetY_B(logBtnOffsetY);
        builder.setLogBtnMarginLeftAndRight(DensityUtil.dimenResToDp(context, R.dimen.dp_25));
        // The button height goes through the same px-to-dp conversion, so 150 px at density 3 is
        // 50 dp.
        builder.setLogBtnHeight(DensityUtil.px2dip(context, logBtnHeight));
        builder.setLogBtnTextSizeDp(logBtnFontSizeSp);
        builder.setLogBtnToastHidden(true);
        builder.setLogBtnBackgroundPath("onekey_login_btn_bg");

        //品牌标语（slogan）控件
        builder.setSloganHidden(sloganHidden);
        builder.setSloganOffsetY_B(DensityUtil.px2dip(context, sloganTopY2));
        builder.setSloganTextSizeDp(sloganFontSizeSp);

        /***二次协议默认弹窗***/
        //二次弹窗是否需要显示
        builder.setPrivacyAlertIsNeedShow(true);
        //二次确认页勾选后是否需要自动跳转
        builder.setPrivacyAlertIsNeedAutoLogin(true);
        //二次确认页整体Gravity方向
        builder.setPrivacyAlertAlignment(Gravity.CENTER);
        //二次确认页背景遮罩控件控件
        builder.setPrivacyAlertMaskIsNeedShow(true);
        // The mask is shown at 0.6 alpha, and tapping it does not close the dialog.
        builder.setPrivacyAlertMaskAlpha(0.6f);
        builder.setTapPrivacyAlertMaskCloseAlert(false);
        //二次确认页面整体弹窗控件
        builder.setPrivacyAlertAlpha(1);
        builder.setPrivacyAlertBackgroundColor(Color.WHITE);
        // The dialog is 80% of the screen width: 1080 px at density 3 gives 864 px, about 288 dp.
        builder.setPrivacyAlertWidth(DensityUtil.px2dip(context, widthAndHeight.first * 0.8f));
        builder.setPrivacyAlertHeight(DensityUtil.px2dip(context, DensityUtil.getDimension(context, R.dimen.dp_230)));
        builder.setPrivacyAlertCornerRadiusArray(new int[]{18,18,18,18});
        //二次弹窗标题控件
        builder.setPrivacyAlertTitleTextSize(20);
        builder.setPrivacyAlertTitleContent("请阅读并同意以下条款");
        builder.setPrivacyAlertTitleColor(Color.parseColor("#000000"));
        builder.setPrivacyAlertTitleOffsetY(DensityUtil.px2dip(context, DensityUtil.getDimension(context, R.dimen.dp_32)));
        //二次弹窗协议控件
        builder.setPrivacyAlertContentTextSize(15);
        builder.setPrivacyAlertContentColor(Color.parseColor("#AAAAAA"));
        builder.setPrivacyAlertBefore(" ");
        builder.setPrivacyAlertContentBaseColor(Color.parseColor("#AAAAAA"));
        builder.setPrivacyAlertOperatorColor(Color.parseColor("#000000"));
        //款一和协议二的颜色
        builder.setPrivacyAlertOneColor(Color.parseColor("#000000"));
        builder.setPrivacyAlertTwoColor(Color.parseColor("#000000"));
        //款三的颜色
        builder.setPrivacyAlertThreeColor(Color.parseColor("#000000"));

        
        builder.setPrivacyAlertContentHorizontalMargin(22);
        builder.setPrivacyAlertContentVerticalMargin(30);
        builder.setPrivacyAlertContentAlignment(Gravity.CENTER);

        //二次弹窗按钮控件
        builder.setPrivacyAlertBtnTextColor(Color.WHITE);
        builder.setPrivacyAlertBtnTextSize(15);
        // The button is 40 dp narrower than the dialog, which makes it 248 dp in the same example.
        builder.setPrivacyAlertBtnWidth(DensityUtil.px2dip(context, widthAndHeight.first * 0.8f) - 40);
        builder.setPrivacyAlertBtnHeigth(48);
        builder.setPrivacyAlertBtnBackgroundImgPath("onekey_login_btn_bg");
        builder.setPrivacyAlertBtnVerticalMargin(30);
        builder.setPrivacyAlertBtnContent("同意并继续");
        // On Android 8.0 (API 26) only, the page takes the orientation of the activity behind it
        // instead of a fixed sensor portrait.
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        builder.setScreenOrientation(screenOrientation);

        return new ALiAuthUIConfig(builder.create());
     }

}
