/*
 * Shows a bottom-sheet dialog with a vertical list of five fixed text entries and two buttons that
 * each close it. The layout comes from the data-binding config, and mBinding comes from the base
 * class. onViewCreated calls super first, then wires both buttons and fills the list.
 */
package com.belnetec.week8.logic.prepayment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8BottomFragment
import com.belnetec.week8.databinding.DialogFragmentReasonForPaymentBinding
import com.belnetec.week8.logic.prepayment.adapter.ReasonForPaymentAdapter
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class ReasonForPaymentDialogFragment : BaseWeek8BottomFragment<DialogFragmentReasonForPaymentBinding, Week8ViewModel>() {
    /**
     * Nullable because it is created only in onViewCreated. The apply block below reaches it
     * through a safe call.
     */
    private var reasonForPaymentAdapter: ReasonForPaymentAdapter? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_fragment_reason_for_payment)
    }

    override fun isCanDrop(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before any mBinding access, because each `!!` below throws if the binding is still
        // null.
        super.onViewCreated(view, savedInstanceState)
        // throttleFirst passes the first click and drops the rest for 1000 ms, so a fast double
        // tap calls dismiss only once.
        mBinding!!.btIKnow.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
        mBinding!!.btClose.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }

        reasonForPaymentAdapter = ReasonForPaymentAdapter()
        mBinding!!.recycler.layoutManager = LinearLayoutManager(context)
        mBinding!!.recycler.adapter = reasonForPaymentAdapter

        // The entries are added after the adapter is attached to the recycler, and they appear in
        // the order written.
        reasonForPaymentAdapter?.apply {
            add("\u4fdd\u8bc1\u5e73\u53f0\u7528\u6237\u9ad8\u8d28\u91cf\u3001\u9ad8\u6d3b\u8dc3\u3001\u5168\u771f\u4eba")
            add("\u4eab\u53d7\u591a\u9879vip\u7279\u6743\uff0c\u4ea4\u53cb\u66f4\u9ad8\u6548")
            add("\u4fdd\u8bc1\u5e73\u53f0\u5065\u5eb7\u53d1\u5c55\uff0c\u5973\u751f\u66f4\u559c\u6b22\u4f1a\u5458\u7528\u6237\uff0c \u675c\u7edd\u65e0\u6548\u6c9f\u901a")
            add("\u63d0\u5347\u4ea4\u53cb\u8d28\u91cf\uff0c\u6210\u4e3aVIP\u540e\u6709\u66f4\u591a\u7684\u5973\u751f\u627e\u4f60")
            add("\u675c\u7edd\u4f4e\u7aef\u7528\u6237\u9a9a\u6270\uff0c\u6253\u9020\u9ad8\u7aef\u4ea4\u53cb\u5e73\u53f0")
        }
    }

}
