/*
 * Scrolls a RecyclerView vertically by itself by posting one Runnable to the view's message queue.
 * start() schedules it after 500 ms. Each run scrolls by dy pixels and posts itself again 16 ms
 * later, as long as both running and canRun are true. stop() clears both flags and removes any
 * pending post, and detaching from the window calls stop(). Unless setCanTouch(true) is called,
 * the view intercepts and consumes every touch, so the user can neither drag the list nor touch
 * its items.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 实现自动滚动的RecyclerView
 */
public class AutoPollRecyclerView extends RecyclerView {

    // 设置自动滚动的滑动频率
    private static final long TIME_AUTO_POLL = 16;//每16毫秒滚动一次
    /**
     * The same task instance is posted for every tick, so removeCallbacks in stop() drops
     * whichever tick is pending.
     */
    public AutoPollTask autoPollTask;
    private boolean running; //标示是否正在自动执行
    public boolean canRun = false;//标示是否可以自动执行

    //该值增大时，滚动速度更快，减小时滚动速度更慢。
    private int dy;

    private boolean canTouch;//是否可以进行滑动操作

    public AutoPollRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        autoPollTask = new AutoPollTask(this);
        // With a 16 ms interval, 2 px per tick gives about 125 px per second (2 × 1000 / 16).
        dy = 2;//默认滑动偏移
    }

    public void start() {
        if (running) {
            stop();//如果已经运行先暂停，重新启动
        }
        canRun = true;
        running = true;
        // Because stop() runs first when already running, only one chain of ticks is pending after
        // a restart.
        postDelayed(autoPollTask, 500);
    }

    public void stop() {
        running = false;
        canRun = false;
        removeCallbacks(autoPollTask);
    }

    public void setCanTouch(boolean value){
        canTouch = value;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // canTouch starts false, so by default this returns true and takes every gesture from the
        // child views, and onTouchEvent below swallows it without scrolling.
        if (canTouch) {
            return super.onInterceptTouchEvent(e);
        } else {
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (canTouch) {
            return super.onTouchEvent(e);
        } else {
            return true;
        }
    }

    static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        //使用弱引用方式避免内存泄漏（注意还是要在activity停止时调用stop方法）
        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            // Clearing either flag ends the chain, because the task only posts itself again from
            // inside this branch.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // 通过scrollBy实现滚动
                recyclerView.scrollBy(0, recyclerView.dy);
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

}
