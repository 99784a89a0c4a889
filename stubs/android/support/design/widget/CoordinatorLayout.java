// Stand-in for the design library's CoordinatorLayout (android.support.design.widget): a type the
// served SmartRefreshLayout 2.1.0 tests its parent against; the app's are AndroidX ones.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Abstract in this stub, so it cannot be created, unlike the library's concrete CoordinatorLayout.
 */
public abstract class CoordinatorLayout extends ViewGroup {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
