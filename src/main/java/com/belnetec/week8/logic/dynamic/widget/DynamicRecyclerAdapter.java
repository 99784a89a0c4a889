/*
 * Turns a post's video and photo list into grid cells: setDynamicImages builds one UserResource
 * per video or photo, adjusts the RecyclerView's end padding for the item count, and hands the
 * list to setList. The view-type listener then routes each item to an image or video holder, and
 * convertImage or convertVideo sizes the cell from the item count and content width before loading
 * it with Glide. Each cell's shared-element view gets the item's large URL as its transition name,
 * which is what getTransitionView later matches against. setWidth rebinds every cell whenever the
 * width changes.
 */
package com.belnetec.week8.logic.dynamic.widget;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.target.GlideCustomViewTarget;
import com.belnetec.imagelibrary.utils.ImageUtil;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemDynamicListImageBinding;
import com.belnetec.week8.databinding.ItemDynamicListVideoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter whose view type comes from the resource type and list size; its image and
 * video cells are sized from mRecyclerWidth and the current RecyclerView padding.
 */
public class DynamicRecyclerAdapter extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource, ? extends ViewDataBinding>> {
    /**
     * View type for a lone photo whose large width or height is zero; it uses the same layout and
     * binding as type 1.
     */
    private final static int IMAGE_TYPE = 5;

    /**
     * Full width used as the maximum width for single images and videos, and as the base from
     * which padding is subtracted in getContentWidth.
     */
    private int mRecyclerWidth;
    /**
     * Last bean passed to setDynamicImages, kept only so callers can read it back.
     */
    private DynamicBean mDynamicBean;
    /**
     * Value in dp that is subtracted from mRecyclerWidth when the adapter has no RecyclerView to
     * read real padding from.
     */
    private final int defaultPaddingRight = 19;
    public DynamicRecyclerAdapter(int recyclerWidth) {
        super();
        mRecyclerWidth = recyclerWidth;
        // Type 1 is an ordinary photo cell, type 5 is the lone photo with unknown size, and type 2
        // is a video cell; the two photo types are both bound by convertImage.
        addItemType(1, new MultiItemAdapterListener<UserResource, ImageViewHolder>() {
            @Override
            public ImageViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new ImageViewHolder(R.layout.item_dynamic_list_image, parent);
            }

            @Override
            public void onBind(ImageViewHolder holder, int position, UserResource item) {
                super.onBind(holder, position, item);
                convertImage(holder, item);
            }
        }).addItemType(IMAGE_TYPE, new MultiItemAdapterListener<UserResource, ImageView2Holder>() {
            @Override
            public  ImageView2Holder onCreate(Context context, ViewGroup parent, int viewType) {
                return new ImageView2Holder(R.layout.item_dynamic_list_image, parent);
            }

            @Override
            public void onBind( ImageView2Holder holder, int position, UserResource item) {
                super.onBind(holder, position, item);
                convertImage(holder, item);

            }
        }).addItemType(2, new MultiItemAdapterListener<UserResource, VideoViewHolder>() {
            @Override
            public VideoViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new VideoViewHolder(R.layout.item_dynamic_list_video, parent);
            }

            @Override
            public void onBind( VideoViewHolder holder, int position, UserResource item) {
                super.onBind(holder, position, item);
                convertVideo(holder, item);

            }

        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends UserResource> list) {
                // Only a list with exactly one item can produce IMAGE_TYPE, so a lone photo
                // without dimensions gets its own holder pool. Any resource type other than 1 or 2
                // falls back to a photo cell.
                UserResource userResource = list.get(position);
                int resourceType = userResource.getResourceType();
                if (list.size() == 1 && position == 0) {
                    if ((userResource.getResLarWidth() == 0 || userResource.getResLarHeight() == 0) && resourceType == 1) {
                        return IMAGE_TYPE;
                    } else{
                        if (resourceType == 1 || resourceType == 2) {
                            return resourceType;
                        } else {
                            return 1;
                        }
                    }
                }else{
                    if (resourceType == 1 || resourceType == 2) {
                        return resourceType;
                    } else {
                        return 1;
                    }
                }
            }
        });
    }

    /**
     * Rebinds all cells only on a real change, because every cell's size is derived from the
     * width.
     */
    public void setWidth(int width) {
        if (mRecyclerWidth != width) {
            this.mRecyclerWidth = width;
            notifyDataSetChanged();
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off change animations, so the full rebind from setWidth or setList redraws cells
        // without an item-change animation.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    /**
     * Builds the list with the video first (type 2, cover image as preview, video URL as large
     * URL), followed by each photo (type 1, small URL as preview, full URL as large URL). A null
     * bean yields an empty list.
     */
    public void setDynamicImages(DynamicBean bean) {
        mDynamicBean = bean;
        List<UserResource> resourceList = new ArrayList<>();
        if (bean != null && !TextUtils.isEmpty(bean.getDynamicVideo())) {
            resourceList.add(new UserResource(2, bean.getVideoImgUrl(), bean.getDynamicVideo()));
        }
        if (bean != null && bean.getPhotoList() != null && bean.getPhotoList().size() > 0) {
            for (ImageInfo imgInfo : bean.getPhotoList()) {
                resourceList.add(new UserResource(1, imgInfo.getSmallImgUrl(), imgInfo.getImgUrl()));
            }
        }
        // End padding depends on the item count minus the item spacing for that count. A count of
        // 0 or above 9 keeps 0 padding, and 4 items use a much larger end padding.
        int size = resourceList.size();
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView != null) {
            int paddingEnd = 0;
            switch (size) {
                case 1:
                    paddingEnd = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15) - DynamicRecyclerView.getItemSpace(getContext(), size);
                    break;
                case 2:
                    paddingEnd = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_19) - DynamicRecyclerView.getItemSpace(getContext(), size);

                    break;
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    paddingEnd = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_16) - DynamicRecyclerView.getItemSpace(getContext(), size);
                    break;
                case 4:
                    paddingEnd = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_116) - DynamicRecyclerView.getItemSpace(getContext(), size);
                    break;
                default:
                    break;
            }
            // Padding is reset only when it differs, to avoid a needless relayout; the start
            // padding is forced to 0dp on each change.
            if (recyclerView.getPaddingRight() != paddingEnd){
                recyclerView.setPadding(DensityUtil.dip2px(getContext(), 0), recyclerView.getPaddingTop(), paddingEnd, recyclerView.getPaddingBottom());
            }
        }
        // The list is set after the padding, so the binds it triggers see the new padding in
        // getContentWidth.
        setList(resourceList);

    }

    /**
     * Width that is really available for cells. Before the adapter is attached, it estimates this
     * with the default padding instead of reading the view.
     */
    private int getContentWidth() {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView == null) {
            return mRecyclerWidth - DensityUtil.dip2px(getContext(), defaultPaddingRight);
        } else {
            return mRecyclerWidth - recyclerView.getPaddingStart() - recyclerView.getPaddingEnd();
        }
    }

    public DynamicBean getDynamicBean() {
        return mDynamicBean;
    }



    /** recyclerview 绑定数据*/
    private void convertImage( MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holder, UserResource item) {
        if (holder.getDataBinding() instanceof ItemDynamicListImageBinding) {
            ItemDynamicListImageBinding itemDynamicListImageBinding = ((ItemDynamicListImageBinding) holder.getDataBinding());
            // The transition name is the large URL, which is the key getTransitionView searches
            // for when it returns this view.
            TransitionHelper.setTransitionName(itemDynamicListImageBinding.ivSort, item.getLargeUrl());
            /*
             * 根据图片的张数和空占用的大小，算出每张图片的宽和高
             */
            int dataCount = getData().size();
            int width,height;
            // A single item needs no grid math. Its size comes from the image's own dimensions
            // further down, so these values are not used in that case.
            if (dataCount == 1) {
                width = height = ViewGroup.LayoutParams.WRAP_CONTENT;//显示图片原图
            } else {
                // For 2 and 4 items the cells go two per row, and for every other count three per
                // row, always square. Example for 3 items: content width 1000px and spacing 10px
                // give (1000 - 30) / 3 = 323px per side.
                switch (dataCount) {
                    case 2:
                        width = (int) ((getContentWidth() - DynamicRecyclerView.getItemSpace(getContext(), dataCount) * 2) / 2.0f);
                        break;
                    case 4:
                        width = (int) ((getContentWidth() - DynamicRecyclerView.getItemSpace(getContext(), dataCount) * 2) / 2.0f);

                        break;
                    default:
                        width = (int) ((getContentWidth() - DynamicRecyclerView.getItemSpace(getContext(), dataCount) * 3) / 3.0f);
                        break;
                }
                height = width;
            }
            ViewGroup.LayoutParams lp = itemDynamicListImageBinding.dynamicImage.getLayoutParams();
            // An empty preview URL falls back to the large URL.
            String imgUrl = item.getPreviewUrl();
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = item.getLargeUrl();
            }
            if (dataCount == 1) {
                // When the large width is known, ImageUtil fits it between a 120x160dp minimum and
                // the full recycler width. The request is overridden to that exact size, so Glide
                // decodes it at the cell's size.
                if (item.getResLarWidth() > 0) {

                    Pair<Integer, Integer> pair = ImageUtil.getRealWidthAndHeight1(getContext(), item.getResLarWidth(), item.getResLarHeight(),
                            DensityUtil.dip2px(getContext(), 120), DensityUtil.dip2px(getContext(), 160), mRecyclerWidth);
                    lp.width = pair.first;
                    lp.height = pair.second;
                    itemDynamicListImageBinding.dynamicImage.setLayoutParams(lp);
                    GlideApi.with(itemDynamicListImageBinding.dynamicImage)
                            .asBitmap()
                            .load(imgUrl)
                            .apply(new RequestOptions()
                                    .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                                    .override(pair.first, pair.second)
                                    .transform(new CenterCrop()))
                            .transition(GlideOptionUtils.getBitmapTransitionOptions())
                            .into(itemDynamicListImageBinding.dynamicImage);
                } else {
                    // With no known width, the cell wraps its content, and the custom target sizes
                    // the view once the original-size bitmap arrives, clamped between 120x160dp
                    // and the recycler width by the screen height.
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    GlideCustomViewTarget glideCustomViewTarget = new GlideCustomViewTarget.Builder<>()
                            .minWidth(DensityUtil.dip2px(getContext(), 120))
                            .minHeight(DensityUtil.dip2px(getContext(), 160))
                            .maxWidth(mRecyclerWidth)
                            .maxHeight(ScreenUtils.getScreenHeight(getContext()))
                            .build(itemDynamicListImageBinding.dynamicImage);
                    GlideApi.with(itemDynamicListImageBinding.dynamicImage)
                            .asBitmap()
                            .load(imgUrl)
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop())
                                    .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                                    .override(SIZE_ORIGINAL))
                            .error(GlideApi.with(itemDynamicListImageBinding.dynamicImage).load(R.drawable.picture_big_error).transform(new CenterCrop())
                            )
                            .transition(GlideOptionUtils.getBitmapTransitionOptions())
                            .into(glideCustomViewTarget);
                }
            } else {

                // Grid cells get the square size computed above, and the load is overridden to
                // that size so that bitmaps match the cell.
                lp.width = width;
                lp.height = height;

                itemDynamicListImageBinding.dynamicImage.setLayoutParams(lp);
                GlideApi.with(itemDynamicListImageBinding.dynamicImage)
                        .asBitmap()
                        .load(imgUrl)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop())
                                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                                .override(width, height))
                        .error(GlideApi.with(itemDynamicListImageBinding.dynamicImage).load(R.drawable.picture_big_error).transform(new CenterCrop())
                        )
                        .transition(GlideOptionUtils.getBitmapTransitionOptions())
                        .into(itemDynamicListImageBinding.dynamicImage);

            }
        }
    }

    /**
     * recyclerview 绑定数据
     */
    private void convertVideo(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holder, UserResource item) {
        // Only a video binding is handled; the video thumbnail uses the same layout params and
        // Glide pipeline as the photo cells.
        if (holder.getDataBinding() instanceof ItemDynamicListVideoBinding) {
            ItemDynamicListVideoBinding itemDynamicListVideoBinding = ((ItemDynamicListVideoBinding) holder.getDataBinding());
            TransitionHelper.setTransitionName(itemDynamicListVideoBinding.ivSort, item.getLargeUrl());
            ViewGroup.LayoutParams lp = itemDynamicListVideoBinding.dynamicImage.getLayoutParams();
            // Unlike convertImage, only a null preview falls back; an empty string is passed to
            // Glide as is.
            String imgUrl = item.getPreviewUrl();
            if (imgUrl == null) {
                imgUrl = item.getLargeUrl();
            }
            // A width of 0 or more is fitted by ImageUtil between a 220x165dp minimum and the
            // recycler width. A negative height is replaced with 165dp before the fitting.
            if (item.getResLarWidth() >= 0) {
                int imgWidth = item.getResLarWidth();
                int imgHeight = item.getResLarHeight();
                if (imgWidth < 0) {
                    imgWidth = DensityUtil.dip2px(getContext(), 220);
                }
                if (imgHeight < 0) {
                    imgHeight = DensityUtil.dip2px(getContext(), 165);
                }
                Pair<Integer, Integer> pair = ImageUtil.getRealWidthAndHeight1(getContext(), imgWidth, imgHeight, DensityUtil.dip2px(getContext(), 220), DensityUtil.dip2px(getContext(), 165), mRecyclerWidth);
                lp.width = pair.first;
                lp.height = pair.second;
                itemDynamicListVideoBinding.dynamicImage.setLayoutParams(lp);
                GlideApi.with(itemDynamicListVideoBinding.dynamicImage)
                        .asDrawable()
                        .load(imgUrl)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop())
                                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                                .override(pair.first, pair.second)
                        )
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .into(itemDynamicListVideoBinding.dynamicImage);
            } else {
                // A negative width leaves the size to the custom target, which clamps the
                // original-size image between 120x120dp and the recycler width by the screen
                // height.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                GlideCustomViewTarget glideCustomViewTarget = new GlideCustomViewTarget.Builder<>()
                        .minWidth(DensityUtil.dip2px(getContext(), 120))
                        .minHeight(DensityUtil.dip2px(getContext(), 120))
                        .maxWidth(mRecyclerWidth)
                        .maxHeight(ScreenUtils.getScreenHeight(getContext()))
                        .build(itemDynamicListVideoBinding.dynamicImage);
                GlideApi.with(itemDynamicListVideoBinding.dynamicImage)
                        .asDrawable()
                        .load(imgUrl)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop())
                                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                                .override(SIZE_ORIGINAL)
                        )
                        .error(GlideApi.with(itemDynamicListVideoBinding.dynamicImage).load(R.drawable.picture_big_error).
                                transform(new CenterCrop()))
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .into(glideCustomViewTarget);
            }

        }
    }

    /**
     * Returns the shared-element view of the first item whose large URL matches. It returns null
     * for an empty URL, when no item matches, or when that item's holder is not laid out.
     */
    public View getTransitionView(String largeUrl) {
        if (TextUtils.isEmpty(largeUrl)) {
            return null;
        }
        View transitionView = null;
        for (int i = 0; i < getData().size(); i++) {
            UserResource item = getData().get(i);
            if (TextUtils.equals(largeUrl, item.getLargeUrl())) {
                // The loop stops at the first match, so duplicate URLs always resolve to the
                // earliest position.
                transitionView = getSharedElement(i);
                break;
            }
        }
        return transitionView;
    }

    @Nullable
    public View getSharedElement(int i) {
        View view = null;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // off-screen or pending items yield null rather than an error.
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(i);
        if (viewHolder != null) {
            view = viewHolder.itemView.findViewById(R.id.iv_sort);
        }
        return view;
    }

    /**
     * The array has one slot per item count, in adapter order, and slots for items without a
     * laid-out holder stay null.
     */
    public View[] getSharedElements() {
        int itemCount = getItemCount();
        View[] sharedElements = new View[itemCount];
        for (int i = 0; i < itemCount; i++) {
            sharedElements[i] = getSharedElement(i);
        }
        return sharedElements;
    }

    /**
     * Holder for type 2; its only role is to fix the binding type as ItemDynamicListVideoBinding.
     */
    private static class VideoViewHolder extends MyDataBindingHolder<UserResource, ItemDynamicListVideoBinding> {

        public VideoViewHolder(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }
    }

    /**
     * Holder for photo type 1 in lists of any size.
     */
    private static class ImageViewHolder extends MyDataBindingHolder<UserResource, ItemDynamicListImageBinding> {

        public ImageViewHolder(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }
    }
    /**
     * Separate holder class for IMAGE_TYPE so that its views are pooled apart from type 1, even
     * though the layout and binding are the same.
     */
    private static class ImageView2Holder extends MyDataBindingHolder<UserResource, ItemDynamicListImageBinding> {

        public ImageView2Holder(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }
    }
}
