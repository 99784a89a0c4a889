/*
 * Shows a paged list of withdrawal records filtered by audit status and by calendar month, using a
 * refresh/load helper supplied by the base fragment. Picking a status in the popup or a month in
 * the time picker updates the header text and calls autoRefresh. That leads to onRefresh, which
 * turns the chosen month into a start and end timestamp in seconds and asks the view model for a
 * page. The reply comes back on the view model's shared LiveData, where only entries tagged with
 * the withdrawal-log API are passed to the helper's loadPage. auditStatus and selectDate carry the
 * filter state between the listeners and onRefresh.
 */
package com.belnetec.week8.logic.wallet.ui.withdraw

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentWithdrawRecordBinding
import com.belnetec.week8.logic.wallet.record.WithdrawRecordAdapter
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel
import com.belnetec.week8.widget.FilterPicker
import com.belnetec.week8.widget.HomeTabMoreView
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class WithdrawRecordFragment : BaseWeek8Fragment<FragmentWithdrawRecordBinding, WalletViewModel>() {

    /**
     * Set only in createDefaultAdapter, so it stays null until the base class asks for an adapter.
     */
    private var withdrawRecordAdapter: WithdrawRecordAdapter? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_withdraw_record)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding!!.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding!!.recycler
    }

    override fun createDefaultAdapter(): BaseQuickAdapter<*, *>? {
        withdrawRecordAdapter = WithdrawRecordAdapter()
        return withdrawRecordAdapter
    }

    private var moreView: HomeTabMoreView? = null
    /**
     * Status code sent with every request. It starts at 0, which matches the first label being
     * preselected at index 0.
     */
    private var auditStatus = 0

    private lateinit var filterPicker: FilterPicker

    /**
     * Only its year and month matter, because onRefresh widens it to the whole month.
     */
    private lateinit var selectDate: Date

    override fun initMvvmData() {
        super.initMvvmData()

        moreView = HomeTabMoreView.Builder()
            .selectedDifferent(true)
            .build(context)
        val data: MutableList<String> = ArrayList()
        data.add("全部")
        data.add("审核通过")
        data.add("审核中")
        data.add("审核失败")
        moreView!!.setData(data, 0)
        // Each label maps to its own status code: 0, 2, 1 and 3 in list order. An unknown label
        // leaves the previous code. The refresh re-queries with the new code from the first page.
        moreView!!.setOnSelectListener { s, position ->
            when (s) {
                "全部" -> auditStatus = 0
                "审核中" -> auditStatus = 1
                "审核失败" -> auditStatus = 3
                "审核通过" -> auditStatus = 2
                else -> {}
            }
            mBinding!!.tvType.text = s
            refreshLayout.autoRefresh()
        }

        filterPicker = FilterPicker.Builder()
            .showTime(true)
            .build(context)
        // The initial filter is the current month.
        selectDate = Date()

        var year = DateUtils.formatDate(selectDate, "yyyy年MM月")
        mBinding!!.tvSelectTime.text = year
        // registerTime is multiplied by 1000, so it is read as seconds and turned into the
        // milliseconds Date expects. The picker's range runs from that date to the current
        // selection.
        val registerDate = Date(mViewModel!!.getSelfInfo().registerTime * 1000)
        filterPicker.createTimePickerView(
            context,
            registerDate,
            selectDate
        )
        filterPicker.setOnTimeSelectListener { date, formatDateText ->
            selectDate = date
            mBinding!!.tvSelectTime.text = formatDateText
            refreshLayout.autoRefresh()
        }
    }

    override fun initMvvmView(view: View) {
        setEmptyType(0, null)
        super.initMvvmView(view)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The LiveData is shared by several requests, so the tag check keeps other replies out of
        // this list.
        mViewModel!!.dataWarpLiveData.observe(this) { dataWrap: DataWrap<*> ->
            //此处需要接受多个请求处理，采用tag进行区分
            if (dataWrap.equalsTag("api/getUserWdrawOrderLog")){
                mRefreshLoadHelper.loadPage(dataWrap.data, 0, null)
            }
        }

        // throttleFirst passes the first click and drops any further clicks for one second, so the
        // picker is not opened twice.
        mBinding!!.tvSelectTime.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                filterPicker.showTime(mBinding!!.tvSelectTime.text.toString())
            }
        mBinding!!.arrTime.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                filterPicker.showTime(mBinding?.tvSelectTime?.text.toString())
            }
        mBinding!!.tvType.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Offsets are given in dp and converted to pixels for the popup placement.
                val xoff = DensityUtil.dip2px(context, 15f)
                val yoff = DensityUtil.dip2px(context, 10f)
                moreView!!.show(mBinding?.arrType, -1, xoff, yoff, Gravity.START or Gravity.TOP)
            }

        mBinding!!.arrType.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Unlike the label click, this uses the arrow's measured width as the horizontal
                // offset.
                val moreWidth = mBinding!!.arrType.width;
                val yoff = DensityUtil.dip2px(context, 10f)
                moreView?.show(
                    mBinding?.arrType,
                    -1,
                    moreWidth,
                    yoff,
                    Gravity.START or Gravity.TOP
                )
            }

    }



    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.title_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * The query window covers the whole month of selectDate in the device's local time zone. A day
     * in a 30-day month gives day 1 00:00:00 through day 30 23:59:59.
     */
    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>) {
        super.onRefresh(page)
        val calendar = Calendar.getInstance()
        calendar.time = selectDate
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH) //设置为1号,当前日期既为本月第一天
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // Dividing milliseconds by 1000 gives seconds, the same unit as registerTime.
        val startTime = calendar.time.time /1000


        // The day of month is set first, so getActualMaximum uses the month already fixed above.
        // This yields 28 to 31 as fitting.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        val endTime = calendar.time.time /1000
        // Paging values come from the helper. The result is delivered later through
        // dataWarpLiveData.
        mViewModel!!.getWithdrawalsRecord(page.currentPage,page.pageSize,auditStatus ,startTime,endTime)
    }

    /**
     * Adds no request of its own and only delegates to the base class.
     */
    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>) {
        super.onLoadMore(page)
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }


}
