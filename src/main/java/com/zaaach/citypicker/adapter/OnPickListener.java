/*
 * Callbacks a city picker reports to: a chosen city, a relocate request, or cancellation.
 */
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.CityInfo;

/**
 * 城市选择结果
 */
public interface OnPickListener {

    void onPick(int position, CityInfo data);

    /**
     * 点击定位城市项重新定位
     */
    void onLocate();

    void onCancel();
}
