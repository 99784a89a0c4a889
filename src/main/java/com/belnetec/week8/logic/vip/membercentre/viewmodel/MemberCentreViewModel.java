/*
 * View model for the member centre screen: it declares no members of its own and only passes the
 * Application to its VIP parent.
 */
package com.belnetec.week8.logic.vip.membercentre.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.week8.logic.vip.viewmodel.VipViewModel;

public class MemberCentreViewModel extends VipViewModel {

    public MemberCentreViewModel(@NonNull Application application) {
        super(application);
    }
}
