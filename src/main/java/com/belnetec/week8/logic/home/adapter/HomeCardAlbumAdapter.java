/*
 * Binds a user's album resources as small thumbnails on a home card. It uses one of two item
 * layouts, picked once in the constructor and applied to every row. Each bind first decides the
 * overflow count or the media overlays, then lets the owner's photo settings override them with a
 * lock or burn-after-reading icon, and finally loads either a blurred or a preview image through
 * Glide. The thumbnail's placeholder view gets the resource's large URL as its transition name,
 * and getTransitionView, getSharedElements and getSharedElement rely on that name to hand views to
 * a shared-element transition. setVague and setOtherUser only change fields read during binding,
 * so they take effect when rows are bound again.
 */
package com.belnetec.week8.logic.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemHomeCardAlbumBinding;
import com.belnetec.week8.databinding.ItemHomeCardNewcommerAlbumBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeCardAlbumAdapter extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource, ? extends ViewDataBinding>> {

    /**
     * Layout selector returned for every position; the constructor normalises it to 0 or 1.
     */
    private int mType = 0;
    /**
     * Owner of the album; when null, both layouts hide the lock icon and skip the photo-setting
     * checks.
     */
    private OtherUserInfo mOtherUser;
    /**
     * When true, thumbnails prefer the blurred image URL over the preview URL.
     */
    private boolean mVague;

    public HomeCardAlbumAdapter(int type, OtherUserInfo otherUserInfo, boolean vague) {
        this.mOtherUser = otherUserInfo;
        this.mVague = vague;
        // Any type other than 0 maps to 1, so only the two registered layouts can be requested;
        // for example, type 5 uses the second layout.
        mType = type == 0 ? 0 : 1;
        // First layout: thumbnails are requested at 30 by 40 dp.
        addItemType(0, new MultiItemAdapterListener<UserResource, MyDataBindingHolder<UserResource, ItemHomeCardAlbumBinding>>() {
            @NonNull
            @Override
            public MyDataBindingHolder<UserResource, ItemHomeCardAlbumBinding> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_home_card_album, viewGroup);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<UserResource, ItemHomeCardAlbumBinding> holder, int position, UserResource resource) {
                super.onBind(holder, position, resource);
                ItemHomeCardAlbumBinding binding = holder.getDataBinding();
                int resourceType = resource.getResourceType();
                int dataSize = getData().size();
                int itemCount = getItemCount();
                // Only the last shown row carries the remaining count, and only when the data list
                // holds more entries than the adapter reports. With 9 resources and 4 items,
                // position 3 shows "+5" with the mantle on and no play icon.
                if (position == itemCount - 1 && dataSize > itemCount) {
                    String moreNum = String.format("+%s", (dataSize - itemCount));
                    binding.tvMoreNum.setText(moreNum);
                    binding.tvMoreNum.setVisibility(View.VISIBLE);
                    binding.mantle.setVisibility(View.VISIBLE);
                    binding.ivPlay.setVisibility(View.GONE);
                } else {
                    binding.tvMoreNum.setVisibility(View.GONE);
                    // Resource type 1 shows the bare thumbnail, type 2 adds the mantle and the
                    // play icon, and every other type shows neither.
                    if (resourceType == 1) {
                        binding.ivPlay.setVisibility(View.GONE);
                        binding.mantle.setVisibility(View.GONE);
                    } else if (resourceType == 2) {
                        binding.mantle.setVisibility(View.VISIBLE);
                        binding.ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        binding.mantle.setVisibility(View.GONE);
                        binding.ivPlay.setVisibility(View.GONE);
                    }
                }
                List<Transformation<Bitmap>> transformations = new ArrayList<>();
                transformations.add(new CenterCrop());

                // This block runs after the overlay choice above, so an encrypted album or a
                // burn-after-reading resource forces the mantle on and hides the overflow count,
                // even on the last row.
                if (mOtherUser == null) {
                    binding.ivAlbumUnlock.setVisibility(View.GONE);
                } else {
                    // When isPhotoEncrypt holds for the owner, every thumbnail gets the lock icon,
                    // whatever its resource type.
                    if (UserUtil.isPhotoEncrypt(mOtherUser)) {
                        binding.mantle.setVisibility(View.VISIBLE);
                        binding.tvMoreNum.setVisibility(View.GONE);
                        binding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                        ImageLoadManager.loadResource(binding.ivAlbumUnlock, R.drawable.album_lock_icon);
                    } else if (MyResourceUtil.isBurnAfterReading("vivo", resource)) {
                        binding.mantle.setVisibility(View.VISIBLE);
                        binding.tvMoreNum.setVisibility(View.GONE);
                        binding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                        ImageLoadManager.loadResource(binding.ivAlbumUnlock, R.drawable.picture_preview_burn_after_reading);
                    } else {
                        binding.ivAlbumUnlock.setVisibility(View.GONE);
                    }

                }
                if (transformations.size() == 1) {
                    if (!isVague()) {
                    }
                }
                // Tags the placeholder view with the large URL so the transition lookups below can
                // match it. Rebinding a recycled holder replaces the previous item's name.
                ViewCompat.setTransitionName(binding.fakeIv, resource.getLargeUrl());
                String imageUrl;
                // In blur mode an empty blurred URL falls back to the preview URL, so a resource
                // without a blurred copy appears unblurred.
                if (isVague()) {
                    imageUrl = resource.getBlurImgUrl();
                    if (TextUtils.isEmpty(imageUrl)) {
                        imageUrl = resource.getPreviewUrl();
                    }
                } else {
                    imageUrl = resource.getPreviewUrl();
                }
                // CenterCrop is the only transformation applied to the thumbnail.
                GlideApi.with(binding.image)
                        .asDrawable()
                        .load(imageUrl)
                        .injectOptions()
                        .override(DensityUtil.dip2px(getContext(), 30), DensityUtil.dip2px(getContext(), 40))
                        .transform(GlideOptionUtils.transformationListToArray(transformations))
                        .into(binding.image);
            }
        });

        // Second layout: the same visibility and overlay rules as the first, but the image is
        // requested at a single 29 dp size used for both sides.
        addItemType(1, new MultiItemAdapterListener<UserResource, MyDataBindingHolder<UserResource, ItemHomeCardNewcommerAlbumBinding>>() {
            @NonNull
            @Override
            public MyDataBindingHolder<UserResource, ItemHomeCardNewcommerAlbumBinding> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_home_card_newcommer_album, viewGroup);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<UserResource, ItemHomeCardNewcommerAlbumBinding> holder, int position, UserResource resource) {
                super.onBind(holder, position, resource);
                ItemHomeCardNewcommerAlbumBinding binding = holder.getDataBinding();
                int resourceType = resource.getResourceType();
                int dataSize = getData().size();
                int itemCount = getItemCount();
                if (position == itemCount - 1 && dataSize > itemCount) {
                    String moreNum = String.format("+%s", (dataSize - itemCount));
                    binding.tvMoreNum.setText(moreNum);
                    binding.tvMoreNum.setVisibility(View.VISIBLE);
                    binding.mantle.setVisibility(View.VISIBLE);
                    binding.ivPlay.setVisibility(View.GONE);
                } else {
                    binding.tvMoreNum.setVisibility(View.GONE);
                    if (resourceType == 1) {
                        binding.ivPlay.setVisibility(View.GONE);
                        binding.mantle.setVisibility(View.GONE);
                    } else if (resourceType == 2) {
                        binding.mantle.setVisibility(View.VISIBLE);
                        binding.ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        binding.mantle.setVisibility(View.GONE);
                        binding.ivPlay.setVisibility(View.GONE);
                    }
                }
                List<Transformation<Bitmap>> transformations = new ArrayList<>();
                transformations.add(new CenterCrop());

                if (mOtherUser == null) {
                    binding.ivAlbumUnlock.setVisibility(View.GONE);
                } else {
                    if (UserUtil.isPhotoEncrypt(mOtherUser)) {
                        binding.mantle.setVisibility(View.VISIBLE);
                        binding.tvMoreNum.setVisibility(View.GONE);
                        binding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                        ImageLoadManager.loadResource(binding.ivAlbumUnlock, R.drawable.album_lock_icon);
                    } else if (MyResourceUtil.isBurnAfterReading("vivo", resource)) {
                        binding.mantle.setVisibility(View.VISIBLE);
                        binding.tvMoreNum.setVisibility(View.GONE);
                        binding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                        ImageLoadManager.loadResource(binding.ivAlbumUnlock, R.drawable.picture_preview_burn_after_reading);
                    } else {
                        binding.ivAlbumUnlock.setVisibility(View.GONE);
                    }
                }

                if (transformations.size() == 1) {
                    if (!isVague()) {
                    }
                }
                ViewCompat.setTransitionName(binding.fakeIv, resource.getLargeUrl());
                String imageUrl;
                if (isVague()) {
                    imageUrl = resource.getBlurImgUrl();
                    if (TextUtils.isEmpty(imageUrl)) {
                        imageUrl = resource.getPreviewUrl();
                    }
                } else {
                    imageUrl = resource.getPreviewUrl();
                }
                GlideApi.with(binding.image)
                        .asDrawable()
                        .load(imageUrl)
                        .injectOptions()
                        .override(DensityUtil.dip2px(getContext(), 29))
                        .transform(GlideOptionUtils.transformationListToArray(transformations))
                        .into(binding.image);
            }
        });
        // Ignores position and list, so every row uses the layout chosen in the constructor.
        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends UserResource> list) {
                return mType;
            }
        });
    }

    /**
     * Only stores the flag; rows that are already bound keep their image until they are bound
     * again.
     */
    public void setVague(boolean vague) {
        this.mVague = vague;
    }

    /**
     * Like setVague, this only affects the lock and burn icons from the next bind onward.
     */
    public void setOtherUser(OtherUserInfo otherUser) {
        this.mOtherUser = otherUser;
    }

    public boolean isVague() {
        return mVague;
    }

    /**
     * Each time the adapter is attached, it disables item change animations on that RecyclerView
     * through RecyclerViewHelper.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }



    /**
     * Returns the placeholder view of the first data item whose large URL equals url;
     * TextUtils.equals treats two nulls as equal. A match whose holder is not currently laid out
     * yields null without trying position.
     */
    public View getTransitionView(String url, int position) {
        for (int i = 0; i < getData().size(); i++) {
            String realImgUrl = getItem(i).getLargeUrl();
            if (TextUtils.equals(url, realImgUrl)) {
                RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(i);
                 if (viewHolder != null) {
                     return viewHolder.itemView.findViewById(R.id.fake_iv);
                 }else{
                     return null;
                 }
            }
        }
        // Reached only when no item matched; the given position is used instead, and it also
        // yields null if that row has no holder.
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            return viewHolder.itemView.findViewById(R.id.fake_iv);
        }else{
            return null;
        }
    }

    /**
     * Holds one slot per adapter item; a slot stays null when its row has no bound holder, for
     * example when it is scrolled out of the laid-out range.
     */
    public View[] getSharedElements(){
        int itemCount = getItemCount();
        View[] views = new View[itemCount];
        for (int i = 0; i < itemCount; i++) {
            views[i]= getSharedElement(i);
        }
        return views;
    }

    /**
     * Looks up the placeholder view at position and gives it the item's large URL as its
     * transition name only if it has none, matching the name set during binding.
     */
    public View getSharedElement(int position) {
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        View view = null;
        if (viewHolder != null){
            view = viewHolder.itemView.findViewById(R.id.fake_iv);
            if (TextUtils.isEmpty(view.getTransitionName())){
                TransitionHelper.setTransitionName(view, getItem(position).getLargeUrl());
            }
        }
        return view;
    }
}
