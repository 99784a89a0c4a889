/*
 * Lists one type of like notification with pull to refresh and load more. The type argument set in
 * newInstance picks the view model request in onRefresh, and onLoadMore issues that same request
 * for the helper's current page. Results come back through dataWarpLiveData. The observer keeps
 * only the two like list tags, asks the view model for the unread count and hands the data to
 * refreshLoadHelper for paging. Tapping a row opens a profile dialog for the user that the type
 * points at.
 */
package com.belnetec.week8.ui.dynamic

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.common.utils.RefreshLoadHelper
import com.belnetec.db.entity.AppAccount
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.week8.entity.DynamicNotification
import com.belnetec.week8.utils.ActivityRouter
import com.belnetec.week8.utils.UserUtil
import com.belnetec.week8.viewmodel.DynamicViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

class DynamicNotificationFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, DynamicViewModel>() {

    private lateinit var dynamicNotificationAdapter: DynamicNotificationAdapter

    /**
     * 类型 0:点赞我 1:我的点赞
     */
    private val type: Int
        get() = arguments?.getInt(TYPE) ?: 0

    companion object {
        const val TYPE = "type"

        fun newInstance(type: Int): DynamicNotificationFragment {
            val fragment = DynamicNotificationFragment()
            // Type is kept in the arguments, so a fragment the system recreates gets it back.
            fragment.arguments = Bundle().apply { putInt(TYPE, type) }
            return fragment
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getRefreshFooter(): RefreshFooter? {
        return ClassicsFooter(context)
    }

    /**
     * Also stores the adapter in dynamicNotificationAdapter, which the click listener and the
     * observer use, so this has to run before any list data arrives.
     */
    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        return DynamicNotificationAdapter(type).apply {
            dynamicNotificationAdapter = this
            setOnItemClickListener { _, _, position ->
                val dynamicNotification: DynamicNotification =
                    dynamicNotificationAdapter.data[position]
                // For type 0 the liker, userInfo, is shown; otherwise the liked user, toUserInfo.
                // A missing toUserInfo falls back to an empty account, as the adapter does.
                val userInfo: AppAccount = if (type == 0) {
                    dynamicNotification.userInfo
                } else {
                    dynamicNotification.toUserInfo ?: AppAccount()
                }
                ActivityRouter.showPersonalInformationDialog(
                    context,
                    userInfo,
                    UserUtil.isVague(userInfo, 1),
                    false
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        // The empty view prepared here goes to the helper now, and to the adapter again after each
        // loaded page.
        setEmptyType(0)
        refreshLoadHelper.setEmptyView(mEmptyView)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dataWarpLiveData.observe(this) {
            // Other tags posted on the same live data are ignored.
            if (it.equalsTag("api/getDynamicLikeList") || it.equalsTag("api/getDynamicBeLikeList")){
                viewModel.getUnReadNum()
                refreshLoadHelper.loadPage(it.data)
                dynamicNotificationAdapter.setEmptyView(mEmptyView)
            }
        }
    }

    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        // Type 0 loads getDynamicBeLikeList and any other type getLikeDynamicList, both for the
        // helper's currentPage.
        if (type == 0) {
            viewModel.getDynamicBeLikeList(page!!.currentPage)
        } else {
            viewModel.getLikeDynamicList(page!!.currentPage)
        }
    }

    override fun <T: Any?> onLoadMore(page: RefreshLoadHelper<T>?) {
        // Load more reuses the same request, so only page.currentPage decides which page is
        // fetched.
        onRefresh(page)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recycler
    }

}
