/*
 * A RecyclerView for a chat message list that places items bottom-up and watches for fast vertical
 * flings. Each setAdapter call installs a reversed, stack-from-end vertical LinearLayoutManager
 * and keeps the adapter when it is a BaseMsgAdapter. onTouchEvent passes every touch to a
 * GestureDetector whose callbacks are this view, and onFling then marks that adapter as scrolling.
 */
package com.belnetec.week8.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.week8.im.message.adpater.BaseMsgAdapter;

public class ChatMsgRecyclerView extends RecyclerView implements GestureDetector.OnGestureListener {


    /**
     * Set only when setAdapter receives a BaseMsgAdapter; otherwise it keeps its previous value,
     * null at first, and flings are ignored.
     */
    private BaseMsgAdapter mAdapter;
    private final GestureDetector mGestureDetector;
    public ChatMsgRecyclerView (Context context) {
        this(context,null);
    }

    public ChatMsgRecyclerView (Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ChatMsgRecyclerView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before init so it exists for any touch; this view receives its callbacks.
        mGestureDetector = new GestureDetector(context,this);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {


    }

    @Override
    public void setAdapter(Adapter adapter) {
        ItemAnimator itemAnimator = getItemAnimator();
        // Change animations are turned off only for a SimpleItemAnimator; any other animator is
        // left as it is.
        if (itemAnimator instanceof SimpleItemAnimator) {
            //禁用动画
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
        // reverseLayout true puts adapter position 0 at the bottom of the vertical list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        //反转顺序，铺满屏幕填充空间再往上叠加子视图
        mLayoutManager.setStackFromEnd(true);
        setLayoutManager(mLayoutManager);
        if (adapter instanceof BaseMsgAdapter) {
            mAdapter = (BaseMsgAdapter) adapter;
        }
        super.setAdapter(adapter);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event, but its result is discarded; super still handles
        // scrolling, so detection never blocks the list.
        mGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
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
        // Only a vertical fling faster than 400 pixels per second in either direction marks the
        // adapter. For example, velocityY -650 gives 650 > 400 and sets scrolling, while 300 does
        // nothing. Nothing here sets the flag back to false.
        if (Math.abs(velocityY) > 400 && mAdapter != null) {
            mAdapter.setScrolling(true);
        }
        // Returns false so the fling is not reported as consumed; the list's own fling still runs
        // through super.onTouchEvent.
        return false;
    }
}
