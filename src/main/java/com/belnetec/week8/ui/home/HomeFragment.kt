/*
 * Declares a fragment whose only customization is returning the home layout id, with its binding
 * and view-model types fixed by its generic arguments.
 */
package com.belnetec.week8.ui.home

import com.belnetec.common.base.BaseLiveFragment
import com.belnetec.devpkg.lifecycle.BaseViewModel
import com.belnetec.week8.R
import com.belnetec.week8.databinding.FragmentHomeBinding

class HomeFragment: BaseLiveFragment<FragmentHomeBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }
}
