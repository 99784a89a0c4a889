/*
 * Shows a paged unlock history in a two-column grid, with a date header inserted before each new
 * calendar day. The `type` argument picks which request `onRefresh` and `onLoadMore` issue, and
 * which response tag the observer accepts. Each page of `AppAccount` results becomes a list of
 * header and item entities that goes to `refreshLoadHelper.loadPage`. `historyAdapter.time` holds
 * the timestamp of the last header across pages and is reset when page 1 loads. Tapping an item
 * opens a profile dialog, while child views trigger an unlock call or the certification screen.
 */
package com.belnetec.week8.ui.mine

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.common.entity.DataWrap
import com.belnetec.common.entity.PageData
import com.belnetec.common.utils.RefreshLoadHelper
import com.belnetec.db.entity.AppAccount
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.DoubleClickUtils
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.base.BaseWeek8Fragment
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.week8.entity.QuickMultipleEntity
import com.belnetec.week8.ui.mine.adapter.UnlockHistoryAdapter
import com.belnetec.week8.utils.ActivityRouter
import com.belnetec.week8.utils.UserUtil
import com.belnetec.week8.viewmodel.UnlockHistoryViewModel
import com.belnetec.week8.viewmodel.Week8ViewModel
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import java.text.SimpleDateFormat
import java.util.ArrayList

class UnlockHistoryFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, UnlockHistoryViewModel>() {
    /**
     * Read from the arguments on every access, so it survives recreation. With no arguments it is
     * 0. Any value other than 0 or 1 makes both loaders send no request and makes the observer
     * ignore both tags.
     */
    private val type: Int
        get() = arguments?.getInt(TYPE) ?: 0
    /**
     * Assigned only in `getDefaultAdapter`. The click listeners and the observer both dereference
     * it, so `getDefaultAdapter` must run before any data or click arrives.
     */
    private lateinit var historyAdapter : UnlockHistoryAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    /**
     * Installs a new `ClassicsFooter` on the layout each time this is called, as well as returning
     * the layout.
     */
    override fun getRefreshLayout(): SmartRefreshLayout {
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        return binding.refreshLayout
    }

    /**
     * Sets 12dp padding on the left, 11dp on the right and none on top or bottom, with two grid
     * columns. The pinned decoration is keyed to view type -1, the same value the date header
     * entities carry as their first constructor argument. Its click id is `iv_more`.
     */
    override fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setPadding(DensityUtil.dip2px(context, 12f), DensityUtil.dip2px(context, 0f),
            DensityUtil.dip2px(context, 11f), DensityUtil.dip2px(context, 0f))
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(
                -1
            )
                .enableDivider(false)
                .setClickIds(R.id.iv_more)
                .disableHeaderClick(false)
                .create()
        )
    }

    override fun getRefreshFooter(): RefreshFooter? {
        return  ClassicsFooter(context)
    }

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        historyAdapter = UnlockHistoryAdapter("normal")
        // Positions whose view type is -1 are date headers and are ignored. Taps within 1000 ms of
        // the previous one are dropped by `DoubleClickUtils`. Any other position is expected to
        // hold an entity whose `realEntity` is an `AppAccount`.
        historyAdapter.setOnItemClickListener{quickAdapter, _, position ->
            if(quickAdapter.getItemViewType(position) == -1){
                return@setOnItemClickListener
            }
            if(!DoubleClickUtils.isFastDoubleClick(1000)){
                val entity = historyAdapter.data[position] as QuickMultipleEntity<*>
                val account = entity.realEntity as AppAccount
                ActivityRouter.showPersonalInformationDialog(context, account,UserUtil.isVague(account, -1),false
                )

            }
        }
        // `unlock_history_chat` passes the row's account to the host activity's `unlockUser`,
        // which requires the activity to be a `BaseWeek8Activity`. `iv_flag` looks the activity up
        // through `getWeek8Activity`, and the `?.` call skips `showCertificationFragment` if that
        // lookup returns null.
        historyAdapter.setOnItemChildClickListener{ adapter, view, position ->
            if(view.id == R.id.unlock_history_chat){
                val entity = historyAdapter.data[position] as QuickMultipleEntity<*>
                val account = entity.realEntity as AppAccount
                (activity as BaseWeek8Activity<*,*>).unlockUser(2, false, account, null, false)
            }else if(view.id == R.id.iv_flag){
                val week8Activity = BaseWeek8Activity.getWeek8Activity<BaseWeek8Activity<ViewDataBinding, Week8ViewModel>>(
                    context
                )
                week8Activity?.showCertificationFragment()
            }
        }
        return historyAdapter
    }

    override fun initView() {
        super.initView()
        // The empty type is set before the empty view is handed to the helper, so the view is
        // configured when it is attached.
        setEmptyType(0)

        refreshLoadHelper.setEmptyView(mEmptyView as View)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Both request tags share this observer. Each branch acts only when `type` matches it, so
        // a response meant for the other list is dropped here. Tags that are not a String are
        // ignored.
        viewModel.dataWarpLiveData.observe(this, Observer { wrap: DataWrap<PageData<AppAccount>> ->
            when(wrap.tag){
                is String ->{
                    when(wrap.tag as String){
                        "api/getUserUnlock" ->{
                            if(type == 0){
                                // If `data` is not a `PageData`, the observer returns without
                                // calling `loadPage`.
                                val data = wrap.data as? PageData<AppAccount> ?: return@Observer
                                val currentPage: Int = refreshLoadHelper.currentPage
                                // On page 1 the stored day is cleared, so the first record of a
                                // fresh list always gets a header. On later pages it keeps the
                                // last header's time, so a page that continues the same day adds
                                // no duplicate header.
                                if(currentPage == 1){
                                    historyAdapter.time = -1
                                }
                                val quickMultipleEntityList = ArrayList<QuickMultipleEntity<*>>()
                                val format = SimpleDateFormat("yyyy/MM/dd")
                                val format1 = SimpleDateFormat("dd/MM")
                                val list: List<AppAccount?> = data.list
                                val size = list.size
                                for (i in 0 until size) {
                                    val account = list[i]
                                    // `unlockTime` is multiplied by 1000 before formatting, so it
                                    // is treated as seconds and turned into milliseconds for
                                    // `SimpleDateFormat`.
                                    val time = account!!.unlockTime * 1000
                                    // A date header is inserted whenever the day changes
                                    if (historyAdapter.time == -1L){
                                        historyAdapter.time = time
                                        quickMultipleEntityList.add(
                                            QuickMultipleEntity<Any>(
                                                -1,
                                                1,
                                                time.toString()
                                            )
                                        )
                                    } else {
                                        if (format.format(historyAdapter.time) != format.format(
                                                time
                                            )
                                        ) {
                                            historyAdapter.time = time
                                            quickMultipleEntityList.add(
                                                QuickMultipleEntity<Any>(
                                                    -1,1,
                                                    time.toString()
                                                )
                                            )
                                        }
                                    }
                                    val quickMultipleEntity: QuickMultipleEntity<*> = QuickMultipleEntity<Any>(
                                        0,
                                        1
                                    )
                                        .setRealEntity(account)
                                    quickMultipleEntityList.add(quickMultipleEntity)
                                }
                                // The page sent to the helper includes the header entities, so its
                                // size can exceed `data.list.size`.
                                refreshLoadHelper.loadPage(quickMultipleEntityList)
                                // The empty view is attached to the adapter only once, on the
                                // first response that finds none set.
                                if(historyAdapter.emptyLayout == null){
                                    historyAdapter.setEmptyView(mEmptyView as View)
                                }
                            }
                        }
                        "api/getUserBeUnlock" ->{
                            // Same header logic as the `getUserUnlock` branch, but for type 1.
                            // Both blocks have to be changed together to keep the two lists
                            // consistent.
                            if(type == 1){
                                val data = wrap.data as? PageData<AppAccount> ?: return@Observer
                                val currentPage: Int = refreshLoadHelper.currentPage
                                if(currentPage == 1){
                                    historyAdapter.time = -1
                                }
                                val quickMultipleEntityList = ArrayList<QuickMultipleEntity<*>>()
                                val format = SimpleDateFormat("yyyy/MM/dd")
                                val format1 = SimpleDateFormat("dd/MM")
                                val list: List<AppAccount?> = data.list
                                val size = list.size
                                for (i in 0 until size) {
                                    val account = list[i]
                                    val time = account!!.unlockTime * 1000
                                    // A date header is inserted whenever the day changes
                                    if (historyAdapter.time == -1L){
                                        historyAdapter.time = time
                                        quickMultipleEntityList.add(
                                            QuickMultipleEntity<Any>(
                                                -1,
                                                1,
                                                time.toString()
                                            )
                                        )
                                    } else {
                                        if (format.format(historyAdapter.time) != format.format(
                                                time
                                            )
                                        ) {
                                            historyAdapter.time = time
                                            quickMultipleEntityList.add(
                                                QuickMultipleEntity<Any>(
                                                    -1,
                                                    1,
                                                    time.toString()
                                                )
                                            )
                                        }
                                    }
                                    val quickMultipleEntity: QuickMultipleEntity<*> = QuickMultipleEntity<Any>(
                                        0,
                                        1
                                    )
                                        .setRealEntity(account)
                                    quickMultipleEntityList.add(quickMultipleEntity)
                                }
                                refreshLoadHelper.loadPage(quickMultipleEntityList)
                                if(historyAdapter.emptyLayout == null){
                                    historyAdapter.setEmptyView(mEmptyView as View)
                                }
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * Refresh and load-more issue the same request. The page number comes from the helper, which
     * tracks which page is being loaded.
     */
    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>) {
        when(type){
            0 ->{
                viewModel.getMyUnlockRecord(page.currentPage)
            }
            1 ->{
                viewModel.getIWasUnlockRecord(page.currentPage)
            }
        }
    }

    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>) {
        when(type){
            0 ->{
                viewModel.getMyUnlockRecord(page.currentPage)
            }
            1 ->{
                viewModel.getIWasUnlockRecord(page.currentPage)
            }
        }
    }

    override fun initViewModel(): UnlockHistoryViewModel {
        // The `!!` on `activity` throws if the fragment is not attached when the view model is
        // created.
        return MVVMUtils.createViewModel(activity!!, UnlockHistoryViewModel::class.java, activity!!.application)!!
    }

    companion object{
        const val TYPE = "type"

        /**
         * type is kept in the arguments, so a fragment the system recreates gets it back.
         */
        fun newInstance(type:Int):UnlockHistoryFragment{
            // Stores `type` in the arguments Bundle rather than a field, so the `type` getter can
            // read it back.
            val fragment = UnlockHistoryFragment()
            fragment.arguments = Bundle().apply { putInt(TYPE, type) }
            return fragment
        }
    }

    /**
     * This layout supplies the `recycler` and `refreshLayout` views used by `getRecyclerView` and
     * `getRefreshLayout`.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recycler
    }
}
