/*
 * Wraps the PictureSelector library in static entry points that open an external preview, the
 * camera or the gallery, and hands picked media to an RxJava Observer through
 * MeOnResultCallbackListener. The camera and gallery flows take a Config, which is replaced by a
 * default one when null, and read its package-private fields directly while building the selector
 * chain. Both flows attach the same permission-description listener. It inserts a styled
 * explanation view into the requesting fragment's root and removes it on dismiss, finding it again
 * by a shared tag. Three style builders return separate PictureSelectorStyle objects that differ
 * in number badges, selection backgrounds and badge text size.
 */
package com.belnetec.picture.lib.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.picture.lib.MeOnMediaEditInterceptListener;
import com.belnetec.picture.lib.MeOnResultCallbackListener;
import com.belnetec.picture.lib.MeOnSelectLimitTipsListener;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.widget.MediumBoldTextView;

import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具类，调用图片选择库的功能
 */
public class PictureUtil {

    /**
     * Links addPermissionDescription to removePermissionDescription: the removal finds the
     * explanation view only by this tag value, so both must use this same constant.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";
    public static final String UPLOAD_TAG ="uploadTag";

    /**
     * Opens the library's full-screen preview at index position within selectData, loading images
     * through a Glide engine; the anonymous listener takes no action on delete events.
     */
    public static void startActivityPreview(Context context, int position, ArrayList<LocalMedia> selectData) {
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position,false,selectData);
    }


    /**
     * Launches capture directly, with no gallery step; captured audio is written to the sandbox
     * audio directory. Results go to observer through MeOnResultCallbackListener, which also
     * receives context and lifecycleProvider. Unlike openGallery, no image engine, select-limit
     * listener or edit interceptor is set here.
     */
    public static void openCamera(Context context,
                                  Config config,
                                  LifecycleModel<?> lifecycleProvider,
                                  Observer<ArrayList<LocalMedia>> observer){
        // A null config falls back to Java defaults: chooseMode and maxSelectNum are 0, the
        // booleans are false, and the list and all three engines are null, so those setters
        // receive null.
        if (config == null){
            config = new Config();
        }
        PictureSelector.create(context)
                .openCamera(config.chooseMode)
                .setCompressEngine(config.compressFileEngine)
                .setSandboxFileEngine(config.sandboxFileEngine)
                .setCropEngine(config.cropFileEngine)
                .setOutputAudioDir(FileUtils.getSandboxAudioOutputPath(context))
                .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                .setSelectedData(config.selectedList)
                .forResult(new MeOnResultCallbackListener(context,lifecycleProvider,observer));
    }


    /**
     * Builds the explanation view and adds it to container. The text is chosen only by
     * permissionArray[0], and isTransparent picks both the wording for audio and the layout
     * params. The only caller passes false, so in practice the ConstraintLayout branch and the
     * recording wording are the ones used.
     */
    private static void addPermissionDescription(boolean isTransparent, ViewGroup container, String[] permissionArray) {
        // paddingSize (10dp) serves as horizontal padding and side margins; paddingDescSize (15dp)
        // is the vertical padding inside the view.
        int paddingSize = DensityUtil.dip2px(container.getContext(), 10);
        int paddingDescSize = DensityUtil.dip2px(container.getContext(), 15);
        MediumBoldTextView explain = new MediumBoldTextView(container.getContext());
        explain.setTag(TAG_EXPLAIN_VIEW);
        explain.setTextSize(14);
        explain.setTextColor(Color.parseColor("#333333"));
        explain.setPadding(paddingSize, paddingDescSize, paddingSize, paddingDescSize);
        String title;
        String desc;
        // Only the first permission decides the text. Camera goes to the camera text, RECORD_AUDIO
        // to one of the two audio texts, and anything else to the storage text. An empty array
        // throws ArrayIndexOutOfBoundsException here.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明";
            // Each desc begins with its own title followed by a newline, so the span range
            // 0..title.length() covers exactly the heading line. For example, the camera title is
            // 8 characters, so the first 8 characters get the larger size.
            desc = "相机权限使用说明\n用户app用于拍照/录视频";
        } else if (TextUtils.equals(permissionArray[0], android.Manifest.permission.RECORD_AUDIO)) {
            if (isTransparent) {
                title = "麦克风权限使用说明";
                desc = "麦克风权限使用说明\n用户app用于录视频时采集声音";
            } else {
                title = "录音权限使用说明";
                desc = "录音权限使用说明\n用户app用于采集声音";
            }
        } else {
            title = "存储权限使用说明";
            desc = "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(desc);
        // AbsoluteSizeSpan(int) takes pixels, so 16dp is converted first. The heading ends up
        // larger than the 14sp body text set above.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.dip2px(container.getContext(), 16));
        // Same color as the body text, at full alpha, so the heading stands out by size alone.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF333333);
        // INCLUSIVE_EXCLUSIVE makes text inserted at the start of the range take the span, while
        // text appended after the title does not.
        spannableString.setSpan(span, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        explain.setText(spannableString);
        explain.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.ps_demo_permission_desc_bg));
        // A transparent container gets RelativeLayout params with a top margin equal to the status
        // bar height. Otherwise, ConstraintLayout params place the view under the title_bar view
        // and pin it to the parent's left edge.
        if (isTransparent) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtil.getStatusBarHeight(container.getContext());
            params.leftMargin = paddingSize;
            params.rightMargin = paddingSize;
            container.addView(explain, params);
        } else {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Relies on the container holding a view with id title_bar for this constraint to
            // resolve.
            params.topToBottom = R.id.title_bar;
            params.leftToLeft = ConstraintSet.PARENT_ID;
            params.leftMargin = paddingSize;
            params.rightMargin = paddingSize;
            container.addView(explain, params);
        }
    }

    /**
     * Removes the first view found with the explanation tag. Each add therefore needs its own
     * dismiss for its view to be removed.
     */
    private static void removePermissionDescription(ViewGroup container) {
        container.removeView(container.findViewWithTag(TAG_EXPLAIN_VIEW));
    }


    /**
     * Stateless adapter from the library's permission callbacks to the add/remove helpers; it
     * always uses the non-transparent layout. A new instance is created by both openCamera and
     * openGallery.
     */
    private static class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {
        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            // requireView throws IllegalStateException if the fragment has no view yet. A root
            // that is not a ViewGroup is silently skipped by the check below.
            View container = fragment.requireView();
            if (container instanceof ViewGroup) {
                addPermissionDescription(false, (ViewGroup) container, permissionArray);
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            // Casts the root to ViewGroup directly, without the instanceof check used when adding.
            removePermissionDescription((ViewGroup) fragment.requireView());
        }
    }

    /**
     * 打开图库
     * @param observer 返回结果时触发
     */
    public static void openGallery(Context context,
                                   Config config,
                                   LifecycleModel<?> lifecycleProvider,
                                   Observer<ArrayList<LocalMedia>> observer) {
        // Same null fallback as openCamera: a default Config with zero, false and null fields.
        if (config == null) {
            config = new Config();
        }
        // Clears every entry in the "PictureSpUtils" preferences store on each gallery launch,
        // before the selector is built.
        SpUtils.getPreferences("PictureSpUtils").clear();
        // Camera output, audio output and the sandbox query directory share one rule: the audio
        // sandbox path when chooseMode equals SelectMimeType.ofAudio(), otherwise the camera
        // sandbox path. Items sort by MediaStore date_modified ascending, oldest first. GIF and
        // WEBP skip the crop engine. Preview of images is always on, while video and audio preview
        // follow Config. maxSelectNum and selectedList are passed through unchanged.
        PictureSelector.create(context)
                .openGallery(config.chooseMode)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(config.compressFileEngine)
                .setSandboxFileEngine(config.sandboxFileEngine)
                .setCropEngine(config.cropFileEngine)
                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                .setEditMediaInterceptListener(new MeOnMediaEditInterceptListener())
                .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                .setSelectionMode(config.selectionMode)
                .setQuerySortOrder("date_modified ASC")
                .setOutputCameraDir(config.chooseMode == SelectMimeType.ofAudio() ? FileUtils.getSandboxAudioOutputPath(context) : FileUtils.getSandboxCameraOutputPath(context))
                .setOutputAudioDir(config.chooseMode == SelectMimeType.ofAudio() ? FileUtils.getSandboxAudioOutputPath(context) : FileUtils.getSandboxCameraOutputPath(context))
                .setQuerySandboxDir(config.chooseMode == SelectMimeType.ofAudio() ? FileUtils.getSandboxAudioOutputPath(context) : FileUtils.getSandboxCameraOutputPath(context))
                .isDisplayTimeAxis(true)
                .isPageStrategy(true)
                .isDisplayCamera(true)
                .isOpenClickSound(false)
                .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(false)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isPreviewVideo(config.isPreviewVideo)
                .isPreviewAudio(config.isPreviewAudio)
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false)
                .setMaxSelectNum(config.maxSelectNum)
                .setRecyclerAnimationMode(-1)
                .isGif(true)
                .setSelectedData(config.selectedList)
                .forResult(new MeOnResultCallbackListener(context,lifecycleProvider,observer));
    }


    /**
     * Builds a fresh style on each call, with numbered selection badges on a shared selector
     * drawable for both list items and the send button. Colors and strings are resolved through
     * ResourceWrap. openGallery in this class sets no style, so the returned object has effect
     * only where a caller passes it to the selector.
     */
    public static PictureSelectorStyle setSelectorStyle(Context context){
        SelectMainStyle mainStyle = new SelectMainStyle();
        // true shows selection order numbers on list items; the preview checkbox keeps a plain,
        // non-numbered style in all three builders.
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.my_picture_wechat_num_selector);
        mainStyle.setAdapterSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        mainStyle.setSelectNormalText(ResourceWrap.getResources(context).getString(R.string.ps_send));
        mainStyle.setSelectNormalTextColor(ResourceWrap.getColor(context, R.color.ps_color_53575e));
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // Preview gallery thumbnails are 52dp, converted to pixels for the current screen density.
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        mainStyle.setPreviewSelectText(ResourceWrap.getResources(context).getString(R.string.ps_select));
        mainStyle.setPreviewSelectTextSize(14);
        mainStyle.setPreviewSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        mainStyle.setSelectBackgroundResources(R.drawable.my_picture_wechat_num_selector);
        mainStyle.setSelectText(ResourceWrap.getResources(context).getString(R.string.ps_send_num));
        mainStyle.setSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        mainStyle.setMainListBackgroundColor(ResourceWrap.getColor(context, R.color.ps_color_black));
        // Puts the complete button relative to the top bar and the preview select control relative
        // to the bottom bar; this is identical in all three styles.
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setPreviewSelectRelativeBottom(true);
        mainStyle.setAdapterItemIncludeEdge(false);

        PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();
        pictureSelectorStyle.setSelectMainStyle(mainStyle);
        return pictureSelectorStyle;
    }


    /**
     * Matches setSelectorStyle, with two differences. Number badges are turned off and the
     * selection backgrounds use a transparent shape. Strings here are read through
     * context.getResources() rather than ResourceWrap.
     */
    public static PictureSelectorStyle setSelectorNumStyle(Context context) {
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectNumberStyle(false);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.shape_transparent_color);
        mainStyle.setAdapterSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        mainStyle.setSelectNormalText(context.getResources().getString(R.string.ps_send));
        mainStyle.setSelectNormalTextColor(ResourceWrap.getColor(context, R.color.ps_color_53575e));
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        mainStyle.setPreviewSelectText(context.getResources().getString(R.string.ps_select));
        mainStyle.setPreviewSelectTextSize(14);
        mainStyle.setPreviewSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        // The send button background is also transparent here, unlike the other two styles, which
        // use a number selector drawable.
        mainStyle.setSelectBackgroundResources(R.drawable.shape_transparent_color);
        mainStyle.setSelectText(context.getResources().getString(R.string.ps_send_num));
        mainStyle.setSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        mainStyle.setMainListBackgroundColor(ResourceWrap.getColor(context, R.color.ps_color_black));
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setPreviewSelectRelativeBottom(true);
        mainStyle.setAdapterItemIncludeEdge(false);

        PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();
        pictureSelectorStyle.setSelectMainStyle(mainStyle);
        return pictureSelectorStyle;
    }

    /**
     * Numbered badges on an album-specific black selector, with an explicit badge text size. The
     * send button still uses the same number selector drawable as setSelectorStyle.
     */
    public static PictureSelectorStyle setSelectorNumBlackBgStyle(Context context) {
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.album_black_num_selector);
        mainStyle.setAdapterSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        // Only this style sets the adapter badge text size; the value is read from the sp_12
        // dimension resource as an int.
        mainStyle.setAdapterSelectTextSize(com.belnetec.devpkg.utils.DensityUtil.getDimensionAsInt(context, R.dimen.sp_12));
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        mainStyle.setSelectNormalText(ResourceWrap.getResources(context).getString(R.string.ps_send));
        mainStyle.setSelectNormalTextColor(ResourceWrap.getColor(context, R.color.ps_color_53575e));
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        mainStyle.setPreviewSelectText(ResourceWrap.getResources(context).getString(R.string.ps_select));
        mainStyle.setPreviewSelectTextSize(14);
        mainStyle.setPreviewSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        mainStyle.setSelectBackgroundResources(R.drawable.my_picture_wechat_num_selector);
        mainStyle.setSelectText(ResourceWrap.getResources(context).getString(R.string.ps_send_num));
        mainStyle.setSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        mainStyle.setMainListBackgroundColor(ResourceWrap.getColor(context, R.color.ps_color_black));
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setPreviewSelectRelativeBottom(true);
        mainStyle.setAdapterItemIncludeEdge(false);

        PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();
        pictureSelectorStyle.setSelectMainStyle(mainStyle);
        return pictureSelectorStyle;
    }


    /**
     * Fluent holder: each setter stores one value and returns this, so calls can be chained in any
     * order. Nothing is validated. Any field that is never set keeps its Java default, and
     * openCamera and openGallery read the fields directly.
     */
    public static final class Config {
        /**
         * Passed to openCamera and openGallery as the media mode. openGallery also compares it
         * with SelectMimeType.ofAudio() to pick the sandbox directories.
         */
        int chooseMode;
        /**
         * Used only by openGallery, through setSelectionMode; openCamera ignores it.
         */
        int selectionMode;
        boolean isPreviewVideo;
        boolean isPreviewAudio;
        /**
         * Passed unchanged to setMaxSelectNum in openGallery; it stays 0 if never set.
         */
        int maxSelectNum;
        /**
         * Given to setSelectedData by both flows as the items already chosen.
         */
        List<LocalMedia> selectedList;
        /**
         * Each engine is passed as-is, so a null engine leaves the library without that engine for
         * this launch.
         */
        CompressFileEngine compressFileEngine;
        CropFileEngine cropFileEngine;
        UriToFileTransformEngine sandboxFileEngine;

        public Config chooseMode(int chooseMode) {
            this.chooseMode = chooseMode;
            return this;
        }

        public Config selectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        public Config previewVideo(boolean previewVideo) {
            isPreviewVideo = previewVideo;
            return this;
        }

        public Config previewAudio(boolean previewAudio) {
            isPreviewAudio = previewAudio;
            return this;
        }

        public Config maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list are seen by any
         * picker opened afterwards with this Config.
         */
        public Config selectedList(List<LocalMedia> selectedList) {
            this.selectedList = selectedList;
            return this;
        }

        public Config compressFileEngine(CompressFileEngine compressFileEngine) {
            this.compressFileEngine = compressFileEngine;
            return this;
        }

        public Config cropFileEngine(CropFileEngine cropFileEngine) {
            this.cropFileEngine = cropFileEngine;
            return this;
        }

        public Config sandboxFileEngine(UriToFileTransformEngine sandboxFileEngine) {
            this.sandboxFileEngine = sandboxFileEngine;
            return this;
        }
    }
}
