/*
 * A view model for the SMS verification login or register screen that adds no state or requests
 * beyond Week8ViewModel.
 */
package com.belnetec.week8.logic.login_or_register.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.common.viewmodel.Week8ViewModel;

public class SMSVerificationLoginOrRegisterViewModel extends Week8ViewModel {
    public SMSVerificationLoginOrRegisterViewModel(@NonNull Application application) {
        super(application);
    }
}
