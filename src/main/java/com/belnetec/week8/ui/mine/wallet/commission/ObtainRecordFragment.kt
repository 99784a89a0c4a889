/*
 * Shows a paged list of one month's earning records: additions when type is 0, which can be
 * filtered by audit status, or deductions otherwise. Tapping the time label or its arrow opens a
 * month picker, and tapping the type label or its arrow opens a popup of audit-status options.
 * Either choice updates the label, stores the selection in selectDate or auditStatus, and starts
 * an auto refresh. onRefresh and onLoadMore turn selectDate into one month's range in epoch
 * seconds and call the view model. Results come back through dataWarpLiveData and are passed to
 * refreshLoadHelper.loadPage when their request tag matches type.
 */
package com.belnetec.week8.ui.mine.wallet.commission

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.common.entity.DataWrap
import com.belnetec.common.utils.RefreshLoadHelper
import com.belnetec.db.entity.EarnRecord
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentCommissionBinding
import com.belnetec.week8.ui.mine.adapter.CommissionRecordAdapter
import com.belnetec.week8.viewmodel.RecordViewModel
import com.belnetec.week8.widget.FilterPicker
import com.belnetec.week8.widget.HomeTabMoreView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 获取记录
 */
class ObtainRecordFragment : BaseWeek8Fragment<FragmentCommissionBinding, RecordViewModel>() {

    /**
     * Read from the arguments on every access, so it falls back to 0 (the addition log) when no
     * arguments were set.
     */
    private val type: Int
        get() = arguments?.getInt(TYPE) ?: 0

    /**
     * Audit filter sent only with addition-log requests: 0 all, 1 under review, 2 approved, 3
     * failed, set from the popup label in initMvvmData.
     */
    private var auditStatus: Int = 0

    private lateinit var commissionRecordAdapter: CommissionRecordAdapter

    private lateinit var filterPicker: FilterPicker

    private var moreView: HomeTabMoreView? = null

    /**
     * Any moment within the chosen month; onRefresh uses only its year and month.
     */
    private lateinit var selectDate: Date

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
        // The adapter is built with the same type and kept in a field so the child-click listener
        // can look up the tapped record.
        commissionRecordAdapter = CommissionRecordAdapter(type)
        commissionRecordAdapter.setOnItemChildClickListener{ _, view, position ->
            val item: EarnRecord = commissionRecordAdapter.data[position]

            when(view.id){
                R.id.bt_follow ->{

                    when(commissionRecordAdapter.type){

                    }
                }
            }

        }
        return commissionRecordAdapter
    }

    override fun initView() {
        super.initView()
        setEmptyType(0)
        refreshLoadHelper.setEmptyView(mEmptyView)

        // throttleFirst drops any further taps within one second of the first, so the picker is
        // not opened twice by a double tap.
        binding.tvSelectTime.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            filterPicker.showTime(binding.tvSelectTime.text.toString())
        }
        binding.arrTime.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            filterPicker.showTime(binding.tvSelectTime.text.toString())
        }

        binding.tvType.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            val dip2px = DensityUtil.dip2px(context, 15F)
            // Both type triggers anchor the popup at the arrow, but the label uses a 15dp
            // horizontal offset while the arrow uses its own width.
            moreView!!.show(binding.arrType, -1, dip2px, DensityUtil.dip2px(context, 10F), Gravity.START or Gravity.TOP)
        }

        binding.arrType.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            val width = binding.arrType.width
            moreView!!.show(binding.arrType, -1, width, DensityUtil.dip2px(context, 10F), Gravity.START or Gravity.TOP)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initMvvmData() {
        super.initMvvmData()
        moreView = HomeTabMoreView(context)
        val list: MutableList<String> = ArrayList()
        // Addition logs get four filter choices. Any other type gets only the approved choice,
        // with the label preset to match.
        if (type == 0) {
          list.add("全部")
          list.add("审核通过")
          list.add("审核中")
          list.add("审核失败")
        }else{
          list.add("审核通过")
          binding.tvType.text = "审核通过"
        }

        moreView!!.setData(list, 0)
        // An unrecognised label leaves auditStatus unchanged, but the label is still shown and a
        // refresh still starts.
        moreView!!.setOnSelectListener { s, _ ->
            when(s){
                "全部" -> auditStatus = 0
                "审核通过" -> auditStatus = 2
                "审核中" -> auditStatus = 1
                "审核失败" -> auditStatus = 3
            }
            binding.tvType.text = s
            getRefreshLayout().autoRefresh()
        }

        filterPicker = FilterPicker.Builder().showTime(true).build(context)
        selectDate = Date()
        binding.tvSelectTime.text = DateUtils.formatDate(selectDate, "yyyy年MM月")
        // registerTime is multiplied by 1000 because Date takes milliseconds, so the selectable
        // range runs from registration up to now.
        filterPicker.createTimePickerView(context,
                Date(viewModel.selfInfo.registerTime * 1000),
                selectDate)
        filterPicker.setOnTimeSelectListener { date, s ->
            selectDate = date
            binding.tvSelectTime.text = s
            getRefreshLayout().autoRefresh()
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The view model is scoped to the activity, so responses for other requests can arrive
        // here. The tag check keeps only the log that matches this fragment's type.
        viewModel.dataWarpLiveData.observe(this) { dataWarp: DataWrap ->
            if (type == 0 && dataWarp.equalsTag("api/getUserEarnAddLog")) {
                refreshLoadHelper.loadPage(dataWarp.data)
            } else if (type == 1 && dataWarp.equalsTag("api/getUserEarnMinusLog")) {
                refreshLoadHelper.loadPage(dataWarp.data)
            }
        }
    }

    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>?) {
        val calendar = Calendar.getInstance()
        calendar.time = selectDate
        // Clamps the selected date to the first day of its month at 00:00:00 and the last day at
        // 23:59:59. For example, a selected date of the 17th of a 30-day month gives the 1st
        // through the 30th.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        // Taken before the same calendar is moved to the month end. Dividing by 1000 drops any
        // milliseconds left over from selectDate.
        val startTime = calendar.time.time / 1000

        // The day has already been set to 1, so getActualMaximum reads the length of the selected
        // month, for example 29 for February in a leap year.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59

        val endTime = calendar.time.time / 1000

        // The deduction log request takes no audit status, so auditStatus has no effect when type
        // is not 0.
        if (type == 0) {
            viewModel.getUserEarnAddLog(page!!.currentPage, page.pageSize, auditStatus, startTime, endTime)
        } else {
            viewModel.getUserEarnMinusLog(page!!.currentPage, page.pageSize, startTime, endTime)
        }
    }

    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>?) {
        // Loading more sends the same request; the page number comes from the helper's
        // currentPage.
        onRefresh(page)
    }

    override fun initViewModel(): RecordViewModel {
        // Created against the activity's store, so the instance is shared with everything else in
        // that activity that asks for RecordViewModel.
        return MVVMUtils.createViewModel(activity!! as ViewModelStoreOwner,
                RecordViewModel::class.java,
                activity!!.application)
    }

    companion object {
        const val TYPE = "type"

        fun newInstance(type: Int): ObtainRecordFragment {
            val fragment = ObtainRecordFragment()
            // type is kept in the arguments, so a fragment the system recreates gets it back.
            fragment.arguments = Bundle().apply { putInt(TYPE, type) }
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_commission
    }

}
