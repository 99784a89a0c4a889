/*
 * Receives each location result; here code 200 means resolved and 1 means failed.
 */
package com.belnetec.week8.location;

import com.belnetec.httputil.BaseResponse;

public interface LocationListener {

    void onLocationChange(BaseResponse<LocationInfo> httpResponse);
}
