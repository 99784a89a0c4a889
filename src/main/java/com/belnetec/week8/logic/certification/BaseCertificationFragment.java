package com.belnetec.week8.logic.certification;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;

/**
 * Base for the certification step fragments; step holds this fragment's position in the flow and
 * type the flow (0 real-person, 1 goddess). mActivityViewModel is the hosting screen's view model,
 * through which a step moves the flow on (startCertificationFragment).
 */
public abstract class BaseCertificationFragment <V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLiveFragment<V,VM> {

    private static final String STEP = "certification_step";
    private static final String TYPE = "certification_type";

    protected int step;
    protected int type;
    protected CertificationViewModel mActivityViewModel;

    /**
     * A step fragment for a flow; step and type travel in the arguments, so a recreated fragment
     * keeps them.
     */
    public static <T extends BaseCertificationFragment<?, ?>> T newInstance(Class<T> fragmentClass, int step, int type) {
        T fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + fragmentClass.getName(), e);
        }
        Bundle args = new Bundle();
        args.putInt(STEP, step);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        fragment.step = step;
        fragment.type = type;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            step = args.getInt(STEP, step);
            type = args.getInt(TYPE, type);
        }
        mActivityViewModel = getActivityScopeViewModel(CertificationViewModel.class);
        super.onCreate(savedInstanceState);
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Does nothing unless the fragment is hosted by RealPersonAuthActivity.
     */
    public void stepNext(){
        if(getActivity() instanceof RealPersonAuthActivity){
            ((RealPersonAuthActivity)getActivity()).checkStepNext();
        }
    }
}
