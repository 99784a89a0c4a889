/*
 * Binds each account in a list into a card: a horizontal strip of the account's pictures and
 * videos, a rounded avatar, a nickname, a city, distance and age line, and icons driven by the
 * user type, online, newcomer and VIP flags. The signed-in profile, read through getSelf, picks
 * the gender branches for the chat and follow buttons and for the tip shown when the account has
 * no pictures. Tapping a strip item turns the strip's resource list into PreviewMedia entries and
 * opens the picture preview through ActivityRouter. setAvatarSize runs during each bind and sizes
 * the avatar by whether the account has any resources.
 */
package com.belnetec.week8.adapter.picture_preview;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.UserResource;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.ImageAdapter;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ItemHomeCarBinding;
import com.belnetec.week8.entity.PicturePreview;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UserUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import java.util.ArrayList;
import java.util.List;

public class UserInfoPreviewAdapter extends BaseQuickAdapter<AppAccount, BaseViewHolder> {

    /**
     * Every row uses one layout, and convert binds it as ItemHomeCarBinding, so the layout must
     * generate that binding class.
     */
    public UserInfoPreviewAdapter() {
        super(R.layout.item_home_car_female);
    }

    /**
     * Falls back to an empty AppAccount when no profile is loaded, so callers can read the gender
     * without a null check.
     */
    protected AppAccount getSelf(){
        AppAccount self = ProfileManager.getInstance().getUserModel();
        if(self == null)
            self = new AppAccount();
        return self;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppAccount item) {
        // A new layout manager and ImageAdapter are built on every bind, so a recycled row never
        // keeps the previous account's strip.
        ItemHomeCarBinding binding = DataBindingUtil.bind(helper.itemView);
        AppAccount appAccount = getSelf();
        List<UserResource> resourceList = item.getUserResource();
        final ImageAdapter imageAdapter;
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter(false);
        imageAdapter.setOriginalData(resourceList);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps within 500 ms of the previous one are dropped, so one double tap cannot
                // open the preview twice.
                if (DoubleClickUtils.isFastDoubleClick(500)) {
                    return;
                }
                ArrayList<PreviewMedia> mediaList = new ArrayList<>();
                List<UserResource> data = imageAdapter.getOriginalData();
                PreviewMedia previewMedia;
                UserResource userResource;
                // Builds one PreviewMedia per resource in strip order and marks only the tapped
                // index as checked; a tap on position 2 of four items checks only the third entry.
                // The resource type is passed both as the mime type string and as the item type.
                for (int i = 0; i < data.size(); i++) {
                    userResource = data.get(i);
                    previewMedia = new PreviewMedia();
                    previewMedia.setSelf(userResource.getSelfStatus() == 1);
                    previewMedia.setChecked(position == i);
                    previewMedia.setMimeType(userResource.getResourceType() + "");
                    previewMedia.setItemType(userResource.getResourceType());
                    previewMedia.setPath(userResource.getResourceUrl());
                    mediaList.add(previewMedia);
                }
                View sharedElement = view.findViewById(R.id.fake_iv);
                PicturePreview picturePreview = new PicturePreview(getContext(), mediaList, position, imageAdapter.getSharedElements());
                // The preview gets the tapped account plus a PicturePreview that carries the media
                // list, the start position and the strip's shared elements.
                ActivityRouter.showPicturePreview(getContext(), "Picture Preview", item,false, picturePreview,false);
            }
        });
        binding.imageRecycler.setAdapter(imageAdapter);
        setAvatarSize(binding, item);
        // A signed-in gender of 2 shows the chat button; a gender of 1 shows follow while the
        // card's like status is 0, and chat otherwise.
        if(appAccount.getGender() == 2){
            binding.btPrivateChat.setVisibility(View.VISIBLE);
            binding.btFocus.setVisibility(View.GONE);
        }else if(appAccount.getGender() == 1){
            binding.btFocus.setVisibility(item.getLikeStatus() == 0 ? View.VISIBLE : View.GONE);
            binding.btPrivateChat.setVisibility(item.getLikeStatus() == 0 ?  View.GONE : View.VISIBLE);
        }
        if(appAccount.getGender() == 2 && TextUtils.isEmpty(item.getSign())){
            binding.tvNoPicTip.setText("");
            binding.tvNoPicTip.setVisibility(View.VISIBLE);
        }else if(appAccount.getGender() == 1 && resourceList.size() == 0){
            binding.tvNoPicTip.setVisibility(View.VISIBLE);
            // LinkMovementMethod is what lets the ClickableSpan below receive taps on the
            // TextView.
            binding.tvNoPicTip.setMovementMethod(LinkMovementMethod.getInstance());
            if(item.getLikeStatus() == 0){
                SpannableString spannableString = new SpannableString("她忘记上传照片了，提醒她～");
                binding.tvNoPicTip.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight stops a coloured box from showing behind the span while
                // it is pressed.
                binding.tvNoPicTip.setHighlightColor(getContext().getResources().getColor(R.color.picture_color_transparent));
                ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override//设置文字的颜色和样式
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#6ACEE0"));
                        ds.setUnderlineText(true);
                    }

                    //点击事件
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Posts this card's account on the "focus" LiveEventBus channel; whoever
                        // observes that key handles the request.
                        LiveEventBus.get("focus", AppAccount.class).post(item);
                    }
                };
                // The text is 13 characters long, so the span from 9 to the exclusive end 13
                // covers its last four characters, the reminder phrase.
                spannableString.setSpan(clickableSpan, 9, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvNoPicTip.setText(spannableString);
            }else {
                binding.tvNoPicTip.setText("已经提醒过她上传照片啦~");
            }
        }else{
            binding.tvNoPicTip.setVisibility(View.GONE);
        }

        List<Transformation> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        // CenterCrop runs first, so the 8dp corners are rounded on the cropped image and not on
        // the source.
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 8)));
        String nickname = item.getNickName();
        GlideApi.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.color.color_f5)
                .error(GlideTransformConfig.errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.NONE) //不启用磁盘缓存
                .skipMemoryCache(false) //启用内存缓存
                .error(GlideTransformConfig.errorDrawable)
                .transform(transformations.toArray(new Transformation[transformations.size()]))
                .into(binding.ivAvatar);
        binding.ivRealPerson.setVisibility(item.getUserType() == 2 ? View.VISIBLE : View.GONE);
        binding.rlState.setVisibility(item.getOnlineStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.ivNewcomer.setVisibility(item.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.tvNickname.setSelected(item.isBrowsed());
        binding.tvNickname.setText(nickname);
        binding.ivVip.setVisibility(item.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        String distance = UserUtil.getDistance(item.getDistance());
        String currentCity = item.getCurrentCity();
        // Cities longer than five characters are cut and given an ellipsis, so "ABCDEFG" becomes
        // "ABCDE...".
        if(currentCity.length() > 5){
            currentCity = currentCity.substring(0, 5) +"...";
        }
        // Gives "city | distance | age岁", with the distance text formatted by UserUtil.
        String info = String.format("%s | %s | %s岁", currentCity, distance, item.getAge());
        binding.tvInfo.setText(info);
        binding.tvInfo.setSelected(item.isBrowsed());
        // The strip is shown only when the account has resources, and the tip's visibility is set
        // from the same empty test.
        binding.imageRecycler.setVisibility(resourceList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.tvNoPicTip.setVisibility(resourceList.size() > 0 ? View.GONE : View.VISIBLE);

        binding.btPrivateChat.setVisibility(View.GONE);
        binding.btFocus.setVisibility(View.GONE);
    }

    private void setAvatarSize(ItemHomeCarBinding binding, AppAccount user){
        List<UserResource> resourceList = user.getUserResource();
        ViewGroup.LayoutParams params = binding.ivAvatar.getLayoutParams();
        int gender = getSelf().getGender();
        // An account with no resources gets a 96 by 96 dp square avatar; with any resources, the
        // avatar is 96 wide and 120 tall.
        params.height = DensityUtil.dip2px(getContext(), resourceList.size() == 0 ? 96 : 120 );
        params.width = DensityUtil.dip2px(getContext(), 96);
        binding.ivAvatar.setLayoutParams(params);

    }
}
