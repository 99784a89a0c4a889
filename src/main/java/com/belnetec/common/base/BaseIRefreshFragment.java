/*
 * Base fragment that connects a SmartRefreshLayout and a RecyclerView to one RefreshLoadHelper for
 * paged list loading. Subclasses supply the two views and the adapter. initMvvmView fetches them,
 * fills in whatever the layout lacks, and builds the helper from the current field values. After
 * that, loadDataFromServer or autoRefresh asks the helper to refresh. The empty view, page
 * settings and overrides must be in place before initMvvmView, because the helper reads them only
 * once, at build time.
 */
package com.belnetec.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.R;
import com.belnetec.common.widget.EmptyDefaultView;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 类简述：适用于
 * 1、listView或者recyclerView需要adapter
 * 2、需要刷新加载更多功能
 * 3、基于viewModel用于mvvm
 * <p>
 * 使用说明：
 * 1、使用setEmptyType(int emptyType, ViewGroup.LayoutParams layoutParams)设置空视图
 */
public abstract class BaseIRefreshFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLiveFragment<V, VM> implements RefreshLoadHelper.OnRefreshLoadMoreListener {
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected View mEmptyView;

    protected RefreshLoadHelper<?> mRefreshLoadHelper;
    /**
     * This is the start page handed to the helper. Changes made after initMvvmView never reach it.
     */
    protected int pageNum = 1;//起始页
    /**
     * This is the page size given to the helper, and getPreloadSize is derived from it.
     */
    protected int pageSize = 20;//分页量
    private int emptyType;

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract RecyclerView.Adapter<?> createDefaultAdapter();

    /**
     * Does nothing until initMvvmView has built the helper. It passes true where
     * loadDataFromServer passes false.
     */
    public void autoRefresh() {
        if (mRefreshLoadHelper != null) {
            mRefreshLoadHelper.refresh(true, 0);
        }
    }


    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * The first call creates an EmptyDefaultView. Later calls retype an existing EmptyDefaultView,
     * but a custom empty view only gets the layout params. A view created here after initMvvmView
     * is only stored in the field and is never given to the helper.
     */
    public void setEmptyType(int emptyType, ViewGroup.LayoutParams layoutParams) {
        this.emptyType = emptyType;
        if (mEmptyView == null) {
            mEmptyView = new EmptyDefaultView(getContext(), emptyType);
        } else if (mEmptyView instanceof EmptyDefaultView) {
            ((EmptyDefaultView) mEmptyView).setEmptyType(emptyType);
        }
        if (layoutParams != null) {
            mEmptyView.setLayoutParams(layoutParams);
        }
    }


    @Override
    public void initMvvmView(@NonNull View rootView) {
        super.initMvvmView(rootView);
        mRecyclerView = getRecyclerView();
        if (mRecyclerView != null) {
            // A RecyclerView whose parent is a ViewPager2 gets no initRecyclerView call.
            if (!(mRecyclerView.getParent() instanceof ViewPager2)) {
                initRecyclerView(mRecyclerView);
            }
        }
        // mRecyclerView must already be assigned at this point, because the builder reads it.
        mRefreshLayout = getRefreshLayout();
        initRefreshLoadHelper(mRefreshLayout);
    }

    /**
     * 加载数据
     */
    @CallSuper
    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        // Runs after the superclass load. The null check covers a call made before the helper
        // exists.
        if (isAutoRefresh()) {
            if (mRefreshLoadHelper != null) {
                mRefreshLoadHelper.refresh(false, 0);
            }
        }
    }

    /**
     * 初始化刷新加载帮助类
     */
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // A header is added only when the layout has none, for example when none was declared
            // in XML. A null from getRefreshHeader falls back to FalsifyHeader.
            if (refreshLayout.getRefreshHeader() == null) {
                RefreshHeader refreshHeader = getRefreshHeader();
                if (refreshHeader == null) {
                    refreshLayout.setRefreshHeader(new FalsifyHeader(getContext()));
                } else {
                    refreshLayout.setRefreshHeader(refreshHeader);
                }
            }

            if (refreshLayout.getRefreshFooter() == null) {
                RefreshFooter refreshFooter = getRefreshFooter();
                if (refreshFooter == null) {
                    refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                } else {
                    refreshLayout.setRefreshFooter(refreshFooter);
                }
            }
        }

        // Preloading is turned on only when auto load-more is off.
        mRefreshLoadHelper = new RefreshLoadHelper.Builder(this)
                .refreshLayout(refreshLayout)
                .listView(mRecyclerView)
                .autoLoadMore(isAutoLoadMore())
                .preload(!isAutoLoadMore())
                .preloadSize(getPreloadSize())
                .adapter(createDefaultAdapter())
                .emptyView(mEmptyView)
                .startPage(pageNum)
                .pageSize(pageSize)
                .refreshLoadMoreListener(this)
                .build();
    }

    /**
     * The default header is a MaterialHeader tinted with the link text colour. Return null to get
     * FalsifyHeader instead.
     */
    protected RefreshHeader getRefreshHeader() {
        MaterialHeader refreshHeader = new MaterialHeader(getContext());
        refreshHeader.setColorSchemeColors(ResourceWrap.getColor(getContext(), R.color.text_color_link));
        return refreshHeader;
    }

    protected RefreshFooter getRefreshFooter() {
        return new FalsifyFooter(getContext());
    }


    protected boolean isAutoLoadMore() {
        return true;
    }

    protected boolean isAutoRefresh() {
        return true;
    }

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Keeps any layout manager that is already set. Otherwise it uses a vertical, non-reversed
        // LinearLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }

    /**
     * Uses integer division: a page size of 20 gives 11, and 15 gives 8.
     */
    protected int getPreloadSize() {
        return pageSize / 2 + 1;
    }

}
