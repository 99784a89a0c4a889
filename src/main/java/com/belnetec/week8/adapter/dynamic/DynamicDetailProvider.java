/*
 * Draws one full-screen photo of a dynamic for DynamicDetailAdapter, picking it from the bean's
 * photo list by the row's layout position. Each photo is wrapped in a picture-selector LocalMedia
 * and shown in one of three ways: as a GIF, as a zoomable long image, or through MyImageEngine
 * into the PhotoView. When the photo at the adapter's start position finishes loading, the
 * provider tags it with its path as transition name, fires the adapter's enter-transition listener
 * once and sets canScroll. The constructor installs a Glide engine into the picture selector's
 * static config, which convert checks before loading.
 */
package com.belnetec.week8.adapter.dynamic;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.callback.OnImageLoadCallback;
import com.belnetec.common.pictureselector.GlideEngine;
import com.belnetec.common.pictureselector.MyImageEngine;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemDynamicPreviewBinding;
import com.belnetec.week8.entity.DynamicBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.tools.JumpUtils;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;

public class DynamicDetailProvider extends BaseItemProvider<DynamicBean> {

    private int mScreenWidth;
    private int mScreenHeight;

    public DynamicDetailProvider(){
        // The engine lives in a static field, so each construction replaces it for every user of
        // PictureSelectionConfig.
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
        // Screen size is cached here for the layout sizing in convert.
        mScreenWidth = ScreenUtils.getScreenWidth(getContext());
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DynamicBean item) {
        // The layout position doubles as the index into the bean's photo list, one photo per row.
        DynamicBean.PhotoListDTO photo = item.getPhotoList().get(baseViewHolder.getLayoutPosition());
        ItemDynamicPreviewBinding dynamicPreviewBinding = DataBindingUtil.bind(baseViewHolder.itemView);


        PhotoView previewImage = baseViewHolder.getView(R.id.preview_image);
        SubsamplingScaleImageView longImg = baseViewHolder.getView(R.id.longImg);
        ImageView play = baseViewHolder.getView(R.id.iv_play);

        LocalMedia localMedia = new LocalMedia();
        // Both paths use the full-size URL, and the mime type is fixed to JPEG.
        localMedia.setRealPath(photo.getImgUrl());
        localMedia.setPath(photo.getImgUrl());
        localMedia.setMimeType("image/jpeg");

        float width = Math.min(localMedia.getWidth(), localMedia.getHeight());
        float height = Math.max(localMedia.getHeight(), localMedia.getWidth());
        // Sizing runs only when the media reports a positive width and height; the image then
        // takes the full screen width and is centred.
        if(width>0 && height>0){
            float ratio = width * height;
            float newRatio = ratio / width;
            int screenHeight = (int) Math.ceil(newRatio);
            ViewGroup.LayoutParams params = previewImage.getLayoutParams();
            params.width = mScreenWidth;
            params.height = screenHeight < mScreenHeight ? screenHeight + mScreenHeight : screenHeight;
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
        }

        String mimeType = localMedia.getMimeType();
        String path = "";
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过
            path = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
            // 压缩过,或者裁剪同时压缩过
            path = localMedia.getCompressPath();
        } else {
            // 原图
            path = localMedia.getPath();
        }
        boolean isGif = PictureMimeType.isGif(mimeType);
        // The play button appears only for video mime types.
        play.setVisibility(PictureMimeType.isHasVideo(mimeType) ? View.VISIBLE : View.GONE);
        String finalPath = path;
        // Without a custom callback, playback opens the picture selector's video activity with the
        // path in the bundle and request code 166.
        play.setOnClickListener(v -> {
            if (PictureSelectionConfig.customVideoPlayCallback != null) {
                PictureSelectionConfig.customVideoPlayCallback.startPlayVideo(localMedia);
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isExternalPreviewVideo", true);
                bundle.putString("videoPath", finalPath);
                intent.putExtras(bundle);
                JumpUtils.startPictureVideoPlayActivity(getContext(), bundle, 166);
            }
        });
        // Long images, as judged by MediaUtils.isLongImg, that are not GIFs use the subsampling
        // view; all others use the PhotoView, so exactly one of the two is visible.
        boolean eqLongImg = MediaUtils.isLongImg(localMedia);
        previewImage.setVisibility(eqLongImg && !isGif ? View.GONE : View.VISIBLE);
        previewImage.setOnViewTapListener((view, x, y) -> {

        });
        longImg.setVisibility(eqLongImg && !isGif ? View.VISIBLE : View.GONE);
        // 长图展示方式点击事件
        longImg.setOnClickListener(v -> {

        });
        if (isGif && !localMedia.isCompressed()) {
            // 未压缩的gif按动图加载
            if (PictureSelectionConfig.imageEngine != null) {
                PictureSelectionConfig.imageEngine.loadAsGifImage(getContext(), finalPath, previewImage);
            }
        } else {
            // With no image engine set, nothing is loaded on this branch or on the GIF branch.
            if (PictureSelectionConfig.imageEngine != null) {

                if(eqLongImg){
                    // Content URIs are parsed as they are; any other path is treated as a file
                    // path.
                    displayLongPic(PictureMimeType.isContent(path)
                            ? Uri.parse(path) : Uri.fromFile(new File(path)), longImg);
                } else {
                    // MyImageEngine loads into the PhotoView and is also handed the binding's
                    // long-image view.
                    MyImageEngine.createGlideEngine().loadImage(getContext(), finalPath, R.drawable.picture_image_my_placeholder, R.drawable.picture_image_my_error, previewImage, dynamicPreviewBinding.longImg,  new OnImageLoadCallback() {
                        @Override
                        public void onShowLoading() {
                        }

                        @Override
                        public void onHideLoading(View view) {
                            // The path becomes the transition name, so the shared-element view is
                            // matched by its URL.
                            ViewCompat.setTransitionName(view, finalPath);
                            if(getAdapter() instanceof DynamicDetailAdapter){
                                DynamicDetailAdapter adapter = (DynamicDetailAdapter) getAdapter();
                                // canScroll lets the enter transition fire only once; later binds
                                // of the start row and all other rows skip it. Example: with
                                // mStartPosition 2, rows 0 and 1 loading first do nothing, and row
                                // 2 loading fires the listener and sets canScroll.
                                if(!adapter.canScroll && adapter.mStartPosition == baseViewHolder.getLayoutPosition()) {
                                    if (null != adapter.getOnEnterTransitionListener()) {
                                        adapter.getOnEnterTransitionListener().onEnterTransition(view);
                                    }
                                    adapter.canScroll = true;
                                }
                            }
                        }
                    });
                }
            }
        }

    }


    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, View view, DynamicBean data, int position) {
        super.onChildClick(helper, view, data, position);
        // Forwards child clicks to the adapter's item-child-click listener, if one is set.
        BaseProviderMultiAdapter<DynamicBean> adapter = getAdapter();
        if(adapter!=null){
            if(adapter.getOnItemChildClickListener()!=null){
                adapter.getOnItemChildClickListener().onItemChildClick(getAdapter(), view, position);
            }
        }
    }

    private void displayLongPic(Uri url, SubsamplingScaleImageView longImg) {
        // Quick scale, zoom and a 100 ms double-tap zoom are enabled, and the image starts from
        // the given ImageViewState at point (0,0).
        longImg.setQuickScaleEnabled(true);
        longImg.setZoomEnabled(true);
        longImg.setDoubleTapZoomDuration(100);
        longImg.setMinimumScaleType(2);
        longImg.setDoubleTapZoomDpi(2);
        longImg.setImage(ImageSource.uri(url), new ImageViewState(0, new PointF(0, 0), 0));
    }


    @Override
    public int getItemViewType() {
        // Type 2 matches DynamicDetailAdapter.getItemType for photos with a full-size URL; the
        // adapter's anonymous subclass reports 1 for the rest.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_preview;
    }
}
