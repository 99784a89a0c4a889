/*
 * Holds one shared list of IService objects built by reflection from class names, and lets callers
 * fetch the account service from it. Implementations must be registered before the first lookup;
 * until then getAccountUserService returns an object that does nothing.
 */
package com.belnetec.common.componentization;

import android.text.TextUtils;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.ObservableTransformer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class ServiceFactory {

    private static class ServiceFactoryHolder {
        private static final ServiceFactory SERVICE_FACTORY = new ServiceFactory();
    }
    public static ServiceFactory getInstance() {
        return ServiceFactoryHolder.SERVICE_FACTORY;
    }

    /**
     * Filled only by register and read by getAccountUserService; entries are never removed.
     */
    private final List<IService> services;

    private ServiceFactory() {
        this.services = new ArrayList<IService>();
    }

    /**
     * Builds a new instance through the no-argument constructor, made accessible so a private
     * constructor works too. Objects that are not IService are discarded, and any reflection or
     * constructor exception yields false. Names are not deduplicated, so registering one class
     * twice stores two instances.
     */
    public boolean register(String className) {
        if (!TextUtils.isEmpty(className)) {
            try {
                Class<?> clazz = Class.forName(className);
                Constructor<?> declaredConstructor = clazz.getDeclaredConstructor();
                declaredConstructor.setAccessible(true);
                Object newInstance = declaredConstructor.newInstance();
                if (newInstance instanceof IService) {
                    services.add((IService) newInstance);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 返回已注册的 AccountUserService，未注册时返回空实现
     * @return AccountUserService
     */
    public AccountUserService getAccountUserService() {
        AccountUserService accountUserService = null;
        // The loop does not break, so when several AccountUserService objects are registered the
        // last one added is returned.
        for (IService service : services) {
            if (service instanceof AccountUserService) {
                accountUserService = (AccountUserService) service;
            }
        }

        if (accountUserService == null){
            // A new object is built on each call: getUser returns null and loginIm and logout do
            // nothing, so their callbacks are never called.
            accountUserService = new AccountUserService() {

                @Override
                public UserDetailInfo getUser() {
                    return null;
                }

                @Override
                public void loginIm(String userId, String userSign, ValueCallback<String> callback) {

                }

                @Override
                public void logout(ValueCallback<String> callback, ObservableTransformer<BaseResponse<Void>, BaseResponse<Void>> transformer) {

                }
            };
        }
        return accountUserService;
    }
}
