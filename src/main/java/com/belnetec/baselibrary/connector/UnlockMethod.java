/*
 * Codes unlock methods as ints: 0 means choose automatically, -1 unknown, and 1 to 3 the concrete
 * methods; 0 is also what an unassigned int field holds.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UnlockMethod {
    /**
     * 自动判断
     */
    int AUTO_SELECT_UNLOCK_METHOD = 0;
    /**
     * 未知解锁方式
     */
    int UNLOCK_UNKNOWN = -1;
    /**
     * 使用次数解锁
     */
    int UNLOCK_USAGE_COUNT = 1;
    /**
     * 使用钻石解锁
     */
    int UNLOCK_WITH_DIAMONDS = 2;
    /**
     * 使用道具解锁
     */
    int UNLOCK_USING_PROPS = 3;
}
