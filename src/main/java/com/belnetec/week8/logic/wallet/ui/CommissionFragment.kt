/*
 * Shows the user's commission balances above a paged list of commission records for one month,
 * which switches between earned (type 0) and spent (type 1) entries. Balances load once in
 * initMvvmData, cache first and then from the network, and reload whenever a MY_WALLET_CHANGE
 * event arrives. The type selector and the month picker each change fragment state (type or
 * selectDate) and then call autoRefresh, which leads to onRefresh building the month's time range
 * and asking the view model for the matching log. Results come back through dataWarpLiveData and
 * are loaded only when their tag matches the current type. onRefresh and the picker clicks read
 * lateinit fields set in initMvvmData, so that method must run first.
 */
package com.belnetec.week8.logic.wallet.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.baselibrary.entity.RuleTxt
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.baselibrary.widget.PopupTipWindow
import com.belnetec.common.wallet.WalletManager
import com.belnetec.db.entity.wallet.UserWallet
import com.belnetec.devpkg.app.LaunchManager
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.rx.RxHelper
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.httputil.HttpRxObserver
import com.belnetec.httputil.cache.CacheMode
import com.belnetec.httputil.exception.HttpResultFunction
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentCommissionBinding
import com.belnetec.week8.logic.user.CommissionRecordAdapter
import com.belnetec.week8.logic.wallet.ui.withdraw.WithdrawActivity
import com.belnetec.week8.logic.wallet.viewmodel.RecordViewModel
import com.belnetec.week8.widget.FilterPicker
import com.belnetec.week8.widget.HomeTabMoreView
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class CommissionFragment : BaseWeek8Fragment<FragmentCommissionBinding, RecordViewModel>() {

    //金额类型，获得、消耗
    private var type = 0
    /**
     * Created in createDefaultAdapter; its type is set again just before each page is loaded, so
     * rows render for whichever list arrived.
     */
    private var commissionRecordAdapter: CommissionRecordAdapter? = null
    private lateinit var filterPicker: FilterPicker
    private var moreView: HomeTabMoreView? = null
    /**
     * Stays 0 in this class and is passed only to the earned-log request.
     */
    private var auditStatus = 0 //审核状态
    /**
     * Any instant inside the month to list; onRefresh widens it to that month's first and last
     * second.
     */
    private lateinit var selectDate: Date

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // Without arguments the fragment starts on the earned list.
        type = arguments?.getInt(TYPE) ?: 0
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

    /**
     * The adapter receives the type read from arguments; a list of the other type that the
     * selector asked for sets it when it loads.
     */
    override fun createDefaultAdapter(): BaseQuickAdapter<*, *> {
        commissionRecordAdapter = CommissionRecordAdapter(type)
        return commissionRecordAdapter!!
    }

    override fun initMvvmView(view: View) {
        setEmptyType(0, null)
        super.initMvvmView(view)
        mBinding!!.btExchange.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
        }
        // throttleFirst keeps only the first click in each 1000 ms window, so a double tap opens a
        // single WithdrawActivity.
        mBinding!!.btWithdraw.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            LaunchManager.startActivity(context, WithdrawActivity::class.java)
        }

        mBinding!!.ivReceivableCommission.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // The rule text is fetched again on every tap by its key, and the popup is
                // anchored to the tapped icon with a -3dp offset.
                mViewModel.getRuleTxt("wallet_receive_earn", object : HttpRxObserver<RuleTxt>() {
                    override fun onSuccess(data: RuleTxt) {
                        val window: PopupTipWindow = PopupTipWindow(
                            context, data.ruleDescribe,
                            0.5f,
                            false
                        )
                        window.show(
                            mBinding!!.ivReceivableCommission,
                            DensityUtil.dip2px(context, -3f)
                        )
                    }

                }
                )
            }

        mBinding!!.ivCommissionUnderReview.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Unlike the receivable tip, this popup gets a fixed 131dp width, its own padding
                // and a +3dp offset before it is shown.
                mViewModel.getRuleTxt("wallet_not_receive_earn", object : HttpRxObserver<RuleTxt>() {

                    override fun onSuccess(data: RuleTxt) {
                        val window: PopupTipWindow = PopupTipWindow(
                            context, data.ruleDescribe,
                            0.47328243f,
                            true
                        )

                        window.setWidth(DensityUtil.dip2px(context, 131f).toInt())
                        window.setPadding(
                            DensityUtil.dip2px(context, 10f).toInt(),
                            DensityUtil.dip2px(context, 8f).toInt(),
                            DensityUtil.dip2px(context, 10f).toInt(),
                            DensityUtil.dip2px(context, 6f).toInt()
                        )

                        window.show(mBinding!!.ivCommissionUnderReview, DensityUtil.dip2px(context, 3f))
                    }

                })
            }

        mBinding!!.tvSelectTime.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            // The picker receives the label's current text, which holds the month last chosen.
            filterPicker.showTime(mBinding!!.tvSelectTime.text.toString())
        }

        mBinding!!.arrTime.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            filterPicker.showTime(mBinding!!.tvSelectTime.text.toString())
        }

        mBinding!!.tvType.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            // A tap on the label uses a fixed 15dp horizontal offset, while a tap on the arrow
            // uses the arrow's own width; both anchor the popup to arrType.
            val offsetX = DensityUtil.dip2px(context, 15f)
            val offsetY = DensityUtil.dip2px(context, 10f)
            moreView!!.show(
                mBinding!!.arrType,
                -1, offsetX,
                offsetY, Gravity.TOP or Gravity.START
            )
        }

        mBinding!!.arrType.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            val offsetX = mBinding!!.arrType.width
            val offsetY = DensityUtil.dip2px(context, 10f)
            moreView!!.show(
                mBinding!!.arrType,
                -1, offsetX,
                offsetY, Gravity.TOP or Gravity.START
            )
        }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // The lifecycle transformer ties the subscription to the fragment, and flowableIO2Main
        // brings results to the main thread, where setWallet writes to views.
        WalletManager.getUserWallet(
            null,
            CacheMode.FIRST_CACHE_THEN_REQUEST, 2, false
        )
            .compose(RxHelper.lifecycle(lifecycleModel))
            .compose(RxHelper.flowableIO2Main())
            .compose(RxHelper.exceptionTransformer(HttpResultFunction<UserWallet>(null)))
            .subscribe(object : HttpRxObserver<UserWallet>() {
                override fun onSuccess(data: UserWallet) {
                    setWallet(data)
                }
            })
        moreView = HomeTabMoreView.Builder()
            .selectedDifferent(true)
            .build(context)
        // The listener below compares the selected option by its text, so these labels must match
        // the strings checked there exactly.
        val list: MutableList<String> = ArrayList()
        list.add("获得")
        list.add("消耗")
        moreView!!.setData(list, 0)
        moreView!!.setOnSelectListener { option, i ->
            if (option == "获得") {
                type = 0
            } else if (option == "消耗") {
                type = 1
            }
            mBinding!!.tvType.text = option
            // Changing type alone does not reload; autoRefresh makes onRefresh run with the new
            // type.
            refreshLayout!!.autoRefresh()
        }

        filterPicker = FilterPicker.Builder()
            .showTime(true)
            .build(
                context
            )
        // Starts at the current time, so the first list shows the current month.
        selectDate = Date()
        val monthText =
            DateUtils.formatDate(selectDate, "yyyy年MM月")
        mBinding!!.tvSelectTime.text = monthText
        // registerTime is in seconds and Date expects milliseconds, hence the multiplication by
        // 1000.
        val date = Date(mViewModel.selfInfo.registerTime * 1000)
        filterPicker.createTimePickerView(context, date, selectDate)
        // The lambda parameter shadows the field, so this. is needed to store the chosen date; the
        // second argument is the text shown on the label.
        filterPicker.setOnTimeSelectListener { selectDate, date ->
            this.selectDate = selectDate
            mBinding!!.tvSelectTime.text = date
            refreshLayout!!.autoRefresh()
        }
    }

    /**
     * A null wallet is replaced by a default UserWallet, so the labels show its default values
     * instead of failing.
     */
    private fun setWallet(wallet: UserWallet?) {
        val w: UserWallet
        if (wallet == null) {
            w = UserWallet()
        } else {
            w = wallet
        }
        mBinding!!.myReceivableCommission.text = w.earnNum.toString()
        mBinding!!.tvMyAccumulated.text = w.addEarnMoney.toString()
        mBinding!!.tvMyCommissionUnderReview.text = w.auditEarnNum.toString()
    }

    /**
     * Builds the whole month that contains selectDate in the device's default time zone. For a
     * date in February of a non-leap year, it runs from day 1 00:00:00 to day 28 23:59:59, given
     * as epoch seconds. Milliseconds are never cleared, but integer division by 1000 drops them.
     */
    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>) {
        val endTime: Long
        val startTime: Long
        val calendar = Calendar.getInstance()
        calendar.time = selectDate
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        startTime = calendar.time.time / 1000

        // Day 1 is set first, so getActualMaximum reads the same month, and the end lands on its
        // last day (28–31).
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        endTime = calendar.time.time / 1000
        // Any type other than 0 requests the spent log, which takes no audit status.
        if (type == 0) {
            mViewModel.getUserEarnAddLog(
                page.currentPage, page.pageSize, auditStatus,
                startTime, endTime
            )
        } else {
            mViewModel.getUserEarnMinusLog(
                page.currentPage,
                page.pageSize,
                startTime,
                endTime
            )
        }
    }

    /**
     * Paging comes from the helper's currentPage, so loading more can reuse the same request with
     * the same month range.
     */
    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>) {
        onRefresh(page)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A response whose tag belongs to the other type is dropped. If the user switches from 获得
        // to 消耗 while an earned-log request is still pending, its late reply loads nothing.
        mViewModel.dataWarpLiveData.observe(this) { dataWrap: DataWrap<*> ->
            if (type == 0 && dataWrap.equalsTag("api/getUserEarnAddLog")) {
                commissionRecordAdapter!!.type = type
                mRefreshLoadHelper.loadPage(dataWrap.data, 0, null)
            } else if (type == 1 && dataWrap.equalsTag("api/getUserEarnMinusLog")) {
                commissionRecordAdapter!!.type = type
                mRefreshLoadHelper.loadPage(dataWrap.data, 0, null)
            }
        }
        // Balances posted from elsewhere in the app update the header without a new request.
        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet::class.java).observe(this) {
            setWallet(it)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_commission)
    }

    companion object {
        /**
         * Arguments key under which newBundle stores the type and initDataBeforeView reads it
         * back.
         */
        const val TYPE = "type"
        /**
         * Returns only the arguments, so a caller can attach them to a fragment it creates itself;
         * newInstance uses it for its own fragment.
         */
        fun newBundle(type: Int): Bundle {
            val args = Bundle()
            args.putInt(TYPE, type)
            return args
        }

        /**
         * @param type 0 = 获得，1 =消耗
         */
        fun newInstance(type: Int): CommissionFragment {
            val fragment = CommissionFragment()
            fragment.arguments = newBundle(type)
            return fragment
        }
    }
}
