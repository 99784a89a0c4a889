/*
 * Feeds a RecyclerView of full-screen photo previews built from a post's photo list, using one
 * view type and one holder kind. The holder asks this adapter for the start position, the pending
 * enter-transition flag and the listeners, so state set here steers how each item loads. Long
 * presses and taps on an image go to the preview event listener. getShareElements turns the
 * current item's image view into shared-element info.
 */
package com.belnetec.week8.logic.picture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemDynamicPreviewBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.OnViewTapListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片预览的Adapter
 */
public class DynamicAlbumPreviewAdapter extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource, ? extends ViewDataBinding>> {

    /**
     * Position the preview opened on; the holder compares it with the bound position while
     * enterTransition is still true.
     */
    public final int mStartPosition;

    /**
     * Starts true and is set false by the holder once its first load result has been handed to the
     * enter-transition listener; with no listener set it stays true.
     */
    public boolean enterTransition = true;

    public boolean endTransition = false;

    private OnEnterTransitionListener onEnterTransitionListener;

    protected OnPreviewEventListener mPreviewEventListener;

    public DynamicAlbumPreviewAdapter(int startPosition) {
        mStartPosition = startPosition;
        // Type 1 is the only registered type; the view-type listener below maps every item to it.
        addItemType(1, new MultiItemAdapterListener<UserResource, DynamicAlbumPreviewHolder>(){
            @Override
            public DynamicAlbumPreviewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                DynamicAlbumPreviewHolder dynamicAlbumPreviewHolder = new DynamicAlbumPreviewHolder(R.layout.item_dynamic_preview, parent);
                ItemDynamicPreviewBinding binding = dynamicAlbumPreviewHolder.getDataBinding();
                binding.previewImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returns -1 when the holder is no longer bound to an item, and the long
                        // press is ignored then.
                        int layoutPosition = dynamicAlbumPreviewHolder.getBindingAdapterPosition();
                        if(layoutPosition != -1){
                            if(getPreviewEventListener() != null) {
                                getPreviewEventListener().onLongPressDownload(getItemFormPosition(layoutPosition));
                            }
                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });

                binding.previewImage.setOnViewTapListener(new OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        if(getPreviewEventListener() != null) {
                            // A single tap on the image is reported as a back press.
                            getPreviewEventListener().onBackPressed();
                        }
                    }
                });
                return dynamicAlbumPreviewHolder;
            }

            @Override
            public void onBind(DynamicAlbumPreviewHolder holder, int position, UserResource userResource) {
                super.onBind(holder, position, userResource);
                holder.onBind(position, userResource);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            @Override
            public int onItemViewType(int position, List<? extends UserResource> list) {
                // Any type other than 1 is turned into 1, so a resource of type 2 still gets the
                // type-1 holder.
                int resourceType = list.get(position).getResourceType();
                if(resourceType != 1){
                    return 1;
                }
                return resourceType;
            }
        });
    }

    /**
     * Rebuilds the whole list from the post's photos, each as a type-1 resource holding the small
     * and full image URLs in that order. A null post, or a missing or empty photo list, submits an
     * empty list and clears the pager.
     */
    public void setPreviewList(DynamicBean dynamicBean) {
        List<UserResource> previewList = new ArrayList<>();
        if(dynamicBean != null) {
            List<ImageInfo> photoList = dynamicBean.getPhotoList();
            if(photoList != null && !photoList.isEmpty()){
                for(ImageInfo imageInfo : photoList){
                    previewList.add(new UserResource(1, imageInfo.getSmallImgUrl(), imageInfo.getImgUrl()));
                }
            }
        }
        submitList(previewList);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Item change animations are turned off for the attached list.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    protected int getItemCount(List<? extends UserResource> list) {
        return super.getItemCount(list);
    }

    public void setOnEnterTransitionListener(OnEnterTransitionListener onEnterTransitionListener) {
        this.onEnterTransitionListener = onEnterTransitionListener;
    }

    public OnEnterTransitionListener getOnEnterTransitionListener() {
        return onEnterTransitionListener;
    }

    public void setOnPreviewEventListener(OnPreviewEventListener previewEventListener) {
        mPreviewEventListener = previewEventListener;
    }

    public OnPreviewEventListener getPreviewEventListener() {
        return mPreviewEventListener;
    }

    /**
     * Looks up the holder bound to the current item. If it is a DynamicAlbumPreviewHolder with an
     * image view, that view is wrapped in a one-item PicturePreview whose media path is the view's
     * transition name, the large URL set in loadImage. When the current item has no such holder,
     * an empty array is returned.
     */
    public ShareElementInfo[] getShareElements(){
        int position = getCurrentItem();
        RecyclerView.ViewHolder viewHolder = findViewHolderForAdapterPosition(position);
        View sharedElement = null;
        if(viewHolder instanceof DynamicAlbumPreviewHolder){
            sharedElement = ((DynamicAlbumPreviewHolder)viewHolder).getSharedElement();
        }
        if(sharedElement != null) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(sharedElement.getTransitionName());
            List<LocalMedia> selectionMedias = new ArrayList<>();
            selectionMedias.add(localMedia);
            PicturePreview<LocalMedia> previewTo = new PicturePreview<>(selectionMedias,
                    new ShareTransitionConfig(this.getCurrentItem(), -1, -1), sharedElement);
            return previewTo.getShareElements();
        }
        return new ShareElementInfo[0];
    }

    @Override
    public int getCurrentItem() {
        return super.getCurrentItem();
    }
}
