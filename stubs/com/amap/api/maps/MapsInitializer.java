// Stand-in for the AMap map SDK's MapsInitializer (com.amap.api.maps): records that the privacy
// notice was shown and agreed to. The map SDK itself is not on the class path; the served AMap
// location SDK keeps the same consent, so the calls are passed on to it.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        AMapLocationClient.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        AMapLocationClient.updatePrivacyAgree(context, isAgree);
    }
}
