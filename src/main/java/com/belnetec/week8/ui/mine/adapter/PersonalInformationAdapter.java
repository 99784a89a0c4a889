/*
 * Builds a personal profile page as a RecyclerView of fixed sections, and each row's position
 * alone picks its section: avatar header, WeChat card, photo album, about-me tags, posts feed,
 * then impression tags. MyMultiTypeDelegate maps a position to a view type and layout. convert
 * checks the item's runtime class and then hands it to one binder per section. The photo-album and
 * posts binders keep their nested adapters in fields exposed through getters, and the posts binder
 * reads page data that must be set beforehand. Clicks the host must handle go out through
 * OnAdapterClickListener, while the impression dialog signals through a LiveEventBus event.
 */
package com.belnetec.week8.ui.mine.adapter;

import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.base.dialogfragment.BaseDialogFragment;
import com.belnetec.common.entity.PageData;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.UserLabel;
import com.belnetec.db.entity.UserResource;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.adapter.dynamic.DynamicAdapter;
import com.belnetec.week8.adapter.user.UserInfoPicAdapter;
import com.belnetec.week8.databinding.AboutMeViewBinding;
import com.belnetec.week8.databinding.DynamicPersonalInfoBinding;
import com.belnetec.week8.databinding.ImpressionViewBinding;
import com.belnetec.week8.databinding.ItemPersonalInfoWechatBinding;
import com.belnetec.week8.databinding.PersonalInformationViewBinding;
import com.belnetec.week8.databinding.PhotoAlbumViewBinding;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.entity.PicturePreview;
import com.belnetec.week8.ui.ImpressionDialogFragment;
import com.belnetec.week8.ui.mine.ModifyInformationActivity;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UserUtil;
import com.belnetec.week8.widget.wechat.WechatInfoView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class PersonalInformationAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {

    /**
     * Passed to each UserInfoPicAdapter built for the photo album, and fixed for the adapter's
     * lifetime.
     */
    private boolean isSelf;
    /**
     * Created when a posts row is first set up and reused for later binds of that row; null until
     * then.
     */
    private DynamicAdapter dynamicAdapter;
    /**
     * Replaced on every photo-album bind, so it refers to the adapter from the latest bind; null
     * before the first one.
     */
    private UserInfoPicAdapter userInfoPicAdapter;
    /**
     * Optional; while it is null, WeChat and post child clicks are dropped.
     */
    private OnAdapterClickListener onAdapterClickListener;
    /**
     * Read only when the posts row is first set up, so it must be set before that bind to seed the
     * total count.
     */
    private PageData<DynamicBean> dynamicBeanPageData;

    /**
     * The registered ids report their clicks through the base adapter's item-child click listener,
     * which the host sets.
     */
    public PersonalInformationAdapter(boolean isSelf) {
        this.isSelf = isSelf;
        setMultiTypeDelegate(new MyMultiTypeDelegate());
        addChildClickViewIds(R.id.avatar_pl, R.id.iv_edit_nickname, R.id.iv_more);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Hands full-span handling of rows to FullSpanUtil when the adapter is attached; the same
        // argument is passed again per holder below.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 0x1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Repeats the full-span setup for each holder as it becomes visible, with the same
        // argument as the attach-time call.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 0x1);
    }

    @Override
    public int getItemViewType(int position) {
        // Left to the base class, which asks MyMultiTypeDelegate, so the view type depends only on
        // the position.
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Dispatches on the holder's view type, which comes from the position, then checks the
        // item's class. An item of the wrong class for its position leaves the row unbound instead
        // of failing with a cast error.
        switch (holder.getItemViewType()){
            case DelegateMultiEntity.AVATAR:
                if (item instanceof AppAccount){
                    setUserInfo(holder, (AppAccount) item);
                }
                break;
            case DelegateMultiEntity.WECHAT:
                if (item instanceof Pair){
                    Pair<?,?> pair = (Pair<?, ?>) item;
                    if (pair.first instanceof Boolean){
                        // Only the first element is checked; the second may be any object, and
                        // setWechatInfo turns a value that is not an AppAccount into a null user.
                        setWechatInfo(holder, (Pair<Boolean, Object>) item);
                    }
                }
                break;
            case DelegateMultiEntity.PHOTO_ALBUM:
                if (item instanceof AppAccount){
                    setPhotoAlbum(holder, (AppAccount) item);
                }
                break;
            case DelegateMultiEntity.ABOUT_ME:
                if (item instanceof AppAccount){
                    setAboutMe(holder, (AppAccount) item);
                }
                break;
            case DelegateMultiEntity.DYNAMIC_PERSONAL:
                if (item instanceof List){
                    // Element types are not checked; the list is taken to hold DynamicBean
                    // entries.
                    setDynamic(holder, (List<DynamicBean>) item);
                }
                break;
            case DelegateMultiEntity.IMPRESSION:
                if (item instanceof AppAccount){
                    setImpressionRecycler(holder, (AppAccount) item);
                }
                break;
        }
    }

    /**
     * Returns the adapter from the most recent photo-album bind, or null if that row has not been
     * bound yet.
     */
    public UserInfoPicAdapter getUserInfoPicAdapter() {
        return userInfoPicAdapter;
    }

    private void setPhotoAlbum(BaseViewHolder holder, AppAccount user) {
        PhotoAlbumViewBinding photoAlbumViewBinding = DataBindingUtil.bind(holder.itemView);
        // A new four-column grid manager is set on every bind and replaces the previous one.
        photoAlbumViewBinding.pictureRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Adds the spacing decoration only on the first bind of the view, so rebinds keep the
        // same gaps.
        if (photoAlbumViewBinding.pictureRecycler.getItemDecorationCount() == 0) {
            photoAlbumViewBinding.pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(getContext(), 4), false));
        }
        UserResource resource = new UserResource();
        resource.setSmallImgUrl(user.getAvatar());
        if(UserUtil.isSelf(user)){
            resource.setImgUrl(user.getAvatar());
        }else {
            resource.setImgUrl(user.getAvatarWater());
        }
        resource.setResourceType(1);
        resource.setSelfStatus(1);
        // A fresh adapter replaces the field on every bind, so a reference taken earlier from
        // getUserInfoPicAdapter no longer matches the one on screen.
        userInfoPicAdapter = new UserInfoPicAdapter(null,false,isSelf);
        userInfoPicAdapter.setOriginalData(user.getUserResource());
        userInfoPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                UserResource item = userInfoPicAdapter.getItem(position);
                int resourceType = item.getResourceType();
                // Type -1 opens the profile editor, types 0, 1 and 2 open the media preview, and
                // any other type does nothing.
                switch (resourceType){
                    case -1:
                        ActivityCompat.startActivity(getContext(), new Intent(getContext(), ModifyInformationActivity.class), null);
                        break;
                    case 0:
                    case 1:
                    case 2:
                        // Builds one preview entry per album item with only the tapped one
                        // checked. For example, tapping position 2 of five items gives checked
                        // flags false, false, true, false, false.
                        ArrayList<PreviewMedia> previewMediaList = new ArrayList<>();
                        List<UserResource> allData = userInfoPicAdapter.getAllData();
                        for (int i = 0; i < allData.size(); i++) {
                            UserResource resource = allData.get(i);
                            PreviewMedia previewMedia = new PreviewMedia();
                            previewMedia.setSelf(resource.getSelfStatus() == 1);
                            if(position == i){
                                previewMedia.setChecked(true);
                            }else {
                                previewMedia.setChecked(false);
                            }
                            previewMedia.setMimeType(resource.getMediaType());
                            previewMedia.setItemType(resource.getItemType());
                            previewMedia.setPath(resource.getResourceUrl());
                            previewMediaList.add(previewMedia);
                        }
                        // The preview starts at the tapped position, which matches the single
                        // checked entry.
                        PicturePreview picturePreview = new PicturePreview(getContext(), previewMediaList, position, userInfoPicAdapter.getSharedElements());
                        ActivityRouter.showPicturePreview(getContext(), "Picture Preview", user, false, picturePreview,false);
                        break;
                }
            }
        });

        photoAlbumViewBinding.pictureRecycler.setAdapter(userInfoPicAdapter);

    }

    private void setUserInfo(BaseViewHolder holder, AppAccount user) {
        PersonalInformationViewBinding informationViewBinding = DataBindingUtil.bind(holder.itemView);
        // Center-crop runs before the 8dp corner rounding, so the corners are cut on the cropped
        // bitmap; the same color shows while loading and on failure.
        List<Transformation<Bitmap>> list = new ArrayList<>();
        list.add(new CenterCrop());
        list.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 8)));
        GlideApi.with(getContext())
                .asBitmap()
                .load(user.getAvatar())
                .placeholder(R.color.color_f5)
                .error(R.color.color_f5)
                .transform(list.toArray(new Transformation[2]))
                .into(informationViewBinding.ivAvatar);
        String nickName = user.getNickName();
        // Falls back to the true nickname when the display nickname is null or empty.
        if (TextUtils.isEmpty(nickName)) {
            nickName = user.getTrueNickName();
        }
        informationViewBinding.tvNickname.setText(nickName);

        String distance = UserUtil.getDistance(user.getDistance());
        // Gender 1 renders as 男 and any other value as 女; city and age go through %s, so a null
        // value prints as the text null.
        String format = String.format("%s | %s市 | %s | %s岁", distance, user.getCurrentCity(), user.getGender() == 1 ? "男" : "女", user.getAge());
        // The distance text leads the string, so start is normally 0, and a five-character
        // distance gets an orange span over indices 0 to 5. An empty distance still matches at 0
        // and gives an empty span.
        int start = format.indexOf(distance);
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7d1a")), start, start + distance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        informationViewBinding.tvInfo.setText(spannableString);

        // Each badge shows only when its flag equals 1, except the real-person badge, which needs
        // user type 2. Hidden badges use GONE so they take no space.
        informationViewBinding.ivVip.setVisibility(user.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        informationViewBinding.ivNewcomer.setVisibility(user.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        informationViewBinding.ivLikeMe.setVisibility(user.getLikemeStatus() == 1 ? View.VISIBLE : View.GONE);
        informationViewBinding.ivRealPerson.setVisibility(user.getUserType() == 2 ? View.VISIBLE : View.GONE);
        informationViewBinding.rlState.setVisibility(user.getOnlineStatus() == 1 ? View.VISIBLE : View.GONE);
    }

    private void setWechatInfo(BaseViewHolder baseViewHolder, Pair<Boolean, Object> pair) {
        // The user stays null when the pair's second value is not an AppAccount, and the view is
        // still bound with that null.
        AppAccount user = null;
        if (pair.second instanceof AppAccount){
            user = (AppAccount) pair.second;
        }
        ItemPersonalInfoWechatBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.wechatView.setWechatInfo(pair.first, false, user);
        binding.wechatView.setOnWechatClickListener(new WechatInfoView.OnWechatClickListener() {
            @Override
            public void onPrivateChat(AppAccount userObj) {
                if (onAdapterClickListener != null){
                    // The position is read when the click happens, not at bind time, so it stays
                    // right if rows move; it can be NO_POSITION if the holder is no longer bound.
                    onAdapterClickListener.onWechatAddClick(baseViewHolder.getAbsoluteAdapterPosition(), binding.wechatView);
                }
            }

            @Override
            public void onUnLockWechat(AppAccount userObj) {
                if (onAdapterClickListener != null){
                    onAdapterClickListener.onUnlockWechat(baseViewHolder.getAbsoluteAdapterPosition(), binding.wechatView);
                }
            }
        });
    }

    private void setAboutMe(BaseViewHolder holder, AppAccount user) {
        AboutMeViewBinding binding = DataBindingUtil.bind(holder.itemView);
        // Top info tags are built only for a non-null user, in the fixed order height/weight,
        // city, profession, and each is skipped when its source text is empty.
        if (user != null) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);

            FlowCommonAdapter topTagAdapter = new FlowCommonAdapter.Builder()
                    .padding(6, 6, 4, 4)
                    .textNormalColor(Color.parseColor("#ff5b5f67"))
                    .build();

            if (!TextUtils.isEmpty(user.getHeight())) {
                UserLabel userLabel = new UserLabel();
                userLabel.setResId(R.drawable.height_and_weight);
                // Only height is checked, so weight is formatted as it is: height 170 and weight
                // 55 give the label 170cm/55kg.
                userLabel.setLabelName(String.format("%scm/%skg", user.getHeight(), user.getWeight()));
                topTagAdapter.addData(userLabel);
            }
            if (!TextUtils.isEmpty(user.getCurrentCity())) {
                UserLabel userLabel = new UserLabel();
                userLabel.setResId(R.drawable.user_city);
                userLabel.setLabelName(user.getCurrentCity());
                topTagAdapter.addData(userLabel);
            }
            if (!TextUtils.isEmpty(user.getProfessional())) {
                UserLabel userLabel = new UserLabel();
                userLabel.setResId(R.drawable.user_profession);
                userLabel.setLabelName(user.getProfessional());
                topTagAdapter.addData(userLabel);
            }
            binding.infoRecycler.setLayoutManager(flexboxLayoutManager);
            binding.tagRecycle.setHasFixedSize(true);
            binding.infoRecycler.setAdapter(topTagAdapter);

        }

        // The label list below is set up even for a null user, and then it stays empty.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        binding.tagRecycle.setLayoutManager(flexboxLayoutManager);
        binding.tagRecycle.setHasFixedSize(true);
        binding.tagRecycle.setNestedScrollingEnabled(false);
        FlowCommonAdapter oneTagAdapter = new FlowCommonAdapter.Builder()
                .padding(6, 4, 6, 4)
                .build();
        FlowCommonAdapter twoTagAdapter = new FlowCommonAdapter.Builder()
                .padding(6, 4, 6, 4)
                .build();
        binding.tagRecycle.setAdapter(twoTagAdapter);
        if(user != null){
            // Example: with no true nickname and the nickname Amy, thisInfo is the empty string,
            // which differs from Amy, so an empty string is shown.
            String thisInfo = TextUtils.isEmpty(user.getTrueNickName()) ? "" : user.getTrueNickName();
            if (!thisInfo.equals(user.getNickName()) && !TextUtils.isEmpty(user.getNickName())) {//如果昵称和真实姓名相等，就不用显示，如不相等就显示
                binding.tvThisInfo.setText(thisInfo);
            } else {
                binding.tvThisInfo.setText("");
            }
            String sign = user.getSign();
            sign = !TextUtils.isEmpty(sign) ? sign : "";
            binding.tvSign.setText(sign);
            // The user's labels go to the second tag adapter, which is the one attached to
            // tagRecycle.
            twoTagAdapter.setList(user.getUserLabel());
        }
    }

    /**
     * Returns the adapter created by the latest first-time setup of a posts row; null before that.
     */
    public DynamicAdapter getDynamicAdapter() {
        return dynamicAdapter;
    }

    /**
     * Only takes effect if called before a posts row's first setup.
     */
    public void setDynamicBeanPageData(PageData<DynamicBean> dynamicBeanPageData) {
        this.dynamicBeanPageData = dynamicBeanPageData;
    }

    private void setDynamic(BaseViewHolder holder, List<DynamicBean> list) {
        DynamicPersonalInfoBinding dynamicPersonalInfoBinding = DataBindingUtil.bind(holder.itemView);
        // Setup runs only while the inner list has no adapter yet, so rebinding the same view just
        // swaps the data at the end.
        if (dynamicPersonalInfoBinding.dynamicRecycle.getAdapter() == null) {
            dynamicPersonalInfoBinding.dynamicRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
            dynamicPersonalInfoBinding.dynamicRecycle.setNestedScrollingEnabled(false);
            ((SimpleItemAnimator) dynamicPersonalInfoBinding.dynamicRecycle.getItemAnimator()).setSupportsChangeAnimations(false);
            dynamicAdapter = new DynamicAdapter(1);
            if(dynamicBeanPageData != null){
                // The total count and the initial list come from the page data when it is present.
                dynamicAdapter.setTotalCount(dynamicBeanPageData.getTotalCount(), dynamicBeanPageData.getList());
            }
            // Plain item taps are cleared, and only child-view clicks are forwarded, together with
            // the inner adapter and the item's position.
            dynamicAdapter.setOnItemClickListener(null);
            dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (onAdapterClickListener != null){
                        onAdapterClickListener.onDynamicClick(dynamicAdapter, position, view);
                    }
                }
            });

            // Inflates the empty-posts layout and takes its title view to style the reminder
            // message.
            TextView textView = LayoutInflater.from(getContext()).inflate(R.layout.empty_dynamic, null, false).findViewById(R.id.tv_title);
            String messageText = "Ta还没有发过动态，提醒Ta~";
            SpannableString spannableString = new SpannableString(messageText);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight color keeps the link text from being tinted when pressed.
            textView.setHighlightColor(this.getContext().getResources().getColor(R.color.picture_color_transparent));
            ClickableSpan clickSpanLink = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#6ACEE0"));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {

                }
            };
            // The message has 15 characters, so the span from 10 to 15 covers its last five,
            // 提醒Ta~, drawn in #6ACEE0 and underlined.
            spannableString.setSpan(clickSpanLink, 10, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);

            dynamicPersonalInfoBinding.dynamicRecycle.setAdapter(dynamicAdapter);
        }
        // Runs on every bind and replaces the inner list with the given posts.
        dynamicAdapter.setList(list);
    }

    private void setImpressionRecycler(BaseViewHolder holder, AppAccount userInfo) {
        ImpressionViewBinding viewBinding = DataBindingUtil.bind(holder.itemView);
        // A new click subscription is added on every bind. throttleFirst passes the first tap and
        // drops further taps within the next second, so a quick double tap opens only one dialog.
        RxView.clicks(viewBinding.tvImpressionOfHim).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (userInfo != null) {
                    ImpressionDialogFragment dialogFragment = new ImpressionDialogFragment();
                    dialogFragment.setUserId(userInfo.getUserId());
                    dialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            // On confirm, posts true under the get_user_info key to whatever
                            // observers subscribe to it.
                            LiveEventBus.get("get_user_info", Boolean.class).post(true);
                        }
                    });
                    // The AppCompatActivity check must come first because an activity is also a
                    // ContextWrapper; otherwise the code unwraps one level and casts the base
                    // context.
                    if (getContext() instanceof AppCompatActivity) {
                        dialogFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "ImpressionDialogFragment");
                    } else if (getContext() instanceof ContextWrapper) {
                        dialogFragment.show(((AppCompatActivity) ((ContextWrapper) getContext()).getBaseContext()).getSupportFragmentManager(), "ImpressionDialogFragment");
                    }
                }
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        // The layout and adapter are rebuilt on every bind; with a null user the list stays empty.
        FlowCommonAdapter impressionAdapter = new FlowCommonAdapter.Builder()
                .padding(6, 6, 6, 6)
                .build();
        viewBinding.impressionRecycler.setLayoutManager(flexboxLayoutManager);
        viewBinding.impressionRecycler.setAdapter(impressionAdapter);
        if (userInfo != null) {
            impressionAdapter.setList(userInfo.getEvalLabel());
        }
    }

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    /**
     * Hosts implement this to handle clicks the adapter does not act on itself; both WeChat
     * callbacks get the row position and the WeChat view.
     */
    public interface OnAdapterClickListener {
        void onUnlockWechat(int position, View target);
        void onWechatAddClick(int position, View target);
        void onDynamicClick(DynamicAdapter dynamicAdapter, int position, View view);
    }

    /**
     * View-type values shared by the delegate and by convert.
     */
    public interface DelegateMultiEntity {
        int AVATAR = 0;
        int WECHAT = 1;
        int TITLE = 2;
        int PHOTO_ALBUM = 3;
        int ABOUT_ME = 4;
        int DYNAMIC_PERSONAL = 5;
        int IMPRESSION = 6;
    }

    /**
     * Registers one layout per section view type.
     */
    static final class MyMultiTypeDelegate extends BaseMultiTypeDelegate<Object> {

        public MyMultiTypeDelegate() {
            addItemType(DelegateMultiEntity.AVATAR, R.layout.personal_information_view);
            addItemType(DelegateMultiEntity.WECHAT, R.layout.item_personal_info_wechat);
            addItemType(DelegateMultiEntity.PHOTO_ALBUM, R.layout.photo_album_view);
            addItemType(DelegateMultiEntity.ABOUT_ME, R.layout.about_me_view);
            addItemType(DelegateMultiEntity.DYNAMIC_PERSONAL, R.layout.dynamic_personal_info);
            addItemType(DelegateMultiEntity.IMPRESSION, R.layout.impression_view);
        }

        @Override
        public int getItemType(@NotNull List<?> list, int i) {
            switch (i){
                case 1:
                    return DelegateMultiEntity.WECHAT;
                case 2:
                    return DelegateMultiEntity.PHOTO_ALBUM;
                case 3:
                    return DelegateMultiEntity.ABOUT_ME;
                case 4:
                    return DelegateMultiEntity.DYNAMIC_PERSONAL;
                case 5:
                    return DelegateMultiEntity.IMPRESSION;

                default: return DelegateMultiEntity.AVATAR;
            }
        }
    }
}
