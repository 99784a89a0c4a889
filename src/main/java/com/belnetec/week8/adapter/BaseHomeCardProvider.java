/*
 * Binds one user card in a home list. convert reads the AppAccount inside each entity and compares
 * it with the signed-in account from getSelf. From gender, VIP state and the owning
 * HomeCardAdapter's url it decides whether to blur the avatar and mask the nickname. That decision
 * is stored on the nickname view so onClick can pass it to the profile dialog. Taps on inner
 * images open a preview and record positions on the adapter for shared-element lookup, style
 * labels play as PAG animations, and taps on child views lead to follow, chat or certification.
 */
package com.belnetec.week8.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.EvalLabel;
import com.belnetec.db.entity.UserResource;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ItemHomeCarBinding;
import com.belnetec.week8.databinding.ItemImageHomeBinding;
import com.belnetec.week8.entity.BaseAdapterEntity;
import com.belnetec.week8.entity.PicturePreview;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.PAGUtils;
import com.belnetec.week8.utils.UserUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * Each entity this provider receives is cast to AppAccount in convert, onClick and onChildClick,
 * so it must wrap an AppAccount.
 */
public abstract class BaseHomeCardProvider<T> extends BaseItemProvider<BaseAdapterEntity<?>> {

    {
        // Taps on these three ids are sent to onChildClick instead of onClick.
        addChildClickViewIds(R.id.bt_focus, R.id.bt_private_chat,
                R.id.iv_real_person);
    }
    /**
     * 获取自己的信息
     */
    protected AppAccount getSelf() {
        // Falls back to an empty AppAccount when no profile is loaded, so the gender and VIP
        // checks in convert have an object to read.
        AppAccount account = ProfileManager.getInstance().getUserModel();
        if (account == null) {
            account = new AppAccount();
        }
        return account;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseAdapterEntity<?> item) {
        // DataBindingUtil.bind returns the binding already attached to a recycled view, or creates
        // one on its first use.
        ItemHomeCarBinding binding = DataBindingUtil.bind(helper.itemView);
        AppAccount user = (AppAccount) item.getRealEntity();
        AppAccount self = getSelf();
        // Vague mode affects blurring only in the branch for gender 1; the other branch ignores
        // it.
        boolean isVagueModel = UserUtil.isVague(user, 1);
        boolean isBuleBg = false;
        // Glide applies these in order: center-crop, then 8 dp rounded corners, then the blur if
        // one is added below.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 8)));
        String name = user.getNickName();
        if (self.getGender() == 1) {//本人为男生
            if (isVagueModel) {//模糊模式下，新人列表需要显示模糊背景
                // The adapter's url tells which list is shown; for a gender-1 viewer, only the
                // new-user list blurs vague users.
                if (TextUtils.equals("/api/getNewUserList", ((HomeCardAdapter) getAdapter()).url)) {
                    // 滤镜
                    transformations.add(new BlurTransformation(25, 1));
                    // A blur of radius 25 and sampling 1 was just added; the regex dot matches
                    // every character, so "Lily" is shown as "****".
                    name = name.replaceAll(".", "*");
                    isBuleBg = true;
                }
            }
        } else {//本人为女生
            // Here cards blur only in the VIP list, and only for a viewer with userType 1 or
            // vipStatus other than 1; for example, userType 2 with vipStatus 1 sees the card
            // clearly.
            if (TextUtils.equals("/api/getVipList", ((HomeCardAdapter) getAdapter()).url)) {
                if (self.getUserType() == 1 || self.getVipStatus() != 1) {//本人用户类型为1或非VIP，需要显示模糊背景
                    // 滤镜
                    transformations.add(new BlurTransformation(25, 1));
                    name = name.replaceAll(".", "*");
                    isBuleBg = true;
                }
            }
        }
        // convert sets this tag on every bind, so a recycled view always holds the value for its
        // current user.
        binding.tvNickname.setTag(isBuleBg);
        List<UserResource> imageUrls = user.getUserResource();
        //这里的图片全部使用recyclerView
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is built on each bind and given the blur flag, so image state never
        // carries over from a previous user.
        ImageAdapter imageAdapter = new ImageAdapter(isBuleBg);
        imageAdapter.setOriginalData(imageUrls);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
                // Taps that DoubleClickUtils.isFastDoubleClick(500) flags are dropped, so the
                // preview is not opened twice.
                if (!DoubleClickUtils.isFastDoubleClick(500)) {
                    ArrayList<PreviewMedia> mediaList = new ArrayList<>();
                    List<UserResource> dataList = imageAdapter.getOriginalData();
                    // Builds one PreviewMedia for each resource in the full original list; only
                    // the tapped index is checked, and selfStatus 1 maps to setSelf(true).
                    for (int i = 0; i < dataList.size(); i++) {
                        UserResource resource = dataList.get(i);
                        PreviewMedia previewMedia = new PreviewMedia();
                        previewMedia.setSelf(resource.getSelfStatus() == 1);
                        previewMedia.setChecked(position == i);
                        // The numeric resource type also serves as the mime-type string; for
                        // example, type 2 becomes "2".
                        previewMedia.setMimeType(resource.getResourceType() + "");
                        previewMedia.setItemType(resource.getResourceType());
                        previewMedia.setPath(resource.getResourceUrl());
                        mediaList.add(previewMedia);
                    }
                    View fakeIv = view.findViewById(R.id.fake_iv);
                    // The preview gets the media list, the start index and the image adapter's
                    // shared elements together.
                    PicturePreview picturePreview = new PicturePreview(context, mediaList, position, imageAdapter.getSharedElements());
                    ActivityRouter.showPicturePreview(getContext(), "Picture Preview", user, isVagueModel, picturePreview, false);
                    // Records the card's absolute position and the image index so
                    // HomeCardAdapter.getTransitionView can find this thumbnail later.
                    if (getAdapter() instanceof HomeCardAdapter) {
                        ((HomeCardAdapter) getAdapter()).setAdapterPos(helper.getAbsoluteAdapterPosition(), position);
                    }
                }
            }
        });
        binding.imageRecycler.setAdapter(imageAdapter);
        setAvatarSize(binding, user);
        //设置认证和功能按钮
        if (self.getGender() == 2) {
            // A viewer of gender 2 always gets the chat button. A viewer of gender 1 gets follow
            // while likeStatus is 0, and likeStatus 1 swaps it for chat. Any other gender value
            // leaves both buttons as they are.
            binding.btPrivateChat.setVisibility(View.VISIBLE);
            binding.btFocus.setVisibility(View.GONE);
        }else if (self.getGender() == 1){
           binding.btFocus.setVisibility(user.getLikeStatus() == 0 ? View.VISIBLE : View.GONE);
           binding.btPrivateChat.setVisibility(user.getLikeStatus() == 0 ? View.GONE : View.VISIBLE);
        }
        // A null resource list counts as empty; the sign text, or "..." when the sign is empty, is
        // shown in place of images.
        if (imageUrls != null && imageUrls.size() > 0) {
            binding.tvNoPicTip.setVisibility(View.GONE);
        } else {
            binding.tvNoPicTip.setVisibility(View.VISIBLE);
            String sign = user.getSign();
            if (TextUtils.isEmpty(sign)) {
                sign = "...";
            }
            binding.tvNoPicTip.setText(sign);
        }

        // The avatar skips the disk cache but may use the memory cache; the color placeholder
        // shows until the load finishes.
        GlideApi.with(getContext()).load(user.getAvatar())
                .placeholder(R.color.color_f5)
                .error(GlideTransformConfig.errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .error(GlideTransformConfig.errorDrawable)
                .transform(transformations.toArray(new Transformation[transformations.size()]))
                .into(binding.ivAvatar);
        // The real-person badge shows only for userType 2, and taps on it reach onChildClick.
        binding.ivRealPerson.setVisibility(user.getUserType() == 2 ? View.VISIBLE : View.GONE);
        // 在线状态
        binding.rlState.setVisibility(user.getOnlineStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.ivNewcomer.setVisibility(user.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        // The selected state of the nickname and info text follows the browsed flag, which onClick
        // sets before refreshing the item.
        binding.tvNickname.setSelected(user.isBrowsed());
        binding.tvNickname.setText(name);
        binding.ivVip.setVisibility(user.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        String distance = UserUtil.getDistance(user.getDistance());
        String currentCity = user.getCurrentCity();
        // Cities longer than five characters are cut to five plus "...", so a seven-character city
        // keeps its first five before being joined with distance and age.
        if (currentCity.length() > 5) {
            currentCity = currentCity.substring(0, 5) + "...";
        }
        String info = String.format("%s | %s | %s岁", currentCity, distance, user.getAge());
        binding.tvInfo.setText(info);
        binding.tvInfo.setSelected(user.isBrowsed());

        // Like the check above, a missing image list counts as empty.
        binding.imageRecycler.setVisibility(imageUrls != null && imageUrls.size() > 0 ? View.VISIBLE : View.GONE);
        // Style labels are hidden together with the images, so a user with labels but no images
        // shows neither.
        binding.styleLabelRecycler.setVisibility(imageUrls != null && imageUrls.size() > 0 ? View.VISIBLE : View.GONE);
        // Here setTag means the style-label setup, not View.setTag.
        setTag(helper, binding, user);
    }

    /**
     * 设置标签
     */
    private void setTag(BaseViewHolder helper, ItemHomeCarBinding binding, AppAccount user) {
        binding.styleLabelRecycler.getAdapter();
        // A new horizontal layout manager and adapter are made on each bind, so labels from the
        // previous user do not remain in a recycled view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.styleLabelRecycler.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) binding.styleLabelRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        Image1Adapter image1Adapter = new Image1Adapter();
        binding.styleLabelRecycler.setAdapter(image1Adapter);
        // setList replaces the chip data with this user's style labels.
        image1Adapter.setList(user.getUserStyleLabel());
    }

    private void setAvatarSize(ItemHomeCarBinding binding, AppAccount user) {
        List<UserResource> imgs = user.getUserResource();
        ViewGroup.LayoutParams layoutParams = binding.ivAvatar.getLayoutParams();
        // Height is 96 dp when the user has no images and 120 dp otherwise, and width is always 96
        // dp; both are converted to pixels for this context.
        layoutParams.height = DensityUtil.dip2px(getContext(), imgs == null || imgs.size() == 0 ? 96 : 120);
        layoutParams.width = DensityUtil.dip2px(getContext(), 96);
        binding.ivAvatar.setLayoutParams(layoutParams);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseAdapterEntity<?> data, int position) {
        super.onChildClick(helper, view, data, position);
        AppAccount user = (AppAccount) data.getRealEntity();
        // Follow taps are debounced with isFastDoubleClick(500) and posted with the tapped user on
        // the "focus" LiveEventBus channel; observers of that channel act on it.
        if (view.getId() == R.id.bt_focus) {
            if (!DoubleClickUtils.isFastDoubleClick(500)) {
                LiveEventBus.get("focus", AppAccount.class).post(user);
            }
        } else if (view.getId() == R.id.bt_private_chat) {
            ActivityRouter.unlock(getContext(), 2, false, user, null, false);
        } else if (view.getId() == R.id.iv_real_person) {
            // The certification fragment opens only when the context resolves to a
            // BaseWeek8Activity; otherwise the tap does nothing.
            BaseWeek8Activity week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
            if (week8Activity != null) {
                week8Activity.showCertificationFragment();
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseAdapterEntity<?> data, int position) {
        super.onClick(helper, view, data, position);
        // Card taps use a 1000 window, longer than the 500 used for image and follow taps.
        if (DoubleClickUtils.isFastDoubleClick(1000)) {  //快速双击无效
            return;
        }
        AppAccount user = (AppAccount) data.getRealEntity();
        // Marking the user as browsed and notifying the item makes convert run again and apply the
        // selected styling to the nickname and info.
        user.setBrowsed(true);
        getAdapter().notifyItemChanged(position);
        AppAccount self = getSelf();
        HomeCardAdapter homeCardAdapter = (HomeCardAdapter) getAdapter();
        ItemHomeCarBinding binding = DataBindingUtil.bind(helper.itemView);
        boolean isVagueModel = UserUtil.isVague(user, 1);
        boolean isBuleBg = false;
        // When no tag is stored, the dialog gets false as its blur flag.
        if (binding.tvNickname.getTag() != null) {
            isBuleBg = (boolean) binding.tvNickname.getTag();
        }
        // The profile dialog gets the same blur decision that was used for the card.
        ActivityRouter.showPersonalInformationDialog(getContext(), user, isBuleBg, false);
    }

    @Override
    public int getLayoutId() {
        // ItemHomeCarBinding is bound to this layout in convert and onClick, unless a subclass
        // overrides the method.
        return R.layout.item_home_car_female;
    }

    /**
     * Shows each EvalLabel as a looping PAG animation, using the library's data-binding holder
     * rather than the package's BaseDataBindingHolder.
     */
    static class Image1Adapter extends BaseQuickAdapter<EvalLabel, com.chad.library.adapter.base.viewholder.BaseDataBindingHolder<ItemImageHomeBinding>> {
        public Image1Adapter() {
            super(R.layout.item_image_home);
        }

        @Override
        protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseDataBindingHolder<ItemImageHomeBinding> helper, EvalLabel item) {
            ItemImageHomeBinding binding = helper.getDataBinding();
            PAGView pagView;
            pagView = new PAGView(getContext());
            // The full-size PAGView is attached only while backgroundView has no children, which
            // means on the holder's first bind.
            if (binding.backgroundView.getChildCount() == 0){
                pagView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                binding.backgroundView.addView(pagView);
            }
            // The asset is loaded on every bind, and PAGUtils places the label name into it, with
            // index 0, before playback starts.
            PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "yanzhi.pag");
            PAGUtils.testEditText(pagFile, pagView,0, item.getLabelName());
            pagView.setComposition(pagFile);
            pagView.setRepeatCount(-1);
            pagView.play();
        }
    }
}
