/*
 * Shows one pending candidate at a time from the view model's paged pendingVotesLiveData, lets the
 * user vote agree or disagree, and then animates the returned vote split in the bottom area. The
 * first candidate is drawn in initMvvmData, and the three button handlers read the same LiveData
 * value, indexing it with the shared position field. Each successful vote result reaches
 * setPercent through the selectVotingDataLiveData observer. setPercent swaps the bottom layouts
 * and sets dailyVotesUsedUp, which the next button then reads to decide whether to switch to
 * SelectedVotingResultFragment. The photo grid's adapter lives on the RecyclerView, so
 * getUploadImageAdapter both builds it once and fetches it on later calls.
 */
package com.belnetec.week8.logic.selecteduser.voting;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.layoutmanager.FullyGridLayoutManager;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentSelectedVotingBinding;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.resource.PreviewMediaUtil;
import com.belnetec.week8.logic.user.modify.adapter.ModifyInfoAlbumAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 优选用户投票界面
 */
public class SelectedVotingFragment extends BaseWeek8Fragment<FragmentSelectedVotingBinding, SelectVotingViewModel> {

    /**
     * Index into the current page's list for the candidate on screen. It is reset to 0 in
     * initMvvmData and moved forward only by the next button. The vote handlers read the list at
     * this index without a bounds check, so it must stay inside the list.
     */
    private int position = 0;
    /**
     * Set from every successful vote result in setPercent. While it is true, the next button opens
     * the result screen instead of moving to another candidate.
     */
    private boolean dailyVotesUsedUp = false;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_selected_voting);
    }

    @Override
    public SelectVotingViewModel createViewModel() {
        return MVVMUtils.createViewModel(getActivity(), SelectVotingViewModel.class, AppUtils.getApp());
    }

    @Override
    public void initMvvmView(@NonNull View root) {
        super.initMvvmView(root);
        // throttleFirst lets only the first click in each 1000 ms window through, so a quick
        // double tap sends one vote, not two.
        RxView.clicks(mBinding.btDisagreeSelect)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // Reads the latest page synchronously. If nothing has loaded, or the load failed,
                // the click does nothing. Passing false records a disagree vote for the candidate
                // at position.
                DataWrap<PageData<PendingVotes>> value = mViewModel.pendingVotesLiveData.getValue();
                if (value != null && value.isSuccess()) {
                    PendingVotes votes = value.getData().getList().get(position);
                    mViewModel.selectVoting(votes.getId(), false);
                }
            }
        });
        RxView.clicks(mBinding.btAgreeSelect)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                DataWrap<PageData<PendingVotes>> value = mViewModel.pendingVotesLiveData.getValue();
                // Same flow as the disagree button, but passes true so the vote counts as agree.
                if (value != null && value.isSuccess()) {
                    PendingVotes votes = value.getData().getList().get(position);
                    mViewModel.selectVoting(votes.getId(), true);
                }
            }
        });

        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // Once the daily allowance is used up, the result screen replaces this fragment in
                // R.id.fragment no matter how many candidates remain.
                if (dailyVotesUsedUp) {
                    getParentFragmentManager().beginTransaction()
                            .replace(R.id.fragment, new SelectedVotingResultFragment())
                            .commitAllowingStateLoss();
                } else {
                    DataWrap<PageData<PendingVotes>> value = mViewModel.pendingVotesLiveData.getValue();
                    if (value != null && value.isSuccess()) {
                        PageData<PendingVotes> data = value.getData();
                        // There are three outcomes. First example: pageSize 10, list size 10,
                        // position 3 moves to 4 and redraws. Second example: position 9 equals
                        // pageSize - 1, so another page is requested. Third example: a short page
                        // with list size 4, pageSize 10 and position 3 fails both tests and ends
                        // on the result screen.
                        if (position < data.getPageSize() - 1 &&
                                position < data.getList().size() - 1) {
                            position++;
                            PendingVotes votes = data.getList().get(position);
                            setUserInfo(votes);
                        } else if (position == data.getPageSize() - 1) {
                            // Only asks the view model for another page. position is not changed
                            // here, and this fragment draws nothing new itself.
                            mViewModel.getPendingVotesList();
                        } else {
                            getParentFragmentManager().beginTransaction()
                                    .replace(R.id.fragment, new SelectedVotingResultFragment())
                                    .commitAllowingStateLoss();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Creates and attaches the grid adapter before any candidate is drawn, and turns off
        // modifying so later setList calls reuse a read-only grid.
        ModifyInfoAlbumAdapter adapter = getUploadImageAdapter(mBinding.imageRecycler);
        adapter.setCanModify(false);
        // The first candidate is shown only if a successful page is already in the LiveData.
        // get(0) assumes that page's list is not empty.
        DataWrap<PageData<PendingVotes>> value = mViewModel.pendingVotesLiveData.getValue();
        if (value != null && value.isSuccess()) {
            position = 0;
            PendingVotes votes = value.getData().getList().get(position);
            setUserInfo(votes);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each successful vote response redraws the bottom area with the vote split. Failed
        // responses leave the choose buttons showing.
        mViewModel.selectVotingDataLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<SelectVotingData>>() {
            @Override
            public void onChanged(DataWrap<SelectVotingData> selectVotingDataDataWrap) {
                if (selectVotingDataDataWrap.isSuccess()) {
                    SelectVotingData data = selectVotingDataDataWrap.getData();
                    setPercent(data);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setUserInfo(@Nullable PendingVotes votes) {
        // A null candidate leaves the previous user's details on screen.
        if (votes == null) {
            return;
        }

        // Undoes the swap made by setPercent, so the new candidate starts with the choose buttons
        // and not the last result.
        mBinding.bottomSelectedLayout.setVisibility(View.GONE);
        mBinding.bottomChooseLayout.setVisibility(View.VISIBLE);
        UserDetailInfo userInfo = votes.getUserInfo();
        GlideApi.with(this)
                .asDrawable()
                .load(userInfo.getAvatar())
                .transform(new CenterCrop())
                .into(mBinding.ivUserAvatar);
        StringBuilder builder = new StringBuilder();

        // Age comes first, and the province is added only when it is non-empty. For example, age
        // 25 with province 浙江 gives "25岁/来自浙江", and an empty province gives just "25岁".
        builder.append(String.format("%s岁", userInfo.getAge()));

        boolean hasProvince = !TextUtils.isEmpty(userInfo.getCurrentProvince());
        if (hasProvince) {
            builder.append("/");
            builder.append(String.format("来自%s", userInfo.getCurrentProvince()));
        }
        mBinding.tvAgeFrom.setText(builder);

        // The slash goes in only when a height string already precedes the weight. If only the
        // weight is present, it appears alone. If both are empty, the line is hidden.
        StringBuilder sb = new StringBuilder();
        sb.append(UserUtil.getHeight(userInfo.getHeight()));
        String weight = UserUtil.getWeight(userInfo.getWeight());
        if (!TextUtils.isEmpty(weight)) {
            sb.append(sb.length() > 0 ? "/" : "");
            sb.append(weight);
        }
        mBinding.displayHeightWeight.setText(sb);
        mBinding.displayHeightWeight.setVisibility(sb.length() > 0 ? View.VISIBLE : View.GONE);

        // Converts the candidate's photo list into preview items and replaces the grid contents
        // through the adapter already attached to the RecyclerView.
        ArrayList<PreviewMedia> localMedias = PreviewMediaUtil.getLocalMedias(votes.getUserId(), -1, votes.getPhotosList());
        getUploadImageAdapter(mBinding.imageRecycler).setList(localMedias);
    }


    /**
     * Returns the ModifyInfoAlbumAdapter already set on the RecyclerView, or builds, configures
     * and attaches a new one. The layout manager, spacing decoration and listeners are added only
     * on that first creation, so repeated calls do not stack decorations or listeners.
     */
    private ModifyInfoAlbumAdapter getUploadImageAdapter(RecyclerView recyclerView) {

        final ModifyInfoAlbumAdapter uploadImageAdapter;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof ModifyInfoAlbumAdapter) {
            uploadImageAdapter = (ModifyInfoAlbumAdapter) adapter;
        } else {
            uploadImageAdapter = new ModifyInfoAlbumAdapter(0);
            uploadImageAdapter.setMinItemCount(0);
            uploadImageAdapter.setMaxSelect(9);

            // Three-column vertical grid with dp_5 spacing between cells.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_5), false)
                    .setEndFromSize(0));

            // Tapping a cell opens a bottom menu. View type 0 gets menu ids 5 and 11, and other
            // types get only 5. Only id 5 is acted on below, where it opens a preview of the
            // tapped item.
            uploadImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PreviewMedia>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, int position) {
                    BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                    // The view type and item are captured at tap time, and the menu callback later
                    // relies on them to pick between the video player and the image preview.
                    int itemViewType = uploadImageAdapter.getItemViewType(position);
                    PreviewMedia previewMedia = uploadImageAdapter.getItem(position);
                    // no menu while the item is still uploading
                    if (previewMedia != null && previewMedia.getExtraInfo().getUpLoadState() == 1) {
                        return;
                    }
                    if (itemViewType == 0) {
                        builder.addMenuIds(5, 11);
                    } else {
                        builder.addMenuIds(5);
                    }

                    builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem item, int pos) {
                                    // The menu is dismissed before the preview is launched.
                                    dialog.dismiss();
                                    if (item.getId() == 5) {
                                        // View type 2 is played as a video, using the thumbnail
                                        // and path wrapped in a single-item UserResource list.
                                        // Every other type goes to the image preview.
                                        if (itemViewType == 2) {
                                            UserResource videoResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                                            JumpUtil.goToVideoPickPlayer(getActivity(), new ArrayList<>(List.of(videoResource)), view);
                                        } else {
                                            // Builds a one-item preview list opened at index 0.
                                            // The MIME type is set to image/jpeg for every
                                            // non-video item.
                                            ArrayList<LocalMedia> list = new ArrayList<>();
                                            LocalMedia localMedia = new LocalMedia();
                                            localMedia.setPath(previewMedia.getAvailablePath());
                                            localMedia.setMimeType("image/jpeg");
                                            list.add(localMedia);
                                            PictureUtil.startActivityPreview(getContext(), 0, list);
                                        }
                                    }
                                }
                            }).build()
                            .show(getParentFragmentManager());
                }
            });

            // The same handler body is registered for both child ids and branches on the clicked
            // view's id, so each registration only takes its own branch. Remove asks for
            // confirmation first, and the title is picked by whether the adapter's choose mode is
            // 2.
            uploadImageAdapter.addOnItemChildClickListener(R.id.iv_remove_resource, new BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, final int position) {
                    PreviewMedia item = uploadImageAdapter.getItem(position);
                    uploadImageAdapter.getItemViewType(position);
                    boolean isVideo = uploadImageAdapter.getChooseMode() == 2;
                    if (view.getId() == R.id.iv_remove_resource) {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle(isVideo ? "删除这个视频？" : "删除这张照片？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("删除", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // Removes the position captured when the cell was clicked,
                                        // not one looked up again when the dialog is confirmed.
                                        uploadImageAdapter.removeAt(position);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (view.getId() == R.id.iv_play_video) {
                        // The play icon opens the video player with a single-item resource list
                        // built from the clicked item.
                        UserResource videoResource = new UserResource(2, item.getThumbnailUrl(), item.getPath());

                        JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<UserResource>(List.of(videoResource)), view);
                    }
                }
            }).addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>() {
                // Mirror of the remove-icon handler. Here the view id is R.id.iv_play_video, so
                // the play branch is the one taken.
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, int position) {
                    PreviewMedia item = uploadImageAdapter.getItem(position);

                    uploadImageAdapter.getItemViewType(position);

                    boolean isVideo = uploadImageAdapter.getChooseMode() == 2;
                    if (view.getId() == R.id.iv_remove_resource) {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle(isVideo ? "删除这个视频？" : "删除这张照片？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("删除", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        uploadImageAdapter.removeAt(position);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (view.getId() == R.id.iv_play_video) {
                        UserResource videoResource = new UserResource(2, item.getThumbnailUrl(), item.getPath());

                        JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<UserResource>(List.of(videoResource)), view);
                    }
                }
            });
            // The adapter is attached only after it and the RecyclerView are fully configured.
            recyclerView.setAdapter(uploadImageAdapter);
        }
        return uploadImageAdapter;
    }


    /**
     * Swaps the choose buttons for the result area and picks one of three layouts from badPercent,
     * which is read as a fraction from 0 to 1. At 0 or below, only the full-rounded agree bar is
     * shown. At 1 or above, only the full-rounded disagree bar is shown. Anything in between shows
     * both bars with the split point marked. The bars then slide in over 500 ms.
     */
    @SuppressLint("SetTextI18n")
    private void setPercent(SelectVotingData data) {

        mBinding.bottomSelectedLayout.setVisibility(View.VISIBLE);
        mBinding.bottomChooseLayout.setVisibility(View.GONE);

        // For example, todayVoteCount 5 against dayVoteCount 5 sets the flag, and the next tap on
        // the next button goes to the result screen.
        dailyVotesUsedUp = data.getTodayVoteCount() >= data.getDayVoteCount();

        // Both values are parsed from strings and multiplied by 100 for display. For example,
        // "0.35" shows as "35%" with %.0f rounding.
        final float goodPercent = NumberUtil.parseFloat(data.getGoodPercent());
        final float badPercent = NumberUtil.parseFloat(data.getBadPercent());

        // voteStatus 1 is used only in the split layout, where it shows the agree checkbox and
        // hides the disagree one. Any other status does the reverse.
        final boolean voting = data.getVoteStatus() == 1;

        int cornerSize = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_13);
        if (badPercent <= 0) {
            mBinding.barGuide.setVisibility(View.GONE);
            mBinding.indicator.setVisibility(View.GONE);

            mBinding.disagreeBar.setVisibility(View.GONE);
            mBinding.disagreePercent.setVisibility(View.GONE);

            mBinding.tvDisagreeCheck.setVisibility(View.VISIBLE);
            mBinding.disagreeCheckbox.setVisibility(View.GONE);

            mBinding.agreeBar.setVisibility(View.VISIBLE);
            mBinding.agreeProgress.getShapeDrawableBuilder()
                    .setRadius(cornerSize)
                    .intoBackground();
            mBinding.agreePercent.setVisibility(View.VISIBLE);
            mBinding.agreePercent.setText(String.format(Locale.getDefault(), "%.0f%%", goodPercent * 100));
            mBinding.tvAgreeCheck.setVisibility(View.VISIBLE);
            mBinding.agreeCheckbox.setVisibility(View.VISIBLE);
        } else if (badPercent >= 1) {
            mBinding.barGuide.setVisibility(View.GONE);
            mBinding.indicator.setVisibility(View.GONE);

            mBinding.disagreeBar.setVisibility(View.VISIBLE);
            mBinding.disagreeProgress.getShapeDrawableBuilder()
                    .setRadius(cornerSize)
                    .intoBackground();
            mBinding.disagreePercent.setVisibility(View.VISIBLE);
            mBinding.disagreePercent.setText(String.format(Locale.getDefault(), "%.0f%%", badPercent * 100));
            mBinding.tvDisagreeCheck.setVisibility(View.VISIBLE);
            mBinding.disagreeCheckbox.setVisibility(View.VISIBLE);

            mBinding.agreeBar.setVisibility(View.GONE);
            mBinding.agreePercent.setVisibility(View.GONE);
            mBinding.tvAgreeCheck.setVisibility(View.VISIBLE);
            mBinding.agreeCheckbox.setVisibility(View.GONE);
        } else {
            mBinding.barGuide.setVisibility(View.VISIBLE);
            mBinding.indicator.setVisibility(View.VISIBLE);

            mBinding.disagreeBar.setVisibility(View.VISIBLE);
            mBinding.disagreeProgress.getShapeDrawableBuilder()
                    .setRadius(cornerSize, 0, cornerSize, 0)
                    .intoBackground();
            mBinding.disagreePercent.setVisibility(View.VISIBLE);
            mBinding.disagreePercent.setText(String.format(Locale.getDefault(), "%.0f%%", badPercent * 100));
            mBinding.tvDisagreeCheck.setVisibility(View.VISIBLE);
            mBinding.disagreeCheckbox.setVisibility(voting ? View.GONE : View.VISIBLE);

            mBinding.agreeBar.setVisibility(View.VISIBLE);
            mBinding.agreeProgress.getShapeDrawableBuilder()
                    .setRadius(0, cornerSize, 0, cornerSize)
                    .intoBackground();
            mBinding.agreePercent.setVisibility(View.VISIBLE);
            mBinding.agreePercent.setText(String.format(Locale.getDefault(), "%.0f%%", goodPercent * 100));
            mBinding.tvAgreeCheck.setVisibility(View.VISIBLE);
            mBinding.agreeCheckbox.setVisibility(voting ? View.VISIBLE : View.GONE);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.barGuide.getLayoutParams();
        // The guide's horizontal bias places the split point, with a floor of 0.16181181 for any
        // positive disagree share. For example, 0.05 becomes 0.16181181, 0.35 stays 0.35, and 0
        // gives 0.
        layoutParams.horizontalBias = badPercent > 0 ? Math.max(badPercent, 0.16181181f) : 0;
        mBinding.barGuide.setLayoutParams(layoutParams);

        // Both progress views stay hidden until the animator's first frame, so they never flash at
        // their final position before sliding.
        mBinding.disagreeProgress.setVisibility(View.GONE);
        mBinding.agreeProgress.setVisibility(View.GONE);

        // Animates a value p from 0 to 1 over 500 ms. The indicator fades in with alpha p. The
        // disagree pieces start shifted left by their width times (1 - p), and the agree pieces
        // start shifted right. For example, at p = 0.5 with a disagreeBar width of 200,
        // disagreeProgress sits at -100.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float percent = (float) animation.getAnimatedValue();
                mBinding.indicator.setAlpha(percent);
                mBinding.disagreeProgress.setTranslationX(-mBinding.disagreeBar.getWidth() * (1 - percent));
                mBinding.disagreePercent.setTranslationX(-mBinding.disagreePercent.getWidth() * (1 - percent));
                mBinding.tvDisagreeCheck.setTranslationX(-mBinding.tvDisagreeCheck.getWidth() * (1 - percent));
                mBinding.agreeProgress.setTranslationX(mBinding.agreeProgress.getWidth() * (1 - percent));
                mBinding.agreePercent.setTranslationX(mBinding.agreePercent.getWidth() * (1 - percent));
                mBinding.tvAgreeCheck.setTranslationX(mBinding.tvAgreeCheck.getWidth() * (1 - percent));
                // The progress views become visible only on a frame whose value is exactly 0,
                // which the animator's starting frame provides.
                if (percent == 0) {
                    mBinding.disagreeProgress.setVisibility(View.VISIBLE);
                    mBinding.agreeProgress.setVisibility(View.VISIBLE);
                }
            }
        });
        // This listener only calls the parent start callback and adds no behaviour of its own.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animator.start();
    }

}
