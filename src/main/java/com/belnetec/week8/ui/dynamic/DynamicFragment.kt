/*
 * Supplies a Fragment that inflates fragment_dynamic through its data binding config, using the
 * shared BaseViewModel and adding no behaviour of its own.
 */
package com.belnetec.week8.ui.dynamic

import com.belnetec.common.base.BaseLiveFragment
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.lifecycle.BaseViewModel
import com.belnetec.week8.R
import com.belnetec.week8.databinding.FragmentDynamicBinding

class DynamicFragment : BaseLiveFragment<FragmentDynamicBinding, BaseViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_dynamic)
    }
}
