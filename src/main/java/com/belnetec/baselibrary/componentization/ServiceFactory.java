/*
 * Central registry of IService instances keyed by name, held in a concurrent map inside a lazily
 * loaded singleton. A service is either passed in directly or built by reflection, treating the
 * name as a class name and calling its no-argument constructor, even a private one. getService
 * also builds and caches a service on a miss, while callService only looks up entries already
 * present. Calls are routed by name to the service's onCall. The account service is found by type,
 * with an empty fallback so that callers never get null.
 */
package com.belnetec.baselibrary.componentization;

import android.text.TextUtils;
import android.util.Log;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.ObservableTransformer;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service 注册工厂
 * <p>组件 Service 注册中心</>
 */
public class ServiceFactory {

    private static final String TAG = ServiceFactory.class.getSimpleName();
    /**
     * Keys are service names. Registering a name again replaces the earlier instance, since put
     * overwrites.
     */
    private final Map<String, IService> serviceMap = new ConcurrentHashMap<>();

    private static class ServiceFactoryHolder {
        private static final ServiceFactory SERVICE_FACTORY = new ServiceFactory();
    }

    public static ServiceFactory getInstance() {
        return ServiceFactoryHolder.SERVICE_FACTORY;
    }

    private ServiceFactory() {
    }

    /**
     * 注册Service
     *
     * @param serviceName service name
     * @return 注册Service是否成功
     */
    public boolean register(String serviceName) {
        // Passing null details makes the two-argument form build the service reflectively from the
        // name.
        return register(serviceName, null);
    }

    /**
     * 注册Service
     * <ul>
     *     <li>注入的 Service 类不能使用混淆 ，否则会异常</li>
     * </ul>
     *
     * @param serviceName    Service name
     * @param serviceDetails Service details
     * @return 返回serviceName是否注册成功
     */
    public boolean register(String serviceName, IService serviceDetails) {
        LogUtil.i(TAG, "serviceName : " + serviceName + "," + serviceDetails);
        boolean result = false;
        if (!TextUtils.isEmpty(serviceName)) {
            // A supplied instance is stored as it is, under any non-empty name; the name need not
            // be a class name here.
            if (serviceDetails != null) {
                serviceMap.put(serviceName, serviceDetails);
                result = true;
            } else {
                try {
                    Class<?> clazz = Class.forName(serviceName);
                    // getDeclaredConstructor with setAccessible reaches even a private no-argument
                    // constructor. A missing class or constructor, or a constructor that throws,
                    // is printed and leaves the result false.
                    Constructor<?> noArgConstructor = clazz.getDeclaredConstructor();
                    noArgConstructor.setAccessible(true);
                    Object instance = noArgConstructor.newInstance();
                    // A class that isn't an IService is still instantiated, but the object is
                    // discarded and false is returned.
                    if (instance instanceof IService) {
                        serviceDetails = (IService) instance;
                        serviceMap.put(serviceName, serviceDetails);
                        result = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 取消注册Service
     *
     * @param serviceName Service name
     */
    public void unregisterService(String serviceName) {
        LogUtil.i(TAG, "unregisterService : " + serviceName);
        // Empty names are ignored, and removing a name that was never registered changes nothing.
        if (TextUtils.isEmpty(serviceName)) {
            return;
        }
        serviceMap.remove(serviceName);
    }

    /**
     * 创建Service实现类
     *
     * @param serviceName service name
     * @return serviceName 对应的Service实例
     */
    public IService getService(String serviceName) {
        Log.i(TAG, "getService : " + serviceName);
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        IService serviceDetails = serviceMap.get(serviceName);
        // On a miss the service is created reflectively and cached, so later callService calls
        // with this name find it. A failure or a class that isn't an IService yields null.
        if (serviceDetails == null) {
            try {
                Class<?> clazz = Class.forName(serviceName);
                Constructor<?> noArgConstructor = clazz.getDeclaredConstructor();
                noArgConstructor.setAccessible(true);
                Object instance = noArgConstructor.newInstance();
                if (instance instanceof IService) {
                    serviceDetails = (IService) instance;
                    serviceMap.put(serviceName, serviceDetails);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return serviceDetails;
    }

    /**
     * Service 方法调用
     *
     * @param serviceName service name
     * @param methodName  method name
     * @param params      method params
     * @return method return data
     */
    public Object callService(String serviceName, String methodName, Map<String, Object> params) {
        Log.i(TAG, "callService : " + serviceName + " method : " + methodName);
        // No lazy creation happens here. An unregistered name logs a warning and returns null, and
        // a service that keeps the default onCall also returns null.
        IService serviceDetails = serviceMap.get(serviceName);
        if (serviceDetails != null) {
            return serviceDetails.onCall(methodName, params);
        }
        Log.w(TAG, "can't find service : " + serviceName);
        return null;
    }

    /**
     * Same lookup as the three-argument form, but the callback is handed to the service; when the
     * service is missing the callback is never invoked.
     */
    public Object callService(String serviceName, String methodName, Map<String, Object> params, ValueCallback<Object> callback) {
        Log.i(TAG, "callService : " + serviceName + " method : " + methodName);
        IService serviceDetails = serviceMap.get(serviceName);
        if (serviceDetails != null) {
            return serviceDetails.onCall(methodName, params, callback);
        }
        Log.w(TAG, "can't find service : " + serviceName);
        return null;
    }


    /**
     * 返回账号Service
     *
     * @return {@link AccountUserService}
     */
    public AccountUserService getAccountUserService() {
        AccountUserService userService = null;
        Collection<IService> serviceDetails = serviceMap.values();
        // Scans every registered value. If several implement AccountUserService, the last one
        // visited wins, and a ConcurrentHashMap's iteration order is not defined.
        for (IService details : serviceDetails) {
            if (details instanceof AccountUserService) {
                userService = (AccountUserService) details;
            }
        }

        // With no account service registered, a no-op implementation is returned instead of null.
        // Its getUser returns null and its other methods never call their callbacks.
        return userService == null ? new AccountUserService() {
            @Override
            public void loginIm(String imId, String imToken, ValueCallback<String> valueCallback) {

            }

            @Override
            public void logout(ValueCallback<String> callback, ObservableTransformer<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>> observableTransformer) {

            }

            @Override
            public UserDetailInfo getUser() {
                return null;
            }
        } : userService;
    }
}
