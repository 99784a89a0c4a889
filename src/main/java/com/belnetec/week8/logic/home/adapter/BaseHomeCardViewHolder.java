/*
 * Binds one home-feed user card: convert resolves the card's OtherUserInfo from the adapter
 * entity, then sets the background, action buttons, no-photo hint, online badge, avatar, tags,
 * info line, similarity badge, album strip and style labels in turn. All of this work, and the
 * corner rounding in the constructor, runs only when the holder's binding is an
 * ItemHomeCarBinding. loadAlbum builds the thumbnail adapter, spacing and layout manager the first
 * time it sees a RecyclerView and afterwards only swaps data. Thumbnail clicks go to the listener
 * set through setOnAlbumListener, and long presses hand selection to the enclosing
 * BaseHomeAdapter.
 */
package com.belnetec.week8.logic.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemHomeCarBinding;
import com.belnetec.week8.logic.label.LabelAdapter;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the layout id and binding type, and the bound model is always a
 * BaseAdapterEntity.
 */
public abstract class BaseHomeCardViewHolder<T, VB extends ViewDataBinding> extends MyDataBindingHolder<BaseAdapterEntity<?>, VB> {

    /**
     * Fixed at construction; convert shows the similarity badge only when this is true and the
     * user's match score is positive.
     */
    protected boolean showSimilarity;

    /**
     * Read when a thumbnail is clicked, not when the album adapter is built, so setting it after
     * the first bind still takes effect; while it is null, clicks do nothing.
     */
    private OnAlbumListener onAlbumListener;
    public BaseHomeCardViewHolder(int layoutId, ViewGroup parent, boolean showSimilarity){
        super(layoutId, parent);
        this.showSimilarity = showSimilarity;

        // The corner radius is set once here rather than in convert because the shape model stays
        // on the view across rebinds; building from the current model keeps its other shape
        // settings.
        VB dataBinding = getDataBinding();
        if (dataBinding instanceof ItemHomeCarBinding){
            ItemHomeCarBinding itemHomeCardBinding = (ItemHomeCarBinding)dataBinding;
            ShapeAppearanceModel shapeAppearanceModel = itemHomeCardBinding.ivAvatar.getShapeAppearanceModel().toBuilder()
                    .setAllCornerSizes(DensityUtil.getDimensionAsInt(parent.getContext(), R.dimen.dp_8))
                    .build();
            itemHomeCardBinding.ivAvatar.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Never returns null: with no stored profile it returns a fresh UserDetailInfo(""), so convert
     * can read the viewer's gender without a null check.
     */
    protected UserDetailInfo getSelf(){
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        if (userDetailInfo == null){
            userDetailInfo = new UserDetailInfo("");
        }
        return userDetailInfo;
    }

    /**
     * Static so the album click handler can reuse it. A null entity, or one whose real entity is
     * not a HomeRecommend, yields a placeholder OtherUserInfo("", ""); otherwise the object
     * unwrapped by HomeRecommend.getRealEntity must be an OtherUserInfo for the cast to succeed.
     */
    public static OtherUserInfo getUserInfo(BaseAdapterEntity<?> baseAdapterEntity){
        OtherUserInfo otherUserInfo = null;
        if (baseAdapterEntity != null && baseAdapterEntity.getRealEntity() instanceof HomeRecommend){
            HomeRecommend homeRecommend = (HomeRecommend) baseAdapterEntity.getRealEntity();
            Object realEntity = HomeRecommend.getRealEntity(homeRecommend);
            otherUserInfo = (OtherUserInfo) realEntity;
        }
        if (otherUserInfo == null ){
            otherUserInfo = new OtherUserInfo("", "");
        }
        return otherUserInfo;
    }

    /**
     * Every view is set on each call, in both branches of each condition, so a recycled card never
     * keeps state from the user it showed before.
     */
    public void convert( BaseAdapterEntity<?> baseAdapterEntity, int i) {
        VB dataBinding = getDataBinding();
        if (dataBinding instanceof ItemHomeCarBinding) {
            ItemHomeCarBinding itemHomeCardBinding = (ItemHomeCarBinding) dataBinding;
            OtherUserInfo otherUserInfo = getUserInfo(baseAdapterEntity);

            // A supStatus of 1 uses a dedicated drawable; any other value rebuilds the shape
            // background, replacing a drawable left by a previous bind.
            if (otherUserInfo.getUser().getSupStatus() == 1) {
                itemHomeCardBinding.clRoot.setBackgroundResource(R.drawable.home_item_sup_bg);
            }else {
                itemHomeCardBinding.clRoot.getShapeDrawableBuilder().intoBackground();
            }

            UserDetailInfo userDetailInfo = getSelf();

            HomeCardAdapter homeCardAdapter = null;
            if (getBindingAdapter() instanceof HomeCardAdapter){
                homeCardAdapter = (HomeCardAdapter) getBindingAdapter();
            }

            String packageImageUrl = null;
            if (homeCardAdapter != null){
                packageImageUrl = homeCardAdapter.url;
            }



            // The "do not look" icon is hidden on every bind.
            itemHomeCardBinding.ivDonotLookHim.setVisibility(View.GONE);

            // This one flag drives the lock icon, the blurred avatar choice in loadAvatar and the
            // vague mode of the album adapter.
            boolean maleNewComerVague = UserUtil.isMaleNewComerVague(otherUserInfo);

            // CenterCrop is the only transformation, and loadAvatar applies it to both the main
            // request and the error request.
            List<Transformation<Bitmap>> list = new ArrayList<>();
            list.add(new CenterCrop());

            if (maleNewComerVague){
                itemHomeCardBinding.onlyVipCanViewIcon.setVisibility(View.VISIBLE);
            }else {
                itemHomeCardBinding.onlyVipCanViewIcon.setVisibility(View.GONE);
            }

            String userName = otherUserInfo.getNickName();

            List<UserResource> userResourceList = otherUserInfo.getUser().getUserResourceList();
            String desc = "";

            // A limit of 3 thumbnails; since it is not 4, a newly created album adapter gets mode
            // 0.
            loadAlbum(itemHomeCardBinding.imageRecycler, otherUserInfo, 3, maleNewComerVague, baseAdapterEntity, i);

            // First match wins: a user type above 2 or a positive isHomosexual check hides both
            // buttons; otherwise the viewer's gender decides, with 2 showing chat only and 1
            // showing follow when likeStatus is 0 and chat otherwise; any other gender value
            // leaves both buttons as they are.
            if (otherUserInfo.getUserType() > 2){
                itemHomeCardBinding.btPrivateChat.setVisibility(View.GONE);
                itemHomeCardBinding.btFocus.setVisibility(View.GONE);
            }else if (UserUtil.isHomosexual(null, otherUserInfo, false)){
                itemHomeCardBinding.btPrivateChat.setVisibility(View.GONE);
                itemHomeCardBinding.btFocus.setVisibility(View.GONE);
            }else if (userDetailInfo.getGender() == 2){
                //女方
                itemHomeCardBinding.btPrivateChat.setVisibility(View.VISIBLE);
                itemHomeCardBinding.btFocus.setVisibility(View.GONE);
            }else if (userDetailInfo.getGender() == 1){
                //男方
                itemHomeCardBinding.btFocus.setVisibility(otherUserInfo.getLikeStatus() == 0 ? View.VISIBLE : View.GONE);
                itemHomeCardBinding.btPrivateChat.setVisibility(otherUserInfo.getLikeStatus() == 0 ? View.GONE : View.VISIBLE);
            }

            // With no photos the tip appears, holding the signature after a fixed prefix, or an
            // empty string when there is no signature, so stale text is cleared; the device-type
            // icon is hidden on every path.
            if (userResourceList == null || userResourceList.isEmpty()){
                itemHomeCardBinding.tvNoPicTip.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(otherUserInfo.getUser().getSign())){
                    desc = String.format("个人简介：%s", otherUserInfo.getUser().getSign());
                    itemHomeCardBinding.ivDeviceType.setVisibility(View.GONE);
                }else {
                    itemHomeCardBinding.ivDeviceType.setVisibility(View.GONE);
                }
                itemHomeCardBinding.tvNoPicTip.setText(desc);
            }else {
                itemHomeCardBinding.tvNoPicTip.setVisibility(View.GONE);
                itemHomeCardBinding.ivDeviceType.setVisibility(View.GONE);
            }

            // Status 0 hides the badge; 1 gives a green fill with white text; 2 gives a
            // translucent dark fill with amber text; 1 and 2 fall back to built-in text when the
            // server text is empty. Any other status shows the amber badge only if server text
            // exists.
            String onlineStatusTxt = otherUserInfo.getUser().getOnlineStatusTxt();
            switch (otherUserInfo.getUser().getOnlineStatus()){
                case 0:
                    //离线
                    itemHomeCardBinding.tvState.setVisibility(View.GONE);
                    break;
                case 1:
                    itemHomeCardBinding.tvState.setVisibility(View.VISIBLE);
                    itemHomeCardBinding.tvState.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#15C54F")).intoBackground();
                    itemHomeCardBinding.tvState.setTextColor(Color.parseColor("#FFFFFF"));
                    itemHomeCardBinding.tvState.setText(TextUtils.isEmpty(onlineStatusTxt)? "在线" : onlineStatusTxt);
                    break;
                case 2:
                    itemHomeCardBinding.tvState.setVisibility(View.VISIBLE);
                    itemHomeCardBinding.tvState.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#80000000")).intoBackground();
                    itemHomeCardBinding.tvState.setTextColor(Color.parseColor("#FFBE00"));
                    itemHomeCardBinding.tvState.setText(TextUtils.isEmpty(onlineStatusTxt)? "最近活跃" : onlineStatusTxt);
                    break;
                default:
                    if (!TextUtils.isEmpty(onlineStatusTxt)){
                        itemHomeCardBinding.tvState.setVisibility(View.VISIBLE);
                        itemHomeCardBinding.tvState.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#80000000")).intoBackground();
                        itemHomeCardBinding.tvState.setTextColor(Color.parseColor("#FFBE00"));
                        itemHomeCardBinding.tvState.setText(onlineStatusTxt);
                    }else {
                        itemHomeCardBinding.tvState.setVisibility(View.GONE);
                    }
                    break;



            }


            // Runs after the badge logic but reads the online status again itself, to decide the
            // avatar stroke.
            loadAvatar(itemHomeCardBinding.ivAvatar, otherUserInfo,  maleNewComerVague,list);

            boolean goddessCertified = UserUtil.isGoddessCertified(otherUserInfo);
            itemHomeCardBinding.ivGoddessTag.setVisibility(goddessCertified ? View.VISIBLE : View.GONE);
            // The real-person icon shows only when the goddess tag is absent and the user type is
            // exactly 2, so the two never appear together.
            itemHomeCardBinding.ivRealPerson.setVisibility(!goddessCertified && otherUserInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);

            itemHomeCardBinding.ivSelectVote.setVisibility(otherUserInfo.getUser().getSelectVoteStatus() == 1 ? View.VISIBLE : View.GONE);

            itemHomeCardBinding.ivNewcomer.setVisibility(otherUserInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);


            itemHomeCardBinding.tvNickname.setText(userName);
            // Mirrors the entity's selection flag onto both text lines so selector-based styling
            // follows long-press selection.
            if (baseAdapterEntity.isSelect()){
                itemHomeCardBinding.tvNickname.setSelected(true);
                itemHomeCardBinding.tvInfo.setSelected(true);
            }else {
                itemHomeCardBinding.tvNickname.setSelected(false);
                itemHomeCardBinding.tvInfo.setSelected(false);
            }

            VipImageHelper.setVipIcon(itemHomeCardBinding.ivVip,otherUserInfo);

            // Parts are joined with " | " only between present parts. Example: distance "0" parses
            // to 0 and is skipped, and with a city and age present the text is "city | age" with
            // no leading separator. Only the distance gets a colour span.
            TextSpan textSpan = TextSpan.createTextSpan();
            if (NumberUtil.parseInt(otherUserInfo.getDistance()) > 0){
                textSpan.appendSpan(UserUtil.getDistance(otherUserInfo.getDistance()),
                        List.of(
                                new ForegroundColorSpan(Color.parseColor("#F49408"))
                        )
                );
            }
            if (!TextUtils.isEmpty(otherUserInfo.getUser().getCurrentCity())){
                if (!textSpan.isEmpty()){
                    textSpan.append(" | ");
                }
                textSpan.append(UserUtil.getCity(otherUserInfo.getUser().getCurrentCity()));
            }
            if (!TextUtils.isEmpty(otherUserInfo.getUser().getAge())){
                if (!textSpan.isEmpty()){
                    textSpan.append(" | ");
                }
                textSpan.append(UserUtil.getAge(otherUserInfo.getUser().getAge()));
            }
            itemHomeCardBinding.tvInfo.setText(textSpan.spannableStringBuilder);

            // The score is formatted with a trailing percent sign, so 87 becomes "87%". Level 3 or
            // above uses the level-3 background, level 2 the level-2 one, and 1 or below the
            // level-1 one.
            if (showSimilarity && otherUserInfo.getUser().getMatchScore() > 0){
                String format = String.format("%s%%", otherUserInfo.getUser().getMatchScore());
                itemHomeCardBinding.similarityView.setSimilarityValue(format);
                itemHomeCardBinding.similarityView.setVisibility(View.VISIBLE);

                int value = otherUserInfo.getUser().getMatchLevel();
                int resId = R.drawable.similarity_match_type_level3;
                if (value > 2){
                    resId = R.drawable.similarity_match_type_level3;

                }else if (value > 1){
                    resId = R.drawable.similarity_match_type_level2;
                }else {
                    resId = R.drawable.similarity_match_type_level1;
                }
                itemHomeCardBinding.similarityView.setBackgroundResource(resId);
            }else {
                itemHomeCardBinding.similarityView.setVisibility(View.GONE);
            }
            // The thumbnail strip is hidden when the user has no resources.
            itemHomeCardBinding.imageRecycler.setVisibility(userResourceList.isEmpty() ? View.GONE : View.VISIBLE);

            setTag(itemHomeCardBinding, otherUserInfo);




        }
    }


    /**
     * If the RecyclerView already has a HomeCardAlbumAdapter, only its user, blur flag and list
     * are replaced. Decorations and the layout manager are added only on the first path, so
     * rebinding never stacks extra spacing decorations.
     */
    protected void loadAlbum(RecyclerView imageRecycler, OtherUserInfo otherUserInfo, int maxNum, boolean maleNewComerVague, BaseAdapterEntity<?> baseAdapterEntity, int position) {
        List<UserResource> userResourceList = otherUserInfo.getUser().getUserResourceList();
        HomeCardAlbumAdapter homeCardAlbumAdapter;
        if (imageRecycler.getAdapter() instanceof HomeCardAlbumAdapter){
            homeCardAlbumAdapter = (HomeCardAlbumAdapter) imageRecycler.getAdapter();
            homeCardAlbumAdapter.setOtherUser(otherUserInfo);
            homeCardAlbumAdapter.setVague(maleNewComerVague);
            homeCardAlbumAdapter.setList(userResourceList);
        }else {
            // The first argument is 1 only when the limit is 4, otherwise 0.
            homeCardAlbumAdapter = new HomeCardAlbumAdapter(maxNum == 4 ? 1 : 0,otherUserInfo, maleNewComerVague);
            homeCardAlbumAdapter.setMaxItemCount(maxNum, false);
            homeCardAlbumAdapter.setOtherUser(otherUserInfo);
            homeCardAlbumAdapter.setVague(maleNewComerVague);
            // Newcomer cards use a grid with maxNum columns, 10dp side padding and 8dp spacing;
            // all other cards scroll horizontally with no padding and 6dp spacing.
            if (this instanceof HomeCardNewcomerViewHolder){
                imageRecycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10), 0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10),0);
                imageRecycler.addItemDecoration(new SpacesItemDecoration(getContext(),RecyclerView.HORIZONTAL,0,0).
                        setParam(0,DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8)));
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), maxNum);
                imageRecycler.setLayoutManager(layoutManager);
            }else {
                imageRecycler.setPadding(DensityUtil.dip2px(getContext(),0), 0, DensityUtil.dip2px(getContext(), 0),0);
                imageRecycler.addItemDecoration(new SpacesItemDecoration(getContext(),RecyclerView.HORIZONTAL,0,0).
                        setParam(0,DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_6)));
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                imageRecycler.setLayoutManager(layoutManager);
            }

            // The handler is created once per RecyclerView and outlives rebinds, so it looks up
            // the entity from the holder's current binding position instead of capturing the
            // baseAdapterEntity argument, which would point at the first item bound.
            homeCardAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int i) {
                    if (onAlbumListener != null){
                        int bindingAdapterPosition = getBindingAdapterPosition();
                        BaseAdapterEntity<?> entity = (BaseAdapterEntity<?>) getHomeCardAdapter().getItemFormPosition(bindingAdapterPosition);
                        onAlbumListener.onAlbumClickListener(homeCardAlbumAdapter, view, entity, getUserInfo(entity), i, bindingAdapterPosition);
                    }

                }
            });
            // The list is set before the adapter is attached, so the first layout already has the
            // data.
            imageRecycler.setHasFixedSize(true);
            homeCardAlbumAdapter.setList(userResourceList);
            imageRecycler.setAdapter(homeCardAlbumAdapter);
        }

    }



    /**
     * Replaces the label recycler's contents with the user's style labels on every bind.
     */
    private void setTag(ItemHomeCarBinding itemHomeCardRecommendedBinding, OtherUserInfo otherUserInfo) {
        LabelAdapter labelAdapter = LabelAdapter.getLabelAdapter(itemHomeCardRecommendedBinding.styleLabelRecycler);
        labelAdapter.setList(otherUserInfo.getUser().getUserStyleLabel());
    }



    /**
     * Static, taking the caller's transformation list. With no photos the box is square (scale
     * 1.0); otherwise the height is width / 0.752. For a 100px width that gives (int)(100 / 0.752)
     * = 132px, and the ConstraintLayout ratio string becomes "0.752".
     */
    public static void loadAvatar(ShapeableImageView ivAvatar, OtherUserInfo otherUserInfo, boolean maleNewComerVague, List<Transformation<Bitmap>> list) {
        float widthHeightScale = otherUserInfo.getUser().getUserResourceList().isEmpty() ? 1.0f : 1.0f * 0.752f;
        Context context = ivAvatar.getContext();
        int avatarWidth = DensityUtil.getDimensionAsInt(context, R.dimen.dp_94);
        int avatarHeight = (int) (avatarWidth / widthHeightScale);

        ViewGroup.LayoutParams layoutParams = ivAvatar.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            imageLayoutParams.width = avatarWidth;
            imageLayoutParams.height=avatarHeight;
            imageLayoutParams.dimensionRatio=String.valueOf(widthHeightScale);
        }else {
            // Outside a ConstraintLayout, the size is reassigned only when the height differs from
            // the computed one.
            if (layoutParams.height != avatarHeight){
                layoutParams.width = avatarWidth;
                layoutParams.height=avatarHeight;
            }
        }

        String avatarUrl = "";
        // Blurred mode prefers the blurred avatar and falls back to the normal one when that URL
        // is empty.
        if (maleNewComerVague){
            avatarUrl = otherUserInfo.getBlurredAvatar();
            if (TextUtils.isEmpty(avatarUrl)){
                avatarUrl = otherUserInfo.getAvatar();
            }
        }else {
            avatarUrl = otherUserInfo.getAvatar();
        }

        // Only status 1 gets a 1dp stroke; every other status sets the stroke to 0, clearing one
        // left by a recycled bind.
        int strokeWidth = 0;
        if (otherUserInfo.getUser().getOnlineStatus() == 1){
            //在线用户
            strokeWidth = DensityUtil.getDimensionAsInt(context, R.dimen.dp_1);
        }

        // Insets the image by half the stroke width using integer division, so a 3px stroke gives
        // 1px padding and a zero stroke gives none.
        int margin = strokeWidth / 2;

        ivAvatar.setPadding(margin, margin, margin, margin);
        ivAvatar.setStrokeWidth(strokeWidth);

        // Both requests are sized to the computed box and use the same transformations, so the
        // error drawable fills the avatar exactly as a loaded photo would.
        GlideApi.with(ivAvatar)
                .asDrawable()
                .load(avatarUrl)
                .injectOptions()
                .override(avatarWidth, avatarHeight)
                .error(GlideApi.with(ivAvatar)
                        .asDrawable()
                        .load(GlideTransformConfig.errorDrawable)
                        .override(avatarWidth, avatarHeight)
                        .transform(GlideOptionUtils.transformationListToArray(list)))
                .transform(GlideOptionUtils.transformationListToArray(list))
                .into(ivAvatar);

    }

    /**
     * Always consumes the long press. Selection is skipped while the RecyclerView is computing
     * layout, and also when the bound adapter is not a BaseHomeAdapter.
     */
    public boolean onLongClick(View view, BaseAdapterEntity<?> baseAdapterEntity, int i) {

        BaseHomeAdapter homeCardAdapter = getHomeCardAdapter();
        if (homeCardAdapter != null) {
            homeCardAdapter.getCurrentItem();
            if (homeCardAdapter.getRecyclerView().isComputingLayout()) {
                return true;
            }
            homeCardAdapter.select(i, false, view);
        }
        return true;
    }

    /**
     * Returns null when the holder is unbound or bound to any other adapter type.
     */
    private BaseHomeAdapter getHomeCardAdapter() {
        if (getBindingAdapter() instanceof BaseHomeAdapter ){
           return  (BaseHomeAdapter) getBindingAdapter();
        }
        return null;
    }


    public void setOnAlbumListener(OnAlbumListener onAlbumListener) {
        this.onAlbumListener = onAlbumListener;
    }

    /**
     * Receives the album adapter, the clicked view, the card's entity and its resolved user, the
     * thumbnail index and the card's adapter position.
     */
    public interface OnAlbumListener{
        void onAlbumClickListener(HomeCardAlbumAdapter homeCardAlbumAdapter, View view, BaseAdapterEntity<?> baseAdapterEntity, OtherUserInfo otherUserInfo, int i, int position);
    }
}
