/*
 * Shows a preview strip of at most three user resources from a longer list, drawing a thumbnail
 * for each and a "+N" overlay on the last cell when more are hidden. setOriginalData keeps the
 * full list and hands a truncated copy to the adapter; convert then reads that full list to work
 * out N, so it must be set before rows bind. Each bound thumbnail view gets its resource URL as
 * transition name, which getTransitionView, getSharedElement and getSharedElements use to find
 * views for a shared-element transition. Whether thumbnails are blurred is fixed at construction.
 */
package com.belnetec.week8.adapter;

import android.text.TextUtils;
import android.view.View;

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
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageAdapter extends BaseQuickAdapter<UserResource, BaseViewHolder> {
    /**
     * Truncated list handed to setList; cleared and refilled on every setOriginalData call.
     */
    private List<UserResource> mData;
    /**
     * Full list as given; its size drives the "+N" count, and getOriginalData returns it as is.
     */
    private List<UserResource> originalData;
    private List<UserResource> allData;
    /**
     * When true, every thumbnail also gets a blur transformation.
     */
    private boolean vague;
    public static final int MAX_SIZE = 3;

    public ImageAdapter(boolean vague) {
        super(R.layout.item_image);
        this.vague = vague;
        mData = new ArrayList<>();
        allData = new ArrayList<>();
    }


    /**
     * Copies at most MAX_SIZE leading items: with 5 resources, items 0 to 2 are shown and the last
     * cell reads "+2"; with 2, both show and no overlay appears; null gives an empty list.
     */
    public void setOriginalData(List<UserResource> originalData) {
        this.originalData = originalData;
        mData.clear();
        if (originalData != null) {
            for (int i = 0; i < MAX_SIZE; i++) {
                if (originalData.size() > i) {
                    mData.add(originalData.get(i));
                }
            }
        }
        setList(mData);
    }

    public List<UserResource> getOriginalData() {
        return originalData;
    }

    /**
     * Looks for the cell whose resource URL equals imageUrl; if one matches but its holder isn't
     * laid out, it returns null at once, and only when no URL matches does it fall back to the
     * holder at clickPosition.
     */
    public View getTransitionView(String imageUrl, int clickPosition) {
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(imageUrl, getItem(i).getResourceUrl())) {
                RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    return viewHolder.itemView.findViewById(R.id.fake_iv);
                }
                return null;
            }
        }
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(clickPosition);
        if (viewHolder != null) {
            return viewHolder.itemView.findViewById(R.id.fake_iv);
        }
        return null;
    }

    /**
     * Builds one transition pair per shown item; getSharedElement returns null for an item whose
     * holder is not laid out, and that item is skipped.
     */
    public Pair<View, String>[] getSharedElements() {
        List<Pair<View, String>> sharedElements = new ArrayList<>();
        View child = null;
        for (int i = 0; i < getData().size(); i++) {
            child = getSharedElement(i);
            if (child == null) {
                continue;
            }
            Pair<View, String> sharePair = Pair.create(child, child.getTransitionName());
            sharedElements.add(sharePair);
        }

        return sharedElements.toArray(new Pair[0]);
    }


    /**
     * Returns null when the row has no holder on screen; the URL is set as transition name only if
     * the view has none, which convert normally supplies already.
     */
    public View getSharedElement(int position) {
        View child = null;
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            child = viewHolder.itemView.findViewById(R.id.fake_iv);
        }
        if (child != null && TextUtils.isEmpty(child.getTransitionName())) {
            ViewCompat.setTransitionName(child, getItem(position).getResourceUrl());
        }
        return child;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserResource o) {
        ItemImageBinding binding = DataBindingUtil.bind(holder.itemView);
        String displayUrl = null;
        int resourceType = o.getResourceType();
        holder.getAbsoluteAdapterPosition();
        int dataSize = getData().size();
        int layoutPosition = holder.getLayoutPosition();
        // The last visible item shows how many more resources are hidden
        if (layoutPosition == dataSize - 1 && originalData.size() > dataSize) {
            // For 5 original resources and 3 shown, the cell at layout position 2 gets the text
            // "+2".
            String moreNum = String.format("+%s", originalData.size() - dataSize);
            binding.tvMoreNum.setText(moreNum);
            binding.tvMoreNum.setVisibility(View.VISIBLE);
            binding.mantle.setVisibility(View.VISIBLE);
            // The count overlay takes the place of the play icon here, even for a video.
            binding.ivPlay.setVisibility(View.GONE);
            if (resourceType == 1) {
                displayUrl = o.getSmallImgUrl();
            } else if (resourceType == 2) {
                displayUrl = o.getVideoUrl();
            }
        } else {
            binding.tvMoreNum.setVisibility(View.GONE);
            // Type 1 loads the small image URL and type 2 the video URL; any other type leaves
            // displayUrl null.
            if (resourceType == 1) {
                displayUrl = o.getSmallImgUrl();
                binding.ivPlay.setVisibility(View.GONE);
                binding.mantle.setVisibility(View.GONE);
            } else if (resourceType == 2) {
                displayUrl = o.getVideoUrl();
                binding.mantle.setVisibility(View.VISIBLE);
                binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                binding.mantle.setVisibility(View.GONE);
                binding.ivPlay.setVisibility(View.GONE);
            }
        }

        // Centre-crop runs before rounding so the 4dp corners are cut on the final cropped bitmap;
        // the blur, when on, is applied last.
        List<Transformation> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 4.0F)));
        if (vague) {
            transformations.add(new BlurTransformation(50, 1));
        }

        // Reset on each bind because holders are recycled, so the name always matches the resource
        // now shown.
        ViewCompat.setTransitionName(binding.fakeIv, o.getResourceUrl());

        // The same error drawable serves as placeholder while loading and as the failure image.
        GlideApi.with(getContext())
                .asBitmap()
                .load(displayUrl)
                .placeholder(GlideTransformConfig.errorDrawable)
                .error(GlideTransformConfig.errorDrawable)
                .transform(transformations.toArray(new Transformation[transformations.size()]))
                .into(binding.image);
    }
}
