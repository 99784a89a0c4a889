/*
 * Initialises modules named by class. Each class is loaded by reflection, the result of its static
 * getInstance is given the Application if it is an IProvider, and its name is recorded to block
 * repeats.
 */
package com.belnetec.common.componentization;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;

public class RouteServiceManager {

    private final ArrayList<String> MODULE_NAMES = new ArrayList<>();

    private RouteServiceManager(){
    }

    private static class RouteServiceManagerHolder {
        private static final RouteServiceManager ROUTE_SERVICE_MANAGER = new RouteServiceManager();
    }
    public static RouteServiceManager getInstance() {
        return RouteServiceManagerHolder.ROUTE_SERVICE_MANAGER;
    }

    /**
     * Returns false for an empty or already known name, a missing public getInstance, a
     * non-IProvider result or any exception. The name is stored only after init returns, so a
     * failed attempt can be retried.
     */
    @SuppressWarnings("all")
    public boolean register(String moduleName, Application application) {
        if (TextUtils.isEmpty(moduleName) || MODULE_NAMES.contains(moduleName)) {
            return false;
        }
        try {
            Class<?> clazz = Class.forName(moduleName);
            Object obj = clazz.getMethod("getInstance").invoke(null);
            if (obj instanceof IProvider) {
                ((IProvider)obj).init(application);
                MODULE_NAMES.add(moduleName);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
