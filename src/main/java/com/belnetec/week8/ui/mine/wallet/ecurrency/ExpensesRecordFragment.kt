/*
 * Shows a pull-to-refresh, load-more list of accounts whose data source is the url stored in the
 * fragment's arguments. The base fragment drives paging: onRefresh and onLoadMore request a page
 * from the view model, and the followsAndFansData observer passes each result to
 * refreshLoadHelper. The url also decides the adapter type, and in type 2 a tap on a row's follow
 * button for an account with likeStatus 0 calls focusToUser. The focusLiveData observer then sets
 * likeStatus to 1 on the first row with the returned user id and redraws that row.
 */
package com.belnetec.week8.ui.mine.wallet.ecurrency

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.common.utils.RefreshLoadHelper
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.week8.ui.mine.adapter.FollowsAndFansAdapter
import com.belnetec.week8.viewmodel.MainActivityViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

class ExpensesRecordFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, MainActivityViewModel>() {
    /**
     * Read from the arguments on each access. With no arguments or no url key, it yields an empty
     * string.
     */
    private val url: String
        get() = arguments?.getString(URL) ?: ""

    companion object {
        const val URL = "url"

        /**
         * A null url throws at once; the url is kept in the arguments, where the adapter and each
         * page request read it.
         */
        fun newInstance(url: String?): ExpensesRecordFragment {
            val fragment = ExpensesRecordFragment()
            fragment.setUrl(url!!)
            return fragment
        }
    }

    fun setUrl(url: String) {
        // Kept in the arguments, so a fragment the system recreates gets it back.
        arguments = Bundle().apply { putString(URL, url) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recycler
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

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        // Only the exact url "/api/getLikeList" gives type 1. Any other url, including the empty
        // one, gives type 2.
        val type = if ("/api/getLikeList" == url) 1 else 2
        followAdapter = FollowsAndFansAdapter(type)
        followAdapter.setOnItemChildClickListener { adapter, view, position ->

            val account = followAdapter.data[position]
            // Follow requests go out only for type 2 adapters and only when the account's
            // likeStatus is 0, so a type 1 list or an account already marked 1 sends nothing.
            if (view.id == R.id.bt_follow) {
                if (followAdapter.type == 2 && account.likeStatus == 0) {
                    viewModel.focusToUser(account.userId,false, false)
                }
            }
        }
        return followAdapter
    }

    override fun initView() {
        super.initView()
        setEmptyType(0)
    }

    override fun initViewModel(): MainActivityViewModel {
        // Throws if the fragment is not attached to an activity when the view model is created.
        return MVVMUtils.createViewModel(
            this, MainActivityViewModel::class.java, activity!!.application
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.followsAndFansData.observe(this) {
            refreshLoadHelper.loadPage(it)
        }

        // The view model emits the user id of the account it followed.
        viewModel.focusLiveData.observe(this) {
            for (i in followAdapter.data.indices) {
                val account = followAdapter.data[i]
                // Stops at the first match, so duplicate user ids after the first keep their old
                // status. An id with no row changes nothing.
                if (it == account.userId) {
                    account.likeStatus = 1
                    followAdapter.setData(i, account)
                    return@observe
                }
            }
        }
    }

    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        // Refresh and load-more send the same request, and the helper's currentPage alone decides
        // which page comes back. A null helper throws.
        viewModel.getPageData(url,"", page!!.currentPage)
    }

    override fun <T> onLoadMore(page: RefreshLoadHelper<T>?) {
        viewModel.getPageData(url,"", page!!.currentPage)
    }
}
