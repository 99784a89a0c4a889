// Stand-in for the support library's FragmentActivity (android.support.v4.app): a type the served
// SmartRefreshLayout 2.1.0 header tests its context against; the app's activities are AndroidX ones.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    /**
     * Always null in this stub; the library's FragmentActivity returns its own fragment manager.
     */
    public FragmentManager getSupportFragmentManager() {
        return null;
    }
}
