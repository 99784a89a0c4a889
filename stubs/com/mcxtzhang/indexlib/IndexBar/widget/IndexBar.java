// Stand-in for IndexBar's IndexBar (com.mcxtzhang.indexlib.IndexBar.widget): a vertical strip of
// index letters; touching a letter shows it in the hint TextView and scrolls the list to the first
// entry under it. With setNeedRealIndex(true) only letters that have entries are listed.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {

    private static final String[] ALL = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final List<String> mIndexes = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mPressedShowTextView;
    private boolean mNeedRealIndex;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        buildIndexes();
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        buildIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * Unlike the library, this stub does not sort the list. With setNeedRealIndex(true), the
     * letters are listed in the order they first appear, so a list tagged B, A, B gives the strip
     * B, A. A touch scrolls to the first entry with the letter, so the list must already be in
     * letter order.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        buildIndexes();
        return this;
    }

    private void buildIndexes() {
        mIndexes.clear();
        if (!mNeedRealIndex || mSourceDatas == null) {
            for (String s : ALL) {
                mIndexes.add(s);
            }
        } else {
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                String tag = bean.getBaseIndexTag();
                if (!mIndexes.contains(tag)) {
                    mIndexes.add(tag);
                }
            }
        }
        invalidate();
    }

    private float rowHeight() {
        return mIndexes.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexes.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = rowHeight();
        Paint.FontMetrics m = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexes.size(); i++) {
            float cy = getPaddingTop() + h * i + h / 2;
            canvas.drawText(mIndexes.get(i), getWidth() / 2f, cy - (m.ascent + m.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float h = rowHeight();
                if (h <= 0) {
                    return true;
                }
                int i = (int) ((event.getY() - getPaddingTop()) / h);
                i = Math.max(0, Math.min(i, mIndexes.size() - 1));
                String index = mIndexes.get(i);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(index);
                }
                scrollTo(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return true;
        }
    }

    private void scrollTo(String index) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (index.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
