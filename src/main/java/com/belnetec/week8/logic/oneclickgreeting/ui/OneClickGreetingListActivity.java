/*
 * Lists candidate users for a one-click greeting through the base class's refresh helper. A
 * refresh asks the view model, and its onekeyListData result is fed to refreshLoadHelper as a
 * single page. The adapter reports the checked users, which enables the send button. The button
 * opens a bottom sheet with a copy of that list, and any message from the sheet closes this screen
 * with RESULT_OK.
 */
package com.belnetec.week8.logic.oneclickgreeting.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityOneClickListGreetingBinding;
import com.belnetec.week8.logic.oneclickgreeting.adapter.OneClickGreetingListAdapter;
import com.belnetec.week8.logic.oneclickgreeting.viewmodel.OneClickGreetingListViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 一键打招呼的用户列表：勾选用户后写招呼语发送，发送成功后以 RESULT_OK 返回。
 */
public class OneClickGreetingListActivity extends BaseWeek8Activity<ActivityOneClickListGreetingBinding, OneClickGreetingListViewModel> {

    /**
     * Created in createDefaultAdapter and read by the send button, so it is null until the base
     * class asks for the adapter.
     */
    private OneClickGreetingListAdapter adapter;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_one_click_list_greeting);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.greetingRecycler;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        adapter = new OneClickGreetingListAdapter();
        // The button follows the selection: it is enabled only while at least one user is checked.
        adapter.setOnCheckChangeListener(checkList -> mBinding.btGreeting.setEnabled(!checkList.isEmpty()));
        return adapter;
    }

    @Override
    protected boolean isAutoLoadMore() {
        // Load-more is off because the whole list arrives in one response.
        return false;
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.setTitle("一键打招呼");
        // Starts disabled, since nothing can be checked before the list loads.
        mBinding.btGreeting.setEnabled(false);
        // throttleFirst drops further taps within a second, so a double tap opens only one sheet.
        RxView.clicks(mBinding.btGreeting).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // The checked list is copied, so later check changes in the adapter do not
                    // alter what the sheet receives.
                    OneClickGreetingBottomDialogFragment dialogFragment = OneClickGreetingBottomDialogFragment.newInstance(new ArrayList<>(adapter.getCheckList()));
                    dialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Boolean>() {
                        @Override
                        public void onMsg(DialogInterface dialog, Boolean sent) {
                            // The Boolean is not inspected; any message from the sheet ends the
                            // screen with RESULT_OK.
                            dialog.dismiss();
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    dialogFragment.show(getSupportFragmentManager(), "OneClickGreetingBottomDialogFragment");
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.onekeyListData.observe(this, new Observer<DataWrap<List<OtherUserInfo>>>() {
            @Override
            public void onChanged(DataWrap<List<OtherUserInfo>> dataWrap) {
                // 列表一次返回全部，不分页
                refreshLoadHelper.loadPage(dataWrap.isSuccess() ? dataWrap.getData() : null, 0, dataWrap.getException());
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        super.onRefresh(helper);
        // Every pull reloads the full list, and the result arrives through onekeyListData.
        mViewModel.getOnekeyMsgUserList();
    }
}
