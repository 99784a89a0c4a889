/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to a caller's page loader
 * and a BaseQuickAdapter. A gesture reaches refresh or loadMore, which moves currentPage and
 * notifies the OnRefreshLoadMoreListener. The caller fetches that page and passes the result to
 * loadPage, which replaces or appends adapter data according to the layout's RefreshState and ends
 * the gesture. On success, each finish method commits currentPage into lastPage. Those that take a
 * success flag roll currentPage back to lastPage on failure, so the counter stays on the last page
 * that arrived.
 */
package com.belnetec.common.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class RefreshLoadHelper<T>
        implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    private final int pageSize; // 每页个数
    private final int startPage; // 开始页数
    /**
     * Moves ahead of lastPage as soon as a load-more starts, before its data has arrived.
     */
    private int currentPage; // 当前页码
    /**
     * Holds the last page that finished successfully and is the rollback target when a refresh or
     * load fails.
     */
    private int lastPage; // 上次页往的 页码
    private final List<T> data = new ArrayList<>();
    private OnRefreshLoadMoreListener onRefreshLoadMoreListener;
    private BaseQuickAdapter mAdapter;

    private View emptyView;

    /**
     * 下一页的索引
     */
    private long nextSeq;

    /**
     * Read only when a refresh finishes. With load-more disabled, a short first page is not marked
     * as having no more data.
     */
    private boolean enAbleLoadMore = true;

    private long totalSize = -1L;

    public RefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        this(refreshLayout, 10, 1);
    }
    /**
     * refreshLayout must be non-null because the constructor registers this object as its
     * listener. It also turns off load-more while content does not fill the layout.
     */
    public RefreshLoadHelper(SmartRefreshLayout refreshLayout, int pageSize, int startPage) {
        this.refreshLayout = refreshLayout;
        this.pageSize = pageSize;
        this.startPage = startPage;
        currentPage = startPage;
        lastPage = startPage;
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    public RefreshLoadHelper<T> setAdapter(BaseQuickAdapter<?, ?> adapter){
        this.mAdapter = adapter;
        return this;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setNextSeq(long nextSeq) {
        this.nextSeq = nextSeq;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isEnAbleLoadMore() {
        return enAbleLoadMore;
    }

    public void setEnAbleLoadMore(boolean enAbleLoadMore) {
        this.enAbleLoadMore = enAbleLoadMore;
    }

    /**
     *刷新
     */
    private void refresh() {
        // Only currentPage resets here. lastPage keeps its old value, so a failed refresh restores
        // the page that was showing before. For example, if page 3 was loaded and the refresh
        // fails, currentPage goes back to 3.
        currentPage = startPage;
        setNextSeq(0);
        if (onRefreshLoadMoreListener != null) {
            onRefreshLoadMoreListener.onRefresh(this);
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The page advances before the listener runs, so the listener reads the page to fetch from
        // getCurrentPage(). For example, after page 1 this requests page 2.
        currentPage++;
        if (onRefreshLoadMoreListener != null) {
            onRefreshLoadMoreListener.onLoadMore(this);
        }
    }

    /**
     * 刷新数据完毕
     */
    public void finishRefresh(boolean success) {
        if (success) {
            lastPage = currentPage;
        } else {
            currentPage = lastPage;
        }
        refreshLayout.finishRefresh(success);
    }

    /**
     * 刷新数据完毕 并且刷新的数据已经没有了
     */
    public void finishRefreshWithNoMoreData() {
        lastPage = currentPage;
        refreshLayout.finishRefreshWithNoMoreData();
    }


    /**
     * 加载更多数据完毕
     */
    public void finishLoadMore(boolean success) {
        finishLoadMore(success, false);
    }

    /**
     * 加载更多数据完毕
     */
    public void finishLoadMore(boolean success, boolean noMoreData) {
        // For example, if page 2 fails, currentPage falls back to 1, so the next load-more
        // requests page 2 again.
        if (success) {
            lastPage = currentPage;
        } else {
            currentPage = lastPage;
        }
        // The no-more-data footer is shown only for a successful load. A failure always uses the
        // plain finish so the user can retry.
        if (success && noMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            //加载更多数据完毕 并且没有更多数据
        } else {
            refreshLayout.finishLoadMore(success);
        }
    }

    /**
     * 加载更多数据完毕后是否还有更多数据
     */
    public <D> void finishLoadMore(boolean success, IPageData<D> pageData) {
        if (success) {
            lastPage = currentPage;
        } else {
            currentPage = lastPage;
        }
        // More data is assumed when there is no adapter. Otherwise the adapter's current item
        // count is compared with the reported total: with a total of 25, 20 items means more
        // remain, and 25 means the end.
        boolean hasMore = mAdapter == null || mAdapter.getData().size() < pageData.getTotalCount();
        if (success && !hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            //加载更多数据完毕 并且没有更多数据
        } else {
            refreshLayout.finishLoadMore(success);
            //加载更多数据完毕 并且有更多数据
        }
    }

    /**
     * 加载更多数据完毕 并且没有更多数据
     */
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(true, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<T> getData() {
        return data;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public <Data> boolean loadPage(Data data) {
        // The empty view is set only when the adapter and the view both exist and the adapter is
        // not already using it, so repeated calls set it once.
        if (mAdapter != null && (mAdapter.getEmptyLayout() == null || !mAdapter.getEmptyLayout().equals(emptyView))
                && emptyView != null) {
            mAdapter.setEmptyView(emptyView);
        }
        // 加载普通集合
        if(data instanceof List){
            List pageData = (List) data;
            // The List branch is the only one that returns its result. The IPageData branch and
            // the fallback both return false.
            return loadNormalPage(pageData);
        }
        // 加载分页数据
        else if (data instanceof IPageData) {
            IPageData pageData = (IPageData) data;
            loadPageData(pageData);
        }
        else {
            // For data of any other type, including null, the gesture that is in progress is ended
            // as failed. In any state other than refreshing, idle or loading, both are ended.
            RefreshState state = refreshLayout.getState();
            if (state == RefreshState.Refreshing || state == RefreshState.None) {
                finishRefresh(false);
            } else if (state == RefreshState.Loading) {
                finishLoadMore(false);
            } else {
                finishRefresh(false);
                finishLoadMore(false);
            }
        }
        return false;
    }

    private boolean loadPageData(IPageData data) {
        if (mAdapter == null) {
            finishRefresh(false);
            finishLoadMore(false);
            return false;
        }
        // A missing list ends the pending refresh or load as failed.
        if(data == null || data.getList() == null){
            finishRefresh(false);
            finishLoadMore(false);
            return false;
        }
        List list = data.getList();
        RefreshState state = refreshLayout.getState();
        if (state == RefreshState.Refreshing || state == RefreshState.None) {
            // 是否填充屏幕判断
            boolean isEnd = list == null || list.size() >= getPageSize();
            if (isEnAbleLoadMore() ? isEnd : true) {
                finishRefresh(true);
            } else {
                finishRefreshWithNoMoreData();
            }
            // A refresh replaces the adapter contents, while a load-more further down appends to
            // them. Any other RefreshState leaves the adapter unchanged and the gesture
            // unfinished.
            mAdapter.setList(list);
        } else if (state == RefreshState.Loading) {
            if (list == null) {
                finishLoadMore(true, true);
            } else {
                // 是否还有更多数据判断
                if (list.size() < data.getLimit()) {
                    finishLoadMore(true, true);
                } else {
                    finishLoadMore(true);
                }
            }
            mAdapter.addData(list);
        }
        return true;
    }

    private boolean loadNormalPage(List data) {
        if (mAdapter == null) {
            finishRefresh(false);
            finishLoadMore(false);
            return false;
        }
        RefreshState state = refreshLayout.getState();
        if (state == RefreshState.Refreshing || state == RefreshState.None) {
            // 是否填充屏幕判断
            boolean isEnd = data == null || data.size() >= getPageSize();
            if (isEnAbleLoadMore() ? isEnd : true) {
                finishRefresh(true);
            } else {
                finishRefreshWithNoMoreData();
            }
            mAdapter.setList(data);
        } else if (state == RefreshState.Loading) {
            if (data == null) {
                finishLoadMore(true, true);
            } else {
                // 是否还有更多数据判断
                if (data.size() < getPageSize()) {
                    finishLoadMore(true, true);
                } else {
                    finishLoadMore(true);
                }
            }
            mAdapter.addData(data);
        }
        return true;
    }

    /**
     * 分页加载数据
     */
    public interface IPageData<D> {

        int getTotalCount();

        int getLimit();

        List<D> getList();
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener onRefreshLoadMoreListener) {
        this.onRefreshLoadMoreListener = onRefreshLoadMoreListener;
    }

    public interface OnRefreshLoadMoreListener {
        /**
         * 正在刷新 刷新时页码为 start page
         */
        <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper);

        /**
         * 加载更多
         */
        <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper);
    }

    public static class Builder {

        private int pageSize = 10;
        private int startPage = 1;
        private SmartRefreshLayout refreshLayout;
        private RecyclerView.Adapter adapter;

        public RefreshLoadHelper.Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public RefreshLoadHelper.Builder startPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public RefreshLoadHelper.Builder refreshLayout(SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public RefreshLoadHelper.Builder adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * refreshLayout must be set before create() is called. An adapter that is not a
         * BaseQuickAdapter is dropped, and the helper is then left without an adapter.
         */
        public <T> RefreshLoadHelper<T> create() {
            RefreshLoadHelper<T> helper = new RefreshLoadHelper<>(refreshLayout, pageSize, startPage);
            if (adapter instanceof BaseQuickAdapter) {
                helper.setAdapter((BaseQuickAdapter<?, ?>) adapter);
            }
            return helper;
        }
    }

}
