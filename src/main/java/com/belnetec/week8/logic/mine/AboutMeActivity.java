/*
 * Lets the user edit their profile sign and save it. The text passed in under SIGN fills the
 * editor, and a counter shows the length against 100. Save, either the button or the right title
 * text, calls the view model. Replies come back through dataWarpLiveData, tagged with an API path
 * and handled in initViewObservable. On success the screen may broadcast the new sign on
 * "sign_change", sets a result and finishes.
 */
package com.belnetec.week8.logic.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityAboutMeBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AboutMeActivity extends BaseWeek8Activity<ActivityAboutMeBinding, Week8ViewModel> {

    /**
     * Holds the extra read in initDataBeforeView, which is null when the launcher gave none;
     * initMvvmView later copies it into the editor.
     */
    private String sign;
    /**
     * SIGN is the key for the incoming extra and also for the sign returned in the result Intent;
     * SIGN_AUDIT_STATE carries the audit state returned next to it.
     */
    public static final String SIGN = "sign";
    public static final String SIGN_AUDIT_STATE = "sign_audit_state";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_about_me);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        sign = getIntent().getStringExtra(SIGN);
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View root) {
        super.initMvvmView(root);
        RxView.clicks(mBinding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        // throttleFirst lets the first click through and drops further clicks for one second, so
        // fast taps do not send duplicate save requests.
        RxView.clicks(mBinding.btSave).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                String text = String.valueOf(mBinding.edit.getText());
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setSign(text);

                // The reply arrives later on dataWarpLiveData with the tag "api/updateUserSign"
                // and is handled in initViewObservable.
                mViewModel.updateUserSign(text, true);
            }
        });

        RxView.clicks(mBinding.tvIntroductionExample).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mViewModel.getRandSign();
            }
        });


        RxTextView.textChanges(mBinding.edit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence s) throws Exception {

                // textChanges emits the current text as soon as it is subscribed and then on every
                // edit, so the counter is correct from the start; 37 characters show as "37/100".
                mBinding.tvMaxLength.setText(String.format("%s/100", s.length()));
            }
        });

        if (TextUtils.isEmpty(sign)) {
            mBinding.edit.setText(sign);
        } else {
            mBinding.edit.setText(sign);
        }

        mBinding.titleBar.getBinding().tvTitle.setText("关于我");
        mBinding.titleBar.getBinding().tvRight.setText("保存");
        // Routing through performClick sends the title action through the same one-second throttle
        // as the button.
        mBinding.titleBar.getBinding().tvRight.setOnClickListener(v -> mBinding.btSave.performClick());
        mBinding.titleBar.setBackgroundResource(R.color.ps_color_transparent);
        mBinding.tvIntroductionExample.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Replies are told apart only by their tag, so a reply with an unknown tag is
                // ignored.
                if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Posts the editor's current text on "sign_change" for any observer of
                        // that channel.
                        LiveEventBus.get("sign_change", String.class).post(String.valueOf(mBinding.edit.getText()));
                        finish();
                    }
                } else if (dataWrap.equalsTag("api/updateUserSign")) {
                    if (dataWrap.isSuccess()) {
                        Object data = dataWrap.getData();
                        // The success data is expected to be a Pair of sign text and audit state,
                        // both Strings; other data leaves the screen open with no result.
                        if(data instanceof Pair){
                            Pair<?,?> pair = (Pair<?, ?>) data;
                            // Only state "2" broadcasts the new sign, but every Pair sets the
                            // result; ("hi","2") posts "hi" and returns SIGN="hi",
                            // SIGN_AUDIT_STATE="2".
                            if (TextUtils.equals((CharSequence) pair.second, "2")) {
                                LiveEventBus.get("sign_change", String.class).post((String) pair.first);
                            }
                            Intent intent = new Intent().putExtra(SIGN, (String) pair.first)
                                .putExtra(SIGN_AUDIT_STATE, (String) pair.second);
                            // Result code 1001 with both extras lets the launching screen read the
                            // saved sign and its audit state.
                            setResult(1001, intent);
                            finish();
                        }
                    }
                }else if ("api/getRoundSign".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The cast assumes a successful "api/getRoundSign" reply carries a
                        // UserSign; setting the text also refreshes the counter through
                        // textChanges.
                        UserSign userSign = (UserSign) dataWrap.getData();
                        mBinding.edit.setText(userSign.getContent());
                    }
                }
            }
        });
    }
}
