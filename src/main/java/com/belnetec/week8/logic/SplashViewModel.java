/*
 * Adds nothing to Week8ViewModel; it only passes the Application to the parent constructor.
 */
package com.belnetec.week8.logic;

import android.app.Application;

import com.belnetec.common.viewmodel.Week8ViewModel;

public class SplashViewModel extends Week8ViewModel {

    public SplashViewModel(Application application) {
        super(application);
    }


}
