/*
 * Shows a dialog that cannot be cancelled by back or outside touch and promotes sharing the app in
 * return for VIP days. Once the view exists, it wires a close icon and a throttled share button.
 * The share button logs a click event stamped with server time, opens the poster screen and closes
 * the dialog. It also loads the app configuration. If both gift day counts are positive and the
 * description has more than one character, it fills in the highlighted gift text and the
 * invitation tip; otherwise it dismisses itself.
 */
package com.belnetec.week8.logic.share;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentShareVipBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ShareVipDialogFragment extends BaseWeek8DialogFragment<DialogFragmentShareVipBinding, Week8ViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_share_vip);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // Together with the previous line, this keeps the dialog open until the close icon, the
        // share button or the config check in onViewCreated dismisses it.
        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RxView.clicks(mBinding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        // Taps within one second of an accepted tap are dropped, so a quick double tap cannot log
        // twice or open the poster screen twice.
        RxView.clicks(mBinding.cbShareNow).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                ReportUtil.onEventObject(getContext(), "click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                LaunchManager.startActivity(getContext(), SharePosterActivity.class);
                dismiss();
            }
        });
        // Only onSuccess is handled here, so the dialog text changes only after a configuration
        // actually arrives.
        mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
            @Override
            public void onSuccess(AppConfigContainer appConfigContainer) {
                AppConfig.Gift gift = appConfigContainer.getAppConfig().getGift();
                String girlDesc = gift.getWomanShareAppDesc().getValue();
                String shareVipDays = gift.getWomanShareAppGiftVipDay().getValue();
                String userInviteVipDays = gift.getWomanInviteUserGiftVipDay().getValue();
                // Both the share reward and the invite reward must parse above zero; otherwise the
                // offer is not shown and the dialog closes.
                if ((NumberUtil.parseInt(shareVipDays) > 0 && NumberUtil.parseInt(userInviteVipDays) > 0)) {
                    if (!TextUtils.isEmpty(girlDesc) && girlDesc.length() > 1) {
                        // The fixed prefix before the placeholder is six characters, so the day
                        // count always starts at index 6.
                        String giftText = String.format("首次分享领取%s天VIP", shareVipDays);
                        SpannableString spannableString = new SpannableString(giftText);
                        // Highlight the day count and the following "天"
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6060")), 6,
                                7 + shareVipDays.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        mBinding.tvShareSendVip.setText(spannableString);

                        mBinding.tvTips.setText(String.format("每邀请1人注册，额外赠送%s天VIP", gift.getWomanInviteUserGiftVipDay().getValue()));
                    } else {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // On a 1080 px wide screen at density 3, 54 dp is about 162 px, so the dialog is about 918
        // px wide.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 54.0F));
    }
}
