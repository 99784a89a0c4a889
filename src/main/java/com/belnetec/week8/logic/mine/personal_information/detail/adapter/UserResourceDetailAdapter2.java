/*
 * Shows UserResource entries as image or video pages, with view types chosen from each item's
 * resource type. Two values set from outside, otherUserInfo and canLook, together decide the
 * fourth argument of every image load. Image rows also show a similarity badge when the item's
 * match score parses above zero. A matrix listener on the photo view then keeps that badge placed
 * and scaled with the displayed image as it is zoomed or moved. Video rows forward cover taps to
 * the adapter's item click listener. Neither setter refreshes rows, so each affects only rows
 * bound after it is called.
 */
package com.belnetec.week8.logic.mine.personal_information.detail.adapter;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemResourceDetailAlbumImage2Binding;
import com.belnetec.week8.databinding.ItemResourceDetailAlbumVideo2Binding;
import com.luck.picture.lib.photoview.OnMatrixChangedListener;

import java.util.List;

public class UserResourceDetailAdapter2 extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource, ? extends ViewDataBinding>> {

    /**
     * Read at each bind and passed to UserUtil.isMaleNewComerVague. Stays null until
     * setOtherUserInfo is called.
     */
    private OtherUserInfo otherUserInfo;
    /**
     * Starts true. When false, every image and video load gets true as its fourth argument
     * regardless of otherUserInfo.
     */
    private boolean canLook = true;

    public UserResourceDetailAdapter2() {
        // Types 0 and 1 both inflate item_resource_detail_album_image2 and bind via convertImage.
        // Type 2 inflates the video2 layout that convertVideo casts to.
        addItemType(0, new MultiItemAdapterListener<UserResource, MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImage2Binding>>() {
            @Override
            public MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImage2Binding> onCreate(Context context, ViewGroup parent, int viewType) {

                MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImage2Binding> holder = new MyDataBindingHolder<>(R.layout.item_resource_detail_album_image2, parent);
                MyPhotoView ivResourceImage = holder.getDataBinding().ivResourceImage;

                return holder;
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImage2Binding> holder, int position, @Nullable UserResource item) {
                super.onBind(holder, position, item);
                convertImage(holder, item);
            }
        }).addItemType(1, new MultiItemAdapterListener<UserResource, MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImage2Binding>>() {
            @Override
            public MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImage2Binding> onCreate(Context context, ViewGroup parent, int viewType) {

                return new MyDataBindingHolder<>(R.layout.item_resource_detail_album_image2, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImage2Binding> holder, int position, @Nullable UserResource item) {
                super.onBind(holder, position, item);
                convertImage(holder, item);
            }
        }).addItemType(2, new MultiItemAdapterListener<UserResource, MyDataBindingHolder<UserResource, ItemResourceDetailAlbumVideo2Binding>>() {
            @Override
            public MyDataBindingHolder<UserResource, ItemResourceDetailAlbumVideo2Binding> onCreate(Context context, ViewGroup parent, int viewType) {

                return new MyDataBindingHolder<>(R.layout.item_resource_detail_album_video2, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<UserResource, ItemResourceDetailAlbumVideo2Binding> holder, int position, @Nullable UserResource item) {
                super.onBind(holder, position, item);
                convertVideo(holder, item);
            }
        })
        .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends UserResource> list) {
                // Matches the types registered above: 0 to 2 pass through, and any other value,
                // such as 7, is shown as type 1.
                int resourceType = list.get(position).getResourceType();
                if (resourceType<0 || resourceType>2){
                    return 1;
                }
                return resourceType;
            }
        });
    }



    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off change animations through RecyclerViewHelper after attachment, so rebinding a
        // row does not cross-fade.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    /**
     * Affects only rows bound afterwards. Call it before setting data, or notify the adapter so
     * visible rows rebind.
     */
    public void setOtherUserInfo(OtherUserInfo otherUserInfo){
        this.otherUserInfo = otherUserInfo;
    }

    /**
     * Like setOtherUserInfo, rows already bound keep the old value until they are rebound.
     */
    public void setCanLook(boolean canLook) {
        this.canLook = canLook;
    }

    private void convertImage(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> helper, UserResource item){
        ItemResourceDetailAlbumImage2Binding dataBinding = (ItemResourceDetailAlbumImage2Binding) helper.getDataBinding();
        final MyPhotoView resourceCover = dataBinding.ivResourceImage;
        Drawable placeholder = new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2));

        item.getHighMatchStatus();
        // The score string is parsed with NumberUtil, and only a result above zero shows the
        // badge.
        int mathScore = NumberUtil.parseInt(item.getMatchScore());

        if (mathScore > 0){
            // The badge text is the score followed by a percent sign, so a score of 87 shows
            // "87%".
            dataBinding.similarityView.setSimilarityValue(String.format("%s%%", mathScore));
            dataBinding.similarityView.setVisibility(View.VISIBLE);
            // keep the similarity badge aligned and scaled with the displayed image
            resourceCover.setOnMatrixChangeListener(new OnMatrixChangedListener() {
                @Override
                public void onMatrixChanged(RectF rect){
                    // Re-reads the score from the item captured at bind time and stops if it is
                    // not positive.
                    int matchScoreInt = NumberUtil.parseInt(item.getMatchScore());
                    if (matchScoreInt <= 0){
                        return;
                    }
                    View similarityView = dataBinding.similarityView;
                    // The layout change is posted to the view's queue, so it runs after the matrix
                    // callback returns rather than inside it.
                    resourceCover.post(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the rect delivered with the callback, falling back to the
                            // view's current display rect. A missing rect, or one with no height,
                            // leaves the badge where it was.
                            RectF rectF = rect;
                            if (rectF == null){
                                rectF = resourceCover.getDisplayRect();
                            }
                            if (rectF == null || rectF.height() <=0){
                                return;
                            }
                            float scale = resourceCover.getScale();
                            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)similarityView.getLayoutParams();
                            // Margins follow the displayed image's edges plus a fixed offset
                            // scaled with the zoom. With rect.left 40, dp_15 resolving to 45 px
                            // and scale 2, leftMargin is 40 + 90 = 130. bottomMargin is rect.top
                            // plus dp_5 times scale.
                            lp.bottomMargin = (int) (rectF.top + DensityUtil.getDimensionAsInt(UserResourceDetailAdapter2.this.getContext(), R.dimen.dp_5)*scale);
                            lp.leftMargin = (int) (rectF.left + DensityUtil.getDimensionAsInt(UserResourceDetailAdapter2.this.getContext(), R.dimen.dp_15)*scale );
                            similarityView.setLayoutParams(lp);
                            // A pivot at the top-left corner makes the scaled badge grow right and
                            // down from its margin anchor rather than around its centre.
                            similarityView.setPivotX(0);
                            similarityView.setPivotY(0);
                            similarityView.setScaleX(scale);
                            similarityView.setScaleY(scale);
                        }
                    });
                }
            });
        }else {
            // Any score that does not parse above zero hides the badge. This also hides a badge
            // shown by the previous item bound to a recycled row.
            dataBinding.similarityView.setVisibility(View.GONE);
        }
        // The fourth argument is true when canLook is false or isMaleNewComerVague returns true
        // for otherUserInfo. Otherwise the call matches UserResourceDetailAdapter's load, which
        // always passes false.
        ImageLoadManager.loadImage(resourceCover, item.getPreviewUrl(), item.getLargeUrl(), !canLook || UserUtil.isMaleNewComerVague(otherUserInfo), 0, 0, placeholder, new OnImageLoadListener<Drawable>() {
            @Override
            public void onResourceReady(boolean isDefaultImage, boolean isImmCallBack, boolean isSgearImage, Drawable resource) {
                resourceCover.setImageDrawable(resource);
            }
            @Override
            public void onLoadFailed(boolean isDefaultImage, boolean isImmCallBack, boolean isSgearImage, Drawable errorDrawable) {
                resourceCover.setImageDrawable(errorDrawable);
            }
            @Override
            public void onLoadStart(boolean isDefaultImage, boolean isImmCallBack, boolean isSgearImage, Drawable placeholderDrawable) {

            }

        });
    }

    private void convertVideo(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> helper, UserResource item) {
        ItemResourceDetailAlbumVideo2Binding dataBinding = (ItemResourceDetailAlbumVideo2Binding) helper.getDataBinding();
        final MyPhotoView resourceCover = dataBinding.ivResourceImage;
        // Each bind replaces the click listener. A tap goes to the adapter's item click listener,
        // if set, with the cover view and the position read at click time.
        resourceCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseQuickAdapter.OnItemClickListener<UserResource> onItemClickListener = getOnItemClickListener();
                if (onItemClickListener != null){
                    onItemClickListener.onClick(UserResourceDetailAdapter2.this, resourceCover, helper.getAbsoluteAdapterPosition());
                }
            }
        });
        Drawable placeholder = new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2));
        // Uses the same fourth-argument rule as convertImage, so video covers also follow canLook
        // and otherUserInfo.
        ImageLoadManager.loadImage(resourceCover, item.getPreviewUrl(), item.getLargeUrl(),
            !canLook || UserUtil.isMaleNewComerVague(otherUserInfo), 0, 0, placeholder, new OnImageLoadListener<Drawable>() {
            @Override
            public void onResourceReady(boolean isDefaultImage, boolean isImmCallBack, boolean isSgearImage, Drawable resource) {
                resourceCover.setImageDrawable(resource);
            }
            @Override
            public void onLoadFailed(boolean isDefaultImage, boolean isImmCallBack, boolean isSgearImage, Drawable errorDrawable) {
                resourceCover.setImageDrawable(errorDrawable);
            }
            @Override
            public void onLoadStart(boolean isDefaultImage, boolean isImmCallBack, boolean isSgearImage, Drawable placeholderDrawable) {

            }

        });
    }
}
