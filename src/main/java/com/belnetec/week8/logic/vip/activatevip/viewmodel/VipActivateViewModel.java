/*
 * View model for VIP activation that adds nothing to VipViewModel and only passes the Application
 * on to it.
 */
package com.belnetec.week8.logic.vip.activatevip.viewmodel;

import android.app.Application;

import com.belnetec.week8.logic.vip.viewmodel.VipViewModel;

public class VipActivateViewModel extends VipViewModel {

    public VipActivateViewModel(Application application) {
        super(application);
    }
}
