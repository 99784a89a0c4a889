/*
 * Displays a paged, refreshable list of posts fetched with the current user's id and handles the
 * actions on each post. The base activity drives paging with the recycler, refresh layout, footer
 * and adapter supplied here, and calls onRefresh and onLoadMore. Results come back through
 * dynaMicPageData into refreshLoadHelper.loadPage. Tapping the like icon changes the post's like
 * state on screen at once and then asks the view model to save it. Event-bus messages and
 * view-model LiveData keep the list in step: a delete event removes the post, like events
 * overwrite its state, failed like requests undo the local change, and a publish event triggers a
 * refresh.
 */
package com.belnetec.week8.logic.dynamic.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicLikesEvent;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityMyDynamicBinding;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.week8.logic.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.week8.logic.picture.ScreenshotUtil;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.belnetec.week8.widget.shinebutton.ShineButtonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MyDynamicActivity extends BaseWeek8Activity<ActivityMyDynamicBinding, DynamicViewModel> {

    /**
     * Created in createDefaultAdapter and read by every observer in initViewObservable; only the
     * like-event observer checks it for null.
     */
    private DynamicAdapter dynamicAdapter;


    @Override
    public void initImmersionBar() {
        // Pushes the cl_top header below the status bar and uses dark status-bar icons so they
        // show on a light header.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.cl_top)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenshotUtil.forbidScreenshots(this);
        // Binding the layout fills mBinding, which the recycler and refresh-layout getters below
        // read, so they must not run before this point in onCreate.
        setContentViewDataBinding(R.layout.activity_my_dynamic);
    }

    /**
     * Turning off change animations makes notifyItemChanged and set redraw a row in place, without
     * the default cross-fade on each like toggle.
     */
    @Override
    public RecyclerView getRecyclerView() {
        ((SimpleItemAnimator)mBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        return mBinding.recycler;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // The adapter is built for the DYNAMIC_MY scene and kept in the field so the observers can
        // look up and change rows later.
        dynamicAdapter = new DynamicAdapter(DynamicAdapter.Scenes.DYNAMIC_MY);
        // One listener serves every registered child view and branches on the clicked view's id;
        // ids that match neither branch do nothing.
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                // The position indexes the adapter's live data list, so the bean changed below is
                // the same object the row shows.
                DynamicBean dynamicBean = dynamicAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_more||id== R.id.bt_share) {
                    BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                    // The menu is built around the post's author, whose user id the report and
                    // block actions read.
                    builder.style(1).user(dynamicBean.getUserInfo())
                            .scenes(1)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                    // The selected item's id picks the action; any other id falls
                                    // through to the dismiss below.
                                    switch (dialogItem.getId()) {
                                        case 0: //举报
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                            bundle.putString("dynamicId", dynamicBean.getId());
                                            LaunchManager.startActivity(MyDynamicActivity.this, ReportActivity.class, bundle);
                                            break;
                                        case 1: //拉黑
                                            mViewModel.blockUser(dynamicBean.getUserInfo().getUserId() , VipHelper.getNeedVipType(null,-1));
                                            break;
                                        case 7:
                                            // The list is not changed here; the row is removed
                                            // only when the delete_dynamic event arrives.
                                            mViewModel.delMyDynamic(dynamicBean.getId(), false);
                                            break;
                                        case 14: //分享
                                            // The share click is logged with the server time,
                                            // formatted, rather than the device clock.
                                            ReportUtil.onEventObject(MyDynamicActivity.this,"click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                                            LaunchManager.startActivity(MyDynamicActivity.this, SharePosterActivity.class);
                                            break;
                                    }
                                    // The dialog is dismissed after every menu choice, including
                                    // ids that no case handles.
                                    dialog.dismiss();
                                }
                            }).build().show(getSupportFragmentManager());
                } else if (id == R.id.iv_fabulous) {
                    // A like status of 1 means liked. The bean is changed before the request is
                    // sent, so the row updates at once. For example, a liked post with 5 likes
                    // becomes unliked with 4.
                    boolean isLike = dynamicBean.getLikeStatus() == 1;
                    dynamicBean.setLikeStatus(isLike ? 0 : 1);
                    int curCount = dynamicBean.getLikeCount();
                    dynamicBean.setLikeCount(curCount + (isLike ? -1 : 1));
                    // Redraws the like button from the bean that was just changed.
                    ShineButtonUtils.bindShineButton(view, true, dynamicBean, 2, null, -1);
                    // Sends the count from before the toggle and the new state. In the example
                    // above it sends 5 and false.
                    mViewModel.likeOrUnlikeDynamic(dynamicBean.getId(), !isLike, curCount,
                            VipHelper.getNeedVipType(null, -1), view);
                }
            }
        };
        // Each child view must be registered by id; only registered views pass their clicks to the
        // listener.
        dynamicAdapter.addOnItemChildClickListener(R.id.iv_more, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_fabulous, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_private_chat, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_share, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_real_person, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_goddess_tag, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_expand, onItemChildClickListener)
        ;
        return dynamicAdapter;
    }

    @Override
    public void initMvvmView(View rootView) {
        // Set before the base initialisation runs.
        setEmptyType(0, null);
        super.initMvvmView(rootView);

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a double tap cannot start two checks.
        RxView.clicks(mBinding.btPublish).throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mViewModel.checkEnableDynamic();
                    }
                });

        // The same one-second throttle stops a burst of taps from calling finish more than once.
        RxView.clicks(mBinding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The publish screen opens once the server allows another dynamic (checkEnableDynamic).
        mViewModel.verificationDynamicTimes.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // A failed check opens nothing.
                if (dataWrap.isSuccess()) {
                    LaunchManager.startActivity(MyDynamicActivity.this, PublishNewsActivity.class);
                }
            }
        });
        mViewModel.dynaMicPageData.observe(this, new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageDate) {
                // Every page result, whether from a refresh or a load-more, goes through the
                // helper's loadPage.
                refreshLoadHelper.loadPage(dynamicBeanPageDate);
            }
        });

        LiveEventBus.get("delete_dynamic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String dynamicId) {
                // The toast is shown before the search, even if the id is not in this list.
                ToastUtils.show(MyDynamicActivity.this,true,"删除成功");
                // A linear search removes the first post with a matching id and then stops, so a
                // missing id leaves the list unchanged.
                for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                    if (TextUtils.equals(dynamicAdapter.getItem(i).getId(),dynamicId)) {
                        dynamicAdapter.remove(dynamicAdapter.getItem(i));
                        break;
                    }
                }
            }
        });

        LiveEventBus.get("Like or unlike", DynamicLikesEvent.class).observe(this, new Observer<DynamicLikesEvent>() {
            @Override
            public void onChanged(DynamicLikesEvent dynamicLikesEvent) {
                if (dynamicAdapter != null) {
                    for (int i = 0; i < dynamicAdapter.getItemCount(); i++) {
                        DynamicBean dynamicBean = dynamicAdapter.getItem(i);
                        if (TextUtils.equals(dynamicLikesEvent.getDynamicId(), dynamicBean.getId())) {
                            // The event's state and count are copied, not toggled, so getting the
                            // same event twice leaves the same result. Calling set notifies the
                            // adapter for that row.
                            dynamicBean.setLikeStatus(dynamicLikesEvent.isLike() ? 1 : 0);
                            dynamicBean.setLikeCount(dynamicLikesEvent.getCurLikeCount());
                            dynamicAdapter.set(i, dynamicBean);
                            break;
                        }
                    }
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only failed like or unlike calls are handled here. They undo the local toggle
                // made in the click handler.
                if (("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag()))&&!dataWrap.isSuccess()){
                    // The extra data is cast to the post's id as a String, and the loop matches
                    // posts by that id.
                    String id = (String) dataWrap.getExaData();
                    List<DynamicBean> dynamicBeans = dynamicAdapter.getData();
                    for (int i = 0; i < dynamicBeans.size(); i++) {
                        DynamicBean dynamicBean = dynamicBeans.get(i);
                        if (id.equals(dynamicBean.getId())){
                            // The tag shows which request failed. A failed like turns the status
                            // back to 0 and removes one from the count, so a tap that took 5 to 6
                            // goes back to 5. A failed unlike adds one back.
                            boolean isLike = "api/likeDynamic".equals(dataWrap.getTag());
                            dynamicBean.setLikeStatus(isLike?0:1);
                            dynamicBean.setLikeCount(isLike ? dynamicBean.getLikeCount() - 1 : dynamicBean.getLikeCount() + 1);
                            dynamicAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        });
        LiveEventBus.get("PublishNews", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // Any publish event starts a refresh, whatever the Boolean's value.
                mBinding.refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * A refresh reloads the banner with argument 1, then asks for the list page the helper
     * reports, using the current user's gender and id and the flavor's user filter.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        //加载广告图
        mViewModel.getDynamicBanner(1);
        mViewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(),
                refreshLoadHelper.getPageSize(),
                mViewModel.getSelfInfo().getGender(), mViewModel.getSelfInfo().getUserId(), FlavorUtil.getFilterUser(),"");
    }


    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Load-more sends the same list request as refresh, with the helper's current page, but
        // does not reload the banner.
        mViewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(),
                refreshLoadHelper.getPageSize(),
                mViewModel.getSelfInfo().getGender(), mViewModel.getSelfInfo().getUserId(), FlavorUtil.getFilterUser(),"");
    }
}
