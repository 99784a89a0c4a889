/*
 * Binds rows of a list of "like" notifications and opens the liked dynamic's media when its cover
 * is tapped. The constructor's type decides whose user info each row shows and which sentence
 * describes the like. Binding and click handling each build the same ordered resource list from
 * the notification's dynamic: the video first, if any, then every photo. Binding uses that list to
 * choose between a cover image, a cover with a play icon, or the dynamic's title. The click
 * handler uses it to choose between the video player and the photo preview.
 */
package com.belnetec.week8.logic.dynamic.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemDynamicNotificationBinding;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.belnetec.week8.utils.ActivityRouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicNotificationAdapter extends MyBaseQuickAdapter<DynamicNotification, MyDataBindingHolder<DynamicNotification, ItemDynamicNotificationBinding>> implements BaseQuickAdapter.OnItemChildClickListener<DynamicNotification> {


    /**
     * Selects the list mode: 0 shows the user who liked your dynamic (item.getUserInfo()) with
     * "liked your dynamic"; any other value shows the liked dynamic's owner (item.getToUserInfo())
     * with "you liked her/his dynamic".
     */
    private int type = 0;

    /**
     * Registers this adapter as the child-click listener for the cover view only, so onItemClick
     * runs just for taps on R.id.iv_cover.
     */
    public DynamicNotificationAdapter(int type) {
        this.type = type;
        addOnItemChildClickListener(R.id.iv_cover,this);
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<DynamicNotification, ItemDynamicNotificationBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_dynamic_notification,parent);
    }

    /**
     * Resets every view whose state depends on the item, because recycled rows keep what an
     * earlier item set.
     */
    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<DynamicNotification, ItemDynamicNotificationBinding> holder, int position, @Nullable DynamicNotification item) {
        ItemDynamicNotificationBinding dataBinding = holder.getDataBinding();
        OtherUserInfo userInfo = type == 0 ? item.getUserInfo() : item.getToUserInfo();
        if (userInfo == null) {
            // Without user info the row falls back to the logged-in user's id with an empty second
            // field, so the calls below have an object to read from.
            userInfo = new OtherUserInfo(ProfileManager.getInstance().getUserId(), "");
        }
        UserUtil.isMaleNewComerVague(userInfo);
        // Center-crop runs before the 6dp rounded corners, so the corners are cut from the already
        // cropped square; a failed load shows the shared error drawable instead.
        List<Transformation> transformations = new ArrayList<>();
        //设置圆角
        transformations.add(new CenterCrop());
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));
        GlideApi.with(dataBinding.ivAvatar).load(userInfo.getAvatar())
                .error(GlideApi.with(dataBinding.ivAvatar).load(GlideTransformConfig.errorDrawable))
                .transform(transformations.toArray(new Transformation[0])).into(dataBinding.ivAvatar);
        dataBinding.tvNickname.setText(userInfo.getNickName());
        // Only userType 2 shows the real-person badge; every other value hides it.
        dataBinding.ivRealPerson.setVisibility(userInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
        // State view and red dot are hidden for every row, whatever was shown before recycling.
        dataBinding.rlState.setVisibility(View.GONE);
        dataBinding.ivNewcomer.setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        VipImageHelper.setVipIcon(dataBinding.ivVip,userInfo);
        // getTime() is read as seconds; multiplying by 1000L turns it into the milliseconds Date
        // expects, in long arithmetic, so for example 90 becomes 90000.
        String formatDate = DateUtils.formatDate(new Date(item.getTime() * 1000L), "MM/dd HH:mm");
        dataBinding.tvSendTime.setText(formatDate);
        // Gender 2 picks "她" (her); any other value, including unset, picks "他" (him).
        dataBinding.tvLike.setText(type == 0 ? "点赞了你的动态" : String.format("你点赞了%s的动态",userInfo.getGender() == 2 ? "她" : "他"));
        dataBinding.redPoint.setVisibility(View.GONE);
        DynamicBean dynamic = item.getDynamic();
        // A missing dynamic is replaced by an empty bean, so the getters below run and the row
        // falls through to the title branch.
        if (dynamic == null) {
            dynamic = new DynamicBean();
        }
        boolean hasVideo = false;
        String videoImgUrl = dynamic.getVideoImgUrl();
        String dynamicVideo = dynamic.getDynamicVideo();
        List<UserResource> resourceList = new ArrayList<>();
        // The video is added before the photos, so when hasVideo is true index 0 is always the
        // video resource.
        if (!TextUtils.isEmpty(dynamicVideo)) {
            hasVideo = true;
            //@ResourceType int resourceType, String url, String largeUrl
            UserResource userResource = new UserResource(2, videoImgUrl, dynamicVideo);
            resourceList.add(userResource);
        }
        if (dynamic.getPhotoList() != null && dynamic.getPhotoList().size() > 0) {
            for (ImageInfo imageInfo : dynamic.getPhotoList()) {
                // This local type shadows the adapter's type field only inside the loop; photos
                // get resource type 1, videos type 2.
                int type = 1;
                String smallImgUrl = imageInfo.getSmallImgUrl();
                String imgUrl = imageInfo.getImgUrl();
                UserResource userResource = new UserResource(type, smallImgUrl, imgUrl);
                resourceList.add(userResource);
            }
        }
        // The cover shows the preview URL, falling back to the large URL when the preview is
        // empty; only this branch shows the play icon.
        if (hasVideo) {
            UserResource resource = resourceList.get(0);
            String previewUrl = resource.getPreviewUrl();
            String largeUrl = TextUtils.isEmpty(previewUrl) ? resource.getLargeUrl() : previewUrl;
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            dataBinding.ivPlayVideo.setVisibility(View.VISIBLE);
            dataBinding.tvDescription.setVisibility(View.GONE);
            List<Transformation<Bitmap>> transList = new ArrayList<>();
            transList.add(new CenterCrop());
            GlideApi.with(dataBinding.ivCover).load(largeUrl)
                    .transform(GlideOptionUtils.transformationListToArray(transList))
                    .into(dataBinding.ivCover);
        }else if(resourceList.size() > 0) {
            UserResource resource = resourceList.get(0);
            String previewUrl = resource.getPreviewUrl();
            String largeUrl = TextUtils.isEmpty(previewUrl) ? resource.getLargeUrl() : previewUrl;
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            dataBinding.ivPlayVideo.setVisibility(View.GONE);
            dataBinding.tvDescription.setVisibility(View.GONE);
            List<Transformation<Bitmap>> transList = new ArrayList<>();
            transList.add(new CenterCrop());
            GlideApi.with(dataBinding.ivCover).load(largeUrl)
                    .transform(GlideOptionUtils.transformationListToArray(transList))
                    .into(dataBinding.ivCover);
        }else {
            dataBinding.ivCover.setVisibility(View.GONE);
            dataBinding.ivPlayVideo.setVisibility(View.GONE);
            dataBinding.tvDescription.setVisibility(View.VISIBLE);
            dataBinding.tvDescription.setText(dynamic.getDynamicTitle());
        }
    }

    /**
     * Rebuilds the resource list the same way binding does, then routes the tap. Unlike binding,
     * no fallback user is substituted, so userInfo is passed on as returned.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<DynamicNotification, ?> adapter, View view, int position) {
        DynamicNotification item = getItem(position);
        DynamicBean dynamic = item.getDynamic();
        if (dynamic == null) {
            dynamic = new DynamicBean();
        }
        OtherUserInfo userInfo = type == 0 ? item.getUserInfo() : item.getToUserInfo();
        int itemId = view.getId();
        if(itemId == R.id.iv_cover){
            String videoImgUrl = dynamic.getVideoImgUrl();
            String dynamicVideo = dynamic.getDynamicVideo();
            List<UserResource> resourceList = new ArrayList<>();
            if (!TextUtils.isEmpty(dynamicVideo)) {
                //@ResourceType int resourceType, String url, String largeUrl
                UserResource userResource = new UserResource(2, videoImgUrl, dynamicVideo);
                resourceList.add(userResource);
            }
            if (dynamic.getPhotoList() != null && dynamic.getPhotoList().size() > 0) {
                for (ImageInfo imageInfo : dynamic.getPhotoList()) {
                    int type = 1;
                    String smallImgUrl = imageInfo.getSmallImgUrl();
                    String imgUrl = imageInfo.getImgUrl();
                    UserResource userResource = new UserResource(type, smallImgUrl, imgUrl);
                    resourceList.add(userResource);
                }
            }
            boolean isSelf;
            // The dynamic's own author, falling back to the logged-in user for own dynamics without author info
            IUser userInfoDetails = dynamic.getUserInfo() != null && !TextUtils.isEmpty(dynamic.getUserInfo().getUserId()) ? dynamic.getUserInfo() : UserUtil.isSelf(dynamic.getUserId()) ? ProfileManager.getInstance().getUserModel() : dynamic.getUserInfo();
            isSelf = UserUtil.isSelf(userInfoDetails != null ? userInfoDetails.getUserId() : "");
            // Only a dynamic whose one resource is a video opens the player; a video combined with
            // photos goes to the photo preview, which lists the photos only.
            if (resourceList.size() == 1 && resourceList.get(0).getResourceType() == 2) {
                Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                // The permission check applies only when the viewer is not the author and the
                // viewer's gender is not 2; if checkPermission returns false, nothing opens.
                if(!isSelf && week8ViewModel != null && week8ViewModel.getSelfInfo().getGender() != 2){
                    if(!week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(),1), 112,-1)){
                        return;
                    }
                }
                JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(resourceList.get(0))), view);
            } else {
                ArrayList<PreviewMedia> previewMedia = new ArrayList<>();
                // Each photo becomes an unchecked preview entry with item type 1, MIME type
                // image/jpeg, and its full-size URL as the path.
                for (int i = 0; i < dynamic.getPhotoList().size(); i++) {
                    ImageInfo imageInfo = dynamic.getPhotoList().get(i);
                    PreviewMedia media = new PreviewMedia();
                    media.setChecked(false);
                    media.setMimeType("image/jpeg");
                    media.setItemType(1);
                    media.setPath(imageInfo.getImgUrl());
                    previewMedia.add(media);
                }
                Pair<View, String>[] pairs = new Pair[1];
                ShareTransitionConfig shareTransitionConfig;
                // A view without a transition name gets the first photo's URL as its name. Both
                // branches then pair the view with its name and build the same config from 0, 0
                // and the index of the adapter's last row.
                if (TextUtils.isEmpty(view.getTransitionName())) {
                    ViewCompat.setTransitionName(view, dynamic.getPhotoList().get(0).getImgUrl());
                    pairs[0] = Pair.create(view, view.getTransitionName());
                    shareTransitionConfig = new ShareTransitionConfig(0, 0, getItemCount() - 1);
                } else {
                    pairs[0] = Pair.create(view, view.getTransitionName());
                    shareTransitionConfig = new ShareTransitionConfig(0, 0, getItemCount() - 1);
                }
                DynamicBean d = item.getDynamic();
                // In the "you liked" list this changes the notification's own dynamic object to
                // carry its author, so the row keeps that user info after the click. Unlike the
                // local copy above, item.getDynamic() is not null-guarded.
                if (type != 0) {
                    d.setUserInfo(userInfo);
                }
                // The tapped cover is the only shared-element view passed to the preview.
                PicturePreview<PreviewMedia> picturePreview = new PicturePreview<PreviewMedia>(previewMedia, shareTransitionConfig, new View[]{pairs[0].first});
                ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", userInfo, VipHelper.getNeedVipType(null, -1), picturePreview, false);
                // Posted after the preview is opened; receivers of "DYNAMIC_PREVIEW" get the same
                // bean from the notification.
                LiveEventBus.get("DYNAMIC_PREVIEW",DynamicBean.class).post(d);
            }
        }
    }
}
