/*
 * Shows the detail of one EarnRecord passed in the launching intent, either as an income entry or
 * as a withdrawal entry depending on the option_type extra. initParam reads both extras.
 * initMvvmData then fills the amount, status and type views from them, so the record must already
 * be set by then. The back button only finishes the activity.
 */
package com.belnetec.week8.ui.mine.wallet.commission

import android.graphics.Color
import android.os.Bundle
import com.belnetec.db.entity.EarnRecord
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityCommissionRecordDetailBinding
import com.belnetec.week8.viewmodel.MainActivityViewModel
import com.belnetec.week8.viewmodel.Week8ViewModel
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView

class CommissionRecordDetailActivity: BaseWeek8Activity<ActivityCommissionRecordDetailBinding, Week8ViewModel>() {
    /**
     * 0 selects the income display; any other value selects the withdrawal display built from
     * wdrawOrder.
     */
    private var type = 0
    private lateinit var earnRecord: EarnRecord

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_commission_record_detail)
    }
    override fun initParam() {
        super.initParam()
        // A missing or null data extra makes this cast throw, so callers must always pass an
        // EarnRecord.
        earnRecord = intent.getSerializableExtra("data") as EarnRecord
        type = intent.getIntExtra("option_type", 0)
    }

    override fun initBindView() {
        super.initBindView()
        RxView.clicks(binding.ivBack).map(VoidToUnit).subscribe { finish() }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        if (type == 0) {
            // Income amounts get a plus sign, so addEarnNum 12.5 shows as +12.5, and the status
            // text comes straight from the record.
            binding.amount.text = String.format("+%s", earnRecord.addEarnNum)
            binding.currentState.text = earnRecord.auditStatusTxt
            binding.tvWithdraw.text = earnRecord.addTypeTxt
        } else {
            earnRecord.minusTypeTxt
            val withdrawOrder = earnRecord.wdrawOrder
            // Withdrawals show a minus sign, and their status comes from the order rather than
            // from the record's own status text.
            binding.amount.text = String.format("-%s", earnRecord.minusEarnNum)
            // These defaults stay for any orderStatus other than 1, 2 or 3. Status 1 keeps this
            // pending label and only switches the background colour, so only 2 and 3 change the
            // text.
            var txt = "待审核"
            var bgColor = "#9DE7F8"
            if (withdrawOrder.orderStatus == 1) {
                bgColor = "#FADE81"
            } else if (withdrawOrder.orderStatus == 2) {
                txt = "审核通过"
                bgColor = "#9CE6F7"
            } else if (withdrawOrder.orderStatus == 3) {
                txt = "审核不通过"
                bgColor = "#FF7777"
            }

            binding.currentState.text = txt
            // The colour is applied through the view's helper, so each status gets its own
            // background as well as its own label.
            binding.currentState.helper.setBackgroundColorNormal(Color.parseColor(bgColor))
            binding.tvWithdraw.text = earnRecord.minusTypeTxt
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()


    }

    override fun initViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(
            this,
            MainActivityViewModel::class.java, application
        )
    }
}
