/*
 * Binds a full-screen image preview item and loads its path into either a normal image view or a
 * subsampling long-image view. `convert` hides the long view, then asks the image engine to load
 * the path. The adapter's shared `OnImageLoadCallback` is relayed for both loading start and
 * finish. When loading finishes, the view that was actually shown gets a transition name. For the
 * adapter's start position only, it also fires the enter-transition listener once, guarded by the
 * adapter's `canScroll` flag. `loadImage` is a Glide-based loader that picks between the two views
 * by the bitmap's proportions.
 */
package com.maning.imagebrowserlibrary.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.callback.OnImageLoadCallback;
import com.belnetec.common.pictureselector.MyImageEngine;
import com.belnetec.common.utils.ImageLoaderUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.maning.imagebrowserlibrary.R;
import com.maning.imagebrowserlibrary.databinding.ItemPicturePreviewBinding;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

/**
 * Provider registered by `PicturePreviewAdapter` for items whose `getItemType` returns 1.
 */
public class ImagePreviewProvider extends BaseItemProvider<PreviewMedia> {
    public ImagePreviewProvider() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_picture_preview;
    }

    @Override
    public int getItemViewType() {
        // `BaseProviderMultiAdapter` routes a position to the provider whose type equals the
        // item's `getItemType`, so this value must match the entity's image type.
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void convert(BaseViewHolder helper, PreviewMedia item) {
        // Binds the existing inflated item view so the layout's views can be reached through the
        // generated binding.
        ItemPicturePreviewBinding binding = DataBindingUtil.bind(helper.itemView);
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // Rows are recycled, so the long view is reset to hidden before each load; the loader
        // decides which view ends up visible.
        binding.longImg.setVisibility(View.GONE);
        binding.previewImage.setOnViewTapListener((view, x, y) -> {

        });
        binding.longImg.setOnClickListener(v->{

                });


        // Assumes the owning adapter is a `PicturePreviewAdapter`; the callback it returns may be
        // null, so every use below is guarded.
        final OnImageLoadCallback onImageLoadCallback = ((PicturePreviewAdapter) getAdapter()).getOnImageLoadCallback();
        MyImageEngine.createGlideEngine().loadImage(getContext(),item.getPath(), R.drawable.picture_image_my_placeholder,
                R.drawable.picture_image_my_error,
                binding.previewImage,binding.longImg, new OnImageLoadCallback() {
                    @Override
                    public void onShowLoading() {
                        if (onImageLoadCallback != null) {
                            onImageLoadCallback.onShowLoading();
                        }
                    }

                    @Override
                    public void onHideLoading(View loadView) {


                        if (onImageLoadCallback != null) {
                            onImageLoadCallback.onHideLoading(loadView);
                        }
                        // Falls back to a fixed string when the path is null or empty, so the
                        // shared-element view always carries a non-empty transition name.
                        final String transitionName = item.getPath();
                        ViewCompat.setTransitionName(loadView,
                                TextUtils.isEmpty(transitionName) ? getContext().getString(R.string.share_image_view) : transitionName);
                        final RecyclerView.Adapter adapter = getAdapter();
                        if (adapter instanceof PicturePreviewAdapter) {
                            final PicturePreviewAdapter previewAdapter = (PicturePreviewAdapter) adapter;
                            // The enter transition runs once, for the row at the opening position,
                            // on its first finished load. Setting `canScroll` to true stops later
                            // reloads from firing it again, for example when the row is rebound
                            // after scrolling away and back.
                            if (!previewAdapter.canScroll && previewAdapter.mStartPosition == helper.getLayoutPosition()) {
                                if (previewAdapter.getOnEnterTransitionListener() != null) {
                                    previewAdapter.getOnEnterTransitionListener().onEnterTransition(loadView);
                                }
                                previewAdapter.canScroll = true;
                            }
                        }
                    }
                });
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, PreviewMedia data, int position) {
        super.onClick(helper, view, data, position);
    }



    /**
     * Loads `url` as a bitmap, showing a light-grey color while loading and a grey color drawable
     * on failure. It reports start and end through `callback`.
     */
    public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView,
                          final OnImageLoadCallback callback) {
        // Returns without loading or calling `callback` when the helper rejects the context.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        GlideApi.with(context)
                .asBitmap()
                .load(url)
                .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_f2)))
                .error(
                        GlideApi.with(getContext())
                                .load(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_f2)))
                )
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);

                        if(callback!=null){
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if(callback!=null){
                            callback.onHideLoading(imageView);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // `isLongImg` judges the bitmap's width and height; the two views are then
                        // toggled opposite so exactly one is visible.
                        boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                        if (eqLongImage) {
                            // 加载长图
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            // Shows the already-decoded bitmap through `cachedBitmap` with an
                            // explicit start state: scale 0, centre (0,0), orientation 0.
                            longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            if(callback!=null){
                                // Passes the long view, not `imageView`, so the transition name
                                // and enter transition in `convert` apply to the view actually on
                                // screen.
                                callback.onHideLoading(longImageView);
                            }

                        } else {
                            imageView.setImageBitmap(resource);
                            if(callback!=null){
                                callback.onHideLoading(imageView);
                            }

                        }

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }
}
