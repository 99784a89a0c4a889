/*
 * Only passes the application to Week8ViewModel; adds no behavior.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

public class SplashViewModel extends Week8ViewModel {
    public SplashViewModel(Application application) {
        super(application);
    }
}
