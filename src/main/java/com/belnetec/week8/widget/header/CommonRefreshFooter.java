/*
 * A load-more footer for SmartRefreshLayout that inflates its layout into itself through data
 * binding and shows a loading animation and a title text. The refresh layout calls onStartAnimator
 * to play the animation and onFinish to stop it and show a success or failure title. It calls
 * onStateChanged to rewind the animation when the state returns to None. setNoMoreData flips a
 * flag that onFinish and onStateChanged both read. While the flag is set, the title shows the
 * no-more-data text and the animation view is hidden.
 */
package com.belnetec.week8.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.belnetec.week8.R;
import com.belnetec.week8.databinding.CommonRefreshFooterBinding;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 自定义加载Footer
 */
public class CommonRefreshFooter extends SimpleComponent implements RefreshFooter {
    /**
     * When true, onFinish skips its title update and onStateChanged skips its rewind, so the
     * no-more-data text stays in place.
     */
    protected boolean mNoMoreData = false;
    private CommonRefreshFooterBinding binding;

    public CommonRefreshFooter(Context context) {
        this(context, null);
    }

    public CommonRefreshFooter(Context context,AttributeSet attrs) {
        super(context, attrs, 0);
        // With attachToRoot set to true, the inflated layout becomes a child of this view, and the
        // binding gives typed access to its title and animation views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_refresh_footer, this,true);
        // The Translate style lets the footer move along with the content instead of staying
        // fixed.
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    /**
     * Changes only the top padding and keeps the other three sides at their current values.
     */
    public void setPaddingTop(int paddingTop) {
        setPadding(getPaddingLeft(), paddingTop,
                getPaddingRight(), getPaddingBottom());
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        binding.lottieLoadingView.cancelAnimation();
        if (!mNoMoreData) {
            binding.srlClassicsTitle.setText(success ? "加载完成" : "加载失败");
        }
        // Returning 0 asks the layout to close the footer without extra delay.
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int extendHeight) {
        // This check keeps a running animation from being restarted when the animator starts
        // again.
        if (!binding.lottieLoadingView.isAnimating()) {
            binding.lottieLoadingView.playAnimation();
        }
    }

    @Override
    public boolean setNoMoreData(boolean bool) {
        // Views change only when the value actually changes, so repeated calls with the same value
        // do nothing, but the method still returns true.
        if (mNoMoreData != bool) {
            mNoMoreData = bool;
            if (bool) {
                binding.srlClassicsTitle.setText("没有更多数据了");
                binding.srlClassicsTitle.setVisibility(VISIBLE);
                binding.lottieLoadingView.setVisibility(GONE);
            } else {
                binding.srlClassicsTitle.setText("");
                binding.srlClassicsTitle.setVisibility(GONE);
                binding.lottieLoadingView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(layout, oldState, newState);
        if (!mNoMoreData) {
            switch (newState) {
                case None:
                    // Rewinding to the first frame makes the next load start the animation from
                    // its beginning.
                    binding.lottieLoadingView.setFrame(0);
                    break;
            }
        }
    }
}
