/*
 * Shows the user's saved WeChat IDs in a pull-to-refresh list and lets them add, edit, delete or
 * set the default ID. Every change leads to the same reload through viewModel.getWechatList(2): an
 * "ADD_WECHAT" event-bus post, a finished use or edit request, a successful delete, or a
 * pull-to-refresh. The list result comes back on dataWarpLiveData tagged "api/getUserWechat" and
 * is passed to refreshLoadHelper.loadPage. The recyclerView, refreshLayout and getDefaultAdapter
 * overrides give the base activity its list view, refresh layout and adapter.
 */
package com.belnetec.week8.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.common.base.dialogfragment.CommonDialogFragment
import com.belnetec.common.base.dialogfragment.IDialog
import com.belnetec.common.utils.RefreshLoadHelper
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityMyWechatListBinding
import com.belnetec.week8.entity.WechatInfo
import com.belnetec.week8.im.chatinput.panel.wechat.EditWeChatIDActivity
import com.belnetec.week8.im.chatinput.panel.wechat.viewmodel.WechatViewModel
import com.belnetec.week8.ui.mine.adapter.MyWechatAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable

/**
 *<pre>
 *     desc   :我的微信列表
 *</pre>
 */
class MyWechatListActivity : BaseWeek8Activity<ActivityMyWechatListBinding, WechatViewModel>() {

    /**
     * Assigned only in getDefaultAdapter, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wechatAdapter: MyWechatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_my_wechat_list)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The event payload is ignored, and any post triggers a full reload; the observer is tied
        // to this activity's lifecycle.
        LiveEventBus.get("ADD_WECHAT", String::class.java).observe(
            this
        ) { s: String? ->
            viewModel.getWechatList(2)
        }
        // One LiveData carries the results of several requests, so each result is routed by its
        // tag string.
        viewModel.dataWarpLiveData
            .observe(this) { warp ->
                if ("api/getUserWechat" == warp.tag) {
                    // A failed list request is dropped, so the list keeps showing its previous
                    // rows.
                    if (warp.isSuccess) {
                        val data = warp.data
                        refreshLoadHelper.loadPage(data)
                    }
                } else if ("api/useUserWechat" == warp.tag) {
                    // Use and edit results reload the list whether or not they succeeded.
                    viewModel.getWechatList(2)
                } else if ("api/editUserWechat" == warp.tag) {
                    viewModel.getWechatList(2)
                } else if ("api/delUserWechat" == warp.tag) {
                    // Delete reloads only on success.
                    if (warp.isSuccess) {
                        val s: String = warp.exaData as String
                        //删除后刷新列表
                        viewModel.getWechatList(2)
                    }
                }
            }
    }

    override val recyclerView: RecyclerView
        get() = binding.recycler

    override val refreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        wechatAdapter = MyWechatAdapter()
        // Only rows of view type 1 react to a plain tap; they open the editor with no "info"
        // extra, unlike the edit button.
        wechatAdapter.setOnItemClickListener { adapter, view, position ->
            if (wechatAdapter.getItemViewType(position) == 1) {
                ActivityCompat.startActivity(
                    this@MyWechatListActivity,
                    Intent(this@MyWechatListActivity, EditWeChatIDActivity::class.java),
                    null
                )
            }
        }
        wechatAdapter.setOnItemChildClickListener { adapter, view, position ->
            val info: WechatInfo = wechatAdapter.getItem(position)
            when (view.id) {
                R.id.bt_setting_default -> {
                    // No request is sent when the row is already in use (isUse == 1).
                    if (info.isUse != 1) {
                        viewModel.setDefaultWechat(info.id)
                    }
                }

                R.id.tv_edit -> {
                    // The editor receives the tapped row's WechatInfo under the key "info".
                    ActivityCompat.startActivity(
                        this@MyWechatListActivity,
                        Intent(this@MyWechatListActivity, EditWeChatIDActivity::class.java)
                            .apply { putExtra("info", info as Serializable) },
                        null
                    )
                }

                R.id.tv_delete -> {
                    // Deletion needs confirmation, and touching outside the dialog does not close
                    // it. The delete request is sent only from the positive button, and the list
                    // reloads once its result arrives.
                    CommonDialogFragment.Builder(this@MyWechatListActivity, supportFragmentManager)
                        .setTitle("是否删除微信号")
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("确定") { dialog: IDialog ->
                            viewModel.delUserWechat(info.id)
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog: IDialog ->
                            dialog.dismiss()
                        }.show()
                }
            }
        }
        return wechatAdapter
    }

    override fun <T : Any> onRefresh(page: RefreshLoadHelper<T>) {
        super.onRefresh(page)
        // Pull-to-refresh sends the same reload request, and its result reaches the list through
        // the dataWarpLiveData observer.
        viewModel.getWechatList(2)
    }

    override fun <T> onLoadMore(page: RefreshLoadHelper<T>) {
        super.onLoadMore(page)
    }
}
