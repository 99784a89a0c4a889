/*
 * Paged list fragment that shows the recommend layout against the activity's
 * MainActivityViewModel. Apart from choosing the layout, every override just calls the
 * BaseLiveFragment implementation, so all its behavior comes from the base class.
 */
package com.belnetec.week8.logic.home.ui;

import android.view.View;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentHomeBinding;
import com.belnetec.week8.logic.main.MainActivityViewModel;

public class DistancePriorityFragment extends BaseLiveFragment<FragmentHomeBinding, MainActivityViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recommend);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }
}
