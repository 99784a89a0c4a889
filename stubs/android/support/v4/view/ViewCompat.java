// Stand-in for the support library's ViewCompat (android.support.v4.view), as the served
// SmartRefreshLayout 2.1.0 calls it: answered by AndroidX's ViewCompat.
package android.support.v4.view;

import android.view.View;

/**
 * Only isNestedScrollingEnabled, out of the library class's many static helpers.
 */
public class ViewCompat {

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
