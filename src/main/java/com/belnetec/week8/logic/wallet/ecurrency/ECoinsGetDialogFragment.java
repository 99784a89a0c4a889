/*
 * Dialog that shows a count and the total balance of a wallet, closed by either of two buttons.
 * newInstance stores the wallet and count in the fragment arguments, and initDataBeforeView reads
 * them back into fields. onViewCreated then fills the two text views and makes both the confirm
 * button and the close icon dismiss the dialog.
 */
package com.belnetec.week8.logic.wallet.ecurrency;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentECoinsGetBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class ECoinsGetDialogFragment extends BaseWeek8DialogFragment<DialogFragmentECoinsGetBinding, Week8ViewModel> {

    private static final String WALLET = "wallet";
    private static final String NUM = "num";
    private UserWallet wallet;
    private int num;

    /**
     * Values are kept in the arguments Bundle rather than in constructor fields because the Bundle
     * survives re-creation of the fragment. For putSerializable to accept it, UserWallet must be
     * Serializable.
     */
    public static ECoinsGetDialogFragment newInstance(UserWallet wallet, int num) {
        ECoinsGetDialogFragment fragment = new ECoinsGetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WALLET, wallet);
        bundle.putInt(NUM, num);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, wallet stays null and num stays 0.
        if (arguments != null) {
            wallet = (UserWallet) arguments.getSerializable(WALLET);
            num = arguments.getInt(NUM);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_e_coins_get);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each click subscription only calls dismiss, so the two buttons behave the same.
        RxView.clicks(mBinding.btIKnow)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        RxView.clicks(mBinding.ivClose)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        mBinding.tvDayNum.setText(String.valueOf(num));
        // wallet is read without a null check, so the dialog must be built through newInstance
        // with a non-null wallet.
        mBinding.tvExpirationTime.setText(String.format("总余额：%s", wallet.getEbNum()));
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Full width, and a tap outside does not close it, so the user has to press one of the two
        // buttons.
        return super.createDialogConfig()
                .width(LinearLayout.LayoutParams.MATCH_PARENT)
                .canceledOnTouchOutside(false);
    }
}
