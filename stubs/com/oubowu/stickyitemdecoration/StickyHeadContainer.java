// Stand-in for StickyItemDecoration's StickyHeadContainer (com.oubowu.stickyitemdecoration): the
// layout holding the copy of the sticky row shown over the list; its DataCallback is told which
// row to show whenever that changes, and it moves its content up as the next sticky row arrives.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StickyHeadContainer extends FrameLayout {

    public interface DataCallback {
        void onDataChange(int pos);
    }

    private DataCallback mDataCallback;
    private int mDataPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    void onDataChange(int pos) {
        if (pos != mDataPosition) {
            mDataPosition = pos;
            if (mDataCallback != null) {
                mDataCallback.onDataChange(pos);
            }
        }
    }

    void scrollChild(int translateY) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(translateY);
        }
    }

    /** Forgets the row shown and puts the content back in place. */
    public void reset() {
        mDataPosition = -1;
        scrollChild(0);
    }
}
