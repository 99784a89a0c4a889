/*
 * Payment view model with no behaviour of its own; it passes the Application straight to
 * VipViewModel.
 */
package com.belnetec.week8.logic.payment.viewmodel;

import android.app.Application;

import com.belnetec.week8.logic.vip.viewmodel.VipViewModel;

public class PaymentViewModel extends VipViewModel {
    public PaymentViewModel(Application application) {
        super(application);
    }
}
