/*
 * Lets the user convert their earned balance into E coins, allowing at most ten E coins per earned
 * unit. The earned balance in convertibleAmount and the typed amount in inputNum are rechecked
 * whenever either changes. Each check rewrites the hint line and enables or disables the redeem
 * button, and throttled clicks on that button send the typed amount to the view model. Results
 * return through dataWarpLiveData: a successful exchange clears the input and requests the wallet
 * again, and the refreshed balance reruns the check.
 */
package com.belnetec.week8.ui.mine.wallet.exchange

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.belnetec.common.base.BaseLiveFragment
import com.belnetec.common.webview.H5WebViewActivity
import com.belnetec.db.entity.Wallet
import com.belnetec.devpkg.utils.NumberUtil
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.week8.Constant
import com.belnetec.week8.R
import com.belnetec.week8.databinding.FragmentExpensesEbBinding
import com.belnetec.week8.model.ProfileManager
import com.belnetec.week8.ui.mine.adapter.FollowsAndFansAdapter
import com.belnetec.week8.viewmodel.RecordViewModel
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

class ExpensesECurrencyFragment : BaseLiveFragment<FragmentExpensesEbBinding, RecordViewModel>() {
    private var followAdapter: FollowsAndFansAdapter? = null
    private var myWallet: Wallet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty Wallet when the profile holds none, so later reads work on an
        // object until the wallet request returns.
        myWallet = ProfileManager.getInstance().myWallet ?: Wallet()
    }

    override fun initView() {
        super.initView()
        // Clicks are mapped to Unit and throttled, so any tap within one second of an accepted tap
        // is dropped instead of sending a second exchange request.
        RxView.clicks(binding.btRedeemNow)
            .map { }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { _ ->
                val parseInteger = NumberUtil.parseInteger(myWallet?.earnNum)
                // Sends the raw input text, which the combined check below must have accepted for
                // the button to be enabled.
                viewModel.exchangeEarnToEb(binding.inputNum.text.toString())
            }
        val textChangeEb = binding.convertibleAmount.textChanges()
        val textChangeInput = binding.inputNum.textChanges()
        // combineLatest emits once both fields have a value, then again on each change to either
        // field. Example with a balance of 5, giving a limit of 50: input 30 passes. Input 35
        // fails the multiple-of-ten check. Input 60 exceeds the limit. Input 65 also shows the
        // over-limit message, because that check runs first.
        Observable.combineLatest(textChangeEb, textChangeInput,
            BiFunction { earnCharSequence: CharSequence, input: CharSequence ->

                val parseInteger = NumberUtil.parseInteger(earnCharSequence.toString())
                return@BiFunction if (parseInteger == 0) {
                    binding.tvMaxExpensesNum.text = "暂无可兑换E币"
                    binding.tvMaxExpensesNum.isEnabled = false
                    false
                } else { //可兑换E币
                    val inputParseInteger = NumberUtil.parseInteger(input.toString())
                    // A zero input shows the limit as enabled hint text but still returns false,
                    // so the button stays disabled.
                    if (inputParseInteger == 0) {
                        binding.tvMaxExpensesNum.text = String.format("当前最多可兑换E币 %s 个", parseInteger * 10)
                        binding.tvMaxExpensesNum.isEnabled = true
                        false
                    } else if (inputParseInteger > parseInteger * 10) {
                        binding.tvMaxExpensesNum.text = "超过可兑换数量"
                        binding.tvMaxExpensesNum.isEnabled = false
                        false
                    } else if (inputParseInteger % 10 != 0) {
                        binding.tvMaxExpensesNum.text = "请输入10以上的整数"
                        binding.tvMaxExpensesNum.isEnabled = false
                        false
                    } else {
                        binding.tvMaxExpensesNum.text = String.format("当前最多可兑换E币 %s 个", parseInteger * 10)
                        binding.tvMaxExpensesNum.isEnabled = true
                        true
                    }
                }
            }).subscribe { aBoolean: Boolean -> binding.btRedeemNow.isEnabled = aBoolean }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        binding.convertibleAmount.text = myWallet?.earnNum
        val clickContent = "点击“立即兑换”代表你同意《E币购买协议》"
        val spannableString = SpannableString(clickContent)
        // LinkMovementMethod routes touches on the TextView to the ClickableSpan, and the
        // transparent highlight hides the pressed background.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = context!!.resources.getColor(R.color.picture_color_transparent)
        val index = clickContent.indexOf("《E币购买协议》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#66D0E9");
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                H5WebViewActivity.startH5Activity(activity, Constant.getEbBuyPolicyUrl(),"")
            }
        }, index, index + "《E币购买协议》".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvProtocol.text = spannableString

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_expenses_eb
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dataWarpLiveData.observe(this) { dataWrap ->
            if (dataWrap.tag == "api/getUserWallet") {
                if (dataWrap.isSuccess) {
                    myWallet = dataWrap.data as Wallet
                    binding.convertibleAmount.text = myWallet?.earnNum
                }
            } else if (dataWrap.tag == "api/exchangeEarnToEb") {
                if (dataWrap.isSuccess) {
                    // Clearing the input reruns the combined check, which disables the button
                    // until a new amount is typed.
                    binding.inputNum.setText("")
                    ToastUtils.show(context, true, "兑换成功")
                    // The refreshed wallet comes back through the api/getUserWallet branch and
                    // updates the shown balance.
                    viewModel.getUserWallet(2)
                }
            }
        }


    }
}
