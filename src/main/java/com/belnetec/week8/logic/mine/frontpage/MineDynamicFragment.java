/*
 * Shows the user's own dynamic posts in a paged pull-to-refresh list and handles the actions on
 * each item. createDefaultAdapter builds the adapter and one shared child-click listener, which
 * either opens an action sheet or toggles a like before the server answers. initViewObservable
 * sends view-model pages to the refresh helper and listens on event-bus channels for deletions,
 * like changes, failed like requests and new posts. Like state is shared: local taps, bus events
 * and failure rollbacks all change the same DynamicBean objects held by the adapter.
 */
package com.belnetec.week8.logic.mine.frontpage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicLikesEvent;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentMineDynamicBinding;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.week8.logic.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.belnetec.week8.widget.shinebutton.ShineButtonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.util.List;

public class MineDynamicFragment extends BaseWeek8Fragment<FragmentMineDynamicBinding, DynamicViewModel> {

    /**
     * Assigned in createDefaultAdapter; the observers in initViewObservable search its data by
     * dynamic id.
     */
    private DynamicAdapter dynamicAdapter;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_mine_dynamic);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(getContext());
    }


    @Override
    public void initMvvmView(View view) {
        // Runs before the base class initialisation in super.initMvvmView.
        setEmptyType(4, null);
        super.initMvvmView(view);
    }



    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        dynamicAdapter = new DynamicAdapter(DynamicAdapter.Scenes.PERSONAL);
        // One listener is registered for seven child view ids, but only iv_more, bt_share and
        // iv_fabulous are handled; clicks on the other ids do nothing.
        BaseQuickAdapter.OnItemChildClickListener childClickListener = new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {

            @Override
            public void onItemClick(BaseQuickAdapter<DynamicBean, ?> baseQuickAdapter, View view, int position) {
                // The position indexes the adapter's data list directly.
                DynamicBean dynamicBean = dynamicAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_more||id==R.id.bt_share){
                    OtherUserInfo  userInfo;

                    // If the post carries no user info or an empty user id and the post belongs to
                    // the current user, the sheet gets a user built from the cached self details;
                    // otherwise it gets whatever user info the bean holds.
                    if(dynamicBean.getUserInfo() == null||TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId())) {
                        if (UserUtil.isSelf(dynamicBean.getUserId())) {
                            UserDetailInfo selfUserInfo = mViewModel.getSelfInfo();
                            userInfo = new OtherUserInfo(selfUserInfo.getUserId(), selfUserInfo.getUserId());
                            userInfo.setUser(selfUserInfo);
                        }else {
                            userInfo = dynamicBean.getUserInfo();
                        }
                    }else {
                        userInfo = dynamicBean.getUserInfo();
                    }
                    new BottomTipDialog.Builder().style(1)
                            .user(userInfo)
                            .scenes(1)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                    // Menu ids map to actions: 0 opens the report screen with the
                                    // author and dynamic ids, 1 blocks the author, 14 logs a share
                                    // event stamped with the formatted server time and opens the
                                    // poster screen, and 7 deletes the post through the view
                                    // model.
                                    switch (dialogItem.getId()){
                                        case 0:{
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                            bundle.putString("dynamicId", dynamicBean.getId());
                                            LaunchManager.startActivity(getActivity(), ReportActivity.class, bundle);
                                        }
                                        break;
                                        case 1:
                                            mViewModel.blockUser(dynamicBean.getUserInfo().getUserId(), VipHelper.getNeedVipType(null,-1));
                                            break;
                                        case 14:
                                            ReportUtil.onEventObject(getActivity(),"click_share_app",DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                                            LaunchManager.startActivity(getActivity(), SharePosterActivity.class);
                                            break;
                                        case 7:
                                            mViewModel.delMyDynamic(dynamicBean.getId(),false);
                                            break;
                                    }
                                    // Runs for every menu click, including ids not matched above,
                                    // so the sheet always closes.
                                    dialog.dismiss();
                                }
                            })
                            .build().show(getChildFragmentManager());

                }else if(id == R.id.iv_fabulous){
                    // Optimistic toggle: the bean changes before the request is sent. Example:
                    // status 0 and count 5 gives like=false, so status becomes 1 and count becomes
                    // 6, while 5 is kept as postSnapshot.
                    boolean like = dynamicBean.getLikeStatus() == 1;
                    dynamicBean.setLikeStatus(like ? 0 : 1);
                    int postSnapshot = dynamicBean.getLikeCount();
                    dynamicBean.setLikeCount(dynamicBean.getLikeCount() + (like ? -1 : 1));
                    // Redraws the like button from the already-updated bean.
                    ShineButtonUtils.bindShineButton(view, true, dynamicBean, null, -1);

                    // Sends the new direction (!like) and the count from before the tap; if the
                    // call fails, the dataWarpLiveData observer reverses the local change.
                    mViewModel.likeOrUnlikeDynamic(dynamicBean.getId(), !like, postSnapshot, VipHelper.getNeedVipType(null, -1), view);
                }

            }
        };


        dynamicAdapter.addOnItemChildClickListener(R.id.iv_more, childClickListener)
                .addOnItemChildClickListener(R.id.iv_fabulous, childClickListener)
                .addOnItemChildClickListener(R.id.bt_private_chat, childClickListener)
                .addOnItemChildClickListener(R.id.bt_share, childClickListener)
                .addOnItemChildClickListener(R.id.iv_real_person, childClickListener)
                .addOnItemChildClickListener(R.id.iv_goddess_tag, childClickListener)
                .addOnItemChildClickListener(R.id.bt_expand, childClickListener);

        return dynamicAdapter;
    }




    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each page the view model emits goes straight to the refresh helper.
        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {

            @Override
            public void onChanged(PageData<DynamicBean> pageData) {
                mRefreshLoadHelper.loadPage(pageData);
            }
        });

        // A deletion confirmed on the bus shows the toast, then removes the first item with that
        // id; the break stops the loop before the shifted indices are used. If no item matches,
        // only the toast appears.
        LiveEventBus.get("delete_dynamic", String.class).observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String dynamicId) {
                ToastUtils.show(getContext(),true, "删除成功");
                for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                    if(TextUtils.equals(dynamicAdapter.getItem(i).getId(),dynamicId)){
                        dynamicAdapter.remove(dynamicAdapter.getItem(i));
                        break;
                    }
                }

            }
        });
        // 订阅发布动态点赞广播
         LiveEventBus.get( "Like or unlike", DynamicLikesEvent.class).observe(getLifecycleOwner(), new Observer<DynamicLikesEvent>() {
             @Override
             public void onChanged(DynamicLikesEvent dynamicLikesEvent) {
                 if (dynamicAdapter != null) {
                     // Sets the status and the count from the event's absolute current count
                     // instead of adding to them, so a repeated event for the same post leaves the
                     // same values.
                     for(int i=0; i < dynamicAdapter.getItemCount(); i++ ){
                         DynamicBean bean = dynamicAdapter.getItem(i);
                         if(TextUtils.equals(dynamicLikesEvent.getDynamicId(), bean.getId())){
                             bean.setLikeStatus(dynamicLikesEvent.isLike() ? 1 : 0);
                             bean.setLikeCount(dynamicLikesEvent.getCurLikeCount());
                             // Writing the bean back at its index makes the adapter rebind that
                             // row.
                             dynamicAdapter.set(i, bean);
                             break;
                         }
                     }
                 }
             }
         });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), (Observer<DataWrap>) dataWrap -> {
            // Runs only on failed like or unlike calls; the tag tells which direction was tried,
            // and the extra data holds the dynamic id.
            if (("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) && !dataWrap.isSuccess()) {
                String dynamicId = (String) dataWrap.getExaData();
                List<DynamicBean> list = dynamicAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    DynamicBean bean = list.get(i);
                    if (dynamicId.equals( bean.getId())) {
                        // Reverses the optimistic step. Example: a failed likeDynamic on a bean at
                        // status 1 and count 6 sets status 0 and count 5; a failed unlikeDynamic
                        // adds the count back and sets status 1.
                        boolean like = "api/likeDynamic".equals(dataWrap.getTag());

                        bean.setLikeStatus(like ? 0 : 1);
                        bean.setLikeCount(like ? bean.getLikeCount() - 1 : bean.getLikeCount() + 1);
                        // Only the changed row is refreshed, and the loop stops at the first
                        // matching id.
                        dynamicAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });

        // A newly published post triggers an automatic refresh, which in turn calls onRefresh to
        // reload the list.
        LiveEventBus.get("PublishNews", Boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.refreshLayout.autoRefresh();
            }
        });

    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {

        // The page number comes from the helper, so paging state lives there and not in this
        // fragment.
        mViewModel.getMyDynamicList(helper.getCurrentPage());
    }
    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        // Load-more uses the same request as refresh; the helper's current page is the only
        // difference between the two.
        onRefresh(helper);
    }
}
