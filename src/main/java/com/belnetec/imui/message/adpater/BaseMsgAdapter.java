/*
 * Adds chat messages to the front or back of a multi-item adapter and then may scroll the list,
 * with scrollToPosition gated by the mScroll switch. The add methods insert through the base
 * adapter's addDataTo and addAllDataTo, then use the sign of offsetScreen to choose what follows:
 * positive calls scrollToEnd, negative scrolls to position 0 with no delay, and zero leaves the
 * scroll position alone. scrollToPosition runs on timers from RxHelper, so the scroll happens
 * after the given delay rather than during the call.
 */
package com.belnetec.imui.message.adpater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.widget.ChatMsgRecyclerView;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;
import java.util.List;

public abstract class BaseMsgAdapter<MESSAGE extends ImMessage, VH extends RecyclerView.ViewHolder> extends MyBaseMultiItemAdapter<MESSAGE, VH> {

    /**
     * When false, scrollToPosition does nothing; scrollToEnd does not check this flag.
     */
    private boolean mScroll = true;

    public void setScrolling(boolean scroll) {
        mScroll = scroll;
    }

    public boolean getScrolling() {
        return mScroll;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    /**
     * Inserts at index 0; for example offsetScreen -1 inserts and then scrolls so that position 0
     * is shown.
     */
    public void addToStart(final MESSAGE data, int offsetScreen) {
        final int start = 0;
        addDataTo(start, data);
        if (offsetScreen > 0) {
            //滚动到底部
            scrollToEnd();
        }else if (offsetScreen < 0) {
            scrollToPosition(start, 0);
        }
    }




    public void addToStart(List<MESSAGE> list, boolean reverse, int offsetScreen) {
        final int start = 0;
        if (reverse) {
            // Reverses the caller's list in place before insertion, so the caller sees the new
            // order afterwards.
            Collections.reverse(list);
        }
        addAllDataTo(start, list);
        if (offsetScreen > 0) {
            //滚动到底部
            scrollToEnd();
        }else if (offsetScreen < 0) {
            scrollToPosition(start, 0);
        }
    }


    public void addToEnd(MESSAGE data, int offsetScreen) {
        addDataTo(data);
        if (offsetScreen > 0) {
            //滚动到底部
            scrollToEnd();
        }else if (offsetScreen < 0) {
            // A negative offset scrolls to position 0 here too, even though the message was
            // appended at the end.
            scrollToPosition(0, 0);
        }
    }


    public void addToEnd(List<MESSAGE> list, boolean reverse, int offsetScreen) {
        if (reverse) {
            Collections.reverse(list);
        }
        addAllDataTo(list);
        if (offsetScreen > 0) {
            //滚动到底部
            scrollToEnd();
        }else if (offsetScreen < 0) {
            scrollToPosition(0, 0);
        }
    }

    public void scrollToEnd() {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        // Only a ChatMsgRecyclerView provides scrollToEnd; when the adapter is detached or the
        // view is another RecyclerView, nothing happens.
        if (recyclerView instanceof ChatMsgRecyclerView) {
            ((ChatMsgRecyclerView) recyclerView).scrollToEnd();
        }
    }


    public void scrollToPosition(int position, long delayMillis) {
        scrollToPosition(position, null, 0, delayMillis);
    }

    public void scrollToPosition(int position, View view, long delayMillis) {
        scrollToPosition(position, view, 0, delayMillis);
    }

    /**
     * With an AppBarLayout two timers run: the bar moves 20 ms before the list scrolls, or at the
     * same moment when the delay is under 20 ms. For example delayMillis 300 moves the bar at 280
     * ms and the list at 300 ms, while 10 runs both at 10 ms.
     */
    public void scrollToPosition(int position, View view, int flag, long delayMillis) {
        if (mScroll) {
            if (view instanceof AppBarLayout) {
                RxHelper.timer(delayMillis < 20 ? delayMillis : delayMillis - 20, null)
                        .subscribe(new HttpRxObserver<Long>() {
                            @Override
                            public void onSuccess(Long data) {
                                if (view == null) {
                                    return;
                                }
                                AppBarLayout appBarLayout = (AppBarLayout) view;
                                // The bar is pushed fully off screen, by an offset of minus its
                                // height, unless its first child carries
                                // SCROLL_FLAG_EXIT_UNTIL_COLLAPSED; a bar with no children is
                                // collapsed as well.
                                if (appBarLayout == null
                                        || appBarLayout.getChildCount() <= 0 ||
                                        (((AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams()).getScrollFlags()
                                                & AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) == 0) {
                                    CoordinatorLayout.Behavior behavior =
                                            ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                                    if (behavior instanceof AppBarLayout.Behavior) {
                                        ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-appBarLayout.getHeight());
                                    }
                                }
                            }
                        });
            }
            // The RecyclerView is read when the call is made and scrolled when the timer fires.
            RecyclerView recyclerView = getRecyclerViewOrNull();
            RxHelper.timer(delayMillis, null)
                    .subscribe(new HttpRxObserver<Long>() {
                        @Override
                        public void onSuccess(Long data) {
                            RecyclerViewScrollHelper.scrollToPosition(recyclerView, position);
                        }
                    });
        }
    }
}
