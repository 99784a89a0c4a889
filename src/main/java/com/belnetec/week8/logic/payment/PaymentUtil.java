/*
 * Static entry points that start a purchase, keeping no state between calls. pay packs the payment
 * config and the goods into a Bundle and launches PaymentActivity through LaunchManager. It picks
 * the Fragment or the Context overload by the launcher's runtime type. morePaymentClick instead
 * shows SelectPaymentMethodDialogFragment, using a fragment's child manager or an activity's
 * support manager.
 */
package com.belnetec.week8.logic.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

/**
 * Entry points of the screens that sell goods: pay with one chosen method, or open the sheet that
 * lists all methods. The order itself is made and checked by PaymentActivity.
 */
public class PaymentUtil {

    /**
     * Opens PaymentActivity for the goods and method; either may be null, in which case that
     * screen closes at once without ordering.
     */
    public static void pay(ILauncher launcher, PaymentConfigInfo paymentConfigInfo, BasicGoods goods) {
        Bundle bundle = new Bundle();
        // The keys "paymentConfig" and "paymentGood" are what PaymentActivity finds its input
        // under. Both are put even when the values are null.
        bundle.putSerializable("paymentConfig", paymentConfigInfo);
        bundle.putSerializable("paymentGood", goods);
        // Fragment is tested first, so a launcher that is both a Fragment and a Context goes
        // through the fragment overload. A launcher that is neither launches nothing and gives no
        // signal.
        if (launcher instanceof Fragment) {
            LaunchManager.launch((Fragment) launcher, PaymentActivity.class, bundle, null);
        } else if (launcher instanceof Context) {
            LaunchManager.launch((Context) launcher, PaymentActivity.class, bundle, null);
        }
    }

    /**
     * Shows the payment method sheet for the goods over the host screen; the sheet pays through
     * {@link #pay} with the method picked there.
     */
    public static void morePaymentClick(BasicGoods goods, ILauncher host, DialogInterface.OnDismissListener onDismissListener) {
        SelectPaymentMethodDialogFragment dialogFragment = SelectPaymentMethodDialogFragment.newInstance(goods);
        // A null listener leaves the dialog's own dismiss handling unchanged.
        if (onDismissListener != null) {
            dialogFragment.setOnDismissListener(onDismissListener);
        }
        if (host instanceof Fragment) {
            Fragment fragment = (Fragment) host;
            // A fragment that is not added has no usable child manager, so the sheet is not shown.
            // A host that is neither a Fragment nor a FragmentActivity also shows nothing.
            if (fragment.isAdded()) {
                dialogFragment.show(fragment.getChildFragmentManager());
            }
        } else if (host instanceof FragmentActivity) {
            dialogFragment.show(((FragmentActivity) host).getSupportFragmentManager());
        }
    }
}
