/*
 * Binds one photo of the preview pager: it sizes and scales the image view, loads a preview URL
 * and a large URL into it, and handles the load result. The owning DynamicAlbumPreviewAdapter
 * supplies the start position, the enter-transition flag and the listeners. The first result that
 * arrives while that flag is set goes to the enter-transition listener, which then clears the
 * flag. Decoded sizes are written back into the UserResource, so later binds of the same item size
 * the view from the stored width and height.
 */
package com.belnetec.week8.logic.picture.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.db.entity.source.UserResource;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemDynamicPreviewBinding;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.BitmapUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

public class DynamicAlbumPreviewHolder extends MyDataBindingHolder<UserResource, ItemDynamicPreviewBinding> {

    /**
     * Selector settings from the SelectorProviders singleton; only isPreviewZoomEffect is read
     * here.
     */
    protected SelectorConfig config;

    /**
     * Real screen width, used as the display width in setScaleDisplaySize and reported as the
     * width of long images.
     */
    protected int screenWidth;

    protected int screenHeight;

    /**
     * Real screen height, which may differ from screenHeight; setScaleDisplaySize uses it when the
     * scaled image would be taller than screenHeight.
     */
    protected int screenAppInHeight;

    public DynamicAlbumPreviewHolder(int res, ViewGroup container) {
        super(res, container);
        config = SelectorProviders.getInstance().getSelectorConfig();

        screenWidth = DensityUtil.getRealScreenWidth(getContext());

        screenHeight = DensityUtil.getScreenHeight(getContext());

        screenAppInHeight = DensityUtil.getRealScreenHeight(getContext());
    }

    /**
     * Returns null when the holder is unbound or belongs to another adapter, so every caller
     * checks for null.
     */
    public DynamicAlbumPreviewAdapter getPicturePreviewAdapter() {
        RecyclerView.Adapter adapter = getBindingAdapter();
        if(adapter instanceof DynamicAlbumPreviewAdapter){
            return (DynamicAlbumPreviewAdapter) adapter;
        }
        return null;
    }

    public OnPreviewEventListener getPreviewEventListener() {
        RecyclerView.Adapter adapter = getBindingAdapter();
        if(adapter instanceof DynamicAlbumPreviewAdapter){
            return ((DynamicAlbumPreviewAdapter) adapter).getPreviewEventListener();
        }
        return null;
    }

    @Override
    public void onBind(int layoutPosition, UserResource mediaResource) {
        ItemDynamicPreviewBinding dataBinding = getDataBinding();
        ImageView ivPlay = (ImageView) getView(R.id.iv_play);
        int[] size = getSize(mediaResource);
        int[] maxImageSize = BitmapUtils.getMaxImageSize(size[0], size[1]);
        loadImage(layoutPosition, mediaResource, maxImageSize[0], maxImageSize[1]);
        setScaleDisplaySize(mediaResource);
        setCoverScaleType(mediaResource);
    }

    public MyPhotoView getCoverImageView() {
        return (MyPhotoView) findView(R.id.preview_image);
    }

    public View getSharedElement() {
        return findView(R.id.preview_image);
    }

    /**
     * 加载图片
     *
     * @param position
     * @param mediaResource
     * @param maxWidth  最大宽
     * @param maxHeight 最大高
     */
    protected void loadImage(int position, UserResource mediaResource, int maxWidth, int maxHeight) {
        // The large URL becomes the shared element's transition name, and the adapter's
        // getShareElements reads it back as the media path.
        ViewCompat.setTransitionName(getSharedElement(), mediaResource.getLargeUrl());
        String previewUrl = mediaResource.getPreviewUrl();
        String originUrl = mediaResource.getLargeUrl();
        DynamicAlbumPreviewAdapter picturePreviewAdapter = getPicturePreviewAdapter();

        if (picturePreviewAdapter != null) {
            boolean isStart = picturePreviewAdapter.mStartPosition == position;
            boolean enterTransition = picturePreviewAdapter.enterTransition;

            // While the enter transition is pending, the start item drops the large URL if it has
            // a preview URL, so only the preview is requested for it. With start position 2,
            // binding position 2 with a preview loads the preview alone. Position 3, or position 2
            // after the flag is cleared, passes both URLs.
            if (enterTransition) {
                if (isStart) {
                    if (!TextUtils.isEmpty(previewUrl)) {
                        originUrl = null;
                    }
                }
            }

        }

        OnImageLoadListener<Drawable> imageLoadCallback = new OnImageLoadListener<Drawable>() {
            @Override
            public void onLoadStart(boolean showThumbnail, boolean isOnlyLoadThumbnail, boolean hasThumbnail, Drawable drawable) {

            }

            @Override
            public void onResourceReady(boolean loadedThumbnail, boolean isOnlyLoadThumbnail, boolean showThumbnail, Drawable resource) {
                // Success and failure take the same path; the loader's three flags arrive in order
                // as startLoad, success and finalLoad.
                loadBitmapCallback(mediaResource, resource, loadedThumbnail, isOnlyLoadThumbnail, showThumbnail);
            }

            @Override
            public void onLoadFailed(boolean loadedThumbnail, boolean isOnlyLoadThumbnail, boolean showThumbnail, Drawable drawable) {
                loadBitmapCallback(mediaResource, drawable, loadedThumbnail, isOnlyLoadThumbnail, showThumbnail);
            }
        };
        ImageLoadManager.loadImage(getCoverImageView(), previewUrl, originUrl, false, maxWidth,
                maxHeight, null, imageLoadCallback);
    }

    /**
     * A null resource shows the error image. Otherwise the decoded size is recorded, a scale type
     * is chosen and reported to the preview event listener, and the image is set. Both branches
     * end by handing the cover view to the enter-transition listener if the adapter's flag is
     * still set and then clearing it, so only the first result while the flag is set drives the
     * transition.
     */
    protected void loadBitmapCallback(UserResource mediaResource, Object resource, boolean startLoad, boolean success, boolean finalLoad) {
        MyPhotoView coverImageView = getCoverImageView();
        View sharedElement = getSharedElement();
        if(resource == null){
            setImageView(R.drawable.picture_image_my_error, startLoad, success);
            DynamicAlbumPreviewAdapter picturePreviewAdapter = getPicturePreviewAdapter();
            if (picturePreviewAdapter != null) {
                if (picturePreviewAdapter.enterTransition) {
                    OnEnterTransitionListener onEnterTransitionListener = picturePreviewAdapter.getOnEnterTransitionListener();
                    if (onEnterTransitionListener != null) {
                        picturePreviewAdapter.getOnEnterTransitionListener().onEnterTransition(coverImageView, startLoad, success, finalLoad);
                        picturePreviewAdapter.enterTransition = false;
                    }
                }
            }
        }else{
            // A resource that is neither a Bitmap nor a Drawable keeps both values at 0; a
            // Drawable without an intrinsic size reports -1.
            int width = 0;
            int height = 0;
            if (resource instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) resource;
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            } else if (resource instanceof Drawable) {
                Drawable drawable = (Drawable) resource;
                width = drawable.getIntrinsicWidth();
                height = drawable.getIntrinsicHeight();
            }

            // The decoded size is kept only when no size is stored yet, and never from the
            // preview (startLoad), whose smaller size would cap later loads of the large image.
            if(!startLoad && (mediaResource.getResLarWidth() == 0 || mediaResource.getResLarHeight() == 0)){
                mediaResource.setResLarWidth(width);
                mediaResource.setResLarHeight(height);
            }

            // 图片加载回调
            // 加载网络图片适配长图方案
            ImageView.ScaleType scaleType = null;
            int realWidth;
            int realHeight;
            // A long image is reported with the full screen size and cropped; any other image fits
            // inside the view.
            if (MediaUtils.isLongImage(width, height)) {
                scaleType = ImageView.ScaleType.CENTER_CROP;
                realWidth = screenWidth;
                realHeight = screenHeight;
            } else {
                scaleType = ImageView.ScaleType.FIT_CENTER;

                int[] netImageSize = getSize(mediaResource);
                // An 800x600 drawable is reported as 800x600; if either side is 0 or -1, the
                // stored large size is used instead.
                boolean isImageSize = width > 0 && height > 0;
                realWidth = isImageSize ? width : netImageSize[0];
                realHeight = isImageSize ? height : netImageSize[1];
            }
            if (getPreviewEventListener() != null) {
                ImageView.ScaleType finalScaleType = scaleType;
                // The listener can report the image as long, which forces CENTER_CROP; otherwise
                // the scale type chosen above is applied.
                getPreviewEventListener().onLoadComplete(sharedElement,
                        realWidth,
                        realHeight, new OnCallbackListener<Boolean>() {
                            @Override
                            public void onCall(Boolean isLongImage) {
                                if (coverImageView != null) {
                                    coverImageView.setScaleType(isLongImage ? ImageView.ScaleType.CENTER_CROP : finalScaleType);
                                }
                            }
                        });
            }
            setImageView(resource, startLoad, success);
            DynamicAlbumPreviewAdapter picturePreviewAdapter = getPicturePreviewAdapter();
            if (picturePreviewAdapter != null) {
                if (picturePreviewAdapter.enterTransition) {
                    OnEnterTransitionListener onEnterTransitionListener = picturePreviewAdapter.getOnEnterTransitionListener();
                    if (onEnterTransitionListener != null) {
                        picturePreviewAdapter.getOnEnterTransitionListener().onEnterTransition(coverImageView, startLoad, success, finalLoad);
                        picturePreviewAdapter.enterTransition = false;
                    }
                }
            }
        }
    }

    /**
     * An Integer is treated as a drawable resource id; null or any other type falls back to the
     * error image.
     */
    protected void setImageView(Object resource, boolean startLoad, boolean success) {
        MyPhotoView coverImageView = getCoverImageView();
        if(null != coverImageView) {
            if (resource instanceof Bitmap) {
                coverImageView.setImageBitmap((Bitmap) resource);
            } else if (resource instanceof Drawable) {
                coverImageView.setImageDrawable((Drawable) resource);
            } else if (resource instanceof Integer) {
                coverImageView.setImageResource((int) resource);
            } else {
                coverImageView.setImageResource(R.drawable.picture_image_my_error);
            }
        }
    }

    /**
     * Returns the stored large width and height, which change only when a non-preview load finds
     * one of them still 0.
     */
    protected int[] getSize(UserResource mediaResource){
        return new int[]{mediaResource.getResLarWidth(), mediaResource.getResLarHeight()};
    }

    /**
     * Chooses the scale type from the stored size only; a later load result can override it.
     */
    protected void setCoverScaleType(UserResource mediaResource) {
        MyPhotoView coverImageView = getCoverImageView();
        if (coverImageView == null) {
            return;
        }

        if (MediaUtils.isLongImage(mediaResource.getResLarWidth(), mediaResource.getResLarHeight())) {
            coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    protected void setScaleDisplaySize(UserResource mediaResource) {
        MyPhotoView coverImageView = getCoverImageView();
        if (coverImageView == null) {
            return;
        }
        // Applies only with the zoom effect off and a screen taller than it is wide; otherwise the
        // layout is left alone.
        if (!config.isPreviewZoomEffect && screenWidth < screenHeight) {
            float mResLarWidth = mediaResource.getResLarWidth();
            float mResLarHeight = mediaResource.getResLarHeight();
            // Float division, so zero sizes give NaN or Infinity instead of an exception.
            float imageRatio = (mResLarWidth / mResLarHeight);
            int destWidth = screenWidth;
            // The computed height only picks between the two screen heights. On a 1080x2200
            // screen, a 1000x4000 image gives ratio 0.25 and height 4320, above 2200, so
            // screenAppInHeight is used; a 1000x500 image gives 540, so screenHeight is used. A
            // 0x0 size gives NaN, which casts to 0 and also selects screenHeight.
            int destHeight = (int) (destWidth / imageRatio);

            ViewGroup.LayoutParams layoutParams = coverImageView.getLayoutParams();
            layoutParams.width = destWidth;
            if (destHeight > screenHeight) {
                layoutParams.height = screenAppInHeight;
            } else {
                layoutParams.height = screenHeight;
            }
        }
    }

}
