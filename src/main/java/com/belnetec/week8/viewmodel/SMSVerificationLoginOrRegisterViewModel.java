/*
 * Adds nothing to Week8ViewModel; it only forwards the application.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

public class SMSVerificationLoginOrRegisterViewModel extends Week8ViewModel{

    public SMSVerificationLoginOrRegisterViewModel(Application application) {
        super(application);
    }
}
