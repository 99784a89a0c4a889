/*
 * Shows a paged feed of dynamics for one city inside a pull-to-refresh layout, with a banner
 * carousel as the list header; paging runs through a RefreshLoadHelper from the base fragment.
 * onRefresh requests the banner and the first page, and onLoadMore requests the next page. Replies
 * come back through DynamicViewModel's LiveData: page data feeds the helper, tagged DataWrap
 * results update likes, banners and block toasts, and operateData opens the per-row menu. Row
 * child clicks send like, menu, chat or certification requests. LiveEventBus events delete a row
 * or trigger a refresh, and the list's scroll state is posted on DYNAMIC_SCROLLING.
 */
package com.belnetec.week8.ui.dynamic;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.dynamic.DynamicAdapter;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentDynamicChildBinding;
import com.belnetec.week8.databinding.HeaderBannerBinding;
import com.belnetec.week8.entity.CommonBannerBean;
import com.belnetec.week8.entity.DialogItem;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.ui.MyWebViewActivity;
import com.belnetec.week8.ui.dialog.BottomTipDialog;
import com.belnetec.week8.ui.main.MainActivity;
import com.belnetec.week8.ui.report.ReportActivity;
import com.belnetec.week8.utils.AnimationUtils;
import com.belnetec.week8.viewmodel.DynamicViewModel;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicChildFragment extends BaseWeek8Fragment<FragmentDynamicChildBinding, DynamicViewModel> {

    private DynamicAdapter dynamicAdapter;
    /**
     * Header view holding the banner; inflated in initView and read again when api/getBannerList
     * results arrive.
     */
    HeaderBannerBinding bannerBinding;
    private String city;
    private String gender;
    /**
     * Last scroll state seen by onScrollListener. It starts at idle (0), so only a change of state
     * is posted.
     */
    private int scrollState = 0;

    /**
     * Posts true on DYNAMIC_SCROLLING when the list leaves idle and false when it returns to idle.
     * For example idle to dragging posts true, dragging to settling posts nothing, and settling to
     * idle posts false.
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 在这里可以处理滑动状态变化事件
            LogUtil.e("newState" + newState);
            if(scrollState == RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_IDLE) {
                LiveEventBus.get("DYNAMIC_SCROLLING", Boolean.class).post(true);
            } else if(scrollState != RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                LiveEventBus.get("DYNAMIC_SCROLLING", Boolean.class).post(false);
            }
            scrollState = newState;
        }
    };


    /**
     * The city is stored before the fragment is attached, so every request from onRefresh and
     * onLoadMore already carries it; gender stays null until setGender is called.
     */
    public static DynamicChildFragment newInstance(String city){
        DynamicChildFragment dynamicChildFragment = new DynamicChildFragment();
        dynamicChildFragment.setCity(city);
        return dynamicChildFragment;
    }

    /**
     * Delegates to the adapter to find the row view for a dynamic id, so it needs
     * getDefaultAdapter to have created dynamicAdapter.
     */
    public View getTransitionView(String id) {
        return dynamicAdapter.getTransitionView(id);
    }

    public void setCity(String city){
        this.city = city;
    }

    /**
     * Stores the filter and starts a refresh so the list is requested again with the new gender.
     * It dereferences binding, so it may only be called once the view exists.
     */
    public void setGender(String gender) {
        this.gender = gender;
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Change animations are turned off so notifyItemChanged after a like redraws the row in place
     * without a cross-fade.
     */
    @Override
    public RecyclerView getRecyclerView() {
        ((SimpleItemAnimator) binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        return binding.recycler;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(getContext());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // Row clicks are routed by child view id. dynamicAdapter is created here, so
        // getTransitionView and initView depend on this method having run first.
        dynamicAdapter = new DynamicAdapter(2);
        dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Repeated taps caught by DoubleClickUtils with a 1000 threshold are ignored, so
                // one tap sends one request.
                if(DoubleClickUtils.isFastDoubleClick(1000)) {
                    return;
                }
                final DynamicBean dynamicBean = dynamicAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_more) {
                    // Only starts a lookup; the menu opens later, when operateData delivers the
                    // user with this bean as extra data.
                    viewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(), dynamicBean);
                } else if (id == R.id.iv_fabulous) {
                    AnimationUtils.onScaleAnimationBySpringWayOne(view);
                    // The third argument is true when likeStatus is 0, so an unliked row asks for
                    // a like and a liked row asks for an unlike. The row itself changes only when
                    // the tagged reply arrives in dataWarpLiveData.
                    viewModel.likeOrUnlikeDynamic(dynamicBean.getId(), false, dynamicBean.getLikeStatus() == 0);
                } else if(id == R.id.bt_private_chat) {
                    ((MainActivity)getActivity()).unlockUser(2, false, dynamicBean.getUserInfo(), null, false);
                } else if(id == R.id.iv_real_person) {
                    // Nothing happens when getWeek8Activity finds no week8 activity for this
                    // context.
                    final BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                    if(week8Activity != null){
                        week8Activity.showCertificationFragment();
                    }
                }
            }
        });
        return dynamicAdapter;
    }

    @Override
    public void initView() {
        super.initView();
        // The same listener is removed again in onDestroy.
        binding.recycler.addOnScrollListener(onScrollListener);
        bannerBinding = HeaderBannerBinding.inflate(LayoutInflater.from(getContext()));
        //添加头部
        dynamicAdapter.addHeaderView(bannerBinding.getRoot());
        // The banner starts with an empty list; images arrive through setDatas when
        // api/getBannerList succeeds, and each one is loaded with Glide and center-cropped.
        bannerBinding.banner.setAdapter(new BannerImageAdapter<CommonBannerBean>(new ArrayList<CommonBannerBean>()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, CommonBannerBean data, int position, int size) {
                        GlideApi.with(holder.itemView).load(data.getUrl()).transform(new CenterCrop()).into(holder.imageView);
                    }
                }).setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(Color.parseColor("#66333333"))
                .setIndicatorSelectedColor(Color.parseColor("#ffffffff"))
                .setIndicatorSpace((int) BannerUtils.dp2px(8))
                .setIndicatorWidth((int) BannerUtils.dp2px(6), (int) BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(10)))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener(new OnBannerListener<CommonBannerBean>() {
                    // A tapped banner opens its jump address in MyWebViewActivity with the
                    // banner's title.
                    @Override
                    public void OnBannerClick(CommonBannerBean data, int position) {
                        MyWebViewActivity.startH5Activity(getContext(), data.getJumpAddress(), data.getTitle());
                    }
        }).setBannerRound(BannerUtils.dp2px(15));
    }


    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The toast is shown for every event, then the first row whose id equals the posted id is
        // removed; an id not in the list removes nothing.
        LiveEventBus.get("delete_dynamic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String dynamicId) {
                ToastUtils.show(getContext(), true, "删除成功");
                for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                    if(TextUtils.equals(dynamicAdapter.getItem(i).getId(), dynamicId)) {
                        dynamicAdapter.remove(dynamicAdapter.getItem(i));
                        break;
                    }
                }
            }
        });
        viewModel.dynaMicPageData.observe(this, new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynaMicPageData) {
                // The helper applies the page to the list. The empty view is built only once,
                // while the adapter has none yet.
                refreshLoadHelper.loadPage(dynaMicPageData);
                if(dynamicAdapter.getEmptyLayout() == null) {
                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_dynamic, null);
                    TextView tvTitle = emptyView.findViewById(R.id.tv_title);
                    SpannableString spanString = new SpannableString("Ta还没有发过动态，提醒Ta~");
                    tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    // A transparent highlight keeps the link text from being tinted while pressed.
                    tvTitle.setHighlightColor(getContext().getResources().getColor(R.color.picture_color_transparent));
                    // Indexes 10 inclusive to 15 exclusive cover the last five characters of the
                    // fifteen-character message, 提醒Ta~, which are drawn as an underlined colored
                    // link. LinkMovementMethod, set above, lets the span receive clicks.
                    spanString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            //设置文字的颜色
                            ds.setColor(Color.parseColor("#6ACEE0"));
                            //设置下划线
                            ds.setUnderlineText(true);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {

                        }
                    }, 10, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvTitle.setText(spanString);
                    dynamicAdapter.setEmptyView(emptyView);
                }
            }
        });
        // One observer serves several requests, told apart by the DataWrap tag; a failed reply is
        // ignored in every branch.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if(dataWrap.isSuccess()) {
                        // The reply's extra data carries the dynamic id. The like status is set
                        // from which tag arrived, not toggled.
                        final String dynamicId = (String) dataWrap.getExaData();
                        for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                            final DynamicBean bean = dynamicAdapter.getData().get(i);
                            if(dynamicId.equals(bean.getId())) {
                                bean.setLikeStatus("api/likeDynamic".equals(dataWrap.getTag())  ? 1 : 0);
                                // The count follows the new status: a like on a row with 12 likes
                                // gives 13, and an unlike gives 11.
                                bean.setLikeCount(bean.getLikeStatus() != 0 ? bean.getLikeCount() + 1 : bean.getLikeCount() - 1);
                                // The banner header sits before the rows, so with one header, row
                                // 3 of the data is adapter position 4.
                                dynamicAdapter.notifyItemChanged(i + dynamicAdapter.getHeaderLayoutCount());
                                break;
                            }
                        }
                    }
                } else if("api/getBannerList".equals(dataWrap.getTag())) {
                    if(dataWrap.isSuccess()) {
                        final List<CommonBannerBean> data = (List<CommonBannerBean>)dataWrap.getData();
                        bannerBinding.banner.setDatas(data);
                        // The placeholder shows only for an empty banner list: zero banners shows
                        // it, and one or more hide it.
                        bannerBinding.bannerPlah.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                } else if("api/blockUser".equals(dataWrap.getTag())) {
                    if(dataWrap.isSuccess()) {
                        ToastUtils.show(getContext(), true, "拉黑用户成功");
                    }
                }
            }
        });
        // Reply to getShowBottom. The data is the row author's account and the extra data is the
        // DynamicBean passed in, which the bottom menu in scene 1 acts on.
        viewModel.operateData.observe(this, new Observer<DataWrap<AppAccount>>() {
            @Override
            public void onChanged(DataWrap<AppAccount> dataWarp) {
                if(dataWarp.isSuccess()) {
                    final AppAccount user = dataWarp.getData();
                    final Object data = dataWarp.getExaData();
                    if(data instanceof DynamicBean) {
                        final DynamicBean dynamicBean = (DynamicBean) data;
                        BottomTipDialog.Builder builder = new BottomTipDialog.Builder().scenes(1);
                        builder.user(user).menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                            @Override
                            public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                                // The dialog closes before any action; ids other than 0, 1, 6 and
                                // 7 do nothing further.
                                dialog.dismiss();
                                switch (item.getId()) {
                                    // report
                                    case 0:
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                        bundle.putString("dynamicId", dynamicBean.getId());
                                        startActivity(ReportActivity.class, bundle);
                                        break;
                                    // block user
                                    case 1:
                                        viewModel.blockUser(dynamicBean.getUserInfo().getUserId(), false);
                                        break;
                                    // delete own dynamic
                                    case 6:
                                        viewModel.delMyDynamic(dynamicBean.getId(), false);
                                        break;
                                    // unblock user
                                    case 7:
                                        viewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                        break;
                                }
                            }
                        }).build().show(getChildFragmentManager(), "BottomTipDialog");

                    }
                }
            }
        });

        // Any PublishNews event refreshes the list, whatever Boolean it carries.
        LiveEventBus.get("PublishNews", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Only a refresh reloads the banner; load-more fetches just the next page of the list, with
     * the same gender and city filters.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        viewModel.getDynamicBanner();
        viewModel.getDynamicList(refreshLoadHelper.getCurrentPage(),
                refreshLoadHelper.getPageSize(),
                gender,
                "",
                city);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        viewModel.getDynamicList(refreshLoadHelper.getCurrentPage(),
                refreshLoadHelper.getPageSize(),
                gender,
                "",
                city);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_child;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because binding can be null here; the scroll listener is removed only while the
        // view binding still exists.
        if(binding != null) {
            binding.recycler.removeOnScrollListener(onScrollListener);
        }
    }
}
