/*
 * Tab title for MagicIndicator that adds size and weight changes to the color blending of its
 * parent. The navigator calls onEnter and onLeave with a 0–1 percent while the pager scrolls, and
 * onSelected or onDeselected when a page settles. Each override runs the parent first, so the
 * colors still change.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 指示器标题：颜色随滑动渐变，可选地随滑动缩放（未选中时缩小），选中时可加粗
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private static final float MIN_SCALE = 0.8f;

    private final boolean selectedBold;
    /**
     * Scaling is on by default. scale(false) also resets any scale already applied, because later
     * onEnter and onLeave calls no longer touch it.
     */
    private boolean scale = true;

    /**
     * @param selectedBold 选中时是否加粗
     */
    public ScaleTransitionPagerTitleView(Context context, boolean selectedBold) {
        super(context);
        this.selectedBold = selectedBold;
    }

    /**
     * @param scale 是否随滑动缩放
     */
    public ScaleTransitionPagerTitleView scale(boolean scale) {
        this.scale = scale;
        if (!scale) {
            setScaleX(1f);
            setScaleY(1f);
        }
        return this;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (selectedBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (selectedBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        if (scale) {
            // Grows from 0.8 to 1 as the tab enters: enterPercent 0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
            setScale(MIN_SCALE + (1f - MIN_SCALE) * enterPercent);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        if (scale) {
            // The reverse of onEnter: leavePercent 0.25 gives 1 − 0.2 × 0.25 = 0.95.
            setScale(1f + (MIN_SCALE - 1f) * leavePercent);
        }
    }

    private void setScale(float value) {
        setScaleX(value);
        setScaleY(value);
    }
}
