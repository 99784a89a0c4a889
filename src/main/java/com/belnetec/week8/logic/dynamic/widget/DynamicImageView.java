/*
 * Shows the media of a DynamicBean as up to maxPic thumbnails, with the video cover first and then
 * the photos, in one of three inflated layouts for one, two or three items. loadDynamicImages
 * builds the resource list, picks and caches the layout, and wires throttled click handlers that
 * open a preview with shared-element views. It then posts the image loading so it runs once the
 * view has a width. For one item, OneSheetViewTarget sizes the ImageView through
 * convertWidthHeight, using either dimensions from UrlUtil.getWidthAndHeight or the loaded
 * drawable's intrinsic size. getTransitionView maps a large URL back to its shared-element view,
 * relying on the same cached layouts and mMediaResourceList.
 */
package com.belnetec.week8.logic.dynamic.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.week8.R;
import com.belnetec.week8.utils.ActivityRouter;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

import static com.belnetec.imagelibrary.glide.GlideOptionUtils.getDrawableTransitionOptions;
import static com.belnetec.imagelibrary.glide.GlideOptionUtils.transformationListToArray;

@Deprecated
public class DynamicImageView extends ConstraintLayout {
    private Context mContext;
    /**
     * Each sheet layout is inflated at most once and kept here, so a later call with the same item
     * count reuses it instead of inflating again.
     */
    private View oneSheetView;
    private View twoSheetView;
    private View threeSheetView;

    /**
     * Caps how many resources get a slot; only counts 1 to 3 have a layout, so larger caps only
     * matter when fewer resources exist.
     */
    private int maxPic = 3;
    private DynamicRecyclerView.OnDynamicAlbumClickListener mOnDynamicAlbumClickListener;

    public DynamicImageView(Context context) {
        super(context);
        init(context);
    }

    public DynamicImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DynamicImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;

    }


    public void setMaxPic(int maxPic) {
        this.maxPic = maxPic;
    }

    /**
     * Reused across single-image bindings and cleared each time; mTransformations is its array
     * form, handed to Glide and OneSheetViewTarget.
     */
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();
    private Transformation[] mTransformations;

    /**
     * The result depends only on whether the clamped width ends up equal to, larger than, or
     * smaller than the height. For example, 300x600 with minWidth 450 becomes 450x900, which is
     * portrait, so with a 1080 px wide screen it returns 432x576, that is 0.4 of the screen width
     * at 3:4.
     */
    public static Pair<Integer, Integer> convertWidthHeight(Context context, int width, int height, int minWidth, int minHeight, int maxWidth) {
        // The original aspect ratio is kept, so each clamp below rescales the other side to match
        // it.
        float scale = (float) width / height;
        if (width < minWidth) {
            //宽不能小于渠道的最小宽度
            width = minWidth;
            height = (int) (width / scale);
        } else if (height < minHeight) {
            //高不能小于渠道的最小高度
            height = minHeight;
            width = (int) (height * scale);
        }

        // Landscape or square images are limited by maxWidth, which is the parent width passed in
        // by the single-image target.
        if (width >= height) {
            if (width < maxWidth) {
                //同比缩放height
                if (width < minWidth) {
                    //宽高都小于渠道要求尺寸，宽是较大的，将宽转为渠道方法要求尺寸
                    width = minWidth;
                    height = (int) (width / scale);
                }
            } else {
                //同比缩放height
                //宽是较大的，不能宽于右侧最大宽度
                width = maxWidth;
                height = (int) (width / scale);
            }
        } else {
            // Portrait images narrower than the parent keep their size but are capped at half the
            // screen height; wider ones shrink to the full, two-fifths or half width depending on
            // how tall they are.
            if (width < maxWidth) {
                //按原尺寸加载
                if (height > ScreenUtils.getScreenHeight(context) / 2) {
                    height = ScreenUtils.getScreenHeight(context) / 2;
                }
            } else {
                if (scale > 0.8f) {
                    width = maxWidth;
                    height = (int) (width / scale);
                } else {
                    if (scale < 0.5) {
                        width = maxWidth * 2 / 5;
                        height = (int) (width / scale);
                    } else {
                        width = maxWidth / 2;
                        height = (int) (width / scale);
                    }
                }
            }

        }
        // A zero side after clamping falls back to a square, which selects the square case below.
        if (width == 0 || height == 0) {
            width = 100;
            height = 100;
        }
        float targetScale;
        float widthRatio;
        // Only three output shapes exist: square at 0.4 of the screen width, 4:3 landscape at
        // 0.5333 of it, and 3:4 portrait at 0.4 of it.
        if (width == height) {
            widthRatio = 0.4f;
            targetScale = 1.0f;

        } else {
            if (width > height) {
                widthRatio = 0.53333333333f;
                targetScale = (float) 4 / 3;
            } else {
                widthRatio = 0.4f;
                targetScale = (float) 3 / 4;
            }

        }
        int itemWidth = (int) (ScreenUtils.getScreenWidth(context) * widthRatio);
        int itemHeight = (int) (itemWidth / targetScale);

        return Pair.create(itemWidth, itemHeight);
    }

    /**
     * A null bean, or one with no video and no photos, takes the else branch, which clears the
     * list and hides the view.
     */
    public void loadDynamicImages(DynamicBean dynamicBean) {
        List<UserResource> userResourceList = new ArrayList<>();
        if (dynamicBean != null && !TextUtils.isEmpty(dynamicBean.getDynamicVideo())) {
            // The video goes first with type 2, keeping the cover as preview URL and the video as
            // large URL; photos follow with type 1, small and full image URLs.
            userResourceList.add(new UserResource(2, dynamicBean.getVideoImgUrl(), dynamicBean.getDynamicVideo()));
        }
        if (dynamicBean != null && dynamicBean.getPhotoList() != null && dynamicBean.getPhotoList().size() > 0) {
            for (ImageInfo imageInfo : dynamicBean.getPhotoList()) {
                userResourceList.add(new UserResource(1, imageInfo.getSmallImgUrl(), imageInfo.getImgUrl()));
            }
        }

        int size = userResourceList.size();
        // For example, 5 photos with maxPic 3 give 3 slots, while all 5 resources stay in the
        // list.
        final int mImageCount = Math.min(maxPic, size);
        if (mImageCount > 0) {
            // The size of the previous full list is compared with the new slot count; when they
            // match, the attached sheet is left in place and rebound.
            if (mMediaResourceList.size() != mImageCount) {
                removeAllViews();

                if (getVisibility() != VISIBLE) {
                    setVisibility(VISIBLE);
                }
            }
            // The whole list is kept, not only the shown items, so the three-sheet "more" label
            // can count the extra items.
            mMediaResourceList.clear();
            mMediaResourceList.addAll(userResourceList);
            ViewGroup currentSheetView = null;
            switch (mImageCount) {
                case 1:
                    if (oneSheetView == null) {
                        // Inflated without attaching; the sheet is added below only when it has no
                        // parent, which is the case after removeAllViews.
                        oneSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_one_sheet, this, false);
                    }
                    currentSheetView = (ViewGroup) oneSheetView;
                    break;
                case 2:
                    if (twoSheetView == null) {
                        twoSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_two_sheet, this, false);
                    }
                    currentSheetView = (ViewGroup) twoSheetView;
                    break;
                case 3:
                    if (threeSheetView == null) {
                        threeSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_three_sheet, this, false);
                    }
                    currentSheetView = (ViewGroup) threeSheetView;
                    break;
                default:
                    // Any count other than 1 to 3 stops here, after the list was already replaced.
                    return;
            }
            if(currentSheetView == null){
                return;
            }
            if (currentSheetView.getParent() == null) {
                addView(currentSheetView);
            }

            // A missing child ends the whole method, so the posted image binding never runs for
            // this call.
            for (int i = 0; i < mImageCount; i++) {
                View clickView = currentSheetView.getChildAt(i);
                if (clickView == null) {
                    return;
                }
                final ViewGroup childView = currentSheetView;
                final int selectPosition = i;
                // throttleFirst drops further clicks on the same view that arrive within 30 ms of
                // the first.
                RxView.clicks(clickView).throttleFirst(30, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The preview list is built when the click happens, from whatever
                        // mMediaResourceList holds at that moment.
                        ArrayList<PreviewMedia> mMediaList = new ArrayList<>();
                        for (int i = 0; i < mImageCount; i++) {
                            UserResource userResource = mMediaResourceList.get(i);
                            PreviewMedia previewMedia = new PreviewMedia();
                            previewMedia.setChecked(false);
                            previewMedia.setItemType(userResource.getResourceType());
                            previewMedia.setThumbnailUrl(userResource.getPreviewUrl());
                            previewMedia.setPath(userResource.getLargeUrl());
                            mMediaList.add(previewMedia);
                        }

                        View[] sharedElements = new View[mImageCount];
                        for (int i = 0; i < mImageCount; i++) {
                            View itemView = null;
                            // In the one-sheet layout the image is child 1 of the sheet itself; in
                            // the two- and three-sheet layouts each child i is a group whose child
                            // 1 is the image.
                            if (i == 0 && mImageCount == 1) {
                                itemView = childView.getChildAt(1);
                            } else {
                                itemView = ((ViewGroup) childView.getChildAt(i)).getChildAt(1);
                            }
                            UserResource userResource = mMediaResourceList.get(i);
                            String rawPath = userResource.getLargeUrl();
                            // The large URL becomes the transition name, which is also the key
                            // getTransitionView matches on, so the preview can map back to this
                            // view.
                            if (!TextUtils.equals(rawPath, itemView.getTransitionName())) {
                                ViewCompat.setTransitionName(itemView, rawPath);
                            }
                            sharedElements[i] = itemView;
                        }

                        // Passes the clicked index and the bounds 0 and mImageCount - 1 together
                        // with the matching shared-element views.
                        PicturePreview picturePreview = new PicturePreview<PreviewMedia>(mMediaList, new ShareTransitionConfig(selectPosition, 0, mImageCount - 1),
                                sharedElements);

                        ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", dynamicBean.getUserInfo(),
                                VipHelper.getNeedVipType(null, -1), picturePreview, false);

                        // Broadcasts the bean on the "DYNAMIC_PREVIEW" channel to any observers
                        // besides the optional listener.
                        LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);

                        if (mOnDynamicAlbumClickListener != null) {
                            // The listener gets the clicked view, its index and that resource; its
                            // first argument is always null here.
                            mOnDynamicAlbumClickListener.onDynamicAlbumClick(null, clickView, selectPosition, mMediaResourceList.get(selectPosition));
                        }
                    }
                });
            }

            //绑定数据
            post(new Runnable() {
                @Override
                public void run() {
                    // This runnable runs on a later pass of the message queue, so the activity may
                    // be gone by then; in that case nothing is loaded.
                    if(ContextUtil.isActivityDestroy(mContext)){
                        return;
                    }
                    // Cached for OneSheetViewTarget, which uses it as the maximum width; a value
                    // of 0 makes the target post again and wait for layout.
                    parentWidth = getWidth();
                    UserUtil.isVague(dynamicBean.getUserInfo(), 1);

                    if (mImageCount == 1) {
                        //单张图片展示
                        transformations.clear();

                        int radius = DensityUtil.dip2px(getContext(), 10);
                        transformations.add(new CenterCrop());
                        transformations.add(new RoundedCornersTransformation(radius, 0));
                        mTransformations = transformations.toArray(new Transformation[0]);
                        String previewUrl = mMediaResourceList.get(0).getPreviewUrl();
                        ImageView imageView = findViewById(R.id.image_one);
                        // A new target is made on each binding, so it carries the current URL and
                        // transformations.
                        oneSheetViewTarget = new OneSheetViewTarget(imageView, mContext, previewUrl, mTransformations);
                        Pair<Integer, Integer> pair = UrlUtil.getWidthAndHeight(previewUrl);
                        // Without known dimensions the full drawable is loaded into the target,
                        // which sizes the view from the intrinsic size once it is ready; otherwise
                        // the view is sized first and loaded with an override.
                        if (pair == null) {
                            GlideApi.with(imageView)
                                    .asDrawable()
                                    .load(previewUrl)
                                    .placeholder(R.drawable.dynamic_placeholder_f5)
                                    .transition(getDrawableTransitionOptions())
                                    .transform(mTransformations)
                                    .into(oneSheetViewTarget);
                        } else {
                            oneSheetViewTarget.loadOneImage(imageView
                                    , null
                                    , pair.first
                                    , pair.second
                                    , oneSheetViewTarget.minWidth
                                    , oneSheetViewTarget.minHeight);
                        }
                    } else if (mImageCount == 2) {
                        ImageView imageOne = findViewById(R.id.image_one);
                        ImageView imageTwo = findViewById(R.id.image_two);

                        int radius = DensityUtil.dip2px(getContext(), 10);
                        List<Transformation<Bitmap>> transformations = new ArrayList<>();
                        transformations.add(new CenterCrop());
                        // Left corners on the first image and right corners on the second make the
                        // pair look like a single rounded block.
                        transformations.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.LEFT));
                        GlideApi.with(imageOne)
                                .asDrawable()
                                .load(mMediaResourceList.get(0).getPreviewUrl())
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(getDrawableTransitionOptions())
                                .transform(transformationListToArray(transformations))
                                .into(imageOne);

                        transformations = new ArrayList<>();
                        transformations.add(new CenterCrop());
                        transformations.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.RIGHT));
                        GlideApi.with(imageTwo)
                                .asDrawable()
                                .load(mMediaResourceList.get(1).getPreviewUrl())
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(getDrawableTransitionOptions())
                                .transform(transformationListToArray(transformations))
                                .into(imageTwo);

                    } else if (mImageCount == 3) {
                        ImageView imageOne = findViewById(R.id.image_one);
                        ImageView imageTwo = findViewById(R.id.image_two);
                        ImageView imageThree = findViewById(R.id.image_three);

                        int radius = DensityUtil.dip2px(getContext(), 10);
                        List<Transformation<Bitmap>> transformations = new ArrayList<>();
                        transformations.add(new CenterCrop());
                        // The first image rounds its left corners, and the other two round the
                        // top-right and bottom-right corners.
                        transformations.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.LEFT));
                        GlideApi.with(imageOne)
                                .asDrawable()
                                .load(mMediaResourceList.get(0).getPreviewUrl())
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(getDrawableTransitionOptions())
                                .transform(transformationListToArray(transformations))
                                .into(imageOne);

                        transformations = new ArrayList<>();
                        transformations.add(new CenterCrop());
                        transformations.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));
                        GlideApi.with(imageTwo)
                                .asDrawable()
                                .load(mMediaResourceList.get(1).getPreviewUrl())
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(getDrawableTransitionOptions())
                                .transform(transformationListToArray(transformations))
                                .into(imageTwo);

                        transformations = new ArrayList<>();
                        transformations.add(new CenterCrop());
                        transformations.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT));
                        GlideApi.with(imageThree)
                                .asDrawable()
                                .load(mMediaResourceList.get(2).getPreviewUrl())
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(getDrawableTransitionOptions())
                                .transform(transformationListToArray(transformations))
                                .into(imageThree);

                        // The overlay only shows when there are more resources than slots; for
                        // example, 5 resources show "2张".
                        findViewById(R.id.rl_more).setVisibility(mMediaResourceList.size() > 3 ? VISIBLE : GONE);

                        TextView tvNum = findViewById(R.id.tv_more_num);
                        tvNum.setText(String.format("%d张", mMediaResourceList.size() - 3));
                    }

                }
            });

        } else {
            mMediaResourceList.clear();
            removeAllViews();
            if (getVisibility() != GONE) {
                setVisibility(GONE);
            }
        }

    }


    /**
     * Returns the live field itself, so changes made by a caller affect later clicks and
     * getTransitionView.
     */
    public List<UserResource> getmMediaResourceList() {
        return mMediaResourceList;
    }



    /**
     * Only the shown slots are searched; an empty URL, a URL not among them, or an unhandled count
     * gives null.
     */
    public View getTransitionView(String largeUrl) {
        if (TextUtils.isEmpty(largeUrl)) {
            return null;
        }
        final int mImageCount = Math.min(maxPic, mMediaResourceList.size());
        int pos = -1;
        for (int i = 0; i < mImageCount; i++) {
            UserResource userResource = mMediaResourceList.get(i);
            if (TextUtils.equals(userResource.getLargeUrl(), largeUrl)) {
                pos = i;
                break;
            }
        }
        if (pos < 0) {
            return null;
        }
        View itemView = null;
        switch (mImageCount) {
            case 1:
                // The one-sheet image is child 1 of the sheet, so at least two children are
                // required.
                if (oneSheetView != null && oneSheetView instanceof ViewGroup && ((ViewGroup) oneSheetView).getChildCount() > 1) {
                    itemView = ((ViewGroup) oneSheetView).getChildAt(1);
                }
                break;
            case 2:
                if (twoSheetView != null && twoSheetView instanceof ViewGroup && ((ViewGroup) twoSheetView).getChildCount() > 0) {
                    // The child at the matched position is cast to a group and its child 1 is
                    // used, matching the views chosen as shared elements on click.
                    itemView = ((ViewGroup) ((ViewGroup) twoSheetView).getChildAt(pos)).getChildAt(1);
                }
                break;
            case 3:
                if (threeSheetView != null && threeSheetView instanceof ViewGroup && ((ViewGroup) threeSheetView).getChildCount() > 0) {
                    itemView = ((ViewGroup) ((ViewGroup) threeSheetView).getChildAt(pos)).getChildAt(1);
                }
                break;
            default:
                break;
        }
        return itemView;
    }


    /**
     * Replaced on each single-image binding; its minWidth and minHeight are read when sizing from
     * known URL dimensions.
     */
    private OneSheetViewTarget oneSheetViewTarget;

    /**
     * Glide target for the single-image layout; its size rules live in convertWidthHeight, and the
     * outer parentWidth limits the width.
     */
    public class OneSheetViewTarget extends CustomViewTarget<ImageView, Drawable> {

        private int minWidth;
        private int minHeight;

        private String url;

        private Transformation[] transformations;

        private Context context;

        public OneSheetViewTarget(@NonNull ImageView view, Context context, String url, Transformation[] transformations) {
            super(view);
            this.context = context;
            this.url = url;
            this.transformations = transformations;
            // The 150 dp minimums feed convertWidthHeight, so tiny images are scaled up to at
            // least this size.
            minWidth = DensityUtil.dip2px(getContext(), 150);
            minHeight = DensityUtil.dip2px(getContext(), 150);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTransformations(Transformation[] transformations) {
            this.transformations = transformations;
        }

        /**
         * A failed load leaves the placeholder set by onResourceLoading in place.
         */
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {

        }

        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {
            getView().setImageDrawable(placeholder);
        }

        @Override
        protected void onResourceLoading(@Nullable Drawable placeholder) {
            super.onResourceLoading(placeholder);
            getView().setImageDrawable(placeholder);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // The loaded drawable's intrinsic size drives the layout, and the drawable is then set
            // directly without a second request.
            loadOneImage(getView(), resource, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), minWidth, minHeight);
        }

        private void loadOneImage(ImageView imageView, Drawable resource, int width, int height, int minWidth, int minHeight) {
            // Before the first layout pass parentWidth is still 0, so sizing is deferred to a
            // posted runnable that reads the measured width.
            if (parentWidth == 0) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        parentWidth = getWidth();
                        loadOneImage(imageView, resource, width, height, minWidth, minHeight, parentWidth);
                    }
                });
            } else {
                loadOneImage(imageView, resource, width, height, minWidth, minHeight, parentWidth);
            }
        }

        /**
         * Sizes the view before it gets content: with a drawable it is set straight away; without
         * one the URL is loaded at exactly the computed size through override.
         */
        private void loadOneImage(ImageView imageView, Drawable resource, int width, int height, int minWidth, int minHeight, final int parentWidth) {
            Pair<Integer, Integer> pair = convertWidthHeight(mContext, width, height, minWidth, minHeight, parentWidth);
            int itemWidth = pair.first;
            int itemHeight = pair.second;
            if (imageView != null) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Assumes the ImageView already has layout params, which is true once it has been
                // inflated into the sheet.
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                imageView.setLayoutParams(layoutParams);
                if (resource != null) {
                    imageView.setImageDrawable(resource);
                } else {
                    GlideApi.with(imageView)
                            .load(url)
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .transition(getDrawableTransitionOptions())
                            .transform(transformations)
                            .override(itemWidth, itemHeight)
                            .into(imageView);
                }
            } else {
                LogUtil.e("loadOneImage", url);
            }

        }


    }


    /**
     * Width of this view as read in a posted runnable; 0 until the first deferred binding runs.
     */
    private int parentWidth = 0;
    /**
     * All resources of the current bean, video first, including any beyond the shown slots.
     */
    private final List<UserResource> mMediaResourceList = new ArrayList<>();

    public void setOnDynamicAlbumClickListener(DynamicRecyclerView.OnDynamicAlbumClickListener onDynamicAlbumClickListener) {
        this.mOnDynamicAlbumClickListener = onDynamicAlbumClickListener;
    }
}
