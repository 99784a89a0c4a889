// Stand-in for the support library's RecyclerView (android.support.v7.widget): a type the served
// SmartRefreshLayout 2.1.0 tests its content against (and flings); the app's are AndroidX ones.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Always false, and no scroll starts in this stub; the library's RecyclerView flings and
     * returns whether a fling began.
     */
    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
