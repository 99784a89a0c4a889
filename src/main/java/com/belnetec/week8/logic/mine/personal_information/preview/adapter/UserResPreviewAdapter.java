/*
 * Shows a user's media as grid tiles of three kinds (avatar, image and video), chosen by each
 * resource's type code. The constructor registers a holder and binder for codes 0, 1 and 2. Avatar
 * and image share one layout and convertImage, while video uses its own layout and convertVideo.
 * onItemViewType maps every item to one of these codes, so an unknown code still renders as an
 * image. Both binders prefer the preview URL and fall back to the large one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemUserDetailAlbumImageBinding;
import com.belnetec.week8.databinding.ItemUserDetailAlbumVideoBinding;

import java.util.List;

public class UserResPreviewAdapter extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource, ? extends ViewDataBinding>> {

    public UserResPreviewAdapter() {
        //头像
        addItemType(0, new MultiItemAdapterListener<UserResource, AvatarViewHolder>() {
            @NonNull
            @Override
            public AvatarViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new AvatarViewHolder(R.layout.item_user_detail_album_image, parent);
            }

            @Override
            public void onBind(@NonNull AvatarViewHolder viewHolder, int position, @Nullable UserResource userResource) {
                super.onBind(viewHolder, position, userResource);
                convertImage(viewHolder, userResource);
            }

        }).addItemType(1, new MultiItemAdapterListener<UserResource, ImageViewHolder>(){

            @NonNull
            @Override
            public ImageViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ImageViewHolder(R.layout.item_user_detail_album_image, parent);
            }

            @Override
            public void onBind(@NonNull ImageViewHolder viewHolder, int position, @Nullable UserResource userResource) {
                super.onBind(viewHolder, position, userResource);
                convertImage(viewHolder, userResource);
            }

        }).addItemType(2, new MultiItemAdapterListener<UserResource, VideoViewHolder>(){
            // Video tiles get their own layout and are filled by convertVideo.
            @NonNull
            @Override
            public VideoViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new VideoViewHolder(R.layout.item_user_detail_album_video, parent);
            }

            @Override
            public void onBind(@NonNull VideoViewHolder viewHolder, int position, @Nullable UserResource userResource) {
                super.onBind(viewHolder, position, userResource);
                convertVideo(viewHolder, userResource);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends UserResource> list) {
                // Codes 0, 1 and 2 pass through and any other code becomes 1, e.g. a resource of
                // type 5 is bound as a plain image.
                int type = list.get(position).getResourceType();
                return type == 0
                        || type == 1
                        || type == 2 ? type : 1;
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations on the host RecyclerView are switched off once this adapter is
        // attached to it.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    private void convertImage(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holder, UserResource userResource){
        // Only the image layout is filled; a holder with another binding is skipped.
        if(holder.getDataBinding() instanceof ItemUserDetailAlbumImageBinding){
            holder.getItemViewType();
            userResource.getResourceType();
            ItemUserDetailAlbumImageBinding dataBinding = (ItemUserDetailAlbumImageBinding) holder.getDataBinding();
            dataBinding.ivAvatarTag.setImageResource(R.drawable.user_detail_album_tag);

            // The match score string is parsed to an int; only a positive result shows the
            // similarity view, as that number followed by a percent sign, e.g. "85" shows 85%.
            // Zero or negative hides it, which also clears a value left on a recycled view.
            int similarityValue = NumberUtil.parseInt(userResource.getMatchScore());
            if(similarityValue > 0){
                dataBinding.similarityView.setSimilarityValue(String.format("%s%%", similarityValue));
                dataBinding.similarityView.setVisibility(View.VISIBLE);
            }else {
                dataBinding.similarityView.setVisibility(View.GONE);
            }

            String picture = userResource.getPreviewUrl();
            // An empty preview URL falls back to the large URL.
            if(TextUtils.isEmpty(picture)){
                picture = userResource.getLargeUrl();
            }
            // Loaded at 119×158 dp converted to pixels, center-cropped, over a color_f2
            // placeholder, with the transition supplied by GlideOptionUtils.
            Glide.with(dataBinding.ivUserDetailAlbum).load(picture).apply(new RequestOptions()
                    .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                    .override(DensityUtil.dp2px( 119), DensityUtil.dp2px(158))
                    .transform(new CenterCrop()))
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(dataBinding.ivUserDetailAlbum);
        }
    }

    private void convertVideo(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holder, UserResource userResource){
        // Only the video layout is filled; a holder with another binding is skipped.
        if(holder.getDataBinding() instanceof ItemUserDetailAlbumVideoBinding){
            ItemUserDetailAlbumVideoBinding dataBinding = (ItemUserDetailAlbumVideoBinding) holder.getDataBinding();

            String url = userResource.getPreviewUrl();
            if(TextUtils.isEmpty(url)){
                url = userResource.getLargeUrl();
            }

            // Loads a still from the video through GlideApi; frame(1000000) asks for the frame at
            // 1,000,000 microseconds, one second in, and if the load fails the center-cropped
            // default avatar drawable is shown instead.
            GlideApi.with(dataBinding.ivUserDetailAlbum)
                    .load(url)
                    .error(GlideApi.with(dataBinding.ivUserDetailAlbum)
                            .load(R.drawable.default_avatar)
                            .transform(new CenterCrop()))
                    .apply(new RequestOptions().frame(1000000).placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                            .override(DensityUtil.dp2px( 119), DensityUtil.dp2px(158))
                            .transform(new CenterCrop()))
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(dataBinding.ivUserDetailAlbum);
            // The album tag icon is set on every bind, as in convertImage.
            dataBinding.ivAvatarTag.setImageResource(R.drawable.user_detail_album_tag);
        }
    }

    /**
     * Avatar and image holders share a binding type but are separate classes, so each registered
     * type has its own holder.
     */
    private static class AvatarViewHolder extends MyDataBindingHolder<UserResource, ItemUserDetailAlbumImageBinding>{
        public AvatarViewHolder(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class ImageViewHolder extends MyDataBindingHolder<UserResource, ItemUserDetailAlbumImageBinding>{
        public ImageViewHolder(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class VideoViewHolder extends MyDataBindingHolder<UserResource, ItemUserDetailAlbumVideoBinding> {
        public VideoViewHolder(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }
    }
}
