/*
 * Shows another user's photos and videos as banner pages and blurs them when viewing is not
 * allowed. canLook and otherUserInfo are set from outside and read at bind time: a page is blurred
 * when canLook is false or UserUtil.isMaleNewComerVague returns true for otherUserInfo. Images
 * load through ImageLoadManager from the preview and large URLs. Video pages get a Glide still
 * frame and a play button. Clicking it runs a permission check when the viewer is not this user,
 * then opens the video player with that one resource.
 */
package com.belnetec.week8.logic.mine.personal_information.detail.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.base.adapter.BaseBannerAdapter;
import com.belnetec.week8.databinding.ItemResourceDetaileDynamic2Binding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

/**
 * 查看他人信息时  查看详情时   需要根据 是否有权限 来进行模糊处理
 */
public class DynamicImageBannerAdapter2 extends BaseBannerAdapter<UserResource, MyDataBindingHolder<UserResource, ViewDataBinding>> {

    /**
     * This is the user whose resources are shown; it supplies getUserId for the self check and
     * feeds the blur rule. It stays null until setOtherUserInfo is called.
     */
    private OtherUserInfo otherUserInfo;
    /**
     * Defaults to true, so this flag alone blurs nothing until setCanLook(false) is called. A
     * change only affects pages bound afterwards, because no refresh is triggered here.
     */
    private boolean canLook = true;

    public DynamicImageBannerAdapter2(List<UserResource> datas) {
        super(datas);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        // The padding is zero, so it is reset only when the view already has a nonzero start
        // padding, and clipping is turned off only in that case.
        int padding = DensityUtil.dp2px(0);
        if (recyclerView.getPaddingStart()!=padding) {
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
        }
    }

    public void setOtherUserInfo(OtherUserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
    }

    public void setCanLook(boolean canLook) {
        this.canLook = canLook;
    }

    /**
     * Returns null while otherUserInfo is unset, and that null is what the click handler then
     * passes to UserUtil.isSelf.
     */
    public String getUserId() {
        if (otherUserInfo != null) {
            return otherUserInfo.getUserId();
        }
        return null;
    }

    @Override
    public void setDatas(List<UserResource> datas){
        // Refills the base class's existing list instead of replacing it; a null argument leaves
        // the banner empty.
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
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
        MyDataBindingHolder<UserResource, ViewDataBinding> dataBindingHolder;
        // Both branches inflate the same layout; the view type only keeps the recycled pools
        // apart.
        if (viewType == 2) {
            dataBindingHolder = new MyDataBindingHolder<>(R.layout.item_resource_detaile_dynamic2, parent);
        }else {
            dataBindingHolder = new MyDataBindingHolder<>(R.layout.item_resource_detaile_dynamic2, parent);
        }

        // The click subscription is made once per holder, at creation rather than at bind time, so
        // the handler must look up the current item when the click arrives.
        if (dataBindingHolder.getDataBinding() instanceof ItemResourceDetaileDynamic2Binding) {
            // throttleFirst lets the first click through and drops further clicks within the next
            // 1000 ms, so a quick double tap opens the player only once.
            RxView.clicks(((ItemResourceDetaileDynamic2Binding)dataBindingHolder.getDataBinding()).ivPlayVideo)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    // The holder is reused across pages, so its position at click time is mapped
                    // through getRealPosition to find the item it shows now.
                    int realPosition = getRealPosition(dataBindingHolder.getAbsoluteAdapterPosition());
                    UserResource resource = getRealData(realPosition);
                    int resourceTypeCurrent = resource.getResourceType();
                    // Only video pages react; on image pages the play icon is hidden and a click
                    // does nothing.
                    if (resourceTypeCurrent == 2){
                        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(parent.getContext());
                        // The check is skipped when viewing one's own resources. For another user,
                        // when a view model is found and the viewer's gender value is not 2,
                        // checkPermission with the required VIP type, 112 and -1 must return true,
                        // or the click ends here. If no view model is found, the player opens
                        // without a check.
                        if (!UserUtil.isSelf(getUserId())){
                            if (week8ViewModel != null) {
                                if (week8ViewModel.getSelfInfo().getGender() != 2) {
                                    if (!week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1), 112, -1)){
                                        return;
                                    }
                                }
                            }
                        }
                        // The player receives a new mutable list holding only this resource.
                        JumpUtil.goToVideoPickPlayer(parent.getContext(), new ArrayList<>(List.of(resource)), null);
                    }
                }
            });
        }

        return dataBindingHolder;
    }


    @Override
    public void onBindView(@NonNull MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size) {
        int resourceType = data.getResourceType();
        // Dispatch uses the raw type, so a resource whose type is neither 1 nor 2 gets no drawing
        // at all.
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
        if (dataBinding instanceof ItemResourceDetaileDynamic2Binding) {
            ItemResourceDetaileDynamic2Binding binding = (ItemResourceDetaileDynamic2Binding) dataBinding;
            String previewUrl = data.getPreviewUrl();
            String largeUrl = data.getLargeUrl();


            if (resourceType == 1) {
                // A recycled holder may last have shown a video, so the play icon is hidden again.
                binding.ivPlayVideo.setVisibility(View.GONE);
                //不是视频   同时   preview不为空
                if (!TextUtils.isEmpty(previewUrl)) {

                }
            }

            final ImageView image = binding.ivResourceDetailDynamicImage;
            List<Transformation> transformations = new ArrayList<>();
            transformations.add(new CenterCrop());

            // The blur condition is passed in together with both URLs, no size values and the gray
            // placeholder. Whatever drawable the listener receives, on success or on failure, is
            // put straight into the view.
            ImageLoadManager.loadImage(
                    image,
                    previewUrl,
                    largeUrl,
                    !canLook || UserUtil.isMaleNewComerVague(otherUserInfo),
                    0,
                    0,
                    new ColorDrawable(ResourceWrap.getColor(holder.getContext(), R.color.color_f2)),
                    new OnImageLoadListener<Drawable>() {
                        @Override
                        public void onLoadStart(boolean loadPreview, boolean successOfPreview, boolean loadOriginally, Drawable drawable) {

                        }

                        @Override
                        public void onResourceReady(boolean loadPreview, boolean successOfPreview, boolean loadOriginally, Drawable drawable) {
                            image.setImageDrawable(drawable);
                        }

                        @Override
                        public void onLoadFailed(boolean loadPreview, boolean successOfPreview, boolean successOfOriginally, Drawable drawable) {
                            image.setImageDrawable(drawable);
                        }
                    }
            );

        }
    }

    private void covertVideo(@NonNull MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size){
        ViewDataBinding dataBinding = holder.getDataBinding();
        int resourceType = data.getResourceType();
        if (dataBinding instanceof ItemResourceDetaileDynamic2Binding) {
            ItemResourceDetaileDynamic2Binding binding = (ItemResourceDetaileDynamic2Binding) dataBinding;
            // path stays null unless the type is 2, which onBindView already ensures.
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

            final ImageView ivResourceDetailDynamicImage = binding.ivResourceDetailDynamicImage;
            List<Transformation> transformations = new ArrayList<>();
            transformations.add(new CenterCrop());
            // Blur is added after CenterCrop, so the cropped frame is blurred with radius 25 and
            // sampling 3. When canLook is true and isMaleNewComerVague returns false, only the
            // crop is applied.
            if (!canLook || UserUtil.isMaleNewComerVague(otherUserInfo)) {
                transformations.add(new BlurTransformation(25, 3));
            }

            // frameOf takes microseconds, so 1000000 takes the frame one second into the video.
            // The frame is decoded as ARGB_8888 with hardware bitmaps disallowed.
            GlideApi.with(ivResourceDetailDynamicImage)
                    .load(path)
                    .apply((RequestOptions.frameOf(1000000)
                            .transform(transformations.toArray(new Transformation[0]))
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(ivResourceDetailDynamicImage.getContext(), R.color.color_f2)))
                            .format(DecodeFormat.PREFER_ARGB_8888))
                            .disallowHardwareConfig()
                    )
                    .into(ivResourceDetailDynamicImage);

        }
    }



}
