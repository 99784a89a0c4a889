/*
 * Adds nothing to BaseViewModel beyond a constructor. Unlike the other view models here, it does
 * not extend Week8ViewModel.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.devpkg.lifecycle.BaseViewModel;

public class MobilePhoneNumberLoginOrRegisterViewModel extends BaseViewModel {

    public MobilePhoneNumberLoginOrRegisterViewModel(@NonNull Application application) {
        super(application);
    }

}
