/*
 * Shows a user's posts as grid tiles, with one holder type for every item. Each tile shows a video
 * poster with a play icon, or the first photo with a multi-photo marker when there are several, or
 * the post title as text when there is neither. The constructor registers the single view type and
 * a binder that delegates to convertDynamic, which also wires the like button to the item's list
 * index. A separate count can be stored and read back by callers; it is not derived from the list.
 */
package com.belnetec.week8.logic.mine.personal_information.preview.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemUserDetailDynamicBinding;
import com.belnetec.week8.widget.shinebutton.ShineButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class UserDynamicPreviewAdapter extends MyBaseMultiItemAdapter<DynamicBean, MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding>> {

    /**
     * The only view type; onItemViewType returns it for every position, whatever the item holds.
     */
    public static final int USER_RESOURCE_DYNAMIC = 5;
    /**
     * Count set by callers through setDynamicCount; nothing in this adapter computes it from the
     * item list.
     */
    private int dynamicCount;

    public UserDynamicPreviewAdapter(){
        addItemType(USER_RESOURCE_DYNAMIC, new MultiItemAdapterListener<DynamicBean, UserDetailDynamicViewHolder>(){
            @Override
            public UserDetailDynamicViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new UserDetailDynamicViewHolder(R.layout.item_user_detail_dynamic, parent);
            }

            @Override
            public void onBind(@NonNull UserDetailDynamicViewHolder holder, int position, @Nullable DynamicBean item) {
                // The base binder runs first, then the tile is filled from the bean.
                super.onBind(holder, position, item);
                convertDynamic(holder, item);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<DynamicBean>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends DynamicBean> list) {
                DynamicBean dynamicBean = list.get(position);
                return USER_RESOURCE_DYNAMIC;
            }
        });
    }


    private void convertDynamic(MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding> helper, DynamicBean bean) {
        // Only the dynamic item layout is handled; a holder with any other binding is left
        // untouched.
        if(helper.getDataBinding() instanceof ItemUserDetailDynamicBinding){
            ItemUserDetailDynamicBinding dataBinding = (ItemUserDetailDynamicBinding) helper.getDataBinding();

            // The like button gets this adapter and the index of the first list entry equal to
            // this bean, looked up by itemIndexOfFirst rather than taken from the bind position.
            ShineButtonUtils.bindShineButton(dataBinding.ivFabulous, false, bean, UserDynamicPreviewAdapter.this, itemIndexOfFirst(bean));
            String poster = bean.getVideoImgUrl();
            String dynamicTitle = bean.getDynamicTitle();
            String dynamicVideo = bean.getDynamicVideo();

            boolean isVideo = false;
            // Collects the video (type 2, poster plus video URL) and then every photo (type 1,
            // small plus full URL); below, only its size is consulted, to tell photo posts from
            // text-only ones.
            List<UserResource> userResources = new ArrayList<>();
            if(!TextUtils.isEmpty(dynamicVideo)){
                isVideo = true;
                userResources.add(new UserResource(2, poster, dynamicVideo));
            }
            if(bean.getPhotoList() != null && bean.getPhotoList().size() > 0){
                for (ImageInfo imageInfo: bean.getPhotoList()){
                    userResources.add(new UserResource(1, imageInfo.getSmallImgUrl(), imageInfo.getImgUrl()));
                }
            }

            // A video takes precedence: when a video URL exists the tile shows its poster even if
            // photos are attached.
            if(isVideo){
                if(TextUtils.isEmpty(poster)){
                    // Without a poster, the video URL itself is handed to Glide as the cover
                    // source.
                    poster = dynamicVideo;
                }
                // The cover loads at a fixed 119×158 dp converted to pixels, center-cropped, over
                // a color_f2 placeholder.
                Glide.with(dataBinding.ivUserDetailDynamicCover).load(poster).apply(new RequestOptions()
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                        .override(DensityUtil.dp2px( 119), DensityUtil.dp2px(158))
                        .transform(new CenterCrop())
                ).into(dataBinding.ivUserDetailDynamicCover);
                dataBinding.ivPlayVideo.setVisibility(View.VISIBLE);
                dataBinding.tvUserDetailDynamicText.setVisibility(View.GONE);
                dataBinding.ivDynamicMultigraph.setVisibility(View.GONE);
            }else {
                // With no video, a non-empty resource list means the photo list is non-null and
                // non-empty, so reading index 0 below stays in range.
                if(userResources.size() > 0){
                    ImageInfo userResource = bean.getPhotoList().get(0);
                    String cover = userResource.getSmallImgUrl();
                    // Falls back from the small image URL to the full image URL when the small one
                    // is empty.
                    if(TextUtils.isEmpty(cover)){
                        cover = userResource.getImgUrl();
                    }
                    Glide.with(dataBinding.ivUserDetailDynamicCover).load(cover).apply(new RequestOptions()
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                            .override(DensityUtil.dp2px( 119), DensityUtil.dp2px(158))
                            .transform(new CenterCrop())
                    ).into(dataBinding.ivUserDetailDynamicCover);
                    dataBinding.ivPlayVideo.setVisibility(View.GONE);
                    dataBinding.tvUserDetailDynamicText.setVisibility(View.GONE);
                    // The multi-photo marker appears only for two or more photos.
                    dataBinding.ivDynamicMultigraph.setVisibility(bean.getPhotoList().size() > 1 ? View.VISIBLE : View.GONE);
                }else {
                    dataBinding.ivPlayVideo.setVisibility(View.GONE);
                    dataBinding.tvUserDetailDynamicText.setVisibility(View.VISIBLE);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Titles longer than 20 characters are cut to their first 20 plus "...", so 25
                    // characters become 23; a title of exactly 20 shows whole, and a null title
                    // leaves the text empty.
                    if(dynamicTitle != null && dynamicTitle.length() > 20){
                        String text = dynamicTitle.substring(0, 20);
                        stringBuilder.append(text.substring(0, 20)).append("...");
                    }else if(dynamicTitle != null) {
                        stringBuilder.append(dynamicTitle);
                    }
                    dataBinding.tvUserDetailDynamicText.setText(stringBuilder);
                }
            }

        }
    }




    /**
     * Typed holder for the dynamic layout, so the registered binder receives a holder whose
     * binding is the dynamic item binding.
     */
    private static class UserDetailDynamicViewHolder extends MyDataBindingHolder<DynamicBean, ItemUserDetailDynamicBinding>{

        public UserDetailDynamicViewHolder(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }
}
