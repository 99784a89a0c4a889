/*
 * Shows a user's media in a fixed run of MAX_SIZE cells: an optional head resource first, then the
 * caller's resources, then padding cells, which are add entries on one's own page and empty
 * placeholders otherwise. setOriginalData fills the cells; getAllData then reports the full
 * resource list and getRealCount the number of cells holding real resources. convert puts a "+N"
 * overlay on the last cell when more resources exist than fit, and blurs every image when vague is
 * set. Each cell's fake_iv gets the resource URL as its transition name, and getSharedElements
 * collects these views for a shared element transition.
 */
package com.belnetec.week8.adapter.user;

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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.UserResource;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemUserInfoPicBinding;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class UserInfoPicAdapter extends BaseMultiItemQuickAdapter<UserResource, BaseViewHolder> {

    /**
     * Number of cells after setOriginalData, head included; also the count above which the last
     * cell shows the "+N" overlay.
     */
    public static final int MAX_SIZE = 4;

    private boolean isSelf;//是否是自己的个人页

    private boolean vague;//true的话，图片高斯模糊
    private UserResource headResource;//置于头部的资源

    /**
     * The lists start empty, so getAllData and getOriginalData work before any data is set.
     */
    public UserInfoPicAdapter(UserResource headResource, boolean vague, boolean isSelf) {
        // -1：添加图片入口，-2：空占位，0/1/2：资源类型
        addItemType(-1, R.layout.item_add_user_gallery);
        addItemType(-2, R.layout.item_user_info_pic);
        addItemType(0, R.layout.item_user_info_pic);
        addItemType(1, R.layout.item_user_info_pic);
        addItemType(2, R.layout.item_user_info_pic);
        this.isSelf = isSelf;
        this.headResource = headResource;
        this.vague = vague;
        mData = new ArrayList<>();
        allData = new ArrayList<>();
        mOriginalData = new ArrayList<>();
    }

    public UserResource getHeadResource() {
        return headResource;
    }

    /**
     * A head resource takes one of the MAX_SIZE cells, which leaves MAX_SIZE minus this count for
     * the caller's resources.
     */
    public int getHeadCount() {
        return headResource == null ? 0 : 1;
    }

    /**
     * Keeps the caller's list by reference, or empties the current one on null, then rebuilds
     * mData: the head, then resources up to MAX_SIZE minus the head count, then padding. With a
     * head, one resource and isSelf false this gives the head, that resource and two -2
     * placeholders; resources past the limit stay only in mOriginalData.
     */
    public void setOriginalData(List<UserResource> data) {
        if (data == null) {
            mOriginalData.clear();
        } else {
            this.mOriginalData = data;
        }
        mData.clear();
        if (headResource != null) {
            mData.add(headResource);
        }
        for (int i = 0; i < (MAX_SIZE - getHeadCount()); i++) {
            if (mOriginalData.size() > i) {
                mData.add(mOriginalData.get(i));
            } else {
                // Padding is built from -1, the add entry, on one's own page, and from -2, the
                // empty placeholder, otherwise.
                mData.add(new UserResource(isSelf ? -1 : -2));
            }
        }
        setList(mData);
    }

    /**
     * mData holds the cells shown, allData is a buffer reused by getAllData, and mOriginalData
     * holds the full resource list without the head.
     */
    private List<UserResource> mData;
    private List<UserResource> allData;
    private List<UserResource> mOriginalData;

    public List<UserResource> getOriginalData() {
        return mOriginalData;
    }

    /**
     * Rebuilds and returns the same list object on each call, so a reference held by a caller
     * changes on the next call; its size is the head plus every original resource, not capped at
     * MAX_SIZE.
     */
    public List<UserResource> getAllData() {
        allData.clear();
        if (headResource != null) {
            allData.add(headResource);
        }
        allData.addAll(mOriginalData);
        return allData;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserResource item) {
        // Type -1, the add entry, fails this check and keeps its layout as inflated.
        int itemType = getItemViewType(helper.getAbsoluteAdapterPosition());
        if(itemType == -2 ||
                itemType == 0 ||
                itemType == 1 ||
                itemType == 2){
            ItemUserInfoPicBinding binding = DataBindingUtil.bind(helper.itemView);
            int resourceType = item.getResourceType();
            String resourceUrl = item.getResourceUrl();
            // Overflow on the last cell: a head plus six resources gives seven, so the fourth cell
            // shows "+3" over the mantle and hides the play icon.
            if(helper.getLayoutPosition() == getData().size() - 1 && getAllData().size() > MAX_SIZE){
                String numStr = String.format("+%s", getAllData().size() - MAX_SIZE);
                binding.tvMoreNum.setText(numStr);
                binding.tvMoreNum.setVisibility(View.VISIBLE);
                binding.mantle.setVisibility(View.VISIBLE);
                binding.ivPlay.setVisibility(View.GONE);
                switch (resourceType){
                    case 0:
                    case 1:
                        binding.tvMyself.setVisibility(item.getSelfStatus() == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case 2:
                        binding.tvMyself.setVisibility(View.GONE);
                        break;
                }
            }else{
                binding.tvMoreNum.setVisibility(View.GONE);
                switch (resourceType){
                    case 0:
                    case 1:
                        binding.ivPlay.setVisibility(View.GONE);
                        binding.mantle.setVisibility(View.GONE);
                        binding.tvMyself.setVisibility(item.getSelfStatus() == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case 2:
                        binding.mantle.setVisibility(View.VISIBLE);
                        binding.ivPlay.setVisibility(View.VISIBLE);
                        binding.tvMyself.setVisibility(View.GONE);
                        break;
                    // Other types, such as the -2 placeholder, hide every overlay and clear the
                    // URL that is loaded below.
                    default:
                        binding.mantle.setVisibility(View.GONE);
                        binding.ivPlay.setVisibility(View.GONE);
                        binding.tvMyself.setVisibility(View.GONE);
                        resourceUrl = "";
                        break;
                }
            }
            List<Transformation> transformations = new ArrayList<>();
            transformations.add(new CenterCrop());
            transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 4)));
            // Blur is added after the crop and the rounding, and the same array feeds the error
            // request, so failed cells are blurred too.
            if(vague){
                transformations.add(new BlurTransformation(50, 1));
            }
            //设置共享元素的过渡名称
            ViewCompat.setTransitionName(binding.fakeIv, item.getResourceUrl());
            GlideApi.with(getContext())
                    .load(resourceUrl)
                    .error(GlideApi.with(getContext())
                            .asDrawable()
                            .load(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_f2)))
                            .transform(transformations.toArray(new Transformation[transformations.size()]))
                    )
                    .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_f2)))
                    .transform(transformations.toArray(new Transformation[transformations.size()]))
                    .into(binding.ivImage);
        }
    }

    /**
     * Counts the leading cells whose resource type is 0, 1 or 2 and stops at the first other type;
     * the cells head, r0, -2, -2 give 2, and cells with no padding give getItemCount.
     */
    public int getRealCount(){
        int count = getItemCount();
        for (int i = 0; i < getItemCount(); i++) {
            int itemType = getItem(i).getResourceType();
            if(!(itemType == 0 ||
                    itemType == 1 ||
                    itemType == 2)){
                count = i;
                break;
            }
        }
        return count;
    }

    /**
     * Shared elements exist only for cells that are on screen. An off-screen position gives null
     * and is left out.
     */
    public Pair<View, String>[] getSharedElements() {
        // Only the first getRealCount positions are tried, so padding cells never become shared
        // elements.
        List<Pair<View, String>> pairs = new ArrayList<>();
        for (int i = 0; i < getRealCount(); i++) {
            View sharedElement = getSharedElement(i);
            if (sharedElement != null) {
                pairs.add(Pair.create(sharedElement, sharedElement.getTransitionName()));
            }
        }
        return pairs.toArray(new Pair[0]);
    }

    /**
     * Returns null when the position has no laid-out view holder; otherwise returns its fake_iv,
     * and first gives it the resource URL as its transition name when it has none.
     */
    public View getSharedElement(int position) {
        View sharedElement = null;
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            sharedElement = viewHolder.itemView.findViewById(R.id.fake_iv);
            if (TextUtils.isEmpty(sharedElement.getTransitionName()))
                ViewCompat.setTransitionName(sharedElement, getItem(position).getResourceUrl());
        }
        return sharedElement;
    }

}
