/*
 * Shows one user's posts in a list that can be refreshed, inside a fragment that removes itself
 * when the back view is tapped. A refresh asks the view model for a page of this user's posts. The
 * page comes back through dynaMicPageData: on a refresh the list shows at most five items and the
 * adapter gets the full page and the total, while on a load-more the page is appended. Taps on an
 * item's more, like or expand view open a menu dialog, toggle the like before the server answers,
 * or show more items. Results from dataWarpLiveData undo failed likes and update the cached block
 * status, and bus events for deletes and likes made elsewhere refresh or patch rows.
 */
package com.belnetec.week8.logic.mine.personal_information.preview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicLikesEvent;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentPersonalInformationDynamicBinding;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.logic.user.viewmodel.UserViewModel;
import com.belnetec.week8.widget.shinebutton.ShineButtonUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 用户动态，查看展示
 */
public class PersonalInformationDynamicFragment extends BaseWeek8Fragment<FragmentPersonalInformationDynamicBinding, UserViewModel> {

    /**
     * The user whose posts are shown, set by newInstance or read back from the arguments;
     * onRefresh and the menu actions dereference it, so it must be non-null before the first
     * refresh.
     */
    private OtherUserInfo userInfo;
    /**
     * Built in createDefaultAdapter but attached to the RecyclerView only when the first page
     * result arrives in initViewObservable.
     */
    private DynamicAdapter dynamicAdapter;

    /**
     * userInfo is also kept in the arguments, so a fragment the system recreates reads it back in
     * onCreate.
     */
    public static PersonalInformationDynamicFragment newInstance(OtherUserInfo userInfo) {
        PersonalInformationDynamicFragment fragment = new PersonalInformationDynamicFragment();
        fragment.userInfo = userInfo;
        Bundle args = new Bundle();
        args.putSerializable("user", userInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments only when the field is empty, so an instance built by newInstance
        // keeps its own reference; after the system recreates the fragment the field starts null
        // and the serialized copy from the arguments is used.
        if (userInfo == null && getArguments() != null) {
            userInfo = (OtherUserInfo) getArguments().getSerializable("user");
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_personal_information_dynamic);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The 10 dp bottom padding is set again each time this getter is called.
        mBinding.recycleView.setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 10F));
        return mBinding.recycleView;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);

    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }


    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        dynamicAdapter = new DynamicAdapter(DynamicAdapter.Scenes.PERSONAL);
        // Whole-item clicks are turned off, so only the child views registered below respond to
        // taps.
        dynamicAdapter.setItemClickAble(false);
        // One listener serves every registered child id, but only iv_more, iv_fabulous and
        // bt_expand have branches; taps on private chat, share, real person or goddess tag reach
        // it and do nothing here.
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DynamicBean, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position indexes the adapter's data list, and the item is read before the
                // branch so that the delete and like branches act on the tapped post.
                DynamicBean dynamicBean = dynamicAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_more) {
                    BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                    builder.user(userInfo);
                    builder.scenes(1);
                    builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(Dialog dialog, DialogItem item, int dynaMicPosition) {
                            // The dialog is closed first, so it is gone whichever action the menu
                            // id selects.
                            dialog.dismiss();

                            int menuId = item.getId();
                            // Menu ids other than 0, 1, 2, 4 and 7 fall through with no action.
                            if (menuId == 0) {
                                // 举报
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", userInfo.getUserId());
                                LaunchManager.startActivity(getContext(), ReportActivity.class, bundle);
                            } else if (menuId == 1) {
                                // 屏蔽
                                mViewModel.blockUser(userInfo.getUserId(), VipHelper.getNeedVipType(null, -1));
                            } else if (menuId == 2) {
                                // 取消屏蔽
                                mViewModel.unBlockUser(userInfo.getUserId());
                            } else if (menuId == 4) {
                                // 取消关注
                                mViewModel.unFocusToUser(userInfo.getUserId(), false);
                            } else if (menuId == 7) {
                                // 删除
                                mViewModel.delMyDynamic(dynamicBean.getId(), false);
                            }
                        }
                    }).build().show(getChildFragmentManager());
                } else if (id == R.id.iv_fabulous) {
                    // The like is toggled before the request is sent. For example, an unliked post
                    // with 10 likes becomes liked with 11, and likeCount keeps the old 10, which
                    // is passed to the request. If the request fails, the dataWarpLiveData
                    // observer reverses this change.
                    boolean isLike = dynamicBean.getLikeStatus() == 1;
                    dynamicBean.setLikeStatus(isLike ? 0 : 1);
                    int likeCount = dynamicBean.getLikeCount();
                    dynamicBean.setLikeCount(isLike ? dynamicBean.getLikeCount() - 1 : dynamicBean.getLikeCount() + 1);
                    // Redraws the tapped like button from the bean that was just changed.
                    ShineButtonUtils.bindShineButton(view, true, dynamicBean, null, -1);
                    mViewModel.likeOrUnlikeDynamic(dynamicBean.getId(), !isLike, likeCount, VipHelper.getNeedVipType(null, -1), view);
                } else if (id == R.id.bt_expand) {
                    // If the adapter holds more first-page items than it shows, for example 12
                    // held and 5 shown, addFirstDy is called, and load-more is turned back on with
                    // a classic footer while the shown count is still below the total. Otherwise a
                    // load-more is started directly.
                    List<DynamicBean> firstDynamics = dynamicAdapter.getFirstDynamics();
                    if (firstDynamics != null && firstDynamics.size() > dynamicAdapter.getData().size()) {
                        dynamicAdapter.addFirstDy();
                        if (dynamicAdapter.getData().size() < dynamicAdapter.getTotalCount()) {
                            mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        mBinding.refreshLayout.autoLoadMore();
                    }
                }
            }
        };
        dynamicAdapter.addOnItemChildClickListener(R.id.iv_more, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_fabulous, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_private_chat, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_share, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_real_person, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_goddess_tag, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_expand, onItemChildClickListener);

        // The empty-state view is inflated without a parent, and its title is replaced with text
        // for another user's empty feed.
        View stateView = LayoutInflater.from(getContext()).inflate(R.layout.empty_dynamic, null);
        TextView titleView = stateView.findViewById(R.id.tv_title);
        titleView.setText("Ta还没有发过动态");
        dynamicAdapter.setStateView(stateView);
        return dynamicAdapter;
    }



    public DynamicAdapter getDynamicAdapter() {
        return dynamicAdapter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst drops taps that come within one second of the last accepted one, so rapid
        // taps do not queue several remove transactions.
        RxView.clicks(mBinding.dynamicBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        getParentFragmentManager().beginTransaction().remove(PersonalInformationDynamicFragment.this).commit();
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
        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicPageData) {
                // The adapter is attached only on the first result, so the list stays without an
                // adapter until data or a failure arrives.
                if (mBinding.recycleView.getAdapter() == null) {
                    mBinding.recycleView.setAdapter(dynamicAdapter);
                }
                // A null page means the request failed. It ends whichever operation is running,
                // load-more or refresh, as unsuccessful.
                if (dynamicPageData == null) {
                    if (mRefreshLoadHelper.isLoading()) {
                        mRefreshLoadHelper.finishLoadMore(false, true);
                    } else {
                        mRefreshLoadHelper.finishRefresh(false, null, null);
                    }
                } else {
                    List<DynamicBean> list = dynamicPageData.getList();
                    if (mRefreshLoadHelper.isLoading()) {
                        List<DynamicBean> datelist = dynamicPageData.getList();
                        // The load-more is marked as having no more data when the page is empty,
                        // and the page is then appended.
                        mRefreshLoadHelper.finishLoadMore(true, datelist.isEmpty());
                        if (dynamicAdapter != null) {
                            dynamicAdapter.addAll(list);
                        }
                    } else {
                        mRefreshLoadHelper.finishRefresh(true, false, null);
                        // On a refresh a page longer than five items is cut to its first five. For
                        // example, 12 items show as 5, with the rest reachable through the expand
                        // button. Both branches set a FalsifyFooter in place of the normal
                        // load-more footer.
                        if (list.size() > 5) {
                            List<DynamicBean> firstFive = new ArrayList<>();
                            for (int i = 0; i < 5; i++) {
                                DynamicBean dynamicBean = list.get(i);
                                firstFive.add(dynamicBean);
                            }
                            mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                            list = firstFive;
                        }  else {
                            mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                        }
                        // The adapter is given the untrimmed page together with the server total,
                        // while only the possibly trimmed list is shown.
                        dynamicAdapter.setTotalCount(dynamicPageData.getTotalCount(), dynamicPageData.getList());
                        dynamicAdapter.setList(list);
                    }
                }
            }
        });

        LiveEventBus.get("delete_dynamic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String event) {
                // After a delete event, the list is reloaded from the first page through a
                // refresh of the layout.
                mBinding.refreshLayout.autoRefresh();
            }
        });

        // A like made elsewhere updates the first row whose id matches, copying the status and
        // count from the event; set(i) makes the adapter redraw that row.
        LiveEventBus.get("Like or unlike", DynamicLikesEvent.class).observe(this, new Observer<DynamicLikesEvent>() {
            @Override
            public void onChanged(DynamicLikesEvent dynamicLikesEvent) {
                DynamicAdapter dynamicAdapter = getDynamicAdapter();
                if (dynamicAdapter != null) {
                    for (int i = 0; i < dynamicAdapter.getItemCount(); i++) {
                        DynamicBean dynamicBean = dynamicAdapter.getItem(i);
                        if (TextUtils.equals(dynamicLikesEvent.getDynamicId(), dynamicBean.getId())) {
                            dynamicBean.setLikeStatus(dynamicLikesEvent.isLike() ? 1 : 0);
                            dynamicBean.setLikeCount(dynamicLikesEvent.getCurLikeCount());
                            dynamicAdapter.set(i, dynamicBean);
                            break;
                        }
                    }
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap wrap) {
                // When a like or unlike fails, exaData carries the post id, and the change made on
                // tap is undone. A failed like sets the status to 0 and subtracts 1, and a failed
                // unlike sets it to 1 and adds 1; for example, a count raised from 10 to 11 on tap
                // drops back to 10.
                if ("api/likeDynamic".equals(wrap.getTag()) || "api/unlikeDynamic".equals(wrap.getTag())) {
                    if (!wrap.isSuccess()) {
                        String dynamicId = (String) wrap.getExaData();
                        DynamicAdapter dynamicAdapter = getDynamicAdapter();
                        List<DynamicBean> itemArray = dynamicAdapter.getData();
                        for (int i = 0; i < itemArray.size(); i++) {
                            DynamicBean tempDynamic = itemArray.get(i);
                            if (TextUtils.equals(dynamicId, tempDynamic.getId())) {
                                boolean isLike = "api/likeDynamic".equals(wrap.getTag());
                                tempDynamic.setLikeStatus(isLike ? 0 : 1);
                                tempDynamic.setLikeCount(isLike ? tempDynamic.getLikeCount() - 1 : tempDynamic.getLikeCount() + 1);
                                dynamicAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                } else if (wrap.equalsTag("api/blockUser")) {
                    if (wrap.isSuccess()) {
                        ToastUtils.show(getContext(),true,"拉黑用户成功");
                        // The cached block status becomes 1 after a block and 0 after an unblock,
                        // and changes only on success. Only a block shows a toast.
                        userInfo.setBlockStatus(1);
                    }
                } else if (wrap.equalsTag("api/unBlockUser")) {
                    if (wrap.isSuccess()) {
                        userInfo.setBlockStatus(0);
                    }
                }
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // The page number and page size come from the refresh helper, and the user's gender and id
        // select whose posts are fetched.
        mViewModel.getDynamicList(0, mRefreshLoadHelper.getCurrentPage(), mRefreshLoadHelper.getPageSize(), userInfo.getGender(), userInfo.getUserId(), FlavorUtil.getFilterUser(), "");
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
    }
}
