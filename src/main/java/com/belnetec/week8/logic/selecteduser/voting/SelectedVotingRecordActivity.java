/*
 * Shows the current user's voting records as a paged two-column grid, with a short row of photo
 * thumbnails under each record. onRefresh and onLoadMore both ask the view model for the page the
 * RefreshLoadHelper reports, and votingRecordDataLiveData feeds each result back through
 * refreshLoadHelper.loadPage. A single vague flag on VotingRecordAdapter drives the blurred
 * presentation: blurred avatars, blurred thumbnails, the svip overlay, the VIP prompt on item
 * taps, and the btOpenSvip button. The flag is set from the user's own SVIP state when the adapter
 * is created. After that it changes only through status events on the event bus.
 */
package com.belnetec.week8.logic.selecteduser.voting;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.widget.OnViewTouchListener;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;
import com.belnetec.recyclerhelper.layoutmanager.BaseGridLayoutManager;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnPreloadListener;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivitySelectedVotingRecordBinding;
import com.belnetec.week8.databinding.ItemVotingImageBinding;
import com.belnetec.week8.databinding.ItemVotingRecordBinding;
import com.belnetec.week8.databinding.SelectVoteEmptyViewLayoutBinding;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.utils.ActivityRouter;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

/**
 * The activity's grid starts blurred unless the user is SVIP, and stays in step with later status
 * events while the screen is alive.
 */
public class SelectedVotingRecordActivity extends BaseWeek8Activity<ActivitySelectedVotingRecordBinding, SelectVotingViewModel> {



    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_selected_voting_record);
    }

    @Override
    public void initMvvmView(View view) {
        setEmptyType(0, null);
        super.initMvvmView(view);
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap opens only one VIP dialog.
        RxView.clicks(mBinding.btOpenSvip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        UserUtil.hasSVipPrivate(mViewModel.getSelfInfo(), true);
                        VipPromptActivateDialogFragment.showVipDialog(109, getSupportFragmentManager());
                    }
                });
        // Posting defers the read until after layout; before that, bottomLayout.getHeight() would
        // be 0. The recycler gets bottom padding equal to the bar's height so its last row can
        // scroll clear of the bar, while its other padding is kept as it was.
        mBinding.bottomLayout.post(new Runnable() {
            @Override
            public void run() {
                mBinding.recycler.setPadding(mBinding.recycler.getPaddingStart(), mBinding.recycler.getPaddingTop(), mBinding.recycler.getPaddingEnd(), mBinding.bottomLayout.getHeight());

            }
        });

    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Two columns per row, one voting record per cell.
        recyclerView.setLayoutManager(new BaseGridLayoutManager(this, 2));
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(
                DensityUtil.getDimensionAsInt(this, R.dimen.dp_13),
                DensityUtil.getDimensionAsInt(this, R.dimen.dp_10),
                false, false)
                .setEndFromSize(0);
        recyclerView.addItemDecoration(itemDecoration);
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The key string must match the publisher's key exactly. Observing with this ties the
        // subscription to the activity's lifecycle, and any pair not shaped as (Integer,
        // UserDetailInfo) is ignored.
        LiveEventBus.get("user Vip status changes", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                    int vipType = (int) pair.first;
                    // Only status types 2 and 6 change the bottom bar and the blurring
                    switch (vipType){
                        case 2:
                            mBinding.bottomLayout.setVisibility(View.GONE);
                            // The instanceof check also covers the case where no adapter is
                            // attached yet. setVague rebinds every row, which in turn re-runs
                            // setVisibilityBt through the adapter's data observer.
                            if (mBinding.recycler.getAdapter() instanceof VotingRecordAdapter) {
                                VotingRecordAdapter votingRecordAdapter = (VotingRecordAdapter) mBinding.recycler.getAdapter();
                                votingRecordAdapter.setVague(false);
                            }
                            break;
                        case 6:
                            mBinding.bottomLayout.setVisibility(View.VISIBLE);
                            if (mBinding.recycler.getAdapter() instanceof VotingRecordAdapter) {
                                VotingRecordAdapter votingRecordAdapter = (VotingRecordAdapter) mBinding.recycler.getAdapter();
                                votingRecordAdapter.setVague(true);
                            }
                            break;
                    }
                }
            }
        });
        // Each page of records posted by the view model is handed to the helper, which completes
        // the refresh or load-more request that onRefresh started.
        mViewModel.votingRecordDataLiveData.observe(this, new Observer<ServerListDataResult<VotingRecord>>() {
            @Override
            public void onChanged(ServerListDataResult<VotingRecord> serverListDataResult) {
                refreshLoadHelper.loadPage(serverListDataResult);
            }
        });

    }


    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // Paging state lives in the helper: the page number and page size are read from it at call
        // time rather than tracked here.
        mViewModel.getUserChoseVoteList(refreshLoadHelper.getCurrentPage(),refreshLoadHelper.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Loading more issues the same request as a refresh, relying on the helper having already
        // moved its current page forward.
        onRefresh(refreshLoadHelper);
    }


    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Builds and wires the adapter in one place: empty view, visibility observer, click
        // handling, preloading and the initial blur state.
        VotingRecordAdapter votingRecordAdapter = new VotingRecordAdapter();
        SelectVoteEmptyViewLayoutBinding emptyViewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.select_vote_empty_view_layout,null,false);
        emptyViewLayoutBinding.tvTips.setText("还没有投票记录");
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyViewLayoutBinding.getRoot().setLayoutParams(layoutParams);
        votingRecordAdapter.setAdapterStateView(emptyViewLayoutBinding.getRoot());
        // Every kind of data change re-checks btOpenSvip, so the button follows the list whether
        // pages are appended, replaced or cleared, and after setVague's full rebind.
        votingRecordAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setVisibilityBt();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                setVisibilityBt();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                setVisibilityBt();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                setVisibilityBt();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                setVisibilityBt();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                setVisibilityBt();
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                setVisibilityBt();
            }
        });
        votingRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VotingRecord>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<VotingRecord, ?> baseQuickAdapter, @NonNull View view, int position) {
                // While records are blurred, tapping any record prompts for VIP instead of opening
                // that user's profile. The tap can come from the row itself or be forwarded from
                // its thumbnail grid.
                if (votingRecordAdapter.vague){
                    UserUtil.hasSVipPrivate(mViewModel.getSelfInfo(), true);
                    VipPromptActivateDialogFragment.showVipDialog(109, getSupportFragmentManager());
                }else {
                    VotingRecord votingRecord = votingRecordAdapter.getItemFormPosition(position);
                    ActivityRouter.showPersonalInformationDialog(SelectedVotingRecordActivity.this,votingRecord.getUserInfo(),false);

                }
            }
        });
        votingRecordAdapter.setPreLoadCount(10);
        votingRecordAdapter.setOnPreloadListener(new OnPreloadListener() {
            @Override
            public void onLoadMore() {
                // The preload callback only starts a request while the helper still allows loading
                // more, so reaching the end of the last page triggers nothing.
                if(refreshLoadHelper.isEnAbleLoadMore()){
                    refreshLoadHelper.loadMore(false);
                }
            }
        });
        // A user who is not SVIP starts with blurred records, for example avatars loaded from
        // getBlurredAvatar and thumbnails passed through BlurTransformation.
        votingRecordAdapter.setVague(!UserUtil.isSVip(mViewModel.getSelfInfo(), true));
        return votingRecordAdapter;
    }

    /**
     * Shows btOpenSvip only when there is at least one record and records are blurred. An empty
     * list keeps it hidden even when blurred, so the empty view never appears alongside the upsell
     * button.
     */
    private void setVisibilityBt(){
        RecyclerView.Adapter<?> adapter = mBinding.recycler.getAdapter();
        if (adapter instanceof VotingRecordAdapter){
            VotingRecordAdapter votingRecordAdapter = (VotingRecordAdapter) adapter;
            if (!votingRecordAdapter.getData().isEmpty() && votingRecordAdapter.vague) {
                mBinding.btOpenSvip.setVisibility(View.VISIBLE);
            } else {
                mBinding.btOpenSvip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds one voting record per grid cell and owns a nested ImageAdapter per row for that user's
     * photos.
     */
    private static class VotingRecordAdapter extends MyBaseQuickAdapter<VotingRecord, MyDataBindingHolder<VotingRecord, ItemVotingRecordBinding>>{

        /**
         * Read directly by the enclosing activity in the click handler and in setVisibilityBt, as
         * well as by this adapter's bind code.
         */
        private boolean vague = false;


        public VotingRecordAdapter() {
        }

        public void setVague(boolean vague) {
            this.vague = vague;
            // A full rebind is needed because the flag changes the avatar URL, the overlay and
            // every nested image adapter in all visible rows.
            notifyDataSetChanged();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        }

        @Override
        protected MyDataBindingHolder<VotingRecord, ItemVotingRecordBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            MyDataBindingHolder<VotingRecord, ItemVotingRecordBinding> myDataBindingHolder = new MyDataBindingHolder<>(R.layout.item_voting_record, parent);

            // The nested image grid would otherwise consume taps meant for the row. Single taps on
            // it are forwarded to the item click listener with the holder's current adapter
            // position, so tapping a thumbnail behaves like tapping the record.
            RecyclerViewHelper.setOnTouchListener(myDataBindingHolder.getDataBinding().imageRecycler, new OnViewTouchListener() {
                @Override
                public boolean onSingleTapConfirmed(@NonNull View view, @NonNull MotionEvent event) {
                    if (getOnItemClickListener() != null) {
                        // getBindingAdapterPosition is read at tap time rather than captured at
                        // creation, because the holder is reused for different positions.
                        getOnItemClickListener().onClick(VotingRecordAdapter.this, view, myDataBindingHolder.getBindingAdapterPosition());
                    }
                    return OnViewTouchListener.super.onSingleTapConfirmed(view, event);
                }
            });
            return myDataBindingHolder;
        }

        @Override
        protected void onBindViewHolder(MyDataBindingHolder<VotingRecord, ItemVotingRecordBinding> holder, int position, @Nullable VotingRecord votingRecord) {

            ItemVotingRecordBinding binding = holder.getDataBinding();

            OtherUserInfo userInfo = votingRecord.getUserInfo();

            // The avatar is only centre-cropped here; in blurred mode the blur comes from a
            // separate server URL rather than a local transformation, unlike ImageAdapter.
            List<Transformation<Bitmap>> listOptions = new ArrayList<>();
            listOptions.add(new CenterCrop());

            // Stays null when there is no user info. Glide treats a null model as a failed load,
            // which replaces whatever avatar a recycled row showed before.
            String imgUrl = null;
            if (userInfo != null) {
                imgUrl = vague ? userInfo.getBlurredAvatar() : userInfo.getAvatar();
            }

            GlideApi.with(binding.ivCover).asDrawable()
                    .load(imgUrl)
                    .transform(GlideOptionUtils.transformationListToArray(listOptions))
                    .into(binding.ivCover);

            binding.svipView.setVisibility(vague ? View.VISIBLE : View.GONE);
            binding.ivNewcomer.setVisibility(userInfo != null && userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);

            // A score of 87 is shown as "87%" (the %% escapes the percent sign). A score of 0 or
            // below hides the similarity badge.
            if ( userInfo.getUser().getMatchScore() > 0) {
                binding.similarityView.setSimilarityValue(String.format("%s%%", userInfo.getUser().getMatchScore()));
                binding.similarityView.setVisibility(View.VISIBLE);

                // Maps match level to a badge background: 3 or above uses the level3 drawable, 2
                // uses level2, and lower levels load nothing. 0 is the "no drawable" marker.
                int id = 0;
                int matchLevel = userInfo.getUser().getMatchLevel();
                if (matchLevel >= 3) {
                    id = R.drawable.similarity_match_type_level3;
                } else if (matchLevel == 2) {
                    id = R.drawable.similarity_match_type_level2;
                }

                if (id != 0) {
                    GlideApi.with(binding.similarityView).asDrawable()
                            .load(id)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(new ViewBackgroundTarget(binding.similarityView));
                }
            } else {
                binding.similarityView.setVisibility(View.GONE);
            }


            StringBuilder ageFromBuilder = new StringBuilder();
            ageFromBuilder.append(String.format("%s岁", userInfo.getUser().getAge()));
            // The "/来自…" part is appended only when a province is present, so an age alone has no
            // trailing slash.
            if (!TextUtils.isEmpty(userInfo.getUser().getCurrentProvince())) {
                //ageFrom: 23岁/来自深圳
                ageFromBuilder.append("/").append(String.format("来自%s", userInfo.getUser().getCurrentProvince()));
            }
            binding.tvAgeFrom.setText(ageFromBuilder);

            StringBuilder basicBuilder = new StringBuilder();
            //basicInfo: 185/75kg
            basicBuilder.append(UserUtil.getHeight(userInfo.getUser().getHeight()));
            // The weight is joined with "/" only when a height was written first. For example, an
            // empty height with a weight of "75kg" yields just "75kg".
            String weight = UserUtil.getWeight(userInfo.getUser().getWeight());
            if (!TextUtils.isEmpty(weight)) {
                basicBuilder.append(basicBuilder.length() > 0 ? "/" : "").append(weight);
            }
            // Distance is shown only when it parses to a positive number. It is appended in orange
            // after a full-width "｜" separator, and the separator is added only if height or
            // weight text came before it.
            if (NumberUtil.parseInt(userInfo.getDistance()) > 0) {
                TextSpan.createTextSpan(basicBuilder)
                        .append(basicBuilder.length() > 0 ? "｜" : "")
                        .appendColorSpan(UserUtil.getDistance(userInfo.getDistance()), ResourceWrap.getColor("#FE9B36"))
                        .setText(binding.tvBasicInfo, false);
            } else {
                binding.tvBasicInfo.setText(basicBuilder);
            }

            RecyclerView recyclerView = binding.imageRecycler;
            ImageAdapter imageAdapter;
            // Holders are recycled, so the nested adapter, layout manager and spacing decoration
            // are created only on a holder's first bind. Adding the decoration again on every bind
            // would stack the spacing.
            if (recyclerView.getAdapter() instanceof ImageAdapter){
                imageAdapter = (ImageAdapter) recyclerView.getAdapter();
            }else {
                imageAdapter = new ImageAdapter();
                final int SPAN_COUNT = 4;
                // At most four thumbnails are shown, in a single row of four columns.
                imageAdapter.setMaxItemCount(SPAN_COUNT, false);
                recyclerView.setLayoutManager(new BaseGridLayoutManager(getContext(), SPAN_COUNT));
                SpacesItemDecoration imageItemDecoration = new SpacesItemDecoration(getContext(), RecyclerView.HORIZONTAL)
                        .setParam(0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_7))
                        .setNoShowDivider(0, 0);
                recyclerView.addItemDecoration(imageItemDecoration);
                recyclerView.setAdapter(imageAdapter);
            }
            // ImageAdapter.setVague does not notify, so it must run before setList; the rebind
            // that setList causes then reads the current flag.
            imageAdapter.setVague(this.vague);
            imageAdapter.setList(userInfo.getUser().getUserResourceList());

        }
    }

    /**
     * Shows up to four photo thumbnails for one record, blurring them when vague is set, and marks
     * the last cell with the count of hidden photos.
     */
    private static class ImageAdapter extends MyBaseQuickAdapter<UserResource, MyDataBindingHolder<UserResource, ItemVotingImageBinding>>{

        private boolean vague = false;

        public ImageAdapter() {
        }

        public void setVague(boolean vague) {
            // Takes effect only on the next bind, because it triggers no notify itself.
            this.vague = vague;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
            // Hides the nested grid whenever it has no items, for example for a user with an empty
            // resource list, so an empty row takes no space. The observer is registered when the
            // adapter is attached, and every kind of data change re-checks the count.
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    recyclerView.setVisibility(getItemCount() > 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    recyclerView.setVisibility(getItemCount() > 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    recyclerView.setVisibility(getItemCount() > 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    recyclerView.setVisibility(getItemCount() > 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    recyclerView.setVisibility(getItemCount() > 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    recyclerView.setVisibility(getItemCount() > 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onStateRestorationPolicyChanged() {
                    super.onStateRestorationPolicyChanged();
                    recyclerView.setVisibility(getItemCount() > 0 ? View.VISIBLE : View.GONE);
                }
            });
        }

        @Override
        protected MyDataBindingHolder<UserResource, ItemVotingImageBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new MyDataBindingHolder<>(R.layout.item_voting_image, parent);
        }

        @Override
        protected void onBindViewHolder(MyDataBindingHolder<UserResource, ItemVotingImageBinding> holder, int position, @Nullable UserResource resource) {
            ItemVotingImageBinding binding = holder.getDataBinding();

            // When the list holds more resources than are shown, the last shown cell displays the
            // excess. For example, 7 resources with 4 shown puts "+3" on position 3.
            if (position == getItemCount() - 1 && getData().size() > getItemCount()) {
                binding.tvMax.setVisibility(View.VISIBLE);
                binding.tvMax.setText(String.format("+%s", getData().size() - getItemCount()));
            } else {
                binding.tvMax.setVisibility(View.GONE);
            }

            List<Transformation<Bitmap>> listOptions = new ArrayList<>();
            listOptions.add(new CenterCrop());
            // Glide applies these transformations in list order, so blurring runs on the
            // centre-cropped image. Per the library's parameters, 25 is the blur radius and 1
            // means no downsampling.
            if (this.vague) {
                listOptions.add(new BlurTransformation(25, 1));
            }

            GlideApi.with(binding.image).asDrawable()
                    .load(resource.getPreviewUrl())
                    .transform(GlideOptionUtils.transformationListToArray(listOptions))
                    .into(binding.image);
        }
    }



}
