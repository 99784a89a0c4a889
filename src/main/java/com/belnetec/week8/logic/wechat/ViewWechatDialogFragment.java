/*
 * Shows a bottom dialog with another user's nickname, avatar and the contact ID carried in the
 * unlock data, plus ways to copy that ID and to report the user. newInstance packs both objects
 * into the fragment arguments. initDataBeforeView reads them back into fields, and initMvvmData
 * fills the views from those fields, so it depends on that read having happened first. Both fields
 * may be null, and every read of them falls back to an empty string or an early return.
 */
package com.belnetec.week8.logic.wechat;

import android.os.Bundle;
import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.BundleUtils;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentViewWechatBinding;
import com.belnetec.week8.logic.report.ReportActivity;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ViewWechatDialogFragment extends BaseWeek8BottomFragment<DialogFragmentViewWechatBinding, Week8ViewModel> {

    /**
     * These keys are shared by newInstance and initDataBeforeView; if one changes without the
     * other, both fields stay null.
     */
    private final static String OTHER_USER = "other_user";
    private final static String UNLOCK_INFO = "unlock_info";
    private OtherUserInfo mOtherUserInfo;
    private UnlockRelated mUnlockRelated;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_view_wechat);
    }


    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        // A missing or mismatched argument leaves the field null, which the view setup below
        // tolerates.
        mOtherUserInfo = BundleUtils.getSerializable(arguments, OTHER_USER, OtherUserInfo.class);
        mUnlockRelated = BundleUtils.getSerializable(arguments, UNLOCK_INFO, UnlockRelated.class);
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst passes the first tap and drops any others within 1000 ms, so a quick
        // double tap calls dismiss only once.
        RxView.clicks(mBinding.btClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // Copies whatever tvWechat currently shows rather than reading mUnlockRelated, so with no
        // unlock data an empty string is copied; the toast appears only when the copy reports
        // success.
        RxView.clicks(mBinding.tvCopyWx).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                boolean result = ClipboardUtil.copy(getContext(), mBinding.tvWechat.getText().toString(), "Label");
                if(result){
                    ToastUtils.show(getContext(), true, "已成功复制微信号");
                }
            }
        });
        // Long-pressing the ID does the same copy as the copy button, but without throttling.
        RxView.longClicks(mBinding.tvWechat).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                boolean result = ClipboardUtil.copy(getContext(), mBinding.tvWechat.getText().toString(), "Label");
                if(result){
                    ToastUtils.show(getContext(), true, "已成功复制微信号");
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // ShapeAppearanceModel is immutable, so the corners are changed by rebuilding it with
        // every corner set to the dp_8 dimension in pixels and assigning it back.
        ShapeAppearanceModel shapeAppearanceModel = mBinding.ivAvatar.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = shapeAppearanceModel.toBuilder();
        shapeAppearanceModel = builder.setAllCornerSizes(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8)).build();
        mBinding.ivAvatar.setShapeAppearanceModel(shapeAppearanceModel);
        mBinding.tvNickname.setText(mOtherUserInfo != null ? mOtherUserInfo.getNickName() : "");
        // The ID text set here is also the source for both copy actions above.
        mBinding.tvWechat.setText(mUnlockRelated != null ? mUnlockRelated.getWechat() : "");
        GlideEngine.createGlideEngine().loadAvatar(mBinding.ivAvatar, mOtherUserInfo != null ? mOtherUserInfo.getAvatar() : "");
        // Builds the description as plain prefix text followed by a clickable, colored report
        // link, then applies it to tvWechatDes.
        TextSpan.createTextSpan("微信查找不存在？").appendSpan("点击举报", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#006ADB")) {
            @Override
            public void onClick(View widget) {
                // Without user info there is no user ID to report, so the click does nothing.
                if(mOtherUserInfo == null){
                    return;
                }
                String userId = mOtherUserInfo.getUserId();
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                // Passes the reported user's ID under the "userId" key to ReportActivity.
                LaunchManager.startActivity(ViewWechatDialogFragment.this, ReportActivity.class, bundle);
            }
        })).setText(mBinding.tvWechatDes, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Arguments set here are restored when the system recreates the fragment, unlike values passed
     * through a constructor.
     */
    public static ViewWechatDialogFragment newInstance(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {
        ViewWechatDialogFragment fragment = new ViewWechatDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(OTHER_USER, otherUserInfo);
        bundle.putSerializable(UNLOCK_INFO, unlockRelated);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }


    /**
     * Returns true to the base class in every case.
     */
    @Override
    public boolean isCanDrop() {
        return true;
    }
}
