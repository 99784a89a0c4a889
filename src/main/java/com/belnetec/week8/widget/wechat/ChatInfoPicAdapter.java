/*
 * Shows a short grid of chat pictures and videos: an optional head resource first, then the
 * leading entries of the full list, padded with placeholder items up to five cells when a list is
 * given. setOriginalData builds the shown list, and getAllData rebuilds the full one from the head
 * plus the original list. convert compares the two sizes to put a "+N" overlay on the last cell
 * when more exist than are shown. getRealCount and getSharedElements find the cells holding real
 * resources and collect their image views, named for a shared-element transition. Images load
 * through Glide with cropping, rounded corners and an optional blur.
 */
package com.belnetec.week8.widget.wechat;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.UserResource;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ItemChatPicBinding;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ChatInfoPicAdapter extends BaseQuickAdapter<UserResource, BaseViewHolder> {

    /**
     * Full list as last passed in, kept by reference and read again by each getAllData call.
     */
    private List<UserResource> originalData;
    public static final int MAX_SIZE = 5;

    /**
     * Shown list, cleared and refilled on each setOriginalData and then handed to setList.
     */
    private List<UserResource> mData;
    /**
     * Reused buffer refilled on each getAllData call, so a list returned earlier changes under its
     * holder.
     */
    private List<UserResource> allData;

    /**
     * When true, every image and its grey fallback get a blur.
     */
    private boolean vague;

    private UserResource headResource;

    public ChatInfoPicAdapter(UserResource headResource, boolean vague) {
        super(R.layout.item_chat_pic);
        this.headResource = headResource;
        this.vague = vague;
        mData = new ArrayList<>();
        allData = new ArrayList<>();
    }

    public UserResource getHeadResource() {
        return headResource;
    }

    /**
     * Example: with a head and three originals the loop runs 5 - 1 = 4 times, adding the three and
     * one placeholder of type -2, for five cells. With a null list only the head is shown, with no
     * padding, and entries past the loop limit are left out.
     */
    public void setOriginalData(List<UserResource> originalData) {
        this.originalData = originalData;
        mData.clear();
        if (headResource != null) {
            mData.add(headResource);
        }
        if (originalData != null) {
            for (int i = 0; i < (MAX_SIZE - getHeadCount()); i++) {
                if (originalData.size() > i) {
                    mData.add(originalData.get(i));
                } else {
                    // fill the remaining slots with placeholder items
                    mData.add(new UserResource(-2));
                }
            }
        }
        setList(mData);
    }

    public List<UserResource> getOriginalData() {
        return originalData;
    }

    public int getHeadCount(){
        return headResource == null ? 0 :1;
    }


    /**
     * The head goes first so positions line up with the shown list; convert calls this twice per
     * bind.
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
    protected void convert(BaseViewHolder holder, UserResource item) {

        ItemChatPicBinding binding = DataBindingUtil.bind(holder.itemView);

        int resourceType = item.getResourceType();
        // The resource URL becomes the transition name, which getSharedElement later reads.
        ViewCompat.setTransitionName(holder.getView(R.id.fake_iv), item.getResourceUrl());
        int size = getData().size();
        String loadUrl = null;
        // Example: a head plus seven originals gives five shown and eight in all, so position 4
        // shows "+3" under the mantle, with the play icon hidden even for a video.
        if (holder.getLayoutPosition() == size - 1 && getAllData().size() > size) {
            // The "+N" text only goes to the label; loadUrl is overwritten below with the item's
            // address.
            loadUrl = String.format("+%s", getAllData().size() - size);
            binding.tvMoreNum.setText(loadUrl);
            binding.tvMoreNum.setVisibility(View.VISIBLE);

            binding.mantle.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.GONE);

            if (resourceType == 0 || resourceType == 1) {
                loadUrl = item.getSmallImgUrl();
                binding.tvMyself.setVisibility(item.getSelfStatus() == 1 ? View.VISIBLE : View.GONE);
            } else if (resourceType == 2) {
                loadUrl = item.getVideoUrl();
                binding.tvMyself.setVisibility(View.GONE);
            } else {
                loadUrl = null;
            }

        } else {
            binding.tvMoreNum.setVisibility(View.GONE);
            if (resourceType == 0 || resourceType == 1) {
                loadUrl = item.getSmallImgUrl();
                binding.ivPlay.setVisibility(View.GONE);

                binding.mantle.setVisibility(View.GONE);

                binding.tvMyself.setVisibility(item.getSelfStatus() == 1 ? View.VISIBLE : View.GONE);
            } else if (resourceType == 2) {
                loadUrl = item.getVideoUrl();
                binding.mantle.setVisibility(View.VISIBLE);

                binding.ivPlay.setVisibility(View.VISIBLE);

                binding.tvMyself.setVisibility(View.GONE);
            } else {
                binding.mantle.setVisibility(View.GONE);
                binding.ivPlay.setVisibility(View.GONE);
                binding.tvMyself.setVisibility(View.GONE);
                loadUrl = "";
            }
        }
        // The error request uses the same transformations, so the grey fill gets the same corners
        // and blur as a loaded image.
        List<Transformation> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(),4)));
        if(vague){
            // Radius 25 with a sampling of 1, so the image is not scaled down before blurring.
            transformations.add(new BlurTransformation(25, 1));
        }
        GlideApi.with(getContext())
                .load(loadUrl)
                .error(GlideApi.with(getContext())
                        .load(new ColorDrawable(ContextCompat.getColor(AppUtils.getContext(), R.color.color_f2)))
                        .transform(transformations.toArray(new Transformation[transformations.size()])))
                .placeholder(GlideTransformConfig.errorDrawable)
                .transform(transformations.toArray(new Transformation[transformations.size()]))
                .into(binding.ivImage);
    }


    /**
     * Example: a head plus two originals gives three real cells and two of type -2, so the loop
     * stops at 3. If every cell has type 0, 1 or 2, the full item count stands.
     */
    public int getRealCount(){
        // count of items up to the first placeholder
        int realCount = getItemCount();
        for (int i = 0; i < getItemCount(); i++) {
            int resourceType = getItem(i).getResourceType();
            if(resourceType != 0 && resourceType != 1 && resourceType != 2){
                realCount = i;
                break;
            }
        }
        return realCount;
    }

    public Pair<View, String>[] getSharedElements(){
        // Each element comes from a bound view holder; a position that is off screen gives null,
        // and getSharedElement then returns null, which is left out.
        List<Pair<View, String>> pairs = new ArrayList<>();
        for (int i = 0; i < getRealCount(); i++) {
            View sharedElement = getSharedElement(i);
            if (sharedElement != null) {
                pairs.add(Pair.create(sharedElement,sharedElement.getTransitionName()));
            }
        }
        return pairs.toArray(new Pair[0]);
    }

    public View getSharedElement(int position){
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        View fakeIv = null;
        if (viewHolder != null) {
            fakeIv = viewHolder.itemView.findViewById(R.id.fake_iv);
            // A blank name, from an item bound with an empty URL, is replaced by the URL or by the
            // literal "null", so each returned pair carries a non-empty name.
            if( TextUtils.isEmpty(fakeIv.getTransitionName())){
                String resourceUrl = getItem(position).getResourceUrl();
                ViewCompat.setTransitionName(fakeIv,TextUtils.isEmpty(resourceUrl) ? "null" :resourceUrl);
            }
        }
        return fakeIv;
    }
}
