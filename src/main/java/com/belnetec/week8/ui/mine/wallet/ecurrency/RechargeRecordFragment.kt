/*
 * Shows a paged, pull-to-refresh list of E-currency records whose kind is picked by the "type"
 * argument: 0 requests add records, other values request consumption records. The base fragment
 * gets its recycler, refresh layout, footer and adapter from the overridden getters, and calls
 * onRefresh and onLoadMore, which ask the view model for the helper's current page. Answers come
 * back on the view model's dataWarpLiveData. The observer accepts only answers whose tag matches
 * this fragment's type and hands their data to refreshLoadHelper, which fills the adapter.
 */
package com.belnetec.week8.ui.mine.wallet.ecurrency

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.common.utils.RefreshLoadHelper
import com.belnetec.db.entity.ECurrencyRecord
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.week8.ui.mine.adapter.ObtainRecordAdapter
import com.belnetec.week8.viewmodel.RecordViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

class RechargeRecordFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, RecordViewModel>() {

    private lateinit var obtainRecordAdapter: ObtainRecordAdapter
    /**
     * Read from the arguments on every access. With no arguments, such as a fragment not made
     * through newInstance, it is 0 and the fragment lists add records.
     */
    private val type: Int
        get() = arguments?.getInt(TYPE) ?: 0


    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getRefreshFooter(): RefreshFooter {
        return ClassicsFooter(context)
    }

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {

        // Stored in a lateinit field that the observer in initViewObservable uses, so this method
        // must have run before any matching answer arrives, or that access throws.
        obtainRecordAdapter = ObtainRecordAdapter(type)

        obtainRecordAdapter.setOnItemChildClickListener { adapter, view, position ->
            val record = obtainRecordAdapter.data[position] as ECurrencyRecord
            when (view.id) {
                R.id.bt_follow -> {
                    obtainRecordAdapter.type
                }
            }
        }

        return obtainRecordAdapter
    }


    override fun initView() {
        super.initView()
        setEmptyType(0)
    }

    override fun initViewObservable() {
        super.initViewObservable()


        // Both record kinds arrive on this one live data. The tag check makes a type-0 list take
        // only add-log answers and a type-1 list only minus-log answers, and it ignores all other
        // answers. The empty view is set only after the first matching page is loaded.
        viewModel.dataWarpLiveData.observe(this) { wrap ->
            if (type == 0 && wrap.equalsTag("api/getUserEbAddLog")) {
                refreshLoadHelper.loadPage(wrap.getData())
                obtainRecordAdapter.setEmptyView(mEmptyView)
            }else if (type == 1 && wrap.equalsTag("api/getUserEbMinusLog")) {
                refreshLoadHelper.loadPage(wrap.getData())
                obtainRecordAdapter.setEmptyView(mEmptyView)
            }
        }
    }

    companion object {
        const val TYPE = "type"

        fun newInstance(type: Int): RechargeRecordFragment {
            val fragment = RechargeRecordFragment()
            // Kept in the fragment arguments, so a fragment re-created by the system gets its type
            // back.
            fragment.arguments = Bundle().apply { putInt(TYPE, type) }
            return fragment
        }
    }


    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        // Refresh and load-more send the same request; only the helper's currentPage tells them
        // apart. The helper must not be null, or the !! throws.
        if (type == 0)viewModel.getECurrencyAddRecord(page!!.currentPage)
        else viewModel.getECurrencyConsRecord(page!!.currentPage)
    }

    override fun <T> onLoadMore(page: RefreshLoadHelper<T>?) {
        if (type == 0)viewModel.getECurrencyAddRecord(page!!.currentPage)
        else viewModel.getECurrencyConsRecord(page!!.currentPage)
    }

    override fun initViewModel(): RecordViewModel {
        // Builds the view model through MVVMUtils, with the host activity and its application
        // passed in. With no activity attached, the cast of null throws.
        return activity?.let { it1 ->
            MVVMUtils.createViewModel(it1,
                    RecordViewModel::class.java,
                    activity!!.application)
        } as RecordViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recycler
    }

}
