/*
 * Shows up to three photos of a DynamicBean and opens a preview screen when one is tapped.
 * setDynamic picks one of three layouts by the number of photos shown. It keeps each inflated
 * layout in a field and stores the count in the R.id.view_tag tag, so a later call with the same
 * count reuses the current child. One photo goes through OneSheetViewTarget, which sizes image_one
 * from the picture's dimensions and the width of this view. Two or three photos load straight into
 * fixed ImageViews, each rounded on its outer corners. Each shown slot then gets a throttled click
 * handler that builds the preview list, routes to the preview and posts the bean.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.entity.PicturePreview;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UrlUtil;
import com.belnetec.week8.utils.UserUtil;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

public class DynamicImageView extends ConstraintLayout {
    private Context mContext;


    /**
     * Inflated layouts are kept for the life of the view, so switching the count back re-adds an
     * existing layout instead of inflating again.
     */
    private View oneSheetView;

    private View twoSheetView;

    private View threeSheetView;


    /**
     * Caps how many photos are displayed, because the layouts provide at most three slots.
     */
    private int maxPic = 3;


    public DynamicImageView(@NonNull Context context) {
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

    /**
     * Fills the view from dynamicBean. A null context falls back to the one given at construction,
     * which is used for Glide requests. A null bean or an empty photo list removes all children
     * and returns.
     */
    public void setDynamic(Context context, DynamicBean dynamicBean) {
        if (context == null) {
            context = mContext;
        }
        if (dynamicBean == null || dynamicBean.getPhotoList() == null || dynamicBean.getPhotoList().size() == 0) {
            removeAllViews();
            return;
        }
        final List<DynamicBean.PhotoListDTO> photoList = dynamicBean.getPhotoList();
        //展示的张数
        final int imageCount = Math.min(maxPic, photoList.size());
        //根据不同的图片数量切换布局
        Object tag = getTag(R.id.view_tag);
        // The tag is a boxed Integer, so equals compares it with the boxed count. On the first
        // call the tag is null and a layout is always added.
        if (tag == null || !tag.equals(imageCount)) {
            removeAllViews();
            setTag(R.id.view_tag, imageCount);
            switch (imageCount) {
                case 1:
                    if (oneSheetView == null) {
                        // Inflated with attachToRoot false and added by hand below. removeAllViews
                        // detaches the layout, so the cached instance can be added again.
                        oneSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_one_sheet, this, false);
                    }
                    addView(oneSheetView);
                    break;
                case 2:
                    if (twoSheetView == null) {
                        twoSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_two_sheet, this, false);
                    }
                    addView(twoSheetView);
                    break;
                case 3:
                    if (threeSheetView == null) {
                        threeSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_three_sheet, this, false);
                    }
                    addView(threeSheetView);
                    break;
                default:
                    return;
            }
        }
        // After the block above, the layout for the current count is the only child at index 0.
        ViewGroup childView = (ViewGroup) getChildAt(0);
        //根据不同数量展示不同的图片
        boolean vague = UserUtil.isVague(dynamicBean.getUserInfo(), 1);
        Object currentTag = getTag(R.id.view_tag);
        // The tag now always equals imageCount, so this switch reads it back safely.
        switch (currentTag instanceof Integer ? (Integer) currentTag : 0) {
            case 1:
                // The shared list is cleared on every call, so it holds exactly CenterCrop and
                // all-corner rounding. It then becomes the array shared with the target.
                transformations.clear();
                int cornerDpi = DensityUtil.dip2px(getContext(), 10);
                transformations.add(new CenterCrop());
                transformations.add(new RoundedCornersTransformation(cornerDpi, 0));
                mTransformations = transformations.toArray(new Transformation[transformations.size()]);
                // Created once and then updated in place with the new url and transforms, so later
                // calls reuse the same target object.
                if (oneSheetViewTarget == null) {
                    oneSheetViewTarget = new OneSheetViewTarget(context,photoList.get(0).getSmallImgUrl(),mTransformations);
                } else {
                    oneSheetViewTarget.setUrl(photoList.get(0).getSmallImgUrl());
                    oneSheetViewTarget.setTransformations(mTransformations);
                }
                // When UrlUtil returns the dimensions, no download is needed for measuring.
                // Otherwise Glide loads into the target, which only reads the drawable's size and
                // then loads image_one again itself.
                Pair<Integer, Integer> pair = UrlUtil.getWidthAndHeight(photoList.get(0).getSmallImgUrl());
                if (pair == null) {
                    GlideApi.with(context)
                            .load(photoList.get(0).getSmallImgUrl())
                            .transform(mTransformations)
                            .placeholder(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_f2)))
                            .into(oneSheetViewTarget);
                } else {
                    // Clearing cancels an earlier load through the target, so its onResourceReady
                    // cannot later resize image_one a second time.
                    Glide.with(context).clear(oneSheetViewTarget);
                    oneSheetViewTarget.loadOneImage(pair.first, pair.second,oneSheetViewTarget.minWidth,oneSheetViewTarget.minHeight);
                }
                break;
            case 2:
                // The left photo is rounded on its left corners and the right photo on its right
                // corners, both with a 10dp radius.
                ImageView imageOne = findViewById(R.id.image_one);
                ImageView imageTwo = findViewById(R.id.image_two);
                int cornerDpi2 = DensityUtil.dip2px(getContext(), 10);
                List<Transformation<Bitmap>> transformations2 = new ArrayList<>();
                transformations2.add(new CenterCrop());
                transformations2.add(new RoundedCornersTransformation(cornerDpi2, 0, RoundedCornersTransformation.CornerType.LEFT));
                GlideApi.with(context)
                        .load(photoList.get(0).getSmallImgUrl())
                        .skipMemoryCache(false)
                        .transform(transformations2.toArray(new Transformation[transformations2.size()]))
                        .placeholder(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_f2)))
                        .into(imageOne);
                List<Transformation<Bitmap>> transformations3 = new ArrayList<>();
                transformations3.add(new CenterCrop());
                transformations3.add(new RoundedCornersTransformation(cornerDpi2, 0, RoundedCornersTransformation.CornerType.RIGHT));
                GlideApi.with(context)
                        .load(photoList.get(1).getSmallImgUrl())
                        .skipMemoryCache(false)
                        .transform(transformations3.toArray(new Transformation[transformations3.size()]))
                        .placeholder(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_f2)))
                        .into(imageTwo);
                break;
            case 3:
                // The first photo is rounded on the left, the second on the top-right corner and
                // the third on the bottom-right corner.
                ImageView imageThree1 = findViewById(R.id.image_one);
                ImageView imageThree2 = findViewById(R.id.image_two);
                ImageView imageThree3 = findViewById(R.id.image_three);
                int cornerDpi3 = DensityUtil.dip2px(getContext(), 10);
                List<Transformation<Bitmap>> transformations4 = new ArrayList<>();
                transformations4.add(new CenterCrop());
                transformations4.add(new RoundedCornersTransformation(cornerDpi3, 0, RoundedCornersTransformation.CornerType.LEFT));
                GlideApi.with(context)
                        .load(photoList.get(0).getSmallImgUrl())
                        .skipMemoryCache(false)
                        .placeholder(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_f2)))
                        .transform(transformations4.toArray(new Transformation[transformations4.size()]))
                        .into(imageThree1);
                List<Transformation<Bitmap>> transformations5 = new ArrayList<>();
                transformations5.add(new CenterCrop());
                transformations5.add(new RoundedCornersTransformation(cornerDpi3, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));
                GlideApi.with(context)
                        .load(photoList.get(1).getSmallImgUrl())
                        .skipMemoryCache(false)
                        .placeholder(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_f2)))
                        .transform(transformations5.toArray(new Transformation[transformations5.size()]))
                        .into(imageThree2);
                List<Transformation<Bitmap>> transformations6 = new ArrayList<>();
                transformations6.add(new CenterCrop());
                transformations6.add(new RoundedCornersTransformation(cornerDpi3, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT));
                GlideApi.with(context)
                        .load(photoList.get(2).getSmallImgUrl())
                        .skipMemoryCache(false)
                        .placeholder(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_f2)))
                        .transform(transformations6.toArray(new Transformation[transformations6.size()]))
                        .into(imageThree3);
                // The more-badge is shown only above three photos. The text is still set, so with
                // 7 photos it reads "4张", and with exactly 3 it holds "0张" while hidden.
                findViewById(R.id.rl_more).setVisibility(photoList.size() > 3 ? VISIBLE : GONE);
                TextView textNum = findViewById(R.id.tv_more_num);
                textNum.setText(String.format("%d张", photoList.size() - 3));
                break;
        }
        // Wires a click on each of the first imageCount children of the layout. It stops at the
        // first missing child.
        for (int i = 0; i < imageCount; i++) {
            // Copy of the loop index, captured by the click handler as the tapped position.
            final int selectPosition = i;
            View imageView = childView.getChildAt(i);
            if (imageView == null) {
                return;
            }
            // throttleFirst passes only the first tap in each one-second window, so quick repeated
            // taps open a single preview.
            RxView.clicks(imageView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            // The preview list covers every photo, not just the three shown, and
                            // uses the full image url rather than the small one.
                            ArrayList<PreviewMedia> previewMediaList = new ArrayList<>();
                            for (int i = 0; i < photoList.size(); i++) {
                                DynamicBean.PhotoListDTO dto = photoList.get(i);
                                PreviewMedia previewMedia = new PreviewMedia();
                                previewMedia.setChecked(false);
                                previewMedia.setMimeType(String.valueOf(1));
                                previewMedia.setItemType(1);
                                previewMedia.setPath(dto.getImgUrl());
                                previewMediaList.add(previewMedia);
                            }
                            // Shared-element pairs exist only for the shown slots. In the single
                            // layout, the view is the layout's child 1. Otherwise it is child 1
                            // inside each slot group.
                            Pair<View, String>[] elements = new Pair[imageCount];
                            for (int j = 0; j < imageCount; j++) {
                                View transitionView = null;
                                if (j == 0 && imageCount == 1) {
                                    transitionView = childView.getChildAt(1);
                                } else {
                                    transitionView = ((ViewGroup) childView.getChildAt(j)).getChildAt(1);
                                }
                                // An existing transition name is kept. Only an empty one is
                                // replaced with the photo's full url before the pair is built.
                                if (TextUtils.isEmpty(transitionView.getTransitionName())) {
                                    ViewCompat.setTransitionName(transitionView, photoList.get(j).getImgUrl());
                                }
                                elements[j] = Pair.create(transitionView, transitionView.getTransitionName());
                            }
                            PicturePreview picturePreview = new PicturePreview(mContext, previewMediaList, selectPosition, elements);
                            // The tapped index travels in picturePreview. vague was computed once
                            // before the handlers were attached.
                            ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", dynamicBean.getUserInfo(), vague, picturePreview, false);
                            // After routing, the bean is posted on the "DYNAMIC_PREVIEW" channel
                            // for any observers.
                            LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);
                        }
                    });
        }
    }

    private OneSheetViewTarget oneSheetViewTarget;
    private Transformation[] mTransformations;

    /**
     * Glide target for the single-photo case. The drawable it receives is used only for its
     * intrinsic width and height. Minimums are 150dp in pixels, for example 450px at density 3.
     */
    public class OneSheetViewTarget extends CustomTarget<Drawable> {

        private Context context;
        private String url;
        private Transformation[] transformations;
        private int minWidth;
        private int minHeight;

        public OneSheetViewTarget(Context context, String url, Transformation[] transformations) {
            this.context = context;
            this.url = url;
            this.transformations = transformations;
            this.minWidth = DensityUtil.dip2px(getContext(),150);
            this.minHeight = DensityUtil.dip2px(getContext(),150);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTransformations(Transformation[] transformations) {
            this.transformations = transformations;
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            super.onLoadStarted(placeholder);
            // While the measuring load runs, the placeholder drawable is shown center-cropped in
            // image_one.
            ImageView image = DynamicImageView.this.findViewById(R.id.image_one);
            if(image!=null){
                GlideApi.with(getContext())
                        .load(placeholder)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(new CenterCrop())
                        .into(image);
            }
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            int originalWidth = resource.getIntrinsicWidth();
            int originalHeight = resource.getIntrinsicHeight();
            // Sizes from the loaded drawable's intrinsic dimensions, then reloads the url at the
            // computed size.
            loadOneImage(originalWidth,originalHeight,minWidth,minHeight);
        }

        /**
         * parentWidth stays 0 until it is first measured. In that case a one-shot global layout
         * listener reads this view's width, sizes the image, then removes itself. The value is
         * cached for later calls.
         */
        private void loadOneImage(int originalWidth, int originalHeight, int minWidth, int minHeight){
            if(parentWidth == 0){
                // Wait for layout so the parent width is known
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        parentWidth = getWidth();
                        loadOneImage(originalWidth,originalHeight,minWidth,minHeight,parentWidth);
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }else{
                loadOneImage(originalWidth,originalHeight,minWidth,minHeight,parentWidth);
            }
        }

        /**
         * Computes the display box. Example at density 3 (min 450) with parentWidth 1000: 300x200
         * is below the minimum width, so it becomes 450x300. 2000x1000 is wider than the parent,
         * so it becomes 1000x500. A portrait 1200x2000 (ratio 0.6) is at least the parent's width,
         * so it becomes 500x833.
         */
        private void loadOneImage(int originalWidth, int originalHeight, int minWidth, int minHeight,int parentWidth){
            int ssWidth = 0;
            int ssHeight = 0;
            float ratio = originalWidth*1f/originalHeight;

            // Width is checked first, so only one minimum is applied, and the other side is scaled
            // by the ratio.
            if(originalWidth<minWidth){
                //宽度小于最小宽度
                ssWidth = minWidth;
                ssHeight = (int) (ssWidth/ratio);
            }else if(originalHeight<minHeight){
                //高度小于最小高度
                ssHeight = minHeight;
                ssWidth = (int) (ssHeight*ratio);
            }else{
                ssWidth = originalWidth;
                ssHeight = originalHeight;
            }
            // Width at least height counts as landscape, including square images.
            if(ssWidth>=ssHeight){
                //横图
                if(ssWidth<parentWidth){
                    if(ssWidth<minWidth){
                        ssWidth = minWidth;
                        ssHeight= (int) (ssWidth/ratio);
                    }
                }
                else{
                    //宽度大于父布局
                    ssWidth = parentWidth;
                    ssHeight= (int) (ssWidth/ratio);
                }
            }else{
                //竖图
                if(ssWidth<parentWidth){
                    // A portrait narrower than the parent keeps its width, but its height is
                    // capped at half the screen height. The aspect ratio is not preserved then;
                    // CenterCrop crops the image.
                    if(ssHeight>ScreenUtils.getScreenHeight(mContext)/2){
                        ssHeight = ScreenUtils.getScreenHeight(mContext)/2;
                    }
                }else{
                    // Near-square portraits fill the parent width. Narrower ones take 2/5 of it
                    // below ratio 0.5, or half of it otherwise.
                    if(ratio>0.8F){
                        ssWidth = parentWidth;
                        ssHeight= (int) (ssWidth/ratio);
                    }
                    else{
                        //判断细图
                        if(ratio<0.5){
                            ssWidth = parentWidth*2/5;
                            ssHeight= (int) (ssWidth/ratio);
                        }else{
                            ssWidth = parentWidth/2;
                            ssHeight= (int) (ssWidth/ratio);
                        }
                    }
                }

            }
            // Prevents a zero size from reaching the layout params and the override.
            if(ssWidth ==0||ssHeight==0){
                ssWidth = 1;
                ssHeight = 1;
            }
            LogUtil.e("parentWidth="+parentWidth+",originalWidth="+originalWidth+",originalHeight="+originalHeight);
            LogUtil.e("sswidth="+ssWidth+",height="+ssHeight);
            ImageView image = DynamicImageView.this.findViewById(R.id.image_one);
            if(image!=null){
                ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                layoutParams.width = ssWidth;
                layoutParams.height = ssHeight;
                image.setLayoutParams(layoutParams);
                View ivSort = DynamicImageView.this.findViewById(R.id.iv_sort);
                // iv_sort receives the same LayoutParams instance, so it always matches
                // image_one's size.
                ivSort.setLayoutParams(layoutParams);
                // The override makes Glide decode the bitmap at the computed box size, with the
                // current transforms.
                GlideApi.with(getContext())
                        .load(url)
                        .transform(transformations)
                        .override(ssWidth,ssHeight)
                        .into(image);
            }
        }

        /**
         * Nothing to release, because the target never keeps the drawable it receives.
         */
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }

    /**
     * Width of this view in pixels, 0 until the first layout measurement.
     */
    private int parentWidth = 0;

    /**
     * Reused across setDynamic calls for the single-photo transforms.
     */
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    private Adapter<?> mAdapter;

    public void setAdapter(Adapter<?> adapter) {
        this.mAdapter = adapter;
    }

    /**
     * Base class holding a caller's data list. Subclasses implement convert, which gets a view,
     * its position and lists of bitmap transformations, and onclick.
     */
    public static abstract class Adapter<T> {

        private List<T> data;

        public Adapter(List<T> data) {
            this.data = data;
        }

        public List<T> getData() {
            return this.data;
        }

        public abstract void convert(View view, int position, List<List<Transformation<Bitmap>>> transformations);

        public abstract void onclick(View view, int position);
    }

}
