/*
 * Shows the user's real-person certification status and drives the one action button from it.
 * getLocalCertificationInfo reads the certification info for the current user through
 * CertificationManager, and initCertificationInfo turns it into the nickname, tag image, rejection
 * reason, button style and button text. initCertificationInfo also stores realCertType, which the
 * click handler later reads to choose between a cancel-confirmation dialog, doing nothing, or
 * opening the certification screen. The view is rebuilt when certificationData emits, when a
 * "user_resource_change" event is posted, and when the view model reports one of three cancel or
 * close results.
 */
package com.belnetec.week8.logic.certification.certificationcenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentAuthenticationNotCertifiedBinding;
import com.belnetec.week8.logic.certification.adapter.CertificationStateAdapter;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Desc 未认证
 */
public class NotCertifiedFragment extends BaseWeek8Fragment<FragmentAuthenticationNotCertifiedBinding, CertificationViewModel> {

    PopupTipWindow popupTipWindow;
    private Disposable disposable;
    private int realCertType = 0;
    private int womanCertType = 0;

    private CertificationStateAdapter certificationStateAdapter;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_authentication_not_certified);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(getContext()));


        // Only the first tap in each one-second window gets through, so a quick double tap cannot
        // open two dialogs or start the certification screen twice.
        RxView.clicks(mBinding.btRealPersonCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // realCertType is whatever initCertificationInfo last stored; before any
                        // data arrives it is 0, which takes the default branch like any unlisted type.
                        switch (realCertType) {
                            case 2:
                                // 取消认证
                                new CommonDialogFragment.Builder(
                                        getContext(),getChildFragmentManager())
                                        .setTitle("取消认证将失去认证特权，关注和粉丝也会被清空，继续吗？")
                                        .setContent("")
                                        .setCancelableOutSide(false)
                                        .setPositiveButton("取消认证", new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog dialog) {
                                                // 取消实名认证
                                                mViewModel.cancelRealCert(true);
                                                // The dialog closes right away instead of waiting
                                                // for the request to finish.
                                                dialog.dismiss();

                                            }
                                        }).setNegativeButton("我再想想", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                                break;
                            // State 4 (under review) ignores the tap; states 1, 3, 5 and any
                            // unlisted state open the certification screen.
                            case 4:
                                break;
                            case 1:
                            case 3:
                            case 5:
                            default:
                                // 跳转到认证界面
                                CertificationCenterActivity.startAuthen(getContext(), null,true,null);
                                break;
                        }
                    }
                });


    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        mViewModel.getSelfInfo().getGender();

        // Fills the view once at startup from the same loader that every later refresh uses.
        getLocalCertificationInfo();



    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Any value posted under this key starts a reload, whether true or false. The Boolean
        // itself is never read.
        LiveEventBus.get("user_resource_change", Boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getLocalCertificationInfo();
            }
        });


        // On failure it passes null instead of skipping the update. initCertificationInfo then
        // swaps the null for a new CertificationInfo, so the view is still redrawn.
        mViewModel.certificationData.observe(getLifecycleOwner(), new Observer<DataWrap<CertificationInfo>>() {
            @Override
            public void onChanged(DataWrap<CertificationInfo> certificationDataArrayList) {
                if (certificationDataArrayList.isSuccess()) {
                    initCertificationInfo(certificationDataArrayList.getData());
                } else {
                    initCertificationInfo(null);
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Each of the three tags leads to the same reload. DataWraps with any other tag
                // are ignored.
                if (dataWrap.equalsTag("api/cancelUserRealCert")) {
                    // 取消实名认证
                    getLocalCertificationInfo();
                }else if (dataWrap.equalsTag("api/closeUserRealAudit")){
                    // 审核不通过，不在审核中了
                    getLocalCertificationInfo();
                }else if (dataWrap.equalsTag("api/cancelUserWomanCert")){
                    getLocalCertificationInfo();
                }
            }
        });

    }

    /**
     * Shared end point of every refresh path. A null argument is replaced by an empty
     * CertificationInfo, so the rest never sees null. realCertType is saved before any view is
     * touched, so the click handler always acts on the state the button shows. Both tip views are
     * shown only when getGender() returns 2. The avatar and the button text are applied after the
     * switch, whatever the state.
     */
    private void initCertificationInfo(CertificationInfo certificationInfo) {
        if (certificationInfo == null) {
            certificationInfo = new CertificationInfo();
        }
        realCertType = certificationInfo.getRealCertType();
        String certData = mViewModel.getSelfInfo().getAvatar();
        mBinding.ptAuthenticationTips.setVisibility(mViewModel.getSelfInfo().getGender() == 2 ? View.VISIBLE : View.GONE);
        mBinding.tvAuthenticationTips.setVisibility(mViewModel.getSelfInfo().getGender() == 2 ? View.VISIBLE : View.GONE);
        String personCertBtnText = "";
        // default is written first, but Java still matches cases 5, 4 and 2 exactly. Every other
        // value, including 0, 1 and 3, takes the default branch, which shows "立即认证".
        switch (realCertType) {
            default:
                mBinding.tvRealPersonAuthenticationNickname.setText(mViewModel.getSelfInfo().getNickName());
                mBinding.tvAuditResult.setVisibility(View.GONE);
                mBinding.ivRealPersonTag.setImageResource(R.drawable.person_avatar_not_pass);
                // The fill and pressed colours are set again, and the stroke is set to 0. The same
                // button may have been drawn with state 2's outline on an earlier call.
                mBinding.btRealPersonCertification.getShapeDrawableBuilder()
                        .setSolidColor(ResourceWrap.getColor("#885EFF"))
                        .setSolidPressedColor(ResourceWrap.getColor("#80885EFF"))
                        .setStrokeSize(0)
                        .intoBackground();
                mBinding.btRealPersonCertification.getTextColorBuilder()
                        .setTextColor(ResourceWrap.getColor("#FFFFFF"))
                        .setTextPressedColor(null)
                        .intoTextColor();
                personCertBtnText = "立即认证";
                break;
            case 5:
                mBinding.tvRealPersonAuthenticationNickname.setText(mViewModel.getSelfInfo().getNickName());
                mBinding.tvAuditResult.setVisibility(View.VISIBLE);
                mBinding.ivRealPersonTag.setImageResource(R.drawable.person_avatar_not_pass);
                // TextUtils.isEmpty treats both null and "" as empty. So a missing or blank remark
                // is shown as "驳回原因：无", while a remark such as "照片模糊" is shown as "驳回原因：照片模糊".
                String remarkContent = certificationInfo.getRealCertData().getRemark();
                remarkContent = TextUtils.isEmpty(remarkContent) ? "无" : remarkContent;
                // 认证审核未通过
                mBinding.tvAuditResult.setText(String.format("驳回原因：%s", remarkContent));
                mBinding.btRealPersonCertification.getShapeDrawableBuilder()
                        .setSolidColor(ResourceWrap.getColor("#885EFF"))
                        .setSolidPressedColor(ResourceWrap.getColor("#80885EFF"))
                        .setStrokeSize(0)
                        .intoBackground();
                mBinding.btRealPersonCertification.getTextColorBuilder()
                        .setTextColor(ResourceWrap.getColor("#FFFFFF"))
                        .setTextPressedColor(null)
                        .intoTextColor();
                personCertBtnText = "重新认证";
                break;
            case 4:
                mBinding.tvRealPersonAuthenticationNickname.setText(mViewModel.getSelfInfo().getNickName());
                mBinding.tvAuditResult.setVisibility(View.GONE);
                mBinding.ivRealPersonTag.setImageResource(R.drawable.person_avatar_not_pass);
                // While under review the button gets a different fill and no pressed colour. This
                // matches the click handler, which ignores taps in state 4.
                mBinding.btRealPersonCertification.getShapeDrawableBuilder()
                        .setSolidColor(ResourceWrap.getColor("#80885EFF"))
                        .setSolidPressedColor(null)
                        .setStrokeSize(0)
                        .intoBackground();
                mBinding.btRealPersonCertification.getTextColorBuilder()
                        .setTextColor(ResourceWrap.getColor("#FFFFFF"))
                        .setTextPressedColor(null)
                        .intoTextColor();
                personCertBtnText = "审核中";
                break;
            case 2:
                mBinding.tvRealPersonAuthenticationNickname.setText(mViewModel.getSelfInfo().getNickName());
                mBinding.tvAuditResult.setVisibility(View.GONE);
                mBinding.ivRealPersonTag.setImageResource(R.drawable.home_item_person_avatar);
                // Certified users get an outlined button instead of a filled one. It has a
                // transparent fill and a stroke as wide as the dp_1 dimension. That matches the
                // cancel action this state opens.
                mBinding.btRealPersonCertification.getShapeDrawableBuilder()
                        .setSolidColor(Color.TRANSPARENT)
                        .setSolidPressedColor(null)
                        .setStrokeSize(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_1))
                        .setStrokeColor(ResourceWrap.getColor("#885DFF"))
                        .setStrokePressedColor(ResourceWrap.getColor("#80885DFF"))
                        .intoBackground();
                mBinding.btRealPersonCertification.getTextColorBuilder()
                        .setTextColor(ResourceWrap.getColor("#885EFF"))
                        .setTextPressedColor(ResourceWrap.getColor("#80885EFF"))
                        .intoTextColor();
                personCertBtnText = "取消认证";
                break;
        }

        // The image comes from getSelfInfo().getAvatar(), not from the certification record, so it
        // is the same in every state. The cast to Object picks the load(Object) overload.
        GlideApi.with(mBinding.ivRealPersonAuthentication)
                .load((Object) certData)
                .transform(new CenterCrop())
                .into(mBinding.ivRealPersonAuthentication);

        // Set after the switch so that exactly one branch decides the text. A state with no branch
        // of its own still gets the default "立即认证".
        mBinding.btRealPersonCertification.setText(personCertBtnText);

    }

    private void getLocalCertificationInfo(){
        // Uses CacheMode.ONLY_CACHE with the current user's id. The success handler and the error
        // handler both end in initCertificationInfo, so the screen is redrawn either way. After an
        // error it falls back to an empty record.
        CertificationManager.getCertificationInfo(CacheMode.ONLY_CACHE,mViewModel.getSelfInfo().getUserId())
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<CertificationInfo>() {
                    @Override
                    public void onSuccess(CertificationInfo certificationInfo) {
                        initCertificationInfo(certificationInfo);
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        initCertificationInfo(null);
                    }
                });
    }

    private void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public CertificationViewModel createViewModel() {
        // The view model is created against the hosting activity through MVVMUtils, not against
        // this fragment.
        return MVVMUtils.createViewModel(getActivity(), CertificationViewModel.class, AppUtils.getApp());
    }
}
