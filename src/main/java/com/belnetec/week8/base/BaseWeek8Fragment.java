package com.belnetec.week8.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.base.BaseIRefreshFragment;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the app's fragments: the refresh/list support of BaseIRefreshFragment, with no list,
 * refresh layout or paging by default; a fragment with a list overrides what it has.
 */
public abstract class BaseWeek8Fragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseIRefreshFragment<V, VM> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        return null;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
    }

    /**
     * Whether this page shows the VIP prompt its view model asks for; the payment screens turn
     * it off.
     */
    public boolean showVip() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A VIP-only action the server state refuses asks the user to become VIP; the dialog
        // type travels in the extra data.
        if (mViewModel instanceof Week8ViewModel) {
            ((Week8ViewModel) mViewModel).showVipDialogData.observe(getLifecycleOwner(), dataWrap -> {
                if (showVip() && dataWrap != null && dataWrap.getExaData() instanceof Integer) {
                    VipPromptActivateDialogFragment.showVipDialog((Integer) dataWrap.getExaData(), getChildFragmentManager());
                }
            });
        }
    }
}
