/*
 * Extends the Material TabLayout so that an installed BlockClickListener can veto a tab selection
 * before it happens, and so that one shared touch listener is attached to each added tab's custom
 * view. selectTab asks the listener first and skips the parent call when it answers true, while
 * addTab applies whatever touch listener is set at that moment.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.devpkg.utils.LogUtil;
import com.google.android.material.tabs.TabLayout;

public class MyTabLayout extends TabLayout {
    private static final String TAG = "MyTabLayout";


    private BlockClickListener blockClickListener;
    private OnTouchListener onTabTouchListener;

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void selectTab(@Nullable Tab tab, boolean updateIndicator) {
        boolean onBlockTabSelect = false;
        if (tab != null && blockClickListener != null) {
            LogUtil.d(TAG, "updateIndicator" + updateIndicator);
            // A true result stops the selection entirely, and the indicator is not updated. With
            // no listener, or with a null tab, the call always passes through to the parent.
            onBlockTabSelect = blockClickListener.onBlockTabSelect(tab, tab.getPosition());
        }
        if (!onBlockTabSelect) {
            super.selectTab(tab, updateIndicator);
        }
    }

    @Override
    public void addTab(@NonNull Tab tab) {
        super.addTab(tab);
        View customView = tab.getCustomView();
        if (customView != null) {
            // Only tabs added after setOnTabTouchListener get the listener. A tab whose custom
            // view is set after addTab is skipped. A null listener clears any touch handling on
            // the view.
            customView.setOnTouchListener(onTabTouchListener);
        }
    }

    public void setBlockClickListener(BlockClickListener blockClickListener) {
        this.blockClickListener = blockClickListener;
    }

    /**
     * Return true to block the selection of the tab at the given position.
     */
    public interface BlockClickListener {
        boolean onBlockTabSelect(Tab tab, int position);
    }

    public void setOnTabTouchListener(OnTouchListener listener) {
        this.onTabTouchListener = listener;
    }
}
