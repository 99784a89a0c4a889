/*
 * Shows the customer-service WeChat details (invite phrase, WeChat ID and QR image) and reports
 * whether the user says they added that contact. The map of details comes from the fragment
 * arguments before the views exist. It is bound to the views in initMvvmData and bound again
 * whenever the view model delivers a successful response. Copy buttons put the phrase or ID on the
 * clipboard, and tapping the QR image saves it to shared storage. Every way out of the page goes
 * through finish, which posts a fragment result and an activity result and then closes the
 * activity.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentAddCustomerServiceBinding;
import com.belnetec.week8.logic.certification.BaseCertificationFragment;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AddCustomerServiceFragment extends BaseCertificationFragment<FragmentAddCustomerServiceBinding,
        CertificationViewModel> {

    /**
     * Argument key for the serializable details map; setCustomerWechatInfo reads its invite_code,
     * wechat and wechat_qr_url entries.
     */
    public static final String CUSTOMER_WECHAT_INFO = "CUSTOMER_WECHAT_INFO";

    /**
     * 是否添加了微信
     */
    public static final String HAS_ADD_WECHAT = "HAS_ADD_WECHAT";

    /**
     * Fragment返回结果
     */
    public static final String ADD_CUSTOMER_SERVICE_RESULT = "ADD_CUSTOMER_SERVICE_RESULT";


    /**
     * Filled from the arguments in initDataBeforeView and replaced by each successful view model
     * response; if the arguments hold no map, the activity is closed before anything is shown.
     */
    private Map<String, Object> data;


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_add_customer_service);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Unchecked cast: whatever Serializable sits under the key is treated as a
            // string-keyed map, and a value that is not a Map throws ClassCastException here.
            data = (Map<String, Object>) arguments.getSerializable(CUSTOMER_WECHAT_INFO);
        }
        // Missing arguments and a missing map both end here, because the page has nothing to show
        // without the details.
        if (data == null) {
            finishActivity();
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The title bar's back button leaves the same way as "next time", reporting that WeChat
        // was not added.
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView textView) {
                finish(false);
            }
        });

        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(getContext()));

        // Each copy button keeps only the first click in any 100 ms window, so a quick double tap
        // copies and toasts once.
        RxView.clicks(mBinding.ivPasswordCopy)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Copies only when the shown text contains the "口令：" prefix that
                        // setCustomerWechatInfo puts at its start; substring(3) removes those
                        // three characters, so "口令：AB12" puts "AB12" on the clipboard.
                        int index = mBinding.tvPassword.getText().toString().indexOf("口令：");
                        if (index >= 0) {
                            String content = mBinding.tvPassword.getText().toString().substring(3);
                            // The success toast appears only when ClipboardUtil.copy returns true.
                            if (ClipboardUtil.copy(getContext(),
                                    content, mBinding.tvPassword.getText())) {
                                ToastUtils.show("口令复制成功");
                            }
                        }
                    }
                });

        RxView.clicks(mBinding.ivWechatCopy)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (ClipboardUtil.copy(getContext(),
                                mBinding.customerServiceWechat.getText(), mBinding.customerServiceWechat.getText())) {
                            ToastUtils.show("微信号复制成功");
                        }
                    }
                });

        // Tapping the QR image downloads the same URL into Glide's file cache without showing it
        // (downloadOnly with preload), then copies that file into shared storage.
        RxView.clicks(mBinding.ivCustomerServiceWechatQrCode)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        //保存二维码图片到相册
                        GlideApi.with(mBinding.ivCustomerServiceWechatQrCode)
                                .downloadOnly()
                                .load(wechatQrUrl)
                                .listener(new RequestListener<File>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                        // A failed download shows the save-image error; returning
                                        // false leaves Glide's normal failure handling in place.
                                        ToastUtils.show(getContext(), true, getString(R.string.ps_save_image_error));
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                        // The downloaded cache file is copied into shared storage
                                        // as "image/jpeg"; data is the saved path, or empty when
                                        // saving failed. The copy may end after the page has
                                        // closed, so its result is told through this context and
                                        // not the fragment.
                                        Context context = getContext();
                                        DownloadFileUtils.saveLocalFile(context, resource.getAbsolutePath(), "image/jpeg", new OnCallbackListener<String>() {
                                            @Override
                                            public void onCall(String data) {
                                                // An empty path means the copy failed; the error
                                                // text is chosen by audio, then video, then image
                                                // checks on the saved type string.
                                                if (TextUtils.isEmpty(data)) {
                                                    String errorTxt;
                                                    if (PictureMimeType.isHasAudio("image/jpeg")) {
                                                        errorTxt = context.getString(R.string.ps_save_audio_error);
                                                    } else if (PictureMimeType.isHasVideo("image/jpeg")) {
                                                        errorTxt = context.getString(R.string.ps_save_video_error);
                                                    } else {
                                                        errorTxt = context.getString(R.string.ps_save_image_error);
                                                    }
                                                    ToastUtils.show(context, true, errorTxt);
                                                } else {
                                                    PictureMediaScannerConnection msc = new PictureMediaScannerConnection(context, data);
                                                    // On success the toast shows the success text with
                                                    // the saved path on the next line.
                                                    ToastUtils.show(context, true, context.getString(R.string.ps_save_success) + "\n" + data);
                                                }
                                            }
                                        });
                                        // Returning false lets Glide finish the preload as usual
                                        // after the copy has started.
                                        return false;
                                    }
                                }).preload();

                    }
                });

        //点击已添加
        RxView.clicks(mBinding.btAdded)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Throttled to one click per second so a double tap cannot run finish
                        // twice; this is the only path that reports true.
                        finish(true);
                    }
                });

        //下次再说
        RxView.clicks(mBinding.tvNextTime)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // "Next time" closes the page with the same result as the back button.
                        finish(false);
                    }
                });

    }

    /**
     * Set in setCustomerWechatInfo and read by the QR tap handler; it stays null until data is
     * bound, and a missing wechat_qr_url entry becomes the text "null" through Objects.toString.
     */
    private String wechatQrUrl;

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Binds the argument data; later responses rebind through the observer in
        // initViewObservable.
        setCustomerWechatInfo();
    }

    /**
     * Missing entries show as text "null": with no invite_code the label reads "口令：null". The QR
     * image is center-cropped and shows a light grey placeholder while it loads.
     */
    @SuppressLint("SetTextI18n")
    private void setCustomerWechatInfo() {
        if (data != null) {
            Object inviteCode = data.get("invite_code");
            Object wechat = data.get("wechat");
            wechatQrUrl = Objects.toString(data.get("wechat_qr_url"));
            mBinding.tvPassword.setText("口令：" + inviteCode);
            mBinding.customerServiceWechat.setText(Objects.toString(wechat));
            GlideApi.with(mBinding.ivCustomerServiceWechatQrCode)
                    .asDrawable()
                    .load(wechatQrUrl)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                    )
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(mBinding.ivCustomerServiceWechatQrCode);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only successful wraps replace data and rebind; a failed response leaves the details
        // already on screen.
        mViewModel.customerServiceWechatData.observe(getLifecycleOwner(), new Observer<DataWrap<Map<String, Object>>>() {
            @Override
            public void onChanged(DataWrap<Map<String, Object>> mapDataWrap) {
                if (mapDataWrap.isSuccess()) {
                    data = mapDataWrap.getData();
                    setCustomerWechatInfo();
                }
            }
        });
    }

    @Override
    public boolean isBackPressed() {
        // Back presses are consumed here: the page closes through finish(false) and true is
        // returned.
        finish(false);
        return true;
    }

    /**
     * Without an attached activity nothing happens. Otherwise the fragment result goes to the
     * parent fragment manager first, then RESULT_OK with an empty intent, and only then is the
     * activity closed. Both choices give RESULT_OK, so only the HAS_ADD_WECHAT flag in the
     * fragment result tells them apart.
     */
    private void finish(boolean hasAddWechat) {
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(HAS_ADD_WECHAT, hasAddWechat);
            //处理客服微信
            getParentFragmentManager().setFragmentResult(ADD_CUSTOMER_SERVICE_RESULT, bundle);
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }
}
