/*
 * Lets the user request a withdrawal of their earned balance to an Alipay account and checks the
 * typed amount as it changes. onCreate takes the wallet cached in ProfileManager, or an empty
 * Wallet if there is none. initMvvmData fills in the rules text and the protocol link, then asks
 * the view model for the Alipay account and the wallet. initViewObservable sends each view-model
 * result, by its tag, into myWallet or aliAccount and updates the views. myWallet is shared by the
 * "withdraw all" button, the amount filters and setEarn, so a wallet refresh changes all three.
 */
package com.belnetec.week8.ui.mine.wallet.withdraw

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belnetec.common.webview.H5WebViewActivity
import com.belnetec.db.entity.AliAccount
import com.belnetec.db.entity.Wallet
import com.belnetec.devpkg.utils.NumberUtil
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.imagelibrary.glide.util.URLImageParser
import com.belnetec.week8.Constant
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.base.ContainerActivity
import com.belnetec.week8.databinding.ActivityWithdrawBinding
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter
import com.belnetec.week8.model.ProfileManager
import com.belnetec.week8.ui.mine.wallet.BindAlipayActivity
import com.belnetec.week8.viewmodel.WalletViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding3.widget.RxTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.TimeUnit

class WithdrawActivity : BaseWeek8Activity<ActivityWithdrawBinding, WalletViewModel>() {
    /**
     * Replaced whenever a getUserWallet result succeeds; the new value may be null because the
     * cast in initViewObservable allows it.
     */
    private var myWallet: Wallet? = null
    /**
     * Stays null until getUserAliAccount succeeds; when set, its account and name are passed to
     * BindAlipayActivity as extras.
     */
    private var aliAccount: AliAccount? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val profileManager = ProfileManager.getInstance()
        myWallet = profileManager.myWallet
        if (myWallet == null) {
            myWallet = Wallet()
        }
        setContentViewDataBinding(R.layout.activity_withdraw)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun initBindView() {
        super.initBindView()
        // Each click stream keeps the first click and drops further clicks for 1000 ms, so a
        // double tap cannot open two screens or submit twice; map {} turns each click event into
        // Unit.
        RxView.clicks(binding.ivBack)
            .map { }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { finish() }
        RxView.clicks(binding.btWithdrawRecord)
            .map { }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                startContainerActivity(
                    this,
                    ContainerActivity::class.java,
                    WithdrawRecordFragment::class.java
                )
            }

        RxView.clicks(binding.tvAlipayAccount)
            .map { }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                val bundle = Bundle()
                // With no account loaded yet the bundle stays empty, so the binding screen opens
                // with no values passed in.
                aliAccount?.let {
                    bundle.putString("ALI_ACCOUNT", it.alipayAccount)
                    bundle.putString("ALI_ACCOUNT_NAME", it.alipayName)
                }
                startActivity(BindAlipayActivity::class.java, bundle)
            }

        RxView.clicks(binding.btWithdrawAll)
            .map { }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Setting the text fires textChanges below, so this full amount goes through the
                // same checks as a typed one.
                val final = NumberUtil.parseInteger(myWallet?.earnNum)
                binding.inputWithdrawalAmount.setText(final.toString())
            }
        RxView.clicks(binding.btWithdraw)
            .map { }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // The text is sent as typed; the button is only enabled after the amount has
                // passed every filter in the chain below.
                viewModel.applyWithdrawal(binding.inputWithdrawalAmount.text.toString())
            }
        // Every filter that rejects a value disables the button and may set a tip before returning
        // false, which stops that value there. Only a value that passes all four filters reaches
        // subscribe, which re-enables the button.
        RxTextView.textChanges(binding.inputWithdrawalAmount)
            .filter {
                //过滤输入 限制金额
                return@filter if (it.isEmpty()) {
                    binding.btWithdraw.isEnabled = false
                    binding.tvTip.text = ""
                    binding.tvRmb.setTextColor(Color.parseColor("#333333"))
                    binding.inputWithdrawalAmount.setTextColor(Color.parseColor("#333333"))
                    binding.inputWithdrawalAmount.textSize = 17f
                    false
                } else {
                    // A lone "0" is wiped from the field; the wipe emits an empty text, which goes
                    // back through the empty branch above and resets the styling.
                    if (it.toString() == "0") {
                        binding.inputWithdrawalAmount.setText("")
                    } else {
                        binding.inputWithdrawalAmount.textSize = 35F
                    }
                    true
                }
            }.filter {
                // Amounts are whole numbers, compared against the balance first, then the minimum
                // of 10, then the configured maximum.
                val amount = it.toString().toInt()
                // Until earnNum is loaded the amount is not accepted; onCreate substitutes a fresh
                // Wallet, but the field inside it can still be null.
                val earnNum = myWallet?.earnNum ?: run {
                    binding.btWithdraw.isEnabled = false
                    return@filter false
                }
                //按数值比较，可提现金额不是数字时按字符串比较
                val exceeds = earnNum.toBigDecimalOrNull()?.let { earn -> amount.toBigDecimal() > earn }
                    ?: (it.toString() > earnNum)
                if (exceeds) {
                    binding.btWithdraw.isEnabled = false
                    binding.tvTip.text = "输入金额超出可提现红包"
                    binding.tvRmb.setTextColor(Color.parseColor("#FF6060"))
                    binding.inputWithdrawalAmount.setTextColor(Color.parseColor("#FF6060"))
                    return@filter false
                }
                return@filter true
            }
            //只能输入10以上的整数
            .filter {
                // For example, 9 is rejected with the tip and 10 passes on to the maximum check.
                if (it.toString().toInt() < 10) {
                    binding.btWithdraw.isEnabled = false
                    binding.tvTip.text = "请输入10以上的整数"
                    return@filter false
                }
                return@filter true
            }
            //兑换最大值
            .filter {
                val appConfig = ProfileManager.getInstance().allConfig.appConfig
                appConfig.wdraw.minWdraw.value
                //超过退币最大上限
                val maxWdraw = appConfig.wdraw.maxWdraw.value
                // With maxWdraw "500" and an input of 600, 500 < 600 and the input is rejected; if
                // maxWdraw does not parse as a number, the two strings are compared instead.
                val exceedsMax = maxWdraw.toBigDecimalOrNull()?.let { max -> max < it.toString().toBigDecimal() }
                    ?: (maxWdraw < it.toString())
                if (exceedsMax) {
                    binding.btWithdraw.isEnabled = false
                    binding.tvTip.text = "超出最大兑换金额"
                    binding.tvRmb.setTextColor(Color.parseColor("#FF6060"))
                    binding.inputWithdrawalAmount.setTextColor(Color.parseColor("#FF6060"))
                    return@filter false
                }
                return@filter true
            }
            .subscribe {
                // Only reached by an amount that passed every filter; clears any earlier tip and
                // restores the normal colours.
                binding.btWithdraw.isEnabled = true
                binding.tvTip.text = ""
                binding.tvRmb.setTextColor(Color.parseColor("#333333"))
                binding.inputWithdrawalAmount.setTextColor(Color.parseColor("#333333"))
            }
    }

    override fun initImmersionBar() {
        // The withdraw_title view is used as the status bar view, with dark status bar text.
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.withdraw_title))
            .navigationBarColor(R.color.colorPrimary)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initMvvmData() {
        super.initMvvmData()
        //获取规则说明
        val allConfig = ProfileManager.getInstance().allConfig
        // The rule under "wdraw_detail" is optional; when it exists, its description is HTML, and
        // its images are loaded through URLImageParser into tvRuleWithdrawal.
        val ruleTxt = allConfig.getRuleTxt("wdraw_detail")
        if (ruleTxt != null) {
            binding.tvWithdrawalInstructions.text = ruleTxt.ruleTitle
            val description = ruleTxt.ruleDescribe
            val urlImageParser = URLImageParser(this, binding.tvRuleWithdrawal)
            val htmlSpan =
                Html.fromHtml(
                    description,
                    urlImageParser,
                    null
                )
            binding.tvRuleWithdrawal.text = htmlSpan
        }
        val protocol = "点击“提现”代表你同意《星期8钱包协议》"
        val spannableString = SpannableString(protocol)
        // A ClickableSpan only gets clicks when LinkMovementMethod is set, and the transparent
        // highlight hides the tint shown on press.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = ContextCompat.getColor(this, R.color.picture_color_transparent)
        // The span runs from the start of the bracketed title to its end, so only the title text
        // opens the wallet policy page.
        val start = protocol.indexOf("《星期8钱包协议》")
        val ruleClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#66D0E9")
                ds.isUnderlineText = false //是否显示下划线
            }

            override fun onClick(widget: View) {
                H5WebViewActivity.startH5Activity(
                    this@WithdrawActivity,
                    Constant.walletPolicyUrl,
                    ""
                )
            }
        }
        spannableString.setSpan(
            ruleClickableSpan,
            start,
            start + "《星期8钱包协议》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvProtocol.text = spannableString
        // Both answers arrive later through dataWarpLiveData; setEarn runs now with the cached
        // wallet and runs again when the new wallet arrives.
        viewModel.getUserAliAccount()
        viewModel.getUserWallet( 2)
        setEarn()
        val fragments: MutableList<Fragment> = ArrayList()
        adapter = Viewpager2FragmentAdapter(fragments, supportFragmentManager, lifecycle)
    }

    private var adapter: Viewpager2FragmentAdapter<Fragment>? = null

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()
        // Fired by the binding screen after a successful bind; the label shows the name and then
        // the account, and the point marker is hidden.
        LiveEventBus.get("BIND_ALI_ACCOUNT_SUCCESS", AliAccount::class.java)
            .observe(this) { it ->
                //当绑定成功后 存在已绑定的账号
                binding.tvAlipayAccount.text = String.format(
                    "%s %s",
                    it.alipayName, it.alipayAccount
                )
                binding.point.visibility = View.GONE
            }
        // Results are told apart by a tag string equal to the API path; a result that is not a
        // success changes nothing here.
        viewModel.dataWarpLiveData.observe(this) {
            if (it.tag is String) {
                if ("api/getUserWallet" == it.tag) {
                    if (it.isSuccess) {
                        myWallet = it.data as Wallet?
                        setEarn()
                    }
                }
                //获取用户支付宝账号
                else if ("api/getUserAliAccount" == it.tag) {
                    if (it.isSuccess) {
                        aliAccount = it.data as AliAccount
                        binding.tvAlipayAccount.text = String.format(
                            "%s %s",
                            aliAccount?.alipayName,
                            aliAccount!!.alipayAccount
                        )
                        binding.point.visibility = View.GONE
                    }

                } else if ("api/submitWdrawAudit" == it.tag) {
                    if (it.isSuccess) {
                        ToastUtils.show(this, true, "申请提现成功")
                        // After a successful request the wallet is asked for again before the
                        // screen closes.
                        viewModel.getUserWallet( 2)
                        finish()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setEarn() {
        // With earnNum "120" the text is "¥120"; the span over index 0 to 1 sets only the "¥" to
        // 25dp, since the true flag means the size is in dip.
        val determine =
            SpannableString(String.format("¥%s", myWallet?.earnNum))
        //设置第一位字体大小
        determine.setSpan(
            AbsoluteSizeSpan(25, true),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.convertibleCommission.text = determine
    }
}
