/*
 * Shows a pull-to-refresh, paged list of users fetched from the endpoint URL given in the fragment
 * arguments, with per-row buttons that like or unlike a user through the shared view model.
 * `newInstance` stores the URL, `initDataBeforeView` reads it back, and `createDefaultAdapter`
 * derives the list `type` from it. Refresh and load-more callbacks request a page from the view
 * model. Results come back on LiveData: `followsAndFansData` feeds the paging helper and
 * rebroadcasts the page, while the focus and unfocus streams patch the matching row in place.
 */
package com.belnetec.week8.logic.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.utils.FlavorUtil
import com.belnetec.common.base.dialogfragment.CommonDialogFragment
import com.belnetec.common.manager.UnReadManager
import com.belnetec.common.utils.VipHelper
import com.belnetec.db.entity.user.OtherUserInfo
import com.belnetec.db.entity.user.UserDetailInfo
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.rx.RxHelper
import com.belnetec.devpkg.rx.SimpleObserver
import com.belnetec.devpkg.utils.DoubleClickUtils
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.httputil.cache.CacheMode
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.week8.logic.home.viewmodel.HomeChildFragmentViewModel
import com.belnetec.week8.utils.ActivityRouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

class FollowsAndFansFragment :
    BaseWeek8Fragment<FragmentRefreshRecyclerBinding, HomeChildFragmentViewModel>() {

    /**
     * Kept as a field so the LiveData observers below can read and edit the same rows the adapter
     * shows.
     */
    private lateinit var followAdapter: FollowsAndFansAdapter
    /**
     * Filled from arguments before the adapter is created; it decides both the list `type` and the
     * endpoint that every page request hits.
     */
    private var url: String = ""
    /**
     * Stays 1 until `createDefaultAdapter` recomputes it from `url`.
     */
    private var type = 1


    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // A missing argument or a null URL both fall back to the empty default.
        url = arguments?.getString(URL) ?: ""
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
        // The URL is compared as an exact string, so "/api/getLikeList" gives 1 and any other URL
        // gives 2. The value is passed to the adapter and used again by the observers to choose
        // between removing and updating a row.
        type = if (TextUtils.equals("/api/getLikeList", url)) 1 else 2
        followAdapter = FollowsAndFansAdapter(type)
        followAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickUtils.isValidClick(view, 500)) {
                // The position indexes the adapter's current data, and each row is cast to
                // `OtherUserInfo`. The 500 ms click guard drops rapid repeat taps.
                val itemData = followAdapter.data[position] as OtherUserInfo
                ActivityRouter.showPersonalInformationDialog(context, itemData, false)
            }
        }.addOnItemChildClickListener(R.id.ibt_submit) { _, view, position ->
            if (DoubleClickUtils.isValidClick(view, 500)) {
                val itemData = followAdapter.data[position] as OtherUserInfo
                if (view.id == R.id.ibt_submit) {
                    // For type 1, a tap only acts when the row is already liked (`likeStatus` 1).
                    // Any other status does nothing.
                    if (followAdapter.type == 1) {
                        if (itemData.likeStatus == 1) {
                            // Unliking always goes through a confirmation dialog that cannot be
                            // dismissed by tapping outside it. Only the positive button sends the
                            // request.
                            CommonDialogFragment.Builder(context, parentFragmentManager)
                                .setTitle("确定取消喜欢Ta么？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton(
                                    "确定"
                                ) { dialogFragment ->
                                    mViewModel.unFocusToUser(itemData.userId, false)
                                    // The list is not changed here; the row is updated later, when
                                    // `unFocusLiveData` reports the user id.
                                    dialogFragment.dismiss()
                                }
                                .setNegativeButton(
                                    getString(R.string.cancel)
                                ) { dialogFragment -> dialogFragment.dismiss() }
                                .show()
                        }
                    } else if (followAdapter.type == 2) {
                        // For type 2, an unliked row (status 0) is liked at once without
                        // confirmation. Any other status opens the same unlike confirmation.
                        if (itemData.likeStatus == 0) {
                            // The VIP type returned by the helper is passed through unchanged. The
                            // result arrives through `focusLiveData`.
                            mViewModel.focusToUser(
                                itemData.userId,
                                VipHelper.getNeedVipType(null, -1),
                                false
                            )
                        } else {
                            CommonDialogFragment.Builder(context, parentFragmentManager)
                                .setTitle("确定取消喜欢Ta么？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton(
                                    "确定"
                                ) { dialogFragment ->
                                    mViewModel.unFocusToUser(itemData.userId, false)
                                    dialogFragment.dismiss()
                                }
                                .setNegativeButton(
                                    getString(R.string.cancel)
                                ) { dialogFragment -> dialogFragment.dismiss() }
                                .show()
                        }
                    }
                } else if (view.id == R.id.iv_real_person) {
                    // Nothing happens if the context does not resolve to a `BaseWeek8Activity`.
                    BaseWeek8Activity.getWeek8Activity(context)?.showCertificationFragment()
                }
            }
        }.addOnItemChildClickListener(R.id.tv_submit) { _, view, position ->
            if (DoubleClickUtils.isValidClick(view, 500)) {
                // This handler repeats the `ibt_submit` body, but the branch it runs is picked by
                // the clicked view's id, not by which listener fired.
                val itemData = followAdapter.data[position] as OtherUserInfo
                if (view.id == R.id.ibt_submit) {
                    if (followAdapter.type == 1) {
                        if (itemData.likeStatus == 1) {
                            CommonDialogFragment.Builder(context, parentFragmentManager)
                                .setTitle("确定取消喜欢Ta么？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton(
                                    "确定"
                                ) { dialogFragment ->
                                    mViewModel.unFocusToUser(itemData.userId, false)
                                    dialogFragment.dismiss()
                                }
                                .setNegativeButton(
                                    getString(R.string.cancel)
                                ) { dialogFragment -> dialogFragment.dismiss() }
                                .show()
                        }
                    } else if (followAdapter.type == 2) {
                        if (itemData.likeStatus == 0) {
                            mViewModel.focusToUser(
                                itemData.userId,
                                VipHelper.getNeedVipType(null, -1),
                                false
                            )
                        } else {
                            CommonDialogFragment.Builder(context, parentFragmentManager)
                                .setTitle("确定取消喜欢Ta么？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton(
                                    "确定"
                                ) { dialogFragment ->
                                    mViewModel.unFocusToUser(itemData.userId, false)
                                    dialogFragment.dismiss()
                                }
                                .setNegativeButton(
                                    getString(R.string.cancel)
                                ) { dialogFragment -> dialogFragment.dismiss() }
                                .show()
                        }
                    }
                } else if (view.id == R.id.iv_real_person) {
                    BaseWeek8Activity.getWeek8Activity(context)?.showCertificationFragment()
                }
            }
        }.addOnItemChildClickListener(R.id.iv_real_person) { _, view, position ->
            if (DoubleClickUtils.isValidClick(view, 500)) {
                // On this listener only the `iv_real_person` branch can match `view.id`, so it
                // opens the certification screen.
                val itemData = followAdapter.data[position] as OtherUserInfo
                if (view.id == R.id.ibt_submit) {
                    if (followAdapter.type == 1) {
                        if (itemData.likeStatus == 1) {
                            CommonDialogFragment.Builder(context, parentFragmentManager)
                                .setTitle("确定取消喜欢Ta么？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton(
                                    "确定"
                                ) { dialogFragment ->
                                    mViewModel.unFocusToUser(itemData.userId, false)
                                    dialogFragment.dismiss()
                                }
                                .setNegativeButton(
                                    getString(R.string.cancel)
                                ) { dialogFragment -> dialogFragment.dismiss() }
                                .show()
                        }
                    } else if (followAdapter.type == 2) {
                        if (itemData.likeStatus == 0) {
                            mViewModel.focusToUser(
                                itemData.userId,
                                VipHelper.getNeedVipType(null, -1),
                                false
                            )
                        } else {
                            CommonDialogFragment.Builder(context, parentFragmentManager)
                                .setTitle("确定取消喜欢Ta么？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton(
                                    "确定"
                                ) { dialogFragment ->
                                    mViewModel.unFocusToUser(itemData.userId, false)
                                    dialogFragment.dismiss()
                                }
                                .setNegativeButton(
                                    getString(R.string.cancel)
                                ) { dialogFragment -> dialogFragment.dismiss() }
                                .show()
                        }
                    }
                } else if (view.id == R.id.iv_real_person) {
                    // Uses the same null-tolerant activity lookup as the other handlers.
                    BaseWeek8Activity.getWeek8Activity(context)?.showCertificationFragment()
                }
            }
        }
        // Returns the same instance stored in `followAdapter`, so later row edits reach the
        // displayed list.
        return followAdapter
    }


    override fun initMvvmView(view: View) {
        // The empty-state type is set before the base view setup runs.
        setEmptyType(0, null)
        super.initMvvmView(view)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The event is accepted only when the pair holds an `Int` and a `UserDetailInfo`; anything
        // else is ignored. An accepted event always flags a refresh. It also rebinds every row
        // when the code is 1 to 4; other codes only set the flag.
        LiveEventBus.get("user Vip status changes", Pair::class.java).observe(lifecycleOwner) {
            if (it.first is Int && it.second is UserDetailInfo) {
                val type = it.first as Int
                mViewModel.refreshData.value = true
                when (type) {
                    1, 2 -> {
                        followAdapter.notifyDataSetChanged()
                    }
                    3 -> {
                        followAdapter.notifyDataSetChanged()
                    }
                    4 -> {
                        followAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        mViewModel.dataWarpLiveData.observe(lifecycleOwner) {}
        mViewModel.followsAndFansData.observe(lifecycleOwner) {
            // Hands the page to the paging helper, which appends it or replaces the list.
            mRefreshLoadHelper.loadPage(it, 0, null)
            // The page is then rebroadcast on a bus key that depends on `type`. In the type 2
            // case, the unread counts are also re-fetched without cache, on an IO thread, and
            // delivered on the main thread, tied to this lifecycle.
            if (type == 1) {
                //我喜欢的
                LiveEventBus.get("FollowsAndFansFragment1", PageData::class.java).post(it)
            } else {
                //喜欢我的
                UnReadManager.getUnRead(CacheMode.NO_CACHE, null)
                    .compose(RxHelper.flowableIO2Main())
                    .compose(RxHelper.lifecycle(lifecycleModel))
                    .subscribe(SimpleObserver())
                LiveEventBus.get("FollowsAndFansFragment2", PageData::class.java).post(it)
            }
        }
        mViewModel.unFocusLiveData.observe(lifecycleOwner) {
            // The observed value is the user id that was unliked.
            ToastUtils.show(context, true, "取消关注")
            // The size is captured once, so the loop must stop after the first match. Removing a
            // row shifts later indexes and shrinks the list. Example: in type 1, [A, B, C] with B
            // unliked becomes [A, C]; in type 2, B stays in place with status 0 so its button
            // redraws.
            val size: Int = followAdapter.data.size
            for (i in 0 until size) {
                val item = followAdapter.data[i] as OtherUserInfo
                if (it == item.userId) {
                    item.likeStatus = 0
                    if (type == 1) {
                        followAdapter.remove(item)
                    } else {
                        followAdapter.set(i, item)
                    }
                    break
                }
            }
        }
        // Mirrors the unlike handler, but only marks the row liked (status 1) and replaces it in
        // place, in either type.
        mViewModel.focusLiveData.observe(lifecycleOwner) {
            val size: Int = followAdapter.data.size
            for (i in 0 until size) {
                val item = followAdapter.data[i] as OtherUserInfo
                if (it == item.userId) {
                    item.likeStatus = 1
                    // `set` rewrites the row at the same index so its bound views refresh. Only
                    // the first row with that user id is updated.
                    followAdapter.set(i, item)
                    break
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_refresh_recycler)
    }

    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        // The helper supplies the page number. Refresh and load-more send the same request and
        // differ only in the page they ask for. A null helper throws.
        mViewModel.getPageData(url, null, null, FlavorUtil.getFilterUser(), page!!.currentPage)
    }

    override fun <T> onLoadMore(page: RefreshLoadHelper<T>?) {
        // Same request as refresh. Whether the result appends or replaces is decided when
        // `loadPage` receives it.
        mViewModel.getPageData(url, null, null, FlavorUtil.getFilterUser(), page!!.currentPage)
    }

    override fun createViewModel(): HomeChildFragmentViewModel {

        // Needs the fragment to be attached, because `activity!!` throws otherwise.
        return MVVMUtils.createViewModel(
            this,
            HomeChildFragmentViewModel::class.java,
            activity!!.application
        )
    }

    companion object {
        const val URL = "url"
        /**
         * The URL travels in the arguments bundle under `URL`, so it is read back in
         * `initDataBeforeView` whenever the fragment's arguments are restored.
         */
        fun newInstance(url: String?): FollowsAndFansFragment {
            return FollowsAndFansFragment().apply {
                arguments = Bundle().apply { putString(URL, url) }
            }
        }
    }
}
