// Stand-in for the support library's ContextCompat (android.support.v4.content), as the served
// SmartRefreshLayout 2.1.0 headers call it: answered by AndroidX's ContextCompat.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
