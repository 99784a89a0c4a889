/*
 * Asks AppOpsManager, through its checkOp(int, int, String) method found by reflection, whether an
 * app-op is allowed for this package under Binder.getCallingUid(), which outside an incoming
 * binder call is this process's own uid. Any mode other than MODE_ALLOWED gives false.
 */
package com.belnetec.devpkg.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

public class AppOpsUtils {

    public static boolean checkOp(Context context, int op) {
        AppOpsManager appOpsManager = SystemServiceUtils.INSTANCE.getAppOpsManager(context);
        boolean result = true;

        try {
            //checkOp  返回的是  AppOpsManager.MODE_ALLOWED 或者 AppOpsManager.MODE_IGNORED ，0是允许，1是拒绝
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", new Class[]{int.class, int.class, String.class});
            int mode = (Integer) method.invoke(appOpsManager, new Object[]{op, Binder.getCallingUid(), context.getPackageName()});
            if (mode != AppOpsManager.MODE_ALLOWED) {
                result = false;
            }
        } catch (Exception e) {
            //返回true
        }
        return result;
    }

}
