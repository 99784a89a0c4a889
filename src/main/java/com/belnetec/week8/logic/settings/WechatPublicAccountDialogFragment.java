/*
 * Shows a full-screen-width dialog with a WeChat public account's image, description and a
 * tappable QR image. onViewCreated registers a view-model observer and then calls
 * getWechatPublicAccount. A successful "api/getPublicWechat" result fills the views, stores the
 * image URL as the QR view's tag and copies the account name to the clipboard. Tapping the QR view
 * downloads that URL through Glide and saves the file to shared storage with a toast for the
 * outcome. The close and OK buttons both dismiss.
 */
package com.belnetec.week8.logic.settings;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.appconfig.WechatPublicAccount;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentWechatPublicAccountBinding;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WechatPublicAccountDialogFragment extends BaseWeek8DialogFragment<DialogFragmentWechatPublicAccountBinding, Week8ViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_wechat_public_account);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Widens the base dialog config to the full screen width.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is the lifecycle owner, so results arrive only while it is active. Every
        // other tag and every failed wrap is ignored.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap warp) {
                if (warp.equalsTag("api/getPublicWechat") && warp.isSuccess()) {
                    // The cast relies on this tag always carrying a WechatPublicAccount; a null
                    // payload is handled inside setWechatPublicAccount.
                    WechatPublicAccount publicAccount = (WechatPublicAccount) warp.getData();
                    setWechatPublicAccount(publicAccount);
                }
            }
        });
        mViewModel.getWechatPublicAccount();
        //取消按钮
        RxView.clicks(mBinding.ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        //保存二维码
        RxView.clicks(mBinding.ivQr).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The tag is a String only after setWechatPublicAccount has run. Tapping before
                // the data arrives falls through to the error toast below.
                Object object = mBinding.ivQr.getTag();
                if(object instanceof String){
                    String url = (String) object;
                    // downloadOnly fetches the image into Glide's file cache with no view target;
                    // preload starts the request, and the listener gets the cached File.
                    GlideApi.with(WechatPublicAccountDialogFragment.this)
                            .downloadOnly()
                            .load(url)
                            .listener(new RequestListener<File>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                    ToastUtils.show(getContext(), true, getString(R.string.ps_save_image_error));
                                    // Returning false leaves Glide's normal failure handling in
                                    // place after the toast.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                    // The copy may end after the dialog has closed, so its result
                                    // is told through this context and not the fragment.
                                    Context context = getContext();
                                    // Copies the cached file to shared storage as image/jpeg. The
                                    // callback receives the saved path, which is empty when the
                                    // copy failed.
                                    DownloadFileUtils.saveLocalFile(context, resource.getAbsolutePath(), "image/jpeg", new OnCallbackListener<String>() {
                                        @Override
                                        public void onCall(String savedPath) {
                                            if (TextUtils.isEmpty(savedPath)) {
                                                String errorText;
                                                // The error text is chosen from the MIME type given
                                                // to the save, which is the fixed image/jpeg string.
                                                if (PictureMimeType.isHasAudio("image/jpeg")) {
                                                    errorText = context.getString(R.string.ps_save_audio_error);
                                                } else if (PictureMimeType.isHasVideo("image/jpeg")) {
                                                    errorText = context.getString(R.string.ps_save_video_error);
                                                } else {
                                                    errorText = context.getString(R.string.ps_save_image_error);
                                                }
                                                ToastUtils.show(context, true, errorText);
                                            } else {
                                                // Asks the media scanner to index the new file so it
                                                // appears in the gallery before the success toast.
                                                new PictureMediaScannerConnection(context, savedPath);
                                                ToastUtils.show(context, true, context.getString(R.string.ps_save_success) + "\n" + savedPath);
                                            }
                                        }
                                    });
                                    // Returning false lets Glide finish delivering the resource to
                                    // its target.
                                    return false;
                                }
                            }).preload();
                } else {
                    ToastUtils.show(getContext(), true, getString(R.string.ps_save_image_error));
                }
            }
        });
        //确定按钮
        RxView.clicks(mBinding.btOk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
    }

    private void setWechatPublicAccount(WechatPublicAccount publicAccount){
        // A null account leaves the views and the QR tag unchanged, so QR taps keep showing the
        // error toast.
        if(publicAccount == null){
            return;
        }
        // The same search URL is loaded into the visible image with 4-unit rounded corners and a
        // solid placeholder, and is stored as the QR download source.
        GlideApi.with(this)
                .load(publicAccount.getWechatSearchUrl().getValue())
                .transform(GlideTransformConfig.getRoundedCorners(getContext(), 4))
                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                .into(mBinding.ivWechatPublicAccount);
        mBinding.ivQr.setTag(publicAccount.getWechatSearchUrl().getValue());
        mBinding.tvDescription.setText(publicAccount.getWechatDesc().getValue());
        // The account name is copied to the clipboard each time a successful result arrives, with
        // no prompt.
        ClipboardUtil.copy(getContext(), publicAccount.getWechatName().getValue(), "Label");
    }

    private void onSuccessful(String url, Context context) {
        if (!TextUtils.isEmpty(url)) {
            try {
                if (!SdkVersionUtils.isQ()) {
                    // 其实以下逻辑作用就是通知图库更新，将保存的图片插入MediaStore
                    File file = new File(url);
                    MediaStore.Images.Media.insertImage(context.getContentResolver()
                            , file.getAbsolutePath(), file.getName(), null);
                    new PictureMediaScannerConnection(context, file.getAbsolutePath(), () -> {
                    });
                }
                ToastUtils.show(getContext(), true, getString(R.string.ps_save_success) + "\n" + url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(getContext(), true, getString(R.string.ps_save_image_error));
        }
    }
}
