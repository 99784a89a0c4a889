// Stand-in for the support library's NestedScrollView (android.support.v4.widget): a type the served
// SmartRefreshLayout 2.1.0 tests its content against (and flings); the app's are AndroidX ones.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {

    public NestedScrollView(Context context) {
        super(context);
    }

    /**
     * Does nothing in this stub, while the library's NestedScrollView starts a fling scroll at the
     * given speed.
     */
    public void fling(int velocityY) {
    }
}
