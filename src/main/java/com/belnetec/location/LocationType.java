/*
 * Integer constants naming the selectable location providers; IntDef with source retention lets
 * lint check int arguments without a runtime annotation, and Tencent, 0, is the default.
 */
package com.belnetec.location;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        LocationType.LOCATION_TENCENT,
        LocationType.LOCATION_GAODE,
        LocationType.LOCATION_BAIDU,
        LocationType.LOCATION_HMS})
@Retention(RetentionPolicy.SOURCE)
public @interface LocationType {
    int LOCATION_TENCENT = 0;
    int LOCATION_GAODE = 1;
    int LOCATION_BAIDU = 2;
    int LOCATION_HMS = 3;
}
