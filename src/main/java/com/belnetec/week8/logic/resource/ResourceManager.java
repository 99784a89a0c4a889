/*
 * Runs a single-item media pick, upload and crop flow, and handles the result that comes back from
 * the crop screen. upLoadResource shows a PictureSelectorDialog. A picked video goes straight to a
 * Week8ViewModel upload method. A picked image is launched into CropActivity or EmptyCropActivity
 * through the caller's ILauncher, with the UploadPhotoTag parcelled under "uploadTag". The caller
 * then passes that launch result to onActivityResult. It reads the crop output into the media list
 * held by PictureSelectorDialog.getMSelectedResult(), compresses the media, and routes the first
 * file by the tag's operation scene. The two methods rely on that shared static selection list and
 * on the "uploadTag" extra that travels through the launched activity.
 */
package com.belnetec.week8.logic.resource;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.crop.CropActivity;
import com.belnetec.picture.lib.crop.EmptyCropActivity;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.util.FileUtils;
import com.belnetec.picture.lib.widget.GalleryUtil;
import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropDevelopConfig;
import com.yalantis.ucrop.UCropImageEngine;
import com.yalantis.ucrop.model.AspectRatio;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description:  图片管理类
 */
public class ResourceManager {

    /**
     * Log tag used when the launcher yields no context.
     */
    private static final String TAG = "ResourceManager";

    /**
     * 开始上传资源
     *
     * @param iLauncher      用于启动裁剪页面
     * @param uploadPhotoTag 资源标签
     * @param fm             如果 iLauncher 是 Fragment 最好传此参数
     * @param callback       回调
     */
    public static void upLoadResource(ILauncher iLauncher, UploadPhotoTag uploadPhotoTag, FragmentManager fm, ActivityResultCallback<ActivityResult> callback) {
        // Convenience overload that shows the camera entry and limits the picker to images.
        upLoadResource(iLauncher, true, SelectMimeType.ofImage(), uploadPhotoTag, fm, callback);
    }

    /**
     * 开始上传资源
     *
     * @param iLauncher       用于启动裁剪页面
     * @param isDisplayCamera 是否显示拍照
     * @param mediaType       选择的媒体类型
     * @param uploadPhotoTag  资源标签
     * @param fm              如果 iLauncher 是 Fragment 最好传此参数
     * @param callback        裁剪页面返回的回调
     */
    public static void upLoadResource(ILauncher iLauncher, boolean isDisplayCamera, int mediaType, UploadPhotoTag uploadPhotoTag, FragmentManager fm, ActivityResultCallback<ActivityResult> callback) {
        // A one-element array so the anonymous listener below can read the context resolved in the
        // branches; the array reference itself stays final.
        final Context[] mContext = new Context[1];
        if (iLauncher instanceof BaseMvvmActivity) {
            BaseMvvmActivity activity = (BaseMvvmActivity) iLauncher;
            mContext[0] = activity;
            // When fm is null, an activity falls back to its support fragment manager and a
            // fragment to its child fragment manager, so the dialog is shown in the caller's own
            // scope.
            if (fm == null) {
                fm = activity.getSupportFragmentManager();
            }
        } else if (iLauncher instanceof Fragment) {
            Fragment fragment = (Fragment) iLauncher;
            mContext[0] = fragment.getContext();
            if (fm == null) {
                fm = fragment.getChildFragmentManager();
            }
        } else {
            // Launchers that are neither of these types get no picker at all.
            return;
        }
        Context context = mContext[0];
        // A fragment that is not attached returns a null context here, and the flow stops before
        // any dialog is built.
        if (context == null) {
            LogUtil.e(TAG, "上下文不能为空");
            return;
        }
        SelectorConfig config = GalleryUtil.createDefaultConfig(false);
        // Any mediaType other than video, audio or all falls back to images only.
        if (mediaType == SelectMimeType.TYPE_VIDEO) {
            config.chooseMode = SelectMimeType.ofVideo();
        } else if (mediaType == SelectMimeType.TYPE_AUDIO) {
            config.chooseMode = SelectMimeType.ofAudio();
        } else if (mediaType == SelectMimeType.TYPE_ALL) {
            config.chooseMode = SelectMimeType.ofAll();
        } else {
            config.chooseMode = SelectMimeType.ofImage();
        }
        // Exactly one item can be picked, and in single mode with direct return, so result.get(0)
        // below is the only media in play.
        config.maxSelectNum = 1;
        config.isDisplayCamera = isDisplayCamera;
        // The L suffix makes the product a long: 150 * 1024 * 1024 = 157,286,400 bytes.
        config.selectMaxFileSize = 150 * 1024 * 1024L;
        // The duration limits are stored as 5000 and 60000.
        config.selectMinDurationSecond = 5 * 1000;
        config.selectMaxDurationSecond = 60 * 1000;
        config.selectionMode = SelectModeConfig.SINGLE;
        config.isDirectReturnSingle = true;
        PictureSelectorDialog dialog = PictureSelectorDialog.newInstance(config);
        dialog.setOnMsgListener(new DialogListenersProxy.OnMsgListener<ArrayList<LocalMedia>>() {
            @Override
            public void onMsg(DialogInterface dialog, ArrayList<LocalMedia> result) {

                // The dialog is dismissed before the result is checked, so an empty pick still
                // closes it.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (result == null || result.isEmpty()) {
                    return;
                }
                Context context = mContext[0];
                LocalMedia localMedia = result.get(0);
                // Videos skip cropping and are uploaded right away; the launcher callback is never
                // invoked on this branch.
                if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                    //上传视频
                    if (uploadPhotoTag == null) {
                        return;
                    }
                    Week8ViewModel week8ViewModel = null;
                    // The view model is looked up from the activity or fragment so the upload's
                    // lifecycle and dialog follow that owner.
                    if (iLauncher instanceof AppCompatActivity) {
                        week8ViewModel = Week8ViewModel.getWeek8ViewModel((AppCompatActivity) iLauncher);
                    } else if (iLauncher instanceof Fragment) {
                        week8ViewModel = Week8ViewModel.getWeek8ViewModel((Fragment) iLauncher);
                    } else {
                        return;
                    }
                    if (week8ViewModel == null) {
                        return;
                    }
                    Week8ViewModel finalWeek8ViewModel = week8ViewModel;
                    // Wraps the chosen media's available path in an Observable so it runs through
                    // the lifecycle binding and the IO-to-main scheduling like other requests.
                    Observable.just(localMedia).flatMap(new Function<LocalMedia, ObservableSource<String>>() {
                                @Override
                                public ObservableSource<String> apply(LocalMedia localMedia) throws Throwable {

                                    return Observable.just(localMedia.getAvailablePath());
                                }
                            }).compose(RxHelper.lifecycle(finalWeek8ViewModel.getLifecycleModel()))
                            .compose(RxHelper.flowableIO2Main())
                            .subscribe(new HttpRxObserver<String>() {

                                @Override
                                public void onStart() {
                                    super.onStart();
                                }

                                @Override
                                public void onSuccess(String path) {
                                    // A null scene is mapped to "" because switching on a null
                                    // String throws NullPointerException; "" falls through to the
                                    // default upload.
                                    String operationScene = uploadPhotoTag.getOperationScene() == null ? "" : uploadPhotoTag.getOperationScene();
                                    String videoCoverPath = TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getAvailablePath() : localMedia.getRealPath();
                                    // 在switch中使用String
                                    switch (operationScene) {
                                        // Both resource scenes go to addUserResource, but only
                                        // when the view model is a ResourceViewModel; otherwise
                                        // nothing is uploaded. The media type is sent as video,
                                        // and an empty extra becomes "normal".
                                        case "addUserResource":
                                        case "replaceResource":
                                            String entranceType = uploadPhotoTag.getExtra();
                                            if (finalWeek8ViewModel instanceof ResourceViewModel){
                                                ((ResourceViewModel) finalWeek8ViewModel).addUserResource(uploadPhotoTag.getOriginalPath(), uploadPhotoTag.getUploadTag(),
                                                        true, uploadPhotoTag.isBurnAfterReading(), SelectMimeType.TYPE_VIDEO, path,
                                                        uploadPhotoTag.getUploadSceneType(), TextUtils.isEmpty(entranceType) ? "normal" : entranceType);
                                            }
                                            break;
                                        // The avatar scene sends the path to updateUserAvatar with
                                        // false as the last argument.
                                        case "RE_UPLOAD_AVATAR":
                                            finalWeek8ViewModel.updateUserAvatar(uploadPhotoTag.getUploadTag(), path, false);
                                            break;
                                        default:
                                            // Every other scene uploads through upLoadPic with the
                                            // tag's scene type, upload tag, original path and
                                            // burn-after-reading flag.
                                            finalWeek8ViewModel.upLoadPic(uploadPhotoTag.getUploadSceneType(), uploadPhotoTag.getUploadTag(),
                                                    uploadPhotoTag.getOriginalPath(), uploadPhotoTag.isBurnAfterReading(),
                                                    path);
                                            break;
                                    }

                                }

                                @Override
                                public void onFinish(boolean isSuccess, ApiException e) {
                                    super.onFinish(isSuccess, e);
                                    if (finalWeek8ViewModel != null) {
                                        finalWeek8ViewModel.dismissDialogView();
                                    }
                                }
                            });
                } else {
                    //对图片的处理
                    if (uploadPhotoTag != null && uploadPhotoTag.isCrop()) {
                        String inputPath = localMedia.getAvailablePath();
                        Uri input;
                        if (PictureMimeType.isContent(inputPath) || PictureMimeType.isHasHttp(inputPath)) {
                            input = Uri.parse(inputPath);
                        } else {
                            input = Uri.fromFile(new File(inputPath));
                        }
                        // The cropped file gets a name generated from the "CROP_" prefix with a
                        // .webp extension, matching the WEBP compression format set in the bundle.
                        String fileName = DateUtils.getCreateFileName("CROP_") + ".webp";
                        String outPutPath = FileUtils.getSandboxPath(context);
                        Uri output = Uri.fromFile(new File(outPutPath, fileName));
                        // Lists every picked path as the crop data source; with maxSelectNum = 1
                        // this holds one entry.
                        ArrayList<String> dataSource = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            dataSource.add(result.get(i).getAvailablePath());
                        }
                        UCrop.Options options = new UCrop.Options();
                        options.setHideBottomControls(true);
                        options.setFreeStyleCropEnabled(false);
                        options.setShowCropFrame(true);
                        options.setShowCropGrid(false);
                        options.setCircleDimmedLayer(false);
                        int height = localMedia.getHeight();
                        int width = localMedia.getWidth();
                        // A 3:4 ratio, X then Y, fixes the crop frame to portrait, for example 600
                        // px wide by 800 px tall, and free-style cropping is off so the user
                        // cannot change it.
                        AspectRatio ratio = new AspectRatio("", 3f, 4f);
                        options.withAspectRatio(ratio.getAspectRatioX(), ratio.getAspectRatioY());
                        options.setMultipleCropAspectRatio(ratio);
                        // Cropped files are written to the app sandbox directory, the same
                        // location the output URI points into.
                        options.setCropOutputPathDir(FileUtils.getSandboxPath(AppUtils.getApp()));
                        options.isCropDragSmoothToCenter(false);
                        options.isForbidCropGifWebp(false);
                        options.isForbidSkipMultipleCrop(false);
                        options.setMaxScaleMultiplier(100);
                        options.setDimmedLayerColor(Color.parseColor("#80000000"));
                        options.setRootViewBackgroundColor(Color.parseColor("#333333"));
                        Bundle bundle = new Bundle();
                        UploadPhotoTag tag = uploadPhotoTag;
                        if (tag != null) {
                            // The original dimensions are stored on the tag before it is put in
                            // the bundle, so the crop screen receives them.
                            tag.setImageWidth(localMedia.getWidth());
                            tag.setImageHeight(localMedia.getHeight());
                        }
                        // WEBP output at quality 60 is passed under the crop library's own extra
                        // keys.
                        bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.WEBP.name());
                        bundle.putInt("com.yalantis.ucrop.CompressionQuality", 60);
                        // The "uploadTag" extra is what onActivityResult later looks for to tell
                        // this flow's results apart from any other result.
                        bundle.putParcelable("uploadTag", uploadPhotoTag);
                        bundle.putParcelable("com.yalantis.ucrop.InputUri", input);
                        bundle.putParcelable("com.yalantis.ucrop.OutputUri", output);
                        bundle.putStringArrayList("com.yalantis.ucrop.CropTotalDataSource", dataSource);
                        // putAll runs last, so any key in the options bundle that matches one set
                        // above replaces it.
                        bundle.putAll(options.getOptionBundle());
                        Intent intent = new Intent(context, CropActivity.class);
                        intent.putExtras(bundle);

                        // The crop image engine is a static global set only once, when empty;
                        // every later crop screen in the process reuses the first engine installed
                        // here.
                        if (UCropDevelopConfig.imageEngine == null) {
                            UCropDevelopConfig.imageEngine = new UCropImageEngine() {
                                @Override
                                public void loadImage(Context context, String url, ImageView imageView) {
                                    // Skips loading when the context's activity is already
                                    // destroyed, so Glide is never started on a dead activity.
                                    if (ContextUtil.isActivityDestroy(context)) {
                                        return;
                                    }
                                    GlideApi.with(imageView).load(url).into(imageView);
                                }

                                @Override
                                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                                    if (ContextUtil.isActivityDestroy(context)) {
                                        return;
                                    }
                                    // Loads a bitmap capped at maxWidth by maxHeight and hands it
                                    // to the crop screen's callback.
                                    GlideApi.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            if (call != null) {
                                                call.onCall(resource);
                                            }
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            if (call != null) {
                                                call.onCall(null);
                                            }
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                            if (call != null) {
                                                call.onCall(null);
                                            }
                                        }
                                    });
                                }
                            };
                        }
                        // The crop result arrives in callback, which is expected to forward it to
                        // onActivityResult.
                        iLauncher.launch(intent, null, callback);

                    } else {
                        // Without cropping, EmptyCropActivity still carries the tag, so the result
                        // takes the same onActivityResult path. With a null tag the extra is
                        // absent, and the result goes to the plain listener instead.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("uploadTag", uploadPhotoTag);
                        iLauncher.launch(new Intent(context, EmptyCropActivity.class).putExtras(bundle), null, callback);
                    }
                }
            }
        });
        dialog.setOnCameraListener(new PictureSelectorDialog.OnCameraListener() {
            @Override
            public void onTakePicture(Intent intent) {

            }
        });
        // The dialog is shown on the fragment manager resolved at the top of the method.
        dialog.setShowSelect(false);
        dialog.show(fm);
    }

    /**
     * @param result           回调结果,
     * @param caller           用于获取上下文和 ViewModel
     * @param listener         不含 uploadTag 的结果回调
     * @param onCropListener   用于从裁剪页面返回后的处理
     */
    public static void onActivityResult(ActivityResult result, ActivityResultCaller caller, OnActivityResultListener listener, OnCropListener onCropListener) {
        // Entry point for the result that the crop or empty-crop activity returns. It fills crop
        // data into the shared selection, compresses it, then either hands it to onCropListener or
        // uploads it by scene.
        if (result == null) {
            return;
        }
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // Results with no data or no "uploadTag" extra did not come from upLoadResource, so they
        // are passed to listener untouched.
        if (data == null || data.getParcelableExtra("uploadTag") == null) {
            if (listener != null) {
                listener.onActivityResult(result);
            }
            return;
        }
        // A result that carries a tag but is not RESULT_OK, such as a cancelled crop, ends here
        // with no callback.
        if (resultCode == Activity.RESULT_OK) {
            UploadPhotoTag uploadPhotoTag = data.getParcelableExtra("uploadTag");
            if (uploadPhotoTag == null) {
                return;
            }
            // Reads the selection that PictureSelectorDialog kept statically from the pick, not
            // anything in this intent; it must still hold that pick's media.
            ArrayList<LocalMedia> selectedMedia = PictureSelectorDialog.getMSelectedResult();
            if (selectedMedia.isEmpty()) {
                ToastUtils.show(AppUtils.getApp(), true, "裁剪失败，请重试");
                return;
            }
            try {
                // A single item reads its crop output through the Crop helpers on the intent. The
                // cut flag is true only when a non-empty output path was found, and the sandbox
                // path is set to the cut path.
                if (selectedMedia.size() == 1) {
                    LocalMedia localMedia = selectedMedia.get(0);
                    Uri output = Crop.getOutput(data);
                    localMedia.setCutPath(output != null ? output.getPath() : "");
                    localMedia.setCut(!TextUtils.isEmpty(localMedia.getCutPath()));
                    localMedia.setCropImageWidth(Crop.getOutputImageWidth(data));
                    localMedia.setCropImageHeight(Crop.getOutputImageHeight(data));
                    localMedia.setCropOffsetX(Crop.getOutputImageOffsetX(data));
                    localMedia.setCropOffsetY(Crop.getOutputImageOffsetY(data));
                    localMedia.setCropResultAspectRatio(Crop.getOutputCropAspectRatio(data));
                    localMedia.setCustomData(Crop.getOutputCustomExtraData(data));
                    localMedia.setSandboxPath(localMedia.getCutPath());
                } else {
                    // Several items expect a JSON array under "output", or under the crop
                    // library's output key when "output" is empty. Each array entry maps by index
                    // to one selected item.
                    String output = data.getStringExtra("output");
                    if (TextUtils.isEmpty(output)) {
                        output = data.getStringExtra("com.yalantis.ucrop.OutputUri");
                    }
                    JSONArray jsonArray = new JSONArray(output);
                    // If the array length differs from the selection size, no item is updated and
                    // the media keep their uncropped paths.
                    if (jsonArray.length() == selectedMedia.size()) {
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            LocalMedia localMedia = selectedMedia.get(i);
                            JSONObject item = jsonArray.optJSONObject(i);
                            localMedia.setCutPath(item.optString("outPutPath"));
                            localMedia.setCut(!TextUtils.isEmpty(localMedia.getCutPath()));
                            localMedia.setCropImageWidth(item.optInt("imageWidth"));
                            localMedia.setCropImageHeight(item.optInt("imageHeight"));
                            localMedia.setCropOffsetX(item.optInt("offsetX"));
                            localMedia.setCropOffsetY(item.optInt("offsetY"));
                            localMedia.setCropResultAspectRatio((float) item.optDouble("aspectRatio"));
                            localMedia.setCustomData(item.optString("customExtraData"));
                            localMedia.setSandboxPath(localMedia.getCutPath());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(AppUtils.getApp(), true, e.getMessage());
            }

            // Compression gets its own list copy; it holds the same LocalMedia objects that were
            // just updated.
            ArrayList<LocalMedia> compressFiles = new ArrayList<>(selectedMedia);
            Context context = null;
            Week8ViewModel week8ViewModel;
            if (caller instanceof AppCompatActivity) {
                context = ((AppCompatActivity) caller);
                week8ViewModel = Week8ViewModel.getWeek8ViewModel((AppCompatActivity) caller);
            } else if (caller instanceof Fragment) {
                context = ((Fragment) caller).getContext();
                week8ViewModel = Week8ViewModel.getWeek8ViewModel((Fragment) caller);
            } else {
                return;
            }

            Context finalContext = context;
            Week8ViewModel finalWeek8ViewModel = week8ViewModel;
            ImageFileCompressEngine.onCompress(context, compressFiles, new OnCallbackListener<ArrayList<LocalMedia>>() {
                @Override
                public void onCall(ArrayList<LocalMedia> result) {

                    // When onCropListener is set it takes over entirely and receives the tag and
                    // the compression result, even if that result is null or empty. No upload
                    // happens here in that case.
                    if (onCropListener != null) {
                        onCropListener.onCrop(uploadPhotoTag, result);
                    } else {
                        if (result == null || result.size() <= 0) {
                            ToastUtils.show(finalContext, true, "压缩失败");
                            return;
                        }
                        // Only the first compressed file is uploaded; for example, a one-item pick
                        // sends that item's available path.
                        LocalMedia localMedia = result.get(0);
                        String path = localMedia.getAvailablePath();
                        if (finalWeek8ViewModel != null) {
                            // The same scene routing as the video branch, with the media type sent
                            // as image; a null scene again becomes "" and reaches the default
                            // upload.
                            String operationScene = uploadPhotoTag.getOperationScene() == null ? "" : uploadPhotoTag.getOperationScene();
                            // 在switch中使用String
                            switch (operationScene) {
                                case "addUserResource":
                                case "replaceResource":
                                    String entranceType = uploadPhotoTag.getExtra();
                                    if (finalWeek8ViewModel instanceof ResourceViewModel){
                                        ((ResourceViewModel) finalWeek8ViewModel).
                                                addUserResource(uploadPhotoTag.getOriginalPath(), uploadPhotoTag.getUploadTag(), true,
                                                        uploadPhotoTag.isBurnAfterReading(), SelectMimeType.TYPE_IMAGE,
                                                        path, uploadPhotoTag.getUploadSceneType(),
                                                        TextUtils.isEmpty(entranceType) ? "normal" : entranceType);
                                    }
                                    break;
                                case "RE_UPLOAD_AVATAR":
                                    finalWeek8ViewModel.updateUserAvatar(uploadPhotoTag.getUploadTag(), localMedia.getAvailablePath(), false);
                                    break;
                                default:
                                    finalWeek8ViewModel.
                                            upLoadPic(uploadPhotoTag.getUploadSceneType(), uploadPhotoTag.getUploadTag(),
                                                    uploadPhotoTag.getOriginalPath(), uploadPhotoTag.isBurnAfterReading(),
                                                    path);
                                    break;
                            }

                        }
                    }
                }
            });
        }
    }

    /**
     * Lets a caller take over after compression; it receives the tag that went through the crop
     * screen and the compressed media list.
     */
    public interface OnCropListener {
        void onCrop(UploadPhotoTag uploadPhotoTag, ArrayList<LocalMedia> data);
    }

    /**
     * Receives launch results that carry no "uploadTag" extra.
     */
    public interface OnActivityResultListener {
        void onActivityResult(ActivityResult result);
    }
}
