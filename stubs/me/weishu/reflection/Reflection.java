// Stand-in for FreeReflection (me.weishu.reflection): lifts the platform's restriction on hidden
// APIs for the app. No such restriction is enforced where this build runs, so there is nothing to
// lift and unseal reports success (0).
package me.weishu.reflection;

import android.content.Context;

public final class Reflection {

    private Reflection() {
    }

    public static int unseal(Context context) {
        return 0;
    }
}
