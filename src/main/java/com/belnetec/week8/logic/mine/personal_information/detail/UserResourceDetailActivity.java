/*
 * Inflates the user detail layout with the base view model. All of its page state comes through
 * the static RESOURCEDETAILWARP rather than through the intent.
 */
package com.belnetec.week8.logic.mine.personal_information.detail;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityUserResourceDetailBinding;
import com.belnetec.week8.entity.ResourceDetailWarp;

/**
 * Full-screen user detail. RESOURCEDETAILWARP is the page the profile preview hands to the detail
 * pages (PersonalDetailsActivity's UserResourceDetailFragment): the item tapped, the loaded
 * resources and dynamics and the dynamics page reached, so paging goes on where the preview stopped.
 */
public class UserResourceDetailActivity extends BaseWeek8Activity<ActivityUserResourceDetailBinding, Week8ViewModel> {

    /**
     * Being a mutable static, it keeps whatever was last stored until replaced, and it starts as
     * null in a new process, so readers must handle null.
     */
    public static ResourceDetailWarp RESOURCEDETAILWARP;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_user_resource_detail);
    }
}
