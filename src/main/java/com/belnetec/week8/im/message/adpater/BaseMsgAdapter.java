/*
 * Inserts chat messages at the head or tail of the adapter's list and can scroll a
 * LinearLayoutManager to position 0 after a head insert. The single mScroll flag gates every
 * scroll request, so setScrolling(false) turns off the jump that addToStart would otherwise make.
 */
package com.belnetec.week8.im.message.adpater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnetec.httputil.RetrofitClient;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

public abstract class BaseMsgAdapter<MESSAGE> extends BaseProviderMultiAdapter<MESSAGE> {


    /**
     * Defaults to true; while false, scrollToPosition does nothing.
     */
    private boolean mScroll = true;

    public void setScrolling(boolean scrolling) {
        this.mScroll = scrolling;
    }

    public boolean getScrolling() {
        return this.mScroll;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }


    public void addToStart(MESSAGE message, boolean scroll) {
        addData(0, message);
        if (scroll) {
            scrollToPosition(0, 0);
        }
    }

    public void addToStart(List<MESSAGE> list, boolean scroll) {
        addData(0, list);
        if (scroll) {
            scrollToPosition(0, 0);
        }
    }

    /**
     * 滚动到指定位置，delay 大于 0 时延迟执行
     *
     * @param position
     * @param delay
     */
    public void scrollToPosition(int position, long delay) {
        if (mScroll) {
        // Needs the adapter attached to a RecyclerView, and a layout manager other than
        // LinearLayoutManager is ignored. A positive delay posts the scroll on the RetrofitClient
        // delivery handler; otherwise it runs at once, and offset 0 aligns the item with the top
        // edge.
        RecyclerView.LayoutManager layoutManager = BaseMsgAdapter.this.getRecyclerView().getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                final LinearLayoutManager mLayoutManager = ((LinearLayoutManager) layoutManager);
                if (delay > 0) {
                    RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLayoutManager.scrollToPositionWithOffset(position, 0);
                        }
                    }, delay);
                } else {
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        }
    }


    public void addToEnd(@NotNull MESSAGE message) {
        addData(message);
    }

    /**
     * Collections.reverse reorders the caller's own list in place before appending, so [a, b, c]
     * is added as c, b, a and the caller's list stays reversed afterwards.
     */
    public void addToEnd(@NotNull List<MESSAGE> list, boolean reverse) {
        if (reverse) {
            Collections.reverse(list);
        }
        addData(list);
    }
}
