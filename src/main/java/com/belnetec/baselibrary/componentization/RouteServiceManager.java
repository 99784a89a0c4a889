/*
 * Singleton that loads component modules by class name. Each module class must have a public
 * static getInstance() that returns an IProvider. That provider is initialised with the
 * Application, and the name is remembered so the module is not loaded twice.
 */
package com.belnetec.baselibrary.componentization;

import android.app.Application;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class RouteServiceManager {

    private final ArrayList<String> MODULE_NAMES = new ArrayList<>();

    private RouteServiceManager() {
    }

    private static class RouteServiceManagerHolder {
        private static final RouteServiceManager ROUTE_SERVICE_MANAGER = new RouteServiceManager();
    }

    public static RouteServiceManager getInstance() {
        return RouteServiceManagerHolder.ROUTE_SERVICE_MANAGER;
    }

    /**
     * 组件服务注册
     *
     * @param moduleName 模块实现的服务名
     * @param application application
     * @return 注册是否成功
     */
    public boolean register(String moduleName, Application application) {
        boolean result = false;
        // Returns false without any reflection for an empty name or one already registered, so a
        // repeated register call reports false even though the module is loaded.
        if (!TextUtils.isEmpty(moduleName) && !MODULE_NAMES.contains(moduleName)) {
            try {
                Class<?> clazz = Class.forName(moduleName);
                Method getInstance = clazz.getMethod("getInstance");
                Object instance = getInstance.invoke(null);
                // If getInstance returns something that isn't an IProvider, the name is not
                // recorded and false is returned.
                if (instance instanceof IProvider) {
                    IProvider provider = (IProvider) instance;
                    provider.init(application);
                    // The name is recorded only after init returns. If init throws, the exception
                    // is caught and the name stays unregistered, so a later call can retry it.
                    MODULE_NAMES.add(moduleName);
                    result = true;

                }
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }
}
