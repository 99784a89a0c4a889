/*
 * An empty view model for the phone-number login or register screen that extends BaseViewModel
 * directly, not Week8ViewModel.
 */
package com.belnetec.week8.logic.login_or_register.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.devpkg.lifecycle.BaseViewModel;

public class MobilePhoneNumberLoginOrRegisterViewModel extends BaseViewModel {

    public MobilePhoneNumberLoginOrRegisterViewModel(@NonNull Application application) {
        super(application);
    }
}
