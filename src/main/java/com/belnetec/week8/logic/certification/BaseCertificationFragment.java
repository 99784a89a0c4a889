package com.belnetec.week8.ui.mine.certification_center;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

/**
 * Base for the certification step fragments; step holds this fragment's position in the flow.
 */
public class BaseCertificationFragment <V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLiveFragment<V,VM> {

    protected int step;

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Does nothing unless the fragment is hosted by FaceRecognitionActivity.
     */
    public void stepNext(){
        if(getActivity() instanceof FaceRecognitionActivity){
            ((FaceRecognitionActivity)getActivity()).checkStepNext();
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
