/*
 * Shows a dialog confirming that VIP membership is open, with the expiry date and the days left,
 * both as text views and inside a looping PAG animation. newInstance keeps the account and type in
 * fields and also puts the expiry time into the arguments. If the account field is lost, for
 * example after recreation, onViewCreated falls back to that argument. An outside touch does not
 * close the dialog; the button dismisses it.
 */
package com.belnetec.week8.ui.vip;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentVipSuccessOpenedBinding;
import com.belnetec.week8.utils.PAGUtils;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class VIPSuccessfullyOpenedDialogFragment extends BaseWeek8DialogFragment<DialogFragmentVipSuccessOpenedBinding, Week8ViewModel> {

    /**
     * Holds the expiry time in seconds, the same unit AppAccount returns; it is multiplied by 1000
     * before use.
     */
    private static final String ARG_VIP_EXPIRE_TIME = "vip_expire_time";

    private AppAccount appAccount;
    /**
     * Set through newInstance or setType but not read in this class.
     */
    private int type;

    /**
     * Arguments are kept in fields; the expiry time is also kept in the arguments for a recreated fragment.
     */
    public static VIPSuccessfullyOpenedDialogFragment newInstance(AppAccount appAccount, int type){
        VIPSuccessfullyOpenedDialogFragment vipSuccessfullyOpenedDialogFragment = new VIPSuccessfullyOpenedDialogFragment();
        vipSuccessfullyOpenedDialogFragment.setAppAccount(appAccount);
        vipSuccessfullyOpenedDialogFragment.setType(type);
        Bundle args = new Bundle();
        // appAccount must not be null here, because its expiry is read to fill the arguments.
        args.putLong(ARG_VIP_EXPIRE_TIME, appAccount.getVipExpireTime());
        vipSuccessfullyOpenedDialogFragment.setArguments(args);
        return vipSuccessfullyOpenedDialogFragment;
    }

    public VIPSuccessfullyOpenedDialogFragment() {
    }

    public void setAppAccount(AppAccount appAccount) {
        this.appAccount = appAccount;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_vip_success_opened;
    }

    @Override
    protected boolean isCancelableOutside() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PAGView pagView = new PAGView(getContext());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        pagView.setLayoutParams(layoutParams);
        bind.clGif.addView(pagView, 0);

        PAGFile payFile = PAGFile.Load(getContext().getAssets(), "buy_membership.pag");

        pagView.setComposition(payFile);
        pagView.setRepeatCount(-1);
        pagView.play();

        RxView.clicks(bind.btIKnow).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        // If the field is null, this needs arguments set by newInstance; otherwise getArguments
        // returns null and the read fails.
        long vipExpireTime = appAccount != null ? appAccount.getVipExpireTime() : getArguments().getLong(ARG_VIP_EXPIRE_TIME);
        // Milliseconds left are divided by 86,400,000 and rounded up. For example, 1.5 days left
        // gives ceil(1.5) = 2 and exactly 10 days gives 10. An expiry half a day ago gives
        // ceil(-0.5), which shows as 0, and 1.5 days ago gives -1.
        String dayNum = String.valueOf((int) Math.ceil(  ((vipExpireTime * 1000l) - System.currentTimeMillis() ) / (1000 * 60 * 60 * 24f)));
        bind.tvDayNum.setText(dayNum);
        // Locale.CHINA fixes the month and day digits regardless of the device locale; the pattern
        // already spells out the year, month and day markers.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日",  Locale.CHINA);
        String time = String.format("%s到期", simpleDateFormat.format((vipExpireTime * 1000l)));
        bind.tvExpirationTime.setText(time);

        // The same date text and day count are pushed into the animation after the composition is
        // already playing, unlike the coin dialog, which edits before play.
        PAGUtils.testEditText(payFile, pagView,1, time);
        PAGUtils.testEditText(payFile, pagView,3, dayNum);
    }

}
