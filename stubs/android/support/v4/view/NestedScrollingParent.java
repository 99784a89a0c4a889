// Stand-in for the support library's NestedScrollingParent (android.support.v4.view), which the
// served SmartRefreshLayout 2.1.0 names as a supertype: the nested-scrolling callbacks a parent view
// takes (ViewGroup already has each of them).
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {

    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes);

    void onNestedScrollAccepted(View child, View target, int nestedScrollAxes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
