/*
 * Lets the user spend earned balance on a VIP goods item chosen from a three-column grid.
 * initMvvmData sets up the agreement link, shows the balance, attaches VipPriceAdapter and
 * requests the goods list, which dataWarpLiveData later delivers to the adapter. Each selection
 * change runs check, which sets the redeem button's enabled state. A throttled click on that
 * button sends the selected item's goodsId for exchange. A successful exchange shows a toast and
 * refetches the wallet, and the result updates myWallet and the shown balance.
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

import androidx.recyclerview.widget.GridLayoutManager

import com.belnetec.common.base.BaseLiveFragment
import com.belnetec.common.entity.DataWrap
import com.belnetec.common.webview.H5WebViewActivity
import com.belnetec.db.entity.Goods
import com.belnetec.db.entity.Wallet
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.devpkg.utils.NumberUtil
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.week8.Constant
import com.belnetec.week8.R
import com.belnetec.week8.adapter.VipPriceAdapter
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.FragmentRedeemMemberBinding
import com.belnetec.week8.model.ProfileManager
import com.belnetec.week8.viewmodel.RecordViewModel
import com.jakewharton.rxbinding.view.RxView

import java.util.concurrent.TimeUnit

class RedeemMemberFragment : BaseLiveFragment<FragmentRedeemMemberBinding, RecordViewModel>() {
    private var myWallet: Wallet? = null
    /**
     * Assigned in initMvvmData, so the click handler or check would throw if they ran before that.
     */
    private lateinit var vipPriceAdapter: VipPriceAdapter

    override fun initView() {
        super.initView()
        // Taps within one second of an accepted tap are dropped, so one press sends one exchange
        // request.
        RxView.clicks(binding.btRedeemNow)
            .map { }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { _ ->
                val baseActivity = activity as BaseWeek8Activity<*, *>
                val parseInteger = NumberUtil.parseInteger(myWallet?.earnNum)
                // Uses the adapter's current selection; the button is only enabled after check has
                // accepted it.
                viewModel.exchangeEarnToVip(vipPriceAdapter.selectGoods.goodsId.toString())
            }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        val clickContent = "点击“立即兑换”代表你同意《增值服务协议》"
        val spannableString = SpannableString(clickContent)
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = context!!.resources.getColor(R.color.picture_color_transparent)
        val index = clickContent.indexOf("《增值服务协议》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#66D0E9");
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                H5WebViewActivity.startH5Activity(activity, Constant.getPayServerPolicyUrl(),"")
            }
        }, index, index + "《增值服务协议》".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvProtocol.text = spannableString


        binding.convertibleAmount.text = myWallet?.earnNum
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        vipPriceAdapter = VipPriceAdapter()
        // Both listener arguments are ignored, because check reads the selection from the adapter
        // itself.
        vipPriceAdapter.setOnSelectChangeListener { _, _ -> check() }
        binding.recycler.adapter = vipPriceAdapter
        viewModel.getVIPGoodsList()
    }

    /**
     * Creates the view model for this fragment with the activity's application; activity!! throws
     * if the fragment is not attached.
     */
    override fun initViewModel(): RecordViewModel {
        return MVVMUtils.createViewModel(
            this,
            RecordViewModel::class.java,
            activity!!.application
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_redeem_member
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dataWarpLiveData.observe(this) { dataWrap: DataWrap ->
            if (dataWrap.tag == "api/getUserWallet") {
                if (dataWrap.isSuccess) {
                    myWallet = dataWrap.data as Wallet
                    binding.convertibleAmount.text = myWallet?.earnNum

                }
            } else if (dataWrap.tag == "api/getVipGoodsList") {
                // The safe cast leaves the adapter unchanged when the data is not a list, whatever
                // the success flag says.
                val vipGoodsList = dataWrap.data as? List<Goods>
                vipGoodsList?.let { vipPriceAdapter.setList(it) }
            } else if (dataWrap.tag == "api/exchangeEarnToVip") {
                if (dataWrap.isSuccess) {
                    ToastUtils.show(context, true, "兑换成功")
                    viewModel.getUserWallet(2)
                }
            }
        }
    }

    /**
     * With goods loaded, the button is enabled exactly when NumberUtil.compar of the selected
     * item's money against earnNum returns 0 or less. With an empty list, both the button and the
     * result stay false.
     */
    private fun check(): Boolean {
        var isEnable = false
        if (vipPriceAdapter.data.size > 0) {
            isEnable =
                NumberUtil.compar(vipPriceAdapter.selectGoods.money, myWallet?.earnNum) <= 0
            binding.btRedeemNow.isEnabled = isEnable
        } else {
            binding.btRedeemNow.isEnabled = isEnable
        }
        return isEnable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myWallet = ProfileManager.getInstance().myWallet ?: Wallet()
    }
}
