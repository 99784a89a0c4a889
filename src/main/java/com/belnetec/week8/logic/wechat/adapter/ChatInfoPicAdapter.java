/*
 * Shows a fixed row of up to five media thumbnails: an optional head resource first, then the
 * first entries of a resource list, padded with placeholder resources. setOriginalData builds the
 * shown cells. getAllData rebuilds the full head-plus-list collection, and onBindViewHolder
 * compares its size with the shown count to put a hidden-entries badge on the last cell. Each bind
 * picks a URL and overlays by resource type, then loads the image through Glide with center crop,
 * an optional blur and rounded corners. getRealCount and getSharedElements expose the views of the
 * leading non-placeholder cells for shared-element transitions.
 */
package com.belnetec.week8.logic.wechat.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemChatPicBinding;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ChatInfoPicAdapter extends MyBaseQuickAdapter<UserResource, MyDataBindingHolder<UserResource, ItemChatPicBinding>> {

    /**
     * Number of cells shown. The head resource, when present, takes one of them, which leaves four
     * for the list.
     */
    public static final int MAX_SIZE = 5;
    private OtherUserInfo otherUser;
    /**
     * Optional resource that is always placed in the first cell; getHeadCount reports it as 0 or
     * 1.
     */
    private UserResource headResource;
    /**
     * When true, a cell gets a blur even if neither the lock rule nor the burn-after-reading rule
     * applied.
     */
    private boolean vague;
    /**
     * Reused list handed to setList; it holds what is displayed, padding included.
     */
    private List<UserResource> mData;
    private List<UserResource> originalData;
    /**
     * Reused by getAllData, so a list a caller got back is cleared and refilled on the next call.
     */
    private List<UserResource> allData;

    public ChatInfoPicAdapter(OtherUserInfo otherUser, UserResource headResource, boolean vague) {
        this.otherUser = otherUser;
        this.headResource = headResource;
        this.vague = vague;
        this.mData = new ArrayList<>();
        this.allData = new ArrayList<>();
    }

    public void setOtherUser(OtherUserInfo otherUser) {
        this.otherUser = otherUser;
    }

    public UserResource getHeadResource() {
        return headResource;
    }

    /**
     * Rebuilds the shown cells: head first, then list entries until MAX_SIZE is reached, padding
     * with type -2 resources. With a head and two entries the cells are head, e0, e1, pad, pad.
     * With a null list only the head, or nothing, is shown, and no padding is added.
     */
    public void setOriginalData(List<UserResource> originalData) {
        this.originalData = originalData;
        mData.clear();
        if (headResource != null) {
            mData.add(headResource);
        }
        if (originalData != null) {
            for (int i = 0; i < MAX_SIZE - getHeadCount(); i++) {
                if(originalData.size() > i) {
                    mData.add(originalData.get(i));
                } else {
                    // 不足的位置用空资源占位
                    mData.add(new UserResource(-2));
                }
            }

        }
        setList(mData);
    }

    public List<UserResource> getOriginalData() {
        return originalData;
    }

    public int getHeadCount() {
        return headResource == null ? 0 : 1;
    }

    /**
     * Unlike the shown cells, this includes list entries beyond the fifth cell and no padding;
     * onBindViewHolder compares its size against the shown count.
     */
    public List<UserResource> getAllData() {
        allData.clear();
        if (headResource != null) {
            allData.add(headResource);
        }
        if (originalData != null) {
            allData.addAll(originalData);
        }
        return allData;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Item change animations are switched off for this list through the helper.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<UserResource, ItemChatPicBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_chat_pic, parent);
    }


    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<UserResource, ItemChatPicBinding> holder, int position, @Nullable UserResource item) {
        ItemChatPicBinding dataBinding = holder.getDataBinding();
        int resourceType = item.getResourceType();

        String url = null;
        // getSharedElement fills in a name only when this one is empty.
        ViewCompat.setTransitionName(holder.getView(R.id.fake_iv), item.getLargeUrl());

        int count = getData().size();

        // Only the last cell can show the overflow badge, and only when more resources exist than
        // cells. Example: a head plus seven entries gives 8 in total against 5 cells, so the fifth
        // cell reads +3 over the mantle.
        if (holder.getLayoutPosition() == count - 1 && getAllData().size() > count) {
            String text = String.format("+%s", getAllData().size() - count);
            dataBinding.tvMoreNum.setText(text);
            dataBinding.tvMoreNum.setVisibility(View.VISIBLE);
            dataBinding.mantle.setVisibility(View.VISIBLE);
            // The play icon stays hidden under the count badge, even for type 2.
            dataBinding.ivPlay.setVisibility(View.GONE);

            switch (resourceType) {
                case 0:
                case 1:
                    url = item.getPreviewUrl();
                    dataBinding.tvMyself.setVisibility(item.getSelfStatus() == 1 ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    url = item.getLargeUrl();
                    dataBinding.tvMyself.setVisibility(View.GONE);
                    break;
            }
        } else {
            dataBinding.tvMoreNum.setVisibility(View.GONE);
            switch (resourceType) {
                case 0:
                case 1:
                    url = item.getPreviewUrl();
                    dataBinding.ivPlay.setVisibility(View.GONE);
                    dataBinding.mantle.setVisibility(View.GONE);
                    dataBinding.tvMyself.setVisibility(item.getSelfStatus() == 1 ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    url = item.getLargeUrl();
                    dataBinding.mantle.setVisibility(View.VISIBLE);
                    dataBinding.ivPlay.setVisibility(View.VISIBLE);
                    dataBinding.tvMyself.setVisibility(View.GONE);
                    break;
                // Padding resources (type -2) and any other type load an empty URL and hide every
                // overlay.
                default:
                    url = "";
                    dataBinding.mantle.setVisibility(View.GONE);
                    dataBinding.ivPlay.setVisibility(View.GONE);
                    dataBinding.tvMyself.setVisibility(View.GONE);
                    break;
            }
        }

        // Transformations run in this order: center crop, at most one blur, then 4dp rounded
        // corners.
        List<Transformation> transList = new ArrayList();
        transList.add(new CenterCrop());
        if (otherUser != null) {
            // An encrypted album shows the lock icon and blurs every cell. Otherwise, only
            // burn-after-reading items get their own icon and a blur.
            if (UserUtil.isPhotoEncrypt(otherUser)) {
                dataBinding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                dataBinding.ivAlbumUnlock.setImageResource(R.drawable.album_lock_icon);
                transList.add(new BlurTransformation(25, 1));
            } else {
                if (MyResourceUtil.isBurnAfterReading("vivo", item)) {
                    dataBinding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                    dataBinding.ivAlbumUnlock.setImageResource(R.drawable.picture_preview_burn_after_reading);
                    transList.add(new BlurTransformation(25, 1));
                } else {
                    dataBinding.ivAlbumUnlock.setVisibility(View.GONE);
                }
            }
        } else {
            dataBinding.ivAlbumUnlock.setVisibility(View.GONE);
        }
        // A size of 1 means only the crop is in the list, so vague adds a blur only when no rule
        // above did, and no icon is shown.
        if (transList.size() == 1 && vague) {
            transList.add(new BlurTransformation(25, 1));
        }
        transList.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 4.0F)));
        Transformation[] transes = transList.toArray(new Transformation[transList.size()]);
        GlideApi.with(dataBinding.ivImage)
                .load(url)
                .skipMemoryCache(false)
                .error(GlideApi.with(dataBinding.ivImage)
                        .load(new ColorDrawable(ResourceWrap.getColor(AppUtils.getApp(), R.color.color_f2)))
                        .transform(transes)
                )
                .placeholder(GlideTransformConfig.errorDrawable)
                .transform(transes)
                .into(dataBinding.ivImage);
    }

    /**
     * Counts the leading cells whose type is 0, 1 or 2, stopping at the first padding or unknown
     * type. A head plus two entries gives 3; a full row gives 5.
     */
    public int getRealCount() {
        int realCount = getItemCount();
        for (int i = 0; i < getItemCount(); i++) {
            UserResource item = getItem(i);
            int mediaType = item.getResourceType();
            if (mediaType != 0 && mediaType != 1 && mediaType != 2) {
                realCount = i;
                break;
            }
        }
        return realCount;
    }

    /**
     * Returns the fake_iv views of the real cells for a shared-element transition. An entry is
     * null when that position has no view holder found.
     */
    public View[] getSharedElements() {
        int realCount = getRealCount();
        View[] views = new View[realCount];
        for (int i = 0; i < getRealCount(); i++) {
            views[i] = getSharedElement(i);

        }
        return views;
    }

    public View getSharedElement(final int position) {
        View sharedElement = null;
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            sharedElement = viewHolder.itemView.findViewById(R.id.fake_iv);
            // A missing transition name is filled from the large URL, or with the literal "null"
            // when the URL is empty, so the view ends up with a non-empty name.
            if (TextUtils.isEmpty(sharedElement.getTransitionName())) {
                String url = getItem(position).getLargeUrl();
                ViewCompat.setTransitionName(sharedElement, TextUtils.isEmpty(url) ? "null" : url);
            }
        }
        return sharedElement;
    }
}
