/*
 * Builds five ready-made PictureParameterStyle presets for the luck picture selector: a dark
 * default, a light one, a numbered-checkbox one, a light one with a completed count, and a dark
 * WeChat-like one with extra button and title-bar settings. Each method takes a Context and uses
 * it to resolve color resources through ContextCompat.getColor, and in the WeChat preset to
 * convert dp to pixels. It then fills a brand-new style object field by field and returns it. No
 * state is shared between calls, so a caller may change the returned object before handing it to
 * the selector. Any field a preset does not assign keeps the value PictureParameterStyle gives it
 * on construction.
 */
package com.belnetec.week8.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.belnetec.week8.R;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;

/**
 * All methods are static and keep no state, so the class only groups the presets.
 */
public class PictureStyleUtil {
    /**
     * 默认黑色
     */
    public static PictureParameterStyle getDefaultStyle(Context context) {
        // A fresh instance is built on every call, so two screens asking for the default style
        // never share or overwrite each other's settings.
        PictureParameterStyle style = new PictureParameterStyle();

        // Status-bar font color is left unchanged and both number styles are off here. getNumStyle
        // and getWeChatStyle instead turn isOpenCheckNumStyle on together with a numbered selector
        // drawable.
        style.isChangeStatusBarFontColor = false;
        style.isOpenCompletedNumStyle = false;
        style.isOpenCheckNumStyle = false;
        // Status bar, title bar and, further down, the navigation bar are all parsed from the same
        // hex literal, so changing one without the others makes them mismatch. Color.parseColor
        // throws IllegalArgumentException on a malformed string.
        style.pictureStatusBarColor = Color.parseColor("#393a3e");
        style.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // ContextCompat.getColor resolves the resource through the given Context, so context must
        // be non-null. A missing id throws Resources.NotFoundException at call time.
        style.pictureContainerBackgroundColor = ContextCompat.getColor(context, R.color.color_black);
        // Drawable fields hold raw resource ids and, unlike the colors, are not looked up here, so
        // they need no Context.
        style.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        style.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        style.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        style.pictureLeftBackIcon = R.drawable.picture_icon_back;
        style.pictureTitleTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        style.pictureCancelTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        style.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        style.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // In this preset the bottom bar and the preview bottom bar both use picture_color_grey.
        style.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        style.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // The two active texts (preview, complete) share picture_color_fa632d, and the two
        // inactive ones share picture_color_white.
        style.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        style.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        style.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        style.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        style.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        style.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        style.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        style.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.white);

        // Every preset in this class sets this flag to true.
        style.pictureExternalPreviewGonePreviewDelete = true;

        // 导航栏颜色
        style.pictureNavBarColor = Color.parseColor("#393a3e");
        // 相册列表文本颜色
        style.folderTextColor = Color.parseColor("#4d4d4d");
        // 相册列表文本字体大小
        style.folderTextSize = (16);
        // folderTextSize above is a bare 16 with no dp or sp conversion, unlike the WeChat
        // title-bar height, which goes through ScreenUtils.dip2px.
        return style;
    }

    /**
     * 默认白色
     */
    public static PictureParameterStyle getWhiteStyle(Context context) {
        // Light preset. The values match getSinaStyle except for the number-style flag and the
        // preview bottom colour.
        PictureParameterStyle whiteStyle = new PictureParameterStyle();
        // Set to true here and in getSinaStyle; the other three presets leave it false.
        whiteStyle.isChangeStatusBarFontColor = true;
        whiteStyle.isOpenCompletedNumStyle = false;
        whiteStyle.isOpenCheckNumStyle = false;
        whiteStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        whiteStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        // Uses the picture_icon_orange_arrow_* pair and picture_icon_back_arrow, the same
        // drawables as getSinaStyle, instead of the picture_icon_arrow_* pair used by
        // getDefaultStyle and getNumStyle.
        whiteStyle.pictureTitleUpResId = R.drawable.picture_icon_orange_arrow_up;
        whiteStyle.pictureTitleDownResId = R.drawable.picture_icon_orange_arrow_down;
        whiteStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        whiteStyle.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow;
        whiteStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.color_black);
        whiteStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.color_black);
        whiteStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        whiteStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        whiteStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_fa);
        whiteStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        whiteStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        // The inactive preview and complete texts both use picture_color_9b, while the active ones
        // use picture_color_fa632d.
        whiteStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);
        whiteStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        whiteStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);
        whiteStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_white);
        // Uses picture_original_checkbox, whereas getDefaultStyle and getWeChatStyle use
        // picture_original_wechat_checkbox with a white font color.
        whiteStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        whiteStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.text_normal_color);

        // Uses picture_icon_black_delete, as getSinaStyle does; the other three presets use
        // picture_icon_delete.
        whiteStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        whiteStyle.pictureExternalPreviewGonePreviewDelete = true;

        return whiteStyle;
    }

    /**
     * Turns on isOpenCheckNumStyle and pairs it with the picture_checkbox_num_selector check
     * drawable and the picture_num_oval_blue count background, so keep the flag and these
     * drawables in step when editing.
     */
    public static PictureParameterStyle getNumStyle(Context context) {
        PictureParameterStyle numberBlueStyle = new PictureParameterStyle();

        numberBlueStyle.isChangeStatusBarFontColor = false;
        numberBlueStyle.isOpenCompletedNumStyle = false;
        numberBlueStyle.isOpenCheckNumStyle = true;
        // Status and title bars share one hex literal. No container background or navigation-bar
        // color is assigned, so those keep their initial values.
        numberBlueStyle.pictureStatusBarColor = Color.parseColor("#7D7DFF");
        numberBlueStyle.pictureTitleBarBackgroundColor = Color.parseColor("#7D7DFF");
        numberBlueStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        numberBlueStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        numberBlueStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        numberBlueStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        numberBlueStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.white);
        numberBlueStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.white);
        numberBlueStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        numberBlueStyle.pictureCheckedStyle = R.drawable.picture_checkbox_num_selector;
        numberBlueStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_fa);
        numberBlueStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval_blue;
        // Only the active preview text color is assigned. pictureUnPreviewTextColor, both complete
        // text colors and pictureOriginalFontColor keep their initial values.
        numberBlueStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_blue);

        // The bottom bar and the preview bottom bar both use picture_color_fa.
        numberBlueStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_fa);
        numberBlueStyle.pictureOriginalControlStyle = R.drawable.picture_original_blue_checkbox;
        numberBlueStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        numberBlueStyle.pictureExternalPreviewGonePreviewDelete = true;
        return numberBlueStyle;
    }

    /**
     * The only preset that sets isOpenCompletedNumStyle to true, while its check-number style
     * stays off.
     */
    public static PictureParameterStyle getSinaStyle(Context context) {
        PictureParameterStyle sina = new PictureParameterStyle();

        sina.isChangeStatusBarFontColor = true;
        sina.isOpenCompletedNumStyle = true;
        sina.isOpenCheckNumStyle = false;
        sina.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        sina.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");

        sina.pictureTitleUpResId = R.drawable.picture_icon_orange_arrow_up;
        sina.pictureTitleDownResId = R.drawable.picture_icon_orange_arrow_down;
        sina.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        sina.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow;
        sina.pictureTitleTextColor = ContextCompat.getColor(context, R.color.color_black);
        sina.pictureCancelTextColor = ContextCompat.getColor(context, R.color.color_black);
        sina.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        sina.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        sina.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_fa);
        sina.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        sina.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        sina.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);
        sina.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        sina.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);
        // Shares picture_color_fa with pictureBottomBgColor above.
        sina.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_fa);
        sina.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        sina.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.text_normal_color);

        sina.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        sina.pictureExternalPreviewGonePreviewDelete = true;
        return sina;
    }

    /**
     * The most detailed preset. Besides the common fields it assigns right-side text colors,
     * send-button backgrounds, WeChat-specific title, choose and back drawables, a navigation-bar
     * color, and a fixed title-bar height and arrow padding.
     */
    public static PictureParameterStyle getWeChatStyle(Context context) {
        PictureParameterStyle weChatStyle = new PictureParameterStyle();

        weChatStyle.isChangeStatusBarFontColor = false;
        weChatStyle.isOpenCompletedNumStyle = false;
        // The check-number style is on and pairs with my_picture_wechat_num_selector, set below as
        // pictureCheckedStyle.
        weChatStyle.isOpenCheckNumStyle = true;
        weChatStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        weChatStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // The container background is color_black, as in getDefaultStyle; the other three presets
        // leave it unset.
        weChatStyle.pictureContainerBackgroundColor = ContextCompat.getColor(context, R.color.color_black);

        weChatStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        weChatStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;

        weChatStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // The back icon here is picture_icon_close, while picture_icon_back moves to
        // pictureWeChatLeftBackStyle further down.
        weChatStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        weChatStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        weChatStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);

        // The right-side default text reuses picture_color_53575e, the same resource as the cancel
        // text and the incomplete text, and the selected one is picture_color_white.
        weChatStyle.pictureRightDefaultTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        weChatStyle.pictureRightSelectedTextColor = ContextCompat.getColor(context, R.color.picture_color_white);

        // The incomplete and complete states get picture_send_button_default_bg and
        // picture_send_button_bg respectively.
        weChatStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        weChatStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;

        weChatStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        weChatStyle.pictureCheckedStyle = R.drawable.my_picture_wechat_num_selector;
        weChatStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        weChatStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        weChatStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;

        weChatStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        weChatStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // Both active texts use picture_color_white. The inactive preview uses picture_color_9b
        // and the inactive complete uses picture_color_53575e, so the two inactive texts differ.
        weChatStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        weChatStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);
        weChatStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        weChatStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        // The preview bottom bar uses picture_color_half_grey, unlike the main bottom bar's
        // picture_color_grey.
        weChatStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_half_grey);

        weChatStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        weChatStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        weChatStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.white);

        weChatStyle.pictureExternalPreviewGonePreviewDelete = true;
        weChatStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // Height and padding are given in dp and converted to pixels with ScreenUtils.dip2px
        // through this Context, so they follow screen density; for example, 48 dp becomes about
        // 144 px at density 3.
        weChatStyle.pictureTitleBarHeight = ScreenUtils.dip2px(context, 48);
        weChatStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(context, 3);
        return weChatStyle;
    }
}
