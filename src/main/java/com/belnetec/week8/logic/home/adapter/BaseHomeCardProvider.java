/*
 * Binds one home-feed user card and handles taps and long presses on it. convert reads the user
 * from the bound entity and decides whether the card is vague for the current profile and source
 * URL. It then fills the avatar, album, buttons, status, info line, similarity badge and style
 * labels. The nickname view's tag carries the vague flag from convert to the album adapter and
 * later to onClick, so onClick relies on an earlier bind. The album adapter stays on its
 * RecyclerView across rebinds, and onLongClick places an overlay at the touch point that the
 * owning adapter recorded.
 */
package com.belnetec.week8.logic.home.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemHomeCarBinding;
import com.belnetec.week8.logic.home.adapter.recommend.HomeRecommendAdapter;
import com.belnetec.week8.logic.label.LabelAdapter;
import com.belnetec.week8.logic.resource.PreviewMediaUtil;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.belnetec.week8.utils.ActivityRouter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Holder for an ItemHomeCarBinding card; showSimilarity is fixed at construction and gates the
 * match badge in convert.
 */
public abstract class BaseHomeCardProvider<T> extends MyDataBindingHolder<ItemHomeCarBinding> {

    private boolean showSimilarity;

    /**
     * Latest bound user, overwritten by setAlbum on every bind together with albumEntity.
     */
    private UserInfoData albumUser;

    private BaseAdapterEntity<?> albumEntity;

    public BaseHomeCardProvider( @LayoutRes int layoutId, ViewGroup parent, boolean showSimilarity) {
        super(layoutId, parent);
        this.showSimilarity = showSimilarity;
    }

    /**
     * Falls back to an empty-id UserDetailInfo when no profile is loaded, so callers can read
     * gender and id without null checks.
     */
    protected UserDetailInfo getSelf(){
        UserDetailInfo self=ProfileManager.getInstance().getUserModel();
        if(self==null){
            self=new UserDetailInfo("");
        }
        return self;
    }

    /**
     * A null user counts as vague. Otherwise only a gender-1 viewer without the VIP privilege, as
     * UserUtil.hasVipPrivate reports with false, sees other users vaguely. One's own card and any
     * other viewer gender give false.
     */
    protected boolean isVague(UserInfoData item) {
        if (item == null) {
            return true;
        }
        UserDetailInfo self = getSelf();
        boolean isVague = false;
        if (TextUtils.equals(self.getUserId(), item.getUserId())) {
            isVague = false;
        } else if (self.getGender() != 1) {
            isVague = false;
        } else if (!UserUtil.hasVipPrivate(self, false)) {
            isVague = true;
        }
        return isVague;
    }



    /**
     * Unwraps HomeRecommend entities through HomeRecommend.getRealEntity. Any other entity type,
     * or a null result, yields a placeholder UserInfoData with empty strings, so callers never get
     * null. multipleEntity itself must be non-null.
     */
    public static UserInfoData getUserInfo(BaseAdapterEntity<?> multipleEntity) {
        UserInfoData userInfoData=null;
        if(multipleEntity.getRealEntity() instanceof HomeRecommend){
              userInfoData = HomeRecommend.getRealEntity(((HomeRecommend) multipleEntity.getRealEntity()));

        }
        if(userInfoData == null){
            userInfoData=new UserInfoData("","");
        }
        return userInfoData ;
    }

    /**
     * Order matters: the vague flag is stored on tvNickname's tag before setAlbum reads it back,
     * and the album's emptiness decides both the no-picture tip and the avatar ratio. sourceUrl is
     * empty outside a HomeCardAdapter, so neither blur branch matches then.
     */
    public void convert(BaseAdapterEntity<?> multipleEntity, int position) {
        ItemHomeCarBinding viewBinding = getDataBinding();
        UserInfoData userInfo = getUserInfo(multipleEntity);
        UserDetailInfo self = getSelf();
        String sourceUrl = getBindingAdapter() instanceof HomeCardAdapter ?
                ((HomeCardAdapter) getBindingAdapter()).url : "";

        // Hides the long-press overlay that a previous use of this recycled view may have left
        // visible.
        viewBinding.ivDonotLookHim.setVisibility(View.GONE);
        boolean isVague = isVague(userInfo);

        String displayNickName = userInfo.getNickName();
        // CenterCrop always comes first and a blur is appended only for vague cards. The same list
        // is applied to the avatar and to its error image.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());

        if(self.getGender() == 1){//男
            // For a gender-1 viewer, only cards from the new-user list endpoint are blurred and
            // masked.
            if(isVague && "/api/getNewUserList".equals(sourceUrl)){
                transformations.add(new BlurTransformation(25,1));
                // replaceAll with the regex "." turns every character except line terminators into
                // '*', so "Anna" becomes "****" and the length is kept.
                displayNickName = displayNickName.replaceAll(".","*");
                // Both branches store a Boolean here, which the cast below and onClick depend on.
                viewBinding.tvNickname.setTag(true);
            } else {
                viewBinding.tvNickname.setTag(false);
            }
        }else {//女
            // For other viewers, blurring also needs the VIP list endpoint and a viewer of user
            // type 1 or one lacking the VIP privilege.
            if(isVague && "/api/getVipList".equals(sourceUrl)
                    && (self.getUserType() == 1 || !UserUtil.hasVipPrivate(self, false))){
                transformations.add(new BlurTransformation(25,1));
                displayNickName = displayNickName.replaceAll(".","*");
                viewBinding.tvNickname.setTag(true);
            } else {
                viewBinding.tvNickname.setTag(false);
            }
        }



        //相册
        List<UserResource> userResourceList = userInfo.getUser().getUserResourceList();
        // Unboxes the tag set just above; every branch sets it, so it is non-null here.
        setAlbum(viewBinding.imageRecycler, userInfo, (Boolean) viewBinding.tvNickname.getTag(), multipleEntity);
        // User type above 2, or a same-gender match per UserUtil.isHomosexual, hides both buttons.
        // Otherwise a gender-2 viewer gets chat only. A gender-1 viewer gets focus while
        // likeStatus is 0 and chat once it is non-zero. Other viewer genders leave both buttons as
        // the recycled view had them.
        if(userInfo.getUserType() > 2){
            viewBinding.btPrivateChat.setVisibility(View.GONE);
            viewBinding.btFocus.setVisibility(View.GONE);
        }else if(UserUtil.isHomosexual(null, userInfo, false)){
            viewBinding.btPrivateChat.setVisibility(View.GONE);
            viewBinding.btFocus.setVisibility(View.GONE);
        }else {
            if(self.getGender() == 2){//自己是女的
                viewBinding.btPrivateChat.setVisibility(View.VISIBLE);
                viewBinding.btFocus.setVisibility(View.GONE);
            } else if(self.getGender() == 1){//自己是男的
                viewBinding.btFocus.setVisibility(userInfo.getLikeStatus()!=0?View.GONE:View.VISIBLE);
                viewBinding.btPrivateChat.setVisibility(userInfo.getLikeStatus()!=0?View.VISIBLE:View.GONE);
            }
        }

        // With no album pictures the tip shows the signature first, else the device name with its
        // icon, else an empty tip.
        if (userResourceList == null || userResourceList.size() <= 0) {
            viewBinding.tvNoPicTip.setVisibility(View.VISIBLE);
            String tip = "";
            if (!TextUtils.isEmpty(userInfo.getUser().getSign())) {
                tip = userInfo.getUser().getSign();
                viewBinding.ivDeviceType.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(userInfo.getUser().getDeviceName())) {
                tip = userInfo.getUser().getDeviceName();
                viewBinding.ivDeviceType.setVisibility(View.VISIBLE);
            }else{
                viewBinding.ivDeviceType.setVisibility(View.GONE);
            }
            viewBinding.tvNoPicTip.setText(tip);
        } else {
            viewBinding.tvNoPicTip.setVisibility(View.GONE);
            viewBinding.ivDeviceType.setVisibility(View.GONE);
        }
        //加载头像
        loadAvatar(viewBinding, userInfo, transformations);
        //女神标签
        boolean isGoddessCertified = UserUtil.isGoddessCertified(userInfo);
        // Goddess certification wins: the real-person badge appears only for user type 2 without
        // that certification.
        viewBinding.ivGoddessTag.setVisibility(isGoddessCertified ? View.VISIBLE : View.GONE);
        //实名标签，没有女神认证时才展示
        viewBinding.ivRealPerson.setVisibility(!isGoddessCertified && userInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);

        String onlineStatusTxt = userInfo.getUser().getOnlineStatusTxt();
        int onlineStatus = userInfo.getUser().getOnlineStatus();

        // Status 0 hides the indicator. Statuses 1 and 2 use green and yellow, with built-in
        // labels when the server text is empty. Any other value shows yellow only if the server
        // sent text.
        switch (onlineStatus) {
            case 0:
                viewBinding.rlState.setVisibility(View.GONE);
                break;
            case 1:
                viewBinding.rlState.setVisibility(View.VISIBLE);
                viewBinding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#51F465"));
                viewBinding.tvState.setTextColor(Color.parseColor("#51F465"));
                viewBinding.tvState.setText(TextUtils.isEmpty(onlineStatusTxt) ? "在线" : onlineStatusTxt);
                break;
            case 2:
                viewBinding.rlState.setVisibility(View.VISIBLE);
                viewBinding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#FCDC5E"));
                viewBinding.tvState.setTextColor(Color.parseColor("#FCDC5E"));
                viewBinding.tvState.setText(TextUtils.isEmpty(onlineStatusTxt) ? "最近活跃" : onlineStatusTxt);
                break;
            default:
                if (!TextUtils.isEmpty(onlineStatusTxt)) {
                    viewBinding.rlState.setVisibility(View.VISIBLE);
                    viewBinding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#FCDC5E"));
                    viewBinding.tvState.setTextColor(Color.parseColor("#FCDC5E"));
                    viewBinding.tvState.setText(onlineStatusTxt);
                } else {
                    viewBinding.rlState.setVisibility(View.GONE);
                }
        }
        //新人标签
        viewBinding.ivNewcomer.setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        viewBinding.tvNickname.setText(displayNickName);

        // Both text views mirror the entity's isSelect, so the rebind that onClick's notify
        // triggers refreshes the highlight.
        if(multipleEntity.isSelect()){
            viewBinding.tvNickname.setSelected(true);
            viewBinding.tvInfo.setSelected(true);

        }else{
            viewBinding.tvNickname.setSelected(false);
            viewBinding.tvInfo.setSelected(false);

        }
        // 显示用户等级图标
        VipImageHelper.setVipIcon(viewBinding.ivVip, userInfo);

        // City names longer than five characters keep their first five plus "...", so a
        // seven-character name shows five characters and the ellipsis.
        String currentCity = userInfo.getUser().getCurrentCity();
        if(currentCity!=null && currentCity.length() > 5){
            currentCity = currentCity.substring(0,5)+"...";
        }
        StringBuilder infoString = new StringBuilder();
        // Info line is city | distance | age when the distance parses above 0, otherwise city |
        // age followed by | profession if present. City "Paris", no distance, age 25 and
        // profession "Chef" give "Paris | 25 | Chef".
        infoString.append(currentCity +  " | ");

        boolean hasDistance = false;
        // 距离
        if(NumberUtil.parseInt(userInfo.getDistance())>0){
            hasDistance = true;
            infoString.append(UserUtil.getDistance(userInfo.getDistance()) + " | ");
        }
        // 年龄
        infoString.append(userInfo.getUser().getAge());
        // 从事的职业
        if(!hasDistance){
            if(!TextUtils.isEmpty(userInfo.getUser().getProfessional())){
                infoString.append(" | "+userInfo.getUser().getProfessional());
            }
        }

        viewBinding.tvInfo.setText(infoString);

        // The badge shows only when enabled for this holder and the score is positive. The score
        // is printed with a literal percent sign, so 87 becomes "87%".
        if(showSimilarity && userInfo.getUser().getMatchScore() > 0){
            viewBinding.similarityView.setText(String.format("%s%%", userInfo.getUser().getMatchScore()));
            viewBinding.similarityView.setVisibility(View.VISIBLE);
            //这里设置一个背景图
            int level = userInfo.getUser().getMatchLevel();
            int drawableRes = 0;
            // Level 1 or below, level 2, and level 3 or above map to three backgrounds, so every
            // int level gets a non-zero drawableRes.
            if(level <= 1){
                drawableRes = R.drawable.similarity_match_level1;
            }else if(level == 2){
                drawableRes = R.drawable.similarity_match_level2;
            }else if(level >= 3){
                drawableRes = R.drawable.similarity_match_level3;
            }
            // Glide loads the drawable into the view's background through ViewBackgroundTarget,
            // not into an image source.
            GlideApi.with(viewBinding.similarityView)
                    .asDrawable()
                    .load(drawableRes)
                    .into(new ViewBackgroundTarget(viewBinding.similarityView));
        }else{
            viewBinding.similarityView.setVisibility(View.GONE);
        }

        // The album row shows only with at least one resource, the same test loadAvatar uses to
        // pick the avatar ratio.
        viewBinding.imageRecycler.setVisibility(userResourceList != null && userResourceList.size() > 0 ? View.VISIBLE : View.GONE);

        setTag(viewBinding, userInfo);
    }

    /**
     * The album adapter is created once per RecyclerView and then refreshed on rebind. The click
     * listener below is attached only at creation, and it reads the user and entity of the
     * latest bind.
     */
    private void setAlbum(RecyclerView imageRecycler, UserInfoData user, boolean isVague, BaseAdapterEntity<?> multipleEntity) {
        // These fields are assigned on every call, the reuse path included, because the listener
        // built once below reads them to find the current row's user.
        albumUser = user;
        albumEntity = multipleEntity;
        List<UserResource> userResourceList = user.getUser().getUserResourceList();
        RecyclerView.Adapter adapter = imageRecycler.getAdapter();
        // Reuse path: the existing adapter only gets the new user, vague flag and list, and its
        // layout manager and listener stay in place.
        if (adapter instanceof HomeCardAlbumAdapter) {
            ((HomeCardAlbumAdapter) adapter).setOtherUser(user);
            ((HomeCardAlbumAdapter) adapter).setVague(isVague);
            ((HomeCardAlbumAdapter) adapter).setList(userResourceList);
        } else {
            final HomeCardAlbumAdapter homeCardAlbumAdapter = new HomeCardAlbumAdapter( user, isVague);
            homeCardAlbumAdapter.setOtherUser(user);
            homeCardAlbumAdapter.setVague(isVague);
            homeCardAlbumAdapter.setList(userResourceList);
            imageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            homeCardAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int position) {
                    // Taps within 500 ms of the previous one are ignored.
                    if (DoubleClickUtils.isFastDoubleClick(500)) {
                        return;
                    }
                    // Encrypted albums open the profile dialog as a card tap instead. Position -1
                    // skips onClick's own double-click guard, since the check above already ran.
                    if(UserUtil.isPhotoEncrypt(albumUser)){
                        //加密私照
                        BaseHomeCardProvider.this.onClick(imageRecycler,albumEntity,-1);
                    }else{
                        // Records the row and picture index on the owning adapter before the
                        // preview launches.
                        BaseHomeAdapter baseHomeAdapter = getHomeCardAdapter();
                        if(baseHomeAdapter != null){
                            baseHomeAdapter.setAdapterPos(getAbsoluteAdapterPosition(),position);
                        }
                        ArrayList<LocalMedia> pictures = new ArrayList<>();
                        List<UserResource> sourceList = homeCardAlbumAdapter.getData();
                        pictures.addAll(PreviewMediaUtil.getLocalMedias(albumUser.getUserId(), position, sourceList));
                        // The transition config gets the tapped index and the last index, so four
                        // pictures tapped at index 2 give 2, 0, 3.
                        PicturePreview picturePreview = new PicturePreview(pictures, new ShareTransitionConfig(position,0,homeCardAlbumAdapter.getItemCount()-1), homeCardAlbumAdapter.getSharedElements());
                        // The preview opens blurred (1) when the adapter is vague, else 0.
                        ActivityRouter.showPicturePreview(getContext(),  "Picture Preview", albumUser,homeCardAlbumAdapter.isVague()?1:0, picturePreview, false);
                    }

                }
            });
            imageRecycler.setHasFixedSize(true);
            imageRecycler.setAdapter(homeCardAlbumAdapter);
        }
    }

    private void setTag(ItemHomeCarBinding viewBinding, UserInfoData user) {
        // Visibility changes only on a real switch between VISIBLE and GONE; other states such as
        // INVISIBLE are left alone before the adapter gets the new labels.
        LabelAdapter adapter = LabelAdapter.getLabelAdapter(viewBinding.styleLabelRecycler);
        List<EvalLabel> styleLabels = user.getUser().getUserStyleLabel();

        int visibility = viewBinding.styleLabelRecycler.getVisibility();
        if (visibility == View.VISIBLE && styleLabels.size() <= 0) {
            viewBinding.styleLabelRecycler.setVisibility(View.GONE);
        } else if (visibility == View.GONE && styleLabels.size() > 0) {
            viewBinding.styleLabelRecycler.setVisibility(View.VISIBLE);
        }

        adapter.setList(styleLabels);
    }

    private void loadAvatar(ItemHomeCarBinding viewBinding, UserInfoData user, List<Transformation<Bitmap>> transformations) {
        final List<UserResource> userResourceList = user.getUser().getUserResourceList();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewBinding.ivAvatar.getLayoutParams();
        // The avatar is 96dp wide: square with no album, otherwise portrait at 0.75. At 96dp that
        // gives 128dp high.
        float ratio = userResourceList == null || userResourceList.size() == 0 ? 1 : 0.75F;
        int mTotalWidth = DensityUtil.dip2px(getContext(), 96);
        int mTotalheight = (int) (mTotalWidth / ratio);
        // Layout params are set only when the height differs, so an unchanged size makes no
        // setLayoutParams call.
        if (lp.height != mTotalheight) {
            lp.width = mTotalWidth;
            lp.height = mTotalheight;
            viewBinding.ivAvatar.setLayoutParams(lp);
        }
        // The error image gets the same size and transformations, so a vague card stays blurred
        // when the avatar fails to load.
        GlideApi.with(viewBinding.ivAvatar).asDrawable()
                .load(user.getAvatar())
                .placeholder(R.color.color_f5)
                .override(mTotalWidth, mTotalheight)
                .error(GlideApi.with(viewBinding.ivAvatar)
                        .asDrawable()
                        .load(GlideTransformConfig.errorDrawable)
                        .override(mTotalWidth, mTotalheight)
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(GlideOptionUtils.transformationListToArray(transformations)))
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(GlideOptionUtils.transformationListToArray(transformations))
                .into(viewBinding.ivAvatar);
    }

    /**
     * Marks the tapped entity, moves the adapter's selected position, and notifies the old and new
     * rows. It then opens the profile dialog with the vague flag read from the nickname tag, or 0
     * if the card was never bound. Only non-negative positions go through the 500 ms double-click
     * guard.
     */
    public void onClick(final View view, BaseAdapterEntity<?> multipleEntity, int position) {
        if(position >= 0 && DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        UserInfoData userInfoData = getUserInfo(multipleEntity);
        int oldPosition = -1;
        RecyclerView.Adapter adapter = getBindingAdapter();
        if (adapter instanceof HomeCardAdapter) {
            HomeCardAdapter homeCardAdapter = (HomeCardAdapter) adapter;
            oldPosition = homeCardAdapter.getSelectPosition();
            // The new row is notified only if it was not yet selected; the old row is always
            // notified so its highlight can clear.
            if (!multipleEntity.isSelect()) {
                multipleEntity.setExtData(true);
                homeCardAdapter.notifyItemChanged(position);
            }
            homeCardAdapter.setSelectPosition(position);
            homeCardAdapter.notifyItemChanged(oldPosition);
        } else if (adapter instanceof HomeRecommendAdapter) {
            HomeRecommendAdapter homeRecommendAdapter = (HomeRecommendAdapter) adapter;
            oldPosition = homeRecommendAdapter.getSelectPosition();
            if (!multipleEntity.isSelect()) {
                multipleEntity.setExtData(true);
                homeRecommendAdapter.notifyItemChanged(position);
            }
            homeRecommendAdapter.setSelectPosition(position);
            homeRecommendAdapter.notifyItemChanged(oldPosition);
        } else {
            // Without a known selection adapter only the entity is marked, with a notify when any
            // adapter exists.
            if (adapter != null) {
                if (!multipleEntity.isSelect()) {
                    multipleEntity.setExtData(true);
                    adapter.notifyItemChanged(position);
                }
            }else{
                if (!multipleEntity.isSelect()) {
                    multipleEntity.setExtData(true);
                }
            }
        }
        ItemHomeCarBinding viewBinding = getDataBinding();
        boolean hiddenPrivatePhoto = isVague(userInfoData);
        boolean isVague = false;
        if (viewBinding.tvNickname.getTag() != null){
            isVague = (boolean) viewBinding.tvNickname.getTag();
        }
        ActivityRouter.showPersonalInformationDialog(getContext(), userInfoData, isVague?1:0, false);
    }

    /**
     * Moves selection to the long-pressed row unless the RecyclerView is computing layout or the
     * row is already selected, then shows the overlay near the touch. Always returns true and
     * consumes the long press, even without a BaseHomeAdapter.
     */
    public boolean onLongClick(final View view, BaseAdapterEntity<?> multipleEntity, int position) {
        BaseHomeAdapter baseHomeAdapter = getHomeCardAdapter();
        if (baseHomeAdapter != null) {
            //原来的位置
            int oldPosition = baseHomeAdapter.getSelectPosition();
            if (!baseHomeAdapter.getRecyclerView().isComputingLayout() && baseHomeAdapter.getSelectPosition() != position) {
                baseHomeAdapter.setSelectPosition(position);
                baseHomeAdapter.notifyItemChanged(oldPosition);
            }
            ItemHomeCarBinding viewBinding = getDataBinding();
            // Runs later on the view's message queue, after the current event, and reads size and
            // screen location there.
            view.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        viewBinding.ivDonotLookHim.setVisibility(View.VISIBLE);
                        int borderX = DensityUtil.dip2px(getContext(), 61);
                        int borderY = DensityUtil.dip2px(getContext(), 31);
                        int valueW = view.getWidth();
                        int valueH = view.getHeight();
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        //条目在屏幕上的位置
                        int x = location[0];
                        int y = location[1];
                        // Touch point relative to the card, from the screen coordinates the
                        // adapter recorded.
                        float deviationX = baseHomeAdapter.getTouchX() - x;
                        float deviationY = baseHomeAdapter.getTouchY() - y;
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.ivDonotLookHim.getLayoutParams();
                        int marginX = DensityUtil.dip2px(getContext(), 15);
                        int marginY = DensityUtil.dip2px(getContext(), 15);
                        // The overlay box is 61x31dp and each axis keeps a 15dp margin. Assuming a
                        // density of 1, take a 300px card. A touch at x=20 gives 20-30.5 < 15, so
                        // leftMargin is 15. A touch at 290 gives 300-(290+30.5) < 15, so
                        // leftMargin is 300-61-15 = 224.
                        if(deviationX - borderX / 2.f < marginX){
                            layoutParams.leftMargin = marginX;
                        }else if(valueW - (deviationX + borderX / 2.f) < marginX){
                            layoutParams.leftMargin = valueW - borderX - marginX;
                        }else{
                            // The horizontal middle case centres on the touch using the overlay's
                            // measured width, while the vertical middle case uses borderY.
                            layoutParams.leftMargin = (int)(deviationX - viewBinding.ivDonotLookHim.getWidth() / 2.f);
                        }
                        if(deviationY - borderY / 2.f < marginY){
                            layoutParams.topMargin = marginY;
                        }else if(view.getHeight() - (deviationY + borderY / 2.f) < marginY){
                            layoutParams.topMargin = valueH - borderY - marginY;
                        }else{
                            layoutParams.topMargin = (int)(deviationY - borderY / 2.f);
                        }
                        viewBinding.ivDonotLookHim.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }

        return true;
    }

    /**
     * Null when the holder is not bound to a BaseHomeAdapter; both callers check for that.
     */
    private BaseHomeAdapter getHomeCardAdapter(){
        if(getBindingAdapter() instanceof  BaseHomeAdapter){
            return ((BaseHomeAdapter)getBindingAdapter());
        }
        return null;
    }

}
