/*
 * Static page whose onCreate only inflates activity_related_licenses through the data-binding
 * setter. All content comes from that layout, and it adds no view, data or observer hooks beyond
 * its base activity.
 */
package com.belnetec.week8.logic.settings;

import android.os.Bundle;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityRelatedLicensesBinding;

/**
 * 相关证照: the app's licences and permits, a page of fixed content opened from About us.
 */
public class RelatedLicensesActivity extends BaseWeek8Activity<ActivityRelatedLicensesBinding, Week8ViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_related_licenses);
    }
}
