/*
 * Shows one commission record passed in through the launching Intent, laid out as either income or
 * expense. initDataBeforeView reads the record and the option type, and initMvvmData uses both to
 * fill the amount, status and type text; tapping the back image finishes the activity.
 */
package com.belnetec.week8.logic.wallet.ui.commission

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.belnetec.baselibrary.entity.EarnRecord
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityCommissionRecordDetailBinding
import com.belnetec.week8.logic.main.MainActivityViewModel
import com.jakewharton.rxbinding4.view.clicks

class CommissionRecordDetailActivity:BaseWeek8Activity<ActivityCommissionRecordDetailBinding, Week8ViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_commission_record_detail)
    }

    /**
     * Returns a MainActivityViewModel where the generic type is Week8ViewModel, which the
     * override's return type requires it to extend.
     */
    override fun createViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(this, MainActivityViewModel::class.java, application)
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // The caller must supply an EarnRecord under data, since the cast fails if it is absent; a
        // missing option_type falls back to 0, the income layout.
        earnRecord = intent.getSerializableExtra("data") as EarnRecord
        type = intent.getIntExtra("option_type", 0)//判断是获取还是支出  0 代表获取 1 代表支出
    }

    override fun initMvvmView(view: View?) {
        super.initMvvmView(view)
        val stateImage = mBinding.ivBack
        stateImage.clicks().subscribe {
            finish()
        }
    }

    /**
     * Set in initDataBeforeView and read in initMvvmData, so it must be assigned before
     * initMvvmData runs.
     */
    private lateinit var earnRecord: EarnRecord
    private var type = 0
    override fun initMvvmData() {
        super.initMvvmData()
        if (type==0){//获取
            // Income shows the amount with a plus sign, so addEarnNum 12.5 becomes +12.5, and uses
            // the record's own status and type text.
            mBinding.amount.text = String.format("+%s", earnRecord.addEarnNum)
            mBinding.currentState.text = earnRecord.auditStatusTxt
            mBinding.tvWithdraw.text = earnRecord.addTypeTxt
        } else {//支出
            val enrichtype = earnRecord.minusTypeTxt
            val wdrawOrder = earnRecord.wdrawOrder

            val minusEarnNum = earnRecord.minusEarnNum
            mBinding.amount.text = String.format("-%s", minusEarnNum)
            var bgColor =""
            var currentstatu = ""
            // Expense status comes from wdrawOrder.orderStatus: 1 pending on yellow, 2 approved on
            // blue, 3 rejected on red, and any other value pending on a lighter blue. Example:
            // orderStatus 3 with minusEarnNum 50 shows -50 and the rejected label on #FF7777.
            if (wdrawOrder.orderStatus == 1){
                bgColor = "#FADE81"
                currentstatu = "待审核"
            } else if (wdrawOrder.orderStatus == 2){
                bgColor =  "#9CE6F7"
                currentstatu = "审核通过"
            } else if (wdrawOrder.orderStatus == 3){//审核不通过
                bgColor =  "#FF7777"
                currentstatu = "审核不通过"
            }else{
                bgColor = "#9DE7F8"
                currentstatu = "待审核"
            }
            mBinding.currentState.text = currentstatu
            mBinding.currentState.helper.setBackgroundColorNormal(Color.parseColor(bgColor))
            mBinding.tvWithdraw.text = earnRecord.minusTypeTxt
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

}
