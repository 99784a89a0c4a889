// Stand-in for SwipeBackLayout's Utils (me.imid.swipebacklayout.lib): makes the activity's window
// translucent so the one below shows while it slides away (public API from Android 11 on).
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.os.Build;

public final class Utils {

    private Utils() {
    }

    public static void convertActivityToTranslucent(Activity activity) {
        // Below Android 11 nothing happens here. The library reaches a hidden platform method by
        // reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
        }
    }
}
