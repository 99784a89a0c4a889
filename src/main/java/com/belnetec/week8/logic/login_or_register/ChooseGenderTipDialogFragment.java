/*
 * Confirmation dialog that warns the chosen gender can't be changed after registration and greets
 * the user with the title for that gender. The gender given to the constructor is stored in the
 * fragment arguments and read back in initDataBeforeView, so a fragment recreated through the
 * no-argument constructor still shows the same choice. The re-choose button only dismisses. Submit
 * calls the confirm listener and then dismisses.
 */
package com.belnetec.week8.logic.login_or_register;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogChooseGenderTipBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class ChooseGenderTipDialogFragment extends BaseWeek8DialogFragment<DialogChooseGenderTipBinding, Week8ViewModel> {


    /**
     * Argument key under which the chosen gender is stored and read back.
     */
    private static final String GENDER = "gender";

    // 2 = female, 1 = male
    private int selectGender = 2;


    /**
     * The framework recreates fragments through a public no-argument constructor; the gender then
     * comes from the saved arguments.
     */
    public ChooseGenderTipDialogFragment() {
    }

    public ChooseGenderTipDialogFragment(int selectGender) {
        this.selectGender = selectGender;
        Bundle bundle = new Bundle();
        bundle.putInt(GENDER, this.selectGender);
        setArguments(bundle);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_choose_gender_tip);
    }

    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // This overwrites the field from the arguments, so the value survives recreation.
            selectGender = arguments.getInt(GENDER);
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        RxView.clicks(mBinding.tvReChoose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(mBinding.btSubmit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The listener runs before dismiss, so the caller acts while the dialog is still
                // showing.
                if (mDialogListenersProxy != null) {
                    if (mDialogListenersProxy.getConfirmListener() != null) {
                        mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                    }
                }
                dismiss();
            }
        });

        // Any value other than 2, including 1 or 0, gets the male title.
        String tip = (selectGender == 2 ? "女士" : "先生");
        tip = String.format("你好%s，\n注册完成后，你的性别将无法更改", tip);
        // Two substrings of tip are drawn in the theme end color: the title word and the closing
        // phrase already present in the format string.
        final CharSequence colorString = MyTextUtils.getInstance().getColorString(tip, new Pair[]{
                Pair.create(ResourceWrap.getColor(getContext(), R.color.theme_end_color), selectGender == 2 ? "女士" : "先生"),
                Pair.create(ResourceWrap.getColor(getContext(), R.color.theme_end_color), "无法更改")});
        mBinding.tvTitle.setText(colorString);
    }


    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The width is 75% of the screen; for example, 1080 px gives 810 px.
        return super.createDialogConfig().width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.75));
    }
}
