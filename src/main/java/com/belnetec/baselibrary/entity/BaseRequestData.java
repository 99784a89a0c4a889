/*
 * Generic request wrapper holding a single param value. create() builds an instance whose param is
 * a new HashMap, and put adds entries to that map and returns the same wrapper for chaining.
 */
package com.belnetec.baselibrary.entity;

import java.util.HashMap;
import java.util.Map;

public class BaseRequestData<PARM> {

    private PARM param;

    /**
     * Always starts with an empty, mutable HashMap, so put works on the result.
     */
    public static BaseRequestData<Map<String, Object>> create() {
        BaseRequestData<Map<String, Object>> requestData = new BaseRequestData<>();
        requestData.setParam(new HashMap<>());
        return requestData;
    }

    /**
     * Adds the entry only when param is a Map; for any other param type, such as a String or null,
     * it returns null, so a chained put after that would throw NullPointerException.
     */
    public BaseRequestData<Map<String, Object>> put(String key, Object value) {
        if (param instanceof Map) {
            ((Map) param).put(key, value);
        } else {
            return null;
        }
        // The unchecked cast cannot fail at runtime because generic types are erased.
        return (BaseRequestData<Map<String, Object>>) this;
    }

    public PARM getParam() {
        return param;
    }

    public void setParam(PARM param) {
        this.param = param;
    }
}
