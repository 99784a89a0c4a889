/*
 * Walks the user through choosing an avatar photo and passing it on to face recognition. Picking
 * an image from the gallery sets localPath and shows a preview. The start button uploads that
 * path, and the URL in the upload reply becomes avatarPath, is saved to preferences and is handed
 * to FaceRecognitionActivity. Replies arrive on the view model's dataWarpLiveData and are told
 * apart by their tag. An event posted by FaceRecognitionActivity on LiveEventBus resets the
 * screen. onLoadSuccess and onLoadFail are the screen's two view states: a preview with the
 * re-upload link and an enabled button, or the placeholder with both turned off.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityAvatarAuthenticationBinding;
import com.belnetec.week8.entity.UploadResult;
import com.belnetec.week8.utils.ReportUtil;
import com.belnetec.week8.viewmodel.CertificationViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AvatarAuthenticationActivity extends BaseWeek8Activity<ActivityAvatarAuthenticationBinding, CertificationViewModel> {

    /**
     * Compressed path of the last picked image. It is set to empty after a face-recognition event,
     * and in that case onLoadFail also disables the start button, so an empty path is never
     * uploaded from that state.
     */
    private String localPath;
    /**
     * URL that the server returned for the uploaded avatar, set only when an upload reply
     * succeeds.
     */
    private String avatarPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_avatar_authentication);
        // Records the visit as a report event, stamped with the current time in milliseconds.
        ReportUtil.onEventObject(this, "certification_intention",System.currentTimeMillis());
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // Each of the four click streams below lets through only the first tap in any 1000 ms
        // window, so a double tap does not upload twice or open two pickers.
        RxView.clicks(binding.titleBar.liveIvBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });

        RxView.clicks(binding.btStartCertification).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Uploads the picked image under "audit_avatar"; the reply is handled in
                        // initViewObservable under the "api/uploads" tag.
                        viewModel.upLoadPic("audit_avatar",null,localPath);
                    }
                });

        RxView.clicks(binding.clSelectPic).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        openGallery(1);
                    }
                });

        RxView.clicks(binding.reUpload).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        openGallery(1);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed picker result is used, and only its first item. Cancelling leaves the
        // current localPath and preview as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            localPath = result.get(0).getCompressPath();
            onLoadSuccess();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any event posted under FaceRecognitionActivity's simple name clears the picked image and
        // returns the screen to its empty state, so the user must pick an image again.
        LiveEventBus.get(FaceRecognitionActivity.class.getSimpleName()).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                localPath = "";
                onLoadFail();
            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/uploads".equals(dataWrap.getTag())) {
                    if(dataWrap.isSuccess()){
                        UploadResult uploadResult = (UploadResult)dataWrap.getData();
                        avatarPath = uploadResult.getUrl();
                        // The URL is stored under "face" in addition to being passed to face
                        // recognition below.
                        SpUtils.getPreferences().putString("face",avatarPath);
                        startFaceRecognition();
                    }else {
                        onLoadFail();
                    }
                } else if ("api/auditUserAvatar".equals(dataWrap.getTag())) {
                    if(dataWrap.isSuccess()){
                        onLoadSuccess();
                    }else {
                        onLoadFail();
                    }
                }
            }
        });
    }

    private void startFaceRecognition(){
        Bundle bundle = new Bundle();
        bundle.putString("url",avatarPath);
        // The URL goes both into the Bundle under "url" and into FaceRecognitionActivity's static
        // AVATAR_PATH field before the launch.
        FaceRecognitionActivity.AVATAR_PATH = avatarPath;
        startActivity(FaceRecognitionActivity.class,bundle);
    }

    private void onLoadSuccess(){
        binding.reUpload.setVisibility(View.VISIBLE);
        // The button is enabled here and disabled in onLoadFail, so it can be used only while a
        // preview is shown.
        binding.btStartCertification.setEnabled(true);
        // Corners are rounded by 8 dp, converted to pixels for this screen's density. If localPath
        // cannot be loaded, the placeholder drawable is shown instead.
        GlideApi.with(this)
                .load(localPath)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(this, 8)))
                .error(R.drawable.avatar_authentication_check_pic)
                .into(binding.ivSelectPic);
    }

    private void onLoadFail(){
        binding.reUpload.setVisibility(View.GONE);
        binding.btStartCertification.setEnabled(false);
        GlideApi.with(this)
                .load(R.drawable.avatar_authentication_check_pic)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(this, 8)))
                .into(binding.ivSelectPic);
    }
}
