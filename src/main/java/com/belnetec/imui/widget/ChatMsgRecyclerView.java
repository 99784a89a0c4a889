/*
 * Vertical chat message list built on SmartRecyclerView. The LinearLayoutManager set up in init is
 * what later methods rely on to check whether the last item is fully shown and to scroll to the
 * newest message on the UI thread.
 */
package com.belnetec.imui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.devpkg.utils.UIHandler;

public class ChatMsgRecyclerView extends SmartRecyclerView implements IMessageRecyclerView {

    private static final int SCROLL_TO_END_OFFSET = -999999;

    public ChatMsgRecyclerView(Context context) {
        this(context, null);
    }

    public ChatMsgRecyclerView(Context context, AttributeSet attrs) {
        // Uses the recyclerview library's default style attribute, matching RecyclerView's own
        // two-argument constructor.
        this(context, attrs, R.attr.recyclerViewStyle);
    }

    public ChatMsgRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attributeSet) {
        // Layout suppression is explicitly turned off so layout passes run normally; the view
        // takes focus, but not in touch mode.
        suppressLayout(false);
        setFocusableInTouchMode(false);
        setFocusable(true);
        setClickable(true);
        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        linearLayoutManager.setItemPrefetchEnabled(true);
        // Items are prefetched, with two requested up front when this list is prefetched inside
        // another RecyclerView.
        linearLayoutManager.setInitialPrefetchItemCount(2);
        setLayoutManager(linearLayoutManager);
    }


    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
    }


    /**
     * True when the last child is completely visible. For example, with first visible position 10
     * and 5 children, the last fully visible position must be at least 14. With no children both
     * finders return -1, and -1 >= -1 + (0 - 1) holds, so an empty list counts as true. Returns
     * false if no layout manager is set.
     */
    public boolean isLastItemVisibleCompleted() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
        if (linearLayoutManager == null) {
            return false;
        }
        int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int visibleItemCount = linearLayoutManager.getChildCount();
        return lastPosition >= linearLayoutManager.findFirstVisibleItemPosition() + (visibleItemCount - 1);
    }

    @Override
    public void scrollToEnd() {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        // Targets the last adapter position with the fixed SCROLL_TO_END_OFFSET; without an
        // adapter nothing happens.
        scrollToPositionWithOffset(adapter.getItemCount() - 1, SCROLL_TO_END_OFFSET);
    }

    public void scrollToPositionWithOffset(final int position, final int offset) {
        // Posted through UIHandler so scrolling can be requested from any thread; the layout
        // manager is read when the runnable runs, not when this method is called.
        UIHandler.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                // Only LinearLayoutManager supports offset scrolling here; with any other manager
                // this does nothing.
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
                }
            }
        });
    }

}
