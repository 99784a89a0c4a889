/*
 * Binds one home-feed row that shows a titled grid of nearby users and a refresh control that
 * fetches a new set of users for that row. convert fills the row from the wrapped HomeRecommend,
 * building the nested grid adapter on the first bind and reusing it on later binds. onChildClick
 * starts the network refresh. The row's root view carries two tags shared by these paths: view_tag
 * holds the entity last bound, so async callbacks can tell whether the holder has since been
 * rebound, and anim_flag records refresh state (1 in flight, 0 after success, -1 after failure),
 * which decides whether a rebind keeps the refresh icon spinning.
 */
package com.belnetec.week8.logic.home.adapter.recommend;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ItemRedsInSameCityBinding;
import com.belnetec.week8.databinding.RedsInSameCityLayoutBinding;
import com.belnetec.week8.logic.home.viewmodel.LocationViewModel;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.utils.ActivityRouter;
import com.jakewharton.rxbinding4.view.RxView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RedsInTheSameCityProvider extends MyDataBindingHolder<BaseAdapterEntity<?>, RedsInSameCityLayoutBinding> {

    public RedsInTheSameCityProvider(@LayoutRes int layoutResId, ViewGroup parent) {
        super(layoutResId, parent);
    }

    /**
     * Entities that do not wrap a HomeRecommend are skipped, leaving the row showing whatever it
     * was last bound with.
     */
    public void convert(BaseAdapterEntity<?> data, int position) {
        Object orgData = data.getRealEntity();
        if (orgData instanceof HomeRecommend) {
            HomeRecommend recommend = (HomeRecommend) orgData;
            // The user list comes from the static HomeRecommend.getRealEntity and is cast without
            // a check, so a payload of another element type only fails later, when the grid binds
            // an item.
            List<OtherUserInfo> items = (List<OtherUserInfo>) HomeRecommend.getRealEntity(recommend);
            RedsInSameCityLayoutBinding dataBinding = getDataBinding();
            String title = recommend.getTitle();
            // A null or empty title falls back to the fixed default label.
            if(TextUtils.isEmpty(title)){
                title = "同城红人";
            }
            dataBinding.tvInTheSameCity.setText(title);
            // The bound entity is stored on the root so refresh callbacks can compare it with the
            // entity they captured and skip work once this holder shows another row.
            dataBinding.getRoot().setTag(R.id.view_tag, data);
            RedsInTheSameCityAdapter adapter;
            // Holders are recycled, so the layout manager, decoration and adapter are only created
            // while the nested list has no adapter of this type; calling addItemDecoration on
            // every bind would stack spacings.
            if(dataBinding.sameCityRecycle.getAdapter() instanceof RedsInTheSameCityAdapter){
                adapter = (RedsInTheSameCityAdapter) dataBinding.sameCityRecycle.getAdapter();
            }else {
                // Worked example: a 1080 px screen at density 3 where dp_20 resolves to 60 px
                // gives 1080 - 60 - 72 - 60 = 888, so itemWidth is 296 px.
                int screenWidth = ScreenUtils.getScreenWidth(getContext());
                screenWidth -= DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_20);
                //两边的spacing
                screenWidth -= DensityUtil.dip2px(getContext(), 12) * 2;
                //中间两个的space
                screenWidth -= DensityUtil.dip2px(getContext(), 10f) * 2;
                //实际一个item的留下来的可画的width
                int itemWidth = screenWidth / 3;
                dataBinding.sameCityRecycle.setLayoutManager(new GridLayoutManager(getContext(), 4));
                GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10), false);
                dataBinding.sameCityRecycle.addItemDecoration(decoration.setNoShowSpace(0, 0));
                // The adapter is created once with the width computed above; later binds reuse it
                // without recomputing.
                RedsInTheSameCityAdapter sameCityAdapter = new RedsInTheSameCityAdapter(itemWidth);
                sameCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OtherUserInfo>() {
                    @Override
                    public void onClick(@NonNull BaseQuickAdapter<OtherUserInfo, ?> baseQuickAdapter, @NonNull View view, int position) {
                        // The user is read from the adapter's current list at tap time, so after a
                        // setList the tap opens the user now shown at that position.
                        OtherUserInfo item = sameCityAdapter.getItem(position);
                        ActivityRouter.showPersonalInformationDialog(getContext(), item, false);
                    }
                });
                dataBinding.sameCityRecycle.setAdapter(sameCityAdapter);
                adapter = sameCityAdapter;
            }
            // setList replaces the grid contents on every bind, which is how refreshed users reach
            // the screen after onSuccess rebinds the row.
            adapter.setList(items);

            // Flag 1 means a request for this row is still running, so a rebind starts a fresh
            // one-shot spin; any other value stops a leftover spin through the delayed cancel.
            Object animFlag = dataBinding.getRoot().getTag(R.id.anim_flag);
            if (animFlag == null || !animFlag.equals(1)) {
                cancelAnimation(dataBinding, dataBinding.cbRefresh.getImageView());
            }else {
                playRefresh(dataBinding.cbRefresh.getImageView(), false);
            }
        }
    }

    /**
     * Does nothing when no animation is attached. Otherwise it waits 100 ms and checks anim_flag
     * again before cancelling, so a refresh that sets the flag to 1 within that window keeps its
     * spin.
     */
    private void cancelAnimation(RedsInSameCityLayoutBinding binding, View view) {
        if (view == null) {
            return;
        }
        final Animation animation = view.getAnimation();
        if (animation != null) {
            RxHelper.timer(100, null).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if(view != null) {
                        Object animFlag = binding.getRoot().getTag(R.id.anim_flag);
                        if (animFlag == null || !animFlag.equals(1)) {
                            Animation animation = view.getAnimation();
                            if (animation != null) {
                                animation.cancel();
                            }
                        }
                    }
                }
            });

        }
    }

    /**
     * Any running animation is cancelled first so two rotations never overlap. The spin is linear
     * and 1000 ms long; with isLoop false the repeat count is 0, so it runs one pass of the rotate
     * resource, while true repeats until cancelled.
     */
    public static void playRefresh(View view, boolean isLoop) {
        if (view == null) {
            return;
        }
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        Animation operatingAnim = AnimationUtils.loadAnimation(AppUtils.getApp(), R.anim.rotate_loading_anim);
        operatingAnim.setInterpolator(new LinearInterpolator());
        operatingAnim.setDuration(1000);
        operatingAnim.setRepeatCount(isLoop ? Animation.INFINITE : 0);
        operatingAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(view != null) {
                    // Clearing the view on end detaches the finished animation, so getAnimation
                    // returns null afterwards and cancelAnimation has nothing to stop.
                    view.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(operatingAnim);
    }

    /**
     * Taps are ignored while anim_flag is 1, which keeps at most one refresh request per row in
     * flight; only the cb_refresh view is handled.
     */
    public void onChildClick(View view, BaseAdapterEntity<?> data, int position) {
        final int viewId = view.getId();
        final RedsInSameCityLayoutBinding finalBinding = getDataBinding();
        Object animFlag = finalBinding.getRoot().getTag(R.id.anim_flag);
        if (animFlag != null && animFlag.equals(1)) {
            return;
        }
        if (viewId == R.id.cb_refresh) {

            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
            Activity activity = ContextUtil.getActivity(getContext());
            // Outside MainActivity the city stays null and is passed to the request unchanged.
            String selectedCity = null;
            if(activity instanceof MainActivity){
                LocationViewModel locationViewModel = ((MainActivity) activity).getActivityScopeViewModel(LocationViewModel.class);
                selectedCity = locationViewModel.getSelectedCity();
            }
            // The request is tied to the view model's lifecycle when a Week8ViewModel is found;
            // otherwise null is passed as the transformer.
            RetrofitClient.get(new ResponseConverter<BaseResponse<List<OtherUserInfo>>>() {
                    })
                    .transformation(ApiManager.refreshRedsSameCityUsers(selectedCity),
                            week8ViewModel != null ? RxHelper.lifecycle(week8ViewModel.getLifecycleModel()) : null)
                    .subscribe(new HttpRxObserver<BaseResponse<List<OtherUserInfo>>>() {

                        // The entity captured at tap time is what every callback compares with
                        // view_tag to detect a rebound holder.
                        final BaseAdapterEntity<?> baseAdapterEntity = data;

                        @Override
                        public void onStart() {
                            super.onStart();
                            // The in-flight flag is set only when the holder still shows the
                            // tapped entity, but the spin starts whenever the holder belongs to a
                            // HomeRecommendAdapter.
                            if(getBindingAdapter() instanceof HomeRecommendAdapter) {
                                Object viewTag = finalBinding.getRoot().getTag(R.id.view_tag);
                                if (baseAdapterEntity.equals(viewTag)) {
                                    finalBinding.getRoot().setTag(R.id.anim_flag, 1);
                                }
                                playRefresh(finalBinding.cbRefresh.getImageView(), false);
                            }
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<OtherUserInfo>> response) {
                            // On success the new users are written into the model at the captured
                            // position and pushed through adapter.set, which rebinds via convert
                            // and resets the list. This relies on position still pointing to the
                            // same row.
                            // The flag is reset before adapter.set so the rebind in
                            // convert cancels the spin instead of replaying it.
                            finalBinding.getRoot().setTag(R.id.anim_flag, 0);
                            // The model is updated only when the holder still belongs to a
                            // HomeRecommendAdapter and still shows the tapped entity; otherwise
                            // the response is dropped.
                            if(getBindingAdapter() instanceof HomeRecommendAdapter) {
                                Object viewTag = finalBinding.getRoot().getTag(R.id.view_tag);
                                if (baseAdapterEntity.equals(viewTag)) {
                                    HomeRecommendAdapter adapter = (HomeRecommendAdapter) getBindingAdapter();
                                    BaseAdapterEntity<?> item = (BaseAdapterEntity<?>) adapter.getItem(position);
                                    Object orgData = item.getRealEntity();
                                    if(orgData instanceof HomeRecommend){
                                        ((HomeRecommend) orgData).setData(response.getData());
                                        adapter.set(position, item);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // -1 is not 1, so the delayed check in cancelAnimation stops the spin,
                            // any later convert also cancels it, and the next tap is accepted.
                            finalBinding.getRoot().setTag(R.id.anim_flag, -1);
                            cancelAnimation(finalBinding, finalBinding.cbRefresh.getImageView());
                        }

                        @Override
                        public void onFinish(boolean success, ApiException exception) {
                            // Only delegates; the flag and spin state are handled in onSuccess and
                            // onError.
                            super.onFinish(success, exception);
                        }
                    });
        }
    }

    /**
     * Nested grid adapter that binds one user per cell, using a single data-binding layout.
     */
    private static final class RedsInTheSameCityAdapter extends MyBaseQuickAdapter<OtherUserInfo, MyDataBindingHolder<BaseAdapterEntity<?>, ItemRedsInSameCityBinding>> {

        /**
         * Width derived in convert from the screen size; it can be replaced through setItemWidth.
         */
        private int itemWidth;

        public RedsInTheSameCityAdapter(int itemWidth) {
            this.itemWidth = itemWidth;
        }

        public void setItemWidth(int itemWidth) {
            this.itemWidth = itemWidth;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Change animations are turned off through the helper for the nested list when it
            // attaches.
            RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        }

        @NotNull
        @Override
        protected MyDataBindingHolder<BaseAdapterEntity<?>, ItemRedsInSameCityBinding> onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int i) {
            // The view type is ignored: every cell inflates the same layout.
            return new MyDataBindingHolder<>(R.layout.item_reds_in_same_city, viewGroup);
        }

        @Override
        protected void onBindViewHolder(@NotNull MyDataBindingHolder<BaseAdapterEntity<?>, ItemRedsInSameCityBinding> myViewHolder, int position, OtherUserInfo item) {
            ItemRedsInSameCityBinding dataBinding = myViewHolder.getDataBinding();
            dataBinding.tvCurrentCity.setText(item.getUser().getCurrentCity());
            // The view named for distance is given the user's age with a fixed suffix.
            dataBinding.tvDistance.setText(String.format("%s岁", item.getUser().getAge()));
            dataBinding.tvNickname.setText(item.getNickName());
            boolean godCert = UserUtil.isGoddessCertified(item);
            // The real-person badge shows only for user type 2 without goddess certification, and
            // the goddess badge shows whenever certified, so at most one of the two is visible.
            boolean singlePerson = item.getUserType() == 2;
            dataBinding.ivRealPerson.setVisibility(singlePerson && !godCert ? View.VISIBLE : View.GONE);
            dataBinding.ivGoddessCertification.setVisibility(godCert ? View.VISIBLE : View.GONE);
            GlideApi.with(dataBinding.ivImage)
                    .load(item.getAvatar())
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(dataBinding.ivImage);

            // throttleFirst lets the first tap in each 500 ms window through and drops the rest;
            // the certification screen opens only when a host BaseWeek8Activity can be resolved
            // from the context.
            RxView.clicks(dataBinding.ivRealPerson)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                            if (week8Activity != null) {
                                week8Activity.showCertificationFragment();
                            }
                        }
                    });
        }
    }
}
