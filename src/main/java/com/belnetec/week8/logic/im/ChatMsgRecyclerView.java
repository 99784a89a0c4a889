/*
 * A chat message list that forces a reversed vertical LinearLayoutManager whenever an adapter is
 * set, and passes every touch event to a GestureDetector as well as to the normal RecyclerView
 * handling. Of the gesture callbacks only onFling acts. A fast vertical fling calls
 * setScrolling(true) on the stored BaseMsgAdapter. The other callbacks return false or do nothing,
 * and the detector's result is discarded, so gesture detection never takes events away from normal
 * scrolling.
 */
package com.belnetec.week8.logic.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.imui.message.adpater.BaseMsgAdapter;

public class ChatMsgRecyclerView extends RecyclerView implements GestureDetector.OnGestureListener {

    private BaseMsgAdapter<?, ?> mAdapter;
    private final GestureDetector mGestureDetector;

    public ChatMsgRecyclerView(Context context) {
        this(context, null);
    }

    public ChatMsgRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMsgRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The detector is built here with this view as its listener, so it exists before any touch
        // event can reach onTouchEvent.
        mGestureDetector = new GestureDetector(context, this);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Change animations are turned off so that updating an item in place redraws it directly
        // instead of crossfading the old and new views.
        if (getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // With reverseLayout set to true, adapter position 0 is laid out at the bottom edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        // Any layout manager assigned before setAdapter is replaced on every call.
        setLayoutManager(layoutManager);
        // Only a BaseMsgAdapter is kept for fling handling. With any other adapter mAdapter stays
        // null, and a fast fling is then ignored.
        if (adapter instanceof BaseMsgAdapter) {
            mAdapter = (BaseMsgAdapter<?, ?>) adapter;
        }
        super.setAdapter(adapter);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The return values of these callbacks are never read by onTouchEvent, which ignores the
        // detector's result.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // mFlingVelocityThreshold is 400, in pixels per second as GestureDetector reports it. The
        // sign is ignored, so flings up and down both count.
        if (Math.abs(velocityY) > mFlingVelocityThreshold && mAdapter != null) {
            //手指触屏移动速度大于滑动线界时
            mAdapter.setScrolling(true);
        }
        // Returning false has no effect, because onTouchEvent always returns whatever
        // super.onTouchEvent returns.
        return false;
    }

    private final int mFlingVelocityThreshold = 400;

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent e) {
        // The detector sees the event first to track velocity, and super still handles scrolling
        // and clicks in every case.
        mGestureDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }
}
