/*
 * Feeds a banner pager with a user's photo and video resources and draws every page into the same
 * single-image layout. Video (type 2) gets its own view type and everything else shares one, and
 * onBindView sends type 1 to covertImage and type 2 to covertVideo. Images load the large URL,
 * with the preview URL as a Glide thumbnail. Videos show a still frame taken from the preview URL,
 * or from the large URL when there is no preview. The stored user id is only kept and handed back
 * through getUserId.
 */
package com.belnetec.week8.logic.mine.personal_information.detail.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideRequest;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemResourceDetaileDynamicBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DynamicImageBannerAdapter extends BannerAdapter<UserResource, MyDataBindingHolder<UserResource, ViewDataBinding>> {

    private String userId;

    public DynamicImageBannerAdapter(List<UserResource> datas) {
        super(datas);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        // A 14 dp side padding with clipToPadding turned off lets children draw into the padding
        // strip at each side. The start-padding check stops a reattach from setting the padding
        // again.
        int padding = DensityUtil.dp2px(14);
        if (recyclerView.getPaddingStart()!=padding) {
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
        }
    }

    /**
     * The id is only stored here; getUserId is the only reader in this adapter.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void setDatas(List<UserResource> datas){
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 2 keeps its own value; any other type, for example 0 or 3, becomes 1. This way
        // video pages and image pages are recycled only within their own group.
        int resourceType = getRealData(position).getResourceType();
        //这里对图片和视频区别处理，最主要的目的是对不同类型的ViewHolder的复用
        if (resourceType != 2) {
            resourceType=1;
        }
        return resourceType;
    }


    @NonNull
    @Override
    public MyDataBindingHolder<UserResource, ViewDataBinding> onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new MyDataBindingHolder<>(R.layout.item_resource_detaile_dynamic, parent);
        }
        return new MyDataBindingHolder<>(R.layout.item_resource_detaile_dynamic, parent);
    }


    @Override
    public void onBindView(@NonNull MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size) {
        int resourceType = data.getResourceType();
        if (resourceType == 1) {//显示图片
            covertImage(holder, data, position, size);
        }else if (resourceType == 2){//显示视频
            covertVideo(holder, data, position, size);
        }
    }


    private void covertImage(@NonNull MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size){
        ViewDataBinding dataBinding = holder.getDataBinding();
        int resourceType = data.getResourceType();
        //  1 图片 2 视频
        if (dataBinding instanceof ItemResourceDetaileDynamicBinding) {
            ItemResourceDetaileDynamicBinding binding = (ItemResourceDetaileDynamicBinding) dataBinding;
            String previewUrl = data.getPreviewUrl();
            String largeUrl = data.getLargeUrl();


            if (resourceType == 1) {
                // A recycled holder may last have shown a video, so the play icon is hidden again
                // for every image.
                binding.ivPlayVideo.setVisibility(View.GONE);
                //不是视频   同时   preview不为空
                if (!TextUtils.isEmpty(previewUrl)) {

                }
            }

            final ImageFilterView ivResourceDetailDynamicImage = binding.ivResourceDetailDynamicImage;
            GlideRequest<Drawable> thumbnail = null;
            // The preview is used as a thumbnail only when it is present and differs from the
            // large URL. Otherwise thumbnail stays null and Glide loads only the large image.
            if(!TextUtils.isEmpty(previewUrl) && !TextUtils.equals(previewUrl, largeUrl)) {
                thumbnail = GlideApi.with(ivResourceDetailDynamicImage)
                        .asDrawable()
                        .load(previewUrl)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop()));
            }
            // Both requests are center-cropped so the thumbnail and the final image line up. The
            // placeholder color fills the view until a result arrives.
            GlideApi.with(ivResourceDetailDynamicImage)
                    .asDrawable()
                    .load(largeUrl)
                    .thumbnail(thumbnail)
                    .apply((new RequestOptions()
                            .transform(new CenterCrop()))
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(ivResourceDetailDynamicImage.getContext(), R.color.color_f2))))
                    .into(ivResourceDetailDynamicImage);

        }
    }

    private void covertVideo(@NonNull MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size){
        ViewDataBinding dataBinding = holder.getDataBinding();
        int resourceType = data.getResourceType();
        if (dataBinding instanceof ItemResourceDetaileDynamicBinding) {
            ItemResourceDetaileDynamicBinding binding = (ItemResourceDetaileDynamicBinding) dataBinding;
            // path stays null unless the type is 2, which onBindView already ensures before
            // calling this method.
            String path = null;
            if (resourceType == 2) {
                binding.ivPlayVideo.setVisibility(View.VISIBLE);
                String previewUrl = data.getPreviewUrl();
                String largeUrl = data.getLargeUrl();
                //视频  preview为空时用largeUrl
                if (TextUtils.isEmpty(previewUrl)) {
                    path = largeUrl;
                }else {
                    path = previewUrl;
                }
            }

            final ImageFilterView ivResourceDetailDynamicImage = binding.ivResourceDetailDynamicImage;
            // Glide's frameOf takes microseconds, so 1000000 picks the frame one second into the
            // video. That frame is shown center-cropped as a still cover under the play icon.
            GlideApi.with(ivResourceDetailDynamicImage)
                    .load(path)
                    .apply((RequestOptions.frameOf(1000000)
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(ivResourceDetailDynamicImage.getContext(), R.color.color_f2))))
                    )
                    .into(ivResourceDetailDynamicImage);

        }
    }



}
