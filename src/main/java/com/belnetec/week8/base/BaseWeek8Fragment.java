/*
 * Page base that, right after the parent's onCreate builds the view model, has HostPrompts relay
 * its certification and VIP requests to the host activity. It also fills every list hook of
 * BaseIRefreshFragment with a do-nothing default.
 */
package com.belnetec.week8.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.base.BaseIRefreshFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the app's fragments: the refresh/list support of BaseIRefreshFragment, with no list,
 * refresh layout or paging by default; a fragment with a list overrides what it has. Its view
 * model's certification and VIP prompts are shown by the screen.
 */
public abstract class BaseWeek8Fragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseIRefreshFragment<V, VM> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model exists once super.onCreate has run.
        HostPrompts.forward(this, mViewModel, true);
    }

    /**
     * The three getters here all return null by default, so a subclass that shows a list overrides
     * whichever of them it uses.
     */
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

    /**
     * Both paging callbacks are empty, so a refresh or load-more reaching a page without overrides
     * does nothing.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
    }
}
