/*
 * Shows a confirmation dialog after a VIP or SVIP is opened or renewed. newInstance stores the
 * account and a change state as arguments, and initDataBeforeView restores them. initMvvmData then
 * uses the state to choose the title text, the background image and whether SVIP expiry times
 * apply. The day count and end date come from the custom data of an optional IM message set
 * through setImMessage, with the account's expiry times as the fallback. Touching outside is
 * disabled, so only the two buttons dismiss the dialog.
 */
package com.belnetec.week8.logic.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentVipSuccessOpenedBinding;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * VIP开通成功
 */
public class VIPSuccessfullyOpenedDialogFragment extends BaseWeek8DialogFragment<DialogFragmentVipSuccessOpenedBinding, Week8ViewModel> {
    private static final String USER = "user";
    private static final String VIP_CHANGE_STATE = "vipChangeState";

    private UserDetailInfo appAccount;
    /**
     * 更改状态：0：未知，1：开通vip，2：开通svip，3：续费vip，4：续费svip
     */
    private int vipChangeState;
    /**
     * This field is not part of the arguments, so it is not restored with the fragment.
     * setImMessage only changes the shown values if it is called before initMvvmData runs.
     */
    private ImMessage imMessage;

    public static VIPSuccessfullyOpenedDialogFragment newInstance(UserDetailInfo appAccount, int vipChangeState){
        VIPSuccessfullyOpenedDialogFragment fragment = new VIPSuccessfullyOpenedDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER, appAccount);
        bundle.putInt(VIP_CHANGE_STATE, vipChangeState);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null){
            appAccount = (UserDetailInfo) arguments.getSerializable(USER);
            // getInt returns 0 when the key is absent, and 0 falls to the default case of the
            // switch.
            vipChangeState = arguments.getInt(VIP_CHANGE_STATE);
        }
    }

    public void setImMessage(ImMessage imMessage) {
        this.imMessage = imMessage;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_vip_success_opened);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The width is about 85% of the screen. On a 1080 px screen, 1080 × 0.8533333 = 921.6, and
        // the int cast truncates it to 921.
        return super.createDialogConfig()
                .width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.8533333f))
                .canceledOnTouchOutside(false);
    }

    @Override
    public void initMvvmView(View root) {
        super.initMvvmView(root);
        // These clicks are not throttled, so every tap calls dismiss.
        RxView.clicks(mBinding.btIKnow).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(mBinding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        boolean isSvip = false;
        int drawableId = R.drawable.vip_activate_tip_dialog_bg;
        // Only states 2 and 4 switch to the SVIP background and set isSvip. States 1 and 3, 0 and
        // any other value keep the VIP title and background.
        switch (vipChangeState){
            //开通vip
            case 1:
                mBinding.tvVipActivateTip.setText("恭喜获得VIP");
                break;
            //开通svip
            case 2:
                mBinding.tvVipActivateTip.setText("恭喜获得SVIP");
                drawableId = R.drawable.svip_activate_tip_dialog_bg;
                isSvip = true;
                break;
            //续费vip
            case 3:
                mBinding.tvVipActivateTip.setText("恭喜获得VIP");
                break;
            //续费svip
            case 4:
                mBinding.tvVipActivateTip.setText("恭喜获得SVIP");
                isSvip = true;
                drawableId = R.drawable.svip_activate_tip_dialog_bg;
                break;
            default:
                mBinding.tvVipActivateTip.setText("恭喜获得VIP");
                break;
        }
        if(drawableId != 0){
            GlideApi.with(mBinding.image)
                    .asDrawable()
                    .load(drawableId)
                    .into(new ViewBackgroundTarget(mBinding.image));
        }

        String day = null;
        String date = null;
        if(imMessage != null){
            Map<String, Object> map = (Map<String, Object>) GsonUtils.gsonToBean(imMessage.getCloudCustomData(), new TypeToken<Map<String, Object>>() {
            }.getType());
            if(map != null){
                try {
                    // This reads the "day_num" key, whereas ShowVipDialogFragment reads "day". A
                    // count of zero or less becomes null, so the account fallback fills it. If
                    // parsing throws, the "date" read is skipped as well.
                    int dayNum =  NumberUtil.parseInteger(String.valueOf(map.get("day_num")));
                    day =  dayNum > 0 ? dayNum + "" : null;
                    // A missing "date" key leaves date null, so the account fallback is used in
                    // that case.
                    date = map.get("date") != null ? String.valueOf(map.get("date")) : null;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        if(TextUtils.isEmpty(day)){
            // isSvip from the switch decides which expiry time is counted, so state 2 or 4 counts
            // the days left until the SVIP expiry.
            long expireTime = !isSvip ? appAccount.getVipExpireTime() : appAccount.getSupVipExpireTime();
            int expireTimeDays = UserUtil.getExpireTimeDays(expireTime);
            day = String.valueOf(expireTimeDays);
        }
        mBinding.tvDayNum.setText(day);

        String formatUnixTime;
        if(TextUtils.isEmpty(date)){
            if(isSvip){
                // The expiry time is treated as Unix seconds and scaled to milliseconds as a long
                // before it is formatted.
                date = DateUtils.formatUnixTime(appAccount.getSupVipExpireTime() * 1000L, "yyyy年MM月dd日 HH:mm:ss");
            }else {
                date = DateUtils.formatUnixTime(appAccount.getVipExpireTime() * 1000L, "yyyy年MM月dd日 HH:mm:ss");
            }
        }
        formatUnixTime = String.format("到期时间：%s", date);
        mBinding.tvExpirationTime.setText(formatUnixTime);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * Inserts a full-size PAG animation loaded from the app's assets at child index 0, so it draws
     * behind the other content. A repeat count of -1 makes libpag loop it without end.
     */
    private void addPagView() {
        PAGView pagView = new PAGView(getContext());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagView.setLayoutParams(layoutParams);
        mBinding.clContent.addView(pagView, 0);
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "buy_membership.pag");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(-1);
        pagView.play();
    }
}
