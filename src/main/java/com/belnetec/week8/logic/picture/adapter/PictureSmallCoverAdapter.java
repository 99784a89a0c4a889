/*
 * Binds UserResource items to small rounded cover cards, and sets up the host list when the
 * adapter is attached. If the RecyclerView sits inside a ViewPager2, the pager becomes a centered
 * carousel. In it, neighbouring pages show at both sides and shrink as they move away from the
 * middle. Otherwise the plain horizontal list gets the same centering padding and 12dp item
 * spacing. Each bind strokes the selected position, rounds the corners, loads the preview at a
 * fixed square size and shows the play overlay only for resource type 2.
 */
package com.belnetec.week8.logic.picture.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.decoration.CommonItemDecoration;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemPictureSmallCoverBinding;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.youth.banner.util.BannerUtils;

public class PictureSmallCoverAdapter extends MyBaseQuickAdapter<UserResource, MyDataBindingHolder<UserResource, ItemPictureSmallCoverBinding>> {

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView,false);
        if (recyclerView.getParent() instanceof ViewPager2) {
            // The side padding leaves a content area exactly 48dp wide in the middle of the
            // screen. For example, a 1080px screen at density 3 gives (1080 − 144) / 2 = 468px on
            // each side.
            int shortWidth = (ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 48)) / 2;
            recyclerView.setPadding(shortWidth,0,shortWidth,0);
            // With clipping to padding off, the pages next to the centered one are drawn inside
            // the padding, so they stay visible at the edges instead of being cut off.
            recyclerView.setClipToPadding(false);
            ViewPager2 viewPager2 = (ViewPager2) recyclerView.getParent();
            viewPager2.setClipChildren(false);// 设置为 false 可以通过父容器的padding定位内容
            // Keeping five pages laid out on each side of the current one means the neighbours
            // already exist when they scroll into the padding.
            viewPager2.setOffscreenPageLimit(5);
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            // The composite runs its transformers in the order they were added, so the 12dp gap is
            // applied before the scaling below.
            compositePageTransformer.addTransformer(new MarginPageTransformer(BannerUtils.dp2px(12)));
            compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {

                private static final float MAX_SCALE = 1.0f;//描述的是当前View的大小为原始的100%
                private static final float MIN_SCALE = 0.815789f;//两侧View的最小缩放比例

                public final float DEFAULT_CENTER = 0.5f;

                @Override
                public void transformPage(@NonNull View view, float position) {
                    // 封面图片，与外层View分别缩放
                    View itemIImageView = view.findViewById(R.id.image_cover);
                    float translationValue = view.getWidth();
                    view.setPivotY((float) view.getHeight() / 2);
                    // With the pivot at the left edge and the vertical middle, scaling keeps each
                    // card's left edge in place and pulls its right edge in.
                    view.setPivotX(0);
                    // Pages more than one width away stay at the smallest card size with the image
                    // at full scale. These are the same values the middle branch reaches at −1 and
                    // 1, so there is no jump.
                    if (position < -1f) { // 完全在左侧屏幕外
                        view.setScaleX(MIN_SCALE);
                        view.setScaleY(MIN_SCALE);
                        itemIImageView.setScaleX(MAX_SCALE);
                        itemIImageView.setScaleY(MAX_SCALE);
                    } else if (position <= 1f) { // [-1,1] 越靠近中间View越大，图片越小
                        // The card and its image scale in opposite directions. At position 0 the
                        // card is 1.0 and the image 0.9. At ±0.5 the card is 0.8158 + 0.5 × 0.1842
                        // ≈ 0.908 and the image 0.95. At ±1 the card is 0.8158 and the image 1.0.
                        float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                        //计算图片缩放系数
                        float scaleFactorPicture = MAX_SCALE - (1 - Math.abs(position)) * (MAX_SCALE - 0.9f);
                        if (position < 0) {
                            view.setScaleX(scaleFactor);
                            view.setScaleY(scaleFactor);
                        } else {
                            view.setScaleX(scaleFactor);
                            view.setScaleY(scaleFactor);
                        }
                        itemIImageView.setScaleX(scaleFactorPicture);
                        itemIImageView.setScaleY(scaleFactorPicture);
                    } else {
                        // 完全在右侧屏幕外
                        view.setScaleX(MIN_SCALE);
                        view.setScaleY(MIN_SCALE);
                        itemIImageView.setScaleX(MAX_SCALE);
                        itemIImageView.setScaleY(MAX_SCALE);
                    }
                }
            });
            viewPager2.setPageTransformer(compositePageTransformer);
        } else {
            Context context = getContext();
            recyclerView.setClipToPadding(false);
            int shortWidth = (ScreenUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48)) / 2;
            recyclerView.setPadding(shortWidth,0,shortWidth,0);
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(context, RecyclerView.HORIZONTAL)
                    .setParam(ResourceWrap.getColor(context, R.color.ps_color_transparent), DensityUtil.dip2px(context, 12f)).setNoShowDivider(0, 1);
            // Items in the plain list get 12dp spacing with every edge argument zero, while the
            // padding above still centers one 48dp item.
            recyclerView.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(context, 12f)).edge(0,0,0,0));
        }
    }

    @Override
    protected MyDataBindingHolder<UserResource, ItemPictureSmallCoverBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_picture_small_cover, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<UserResource, ItemPictureSmallCoverBinding> holder, int position, UserResource item) {
        ItemPictureSmallCoverBinding dataBinding = holder.getDataBinding();
        // Only a selected position gets a 1px padding and a 2px stroke. The padding is half the
        // stroke width, which keeps the picture inside the stroke's inner half. Unselected items
        // get neither.
        int padding = isSelected(position) ? 1 : 0;
        dataBinding.imageCover.setPadding(padding, padding, padding, padding);
        dataBinding.imageCover.setStrokeWidth(padding * 2);
        ShapeAppearanceModel shapeAppearanceModel = dataBinding.imageCover.getShapeAppearanceModel();
        // The corner radius is reapplied on every bind, starting from the shape already on the
        // view, so the builder keeps the view's other shape settings.
        ShapeAppearanceModel shapeAppearanceModelNow = shapeAppearanceModel.toBuilder()
                .setAllCornerSizes(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10))
                .build();
        dataBinding.imageCover.setShapeAppearanceModel(shapeAppearanceModelNow);
        ColorDrawable placeholderDrawable = new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2));
        // A single override size decodes the preview as a square of the dp_48 dimension, and
        // CenterCrop fills that square without distortion. The solid placeholder shows until the
        // load finishes.
        GlideApi.with(dataBinding.imageCover).load(item.getPreviewUrl())
                .apply(new RequestOptions()
                        .transform(new CenterCrop())
                        .override(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_48))
                        .placeholder(placeholderDrawable))
                .into(dataBinding.imageCover);
        // Only resource type 2 shows the play overlay; any other type hides it and frees its
        // space.
        dataBinding.ivPlayVideo.setVisibility(item.getResourceType()==2? View.VISIBLE:View.GONE);
    }
}
