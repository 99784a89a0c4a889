/*
 * Base view holder for one page of the full-screen media preview. For LocalMedia items, onBind
 * caps the decode size, starts the image load, sizes the view, sets a first scale type and wires
 * the tap, long-press and button listeners. The load result returns through loadBitmapCallback,
 * which picks the final scale type and size, reports them to the preview listener, sets the image
 * and fires the adapter's one-time enter transition. The listener is looked up from the owning
 * PicturePreviewAdapter on each use and cached in mPreviewEventListener. countDown and
 * notifyItemChanged drive a per-item timer that shows a countdown label and refreshes the item in
 * the adapter.
 */
package com.belnetec.picture.lib.adapter.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.utils.BitmapUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public abstract class BasePreviewViewHolder<T, VB extends ViewDataBinding> extends MyDataBindingHolder<T, VB> {
    /**
     * This field is refreshed by getPreviewEventListener. Handlers call that getter for the null
     * check and then read this field, so they depend on the refresh it performs.
     */
    protected OnPreviewEventListener mPreviewEventListener;

    protected SelectorConfig selectorConfig;

    /**
     * These are filled once per holder from DensityUtil: screenWidth and screenAppInHeight come
     * from the real-screen helpers, and screenHeight comes from getScreenHeight.
     * setScaleDisplaySize and loadBitmapCallback size the image from these values.
     */
    protected int screenWidth;
    protected int screenHeight;
    protected int screenAppInHeight;
    /**
     * This is set again on every loadImage from isShowMask and then passed to the image loader.
     */
    protected boolean showMask;

    public BasePreviewViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
        // The config is read from the shared SelectorProviders instance at construction, so a
        // holder keeps the config that was current when it was created.
        selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        Context context = parent.getContext();
        screenWidth = DensityUtil.getRealScreenWidth(context);
        screenHeight = DensityUtil.getScreenHeight(context);
        screenAppInHeight = DensityUtil.getRealScreenHeight(context);
    }

    /**
     * This method and getSharedElement return the same preview_image view. The transition name and
     * the onLoadComplete report use getSharedElement, while the image and the listeners use this
     * one.
     */
    public MyPhotoView getCoverImageView() {
        return findView(R.id.preview_image);
    }

    public View getSharedElement() {
        return findView(R.id.preview_image);
    }

    @Override
    public void onBind(int position, T item) {
        // Items that are not LocalMedia are left untouched. The scale type set here is a first
        // choice based on metadata, and loadBitmapCallback can replace it once the image arrives.
        if (item instanceof LocalMedia) {
            LocalMedia media = (LocalMedia) item;
            int[] size = getSize(media);
            int[] maxImageSize = BitmapUtils.getMaxImageSize(size[0], size[1]);
            loadImage(media, maxImageSize[0], maxImageSize[1]);
            setScaleDisplaySize(media);
            setCoverScaleType(media);
            setOnClickEventListener(media);
            setOnLongClickEventListener(media);
        }
    }


    /**
     * Returns null when the holder is unbound or belongs to a different adapter type.
     */
    public PicturePreviewAdapter getPicturePreviewAdapter() {
        if (getBindingAdapter() instanceof PicturePreviewAdapter) {
            return (PicturePreviewAdapter) getBindingAdapter();
        }
        return null;
    }

    /**
     * When the adapter is not a PicturePreviewAdapter, the last cached value is returned, and it
     * may be null.
     */
    public OnPreviewEventListener getPreviewEventListener() {
        if (getBindingAdapter() instanceof PicturePreviewAdapter) {
            mPreviewEventListener = ((PicturePreviewAdapter) getBindingAdapter()).getPreviewEventListener();
        }
        return mPreviewEventListener;
    }

    protected void setOnClickEventListener(final LocalMedia media) {
        MyPhotoView imageView = getCoverImageView();
        View clFrame=getViewOrNull(R.id.cl_frame);
        View btBecomeMember = getViewOrNull(R.id.bt_become_member);
        if (btBecomeMember != null) {
            // throttleFirst passes only the first click in each 1000 ms window, so a quick double
            // tap reports the button once.
            RxView.clicks(btBecomeMember).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if (getPreviewEventListener() != null) {
                        mPreviewEventListener.onClickBecomeMember(media);
                    }
                }
            });
        }

        if (clFrame != null) {
            RxView.longClicks(clFrame).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    boolean isBurnAfterReading;
                    // For a PreviewMedia, the long press counts when the flavor check fails and
                    // the extra info is not yet marked burned; otherwise its isReset flag decides.
                    // Any other media never counts.
                    if (media instanceof PreviewMedia){
                        PreviewMedia mediaPreviewMedia = (PreviewMedia)media;
                        if(!FlavorUtil.isXiaomiOpen(FlavorUtil.getBuildFlavor()) && !mediaPreviewMedia.getExtraInfo().isBurn()){
                            isBurnAfterReading = true;
                        }else {
                            isBurnAfterReading = mediaPreviewMedia.getExtraInfo().isReset();
                        }
                    }else {
                        isBurnAfterReading = false;
                    }
                    if (isBurnAfterReading) {
                        if (getPreviewEventListener() != null) {
                            if (getPreviewEventListener() != null) {
                                mPreviewEventListener.onLongPressBurnAfterReading(media);
                            }
                        }
                    }
                }
            });
        }

        if (imageView != null) {
            // A single tap on the photo asks the listener to handle a back press.
            imageView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (getPreviewEventListener() != null) {
                        mPreviewEventListener.onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * Emits count, count-1, and so on down to 0, one second apart and starting at once, then
     * completes. take(count + 1) limits the ticks, and map turns each tick index into seconds
     * left. For count 3 the label shows 3, 2, 1, 0 over about three seconds.
     */
    public void countDown(MyDataBindingHolder<T, VB> dataBindingHolder, LocalMedia media, int count) {
        Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return count - aLong;
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            // Runs on subscribe, before the first tick. It marks a PreviewMedia as burned, so the
            // long-press check then falls back to isReset. It also hides the frame, shows the
            // label tagged with the media id and a true flag, and refreshes the item. The media is
            // marked even when the holder is null.
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (media instanceof PreviewMedia) {
                    PreviewMedia mediaPreviewMedia = (PreviewMedia) media;
                    mediaPreviewMedia.getExtraInfo().setBurn(true);
                }
                if(null == dataBindingHolder){
                    return;
                }
                View textView = dataBindingHolder.getViewOrNull(R.id.tv_countdown);
                View clFrame = dataBindingHolder.getViewOrNull(R.id.cl_frame);
                if (clFrame != null) {
                    clFrame.setVisibility(View.GONE);
                }
                if (textView instanceof TextView) {
                    textView.setTag(R.id.mn_ib_status_bar_view, media.getId());
                    textView.setTag(R.id.action_bar_container, true);
                    textView.setVisibility(View.VISIBLE);
                    notifyItemChanged(media);
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {
                // Each tick looks up the label again through the holder instead of keeping a view
                // reference.
                if(null == dataBindingHolder){
                    return;
                }
                View textView = dataBindingHolder.getViewOrNull(R.id.tv_countdown);
                if (textView instanceof TextView) {
                    ((TextView) textView).setText(aLong + "");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // On completion the tag flag is set back to false, the label is hidden and the
                // item is refreshed again.
                if(null == dataBindingHolder){
                    return;
                }
                View textView = dataBindingHolder.getViewOrNull(R.id.tv_countdown);
                if (textView instanceof TextView) {
                    TextView tv_countdown = (TextView) textView;
                    tv_countdown.setTag(R.id.action_bar_container, false);
                    tv_countdown.setVisibility(View.GONE);
                    notifyItemChanged(media);
                }
            }
        });
    }

    public boolean isCountDowning(LocalMedia media){
        return false;
    }

    protected void setOnLongClickEventListener(final LocalMedia media) {
        MyPhotoView imageView = getCoverImageView();
        if (imageView != null) {
            // The download request carries null instead of the media. Returning false reports the
            // long click as not consumed.
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (getPreviewEventListener() != null) {
                        mPreviewEventListener.onLongPressDownload(null);
                    }
                    return false;
                }
            });
        }
    }

    protected void loadImage(final LocalMedia media, int maxWidth, int maxHeight) {
        // The transition name is keyed by the available path, which is the same string later
        // passed to the loader as the image source.
        TransitionHelper.setTransitionName(getSharedElement(), media.getAvailablePath());
        String placeholder = null;
        showMask = isShowMask(media);
        // The placeholder defaults to the video thumbnail path. A PreviewMedia replaces it with
        // its thumbnail URL, even when that URL is null.
        placeholder = media.getVideoThumbnailPath();
        String video = media.getAvailablePath();
        if (media instanceof PreviewMedia) {
            PreviewMedia dslPreviewMedia = (PreviewMedia) media;
            placeholder = dslPreviewMedia.getThumbnailUrl();
        }
        // Success and failure both go to loadBitmapCallback, with failure passing its error
        // drawable, so the enter transition is reported either way. The start callback does
        // nothing.
        ImageLoadManager.loadImage(getCoverImageView(), placeholder, video, showMask, maxWidth, maxHeight,null, new OnImageLoadListener<Drawable>() {
            @Override
            public void onLoadStart(boolean isHeIc, boolean isHeBg, boolean isIcT, Drawable placeholder) {
            }

            @Override
            public void onResourceReady(boolean isHeIc, boolean isHeBg, boolean isIcT, Drawable resource) {
                loadBitmapCallback(media, resource, isHeIc, isHeBg, isIcT);
            }

            @Override
            public void onLoadFailed(boolean isHeIc, boolean isHeBg, boolean isIcT, Drawable errorDrawable) {
                loadBitmapCallback(media, errorDrawable, isHeIc, isHeBg, isIcT);
            }
        });
    }


    /**
     * The base holder never masks; this result reaches the loader through showMask.
     */
    public boolean isShowMask(LocalMedia media){
        return false;
    }

    protected void loadBitmapCallback(LocalMedia media, Object resource, boolean isHe,boolean isHeBg,boolean isIc) {
        String availablePath = media.getAvailablePath();
        MyPhotoView imageView = getCoverImageView();
        View sharedElement = getSharedElement();
        if (resource == null) {
            // The error image is passed as an Integer resource id, so setImageView takes its
            // resource branch.
            setImageView(R.drawable.picture_image_my_error,isHe,isHeBg);
            if (getBindingAdapter() instanceof PicturePreviewAdapter) {
                PicturePreviewAdapter previewAdapter = (PicturePreviewAdapter) getBindingAdapter();
                // The adapter's enterTransition flag is cleared after the first callback from any
                // holder. Only the first image to finish loading, or to fail, triggers the enter
                // transition.
                if (previewAdapter.enterTransition && previewAdapter.getOnEnterTransitionListener() != null) {
                    previewAdapter.getOnEnterTransitionListener().onEnterTransition(imageView,isHe,isHeBg,isIc);
                }
                previewAdapter.enterTransition = false;
            }
        } else {
            int intrinsicWidth;
            int intrinsicHeight;
            // A Bitmap gives its pixel size and a Drawable gives its intrinsic size, which some
            // drawables report as -1. Any other type counts as 0 by 0.
            if (resource instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) resource;
                intrinsicWidth = bitmap.getWidth();
                intrinsicHeight = bitmap.getHeight();
            } else if (resource instanceof Drawable) {
                Drawable resourceDr = (Drawable) resource;
                intrinsicWidth = resourceDr.getIntrinsicWidth();
                intrinsicHeight = resourceDr.getIntrinsicHeight();
            } else {
                intrinsicWidth = 0;
                intrinsicHeight = 0;
            }
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
            int imageWidth;
            int imageHeight;
            // A long image fills the screen using CENTER_CROP. Otherwise the loaded size is used
            // only when both sides are positive, with getSize as the fallback. For example, a
            // drawable that reports -1 by -1 for a 1200 by 800 photo is reported as 1200 by 800.
            if (MediaUtils.isLongImage(intrinsicWidth, intrinsicHeight)) {
                scaleType = ImageView.ScaleType.CENTER_CROP;
                imageWidth = screenWidth;
                imageHeight = screenHeight;
            } else {
                int[] size = getSize(media);
                boolean resource2Size = (intrinsicWidth > 0 && intrinsicHeight > 0);
                imageWidth = resource2Size ? intrinsicWidth : size[0];
                imageHeight = resource2Size ? intrinsicHeight : size[1];
            }
            if (getPreviewEventListener() != null) {
                ImageView.ScaleType finalScaleType = scaleType;
                // The listener decides on cropping. When it answers true, the view switches to
                // CENTER_CROP; otherwise the scale type chosen above is kept.
                mPreviewEventListener.onLoadComplete(sharedElement, imageWidth, imageHeight, new OnCallbackListener<Boolean>() {
                    @Override
                    public void onCall(Boolean isCrop) {
                        if (imageView != null) {
                            imageView.setScaleType(isCrop ? ImageView.ScaleType.CENTER_CROP : finalScaleType);
                        }
                    }
                });
            }
            // The image is set after the size is reported, and the transition fires only once the
            // image is in the view.
            setImageView(resource,isHe,isHeBg);
            if (getBindingAdapter() instanceof PicturePreviewAdapter) {
                PicturePreviewAdapter previewAdapter = (PicturePreviewAdapter) getBindingAdapter();
                if (previewAdapter.enterTransition && previewAdapter.getOnEnterTransitionListener() != null) {
                    previewAdapter.getOnEnterTransitionListener().onEnterTransition(imageView, isHe,isHeBg,isIc);
                }
                previewAdapter.enterTransition = false;
            }
        }
    }

    public void setImageView(Object resource,boolean isHe,boolean isHeBg){
        MyPhotoView imageView = getCoverImageView();
        if(imageView !=null){
            // The setter is chosen by runtime type. A null or any unmatched type shows the error
            // drawable.
            if(resource instanceof Bitmap){
                imageView.setImageBitmap((Bitmap)resource);
            }else if(resource instanceof Drawable){
                imageView.setImageDrawable((Drawable)resource);
            }else if(resource instanceof Integer){
                imageView.setImageResource((int)resource);
            }else {
                imageView.setImageResource(R.drawable.picture_image_my_error);
            }
        }
    }

    protected int[] getSize(LocalMedia media) {
        // Crop dimensions are used only when the media is cut and both crop sides are positive. A
        // cut image with a zero crop width falls back to its original width and height.
        if (media.isCut() && media.getCropImageWidth() > 0 && media.getCropImageHeight() > 0) {
            return new int[]{media.getCropImageWidth(), media.getCropImageHeight()};
        }
        return new int[]{media.getWidth(), media.getHeight()};
    }


    protected void setCoverScaleType(LocalMedia media) {
        MyPhotoView imageView = getCoverImageView();
        if (imageView == null) {
            return;
        }
        // This decision uses metadata only, before any pixels have loaded.
        if (MediaUtils.isLongImage(media.getWidth(), media.getHeight())) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }


    protected void setScaleDisplaySize(LocalMedia media) {
        MyPhotoView imageView = getCoverImageView();
        if (imageView == null) {
            return;
        }
        // This applies only when the zoom effect is off and the screen is portrait. Width is set
        // to the screen width; height is screenAppInHeight when the fitted height exceeds
        // screenHeight, else screenHeight. For example, a 1080 by 2200 screen with 1000 by 4000
        // media gives a ratio of 0.25 and 4320 px, so the real height is used. A zero media height
        // makes the ratio infinite, giving 0 px and therefore screenHeight.
        if (!selectorConfig.isPreviewZoomEffect) {
            if (screenWidth < screenHeight) {
                float ratio = (float) media.getWidth() / (float) media.getHeight();
                int resHeight = (int) (screenWidth / ratio);
                ViewGroup.LayoutParams ps = imageView.getLayoutParams();
                ps.width = screenWidth;
                ps.height = resHeight > screenHeight ? screenAppInHeight : screenHeight;
            }
        }
    }

    public void notifyItemChanged(LocalMedia localMedia) {
        if (null == localMedia) {
            return;
        }
        // Searches the adapter linearly, casting each item to LocalMedia, for the first item with
        // the same id, then replaces it with the given object through adapter.set. When there is
        // no match or no adapter, nothing happens.
        MyBaseQuickAdapter adapter = (MyBaseQuickAdapter) getBindingAdapter();
        if (adapter != null) {
            int position = -1;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                LocalMedia localMediaItem = (LocalMedia)adapter.getItem(i);
                if (localMedia.getId() == localMediaItem.getId()) {
                    position = i;
                    break;
                }
            }
            if (position >= 0) {
                adapter.set(position,localMedia);
            }
        }
    }
}
