/*
 * Lets the user edit their personal signature text and save it. The starting text comes from the
 * SIGN intent extra; initParam reads it and initBindView puts it into the edit field, so initParam
 * must run first. Saving sends an update that holds only the signature. When the shared LiveData
 * reports that update's success, the text is broadcast on the sign_change event bus channel and
 * the screen closes. A second reply tag fills the field with a random example signature.
 */
package com.belnetec.week8.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.entity.UserSign;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityAboutMeBinding;
import com.belnetec.week8.entity.UpdateUserInfo;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AboutMeActivity extends BaseWeek8Activity<ActivityAboutMeBinding, Week8ViewModel> {

    /**
     * Intent extra key under which the caller passes the current signature.
     */
    public static final String SIGN = "sign";

    /**
     * Starting signature. initParam sets it and initBindView reads it into the edit field.
     */
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_about_me);
    }

    @Override
    public void initParam() {
        super.initParam();
        sign = getIntent().getStringExtra(SIGN);
    }

    @Override
    protected void initImmersionBar() {
        // Uses the about_me_bar view as the status bar spacer and asks for dark status and
        // navigation icons. The 0.2 is the darkening alpha the library applies where dark icons
        // are unsupported.
        ImmersionBar.with(this)
                .statusBarView(R.id.about_me_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .addTag("HomeFragment")
                .init();
    }

    @Override
    public void initBindView() {
        super.initBindView();

        // The back button closes the screen without saving.
        RxView.clicks(binding.titleBar.liveIvBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(@NonNull Unit unit) throws Exception {
                finish();
            }
        });
        RxView.clicks(binding.titleBar.tvRight).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(@NonNull Unit unit) throws Exception {
                // Only the signature is set on the update object, and the field's text is sent as
                // typed, including when it is empty.
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setSign(binding.edit.getText().toString());
                viewModel.updateUserInfo(updateUserInfo, false);
            }
        });


        // Requests a random example signature. throttleFirst drops further taps within 1000 ms of
        // the first, so a burst of taps sends one request.
        RxView.clicks(binding.tvIntroductionExample).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(@NonNull Unit unit) throws Exception {
                        viewModel.getRandSign();
                    }
                });

        // textChanges emits the current text on subscribe and then on every edit, so the counter
        // is right from the start. For example, a 12-character text shows 12/100.
        RxTextView.textChanges(binding.edit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                binding.tvMaxLength.setText(String.format("%s/100", charSequence.length()));
            }
        });
        if (TextUtils.isEmpty(sign)) {
            binding.edit.setText(sign);
        }else {
            binding.edit.setText(sign);
        }

        // The title bar shows the screen title, its right-hand text becomes the save button, and
        // its background is made transparent.
        binding.titleBar.tvTitle.setText("关于我");
        binding.titleBar.tvRight.setText("保存");
        binding.titleBar.customBar.setBackgroundResource(R.color.picture_color_transparent);

        binding.tvIntroductionExample.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The field's text is read when the reply arrives. It matches the saved
                        // text unless it was edited while the request was pending.
                        LiveEventBus.get("sign_change", String.class).post(binding.edit.getText().toString());
                        finish();
                    }
                }else  if ("api/getRoundSign".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UserSign userSign = (UserSign) dataWrap.getData();
                        // A random example replaces whatever is in the field, and the text-change
                        // stream updates the counter as well.
                        binding.edit.setText(userSign.getContent());
                    }
                }
            }
        });
    }
}
