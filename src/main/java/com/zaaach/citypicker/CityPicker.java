/*
 * Collects picker options fluently and opens a CityPickerDialogFragment in the chosen
 * FragmentManager under a fixed tag. From a Fragment the child manager is used and from an
 * activity the support manager, so the dialog belongs to that host.
 */
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCityInfo;
import com.zaaach.citypicker.model.LocatedCityInfo;

import java.util.List;

/**
 * 城市选择器：CityPicker.from(activity).setLocatedCity(..).setHotCities(..).setOnPickListener(..).show()
 */
public class CityPicker {

    private static final String TAG = "CityPicker";

    private final FragmentManager mFragmentManager;
    private boolean enableAnim;
    private LocatedCityInfo mLocation;
    private List<HotCityInfo> mHotCities;
    private OnPickListener mOnPickListener;

    private CityPicker(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getChildFragmentManager());
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity.getSupportFragmentManager());
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnim = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCityInfo location) {
        this.mLocation = location;
        return this;
    }

    public CityPicker setHotCities(List<HotCityInfo> hotCities) {
        this.mHotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.mOnPickListener = listener;
        return this;
    }

    public void show() {
        // Any picker already under this tag is removed synchronously first, so repeated show()
        // calls replace the dialog rather than stack copies.
        Fragment previous = mFragmentManager.findFragmentByTag(TAG);
        if (previous != null) {
            mFragmentManager.beginTransaction().remove(previous).commitNowAllowingStateLoss();
        }
        // The animation flag, located city and hot cities go into arguments and survive
        // recreation.
        CityPickerDialogFragment dialog = CityPickerDialogFragment.newInstance(enableAnim, mLocation, mHotCities);
        // The listener is set directly and is not kept in arguments, so a recreated dialog has
        // none. The fragment checks for null before calling it.
        dialog.setOnPickListener(mOnPickListener);
        dialog.show(mFragmentManager, TAG);
    }
}
