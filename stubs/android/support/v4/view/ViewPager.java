// Stand-in for the support library's ViewPager (android.support.v4.view): a type the served
// SmartRefreshLayout 2.1.0 tests views against; the app's pagers are AndroidX ones.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Abstract and without paging in this stub, unlike the library's ViewPager, which pages through an
 * adapter's views.
 */
public abstract class ViewPager extends ViewGroup {

    public ViewPager(Context context) {
        super(context);
    }
}
