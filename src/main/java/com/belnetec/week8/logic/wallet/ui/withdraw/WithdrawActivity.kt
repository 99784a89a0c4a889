/*
 * Shows the withdrawable wallet balance and lets the user withdraw a whole-number amount to a
 * linked Alipay account. The wallet is requested in initDataBeforeView through
 * BaseWalletViewModel, and each successful result is stored in myWallet and re-rendered by
 * setEarn. Edits to the amount run through a chain of Rx filters that enables the withdraw button
 * only for values of at least 10 that do not exceed myWallet's earnNum. The Alipay account lookup
 * and the withdrawal submission both report through WalletViewModel.dataWarpLiveData, where
 * results are told apart by their string tag.
 */
package com.belnetec.week8.logic.wallet.ui.withdraw

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.Fragment

import com.belnetec.baselibrary.entity.AliAccount
import com.belnetec.baselibrary.entity.RuleTxt
import com.belnetec.common.wallet.viewmodel.BaseWalletViewModel
import com.belnetec.common.webview.H5WebViewActivity
import com.belnetec.db.entity.wallet.UserWallet
import com.belnetec.devpkg.app.ResourceWrap
import com.belnetec.devpkg.utils.NumberUtil
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.httputil.HttpRxObserver
import com.belnetec.httputil.cache.CacheMode
import com.belnetec.imagelibrary.glide.util.URLImageParser
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter
import com.belnetec.week8.Constant
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.base.ContainerActivity
import com.belnetec.week8.base.MyWebViewActivity
import com.belnetec.week8.databinding.ActivityWithdrawBinding
import com.belnetec.week8.logic.wallet.ui.BindAlipayActivity
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.concurrent.TimeUnit

/**
 * @Description 提现
 */
class WithdrawActivity : BaseWeek8Activity<ActivityWithdrawBinding, WalletViewModel>() {

    private var adapter: BaseFragmentStateAdapter<Fragment>? = null


    /**
     * Stays null until the first successful wallet result arrives. While it is null, "withdraw
     * all" and the balance check both fall back to defaults.
     */
    private var myWallet: UserWallet? =null

    /**
     * Set only from a successful api/getUserAliAccount result. When it is non-null, its values are
     * passed to BindAlipayActivity to pre-fill the form.
     */
    private var aliAccount: AliAccount ? = null
    override fun initImmersionBar() {
        // Pushes the title bar below the status bar. The status-bar and navigation-bar icons
        // switch to dark automatically once the bar colour passes the 0.2 threshold.
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.title_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_withdraw)
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        val baseWalletViewModel =
            getActivityScopeViewModel(BaseWalletViewModel::class.java)
        // The result is not used here. It arrives in userWalletLiveData, which initViewObservable
        // observes, so that observer must be registered for myWallet to ever be set.
        baseWalletViewModel?.getUserWallet(
            2,
            CacheMode.FIRST_CACHE_THEN_REQUEST
        )
    }

    @SuppressLint("CheckResult")
    override fun initMvvmView(view: View) {
        super.initMvvmView(view)
        // Posted so that it runs after layout, when space has a measured height. Read any earlier,
        // the height would still be 0.
        mBinding.space.post { mBinding.rlBottom.minHeight = mBinding.space.height }
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.titleBar.binding.clTitleRight.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                startContainerActivity(
                    this,
                    ContainerActivity::class.java,
                    WithdrawRecordFragment::class.java
                )
            }
        mBinding.tvAlipayAccount.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                val bundle = Bundle()
                // If the account has not loaded yet, BindAlipayActivity is started with an empty
                // bundle.
                if (aliAccount != null) {
                    bundle.putString("ALI_ACCOUNT", aliAccount?.alipayAccount)
                    bundle.putString("ALI_ACCOUNT_NAME", aliAccount?.alipayName)
                }
                startActivity(BindAlipayActivity::class.java, bundle)
            }
        mBinding.btWithdrawAll.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                // Writing the text fires the textChanges chain below. The filled-in amount is
                // therefore validated like typed input, for example the under-10 check.
                val earnNum = NumberUtil.parseInteger(myWallet?.earnNum)
                mBinding.inputWithdrawalAmount.setText(earnNum.toString())
            }
        mBinding.btWithdraw.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                // Sends the raw text. The button is only enabled after the latest text has passed
                // every filter.
                mViewModel.applyWithdrawal(mBinding.inputWithdrawalAmount.text.toString())
            }

        mBinding.inputWithdrawalAmount.textChanges()
            .filter {
                // Empty input resets the neutral style, with grey colours and the small 17sp size.
                // It stops here, so the later filters never see an empty string.
                if (it.isEmpty()) {
                    with(mBinding) {
                        btWithdraw.isEnabled = false
                        tvTip.text = ""
                        tvRmb.setTextColor(Color.parseColor("#333333"))
                        inputWithdrawalAmount.setTextColor(Color.parseColor("#333333"))
                        inputWithdrawalAmount.setTextSize(17f)
                    }
                    return@filter false
                } else if (it.toString() == "0") {
                    // Clearing the field emits a new empty value, which runs the reset branch
                    // above. The "0" value itself still returns true and continues to the under-10
                    // filter.
                    mBinding.inputWithdrawalAmount.setText("")
                } else {
                    mBinding.inputWithdrawalAmount.setTextSize(35f)
                }
                return@filter true
            }
            .filter {
                val value = it.toString()
                // For example, "9" disables the button and shows the integer hint, while "25"
                // moves on to the balance check.
                if (value.toInt() < 10) {
                    with(mBinding) {
                        btWithdraw.isEnabled = false
                        tvTip.text = "请输入10以上的整数"
                    }
                    return@filter false
                }
                return@filter true
            }
            .filter {
                val value = it.toString()
                val compare: Int =
                    NumberUtil.compare(value, myWallet?.earnNum ?: "0")
                if (compare > 0) {
                    with(mBinding) {
                        btWithdraw.isEnabled = false
                        tvTip.text = "输入金额超出可提现红包"
                        tvRmb.setTextColor(Color.parseColor("#FF6060"))
                        inputWithdrawalAmount.setTextColor(Color.parseColor("#FF6060"))
                    }
                    return@filter false
                }
                return@filter true
            }.subscribe {
                // Only text that passed all three filters gets here, so this is the single place
                // that enables the button and clears the error styling.
                with(mBinding) {
                    btWithdraw.isEnabled = true
                    tvTip.text = ""
                    tvRmb.setTextColor(Color.parseColor("#333333"))
                    inputWithdrawalAmount.setTextColor(Color.parseColor("#333333"))

                }
            }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // The rule is fetched under the key "wdraw_detail". Its ruleDescribe is HTML, and any
        // images in it are loaded by URLImageParser into tvRuleWithdrawal.
        mViewModel.getRuleTxt("wdraw_detail", object : HttpRxObserver<RuleTxt>() {
            public override fun onSuccess(ruleTxt: RuleTxt) {
                mBinding.tvWithdrawalInstructions.text = ruleTxt.ruleTitle
                var source = ruleTxt.ruleDescribe
                val span = Html.fromHtml(
                    source,
                    URLImageParser(
                        this@WithdrawActivity,
                        mBinding.tvRuleWithdrawal
                    ),
                    null
                )
                mBinding.tvRuleWithdrawal.text = span
            }
        })
        val sequence: CharSequence = "点击“提现”代表你同意《星期8钱包协议》"
        val spannableString = SpannableString(sequence)
        // Without LinkMovementMethod, the ClickableSpan would not receive taps. The transparent
        // highlight stops the tapped text from being tinted.
        mBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvProtocol.highlightColor =
            ResourceWrap.getColor(this, R.color.ps_color_transparent)
        // The span covers linkStart to linkStart + 9, which is the length of "《星期8钱包协议》"; changing the bracketed
        // text requires changing the 9, or indexOf returns -1 and setSpan throws.
        val linkStart = sequence.indexOf("《星期8钱包协议》", 0, false)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(paint: TextPaint) {
                    // Runs the default link styling first, then overrides the colour and removes
                    // the underline.
                    super.updateDrawState(paint)
                    //设置颜色
                    paint.color =
                        ResourceWrap.getColor(this@WithdrawActivity, R.color.text_color_link)
                    //去掉下环线
                    paint.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    H5WebViewActivity.startH5Activity(
                        this@WithdrawActivity,
                        MyWebViewActivity::class.java,
                        Constant.getWalletPolicyUrl(), ""
                    )
                }
            }, linkStart, linkStart + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvProtocol.text = spannableString
        // The result comes back through dataWarpLiveData with the tag api/getUserAliAccount.
        mViewModel.getUserAliAccount()
        // Shows "¥0.00" until the wallet observer calls setEarn again with real data.
        setEarn()
        val fragmentsList: MutableList<Fragment> = ArrayList()
        adapter = BaseFragmentStateAdapter(supportFragmentManager, lifecycle, fragmentsList)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The lambda parameter shadows the field. This handler updates only the label and hides
        // the dot, and the aliAccount field keeps its earlier value.
        LiveEventBus.get("BIND_ALI_ACCOUNT_SUCCESS", AliAccount::class.java).observe(this){ aliAccount ->
            mBinding.tvAlipayAccount.text = String.format("%s %s", aliAccount.alipayName, aliAccount.alipayAccount)
            mBinding.point.visibility = View.GONE
        }
        val walletViewModel = getActivityScopeViewModel(BaseWalletViewModel::class.java)
        walletViewModel?.userWalletLiveData?.observe(this){ dataWrap ->
            if (dataWrap.equalsTag("api/getUserWallet") && dataWrap.isSuccess) {
                myWallet = dataWrap.data
                setEarn()
            }
        }
        val dataWarpLiveData = mViewModel.dataWarpLiveData
        // Both the account lookup and the withdrawal submission arrive on this single stream. They
        // are routed by comparing the string tag.
        dataWarpLiveData.observe(this){ dataWrap ->
            if(dataWrap.tag is String){
                if("api/getUserAliAccount" == dataWrap.tag){
                    if (dataWrap.isSuccess) {
                        aliAccount = dataWrap.data as AliAccount
                        // Uses the same "name account" format as the bind-success event, so the
                        // label looks the same whichever path sets it.
                        mBinding.tvAlipayAccount.text = String.format("%s %s", aliAccount?.alipayName, aliAccount!!.alipayAccount)
                        mBinding.point.visibility = View.GONE
                    }
                }
                else{
                    if("api/submitWdrawAudit" == dataWrap.tag){
                        if (dataWrap.isSuccess) {
                            ToastUtils.show(this, true, "申请提现成功")
                            // After a successful submission, the wallet is requested again with
                            // NO_CACHE before the screen closes. This way, observers of that view
                            // model receive the reduced balance.
                            walletViewModel?.getUserWallet(2, CacheMode.NO_CACHE)
                            finish()
                        } else {
                            val exception = dataWrap.exception
                            if(exception != null){
                                // Only exceptions with code 1 are shown on screen, through
                                // unableTip. Other failures produce no feedback in this handler.
                                if(exception.code == 1){
                                    unableTip(exception.message)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the same red error state as the over-balance filter, but leaves the text size
     * unchanged. The message may be null, which leaves tvTip empty.
     */
    private fun unableTip(str: String?) {
        if(mBinding == null) return
        mBinding.btWithdraw.isEnabled = false
        mBinding.tvTip.text = str
        mBinding.tvRmb.setTextColor(Color.parseColor("#FF6060"))
        mBinding.inputWithdrawalAmount.setTextColor(Color.parseColor("#FF6060"))
    }

    private fun setEarn(){
        // For example, earnNum "12.5" gives "¥12.5", and a null wallet gives "¥0.00".
        val string = String.format("¥%s", myWallet?.earnNum ?: "0.00")
        val spannableString = SpannableString(string)
        // The span covers only index 0, the "¥" sign, and sets it to 15dp because the true flag
        // means dip units. The digits keep the TextView's own size.
        val sizeSpan = AbsoluteSizeSpan(15, true)
        spannableString.setSpan(
            sizeSpan,
            0,
            1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.convertibleCommission.text = spannableString
    }

    override fun isSwipeBack(): Boolean {
        return true
    }
}
