/*
 * Shows a dialog telling the user how many days of VIP are left and when it ends, with a renew
 * button that opens the VIP purchase dialog through the shared view model. The day count and end
 * date come first from the custom data of the IM message given to newInstance. Each one falls back
 * to the signed-in user's own expiry time when it is absent. The renew button and the close icon
 * both dismiss the dialog, and both have throttled clicks.
 */
package com.belnetec.week8.logic.vip;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentShowVipBinding;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 显示vip对话框
 */
public class ShowVipDialogFragment extends BaseWeek8DialogFragment<DialogFragmentShowVipBinding, Week8ViewModel> {
    /**
     * Bundle key under which newInstance stores the message and initDataBeforeView reads it back,
     * so both sides must use this same key.
     */
    private static final String IM_MESSAGE = "immessage";

    public static ShowVipDialogFragment newInstance(ImMessage imMessage) {
        ShowVipDialogFragment fragment = new ShowVipDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(IM_MESSAGE, imMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ImMessage imMessage;
    /**
     * Picks which expiry time backs the day-count fallback: VIP when false, SVIP when true.
     */
    private boolean svip = false;

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null){
            // The message travels as a Serializable argument, so it is restored along with the
            // fragment. It stays null when no arguments were set, and onViewCreated then uses only
            // the user's own expiry data.
            imMessage = (ImMessage) arguments.getSerializable(IM_MESSAGE);
        }
    }
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_show_vip);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap opens the purchase dialog only once.
        RxView.clicks(mBinding.btRenewNow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        boolean privateVIP = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true);
                        // Passes type 3 when the user lacks private VIP and 103 when they have it.
                        // This dialog is dismissed right after the hand-off.
                        int type = !privateVIP ? 3 : 103;
                        mViewModel.showVipDialog(type, mViewModel.getSelfInfo());
                        dismiss();
                    }
                });

        RxView.clicks(mBinding.ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        String dayStr = null;
        String dateStr = null;
        if (imMessage != null) {
            Map<String, Object> map = (Map<String, Object>) GsonUtils.gsonToBean(imMessage.getCloudCustomData(), new TypeToken<Map<String, Object>>() {
            }.getType());
            if (map != null) {
                // If reading "day" throws, the "date" read below is skipped too, so both values
                // fall back to the user's data. A missing "day" key reaches the parser as the
                // string "null".
                try {
                    int day =  NumberUtil.parseInteger(String.valueOf(map.get("day")));
                    dayStr = day > 0 ? day + "" : null;
                    dateStr = map.get("date") != null ? String.valueOf(map.get("date")) : null;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
        // A day count of zero or less was turned into null above, so it also takes this fallback.
        if(TextUtils.isEmpty(dayStr)){
            UserDetailInfo userDetailInfo = mViewModel.getSelfInfo();
            long expireTime = !svip ? userDetailInfo.getVipExpireTime() : userDetailInfo.getSupVipExpireTime();
            int expireTimeDays = UserUtil.getExpireTimeDays(expireTime);
            dayStr = String.valueOf(expireTimeDays);
        }
        String day = dayStr + "天";
        String format = String.format("VIP还有%s到期", day);
        SpannableString spannableString = new SpannableString(format);
        // For example, dayStr "7" gives day "7天" and the text "VIP还有7天到期". indexOf returns 5, so
        // the red span covers indices 5 to 7, which is only "7天".
        int findStart = format.indexOf(day);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3B3B")), findStart, findStart + day.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvTimeLeft.setText(spannableString);


        if(TextUtils.isEmpty(dateStr)){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // The expiry time is multiplied by 1000 as a long, so it is treated as Unix seconds.
            // This fallback always uses the plain VIP expiry and formats it in the CHINA locale.
            dateStr = simpleDateFormat.format(mViewModel.getSelfInfo().getVipExpireTime() * 1000L);
        }
        dateStr = String.format("VIP到期时间 %s", dateStr);
        mBinding.tvVipExpireDate.setText(dateStr);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The width is the screen width in pixels minus 81dp, converted to pixels for the current
        // screen.
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 81f));
    }

}
