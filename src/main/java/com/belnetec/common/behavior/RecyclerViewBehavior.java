/*
 * Positions the attached view directly below any sibling ConstraintLayout it depends on. Each time
 * that sibling changes, the child's Y is set to the sibling's height plus its vertical
 * translation, and the result is never allowed below zero.
 */
package com.belnetec.common.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 依赖当前视图的高度，设置自身（RecyclerView）Y坐标的位置。
 **/
public class RecyclerViewBehavior extends CoordinatorLayout.Behavior<View> {
    public RecyclerViewBehavior() {
    }

    /**
     * CoordinatorLayout calls this constructor when the behavior is declared by class name in a
     * layout attribute.
     */
    public RecyclerViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 依赖的View是ConstraintLayout
     */
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof ConstraintLayout;
    }

    /**
     * 依赖的View变化后的回调
     * <p>
     * 1. 使用Translation的Y变量来控制
     * 2. getHeight()是ConstraintLayout，包含padding值
     * 3. 限制最小值：0
     */
    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Worked example: a 300px header translated by -120 puts the child at 180, while a
        // translation of -400 gives -100, which the next line raises to 0.
        float translationY = dependency.getHeight() + dependency.getTranslationY();
        child.setY(translationY < 0 ? 0 : translationY); // 最小值
        // Returning true tells CoordinatorLayout that the child's position was changed.
        return true;
    }
}
