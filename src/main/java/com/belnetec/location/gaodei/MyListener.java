/*
 * Single-method callback that hands a Gson JsonObject to onRegeocodeSearched.
 */
package com.belnetec.location.gaodei;

import com.google.gson.JsonObject;

public interface MyListener {
    void onRegeocodeSearched(JsonObject jsonObject);
}
