/*
 * Shows a paged list of withdrawal records, filtered by month and by audit status. initMvvmData
 * builds the month picker and the status popup. Their listeners store selectDate and auditStatus,
 * then call autoRefresh. onRefresh turns these into a start and end range in seconds and asks
 * WalletViewModel for a page. Results come back through dataWarpLiveData and go to
 * refreshLoadHelper.loadPage. The click handlers use filterPicker and moreView, so they need
 * initMvvmData to have run first.
 */
package com.belnetec.week8.ui.mine.wallet.withdraw

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.common.utils.RefreshLoadHelper
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentWithdrawRecordBinding
import com.belnetec.week8.ui.mine.adapter.WithdrawRecordAdapter
import com.belnetec.week8.viewmodel.WalletViewModel
import com.belnetec.week8.widget.FilterPicker
import com.belnetec.week8.widget.HomeTabMoreView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 提现记录
 */
class WithdrawRecordFragment : BaseWeek8Fragment<FragmentWithdrawRecordBinding, WalletViewModel>() {

    private var withdrawRecordAdapter: WithdrawRecordAdapter? = null
    private var moreView: HomeTabMoreView? = null
    private lateinit var filterPicker: FilterPicker
    /**
     * Only the year and month matter, because onRefresh resets the day and time to the bounds of
     * that month.
     */
    private lateinit var selectDate: Date
    /**
     * Status code sent with each request: 0 is all, 1 in review, 2 passed, 3 failed, as set by the
     * popup listener.
     */
    private var auditStatus = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw_record
    }

    override fun initView() {
        super.initView()
        setEmptyType(0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel!!.dataWarpLiveData.observe(this, {
            // dataWarpLiveData may carry other responses too, so only those tagged with this
            // endpoint are loaded as a page of records.
            if (it.equalsTag("api/getUserWdrawOrderLog")) {
                refreshLoadHelper.loadPage(it.data)
            }
        })
        refreshLoadHelper.emptyView = mEmptyView
        // throttleFirst drops taps within one second of the last accepted one, so a quick double
        // tap opens the picker once.
        binding.tvSelectTime.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                filterPicker.showTime(binding.tvSelectTime.text.toString())
            }
        // The arrow opens the same picker as the label.
        binding.arrTime.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                filterPicker.showTime(binding.tvSelectTime.text.toString())
            }

        binding.tvType.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Both type triggers anchor the popup on arrType; the label uses a fixed 15dp x
                // offset, while the arrow uses its own width.
                moreView!!.show(binding.arrType, -1, DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, 10f), Gravity.TOP or Gravity.START)
            }
        binding.arrType.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                moreView!!.show(binding.arrType, -1, binding.arrType.width, DensityUtil.dip2px(context, 10f), Gravity.TOP or Gravity.START)
            }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        moreView = HomeTabMoreView(context)
        val lists = mutableListOf<String>()
        lists.add("全部")
        lists.add("审核通过")
        lists.add("审核中")
        lists.add("审核失败")
        moreView!!.setData(lists, 0)
        // A label outside these four leaves auditStatus as it was, yet the text is still shown and
        // the list still refreshes.
        moreView!!.setOnSelectListener { item, position ->
            when (item) {
                "全部" -> {
                    auditStatus = 0
                }
                "审核通过" -> {
                    auditStatus = 2
                }
                "审核中" -> {
                    auditStatus = 1
                }
                "审核失败" -> {
                    auditStatus = 3
                }
            }
            binding.tvType.text = item
            refreshLayout.autoRefresh()
        }

        filterPicker = FilterPicker.Builder().showTime(true).build(context)
        // The current month is the default filter before any pick.
        selectDate = Date()
        val format = DateUtils.formatDate(selectDate, "yyyy年MM月")
        binding.tvSelectTime.text = format

        // registerTime is treated as seconds and multiplied to milliseconds for Date.
        val registerDate = Date(viewModel.getSelfInfo().registerTime * 1000)
        filterPicker.createTimePickerView(context, registerDate, selectDate)
        // The picked date replaces selectDate, and the label shows the picker's own text;
        // autoRefresh then reruns onRefresh with the new range.
        filterPicker.setOnTimeSelectListener { date, selectTime ->
            selectDate = date
            binding.tvSelectTime.text = selectTime
            refreshLayout.autoRefresh()
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding!!.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding!!.recycler
    }

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        withdrawRecordAdapter = WithdrawRecordAdapter()
        return withdrawRecordAdapter!!
    }

    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>) {
        super.onRefresh(page)
        val calendar = Calendar.getInstance()
        calendar.time = selectDate
        // Start is the 1st at 00:00:00 and end is the last day at 23:59:59, whatever the clock
        // time of selectDate, both in seconds.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val start = calendar.time.time / 1000L
        // The month maximum is read after the day was moved to the 1st, so it is for the same
        // month, for example 30 or 31.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        // MILLISECOND is still 0 from the start step, and dividing by 1000 gives whole seconds.
        val end = calendar.time.time / 1000L
        // The page number and size come from the helper; the reply comes back through
        // dataWarpLiveData.
        viewModel!!.getWithdrawalsRecord(page.currentPage, page.pageSize, auditStatus, start, end)
    }

    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>) {
        // Adds no request of its own and defers to the base class.
        super.onLoadMore(page)
    }
}
