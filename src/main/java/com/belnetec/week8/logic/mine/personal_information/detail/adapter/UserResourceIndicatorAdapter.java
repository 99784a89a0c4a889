/*
 * Binds UserResource previews as center-cropped cover images. When its RecyclerView sits directly
 * inside a ViewPager2, it turns that pager into a carousel whose neighbouring pages stay visible.
 * On attachment it sets top and bottom padding with clipping off and keeps extra pages laid out.
 * It also installs a composite transformer that first shifts each page vertically by its position
 * and then scales the page and its cover image. Binding only loads the preview URL through Glide.
 */
package com.belnetec.week8.logic.mine.personal_information.detail.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemUserResourceIndicatorBinding;

public class UserResourceIndicatorAdapter extends MyBaseQuickAdapter<UserResource,
        MyDataBindingHolder<UserResource, ItemUserResourceIndicatorBinding>> {

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are turned off directly on the item animator when it is a
        // SimpleItemAnimator, so a rebound cover redraws in place.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // The pager setup runs only when the list's direct parent is a ViewPager2, which is how
        // ViewPager2 hosts its internal RecyclerView.
        if (recyclerView.getParent() instanceof ViewPager2) {
            // Top and bottom padding become dp_56 and clipToPadding is disabled. Together with
            // clipChildren off on the pager, pages drawn in that padding stay visible around the
            // current one.
            recyclerView.setPadding(recyclerView.getPaddingTop(), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_56), recyclerView.getPaddingEnd(), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_56));
            recyclerView.setClipToPadding(false);
            ViewPager2 viewPager2 = (ViewPager2) recyclerView.getParent();
            viewPager2.setClipChildren(false);
            // Keeps up to five pages on each side of the current one laid out, so neighbours
            // already exist when they scroll into the padded area.
            viewPager2.setOffscreenPageLimit(5);
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {

                // Both margins resolve to dp_6 in pixels.
                int mMarginPx = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_6);
                int mMarginPx1 = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_6);

                @Override
                public void transformPage(@NonNull View page, float position) {
                    ViewParent parent = page.getParent();
                    ViewParent grandParent = parent.getParent();
                    // Transforms only pages hosted by the pager's RecyclerView. The inner
                    // transformer is created and applied at once to the same page and position.
                    if (parent instanceof RecyclerView && grandParent instanceof ViewPager2) {
                        ViewPager2 viewPager = (ViewPager2) grandParent;
                        new ViewPager2.PageTransformer() {
                            @Override
                            public void transformPage(@NonNull View page, float position) {
                                // The shift is the margin times the position in both branches. If
                                // dp_6 resolves to 18 px, a page at 0.5 moves 9 px down and one at
                                // -1 moves 18 px up.
                                float translationY = mMarginPx * position;
                                if (position < -1 || position > 1) {
                                    page.setTranslationY(translationY);
                                } else {
                                    page.setTranslationY(mMarginPx1 * position);
                                }
                            }
                        }.transformPage(page, position);
                    }
                }
            });
            compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
                // MIN_SCALE applies to pages one full step or more from centre; MAX_SCALE applies
                // to the centred page.
                private static final float MIN_SCALE = 0.8181818f;
                private static final float MAX_SCALE = 1.0f;

                public final float DEFAULT_CENTER = 0.5f;

                @Override
                public void transformPage(@NonNull View page, float position) {
                    View imageView = page.findViewById(R.id.image_cover);
                    int pageWidth = page.getWidth();
                    float pageHeight = page.getHeight();
                    // The pivot starts at the page centre so scaling shrinks evenly. Pages beyond
                    // -1 then pivot at their bottom edge instead.
                    page.setPivotY(pageHeight / 2);
                    page.setPivotX(pageWidth / 2f);
                    if (position < -1) {
                        page.setScaleX(MIN_SCALE);
                        page.setScaleY(MIN_SCALE);
                        page.setPivotY(pageHeight);
                        imageView.setScaleX(1);
                        imageView.setScaleY(1);
                    } else if (position <= 1) {
                        // Between -1 and 1 the page scale grows linearly toward MAX_SCALE while
                        // the cover shrinks toward 0.9. At position 0 the page is 1.0 and its
                        // cover 0.9. At 0.5 the page is about 0.909 and the cover 0.95. At 1 they
                        // reach MIN_SCALE and 1.0.
                        float scaleX = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                        float coverScale = 1 - (1 - Math.abs(position)) * (1f - 0.9f);
                        if (position < 0) {
                            page.setScaleX(scaleX);
                            page.setScaleY(scaleX);
                        } else {
                            page.setScaleX(scaleX);
                            page.setScaleY(scaleX);
                        }
                        imageView.setScaleX(coverScale);
                        imageView.setScaleY(coverScale);

                    } else {
                        // Pages past position 1 stay at MIN_SCALE with an unscaled cover, like the
                        // far-left case but keeping the centred pivot.
                        page.setScaleX(MIN_SCALE);
                        page.setScaleY(MIN_SCALE);
                        imageView.setScaleX(1);
                        imageView.setScaleY(1);
                    }
                }
            });
            viewPager2.setPageTransformer(compositePageTransformer);
        }

    }

    @Override
    protected MyDataBindingHolder<UserResource, ItemUserResourceIndicatorBinding>
    onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_user_resource_indicator, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<UserResource,
            ItemUserResourceIndicatorBinding> holder, int position, UserResource item) {
        ItemUserResourceIndicatorBinding dataBinding = holder.getDataBinding();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.imageCover.getLayoutParams();
        // Each bind builds center-crop options with a color_f2 placeholder. Glide's into on the
        // same ImageView replaces any earlier request for that view, so a recycled cover does not
        // receive the previous item's image.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop())
                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)));
        GlideApi.with(dataBinding.imageCover)
                .load(item.getPreviewUrl())
                .apply(requestOptions)
                .into(dataBinding.imageCover);

    }

}
