/*
 * Binds like notifications into list rows and opens a picture preview when a row's cover image is
 * tapped. The type given to the constructor decides, for every row, whether the user shown is the
 * notification's sender or its recipient, and which caption is used. Each row shows an avatar,
 * badges and the time, then either the first photo of the liked post or, if it has no photos, the
 * post's title. A cover tap turns the post's photo list into preview media, opens the preview
 * screen and posts the post object on the bus.
 */
package com.belnetec.week8.ui.dynamic;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ItemDynamicNotificationBinding;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.entity.DynamicNotification;
import com.belnetec.week8.entity.PicturePreview;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UserUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicNotificationAdapter extends BaseQuickAdapter<DynamicNotification, BaseViewHolder> implements OnItemChildClickListener {
    /**
     * A value of 0 selects the sender (getUserInfo) and the first caption; any other value selects
     * the recipient (getToUserInfo) and the second caption.
     */
    private int type;

    public DynamicNotificationAdapter(int type) {
        super(R.layout.item_dynamic_notification);
        // Only the cover is registered for child clicks and the adapter is its own listener, so
        // onItemChildClick receives only cover taps.
        addChildClickViewIds(R.id.iv_cover);
        this.type = type;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicNotification dynamicNotification) {
        ItemDynamicNotificationBinding itemContactsBinding = DataBindingUtil.bind(holder.itemView);
        AppAccount userInfo = null;
        if (type == 0){
            userInfo = dynamicNotification.getUserInfo();
        }else {
            userInfo = dynamicNotification.getToUserInfo();
        }
        // A missing user is replaced by an empty AppAccount, so the getters below run on a
        // non-null object.
        if (userInfo == null) userInfo = new AppAccount();

        //根据关系判断是否模糊
        UserUtil.isVague(userInfo, 1);

        List<BitmapTransformation> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        // Center-crop runs first and then 6dp corners are rounded on the cropped bitmap; if
        // loading fails, the configured error drawable is loaded without these transformations.
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(),6)));

        GlideApi.with(getContext())
                .load(userInfo.getAvatar())
                .error(GlideApi.with(getContext()).load(GlideTransformConfig.errorDrawable))
                .transform(transformations.toArray(new BitmapTransformation[transformations.size()]))
                .into(itemContactsBinding.ivAvatar);
        itemContactsBinding.tvNickname.setText(userInfo.getNickName());
        // Badges: user type 2 shows the real-person icon, and the new-user and VIP icons each show
        // only when their flag equals 1.
        itemContactsBinding.ivRealPerson.setVisibility(userInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
        itemContactsBinding.rlState.setVisibility(View.GONE);
        itemContactsBinding.ivNewcomer.setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE:View.GONE);
        itemContactsBinding.ivVip.setVisibility(userInfo.getVipStatus() == 1 ? View.VISIBLE:View.GONE);

        // The stored time is in seconds; multiplying by 1000L gives milliseconds in long
        // arithmetic, so a value of 1 becomes 1000 ms.
        Date date = new Date(dynamicNotification.getTime() * 1000L);
        String time = DateUtils.formatDate(date, "MM/dd HH:mm");
        itemContactsBinding.tvSendTime.setText(time);

        itemContactsBinding.tvLike.setText(type == 0 ? "点赞了你的动态" : "你点赞了他的动态");
        itemContactsBinding.redPoint.setVisibility(View.GONE);

        List<DynamicBean.PhotoListDTO> photoList = dynamicNotification.getDynamic().getPhotoList();
        // A null or empty photo list falls through to the text branch, so exactly one of the cover
        // and the description is visible.
        if (photoList!= null && photoList.size() > 0){
            itemContactsBinding.ivCover.setVisibility(View.VISIBLE);
            itemContactsBinding.tvDescription.setVisibility(View.GONE);

            List<BitmapTransformation> trans = new ArrayList<>();
            trans.add(new CenterCrop());
            trans.add(new RoundedCorners(DensityUtil.dip2px(getContext(),10)));
            // Loads the first photo's small image with 10dp corners, larger than the avatar's 6dp.
            GlideApi.with(getContext())
                    .load(photoList.get(0).getSmallImgUrl())
                    .transform(trans.toArray(new BitmapTransformation[transformations.size()]))
                    .into(itemContactsBinding.ivCover);
        }else {
            itemContactsBinding.ivCover.setVisibility(View.GONE);
            itemContactsBinding.tvDescription.setVisibility(View.VISIBLE);
            itemContactsBinding.tvDescription.setText(dynamicNotification.getDynamic().getDynamicTitle());
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The cover is visible only when the post has photos, and a GONE view gets no clicks, so
        // imgList has at least one entry here.
        DynamicNotification dynamicInfo = getItem(position);
        List<DynamicBean.PhotoListDTO> imgList = dynamicInfo.getDynamic().getPhotoList();
        AppAccount userInfo = null;
        if (type == 0){
            userInfo = dynamicInfo.getUserInfo();
        }else {
            userInfo = dynamicInfo.getToUserInfo();
        }
        //根据关系判断是否模糊
        boolean vague = UserUtil.isVague(userInfo, 1);
        if (view.getId() == R.id.iv_cover) {
            ArrayList<PreviewMedia> previewMedia = new ArrayList<>();
            // Each photo becomes one preview item built from its full image URL, in list order,
            // and the preview opens at index 0.
            for (int m = 0; m < imgList.size(); m++) {
                DynamicBean.PhotoListDTO imageInfo = imgList.get(m);
                PreviewMedia media = new PreviewMedia();
                media.setChecked(false);
                media.setMimeType("1");
                media.setItemType(1);
                media.setPath(imageInfo.getImgUrl());
                previewMedia.add(media);
            }
            // The shared-element pair needs a transition name, so a view without one is given the
            // first image URL as its name.
            if (TextUtils.isEmpty(view.getTransitionName()))
                ViewCompat.setTransitionName(view, imgList.get(0).getImgUrl());
            Pair<View, String> pair = Pair.create(view, view.getTransitionName());
            DynamicBean dynamic = dynamicInfo.getDynamic();
            // Attaches the chosen user to the post before the post is sent to DYNAMIC_PREVIEW
            // subscribers.
            dynamic.setUserInfo(userInfo);

            PicturePreview picturePreview = new PicturePreview(getContext(), previewMedia, 0, pair);
            //进入预览
            ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", userInfo, vague, picturePreview, false);
            // Sent after the route call, carrying the same post whose photos are being previewed.
            LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class)
                    .post(dynamic);
        }
    }
}
