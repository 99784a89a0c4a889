/*
 * Generic host screen that uses the container layout. When the system saves its state, it writes
 * the fragment it shows into the saved bundle, so the parent can look that same fragment up again
 * on recreation.
 */
package com.belnetec.week8.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belnetec.common.databinding.ContainerBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.ContainerUtils;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;

/**
 * Screen that shows one fragment, named by the intent that starts it ("fragment_class" or
 * "fragment", with its arguments under "bundle"); BaseMvvmActivity places it in the layout root.
 */
public class ContainerActivity extends BaseWeek8Activity<ContainerBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_container);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept under the tag BaseMvvmActivity looks it up by when the screen is recreated.
        Fragment fragment = mFragment != null ? mFragment.get() : null;
        // The reference can be empty, or can point at a fragment that is no longer added.
        // putFragment throws for a fragment this manager does not hold, so both cases are skipped.
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, ContainerUtils.FRAGMENT_TAG, fragment);
        }
    }
}
