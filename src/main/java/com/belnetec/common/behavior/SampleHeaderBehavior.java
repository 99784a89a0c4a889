/*
 * Slides a header view up and down in step with vertical nested scrolls from a NestedScrollView,
 * keeping its translationY between 0 and minus its own height. It consumes exactly the distance
 * the header absorbs, and any remainder goes to the scroll view. Two per-gesture flags, cleared on
 * each ACTION_DOWN seen through touch interception, gate the movement. downReach is set when the
 * scroll view is at scrollY 0, and from then on canScroll blocks header movement for the rest of
 * that gesture. upReach is set when the header reaches its fully hidden limit. onStartNestedScroll
 * accepts only scrolls that include the vertical axis.
 */
package com.belnetec.common.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

public class SampleHeaderBehavior extends CoordinatorLayout.Behavior<View> {
    private boolean downReach, upReach;//滑动的时候，判断头部是否完全滚出或者滚入
    public SampleHeaderBehavior() {
    }

    public SampleHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, MotionEvent ev) {
        //当每次down事件的时候，判断头部是否完全滚出了或者滚入了父界面，即判断定位black是否向上或者向下了
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            // Both flags describe only the current gesture, so clearing them here stops the
            // previous gesture's limits from blocking the new one.
            downReach=false;
            upReach=false;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * 当child依赖的View（target）滑动之前会回调该方法
     *
     * @param target   滑动的View
     * @param dx       横向滑动距离
     * @param dy       竖向滑动距离
     * @param consumed 该数值可以被修改，表示我们根据需求是否接管了部分或者全部的滑动距离，
     *                 如果我们处理了全部滑动距离，需要把consumed的相应值设置为dx或者dy
     * @param type     滑动的类型，主要有手指滑动和惯性滑动
     */
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        //如果target是使用NestedScrollView来包裹我们的内容区域，那么判断以下滑动的范围
        if(target instanceof NestedScrollView){
            /**
             * 如果NestedScrollView是顶部的临界点，那么记录一下downReach=true，表示此时已经是NestedScrollView中内容要滚动的底部了
             */
            if(((NestedScrollView) target).getScrollY()==0){
                // Once this is set it stays true until the next ACTION_DOWN, even if the scroll
                // view later moves away from the top.
                downReach=true;
            }
            //过滤掉滑动方向和自身某些状态相冲突的情况
            if(canScroll(child, dy)){
                // dy is positive when content scrolls up, so subtracting it raises the header; for
                // example, a translation of -50 with dy 30 gives -80.
                float translationY = child.getTranslationY()-dy;
                /**
                 * 防止内容被拉取太多，即防止当child或者target增高时，不至于把不能handle的消耗距离给handle掉
                 */
                if(translationY< -child.getHeight()){
                    // Example of the clamp: a 200px header at -180 with dy 40 gives a raw -220,
                    // which becomes -200, so only 20 is reported as consumed.
                    translationY= -child.getHeight();
                    upReach=true;
                }else if(translationY>0){
                    // A downward scroll can never push the header past its resting position at 0.
                    translationY=0;
                }
                //如果该距离我们可以全部处理，那么把交互距离树为dy，因为如果处理不了全部距离，我们需要留一部分给内容区域处理
                // Only the distance the header actually moved is consumed, so the remainder
                // is left for the NestedScrollView.
                consumed[1]=(int)(child.getTranslationY()-translationY);
                // This is applied after consumed[1] is computed, because that calculation reads
                // the old translation.
                child.setTranslationY(translationY);
            }
        }
    }

    /**
     * 过滤掉滑动方向和child自身某些状态相冲突的情况，不是所有情况都适合加滚动视差效果
     */
    private boolean canScroll(View child, float dy) {
        // canScroll returns false when the scroll is upward, the header is already fully hidden
        // and upReach is still false. In every other case the result depends only on downReach.
        if(dy>0){//判断手指是向上滑动
            //当前时刻chid的translationY已经达到了顶部临界点，并且内容区域还具备完全可以上滑的空间时，不需要child响应上滑
            if(child.getTranslationY()==-child.getHeight()&&!upReach){
                return false;
            }
        }
        //当downReach==true时，表示内容是默认滚动到顶部状态，这时候，不用做上下滑动的视觉效果
        return !downReach;
    }

    /**
     * Any scroll whose axes include vertical is accepted, even if it also has a horizontal
     * component; dx is never consumed, since only consumed[1] is written.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        /**
         *  判断特定的方向，此例是判断垂直滑动
         */
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
