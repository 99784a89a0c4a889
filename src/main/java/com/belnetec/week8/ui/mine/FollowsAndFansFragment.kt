/*
 * Shows a paged list of accounts loaded from the url kept in the fragment's arguments, in one of
 * two modes chosen by that url. The base class's refresh helper calls onRefresh and onLoadMore,
 * which ask the view model for a page. The followsAndFansData observer hands each page back to the
 * helper and re-posts it on an event bus channel named by the mode. Follow and unfollow taps go
 * through the view model, and its result streams update the matching row's likeStatus; in mode 1
 * an unfollowed row is removed. getDefaultAdapter must have run before the follow or unfollow
 * observers fire, since they read the lateinit followAdapter and the type it sets.
 */
package com.belnetec.week8.ui.mine

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.common.base.dialogfragment.CommonDialogFragment
import com.belnetec.common.entity.DataWrap
import com.belnetec.common.entity.PageData
import com.belnetec.common.utils.RefreshLoadHelper
import com.belnetec.devpkg.utils.DoubleClickUtils
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.week8.ui.mine.adapter.FollowsAndFansAdapter
import com.belnetec.week8.utils.ActivityRouter
import com.belnetec.week8.utils.UserUtil
import com.belnetec.week8.viewmodel.MainActivityViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

/**
 * 关注和粉丝列表
 */
class FollowsAndFansFragment
    : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, MainActivityViewModel>() {
    // Read from the arguments on every access, falling back to an empty string when there are no
    // arguments or no value under URL.
    private val url: String
        get() = arguments?.getString(URL) ?: ""
    private lateinit var followAdapter: FollowsAndFansAdapter
    // Mode shared by the adapter and the observers; it stays 1 until getDefaultAdapter sets it
    // from the url.
    private var type = 1

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recycler
    }

    override fun initViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(
            this, MainActivityViewModel::class.java, activity!!.application
        )
    }

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *>? {
        // The adapter mode comes from the url: "/api/getLikeList" gives type 1, any other url,
        // or none, gives type 2.
        type = if (TextUtils.equals("/api/getLikeList", url)) 1 else 2
        followAdapter = FollowsAndFansAdapter(type)
        // A row tap opens the person's information dialog; the 500 ms guard drops a repeated tap
        // within that window.
        followAdapter.setOnItemClickListener { _, _, position ->
            if (!DoubleClickUtils.isFastDoubleClick(500)) {
                val account = followAdapter.data.get(position)
                ActivityRouter.showPersonalInformationDialog(context, account, UserUtil.isVague(account, 1), false)
            }
        }
        followAdapter.setOnItemChildClickListener { _, view, position ->
            if (!DoubleClickUtils.isFastDoubleClick(500)) {
                val account = followAdapter.data.get(position)
                if (view.id == R.id.bt_follow) {
                    // In mode 1 the button only unfollows, and only after confirmation when
                    // likeStatus is 1; any other status does nothing.
                    if (followAdapter.type == 1) {
                        if (account.likeStatus == 1) {
                            CommonDialogFragment.Builder(context, parentFragmentManager)
                                .setTitle("确定取消关注Ta么？")
                                .setContent("").setCancelableOutSide(false).setPositiveButton("确定") { dialog ->
                                    viewModel.unFocusToUser(account.userId, false)
                                    dialog.dismiss()
                                }.setNegativeButton(getString(R.string.cancel)) { dialog -> dialog.dismiss() }.show()
                        }
                    } else if (followAdapter.type == 2) {
                        // In mode 2 the button toggles: status 0 follows at once, while any other
                        // status asks for confirmation before unfollowing.
                        if (account.likeStatus == 0) {
                            viewModel.focusToUser(account.userId, false, false)
                        } else {
                            CommonDialogFragment.Builder(context, parentFragmentManager)
                                .setTitle("确定取消关注Ta么？")
                                .setContent("").setCancelableOutSide(false).setPositiveButton(
                                "确定"
                            ) { dialog ->
                                viewModel.unFocusToUser(account.userId, false)
                                dialog.dismiss()
                            }.setNegativeButton(getString(R.string.cancel)) { dialog -> dialog.dismiss() }.show()
                        }
                    }
                } else if (view.id == R.id.iv_real_person) {
                    // The real-person icon opens certification only when the context resolves to a
                    // week-8 activity; otherwise the tap is ignored.
                    val week8Activity =
                        BaseWeek8Activity.getWeek8Activity(context)
                    if (week8Activity != null) {
                        week8Activity.showCertificationFragment()
                    }
                }
            }
        }
        return followAdapter
    }

    fun setUrl(url: String) {
        // Kept in the arguments, so a fragment the system recreates gets it back.
        arguments = Bundle().apply { putString(URL, url) }
    }

    override fun initView() {
        super.initView()
        setEmptyType(0)
        refreshLoadHelper.setEmptyView(mEmptyView)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dataWarpLiveData.observe(this) { _: DataWrap ->
            // 此页面不处理通用数据回调
        }
        viewModel.followsAndFansData
            .observe(this) { data: PageData<*> ->
                refreshLoadHelper.loadPage(data)
                // Each mode posts to its own channel, so a mode 2 list never reaches listeners of
                // "FollowsAndFansFragment1".
                if (type == 1) {
                    LiveEventBus.get("FollowsAndFansFragment1", PageData::class.java)
                        .post(data)
                } else {
                    LiveEventBus.get("FollowsAndFansFragment2", PageData::class.java)
                        .post(data)
                }
            }
        viewModel.unFocusLiveData
            .observe(this) { s: String ->
                ToastUtils.show(context, true, "取消关注")
                // Scans rows in order and handles only the first whose userId matches; an id not
                // in the list changes nothing, though the toast still shows. In mode 1 the row is
                // removed, in mode 2 it stays with status 0 and is redrawn. With an empty list,
                // size is -1 and 0..-1 runs no iterations.
                val size = followAdapter.data.size - 1
                for (a in 0..size) {
                    val account = followAdapter.data.get(a)
                    if (s == account.userId) {
                        account.likeStatus = 0
                        if (type == 1) {
                            followAdapter.remove(account)
                        } else {
                            followAdapter.setData(a, account)
                        }
                        break
                    }
                }
            }
        viewModel.focusLiveData
            .observe(this) { s: String ->
                val size = followAdapter.data.size - 1
                for (a in 0..size) {
                    val account = followAdapter.data.get(a)
                    if (s == account.userId) {
                        account.likeStatus = 1
                        followAdapter.setData(a, account)
                        return@observe
                    }
                }
            }
    }

    override fun getRefreshFooter(): RefreshFooter {
        return ClassicsFooter(context)
    }

    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        // Refresh and load more send the same request; only the helper's currentPage tells them
        // apart. A null helper throws here.
        viewModel.getPageData<Any>(url, "", page!!.currentPage)
    }

    override fun <T> onLoadMore(page: RefreshLoadHelper<T>?) {
        viewModel.getPageData<Any>(url, "", page!!.currentPage)
    }

    companion object {
        const val URL = "url"

        /**
         * 创建实例
         *
         * @param url 关注或粉丝
         * @return fragment
         */
        fun newInstance(url: String?): FollowsAndFansFragment {
            val fragment = FollowsAndFansFragment()
            // A null url throws here instead of producing a fragment without arguments.
            fragment.setUrl(url!!)
            return fragment
        }
    }
}
