/*
 * Gives list screens pull-to-refresh and paging by wiring a SmartRefreshLayout and a RecyclerView
 * into a RefreshLoadHelper. initMvvmView asks the subclass for both views and gives the list a
 * vertical LinearLayoutManager when it has none and is not inside a ViewPager2. It then fills in a
 * missing header or footer and builds the helper with this activity as its listener, and
 * initMvvmData triggers the first refresh. The page size and the empty view are read when the
 * helper is built, so setPageSize and setEmptyType must be called before initMvvmView to take
 * effect there.
 */
package com.belnetec.common.base;

import android.view.View;
import android.view.ViewGroup;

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

public abstract class BaseIRefreshActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLiveActivity<V, VM> implements RefreshLoadHelper.OnRefreshLoadMoreListener{

    /**
     * First page number, passed to the helper as startPage.
     */
    protected int pageNum = 1;
    protected int pageSize = 20;

    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;

    protected View mEmptyView;

    protected RefreshLoadHelper<?> refreshLoadHelper;

    private int emptyType;

    /**
     * The first call creates an EmptyDefaultView, and later calls only update its type. A custom
     * empty view that is not an EmptyDefaultView keeps its own look, and null layoutParams leave
     * the current ones in place.
     */
    public void setEmptyType(int emptyType,ViewGroup.LayoutParams layoutParams) {
        this.emptyType = emptyType;
        if (mEmptyView == null){
            mEmptyView = new EmptyDefaultView(BaseIRefreshActivity.this,emptyType);
        }else {
            if (mEmptyView instanceof EmptyDefaultView){
                ((EmptyDefaultView)mEmptyView).setEmptyType(emptyType);
            }
        }
        if (layoutParams != null){
            mEmptyView.setLayoutParams(layoutParams);
        }
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void initMvvmView(View v) {
        super.initMvvmView(v);
        mRecyclerView = getRecyclerView();
        // A RecyclerView whose parent is a ViewPager2 does not get the default layout manager.
        if (mRecyclerView != null && !(mRecyclerView.getParent() instanceof ViewPager2)) {
            initRecyclerView(mRecyclerView);
        }
        mRefreshLayout = getRefreshLayout();
        initRefreshLoadHelper(mRefreshLayout);
    }

    @Override
    public void initMvvmData() {
        // The first load runs only when auto-refresh is on and the helper holds a refresh layout,
        // so without a SmartRefreshLayout nothing is requested automatically.
        if (isAutoRefresh() && refreshLoadHelper != null && refreshLoadHelper.mRefreshLayout != null){
            refreshLoadHelper.refresh(false, 0);
        }
    }

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    /**
     * @return 列表的Adapter
     */
    public abstract RecyclerView.Adapter<?> createDefaultAdapter();

    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout){
        // A header or footer already on the layout, for example one declared in XML, is kept.
        // Otherwise the getRefreshHeader and getRefreshFooter hooks supply one, with a Falsify
        // placeholder when a hook returns null.
        if (refreshLayout != null){
            if (refreshLayout.getRefreshHeader() == null){
                RefreshHeader refreshHeader = getRefreshHeader();
                if (refreshHeader == null){
                    refreshHeader = new FalsifyHeader(this);
                    refreshLayout.setRefreshHeader(refreshHeader);
                }else {
                    refreshLayout.setRefreshHeader(refreshHeader);
                }

            }
            if (refreshLayout.getRefreshFooter() == null){
                RefreshFooter refreshFooter = getRefreshFooter();
                if (refreshFooter == null){
                    refreshFooter = new FalsifyFooter(this);
                    refreshLayout.setRefreshFooter(refreshFooter);
                }else {
                    refreshLayout.setRefreshFooter(refreshFooter);
                }

            }
        }

        // Built even when refreshLayout is null. Preload is the inverse of auto load-more, so
        // exactly one of the two is enabled.
        refreshLoadHelper = new RefreshLoadHelper.Builder(this)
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

    protected RefreshHeader getRefreshHeader(){
        MaterialHeader materialHeader = new MaterialHeader(this);
        materialHeader.setColorSchemeColors(ResourceWrap.getColor(this,R.color.text_color_link));
        return materialHeader;
    }

    protected RefreshFooter getRefreshFooter(){
        return new FalsifyFooter(this);
    }

    protected void initRecyclerView(RecyclerView recyclerView){
        if (recyclerView.getLayoutManager() == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        }
    }

    protected boolean isAutoRefresh() {
        return true;
    }

    protected boolean isAutoLoadMore(){
        return true;
    }

    protected int getPreloadSize() {
        // Uses integer division: the default pageSize of 20 gives 20/2+1 = 11, and a pageSize of 1
        // gives 1.
        return pageSize / 2 + 1;
    }

    /**
     * @return 是否启用默认的空页面
     */
    public boolean isEnableEmpty(){
        return true;
    }

    /**
     * Empty by default, so no page is fetched until a subclass overrides these listener callbacks.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {

    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {

    }
}
