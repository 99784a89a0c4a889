/*
 * Shows a paged list of e-currency records: additions when the Int argument is 0, consumptions
 * when it is 1. The refresh helper in the base class calls onRefresh and onLoadMore, which ask the
 * view model for the helper's current page. Results come back through dataWarpLiveData, where each
 * one is checked against the request tag for this fragment's type before it is handed to the
 * helper.
 */
package com.belnetec.week8.logic.wallet.ecurrency

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.week8.logic.wallet.record.ObtainRecordAdapter
import com.belnetec.week8.logic.wallet.viewmodel.RecordViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

/**
 * Describe：充值/消耗 记录
 */
class RechargeRecordFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, RecordViewModel>() {

    companion object {
        const val TYPE = "type"

        /**
         * Builds the arguments on their own, so a caller can attach them to a fragment it creates
         * itself instead of using newInstance.
         */
        fun newBundle(type: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            return bundle
        }

        fun newInstance(type: Int): RechargeRecordFragment {
            val fragment = RechargeRecordFragment()
            fragment.arguments = newBundle(type)
            return fragment
        }
    }

    private var type = 0
    private lateinit var obtainRecordAdapter: ObtainRecordAdapter

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // With no arguments or no key, type falls back to 0, so the additions list is shown.
        type = arguments?.getInt(TYPE, 0) ?: 0
    }

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.refreshLayout
    }

    override fun getRefreshFooter(): RefreshFooter {
        return ClassicsFooter(context)
    }

    override fun createDefaultAdapter(): BaseQuickAdapter<*, *>? {
        // Reads type, so the arguments must already have been read by this point, or the adapter
        // is built for type 0.
        obtainRecordAdapter = ObtainRecordAdapter(type)
        return obtainRecordAdapter
    }

    override fun initMvvmView(view: View) {
        setEmptyType(0, null)
        super.initMvvmView(view)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A response is used only when its tag matches this fragment's type. Any other response is
        // ignored, so each list receives only its own pages.
        mViewModel.dataWarpLiveData.observe(this) { dataWarp ->
            if (type == 0 && dataWarp.equalsTag("api/getUserEbAddLog")) {
                //充值
                mRefreshLoadHelper.loadPage(dataWarp.data, 0, null)
                obtainRecordAdapter.stateView = mEmptyView
            } else if (type == 1 && dataWarp.equalsTag("api/getUserEbMinusLog")) {
                //消耗
                mRefreshLoadHelper.loadPage(dataWarp.data, 0, null)
                obtainRecordAdapter.stateView = mEmptyView
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_refresh_recycler)
    }

    override fun <T : Any> onRefresh(page: RefreshLoadHelper<T>?) {
        if (type == 0) {
            // Any type other than 0 takes the consumption branch. For example, type 5 requests
            // consumption records, but the observer accepts them only for type 1.
            mViewModel.getECurrencyAddRecord(page!!.currentPage)
        } else {
            mViewModel.getECurrencyConsRecord(page!!.currentPage)
        }
    }

    override fun <T : Any> onLoadMore(page: RefreshLoadHelper<T>?) {
        if (type == 0) {
            // Uses the same request as refresh. Only the page number that the helper supplies is
            // different.
            mViewModel.getECurrencyAddRecord(page!!.currentPage)
        } else {
            mViewModel.getECurrencyConsRecord(page!!.currentPage)
        }
    }

    override fun createViewModel(): RecordViewModel {
        // Throws if the fragment is not attached to an activity.
        return MVVMUtils.createViewModel(activity!!, RecordViewModel::class.java, activity!!.application)
    }

}
