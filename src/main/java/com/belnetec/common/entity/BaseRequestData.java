/*
 * Wraps one request parameter of any type. create starts with an empty HashMap that put fills and
 * returns for chaining, e.g. create().put("a", 1).put("b", 2).
 */
package com.belnetec.common.entity;

import java.util.HashMap;
import java.util.Map;

public class BaseRequestData<PARM> {

    private PARM param;

    public static BaseRequestData<Map<String,Object>> create(){
        BaseRequestData<Map<String,Object>> requestData = new BaseRequestData();
        requestData.setParam(new HashMap<>());
        return requestData;
    }

    public BaseRequestData<Map<String, Object>> put(String key, Object value){
        if(param instanceof Map){
            Map map = (Map) param;
            map.put(key, value);
            return (BaseRequestData<Map<String, Object>>) this;
        }
        // Returns null when param is not a Map, including when it is null.
        return null;
    }

    public PARM getParam() {
        return param;
    }


    public void setParam(PARM param) {
        this.param = param;
    }
}
