/*
 * Screen for binding an Alipay account, with the account and real name entered by the user. It can
 * be prefilled from intent extras. Each text field is checked on every change: the account must be
 * a valid phone number or email, and the name must pass TelNumMatch.isLegalName. The confirm
 * button is enabled only while both checks pass. A throttled tap sends both values to the view
 * model's bindUserAliAccount. When the "api/bindUserAlipay" result comes back successful, the
 * screen shows a toast, posts the returned AliAccount on the "BIND_ALI_ACCOUNT_SUCCESS" bus
 * channel and closes.
 */
package com.belnetec.week8.logic.wallet.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.TelNumMatch;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityBindAlipayBinding;
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/**
 * @描述 绑定支付宝账号
 */
public class BindAlipayActivity extends BaseWeek8Activity<ActivityBindAlipayBinding, WalletViewModel> {

    /**
     * Intent extra keys that callers can use to prefill the account and name fields. They are read
     * in initDataBeforeView.
     */
    public static final String ALI_ACCOUNT = "ALI_ACCOUNT";
    public static final String ALI_ACCOUNT_NAME = "ALI_ACCOUNT_NAME";


    private String aliAccount;
    private String aliAccountName;


    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        // getStringExtra returns null when the extra is absent, and both fields then start empty.
        aliAccount = getIntent().getStringExtra(ALI_ACCOUNT);
        aliAccountName = getIntent().getStringExtra(ALI_ACCOUNT_NAME);
    }

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        // The title bar gets a top margin for the status bar, and keyboardEnable lets the layout
        // adjust when the soft keyboard opens over the input fields.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_bind_alipay);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        // setFilters replaces any filters declared in the layout, so SpaceFilter becomes the only
        // filter on the account field.
        mBinding.edInputAlipayAccount.setFilters(new InputFilter[]{new SpaceFilter()});
        // The title spacer is sized to the status bar height so the content starts below it.
        mBinding.exchangeTitle.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        // throttleFirst lets only the first tap in any 1000 ms window through, so a double tap
        // sends one bind request. The field texts are read at tap time.
        RxView.clicks(mBinding.btConfirmBinding)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> mViewModel.bindUserAliAccount(mBinding.edInputAlipayAccount.getText().toString(), mBinding.edInputAlipayName.getText().toString()));
        // Empty input hides the error and keeps the normal colour, but it still maps to false, so
        // an empty account keeps the button disabled.
        Observable<Boolean> accountObservable = RxTextView.textChanges(mBinding.edInputAlipayAccount)
                .map(charSequence -> {
                    boolean flag = false;
                    if (charSequence.length() == 0) {
                        mBinding.tvAccountErrorTip.setVisibility(View.GONE);
                        mBinding.edInputAlipayAccount.setTextColor(Color.parseColor("#333333"));
                    } else if (!TelNumMatch.isValidPhoneNumber(charSequence.toString()) &&
                            !TelNumMatch.isEmail(charSequence.toString())) {
                        mBinding.tvAccountErrorTip.setVisibility(View.VISIBLE);
                        mBinding.edInputAlipayAccount.setTextColor(Color.parseColor("#FF6060"));
                    } else {
                        mBinding.tvAccountErrorTip.setVisibility(View.GONE);
                        mBinding.edInputAlipayAccount.setTextColor(Color.parseColor("#333333"));
                        flag = true;
                    }
                    return flag;
                });
        // Uses the same three cases as the account check, with TelNumMatch.isLegalName as the
        // rule.
        Observable<Boolean> nameObservable = RxTextView.textChanges(mBinding.edInputAlipayName)
                .map(charSequence -> {
                    boolean flag = false;
                    if (charSequence.length() == 0) {
                        mBinding.tvNameIllegal.setVisibility(View.GONE);
                        mBinding.edInputAlipayName.setTextColor(Color.parseColor("#333333"));
                    } else if (!TelNumMatch.isLegalName(charSequence.toString())) {
                        mBinding.tvNameIllegal.setVisibility(View.VISIBLE);
                        mBinding.edInputAlipayName.setTextColor(Color.parseColor("#FF6060"));
                    } else {
                        mBinding.tvNameIllegal.setVisibility(View.GONE);
                        mBinding.edInputAlipayName.setTextColor(Color.parseColor("#333333"));
                        flag = true;
                    }
                    return flag;
                });

        // combineLatest waits until both fields have emitted at least once, then emits true only
        // while both checks hold. RxTextView.textChanges emits the current text on subscribe, so
        // the button state is set right away.
        Observable<Boolean> combineLatest = Observable.combineLatest(accountObservable, nameObservable,
                (aBoolean, aBoolean2) -> aBoolean && aBoolean2);

        combineLatest.subscribe(aBoolean -> mBinding.btConfirmBinding.setEnabled(aBoolean));

        // The prefilled text is set after the validators are subscribed, so it is checked and the
        // button state matches it.
        mBinding.edInputAlipayAccount.setText(aliAccount);
        mBinding.edInputAlipayName.setText(aliAccountName);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any other tag or a failed result is ignored by this observer, and the screen stays open.
        mViewModel.dataWarpLiveData.observe(this, dataWrap -> {
            Object tag = dataWrap.getTag();
            if("api/bindUserAlipay".equals(tag) && dataWrap.isSuccess()){
                ToastUtils.show(BindAlipayActivity.this,true,"绑定支付宝成功");
                AliAccount data = (AliAccount) dataWrap.getData();
                // The bound account is posted before finish() so other screens listening on this
                // channel can update their copy.
                LiveEventBus.get("BIND_ALI_ACCOUNT_SUCCESS",AliAccount.class).post(data);
                finish();
            }
        });
    }
}
