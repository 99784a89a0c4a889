/*
 * Shows a list of UserResource entries as full-size image or video pages, choosing a row layout
 * from each item's resource type. The constructor registers three view types and a type selector.
 * RecyclerView then calls each type's onCreate and onBind, and onBind hands the holder to
 * convertImage or convertVideo. Both converters cast the holder's binding to the layout its view
 * type inflated, then load the item's preview and large URLs into the same photo view over a flat
 * placeholder. Only video rows forward taps on the cover to the adapter's item click listener.
 */
package com.belnetec.week8.logic.mine.personal_information.detail.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemResourceDetailAlbumImageBinding;
import com.belnetec.week8.databinding.ItemResourceDetailAlbumVideoBinding;

import java.util.List;

public class UserResourceDetailAdapter extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource, ? extends ViewDataBinding>> {

    public UserResourceDetailAdapter() {
        // Types 0 and 1 both inflate item_resource_detail_album_image and bind through
        // convertImage. They differ only in holder class.
        addItemType(0, new MultiItemAdapterListener<UserResource, AvatarViewHolder>() {
            @Override
            public AvatarViewHolder onCreate(Context context, ViewGroup parent, int viewType) {

                return new AvatarViewHolder(R.layout.item_resource_detail_album_image, parent);
            }

            @Override
            public void onBind(@NonNull AvatarViewHolder holder, int position, @Nullable UserResource item) {
                super.onBind(holder, position, item);
                convertImage(holder, item);
            }
        }).addItemType(1, new MultiItemAdapterListener<UserResource, ImageViewHolder>() {
            @Override
            public ImageViewHolder onCreate(Context context, ViewGroup parent, int viewType) {

                return new ImageViewHolder(R.layout.item_resource_detail_album_image, parent);
            }

            @Override
            public void onBind(@NonNull ImageViewHolder holder, int position, @Nullable UserResource item) {
                super.onBind(holder, position, item);
                convertImage(holder, item);
            }
        }).addItemType(2, new MultiItemAdapterListener<UserResource, VideoViewHolder>() {
            @Override
            public VideoViewHolder onCreate(Context context, ViewGroup parent, int viewType) {

                // Type 2 alone inflates the video layout, whose binding convertVideo casts to.
                return new VideoViewHolder(R.layout.item_resource_detail_album_video, parent);
            }

            @Override
            public void onBind(@NonNull VideoViewHolder holder, int position, @Nullable UserResource item) {
                super.onBind(holder, position, item);
                convertVideo(holder, item);
            }
        })
        .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends UserResource> list) {
                // Maps the item's resource type straight to a view type. Values 0, 1 and 2 pass
                // through, and any other value, such as -1 or 5, falls back to 1, so the row is
                // still laid out with a registered type.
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
        // Runs after super, once the list is attached, and asks RecyclerViewHelper to switch off
        // change animations, so a rebound item redraws in place instead of cross-fading.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    private void convertImage(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> helper, UserResource item){
        // The cast holds only for holders built from the image layout (types 0 and 1). A video
        // holder passed here would throw ClassCastException.
        ItemResourceDetailAlbumImageBinding dataBinding = (ItemResourceDetailAlbumImageBinding) helper.getDataBinding();
        final MyPhotoView resourceCover = dataBinding.ivResourceImage;
        // A fresh ColorDrawable in color_f2 is built on every bind and handed to the loader as the
        // placeholder.
        Drawable placeholder = new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2));
        // Passes the preview URL and the large URL together with false and two zeros. The listener
        // writes whichever drawable arrives, the loaded one or the error one, into the cover, and
        // leaves the view unchanged on start.
        ImageLoadManager.loadImage(resourceCover, item.getPreviewUrl(), item.getLargeUrl(), false, 0, 0, placeholder, new OnImageLoadListener<Drawable>() {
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
        // Same cast rule as convertImage, here for the video layout's binding.
        ItemResourceDetailAlbumVideoBinding dataBinding = (ItemResourceDetailAlbumVideoBinding) helper.getDataBinding();
        final MyPhotoView resourceCover = dataBinding.ivResourceImage;
        // Each bind replaces the cover's click listener. A tap goes to the adapter's item click
        // listener, if one is set, with the cover as the clicked view.
        resourceCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseQuickAdapter.OnItemClickListener<UserResource> onItemClickListener = getOnItemClickListener();
                if (onItemClickListener != null){
                    // The position is read at click time, so it reflects moves since binding. It
                    // can be RecyclerView.NO_POSITION if the holder has been removed.
                    onItemClickListener.onClick(UserResourceDetailAdapter.this, resourceCover, helper.getAbsoluteAdapterPosition());
                }
            }
        });
        Drawable placeholder = new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2));
        // Loads the video cover exactly as convertImage loads an image, with the same placeholder
        // and listener handling.
        ImageLoadManager.loadImage(resourceCover, item.getPreviewUrl(), item.getLargeUrl(), false, 0, 0, placeholder, new OnImageLoadListener<Drawable>() {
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

    /**
     * The three holder classes add nothing to MyDataBindingHolder. They only fix the binding type
     * for each registered view type.
     */
    private static class AvatarViewHolder extends MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImageBinding>{

        public AvatarViewHolder(int layoutId, ViewGroup group) {
            super(layoutId, group);
        }
    }

    private static class ImageViewHolder extends MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImageBinding>{

        public ImageViewHolder(int layoutId, ViewGroup group) {
            super(layoutId, group);
        }
    }

    private static class VideoViewHolder extends MyDataBindingHolder<UserResource, ItemResourceDetailAlbumVideoBinding>{

        public VideoViewHolder(int layoutId, ViewGroup group) {
            super(layoutId, group);
        }
    }
}
