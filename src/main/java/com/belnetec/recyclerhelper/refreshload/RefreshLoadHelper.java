/*
 * Drives pull-to-refresh and paged load-more for a list view, tying together an optional
 * SmartRefreshLayout, a RecyclerView or ViewPager2 adapter, and the leading and trailing
 * load-state adapters inside a ConcatAdapter. A gesture, or an explicit refresh or loadMore call,
 * sets the matching LoadDataState to LOADING, moves the page counter and asks
 * OnRefreshLoadMoreListener to fetch data. The caller hands the result to loadPage. loadPage reads
 * the items and the no-more-data flag from a List, ServerListDataResult or IPageData. It then
 * replaces or appends the items through an IDataAdapter or the content adapter and closes the
 * refresh layout and the load-state adapters. On failure the page counter rolls back to the last
 * page that loaded, and the helper drops its adapter references when its lifecycle owner is
 * destroyed.
 */
package com.belnetec.recyclerhelper.refreshload;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.recyclerhelper.IAdapter;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;
import com.belnetec.recyclerhelper.refreshload.model.IPageData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class RefreshLoadHelper<T> implements DefaultLifecycleObserver {
    private static final String TAG = "RefreshLoadHelper";

    /**
     * getContentAdapter looks for this tag among ConcatAdapter children to find the adapter that
     * holds list items. The field is a mutable static, so changing it affects every helper.
     */
    public static String CONTENT_ADAPTER_TAG = "content_adapter_tag";

    /**
     * Adapter given to the builder. When it is null, getViewAdapter falls back to whatever adapter
     * the list view currently holds.
     */
    private RecyclerView.Adapter<?> mAdapter;
    /**
     * Optional converter. setList calls it with state 1, and addData and addAllData call it with
     * state 3, before items reach an IAdapter.
     */
    private DataConverter mDataConverter;

    /**
     * When set, it takes over setList, addData and addAllData entirely, bypassing both the content
     * adapter and the converter.
     */
    private IDataAdapter mDataAdapter;
    private View mEmptyView;
    private final Builder mBuilder;
    private final int pageSize;
    private final int startPage;
    /**
     * currentPage is the page being requested. lastPage is the last page that loaded successfully,
     * and currentPage rolls back to it on failure. Both start at startPage.
     */
    private int currentPage, lastPage;

    /**
     * When true, checkViewAdapter reattaches mAdapter if the list view holds a different adapter.
     * When false, mAdapter is attached only if the view has no adapter.
     */
    private boolean checkAdapter;

    /**
     * Stays -1 until setTotalSize is called; the helper only stores this value and returns it.
     */
    private long totalSize = -1;

    public View mRefreshLayout;
    private final ViewGroup mListView;

    private final List<T> mData = new ArrayList<>();

    /**
     * Cursor for server-side paging. It is reset to 0 when a refresh starts and overwritten from
     * ServerListDataResult in checkPageData.
     */
    private long nextSeq;
    /**
     * Holds separate refresh and load-more LoadDataState objects. Each one carries a loading state
     * and an allow-loading flag, which the guards below consult.
     */
    private final UpAndDownState mUpAndDownState;

    private OnLoadMoreStateChangeListener onLoadMoreStateChangeListener;
    private OnRefreshLoadMoreListener onRefreshLoadMoreListener;

    public interface IDataAdapter {
        /**
         * 设置列表数据
         */
        void setData(List<Object> data);

        /**
         * 添加数据
         */
        void addData(Object data);

        /**
         * 添加所有数据
         */
        void addAllData(List<Object> data);
    }

    /**
     * state is 1 when a full replacement list is converted and 3 when appended items are
     * converted, the same values covertState produces.
     */
    public interface DataConverter<ORIGINAL, RESULT>{
        RESULT convertData(ORIGINAL data, int state);
        List<RESULT> convertListData(List<ORIGINAL> data, int state);
    }

    /**
     * Collects configuration for the constructor. Defaults: auto load-more on, adapter checking
     * on, page size 20, first page 1, preload off with one item.
     */
    public static class Builder {
        ViewGroup mListView;
        View emptyView;
        RecyclerView.Adapter<?> adapter;
        View refreshLayout;
        OnRefreshLoadMoreListener onRefreshLoadMoreListener;

        Activity activity;
        Fragment fragment;

        boolean checkAdapter = true;
        boolean isAutoLoadMore = true;
        int pageSize = 20;
        int startPage = 1;

        boolean preload = false;
        int preloadSize = 1;

        /**
         * The activity is used for lifecycle binding only when it implements LifecycleOwner.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder listView(@NonNull ViewGroup listView) {
            mListView = listView;
            return this;
        }
        public Builder emptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }
        public Builder adapter(@Nullable RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * 设置是否检查adapter一致性
         * @param checkAdapter 是否检查
         */
        public Builder checkAdapter(boolean checkAdapter) {
            this.checkAdapter = checkAdapter;
            return this;
        }

        public Builder refreshLayout(View refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder autoLoadMore(boolean autoLoadMore) {
            this.isAutoLoadMore  = autoLoadMore;
            return this;
        }

        public Builder pageSize(int pageSize){
            this.pageSize = pageSize;
            return this;
        }
        public Builder startPage(int startPage){
            this.startPage = startPage;
            return this;
        }

        /**
         * 设置是否预加载
         * @param preload 是否预加载
         */
        public Builder preload(boolean preload){
            this.preload = preload;
            return this;
        }

        /**
         * 预加载的item数量，默认 1个
         * @param preloadSize 预加载item数量
         */
        public Builder preloadSize(int preloadSize){
            this.preloadSize = preloadSize;
            return this;
        }

        public Builder refreshLoadMoreListener(OnRefreshLoadMoreListener onRefreshLoadMoreListener){
            this.onRefreshLoadMoreListener = onRefreshLoadMoreListener;
            return this;
        }

        /**
         * The helper keeps this builder and reads its preload and auto-load-more settings later,
         * so changing them after build still changes what those getters return.
         */
        public <T> RefreshLoadHelper<T> build(){
            return new RefreshLoadHelper<>(this);
        }
    }

    /**
     * Copies the builder settings and registers for lifecycle events. When the refresh view is a
     * SmartRefreshLayout, it also routes that layout's refresh and load-more callbacks into
     * setStateRefreshing and setStateLoading(false).
     */
    private RefreshLoadHelper(@NonNull Builder builder){

        LifecycleOwner lifecycleOwner = null;
        // The activity is checked first; the fragment is used only when the activity is null or
        // not a LifecycleOwner. With neither, no observer is added and destroy runs only when
        // called directly.
        if (builder.activity instanceof LifecycleOwner){
            lifecycleOwner = (LifecycleOwner) builder.activity;
        }else if (builder.fragment != null) {
            lifecycleOwner = builder.fragment;
        }
        bindObserver(lifecycleOwner);
        mBuilder = builder;
        mListView = builder.mListView;
        mEmptyView = builder.emptyView;
        mAdapter = builder.adapter;
        checkAdapter = builder.checkAdapter;
        mRefreshLayout = builder.refreshLayout;

        pageSize = builder.pageSize;
        startPage = builder.startPage;
        currentPage = builder.startPage;
        lastPage =  builder.startPage;

        this.onRefreshLoadMoreListener = builder.onRefreshLoadMoreListener;

        mUpAndDownState = new UpAndDownState();

        if (mRefreshLayout instanceof SmartRefreshLayout){
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) mRefreshLayout;
            // Auto load-more follows the builder flag. The other three switches set the library's
            // footer behaviour after no more data, after a load finishes, and when the content
            // does not fill the view.
            refreshLayout.setEnableAutoLoadMore(builder.isAutoLoadMore);
            refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
            refreshLayout.setEnableScrollContentWhenLoaded(true);
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            refreshLayout.setOnMultiListener(new SimpleMultiListener() {
                /**
                 * 下拉头部滚动时高度百分比
                 */
                private float refreshPercent;
                /**
                 * 上拉底部滚动时高度百分比
                 */
                private float loadMorePercent;

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A header gesture starts a refresh. If the helper refuses, setStateRefreshing
                    // closes the header at once so it does not keep spinning.
                    setStateRefreshing();
                }

                @Override
                public void onHeaderFinish(RefreshHeader header, boolean success) {
                    if (onRefreshLoadMoreListener != null) {
                        onRefreshLoadMoreListener.onHeaderFinish(success);
                    }
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    setStateLoading(false);
                }

                @Override
                public void onFooterFinish(RefreshFooter footer, boolean success) {
                    if (onRefreshLoadMoreListener != null) {
                        onRefreshLoadMoreListener.onFooterFinish(success);
                    }
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                    refreshPercent = percent;
                }

                @Override
                public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int FooterHeight, int maxDragHeight) {
                    loadMorePercent = percent;
                }

                @Override
                public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                    // Back at rest, both drag fractions reset so a stale value cannot trigger
                    // onNoMoreData on the next gesture.
                    if (newState == RefreshState.None) {
                        refreshPercent = 0;
                        loadMorePercent = 0;
                    }
                    if (onRefreshLoadMoreListener != null){
                        onRefreshLoadMoreListener.onStateChanged(oldState, newState);
                        // onNoMoreData fires when a footer pull of at least 90% is released while
                        // load-more is not allowed. For example, a fraction of 0.95 with load-more
                        // disallowed fires it; 0.5 does not.
                        if (oldState == RefreshState.PullUpToLoad &&
                                newState == RefreshState.PullUpCanceled &&
                                !isEnAbleLoadMore() &&
                                loadMorePercent >= 0.9f){
                            onRefreshLoadMoreListener.onNoMoreData();
                        }else if (oldState == RefreshState.PullDownToRefresh &&
                                newState == RefreshState.PullDownCanceled) {

                        }
                    }
                }
            });
        }
    }

    /**
     * Lifecycle.addObserver has to run on the main thread, so calls from other threads are posted
     * to the UI handler. A null owner is ignored.
     */
    public void bindObserver(LifecycleOwner lifecycleOwner){
        if (lifecycleOwner != null){
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            }else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        //noinspection DataFlowIssue
                        lifecycleOwner.getLifecycle().addObserver(RefreshLoadHelper.this);
                    }
                });
            }
        }

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }


    /**
     * When the owner is destroyed, the helper drops its adapter, data adapter and converter. After
     * that, list operations go through the list view's own adapter, if it has one.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }

    public void destroy(){
        mAdapter = null;
        mDataAdapter = null;
        mDataConverter = null;
    }

    public View getEmptyView(){
        return mEmptyView;
    }

    public void setEmptyView(View emptyView){
        mEmptyView = emptyView;
    }

    public void setCheckAdapter(boolean checkAdapter){
        this.checkAdapter = checkAdapter;
    }

    /**
     * Resolves the RecyclerView behind mListView. It is the view itself, the first child of a
     * ViewPager2, or the first child of any other ViewGroup if that child is a RecyclerView;
     * otherwise the result is null.
     */
    @Nullable
    public RecyclerView getRecyclerView(){
        RecyclerView recyclerView = null;
        if (mListView instanceof RecyclerView){
            recyclerView = (RecyclerView) mListView;
        }else if (mListView instanceof ViewPager2){
            ViewPager2 viewPager2 = (ViewPager2) mListView;
            if (viewPager2.getChildCount() > 0 && viewPager2.getChildAt(0) instanceof RecyclerView){
                recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            }
        }else if (mListView != null && mListView.getChildCount() > 0 && mListView.getChildAt(0) instanceof RecyclerView){
            recyclerView = (RecyclerView) mListView.getChildAt(0);
        }
        return recyclerView;
    }

    /**
     * 直接设置当前页，结合{@link OnRefreshLoadMoreListener#onRefresh(RefreshLoadHelper)} 使用
     * @param currentPage 当前页码
     */
    public void setCurrentPage(int currentPage) {
        // A refresh resets currentPage to startPage before calling onRefresh. A value set earlier
        // is therefore overwritten, while one set inside onRefresh is kept.
        this.currentPage = currentPage;
    }

    /**
     * 结合 ServerListDataResult 当前页使用
     * @param nextSeq 当前页的下一个seq
     */
    public void setNextSeq(long nextSeq) {
        this.nextSeq = nextSeq;
    }

    /**
     * 获取当前页的下一个seq
     * @return 当前页的下一个seq
     */
    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isEnAbleLoadMore() {
        if (mRefreshLayout instanceof SmartRefreshLayout){
            //加载更多状态时不允许加载更多
            if (((SmartRefreshLayout)mRefreshLayout).isLoading()){
                return false;
            }
        }
        return mUpAndDownState.getLoadMoreState().isAllowLoading();
    }

    public void setEnAbleLoadMore(boolean enAbleLoadMore){
        // The previous value comes from isEnAbleLoadMore, which also reports false while the
        // footer is loading. The listener can therefore fire when the stored flag does not change,
        // e.g. the footer is loading, the flag is already true, and setEnAbleLoadMore(true) is
        // called.
        boolean preAbleLoadMore = isEnAbleLoadMore();
        LoadDataState loadMoreState = mUpAndDownState.getLoadMoreState();
        loadMoreState.setAllowLoading(enAbleLoadMore);
        if (preAbleLoadMore != enAbleLoadMore){
            if (onLoadMoreStateChangeListener != null){
                onLoadMoreStateChangeListener.onLoadMoreStateChange(loadMoreState);
            }
        }
    }

    public boolean isRefreshing(){
        return mUpAndDownState.getRefreshState().isLoading();
    }

    public boolean isLoading(){
        return mUpAndDownState.getLoadMoreState().isLoading();
    }

    /**
     * Every refresh path ends here. A refresh starts only when none is running and refreshing is
     * allowed.
     */
    protected void setStateRefreshing(){
        if (!isRefreshing() && mUpAndDownState.getRefreshState().isAllowLoading()) {
            // Refresh always restarts paging at startPage. lastPage is left alone so a failed
            // refresh can roll back to the page shown before.
            currentPage = startPage;
            mUpAndDownState.getRefreshState().setState(LoadDataState.LOADING);
            // Load-more stays blocked for the whole refresh; setRefreshState re-enables it from
            // the result.
            setEnAbleLoadMore(false);

            setNextSeq(0);

            if (onRefreshLoadMoreListener != null) {
                onRefreshLoadMoreListener.onRefresh(this);
            }
        }else if (mRefreshLayout instanceof SmartRefreshLayout){
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) mRefreshLayout;
            // The refresh was refused. If the header is already spinning, it is closed immediately
            // so the gesture does not hang.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(0);
            }
        }
    }

    protected void setStateLoading(boolean finishLoad){
        // Starts a load only when none is running and load-more is allowed. For example,
        // currentPage 3 becomes 4 before onLoadMore asks for the next page.
        if (!isLoading() && mUpAndDownState.getLoadMoreState().isAllowLoading()) {
            currentPage += 1;
            mUpAndDownState.getLoadMoreState().setState(LoadDataState.LOADING);
            if (onRefreshLoadMoreListener != null) {
                onRefreshLoadMoreListener.onLoadMore(this);
            }
        }else if (mRefreshLayout instanceof SmartRefreshLayout){
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) mRefreshLayout;
            // Only calls from loadMore pass true. The footer's own onLoadMore passes false, so a
            // footer that is still loading is closed here only when load-more is not allowed.
            if (refreshLayout.isLoading() && (finishLoad || !mUpAndDownState.getLoadMoreState().isAllowLoading())) {
                refreshLayout.finishLoadMore(0, true, false);
            }

        }
    }

    /**
     * 启动刷新
     * @param autoRefresh 是否自动刷新
     * @param duration 刷新动画的时长
     */
    public boolean refresh(boolean autoRefresh, int duration) {
        return refresh(autoRefresh, duration, true);
    }

    /**
     * 启动刷新
     * @param withRefreshLayout 是否使用刷新头部
     * @param autoRefresh 是否自动刷新 仅 withRefreshLayout = true 时生效
     * @param duration 刷新动画的时长 仅 withRefreshLayout = true 时生效
     */
    public boolean refresh(boolean autoRefresh, int duration, boolean withRefreshLayout) {
        // Without the refresh layout, every guard below is skipped and true is returned even when
        // setStateRefreshing declines to start.
        if (!withRefreshLayout) {
            setStateRefreshing();
            return true;
        }
        // Both helper states must be idle, and so must the layout's own state. Any running refresh
        // or load-more makes this return false with no side effects.
        LoadDataState refreshState = mUpAndDownState.getRefreshState();
        LoadDataState loadMoreState = mUpAndDownState.getLoadMoreState();
        if (!refreshState.isAllowLoading()){
            //不允许刷新
            return false;
        }
        if (refreshState.isLoading()){
            //正在刷新
            return false;
        }
        if (loadMoreState.isLoading()){
            //正在加载更多
            return false;
        }
        if (mRefreshLayout instanceof SmartRefreshLayout){
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) mRefreshLayout;
            if (refreshLayout.isRefreshing()){
                //正在刷新头部
                return false;
            }
            if (refreshLayout.isLoading()){
                //正在加载更多
                return false;
            }
            boolean isRefresh;
            if (autoRefresh){
                // Animated refresh: the layout plays its header and reaches setStateRefreshing
                // through onRefresh. The return value is the layout's own answer.
                isRefresh = refreshLayout.autoRefresh(duration);
            }else {
                // Silent refresh: pull-to-refresh is switched off while the request runs, and
                // finishRefresh switches it back on.
                refreshLayout.setEnableRefresh(false);
                setStateRefreshing();
                isRefresh = true;
            }
            return isRefresh;
        }else {
            setStateRefreshing();
            return true;
        }
    }

    /**
     * 加载更多
     * @param autoLoadMore 是否通过刷新控件自动加载更多
     */
    public final boolean loadMore(boolean autoLoadMore) {
        // Guards run in the same order as in refresh: a running refresh, disallowed load-more or a
        // running load each returns false.
        LoadDataState refreshState = mUpAndDownState.getRefreshState();
        LoadDataState loadMoreState = mUpAndDownState.getLoadMoreState();
        if (refreshState.isLoading()) {//正在刷新
            return false;
        }
        if (!loadMoreState.isAllowLoading()){
            //不允许加载更多
            return false;
        }
        if (loadMoreState.isLoading()){
            //正在加载更多
            return false;
        }
        if (mRefreshLayout instanceof SmartRefreshLayout){
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) mRefreshLayout;
            if (refreshLayout.isRefreshing()){
                //正在刷新正文
                return false;
            }
            if (refreshLayout.isLoading()){
                //正在加载更多
                return false;
            }
            boolean isLoadMore;
            if (autoLoadMore){
                // With autoLoadMore, the footer animates and reaches setStateLoading(false)
                // through onLoadMore. Otherwise setStateLoading(true) is called directly, which
                // also closes a still-loading footer if the load cannot start.
                isLoadMore = refreshLayout.autoLoadMore();
            }else {
                setStateLoading(true);
                isLoadMore = true;
            }
            return isLoadMore;
        }else {
            setStateLoading(true);
            return true;
        }
    }

    /**
     * 结束刷新
     * @param isSuccess 是否成功
     * @param isEmpty 是否没有更多数据
     * @param throwable 错误信息
     */
    public void finishRefresh(boolean isSuccess, Boolean isEmpty, Throwable throwable) {
        // Success records currentPage as the last good page, and failure restores it. For example,
        // with lastPage 3, refresh sets currentPage to 1, and a failure puts it back to 3.
        if (isSuccess) {
            lastPage = currentPage;
        } else {
            currentPage = lastPage;
        }
        // A null isEmpty counts as empty here, which turns load-more off, while the raw value is
        // passed on to the layout.
        setRefreshState(isSuccess, isEmpty == null || isEmpty, throwable);

        if (mRefreshLayout instanceof SmartRefreshLayout){
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) mRefreshLayout;
            // Undoes the setEnableRefresh(false) of a silent refresh.
            refreshLayout.setEnableRefresh(true);
            refreshLayout.finishRefresh(250, isSuccess, isEmpty);
        }
    }

    /**
     * 结束加载更多
     * @param isSuccess 是否成功
     * @param isEmptyData 数据是否为空
     */
    public void finishLoadMore(boolean isSuccess, boolean isEmptyData) {
        // Uses a 50 ms footer delay, assumes more data may follow, and passes no error.
        finishLoadMore(50, isSuccess, isEmptyData, false, null);
    }

    /**
     * 加载更多结束
     * @param delay 加载更多动画的延迟时间
     * @param isSuccess 是否加载成功
     * @param isEmptyData 数据是否为空
     * @param noMoreData 是否没有更多数据
     * @param throwable 错误信息
     */
    public void finishLoadMore(int delay, boolean isSuccess, boolean isEmptyData, boolean noMoreData, Throwable throwable) {
        //重置分页
        if (isSuccess && !isEmptyData) {
            // An empty successful page counts as a failure for paging. currentPage goes back to
            // lastPage, so the next load-more requests the same page again. For example, lastPage
            // 4 and currentPage 5 with an empty result leave currentPage at 4.
            lastPage = currentPage;
        } else {
            currentPage = lastPage;
        }
        setLoadMoreState(isSuccess, noMoreData, throwable);

        if (mRefreshLayout instanceof SmartRefreshLayout){
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) mRefreshLayout;
            // A successful last page uses the library's no-more-data finish. Otherwise the footer
            // closes after the delay with the result.
            if (isSuccess && noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.finishLoadMore(delay, isSuccess, noMoreData);
            }
        }
    }

    public boolean isPreload(){
        return mBuilder.preload;
    }

    public int getPreloadSize(){
        return mBuilder.preloadSize;
    }


    /**
     * 是否自动加载更多
     */
    public boolean isAutoLoadMore() {
        return mBuilder.isAutoLoadMore;
    }

    /**
     * 是否有更多数据通过传入{@link IPageData#getLimit()} 判断的
     *
     * @param pageData 接口请求结果
     */
    public <D> boolean hasMoreData(IPageData<D> pageData) {
        // Null page data means no more data.
        if (pageData == null) {
            return false;
        }
        return hasMoreData(pageData.getList(), pageData.getTotalCount(), pageData.getLimit(), false);
    }

    /**
     * 是否有更多数据通过传入{@link IPageData#getLimit()} 判断的
     *
     * @param data Data
     * @param totalCount 数据总条数 小于等于 0 ，则不判断
     * @param limit 单页条数 小于等于 0，则使用{@link #getPageSize()}
     * @param checkContextSize 是否通过累计列表长度判断 当 totalCount 和 limit 都大于0时生效
     */
    public boolean hasMoreData(List<?> data, int totalCount, int limit, boolean checkContextSize) {
        // Null or empty data always ends paging.
        if (data == null || data.isEmpty()) {
            return false;
        }
        int currentSize = data.size();
        // Without a positive total or limit, a full page implies more may follow. With limit 20,
        // 20 items return true and 19 return false. A non-positive limit falls back to
        // getPageSize().
        if (totalCount <= 0 || limit <= 0) {
            int tempPageSize;
            if (limit <= 0) {
                tempPageSize = getPageSize();
            } else {
                tempPageSize = limit;
            }
            return currentSize >= tempPageSize;
        } else {
            int size;
            if (checkContextSize) {
                // Adds the rows already shown to this page's rows. For an IAdapter only its data
                // list counts; for a plain adapter getItemCount is used.
                RecyclerView.Adapter<?> viewAdapter = getViewAdapter();
                if (viewAdapter instanceof IAdapter){
                    int adapterSize = ((IAdapter) viewAdapter).getData().size();
                    size = adapterSize + currentSize;
                }else if (viewAdapter == null){
                    // With no adapter at all, earlier pages are estimated from the page number, as
                    // in the branch below.
                    int tempPage = Math.max(0, getCurrentPage() - 1);
                    size = tempPage * limit + currentSize;
                }else {
                    size = viewAdapter.getItemCount() + currentSize;
                }

            }else {
                // Estimate from the page number: currentPage 3, limit 20 and 5 items give
                // 2*20+5=45, which returns false against a total of 45.
                int tempPage = Math.max(0, getCurrentPage() - 1);
                size = tempPage * limit + currentSize;
            }
            return size < totalCount;
        }
    }

    /**
     * Returns the builder adapter first, then the adapter of the resolved RecyclerView, or null if
     * neither exists.
     */
    @Nullable
    public RecyclerView.Adapter<?> getViewAdapter(){
        RecyclerView.Adapter<?> adapter = mAdapter;
        if (mAdapter != null) {
            adapter = mAdapter;
        } else {
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView != null) {
                adapter = recyclerView.getAdapter();
            }
        }
        return adapter;
    }

    /**
     * 获取内容的Adapter
     * @return 内容的Adapter
     */
    @Nullable
    public RecyclerView.Adapter<?> getContentAdapter() {
        // Inside a ConcatAdapter, picks the first IAdapter child tagged CONTENT_ADAPTER_TAG. If
        // none is tagged, index stays 0 and the first child is returned; with no children the
        // result is null. Any other adapter is returned as it is.
        RecyclerView.Adapter<?> adapter = getViewAdapter();
        if (adapter instanceof ConcatAdapter) {
            List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = ((ConcatAdapter) adapter).getAdapters();
            int index = 0;
            for (int i = 0; i < adapters.size(); i++) {
                if (adapters.get(i) instanceof IAdapter){
                    String tag = ((IAdapter) adapters.get(i)).getAdapterTag();
                    if (TextUtils.equals(tag, CONTENT_ADAPTER_TAG)) {
                        index = i;
                        break;
                    }
                }
            }
            if (index < adapters.size()) {
                return adapters.get(index);
            }
        } else if (adapter != null){
            return adapter;
        }
        return null;
    }

    /**
     * Returns the first LeadingLoadStateAdapter child of a ConcatAdapter, or null for any other
     * adapter.
     */
    @Nullable
    public LeadingLoadStateAdapter<?> getLeadingLoadAdapter(){
        LeadingLoadStateAdapter<?> loadStateAdapter = null;
        RecyclerView.Adapter<?> adapter = getViewAdapter();
        if (adapter instanceof ConcatAdapter) {
            List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = ((ConcatAdapter) adapter).getAdapters();
            for (int i = 0; i < adapters.size(); i++) {
                if (adapters.get(i) instanceof LeadingLoadStateAdapter) {
                    loadStateAdapter = (LeadingLoadStateAdapter<?>) adapters.get(i);
                    break;
                }
            }
        }
        return loadStateAdapter;
    }

    /**
     * Scans ConcatAdapter children from the end, so the last TrailingLoadStateAdapter found wins.
     * Returns null for any other adapter.
     */
    @Nullable
    public TrailingLoadStateAdapter<?> getTrailingLoadAdapter(){
        TrailingLoadStateAdapter<?> loadStateAdapter = null;
        RecyclerView.Adapter<?> adapter = getViewAdapter();
        if (adapter instanceof ConcatAdapter) {
            List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = ((ConcatAdapter) adapter).getAdapters();
            for (int i = adapters.size() - 1; i > 0; i--) {
                if (adapters.get(i) instanceof TrailingLoadStateAdapter) {
                    loadStateAdapter = (TrailingLoadStateAdapter<?>) adapters.get(i);
                    break;
                }
            }
        }
        return loadStateAdapter;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 获取当前数据
     */
    public List<T> getData() {
        // Returns the helper's own list, not a copy.
        return mData;
    }

    /**
     * 设置数据总条数
     */
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * 获取数据总条数
     */
    public long getTotalSize() {
        return totalSize;
    }

    public void setOnLoadMoreStateChangeListener(OnLoadMoreStateChangeListener onLoadMoreStateChangeListener) {
        this.onLoadMoreStateChangeListener = onLoadMoreStateChangeListener;
    }

    /**
     * Makes sure the builder adapter sits on the list view before data is pushed to it.
     */
    private void checkViewAdapter(){
        if (mListView instanceof RecyclerView){
            RecyclerView recyclerView = (RecyclerView) mListView;
            RecyclerView.Adapter<?> listAdapter = recyclerView.getAdapter();
            // && binds tighter than ||, so the test reads: mAdapter is set, and either the view
            // has no adapter, or checking is on and the two adapters differ.
            if (mAdapter != null && listAdapter == null || mAdapter != null && checkAdapter && !mAdapter.equals(listAdapter)) {
                recyclerView.setAdapter(mAdapter);
            }
        }else if (mListView instanceof ViewPager2){
            ViewPager2 viewPager = (ViewPager2) mListView;
            RecyclerView.Adapter<?> listAdapter = viewPager.getAdapter();
            if (mAdapter != null && listAdapter == null || mAdapter != null && checkAdapter && !mAdapter.equals(listAdapter)) {
                viewPager.setAdapter(mAdapter);
            }
        }
    }

    /**
     * The live helper state decides whether data replaces or appends.
     */
    public <Data> boolean loadPage(Data data){
        return loadPage(data, null);
    }

    public <Data> boolean loadPage(Data data, Throwable throwable){
        return loadPage(data, getState(), throwable);
    }

    /**
     * @param status 1、2 按刷新处理，3、4 按加载更多处理，其他值取当前状态
     */
    public <Data> boolean loadPage(Data data, int status, Throwable throwable) {
        // Attaching first means the list view shows the adapter that is about to be filled.
        checkViewAdapter();
        // checkPageData returns true on every path, so loadPage does too.
        boolean retValue =  checkPageData(data, status, throwable);
        RecyclerView.Adapter<?> adapter = getContentAdapter();
        if (adapter instanceof IAdapter){
            IAdapter iAdapter = (IAdapter) adapter;
            // After the data is applied, mEmptyView becomes the content adapter's state view
            // unless it already is, and the state view is enabled first if needed.
            if (mEmptyView != null && (iAdapter.getAdapterStateView() == null || !iAdapter.getAdapterStateView().equals(mEmptyView))){
                if (!iAdapter.isAdapterStateViewEnable()){
                    iAdapter.setAdapterStateViewEnable(true);
                }
                iAdapter.setAdapterStateView(mEmptyView);
            }
        }
        return retValue;
    }

    /**
     * 设置刷新状态
     */
    public void setRefreshState(boolean success){
        // Sets only the refresh state; unlike the private overload, it leaves adapters and
        // load-more untouched.
        mUpAndDownState.getRefreshState().setState(success ? LoadDataState.LOAD_SUCCESS : LoadDataState.LOAD_FAIL);
    }

    private void setRefreshState(boolean success, boolean isEmpty, Throwable throwable){
        mUpAndDownState.getRefreshState().setState(success ? LoadDataState.LOAD_SUCCESS : LoadDataState.LOAD_FAIL);

        LeadingLoadStateAdapter<?> headerAdapter = getLeadingLoadAdapter();

        // The leading adapter may be absent; only one that is present is re-enabled.
        if (headerAdapter != null){
            headerAdapter.setLoadEnable(true);
        }
        if (success){
            LoadStateHelperKt.setLoadCompletedState(headerAdapter, isEmpty);
        }else {
            LoadStateHelperKt.setLoadedErrorState(headerAdapter, throwable, 0, "刷新失败");
        }
        // Load-more stays off after a refresh whose flag reports empty or no more data.
        setEnAbleLoadMore(!isEmpty);

        TrailingLoadStateAdapter<?> footerAdapter = getTrailingLoadAdapter();
        if (footerAdapter != null){
            footerAdapter.checkDisableLoadMoreIfNotFullPage();
        }
        // The footer shows its none state when the flag is set; otherwise it shows a completed
        // state with more to come.
        if (isEmpty){
            LoadStateHelperKt.setLoadNoneState(footerAdapter);
        }else {
            LoadStateHelperKt.setLoadCompletedState(footerAdapter, false);
        }
    }

    private void setLoadMoreState(boolean success, boolean noMoreData, Throwable throwable){
        mUpAndDownState.getLoadMoreState().setState(success ? LoadDataState.LOAD_SUCCESS : LoadDataState.LOAD_FAIL);
        // No-more-data turns load-more off. After a failure with noMoreData false it stays on, so
        // another load can be started.
        setEnAbleLoadMore(!noMoreData);

        TrailingLoadStateAdapter<?> loadStateAdapter = getTrailingLoadAdapter();
        if (success){
            LoadStateHelperKt.setLoadCompletedState(loadStateAdapter, noMoreData);
        }else {
            LoadStateHelperKt.setLoadedErrorState(loadStateAdapter, throwable, 0, "加载更多失败");
        }
    }

    /**
     * 设置刷新状态、及内容
     */
    private void setRefreshLayoutState(List<Object> data, int status, boolean noMoreData, Throwable throwable){
        // Status 0 (idle) and 1 replace the list and finish a refresh; 3 appends and finishes
        // load-more. A non-null throwable marks the step as failed.
        int s = covertState(status);
        switch (s){
            case 0:
            case 1:
                setList(data);
                // Null data passes null as the empty flag, which finishRefresh treats as empty.
                finishRefresh(throwable == null, data == null? null : noMoreData, throwable);
                break;
            case 3:
                addAllData(data);
                // Uses no delay. Empty or null data rolls the page back, as finishLoadMore
                // describes.
                finishLoadMore(0, throwable == null, data == null || data.isEmpty(), noMoreData, throwable);
                break;
        }
    }

    /**
     * 检查接口返回数据类型，并设置数据
     */
    @SuppressWarnings("unchecked")
    private boolean checkPageData(Object data, int status, Throwable throwable){
        // For data of any other type, list stays null and noMoreData stays true, so unknown input
        // ends paging.
        List<Object> list = null;
        boolean noMoreData = true;
        if (data instanceof List) {//返回的列表数据
            list = (List<Object>) data;
            // A plain list has no total (-1), so more data is assumed only when its size reaches
            // getPageSize(); checkContextSize has no effect in that branch.
            noMoreData = !hasMoreData(list, -1, getPageSize(), true);
        } else if (data instanceof ServerListDataResult) {//服务端分页结果
            ServerListDataResult pageData = (ServerListDataResult) (data);
            list = pageData.getList();
            nextSeq = pageData.getNextSeq();
            Boolean finished = pageData.isFinished();
            // The server's finished flag wins when present; otherwise the full-page rule for plain
            // lists applies.
            if (finished != null) {
                noMoreData = finished;
            }else {
                noMoreData = !hasMoreData(list, -1, getPageSize(), true);
            }

            // An explicit throwable takes precedence over the error carried in the result.
            if (throwable == null){
                throwable = pageData.getError();
            }
        } else if (data instanceof IPageData) {//原始分页逻辑
            IPageData<Object> pageData = (IPageData<Object>) (data);
            list = pageData.getList();
            // IPageData supplies its own total and limit for the check.
            noMoreData = !hasMoreData((IPageData<Object>) data);
        }

        LogUtil.d(TAG, noMoreData ? "没有更多数据" : "还有更多数据");

        setRefreshLayoutState(list, status, noMoreData, throwable);

        return true;
    }

    /**
     * 获取当前刷新状态
     */
    public int getState() {
        // Refresh takes priority: if both are loading, 1 is returned.
        LoadDataState refreshState = mUpAndDownState.getRefreshState();
        LoadDataState loadMoreState = mUpAndDownState.getLoadMoreState();
        if (refreshState.isLoading()){
            return 1;
        }
        if (loadMoreState.isLoading()){
            return 3;
        }
        return 0;
    }

    /**
     * Maps 1 and 2 to 1 (refresh) and 3 and 4 to 3 (load-more). Anything else, e.g. 0 or 5,
     * becomes the live state from getState.
     */
    private int covertState(int state){
        int[] temp = new int[]{1, 2};
        for (int loadDataState : temp) {
            if (state == loadDataState) {
                return 1;
            }
        }
        temp = new int[]{3, 4};
        for (int loadDataState : temp) {
            if (state == loadDataState) {
                return 3;
            }
        }
        return getState();
    }

    public void clearData() {
        // Clears by passing null through setList to the data adapter, the converter or the
        // IAdapter.
        setList(null);
    }

    /**
     * 设置列表数据
     */
    public void setList(List<Object> data) {
        // Route: the IDataAdapter if set; otherwise an IAdapter content adapter, through the
        // converter with state 1 when one is set. A converter result of null leaves the list
        // unchanged. Exceptions are printed and swallowed, and a content adapter that is not an
        // IAdapter receives nothing.
        if (mDataAdapter != null){
            mDataAdapter.setData(data);
            return;
        }
        RecyclerView.Adapter<?> adapter = getContentAdapter();
        if (adapter == null) {
            LogUtil.d(TAG, "adapter is null");
        }else if (adapter instanceof IAdapter){
            IAdapter iAdapter = (IAdapter) adapter;
            try {
                List<Object> newData;
                if (mDataConverter != null){
                    newData = mDataConverter.convertListData(data, 1);

                    if (newData != null){
                        iAdapter.setList(newData);
                    }
                }else {
                    iAdapter.setList(data);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加数据
     */
    public <D> void addData(D data) {
        // Same route as setList, with state 3. Without a converter a null item is skipped; with
        // one, the converter receives the null.
        if (mDataAdapter != null){
            mDataAdapter.addData(data);
            return;
        }
        RecyclerView.Adapter<?> adapter = getContentAdapter();
        if (adapter == null) {
            LogUtil.d(TAG, "adapter is null");
        }else if (adapter instanceof IAdapter){
            IAdapter iAdapter = (IAdapter) adapter;
            try {
                if (mDataConverter != null){
                    Object newData = mDataConverter.convertData(data, 3);

                    if (newData != null){
                        iAdapter.addDataTo(newData);
                    }
                }else {
                    if (data != null) {
                        iAdapter.addDataTo(data);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * 添加所有数据
     */
    public void addAllData(List<Object> data) {
        // Same route as setList, with state 3; a null list is skipped only when no converter is
        // set.
        if (mDataAdapter != null){
            mDataAdapter.addAllData(data);
            return;
        }
        RecyclerView.Adapter<?> adapter = getContentAdapter();
        if (adapter == null) {
            LogUtil.d(TAG, "adapter is null");
        }else if (adapter instanceof IAdapter){

            IAdapter iAdapter = (IAdapter) adapter;
            try {
                if (mDataConverter != null){
                    List<Object> newData = mDataConverter.convertListData(data, 3);

                    if (newData != null){
                        iAdapter.addAllDataTo(newData);
                    }
                }else {
                    if (data != null) {
                        iAdapter.addAllDataTo(data);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置自定的数据转换,用于对接口数据进行汇总处理
     * @param dataConverter 数据转换类
     * @param <ORIGINAL> 原始数据类型
     * @param <RESULT> 转换后的数据类型
     */
    public <ORIGINAL,RESULT> void setDataConverter(DataConverter<ORIGINAL,RESULT> dataConverter){
        mDataConverter = dataConverter;
    }

    /**
     * 设置自定义数据适配器，用于自定义数据列表控件
     * 当这里设置了数据适配器时，将无视{@link #mListView}配置的列表控件，
     * 但仍然需要处于正常使用，否则可能有意向不到的情况
     * @param dataAdapter 自定义数据适配器
     */
    public void setDataAdapter(IDataAdapter dataAdapter){
        mDataAdapter = dataAdapter;
    }

    /**
     * setEnAbleLoadMore calls this when the value reported by isEnAbleLoadMore changes.
     */
    public interface OnLoadMoreStateChangeListener{
        void onLoadMoreStateChange(LoadDataState loadDataState);
    }

    /**
     * onRefresh and onLoadMore ask the caller for data. The header, footer, state and no-more-data
     * callbacks are fired only when a SmartRefreshLayout is the refresh view.
     */
    public interface OnRefreshLoadMoreListener {
        <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper);

        <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper);

        /**
         * 上拉超过九成后取消、且不允许加载更多时回调
         */
        default void onNoMoreData() {

        }

        default void onHeaderFinish(boolean success) {

        }

        default void onFooterFinish(boolean success) {

        }

        /**
         * 状态更新
         *
         * @param oldState 老的状态
         * @param newState 新的状态
         */
        default void onStateChanged(RefreshState oldState, RefreshState newState) {
        }

        default boolean isAllowLoading(){
            return true;
        }
    }
}
