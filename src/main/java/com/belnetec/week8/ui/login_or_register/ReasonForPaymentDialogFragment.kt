/*
 * Shows a dialog listing fixed membership-payment reasons and a button that closes it. On view
 * creation the button click is wired to dismiss, a list is given a linear layout and the nested
 * adapter, and four reason strings are appended. The adapter renders each string beside a 1-based
 * row number.
 */
package com.belnetec.week8.ui.login_or_register

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8BottomFragment
import com.belnetec.week8.databinding.DialogFragmentReasonForPaymentBinding
import com.belnetec.week8.databinding.ItemReasonForPaymentBinding
import com.belnetec.week8.viewmodel.Week8ViewModel
import com.jakewharton.rxbinding.view.RxView

import java.util.concurrent.TimeUnit

/**
 * 会员支付原因弹窗
 */
class ReasonForPaymentDialogFragment: BaseWeek8BottomFragment<DialogFragmentReasonForPaymentBinding, Week8ViewModel>() {
    override fun isFullScreenHeight(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.dialog_fragment_reason_for_payment

    override fun isCanDrop(): Boolean = true

    /**
     * Assigned in onViewCreated; being lateinit, reading it earlier throws.
     */
    private lateinit var reasonForPaymentAdapter: ReasonForPaymentAdapter

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RxView.clicks(binding.btIKnow).throttleFirst(1000, TimeUnit.MICROSECONDS).subscribe {
            dismiss()
        }
        reasonForPaymentAdapter = ReasonForPaymentAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = reasonForPaymentAdapter
        // Rows keep insertion order, so these four lines are numbered 1 to 4 in the order added.
        reasonForPaymentAdapter.addData("保证平台女性全面真实（人脸识别、人工审 核）")
        reasonForPaymentAdapter.addData("保证平台用户健康发展（女生更喜欢会员用 户，杜绝无效沟通）")
        reasonForPaymentAdapter.addData("提升社交效率（成为VIP，女生主动撩你）")
        reasonForPaymentAdapter.addData("杜绝低端用户骚扰")
    }

    class ReasonForPaymentAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemReasonForPaymentBinding>>(
        R.layout.item_reason_for_payment
    ) {
        override fun convert(holder: BaseDataBindingHolder<ItemReasonForPaymentBinding>, item: String) {
            val binding = holder.dataBinding
            // absoluteAdapterPosition is 0-based, so position 0 shows "1"; the !! throws if the
            // holder carries no data binding.
            binding!!.serialNumber.text = (holder.absoluteAdapterPosition+1).toString()
            binding.tvDescription.text = item
        }
    }
}
