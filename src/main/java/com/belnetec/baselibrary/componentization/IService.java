/*
 * Base contract for component services, which callers reach by method name with a parameter map
 * and an optional callback.
 */
package com.belnetec.baselibrary.componentization;

import com.belnetec.devpkg.callback.ValueCallback;

import java.util.Map;

/**
 * ServiceERP
 * <p>后续定制Service，只需要实现统一的IService</>
 */
public interface IService {

    /**
     * Both overloads default to null, so a service answers any call it doesn't override with null.
     */
    default Object onCall(String methodName, Map<String, Object> params) {
        return null;
    }

    default Object onCall(String methodName, Map<String, Object> params, ValueCallback<Object> callback) {
        return null;
    }
}
