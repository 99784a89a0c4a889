/*
 * Null-tolerant setters that map list loading phases onto a load-state adapter: idle, loading,
 * finished with a no-more-data flag, or failed; each call does nothing when the adapter is null.
 */
package com.belnetec.recyclerhelper.refreshload

import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.LoadStateAdapter

fun setLoadNoneState(loadStateAdapter: LoadStateAdapter<*>?){
    loadStateAdapter?.loadState = LoadState.None
}

fun setLoadingState(loadStateAdapter: LoadStateAdapter<*>?){
    loadStateAdapter?.loadState = LoadState.Loading
}

fun setLoadCompletedState(loadStateAdapter: LoadStateAdapter<*>?, noMoreData: Boolean){
    loadStateAdapter?.loadState = LoadState.NotLoading(noMoreData)
}

/**
 * A null error is replaced by a RuntimeException carrying msg, so an Error state always holds a
 * Throwable.
 */
fun setLoadedErrorState(loadStateAdapter: LoadStateAdapter<*>?, error: Throwable?, code: Int, msg:String?){
    loadStateAdapter?.loadState = LoadState.Error(error ?: RuntimeException(msg))
}
