/*
 * Decides burn-after-reading: a null resource gives false, a burnStatus of 1 means yes, and an
 * open Xiaomi switch forces false.
 */
package com.belnetec.baselibrary.utils;

import com.belnetec.db.entity.source.UserResource;

public class MyResourceUtil {

    public static boolean isBurnAfterReading(String flavor, UserResource userResource){
        if(userResource==null){
            return false;
        }
        return isBurnAfterReading(flavor, userResource.getBurnStatus()==1);
    }

    /**
     * 是否可以阅后即焚
     */
    public static boolean isBurnAfterReading(String flavor, boolean burnAfterReading) {
        if(FlavorUtil.isXiaomiOpen(flavor)){
            return false;
        }
        return burnAfterReading;
    }
}
