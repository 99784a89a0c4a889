/*
 * Shows a coin-receipt dialog that an outside touch cannot close, with the wallet balance and the
 * received amount shown as text and also written into a looping PAG animation. newInstance puts
 * the wallet and amount in fields and in the arguments. When the system recreates the fragment
 * through the empty constructor, onCreate rebuilds them from the arguments. onViewCreated reads
 * them, so it depends on one of these two paths having run first. The button dismisses the dialog.
 */
package com.belnetec.week8.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.belnetec.db.entity.Wallet;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentECoinsGetBinding;
import com.belnetec.week8.utils.PAGUtils;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class ECoinsGetDialogFragment extends BaseWeek8DialogFragment<DialogFragmentECoinsGetBinding, Week8ViewModel> {

    /**
     * Set by newInstance, or after recreation a new Wallet that carries only the balance string.
     */
    private Wallet wallet;
    private int num;


    /**
     * The balance and amount are also kept in the arguments, so a fragment the system recreates
     * reads them back in onCreate.
     */
    public static ECoinsGetDialogFragment newInstance(Wallet wallet, int num){
        // The wallet must not be null, because getEbNum is called on it below.
        ECoinsGetDialogFragment dialogFragment = new ECoinsGetDialogFragment();
        dialogFragment.wallet = wallet;
        dialogFragment.num = num;
        Bundle args = new Bundle();
        args.putString("ebNum", wallet.getEbNum());
        args.putInt("num", num);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public ECoinsGetDialogFragment() {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null field means the fragment came from the empty constructor, so the arguments are
        // the only source; a missing "num" key reads as 0.
        if (wallet == null && getArguments() != null) {
            wallet = new Wallet();
            wallet.setEbNum(getArguments().getString("ebNum"));
            num = getArguments().getInt("num");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_e_coins_get;
    }

    @Override
    protected boolean isCancelableOutside() {
        return false;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PAGView pagView = new PAGView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        pagView.setLayoutParams(layoutParams);
        // Adding at index 0 places the animation behind the layout's other children in clGif.
        bind.clGif.addView(pagView, 0);
        PAGFile payFile = PAGFile.Load(getContext().getAssets(), "buy_coins.pag");

        // The balance and amount text are written into the loaded composition before it is set on
        // the view and played, so the first frame already shows them.
        PAGUtils.testEditText(payFile, pagView,0, String.format("总余额：%s", wallet.getEbNum()));
        PAGUtils.testEditText(payFile, pagView,2, num + "");
        pagView.setComposition(payFile);
        pagView.setRepeatCount(-1);
        pagView.play();

        // Each click dismisses; there is no throttle here, unlike the other dialogs.
        RxView.clicks(bind.btIKnow).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // The plain views repeat the same balance label and amount that were placed in the
        // animation.
        bind.tvEBalance.setText(String.format("总余额：%s", wallet.getEbNum()));
        bind.tvECoinsNum.setText(num + "");
    }
}
