/*
 * Lists the user's posts in a paged, pull-to-refresh list whose paging is run by RefreshLoadHelper
 * and the base activity. onRefresh and onLoadMore request a page from the view model with the
 * user's own gender and id. Each page arriving on dynaMicPageData is passed to the helper. Item
 * taps open a bottom menu (report, block, delete with confirmation) or toggle a like. Results
 * return through dataWarpLiveData, tagged by API path, and through LiveEventBus events for
 * deletions and new posts. The observers then patch the adapter's list in place or start an auto
 * refresh.
 */
package com.belnetec.week8.ui.mine.dynamic;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.dynamic.DynamicAdapter;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityMyDynamicBinding;
import com.belnetec.week8.entity.DialogItem;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.ui.dialog.BottomTipDialog;
import com.belnetec.week8.ui.dynamic.PublishNewsActivity;
import com.belnetec.week8.ui.report.ReportActivity;
import com.belnetec.week8.viewmodel.DynamicViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MyDynamicActivity extends BaseWeek8Activity<ActivityMyDynamicBinding, DynamicViewModel> {

    private DynamicAdapter dynamicAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_my_dynamic);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Change animations are switched off so notifyItemChanged after a like redraws the row
        // without a cross-fade flicker.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recycler.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        return binding.recycler;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // The field is assigned here, and the observers below use it, so they depend on this
        // method having run first.
        dynamicAdapter = new DynamicAdapter(2);
        dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped post is captured here and used later by the menu and confirm-dialog
                // callbacks, after the tap itself has ended.
                DynamicBean dynamicBean = dynamicAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_more){
                    new BottomTipDialog.Builder()
                            .user(dynamicBean.getUserInfo())
                            .scenes(1)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                                    // The menu item's id, not its list position, picks the action;
                                    // ids 0, 1 and 6 are handled, and any other id only closes the
                                    // menu.
                                    int index = item.getId();
                                    switch (index){
                                        case 0:
                                            //举报
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                            bundle.putString("dynamicId", dynamicBean.getId());
                                            // The report screen receives both the author's id and
                                            // the post id.
                                            startActivity(ReportActivity.class, bundle);
                                            break;
                                        case 1:
                                            //拉黑
                                            viewModel.blockUser(dynamicBean.getUserInfo().getUserId(), false);
                                            break;
                                        case 6:
                                            // Deletion asks for confirmation first; its result
                                            // comes back through the "delete_dynamic" event, not
                                            // here.
                                            new CommonDialogFragment.Builder(MyDynamicActivity.this, getSupportFragmentManager())
                                                    .setTitle("删除动态")
                                                    .setContent("")
                                                    .setCancelableOutSide(false)
                                                    .setPositiveButton("确定", new IDialog.OnClickListener() {
                                                        @Override
                                                        public void onClick(IDialog dialog) {
                                                            viewModel.delMyDynamic(dynamicBean.getId(), false);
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
                                            break;
                                    }
                                    // The bottom menu is closed for every item, after the chosen
                                    // action has been started; the confirm dialog is a separate
                                    // dialog and stays open.
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show(getSupportFragmentManager(), "BottomTipDialog");

                }else if (id == R.id.iv_fabulous){
                        // A likeStatus of 0 means not yet liked, so true requests a like and any
                        // other value an unlike; the row changes only when the result arrives on
                        // dataWarpLiveData.
                        viewModel.likeOrUnlikeDynamic(dynamicBean.getId(), false, dynamicBean.getLikeStatus()==0);
                }
            }
        });

        return dynamicAdapter;
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // Publishing does not open the editor directly; the checkAddDynamicStatus result in the
        // observer below does.
        RxView.clicks(binding.btPublish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        viewModel.checkEnableDynamic();
                    }
                });
        RxView.clicks(binding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });

        // The empty view is prepared and handed to the refresh helper before any page loads.
        setEmptyType(0);
        refreshLoadHelper.setEmptyView(mEmptyView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dynaMicPageData.observe(this, new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageData) {
                // Every page, first or later, goes through the helper.
                refreshLoadHelper.loadPage(dynamicBeanPageData);
            }
        });

        // The event carries the deleted post's id; only the first matching row is removed, and the
        // toast shows even when no row matches.
        LiveEventBus.get("delete_dynamic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                ToastUtils.show(MyDynamicActivity.this, true, "删除成功");
                for (int i=0;i<dynamicAdapter.getData().size();i++){
                    if (TextUtils.equals(dynamicAdapter.getItem(i).getId(),id)){
                        dynamicAdapter.remove(dynamicAdapter.getItem(i));
                        break;
                    }
                }
            }
        });


        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Like and unlike share one handler; the tag decides the new state, and getExaData
                // carries the post id.
                if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()) {
                        String dynamicId = (String) dataWrap.getExaData();
                        List<DynamicBean> beans = dynamicAdapter.getData();
                        for (int i=0;i<beans.size();i++){
                            DynamicBean bean = beans.get(i);
                            if (dynamicId.equals(bean.getId())){
                                // Example: liking a post with 5 likes sets status 1 and count 6;
                                // unliking it sets status 0 and count 4, and only that row is
                                // redrawn.
                                int likeStatus = "api/likeDynamic".equals(dataWrap.getTag())?1:0;
                                bean.setLikeStatus(likeStatus);
                                bean.setLikeCount(likeStatus !=0?bean.getLikeCount()+1:bean.getLikeCount()-1);
                                dynamicAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }else if ("api/checkAddDynamicStatus".equals(dataWrap.getTag()) && dataWrap.isSuccess()){
                    // Only a successful status check opens the publish screen.
                    ActivityCompat.startActivity(MyDynamicActivity.this, new Intent(MyDynamicActivity.this, PublishNewsActivity.class), null);
                }
            }
        });

        // A finished publish starts a pull-to-refresh so the list reloads.
        LiveEventBus.get("PublishNews", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }



    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // A refresh also reloads the banner; load-more fetches only the next page of posts.
        viewModel.getDynamicBanner();
        viewModel.getDynamicList(refreshLoadHelper.getCurrentPage(),refreshLoadHelper.getPageSize(),
                String.valueOf(viewModel.getSelfInfo().getGender()),viewModel.getSelfInfo().getUserId(),"");
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // The page number comes from the helper, which tracks where the last loaded page ended.
        viewModel.getDynamicList(refreshLoadHelper.getCurrentPage(),refreshLoadHelper.getPageSize(),
                String.valueOf(viewModel.getSelfInfo().getGender()),viewModel.getSelfInfo().getUserId(),"");
    }

}
