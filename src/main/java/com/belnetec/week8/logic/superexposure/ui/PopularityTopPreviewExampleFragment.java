/*
 * Shows a dialog that previews the current user's own profile laid out as a home-feed card.
 * initMvvmView wires the cancel button, and initMvvmData builds an OtherUserInfo from the view
 * model's self info. initMvvmData then fills each view of the bound card item from that object and
 * finishes by passing the photo list to loadAlbum, which sets up a horizontal album list.
 * createDialogConfig makes the dialog full-width, centred, dimmed and closed neither by back press
 * nor by an outside touch.
 */
package com.belnetec.week8.logic.superexposure.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentPopTopPreExBinding;
import com.belnetec.week8.databinding.ItemHomeCarBinding;
import com.belnetec.week8.logic.home.adapter.BaseHomeCardViewHolder;
import com.belnetec.week8.logic.home.adapter.HomeCardAlbumAdapter;
import com.belnetec.week8.logic.label.LabelAdapter;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Unit;

/**
 * @description 热度排行榜案例预览
 */
public class PopularityTopPreviewExampleFragment extends BaseWeek8DialogFragment<DialogFragmentPopTopPreExBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_pop_top_pre_ex);
    }


    @Override
    public void initMvvmView(@NonNull View view) {
        super.initMvvmView(view);
        // Back press and outside touch are both disabled in createDialogConfig, so this click
        // subscription is how the shown code closes the dialog.
        RxView.clicks(mBinding.btnCancel).subscribe(new Consumer<>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                dismiss();
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        ItemHomeCarBinding infoItem = mBinding.infoItem;

        // The user id is passed for both constructor arguments because the card code expects an
        // OtherUserInfo. setUser then attaches the full self record, which every later getUser()
        // call reads.
        OtherUserInfo otherUserInfo = new OtherUserInfo(mViewModel.getSelfInfo().getUserId(), mViewModel.getSelfInfo().getUserId());
        otherUserInfo.setUser(mViewModel.getSelfInfo());
        infoItem.clRoot.setBackgroundResource(R.drawable.home_item_sup_bg);
        infoItem.onlyVipCanViewIcon.setVisibility(View.GONE);
        infoItem.tvNickname.setText(otherUserInfo.getNickName());
        boolean goddessCertified = UserUtil.isGoddessCertified(otherUserInfo);
        infoItem.ivGoddessTag.setVisibility(goddessCertified ? View.VISIBLE : View.GONE);
        // The real-person badge needs both no goddess certification and user type 2, so the two
        // badges are never visible together.
        infoItem.ivRealPerson.setVisibility(!goddessCertified && otherUserInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
        infoItem.ivSelectVote.setVisibility(otherUserInfo.getUser().getSelectVoteStatus() == 1 ? View.VISIBLE : View.GONE);
        infoItem.ivNewcomer.setVisibility(otherUserInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        // The avatar's shape is rebuilt with all corners set to the dp_8 dimension. Padding and
        // stroke are then zeroed so the loaded CenterCrop image fills the rounded shape edge to
        // edge.
        ShapeAppearanceModel shapeAppearanceModel = infoItem.ivAvatar.getShapeAppearanceModel()
                .toBuilder()
                .setAllCornerSizes(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8))
                .build();
        infoItem.ivAvatar.setShapeAppearanceModel(shapeAppearanceModel);
        BaseHomeCardViewHolder.loadAvatar(infoItem.ivAvatar, otherUserInfo, false, List.of(new CenterCrop()));
        infoItem.ivAvatar.setPadding(0,0, 0, 0);
        infoItem.ivAvatar.setStrokeWidth(0);
        infoItem.tvState.setVisibility(View.GONE);
        infoItem.btPrivateChat.setVisibility(View.GONE);
        infoItem.btFocus.setVisibility(View.VISIBLE);
        VipImageHelper.setVipIcon(infoItem.ivVip, otherUserInfo);

        // 距离 | 城市 | 年龄
        TextSpan spanInfo = TextSpan.createTextSpan();
        // Distance is added only when it parses to more than zero, coloured orange through a
        // ForegroundColorSpan. A distance of "0" adds no text at all.
        if (NumberUtil.parseInt(otherUserInfo.getDistance()) > 0) {
            spanInfo.appendSpan(UserUtil.getDistance(otherUserInfo.getDistance()),
                    List.of(new ForegroundColorSpan(Color.parseColor("#F49408"))));
        }

        String city = otherUserInfo.getUser().getCurrentCity();
        if (!TextUtils.isEmpty(city)) {
            // A separator is added only when text already precedes it, so no leading bar ever
            // appears. With no distance but a city and an age, the result reads "city | age".
            if (!spanInfo.isEmpty()) {
                spanInfo.append(" | ");
            }
            spanInfo.append(UserUtil.getCity(city));
        }

        String age = otherUserInfo.getUser().getAge();
        if (!TextUtils.isEmpty(age)) {
            if (!spanInfo.isEmpty()) {
                spanInfo.append(" | ");
            }
            spanInfo.append(UserUtil.getAge(age));
        }

        infoItem.tvInfo.setText(spanInfo.spannableStringBuilder);

        // 缘分值
        if (otherUserInfo.getUser().getMatchScore() > 0) {
            // The score is shown with a percent sign, so a match score of 85 is displayed as
            // "85%".
            infoItem.similarityView.setSimilarityValue(String.format("%s%%", otherUserInfo.getUser().getMatchScore()));
            infoItem.similarityView.setVisibility(View.VISIBLE);
            int matchLevel = otherUserInfo.getUser().getMatchLevel();
            int matchIcon;
            // A level above 2 picks the level-3 background and exactly 2 picks level 2. Any level
            // of 1 or less, including 0 or a negative value, falls to the level-1 background.
            if (matchLevel > 2) {
                matchIcon =R.drawable.similarity_match_type_level3;
            } else if (matchLevel > 1){
                matchIcon = R.drawable.similarity_match_type_level2;
            } else {
                matchIcon = R.drawable.similarity_match_type_level1;
            }
            // The icon is a local drawable resource, so disk caching is turned off.
            // ViewBackgroundTarget applies it as the view's background rather than as image
            // content.
            GlideApi.with(infoItem.similarityView)
                    .asDrawable()
                    .load(matchIcon)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new ViewBackgroundTarget(infoItem.similarityView));
        } else {
            infoItem.similarityView.setVisibility(View.GONE);
        }

        LabelAdapter.getLabelAdapter(infoItem.styleLabelRecycler).setList(otherUserInfo.getUser().getUserStyleLabel());

        List<UserResource> resourceList = otherUserInfo.getUser().getUserResourceList();
        // 照片为空
        if (resourceList == null || resourceList.isEmpty()) {
            infoItem.tvNoPicTip.setVisibility(View.VISIBLE);
            String text = "";
            boolean textNotEmpty = !TextUtils.isEmpty(otherUserInfo.getUser().getSign());

            // 个人简介不为空
            if (textNotEmpty) {
                text = String.format("个人简介：%s", otherUserInfo.getUser().getSign());
                infoItem.ivDeviceType.setVisibility(View.GONE);
            } else {
                infoItem.ivDeviceType.setVisibility(View.GONE);
            }

            infoItem.tvNoPicTip.setText(text);
        } else {
            infoItem.tvNoPicTip.setVisibility(View.GONE);
            infoItem.ivDeviceType.setVisibility(View.GONE);
        }

        // The album is limited to three items and shown unblurred; loadAlbum also handles an empty
        // or null resource list.
        loadAlbum(infoItem.imageRecycler, otherUserInfo, 3, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // A width of -1 equals MATCH_PARENT in Android layout params, so the dialog spans the
        // screen width. The 0.7 dim amount darkens the content behind it.
        return super.createDialogConfig()
                .width(-1)
                .backgroundDimAmount(0.7f)
                .gravity(Gravity.CENTER)
                .canceledOnTouchOutside(false)
                .cancelable(false);
    }

    /**
     * If the RecyclerView already holds a HomeCardAlbumAdapter, only its user, blur flag and list
     * are refreshed. Otherwise the one-time setup runs. This keeps the item decoration from being
     * added twice, which would stack the spacing between items.
     */
    protected void loadAlbum(RecyclerView imageRecycler, OtherUserInfo otherUserInfo, int maxItemCount, boolean vagueImage) {
        List<UserResource> userResourceList = otherUserInfo.getUser().getUserResourceList();
        RecyclerView.Adapter<?> adapter = imageRecycler.getAdapter();
        if (adapter instanceof HomeCardAlbumAdapter) {
            HomeCardAlbumAdapter homeCardAlbumAdapter = (HomeCardAlbumAdapter) adapter;
            homeCardAlbumAdapter.setOtherUser(otherUserInfo);
            homeCardAlbumAdapter.setVague(vagueImage);
            homeCardAlbumAdapter.setList(userResourceList);
        } else {
            // The first constructor argument is 1 only when maxItemCount is 4 and 0 otherwise; the
            // call above passes 3, which gives 0.
            HomeCardAlbumAdapter homeCardAlbumAdapter = new HomeCardAlbumAdapter(maxItemCount == 4 ? 1:0, otherUserInfo, vagueImage);
            homeCardAlbumAdapter.setMaxItemCount(maxItemCount, false);
            homeCardAlbumAdapter.setOtherUser(otherUserInfo);
            homeCardAlbumAdapter.setVague(vagueImage);
            imageRecycler.setPadding(
                    DensityUtil.dip2px(this.getContext(), 0),
                    0,
                    DensityUtil.dip2px(this.getContext(), 0),
                    0
            );
            // SpacesItemDecoration is given zero spacing at construction, and setParam then sets
            // its parameters to 0 and the dp_6 dimension.
            imageRecycler.addItemDecoration(new SpacesItemDecoration(getContext(), RecyclerView.HORIZONTAL, 0, 0)
                    .setParam(0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_6)));
            imageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            imageRecycler.setHasFixedSize(true);
            // The list is filled before setAdapter, so the RecyclerView first lays out with the
            // data already in place.
            homeCardAlbumAdapter.setList(userResourceList);
            imageRecycler.setAdapter(homeCardAlbumAdapter);
        }
    }
}
