/*
 * Loads images into views and drawables through a generated Glide API, keeping a process-wide
 * OkHttp call factory on a lazily created singleton. The main loadImage chains a low-resolution
 * request with an optional blur under a main request and sends both to one target. That target
 * tells the first callback of each kind apart from later ones and reports which stage it came from
 * to an OnImageLoadListener. Other methods set a resource directly, bind any model into a view, or
 * block for a decoded drawable.
 */
package com.belnetec.imagelibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.glide.GlideRequest;
import com.belnetec.imagelibrary.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;

public class ImageLoadManager {

    private static final String TAG = "ImageLoadManager";

    /**
     * Created on the first getInstance call; the static helpers reach instance state only through
     * it.
     */
    private static ImageLoadManager sInstance;

    private ImageLoadManager() {

    }

    /**
     * The null check is repeated inside the class lock so that two threads racing on the first
     * call still create only one instance.
     */
    public static ImageLoadManager getInstance() {
        if (sInstance == null) {
            synchronized (ImageLoadManager.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Stays null until init is called, so getFactory returns null before that.
     */
    private Call.Factory factory;

    public static void init(Call.Factory factory) {
        getInstance().factory = factory;
    }

    public static Call.Factory getFactory() {
        return getInstance().factory;
    }


    /**
     * Sets center-crop scaling before the resource, with no Glide request involved.
     */
    public static void loadResource(ImageView iv, int resId) {
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageResource(resId);
    }


    //加载缩略图地址的必要条件
    public static void loadImage(ImageView view, String url, String thumbnailUrl, boolean blur, int width, int height, Drawable placeholder, OnImageLoadListener<Drawable> imageLoadListener) {
        // Indices 0 and 1 give the override width and height that bound the low-resolution decode.
        int[] maxImageSize = BitmapUtils.getMaxImageSize(width, height);
        // True only for a non-empty url that differs from thumbnailUrl; onlyLoadThumbnail adds
        // that thumbnailUrl is empty.
        boolean loadThumbnail = !TextUtils.isEmpty(url) && !TextUtils.equals(url, thumbnailUrl);
        boolean onlyLoadThumbnail = loadThumbnail && TextUtils.isEmpty(thumbnailUrl);
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (blur) {
            // Blur radius 25 with a sampling factor of 3, so the bitmap is downscaled threefold
            // before blurring.
            transformations.add(new BlurTransformation(25, 3));
        }
        Transformation<Bitmap>[] options = GlideOptionUtils.transformationListToArray(transformations);
        RequestOptions thumbnailOptions = new RequestOptions()
                .transform(options)
                .override(maxImageSize[0], maxImageSize[1]);


        // Slot 0 marks the first start, slot 1 the first ready resource, and slot 2 the first
        // failure. An empty slot means the next callback of that kind belongs to the thumbnail
        // stage, and a filled one means it belongs to the main stage.
        String[] imageCacheKeys = new String[3];
        CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>() {

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (loadThumbnail && TextUtils.isEmpty(imageCacheKeys[0])) {
                    LogUtil.e(TAG, "onLoadStarted thumbnail=true");
                    // "-1" fills the slot even when there is no placeholder, so the next start is
                    // reported as the main one.
                    imageCacheKeys[0] = placeholder != null ? placeholder.toString() : "-1";
                    if (imageLoadListener != null) {
                        imageLoadListener.onLoadStart(true, onlyLoadThumbnail, true, placeholder);
                    }
                } else {
                    LogUtil.e(TAG, "onLoadStarted thumbnail=false");
                    if (imageLoadListener != null) {
                        imageLoadListener.onLoadStart(false, onlyLoadThumbnail, loadThumbnail, placeholder);
                    }
                }
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // With no thumbnail, or after the first resource was recorded, every delivery is
                // reported as the final image.
                if (!loadThumbnail || !TextUtils.isEmpty(imageCacheKeys[1])) {
                    LogUtil.e(TAG, "onResourceReady thumbnail=false");
                    if (imageLoadListener != null) {
                        imageLoadListener.onResourceReady(false, onlyLoadThumbnail, loadThumbnail, resource);
                    }
                    return;
                }
                if (TextUtils.equals(imageCacheKeys[1], resource.toString())) {
                    LogUtil.e(TAG, "onResourceReady thumbnail=true");
                    return;
                }
                LogUtil.e(TAG, "onResourceReady thumbnail2=true");
                // The first resource is recorded and reported as the thumbnail, e.g. a blurred
                // preview arrives first and the full image second.
                imageCacheKeys[1] = resource.toString();
                if (imageLoadListener != null) {
                    imageLoadListener.onResourceReady(true, onlyLoadThumbnail, true, resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (!loadThumbnail || !TextUtils.isEmpty(imageCacheKeys[2])) {
                    LogUtil.e(TAG, "onLoadFailed thumbnail=false");
                    if (imageLoadListener != null) {
                        imageLoadListener.onLoadFailed(false, onlyLoadThumbnail, loadThumbnail, errorDrawable);
                    }
                    return;
                }
                if (TextUtils.equals(imageCacheKeys[2], "-1") || TextUtils.equals(imageCacheKeys[2], String.valueOf(errorDrawable))) {
                    LogUtil.e(TAG, "onLoadFailed thumbnail=true");
                    return;
                }
                LogUtil.e(TAG, "onLoadFailed thumbnail2=true");
                // As with starts, "-1" fills the slot for a null error drawable so that the next
                // failure counts as the main one.
                imageCacheKeys[2] = errorDrawable != null ? errorDrawable.toString() : "-1";
                if (imageLoadListener != null) {
                    imageLoadListener.onLoadFailed(true, onlyLoadThumbnail, true, errorDrawable);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
        // With no thumbnailUrl a single request loads url with the thumbnail options, so every
        // callback comes from that request.
        if (onlyLoadThumbnail) {
            GlideApi.with(view).asDrawable().load(url).apply(thumbnailOptions).into(customTarget);
        } else {
            GlideRequest<Drawable> thumbnailRequest = loadThumbnail ? GlideApi.with(view).asDrawable().load(url).apply(thumbnailOptions) : null;
            if (placeholder != null) {
                // The placeholder is added only after the thumbnail request is configured, so it
                // is set as part of the main request's options.
                thumbnailOptions = thumbnailOptions.placeholder(placeholder);
            }

            RequestOptions requestOptions = thumbnailOptions.format(DecodeFormat.PREFER_ARGB_8888)
                    .disallowHardwareConfig();
            GlideApi.with(view)
                    .asDrawable()
                    .thumbnail(thumbnailRequest)
                    .load(thumbnailUrl)
                    .apply(requestOptions)
                    .into(customTarget);
        }
    }

    /**
     * Each guard returns silently, so a null argument or a destroyed activity means no request is
     * made.
     */
    public static void loadImage(Context context, Object model, ImageConfig config, ImageView view) {
        if (context == null) {
            return;
        }

        if (model == null) {
            return;
        }

        if (view == null) {
            return;
        }

        if(ContextUtil.isActivityDestroy(context)){
            return;
        }

        GlideRequest<Drawable> glideRequest = GlideApi.with(view)
                .asDrawable()
                .load(model);
        // Only a non-null placeholder drawable from the config is applied to the request.
        if (config != null && config.getPlaceholderDrawable() != null) {
            glideRequest.placeholder(config.getPlaceholderDrawable());
        }
        glideRequest.into(view);
    }


    @SuppressWarnings("unchecked")
    public static Drawable getDrawable(Context context, String path, Transformation<Bitmap>... transformations) {
        return getDrawable(context, path, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, transformations);
    }

    /**
     * Blocks the calling thread until Glide finishes decoding. It returns null for a destroyed
     * activity, an empty path, or a failed or interrupted load.
     */
    public static Drawable getDrawable(Context context, String path, int width, int height, Transformation<Bitmap>... transformations) {

        if (ContextUtil.isActivityDestroy(context)) {
            return null;
        }

        if (TextUtils.isEmpty(path)) {
            return null;
        }

        // A non-positive size in either dimension resets both, e.g. (0, 300) becomes SIZE_ORIGINAL
        // for both.
        if (width <= 0 || height <= 0) {
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }

        GlideRequest<Drawable> glideRequest = GlideApi.with(context)
                .asDrawable()
                .load(path);

        FutureTarget<Drawable> futureTarget;
        if (transformations != null && transformations.length > 0) {
            futureTarget = glideRequest.transform(transformations)
                    .submit(width, height);
        } else {
            futureTarget = glideRequest.submit(width, height);
        }

        try {
            return futureTarget.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }



}
