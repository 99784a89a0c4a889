/*
 * Single-method callback that receives a Gson JsonObject through onRegeocodeSearched.
 */
package com.belnetec.week8.location;

import com.google.gson.JsonObject;

public interface MyListener {
    public void onRegeocodeSearched(JsonObject jsonObject);
}
