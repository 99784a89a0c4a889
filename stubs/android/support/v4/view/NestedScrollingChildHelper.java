// Stand-in for the support library's NestedScrollingChildHelper (android.support.v4.view), which
// the served SmartRefreshLayout 2.1.0 uses: the same helper as AndroidX's, under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
