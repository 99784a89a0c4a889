/*
 * Shows a paged, two-column list of unlock records and inserts a date header row each time the
 * unlock day changes. The int argument, read before the view is built, decides which view model
 * request onRefresh and onLoadMore send and which response tag the observer accepts. Each matching
 * response from dataWarpLiveData goes to the refresh/load helper. The helper's converter turns
 * each page of OtherUserInfo into header and record entities for the adapter. Tapping a record
 * opens a profile dialog, the chat child starts a chat, and the flag child opens certification.
 */
package com.belnetec.week8.logic.unlock.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.entity.QuickMultipleEntity
import com.belnetec.baselibrary.entity.unlock.UnlockParam
import com.belnetec.common.utils.UserUtil
import com.belnetec.db.entity.user.OtherUserInfo
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.DoubleClickUtils
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.week8.logic.mine.PinnedHeaderItemDecoration
import com.belnetec.week8.logic.unlock.adapter.UnlockHistoryAdapter
import com.belnetec.week8.logic.user.UnlockUserHelp
import com.belnetec.week8.logic.user.viewmodel.UnlockHistoryViewModel
import com.belnetec.week8.utils.ActivityRouter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import java.util.TimeZone

@Deprecated("Deprecated in Java")
class UnlockHistoryFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, UnlockHistoryViewModel>() {

    /**
     * Assigned only in createDefaultAdapter; because it is lateinit, the observer or converter
     * would throw if either read it before that call.
     */
    private lateinit var historyAdapter: UnlockHistoryAdapter

    /**
     * Type 0 requests getMyUnlockRecord and accepts tag "api/getUserUnlock". Type 1 requests
     * getIWasUnlockRecord and accepts "api/getUserBeUnlock". Any other value sends no request and
     * ignores every response.
     */
    private var type = 0


    companion object {

        const val TYPE = "type"

        fun newInstance(type: Int): UnlockHistoryFragment {
            val args = newBundle(type)
            val fragment = UnlockHistoryFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Callers can also use this bundle on its own, to set arguments without building the
         * fragment through newInstance.
         */
        fun newBundle(type: Int): Bundle {
            val args = Bundle()
            args.putInt(TYPE, type)
            return args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // Both missing arguments and a missing key give 0, so the fragment falls back to the type
        // 0 list.
        type = arguments?.getInt(TYPE) ?: 0
    }

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.recycler
    }

    /**
     * Sets a new ClassicsFooter on every call before returning the layout; both are null when the
     * binding is absent.
     */
    override fun getRefreshLayout(): SmartRefreshLayout? {
        mBinding?.refreshLayout?.setRefreshFooter(ClassicsFooter(context))
        return mBinding?.refreshLayout
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        // Adds 12dp on the left and 11dp on the right, with no vertical padding.
        recyclerView.setPadding(
            DensityUtil.dip2px(context, 12f),
            DensityUtil.dip2px(context, 0f),
            DensityUtil.dip2px(context, 11f),
            DensityUtil.dip2px(context, 0f)
        )
        // Uses two columns; the layout manager stays null when the fragment has no context.
        recyclerView.layoutManager = context?.let { QuickGridLayoutManager(it, 2) }
        // 100010 is the view type of the pinned date header
        recyclerView.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(100010).setDividerId(
                R.drawable.divider
            ).enableDivider(false).create()
        )
    }

    override fun getRefreshFooter(): RefreshFooter {
        return ClassicsFooter(context)
    }

    override fun createDefaultAdapter(): BaseQuickAdapter<*, *> {
        historyAdapter = UnlockHistoryAdapter("normal")
        // Rows with view type 100010 are date headers, so tapping one does nothing. Other taps
        // count only if DoubleClickUtils accepts them for the 1000 ms window.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == 100010) {
                return@setOnItemClickListener
            }
            if (DoubleClickUtils.isValidClick(view, 1000)) {
                // The cast relies on the converter, which sets an OtherUserInfo as realEntity on
                // every row.
                val userInfo =
                    (historyAdapter.data[position] as QuickMultipleEntity<*>).realEntity as OtherUserInfo
                ActivityRouter.showPersonalInformationDialog(
                    context,
                    userInfo,
                    false
                )
            }
        }
        // This listener is registered for unlock_history_chat, so only the first branch can match
        // the clicked view.
        historyAdapter.addOnItemChildClickListener(
            R.id.unlock_history_chat
        ) { adapter, view, position ->
            if (view.id == R.id.unlock_history_chat) {
                val userInfo =
                    (historyAdapter.data[position] as QuickMultipleEntity<*>).realEntity as OtherUserInfo
                // needVipType is 1 when UserUtil.isMaleNewComerVague holds for the record,
                // otherwise 0. For example, a record that does not match sends 0.
                val needVipType = if (UserUtil.isMaleNewComerVague(userInfo)) 1 else 0
                UnlockUserHelp.startToChat(
                    context,
                    UnlockParam.Builder(userInfo.userId)
                        .excTa(false)
                        .type(1)
                        .selectedUser(userInfo.user.selectVoteStatus == 1)
                        .gender(userInfo.gender)
                        .userType(userInfo.userType)
                        .needVipType(needVipType)
                        .needUnlock(false)
                        .showLoading(false).bundle(null)
                        .build(), null
                )
            } else if (view.id == R.id.iv_flag) {
                val week8Activity = BaseWeek8Activity.getWeek8Activity(context)
                week8Activity?.showCertificationFragment()
            }
        }
        // Same body as the chat listener, but registered for iv_flag, so here only the
        // certification branch can run.
        historyAdapter.addOnItemChildClickListener(
            R.id.iv_flag
        ) { adapter, view, position ->
            if (view.id == R.id.unlock_history_chat) {
                val userInfo =
                    (historyAdapter.data[position] as QuickMultipleEntity<*>).realEntity as OtherUserInfo
                val needVipType = if (UserUtil.isMaleNewComerVague(userInfo)) 1 else 0
                UnlockUserHelp.startToChat(
                    context,
                    UnlockParam.Builder(userInfo.userId)
                        .excTa(false)
                        .type(1)
                        .selectedUser(userInfo.user.selectVoteStatus == 1)
                        .gender(userInfo.gender)
                        .userType(userInfo.userType)
                        .needVipType(needVipType)
                        .needUnlock(false)
                        .showLoading(false).bundle(null)
                        .build(), null
                )
            } else if (view.id == R.id.iv_flag) {
                val week8Activity = BaseWeek8Activity.getWeek8Activity(context)
                week8Activity?.showCertificationFragment()
            }
        }
        return historyAdapter
    }


    override fun initMvvmView(view: View) {
        // Sets empty type 0 with no extra data before the base view setup runs.
        setEmptyType(0, null)
        super.initMvvmView(view)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.dataWarpLiveData.observe(this) {
            val tag = it.tag
            if (tag is String) {
                // The tag check keeps a response for the other list type, or for an unrelated
                // request, out of this fragment's pages.
                if (type == 0 && tag == "api/getUserUnlock"
                    || type == 1 && tag == "api/getUserBeUnlock"
                ) {
                    if (it.data is PageData<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val pageData = it.data as PageData<OtherUserInfo>
                        // Passes the typed page, plus 0 and null, to the helper.
                        mRefreshLoadHelper.loadPage(pageData, 0, null)
                    } else {
                        // A response whose data is not a PageData is passed on as a null page.
                        mRefreshLoadHelper.loadPage(null, null)
                    }
                    // The empty view is attached as the adapter's state view once, on the first
                    // matching response.
                    if (historyAdapter.stateView == null) {
                        historyAdapter.stateView = mEmptyView
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_refresh_recycler)
    }


    override fun initRefreshLoadHelper(refreshLayout: SmartRefreshLayout) {
        super.initRefreshLoadHelper(refreshLayout)
        mRefreshLoadHelper.setDataConverter(object :
            RefreshLoadHelper.DataConverter<OtherUserInfo, QuickMultipleEntity<OtherUserInfo>> {
            override fun convertListData(
                data: List<OtherUserInfo>?,
                loadState: Int
            ): List<QuickMultipleEntity<OtherUserInfo>> {
                val multipleEntityList: MutableList<QuickMultipleEntity<OtherUserInfo>> =
                    ArrayList()
                // Null data yields an empty list, so the helper receives no rows.
                if (data != null) {
                    var preTime: Long = -1
                    // When a later page is loaded, the day of the last item already in the adapter
                    // seeds preTime, so a page that starts on the same day does not repeat that
                    // day's header. The first page ignores the old list, which may still be shown
                    // during refresh: preTime stays -1 and the first item always gets a header.
                    @Suppress("UNCHECKED_CAST")
                    val temp =
                        historyAdapter.getItem(historyAdapter.itemCount - 1) as QuickMultipleEntity<OtherUserInfo>?
                    if (mRefreshLoadHelper.currentPage != 1 && temp != null && temp.realEntity != null) {
                        // Safe after the null check just above; the time of that last row seeds
                        // the comparison.
                        val unlockInfo = temp.realEntity!!
                        preTime = DateUtils.getTimeMillis(unlockInfo.unlockTime)
                    }
                    // Insert a date header whenever the unlock day changes
                    for (unlockInfo in data) {
                        // Example: records at 09:00 and 18:00 on one day, then 10:00 on the next
                        // day. The first and third records get headers, and the second does not,
                        // because it is the same day as preTime.
                        if (!UnlockHistoryAdapter.isSameDay(
                                preTime,
                                DateUtils.getTimeMillis(unlockInfo.unlockTime),
                                TimeZone.getDefault()
                            )
                        ) {
                            // preTime moves only when a header is added, so it always holds the
                            // time of the latest header's record.
                            preTime = DateUtils.getTimeMillis(unlockInfo.unlockTime)
                            // The header row carries the day's time as a string and also wraps the
                            // record, so the click-handler casts still succeed on it.
                            multipleEntityList.add(
                                QuickMultipleEntity<OtherUserInfo>(
                                    100010,
                                    1,
                                    preTime.toString()
                                ).setRealEntity(unlockInfo)
                            )
                        }
                        // Every record gets its own row with view type 0, placed after its header
                        // when one was added.
                        multipleEntityList.add(
                            QuickMultipleEntity<OtherUserInfo>(
                                0,
                                1
                            ).setRealEntity(unlockInfo)
                        )
                    }
                }
                return multipleEntityList
            }

            override fun convertData(
                data: OtherUserInfo?,
                loadState: Int
            ): QuickMultipleEntity<OtherUserInfo>? {
                // Single-item conversion yields nothing; rows come only from convertListData.
                return null
            }
        })
    }

    /**
     * Requests the helper's current page for the selected type. The page argument must not be
     * null, or the !! throws.
     */
    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T?>?) {
        if (type == 0) {
            mViewModel.getMyUnlockRecord(page!!.currentPage)
        } else if (type == 1) {
            mViewModel.getIWasUnlockRecord(page!!.currentPage)
        }
    }

    /**
     * Same request as onRefresh; the helper's currentPage tells the two cases apart.
     */
    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T?>?) {
        if (type == 0) {
            mViewModel.getMyUnlockRecord(page!!.currentPage)
        } else if (type == 1) {
            mViewModel.getIWasUnlockRecord(page!!.currentPage)
        }
    }

    override fun createViewModel(): UnlockHistoryViewModel {
        // Built from the host activity and its Application; activity!! throws when the fragment is
        // not attached.
        return MVVMUtils.createViewModel(
            activity!!,
            UnlockHistoryViewModel::class.java,
            activity!!.application
        )
    }

}
