/*
 * Shows a paged, pull-to-refresh list of AppAccount rows loaded from the endpoint path kept in the
 * fragment's arguments, and lets the user follow an account from a row. The refresh helper calls
 * onRefresh and onLoadMore, and the view model fetches that page for url. followsAndFansData then
 * hands each page back to refreshLoadHelper. A follow click goes to focusToUser, and focusLiveData
 * later marks the matching row as followed.
 */
package com.belnetec.week8.ui.mine.wallet.commission

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.common.utils.RefreshLoadHelper
import com.belnetec.db.entity.AppAccount
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.week8.ui.mine.adapter.FollowsAndFansAdapter
import com.belnetec.week8.viewmodel.MainActivityViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

/**
 * 收入支出记录
 */
class ExpenditureRecordFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, MainActivityViewModel>() {

    /**
     * Falls back to an empty path when no arguments were set.
     */
    private val url: String
        get() = arguments?.getString(URL) ?: ""

    fun setUrl(url: String) {
        // Kept in the arguments, so a fragment the system recreates gets it back.
        arguments = Bundle().apply { putString(URL, url) }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getRefreshFooter(): RefreshFooter {
        return ClassicsFooter(context)
    }

    private lateinit var followAdapter: FollowsAndFansAdapter
    override fun getDefaultAdapter(): BaseQuickAdapter<*, *>? {
        // Only the exact like-list path gives adapter type 1; any other path, including an empty
        // one, gives type 2.
        val type = if ("/api/getLikeList" == url) 1 else 2
        followAdapter = FollowsAndFansAdapter(type)
        followAdapter.setOnItemChildClickListener { _, view, position ->
            val followsModel = followAdapter.data[position] as AppAccount
            when (view.id) {
                R.id.bt_follow -> {

                    //关注
                    //判断是关注
                    if (followAdapter.type == 2 && followsModel.likeStatus == 0) {
                        viewModel.focusToUser(followsModel.userId, false, false)
                    }
                }
            }
        }
        return followAdapter
    }

    override fun initView() {
        super.initView()
        setEmptyType(0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each page result is passed to the helper, which decides whether it replaces the list or
        // is appended to it.
        viewModel.followsAndFansData.observe(this) { pageData -> refreshLoadHelper.loadPage(pageData) }
        viewModel.focusLiveData.observe(this) {
            // focusLiveData carries a userId. Only the first row with that id is set to likeStatus
            // 1 and redrawn, and an id not in the list changes nothing.
            for (i in followAdapter.data.indices) {
                val followsModel = followAdapter.data[i] as AppAccount
                if (it == followsModel.userId) {
                    followsModel.likeStatus = 1
                    followAdapter.setData(i, followsModel)
                    break
                }
            }
        }
    }

    /**
     * Refresh and load more send the same request and depend on the helper having set currentPage.
     * A null helper throws here.
     */
    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>?) {
        viewModel.getPageData(url, "", page!!.currentPage)
    }

    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>?) {
        viewModel.getPageData(url, "", page!!.currentPage)
    }

    override fun initViewModel(): MainActivityViewModel {
        // activity!! throws if the fragment is not attached when the view model is created.
        return MVVMUtils.createViewModel(
            this,
            MainActivityViewModel::class.java, activity!!.application
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recycler
    }

    companion object {
        /**
         * Argument key under which setUrl stores the endpoint path.
         */
        const val URL = "url"

        fun newInstance(url: String?): ExpenditureRecordFragment {
            val fragment = ExpenditureRecordFragment()
            // A null url throws here; a fragment made without newInstance has no url, which
            // getDefaultAdapter takes as type 2.
            fragment.setUrl(url!!)
            return fragment
        }
    }
}
