// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth): the look of the
// auth page, built with a Builder whose setters the app calls. Each setter records its value under
// its own name; one-key login is not available here, so no page is drawn from it.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Each Builder setter stores one entry in a HashMap under the setter's name without its set
 * prefix, and the two-argument setters store an Object array holding both arguments. A later call
 * to the same setter replaces the earlier value. create copies the map, so setter calls made
 * afterwards on the same Builder do not change configs already created, though arrays and
 * drawables passed in are shared with them rather than copied. The built config keeps the map in a
 * private field and offers no way to read it back.
 */
public class AuthUIConfig implements Serializable {

    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {

        private final HashMap<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }

        public Builder setAppPrivacyColor(int first, int second) { return put("AppPrivacyColor", new Object[]{first, second}); }
        public Builder setAppPrivacyOne(String first, String second) { return put("AppPrivacyOne", new Object[]{first, second}); }
        public Builder setAppPrivacyTwo(String first, String second) { return put("AppPrivacyTwo", new Object[]{first, second}); }
        public Builder setAuthPageActIn(String first, String second) { return put("AuthPageActIn", new Object[]{first, second}); }
        public Builder setAuthPageActOut(String first, String second) { return put("AuthPageActOut", new Object[]{first, second}); }
        public Builder setBottomNavColor(int value) { return put("BottomNavColor", value); }
        public Builder setCheckBoxHeight(int value) { return put("CheckBoxHeight", value); }
        public Builder setCheckBoxWidth(int value) { return put("CheckBoxWidth", value); }
        public Builder setCheckboxHidden(boolean value) { return put("CheckboxHidden", value); }
        public Builder setCheckedImgDrawable(Drawable value) { return put("CheckedImgDrawable", value); }
        public Builder setCheckedImgPath(String value) { return put("CheckedImgPath", value); }
        public Builder setDialogBottom(boolean value) { return put("DialogBottom", value); }
        public Builder setLightColor(boolean value) { return put("LightColor", value); }
        public Builder setLogBtnBackgroundPath(String value) { return put("LogBtnBackgroundPath", value); }
        public Builder setLogBtnHeight(int value) { return put("LogBtnHeight", value); }
        public Builder setLogBtnMarginLeftAndRight(int value) { return put("LogBtnMarginLeftAndRight", value); }
        public Builder setLogBtnOffsetY_B(int value) { return put("LogBtnOffsetY_B", value); }
        public Builder setLogBtnTextColor(int value) { return put("LogBtnTextColor", value); }
        public Builder setLogBtnTextSizeDp(int value) { return put("LogBtnTextSizeDp", value); }
        public Builder setLogBtnToastHidden(boolean value) { return put("LogBtnToastHidden", value); }
        public Builder setLogoHeight(int value) { return put("LogoHeight", value); }
        public Builder setLogoHidden(boolean value) { return put("LogoHidden", value); }
        public Builder setLogoImgPath(String value) { return put("LogoImgPath", value); }
        public Builder setLogoOffsetY(int value) { return put("LogoOffsetY", value); }
        public Builder setLogoWidth(int value) { return put("LogoWidth", value); }
        public Builder setNavColor(int value) { return put("NavColor", value); }
        public Builder setNavHidden(boolean value) { return put("NavHidden", value); }
        public Builder setNavReturnHidden(boolean value) { return put("NavReturnHidden", value); }
        public Builder setNumFieldOffsetY_B(int value) { return put("NumFieldOffsetY_B", value); }
        public Builder setNumberColor(int value) { return put("NumberColor", value); }
        public Builder setNumberSizeDp(int value) { return put("NumberSizeDp", value); }
        public Builder setPackageName(String value) { return put("PackageName", value); }
        public Builder setPageBackgroundPath(String value) { return put("PageBackgroundPath", value); }
        public Builder setPrivacyAlertAlignment(int value) { return put("PrivacyAlertAlignment", value); }
        public Builder setPrivacyAlertAlpha(float value) { return put("PrivacyAlertAlpha", value); }
        public Builder setPrivacyAlertBackgroundColor(int value) { return put("PrivacyAlertBackgroundColor", value); }
        public Builder setPrivacyAlertBefore(String value) { return put("PrivacyAlertBefore", value); }
        public Builder setPrivacyAlertBtnBackgroundImgPath(String value) { return put("PrivacyAlertBtnBackgroundImgPath", value); }
        public Builder setPrivacyAlertBtnContent(String value) { return put("PrivacyAlertBtnContent", value); }
        public Builder setPrivacyAlertBtnHeigth(int value) { return put("PrivacyAlertBtnHeigth", value); }
        public Builder setPrivacyAlertBtnTextColor(int value) { return put("PrivacyAlertBtnTextColor", value); }
        public Builder setPrivacyAlertBtnTextSize(int value) { return put("PrivacyAlertBtnTextSize", value); }
        public Builder setPrivacyAlertBtnVerticalMargin(int value) { return put("PrivacyAlertBtnVerticalMargin", value); }
        public Builder setPrivacyAlertBtnWidth(int value) { return put("PrivacyAlertBtnWidth", value); }
        public Builder setPrivacyAlertContentAlignment(int value) { return put("PrivacyAlertContentAlignment", value); }
        public Builder setPrivacyAlertContentBaseColor(int value) { return put("PrivacyAlertContentBaseColor", value); }
        public Builder setPrivacyAlertContentColor(int value) { return put("PrivacyAlertContentColor", value); }
        public Builder setPrivacyAlertContentHorizontalMargin(int value) { return put("PrivacyAlertContentHorizontalMargin", value); }
        public Builder setPrivacyAlertContentTextSize(int value) { return put("PrivacyAlertContentTextSize", value); }
        public Builder setPrivacyAlertContentVerticalMargin(int value) { return put("PrivacyAlertContentVerticalMargin", value); }
        public Builder setPrivacyAlertCornerRadiusArray(int[] value) { return put("PrivacyAlertCornerRadiusArray", value); }
        public Builder setPrivacyAlertHeight(int value) { return put("PrivacyAlertHeight", value); }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) { return put("PrivacyAlertIsNeedAutoLogin", value); }
        public Builder setPrivacyAlertIsNeedShow(boolean value) { return put("PrivacyAlertIsNeedShow", value); }
        public Builder setPrivacyAlertMaskAlpha(float value) { return put("PrivacyAlertMaskAlpha", value); }
        public Builder setPrivacyAlertMaskIsNeedShow(boolean value) { return put("PrivacyAlertMaskIsNeedShow", value); }
        public Builder setPrivacyAlertOneColor(int value) { return put("PrivacyAlertOneColor", value); }
        public Builder setPrivacyAlertOperatorColor(int value) { return put("PrivacyAlertOperatorColor", value); }
        public Builder setPrivacyAlertThreeColor(int value) { return put("PrivacyAlertThreeColor", value); }
        public Builder setPrivacyAlertTitleColor(int value) { return put("PrivacyAlertTitleColor", value); }
        public Builder setPrivacyAlertTitleContent(String value) { return put("PrivacyAlertTitleContent", value); }
        public Builder setPrivacyAlertTitleOffsetY(int value) { return put("PrivacyAlertTitleOffsetY", value); }
        public Builder setPrivacyAlertTitleTextSize(int value) { return put("PrivacyAlertTitleTextSize", value); }
        public Builder setPrivacyAlertTwoColor(int value) { return put("PrivacyAlertTwoColor", value); }
        public Builder setPrivacyAlertWidth(int value) { return put("PrivacyAlertWidth", value); }
        public Builder setPrivacyBefore(String value) { return put("PrivacyBefore", value); }
        public Builder setPrivacyConectTexts(String[] value) { return put("PrivacyConectTexts", value); }
        public Builder setPrivacyMargin(int value) { return put("PrivacyMargin", value); }
        public Builder setPrivacyOffsetY_B(int value) { return put("PrivacyOffsetY_B", value); }
        public Builder setPrivacyOperatorColor(int value) { return put("PrivacyOperatorColor", value); }
        public Builder setPrivacyOperatorIndex(int value) { return put("PrivacyOperatorIndex", value); }
        public Builder setPrivacyState(boolean value) { return put("PrivacyState", value); }
        public Builder setPrivacyTextSize(int value) { return put("PrivacyTextSize", value); }
        public Builder setProtocolGravity(int value) { return put("ProtocolGravity", value); }
        public Builder setProtocolLayoutGravity(int value) { return put("ProtocolLayoutGravity", value); }
        public Builder setScreenOrientation(int value) { return put("ScreenOrientation", value); }
        public Builder setSloganHidden(boolean value) { return put("SloganHidden", value); }
        public Builder setSloganOffsetY_B(int value) { return put("SloganOffsetY_B", value); }
        public Builder setSloganTextColor(int value) { return put("SloganTextColor", value); }
        public Builder setSloganTextSizeDp(int value) { return put("SloganTextSizeDp", value); }
        public Builder setStatusBarColor(int value) { return put("StatusBarColor", value); }
        public Builder setStatusBarUIFlag(int value) { return put("StatusBarUIFlag", value); }
        public Builder setSwitchAccHidden(boolean value) { return put("SwitchAccHidden", value); }
        public Builder setSwitchAccText(String value) { return put("SwitchAccText", value); }
        public Builder setSwitchAccTextColor(int value) { return put("SwitchAccTextColor", value); }
        public Builder setSwitchAccTextSizeDp(int value) { return put("SwitchAccTextSizeDp", value); }
        public Builder setSwitchOffsetY_B(int value) { return put("SwitchOffsetY_B", value); }
        public Builder setTapPrivacyAlertMaskCloseAlert(boolean value) { return put("TapPrivacyAlertMaskCloseAlert", value); }
        public Builder setUncheckedImgPath(String value) { return put("UncheckedImgPath", value); }
        public Builder setVendorPrivacyPrefix(String value) { return put("VendorPrivacyPrefix", value); }
        public Builder setVendorPrivacySuffix(String value) { return put("VendorPrivacySuffix", value); }
        public Builder setWebNavColor(int value) { return put("WebNavColor", value); }
        public Builder setWebNavReturnImgPath(String value) { return put("WebNavReturnImgPath", value); }
        public Builder setWebNavTextColor(int value) { return put("WebNavTextColor", value); }
        public Builder setWebNavTextSizeDp(int value) { return put("WebNavTextSizeDp", value); }
        public Builder setWebViewStatusBarColor(int value) { return put("WebViewStatusBarColor", value); }
    }
}
