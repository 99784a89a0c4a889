/*
 * Shows the user's WechatInfo entries in a refreshable list and lets them add, edit, make default
 * or delete an entry. Pull-to-refresh and any "ADD_WECHAT" bus event call
 * mViewModel.getWechatList(2). Every server reply comes back through dataWarpLiveData and is
 * routed by its tag string. After a use, edit or successful delete reply, the list is fetched
 * again rather than changed locally. wechatAdapter is only assigned in createDefaultAdapter, so
 * that hook must run before any click listener or other code reads the field.
 */
package com.belnetec.week8.logic.wechat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.baselibrary.entity.WechatInfo
import com.belnetec.common.base.dialogfragment.CommonDialogFragment
import com.belnetec.common.base.dialogfragment.IDialog
import com.belnetec.common.utils.UserUtil
import com.belnetec.common.utils.VipHelper
import com.belnetec.devpkg.app.LaunchManager
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityMyWechatListBinding
import com.belnetec.week8.logic.im.chatinput.panel.wechat.EditWeChatIDActivity
import com.belnetec.week8.logic.wechat.adapter.MyWechatAdapter
import com.belnetec.week8.logic.wechat.viewmodel.WechatViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable

/**
 * Plugs the binding's views and its own adapter into the list hooks of BaseWeek8Activity, and
 * sends all server calls through WechatViewModel.
 */
class MyWechatListActivity : BaseWeek8Activity<ActivityMyWechatListBinding, WechatViewModel>() {

    /**
     * lateinit, so reading it before createDefaultAdapter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wechatAdapter: MyWechatAdapter

    /**
     * Pushes R.id.title_bar below the status bar, sets the navigation bar colour and uses dark
     * status bar text for this screen.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.title_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true)
            .init()
    }
    /**
     * Returning true turns on the base class's swipe-back option for this screen.
     */
    override fun isSwipeBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the data-bound layout after super.onCreate, so mBinding's recycler and
        // refreshLayout exist once the list hooks read them.
        setContentViewDataBinding(R.layout.activity_my_wechat_list)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The String payload is ignored; any post on this channel only triggers the same re-fetch
        // as pull-to-refresh.
        LiveEventBus.get("ADD_WECHAT", String::class.java)
            .observe(this) {
                mViewModel.getWechatList(2)
            }

        // One LiveData carries the replies to several requests, and the tag says which request a
        // reply belongs to. Tags not listed here are ignored.
        mViewModel.dataWarpLiveData.observe(this) {
            when (it.tag) {
                "api/getUserWechat" -> if (it.isSuccess){
                        // A successful list reply hands its data to the helper as the loaded page.
                        refreshLoadHelper.loadPage(
                            it.data,
                            0,
                            null
                        )
                    }else{
                        // A failed reply still calls loadPage, with null data, so every list reply
                        // reaches the helper.
                        refreshLoadHelper.loadPage(
                            null,
                            0,
                            null
                        )
                    }
                "api/useUserWechat" -> mViewModel.getWechatList(2)
                "api/editUserWechat" -> mViewModel.getWechatList(2)
                "api/delUserWechat" ->{
                    // Only a successful delete reloads the list. A failed one leaves the rows as
                    // they are.
                    if (it.isSuccess){
                        val extra = it.exaData as String
                        mViewModel.getWechatList(2)
                    }
                }
            }
        }
    }

    /**
     * Gives the base class the RecyclerView from the binding that onCreate set up.
     */
    override fun getRecyclerView(): RecyclerView {
        return mBinding.recycler
    }

    /**
     * Gives the base class the refresh layout from the binding that drives onRefresh and
     * onLoadMore.
     */
    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    /**
     * Builds the adapter and adds one row-click listener plus one child-click listener each for
     * delete, edit and set-default.
     */
    override fun createDefaultAdapter(): BaseQuickAdapter<*, *> {
        wechatAdapter = MyWechatAdapter()
        wechatAdapter
            .setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
                when (wechatAdapter.getItemViewType(position)) {
                    // Only rows of view type 1 react to a row click. Rows of any other type do
                    // nothing here.
                    1 -> {
                        // The first entry can always be added; further ones need the VIP permission
                        var canAdd = true
                        // Example: position 0 sets canAdd to true without a check. At position 2,
                        // a user without VIP leads to checkPermission(needVipType, 1, 2), and a
                        // VIP user leads to checkPermission(needVipType, 101, 2).
                        if (position > 0) {
                            val isVip = UserUtil.hasVipPrivate(mViewModel.selfInfo, true)
                            canAdd =
                                mViewModel.checkPermission(
                                    VipHelper.getNeedVipType(null, 0),
                                    if (isVip) 101 else 1,
                                    2
                                )
                        }
                        // The add path starts the edit screen with no "info" extra, unlike the
                        // edit button below.
                        if (canAdd) {
                            LaunchManager.startActivity(
                                this@MyWechatListActivity,
                                Intent(
                                    this@MyWechatListActivity,
                                    EditWeChatIDActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        // This listener is registered for tv_delete, so view.id is tv_delete and only that branch
        // of the shared when block runs.
        wechatAdapter
            .addOnItemChildClickListener(R.id.tv_delete) { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
                val item: WechatInfo? = wechatAdapter.getItem(position)
                when (view.id) {
                    R.id.tv_edit ->{
                        LaunchManager.startActivity(
                            this@MyWechatListActivity,
                            Intent(
                                this@MyWechatListActivity,
                                EditWeChatIDActivity::class.java
                            ).apply {
                                // The row's item goes to the edit screen under the key "info". A
                                // null item is passed as a null extra.
                                putExtra("info", item as Serializable?)
                            },
                            null
                        )
                    }
                    R.id.bt_setting_default -> {
                        // item!! throws if getItem returns null. An entry that is already isUse
                        // sends no request.
                        if (!item!!.isUse) {
                            mViewModel.setDefaultWechat(item.id)
                        }
                    }
                    R.id.tv_delete -> {
                        // The confirmation dialog cannot be closed by tapping outside it. Its
                        // positive button asks the view model to delete the entry by id and then
                        // closes itself. The list reloads later, when the "api/delUserWechat"
                        // reply arrives.
                        CommonDialogFragment.Builder(
                            this@MyWechatListActivity,
                            supportFragmentManager
                        )
                            .setTitle("是否删除微信号")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定") { dialog: IDialog ->
                                mViewModel.delUserWechat(item?.id)
                                dialog.dismiss()
                            }
                            .setNegativeButton(getString(R.string.cancel)) { dialog: IDialog ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    else -> {}
                }
            }

        // This listener is registered for tv_edit, so only the tv_edit branch, which opens the
        // edit screen for the row, runs here.
        wechatAdapter
            .addOnItemChildClickListener(R.id.tv_edit) { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
                val item: WechatInfo? = wechatAdapter.getItem(position)
                when (view.id) {
                    R.id.tv_edit ->{
                        LaunchManager.startActivity(
                            this@MyWechatListActivity,
                            Intent(
                                this@MyWechatListActivity,
                                EditWeChatIDActivity::class.java
                            ).apply {
                                putExtra("info", item as Serializable?)
                            },
                            null
                        )
                    }
                    R.id.bt_setting_default -> {
                        if (!item!!.isUse) {
                            mViewModel.setDefaultWechat(item.id)
                        }
                    }
                    R.id.tv_delete -> {
                        CommonDialogFragment.Builder(
                            this@MyWechatListActivity,
                            supportFragmentManager
                        )
                            .setTitle("是否删除微信号")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定") { dialog: IDialog ->
                                mViewModel.delUserWechat(item?.id)
                                dialog.dismiss()
                            }
                            .setNegativeButton(getString(R.string.cancel)) { dialog: IDialog ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    else -> {}
                }
            }

        // This listener is registered for bt_setting_default, so only the set-default branch runs.
        // That branch skips entries already marked isUse.
        wechatAdapter
            .addOnItemChildClickListener(R.id.bt_setting_default) { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
                val item: WechatInfo? = wechatAdapter.getItem(position)
                when (view.id) {
                    R.id.tv_edit ->{
                        LaunchManager.startActivity(
                            this@MyWechatListActivity,
                            Intent(
                                this@MyWechatListActivity,
                                EditWeChatIDActivity::class.java
                            ).apply {
                                putExtra("info", item as Serializable?)
                            },
                            null
                        )
                    }
                    R.id.bt_setting_default -> {
                        if (!item!!.isUse) {
                            mViewModel.setDefaultWechat(item.id)
                        }
                    }
                    R.id.tv_delete -> {
                        CommonDialogFragment.Builder(
                            this@MyWechatListActivity,
                            supportFragmentManager
                        )
                            .setTitle("是否删除微信号")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定") { dialog: IDialog ->
                                mViewModel.delUserWechat(item?.id)
                                dialog.dismiss()
                            }
                            .setNegativeButton(getString(R.string.cancel)) { dialog: IDialog ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    else -> {}
                }
            }
        // Returning the adapter lets the base class attach it to getRecyclerView() together with
        // all the listeners set above.
        return wechatAdapter
    }

    /**
     * Runs the base refresh handling first and then asks the view model for the list. No page
     * number is passed, so each refresh reloads the whole list.
     */
    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>) {
        super.onRefresh(page)
        mViewModel.getWechatList(2)
    }

    /**
     * Only the base handling runs. No further page is requested, so the list shows whatever the
     * last refresh loaded.
     */
    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>) {
        super.onLoadMore(page)
    }

}
