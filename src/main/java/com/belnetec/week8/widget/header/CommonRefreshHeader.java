/*
 * A pull-to-refresh header for SmartRefreshLayout built on the classics base class. The
 * constructor hands the bound arrow, progress and title views to that base class, which updates
 * them as the state changes. This class adds a loading animation. The animation plays in
 * onStartAnimator, is cancelled in onFinish, and is rewound to frame 0 when the state returns to
 * None.
 */
package com.belnetec.week8.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.belnetec.week8.R;
import com.belnetec.week8.databinding.CommonRefreshHeaderBinding;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 刷新头
 */
public class CommonRefreshHeader  extends ClassicsAbstract<CommonRefreshHeader> implements RefreshHeader {
    private CommonRefreshHeaderBinding binding;

    public CommonRefreshHeader(Context context) {
        this(context, null);
    }

    public CommonRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_refresh_header, this,true);
        // Assigning the base class fields lets the inherited logic drive these inflated views.
        mArrowView = binding.srlClassicsArrow;
        mProgressView = binding.srlClassicsProgress;
        mTitleText = binding.srlClassicsTitle;
        // FixedBehind keeps the header in place behind the content while the content slides over
        // it.
        mSpinnerStyle = SpinnerStyle.FixedBehind;
        // Sets one pixel of padding at the top and bottom; setPaddingTop can change the top value
        // later.
        setPadding(0, 1, 0, 1);
    }

    public void setPaddingTop(int paddingTop) {
        setPadding(getPaddingLeft(), paddingTop,
                getPaddingRight(), getPaddingBottom());
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        binding.lottieLoadingView.cancelAnimation();
        // After stopping the animation, returns a 50 ms delay before the layout closes the header.
        return  50;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
        if (!binding.lottieLoadingView.isAnimating()) {
            binding.lottieLoadingView.playAnimation();
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The super call runs first so the base class updates its title and arrow before the
        // animation is rewound.
        super.onStateChanged(layout, oldState, newState);

        switch (newState) {
            case None:
                binding.lottieLoadingView.setFrame(0);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
