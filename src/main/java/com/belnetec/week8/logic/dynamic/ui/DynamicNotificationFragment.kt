/*
 * Shows a paged, refreshable list of dynamic-like notifications. The list type comes from the
 * fragment arguments and decides which endpoint is requested and which user a click opens.
 * RefreshLoadHelper calls onRefresh or onLoadMore with its current page. The view model posts
 * results to dataWarpLiveData, where tagged responses are loaded into the helper and unread counts
 * are fetched again.
 */
package com.belnetec.week8.logic.dynamic.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.common.manager.UnReadManager
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.rx.RxHelper
import com.belnetec.devpkg.rx.SimpleObserver
import com.belnetec.httputil.cache.CacheMode
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.week8.logic.dynamic.viewmodel.DynamicViewModel
import com.belnetec.week8.utils.ActivityRouter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

class DynamicNotificationFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, DynamicViewModel>() {

    companion object {

        const val TYPE = "type"

        /**
         * The hosting activity passes this bundle to its pager adapter, and newInstance wraps the
         * same bundle.
         */
        fun newBundle(type: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            return bundle
        }

        fun newInstance(type: Int): DynamicNotificationFragment {
            val fragment = DynamicNotificationFragment()
            fragment.arguments = newBundle(type)
            return fragment
        }
    }

    private var type = 0

    private lateinit var dynamicNotificationAdapter: DynamicNotificationAdapter

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // Missing arguments fall back to type 0.
        this.type = arguments?.getInt(TYPE) ?: 0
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

    override fun createDefaultAdapter(): BaseQuickAdapter<*, *> {
        // The adapter is kept in a field because the click listener and the data observer both
        // reach it there.
        return DynamicNotificationAdapter(type).apply {
            this@DynamicNotificationFragment.dynamicNotificationAdapter = this
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val notification = dynamicNotificationAdapter.data[position]
                // Type 0 opens the dialog for the notification's user info; any other type opens
                // it for its target user info.
                ActivityRouter.showPersonalInformationDialog(context, if (type == 0) notification.getUserInfo() else notification.getToUserInfo(), false)
            }
        }
    }

    override fun initMvvmView(view: View) {
        // The empty type is set before the base setup runs.
        setEmptyType(0, null)
        super.initMvvmView(view)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.dataWarpLiveData.observe(this) {
            // Only the two like-list responses are handled. Each one also re-fetches unread counts
            // with no cache, on IO and delivered on main, and ties the request to this fragment's
            // lifecycle.
            if (it.equalsTag("api/getDynamicLikeList") || it.equalsTag("api/getDynamicBeLikeList")) {
                UnReadManager.getUnRead(CacheMode.NO_CACHE, null).compose(RxHelper.flowableIO2Main())
                    .compose(RxHelper.lifecycle(lifecycleModel))
                    .subscribe(SimpleObserver())
                mRefreshLoadHelper.loadPage(it.data, 0, null)
                // The empty view is attached only after the first load, so it does not flash
                // before data arrives.
                dynamicNotificationAdapter.emptyView = mEmptyView
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_refresh_recycler)
    }

    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        // page!! throws if the helper passes null.
        if(type == 0) {
            mViewModel.getDynamicBeLikeList(page!!.currentPage)
        } else {
            mViewModel.getLikeDynamicList(page!!.currentPage)
        }

    }

    override fun <T> onLoadMore(page: RefreshLoadHelper<T>?) {
        // Load-more sends the same request; the helper's advanced currentPage selects the next
        // page.
        onRefresh(page)
    }

}
