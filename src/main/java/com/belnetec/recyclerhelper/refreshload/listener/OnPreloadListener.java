package com.belnetec.recyclerhelper.refreshload.listener;

/**
 * Default isAllowLoading returns true, so implementers only override it to stop further load-more
 * requests.
 */
public interface OnPreloadListener {

    /**
     * <p>加载更多</p>
     * */
    void onLoadMore();

    /**
     * <p>判断此时是否允许继续请求数据，在默认情况下返回true即可，如果要根据特定条件判断此时是否需要中断加载更多这个操作，请自行处理并返回true或false</p>
     * @return true 允许继续加载更多 false 不允许继续加载更多
     * */
    default boolean isAllowLoading(){
        return true;
    }
}
