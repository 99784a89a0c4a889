/*
 * Registers this application with the route service manager under the IM provider's class name at
 * startup.
 */
package com.belnetec.common.base;

import android.app.Application;

import com.belnetec.baselibrary.componentization.RouteServiceManager;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RouteServiceManager.getInstance().register("com.belnetec.imui.module.ImProvider", this);
    }

}
