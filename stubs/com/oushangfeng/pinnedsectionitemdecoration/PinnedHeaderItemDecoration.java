// Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration
// (com.oushangfeng.pinnedsectionitemdecoration): keeps the last row of the header view type at or
// above the top drawn pinned over the list (pushed up by the next header). Taps on the pinned
// header do not reach the rows under it; a tap on one of the click ids (or, unless disabled, on
// the header) clicks that view of the pinned header. Optionally draws a divider under each row.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHeaderType;
    private final boolean mEnableDivider;
    private final int[] mClickIds;
    private final boolean mDisableHeaderClick;
    private final Paint mDividerPaint = new Paint();
    private final Rect mHeaderRect = new Rect();
    private RecyclerView mParent;
    private RecyclerView.ViewHolder mHolder;
    private int mHolderPosition = RecyclerView.NO_POSITION;

    private PinnedHeaderItemDecoration(Builder b) {
        mHeaderType = b.mHeaderType;
        mEnableDivider = b.mEnableDivider;
        mClickIds = b.mClickIds;
        mDisableHeaderClick = b.mDisableHeaderClick;
        // The divider is always this fixed grey, one pixel high, whereas the library draws the
        // drawable chosen with its Builder's setDividerId.
        mDividerPaint.setColor(0xFFE0E0E0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, mEnableDivider ? 1 : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!mEnableDivider) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, mDividerPaint);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mParent != parent) {
            mParent = parent;
            parent.addOnItemTouchListener(mTouchListener);
        }
        mHeaderRect.setEmpty();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int firstPos = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPos = RecyclerView.NO_POSITION;
        for (int p = Math.min(firstPos, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == mHeaderType) {
                headerPos = p;
                break;
            }
        }
        if (headerPos == RecyclerView.NO_POSITION) {
            return;
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (mHolder == null) {
            mHolder = adapter.createViewHolder(parent, mHeaderType);
        }
        if (headerPos != mHolderPosition) {
            mHolderPosition = headerPos;
            adapter.bindViewHolder(mHolder, headerPos);
        }
        View header = mHolder.itemView;
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST));
        header.layout(0, 0, width, header.getMeasuredHeight());
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > headerPos && pos != RecyclerView.NO_POSITION && adapter.getItemViewType(pos) == mHeaderType) {
                top = Math.min(top, child.getTop() - header.getHeight());
                break;
            }
        }
        mHeaderRect.set(parent.getPaddingLeft(), top, parent.getPaddingLeft() + width, top + header.getHeight());
        c.save();
        c.translate(mHeaderRect.left, mHeaderRect.top);
        header.draw(c);
        c.restore();
    }

    private final RecyclerView.SimpleOnItemTouchListener mTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (mHolder == null || !mHeaderRect.contains((int) e.getX(), (int) e.getY())) {
                return false;
            }
            if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                int x = (int) e.getX() - mHeaderRect.left;
                int y = (int) e.getY() - mHeaderRect.top;
                View target = null;
                if (mClickIds != null) {
                    for (int id : mClickIds) {
                        View v = mHolder.itemView.findViewById(id);
                        if (v != null && v.isShown() && contains(v, x, y)) {
                            target = v;
                            break;
                        }
                    }
                }
                if (target == null && !mDisableHeaderClick) {
                    target = mHolder.itemView;
                }
                if (target != null) {
                    // Runs the view's own click listener, as bound by the adapter for the pinned
                    // position; the library instead reports header clicks to the
                    // OnHeaderClickListener given to its Builder.
                    target.performClick();
                }
            }
            return true;
        }
    };

    private boolean contains(View v, int x, int y) {
        int left = 0, top = 0;
        for (View p = v; p != mHolder.itemView && p != null; p = (View) p.getParent()) {
            left += p.getLeft();
            top += p.getTop();
        }
        return x >= left && x < left + v.getWidth() && y >= top && y < top + v.getHeight();
    }

    public static class Builder {
        private final int mHeaderType;
        private boolean mEnableDivider;
        private int[] mClickIds;
        private boolean mDisableHeaderClick;

        public Builder(int headerType) {
            mHeaderType = headerType;
        }

        public Builder enableDivider(boolean enableDivider) {
            mEnableDivider = enableDivider;
            return this;
        }

        public Builder setClickIds(int... clickIds) {
            mClickIds = clickIds;
            return this;
        }

        public Builder disableHeaderClick(boolean disableHeaderClick) {
            mDisableHeaderClick = disableHeaderClick;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
