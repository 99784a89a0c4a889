/*
 * Hosts image cropping for a list of sources passed in the launching intent, then hands the crop
 * result back to the caller. initMvvmView first reads ratios and options through setupViews. It
 * records each source in an ordered JSON queue, skips video and audio by path and MIME type, and
 * places a CropFragment in the binding's container with a per-index aspect ratio. The fragment
 * reports back through the UCropFragmentCallback methods. onCropFinish adds the intent's upload
 * tag to the fragment's result data and closes the activity with RESULT_OK.
 */
package com.belnetec.picture.lib.crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.ActivityCropBinding;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropDevelopConfig;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * description 第三方头像裁剪框架修改 不要完全按照 UCropActivity 的结构来 二次改造是重新封装的
 */
public class CropActivity extends BaseMvvmActivity<ActivityCropBinding, BaseViewModel> implements UCropFragmentCallback {
    /**
     * Set from the CropOutputFileName extra in setupViews.
     */
    private String outputCropFileName;

    /**
     * From the ForbidCropGifWebp extra; false when that extra is absent.
     */
    private boolean isForbidCropGifWebp;

    /**
     * Per-source crop ratios, indexed by position in the source list; may be null.
     */
    private ArrayList<AspectRatio> aspectRatioList;
    /**
     * 裁剪结果合并
     */
    private final LinkedHashMap<String, JSONObject> uCropTotalQueue = new LinkedHashMap<>();
    private final HashSet<String> filterSet = new HashSet<>();
    /**
     * Taken from the uploadTag extra, exposed through the getter and returned to the caller with
     * the crop result.
     */
    private UploadPhotoTag uploadPhotoTag;

    static {
        // Runs once at class load, letting AppCompat load vector drawables from resources across
        // the process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_crop);
    }

    public UploadPhotoTag getUploadPhotoTag(){
        return uploadPhotoTag;
    }

    @Override
    public void initMvvmView(View root) {
        super.initMvvmView(root);
        // Must run before the loop below, which reads aspectRatioList.
        setupViews(getIntent());



        //获取裁剪源数据集合
        ArrayList<String> multipleDataSource = getIntent().getExtras().getStringArrayList("com.yalantis.ucrop.CropTotalDataSource");

        uploadPhotoTag = getIntent().getExtras().getParcelable("uploadTag");

        // A null or empty source list leaves both the queue and the container untouched.
        if (null != multipleDataSource && multipleDataSource.size() > 0) {
            for (int i = 0; i < multipleDataSource.size(); i++) {
                // Every source is queued before filtering, so video and audio entries stay in
                // uCropTotalQueue; a repeated URI keeps a single entry at its first position.
                String inputUri = multipleDataSource.get(i);
                //裁剪源数据队列
                uCropTotalQueue.put(inputUri, new JSONObject());
                // Content URIs are resolved to a file path for the video-by-URL check; any other
                // string is used as a path directly.
                String inputPath = FileUtils.isContent(inputUri) ? FileUtils.getPath(this, Uri.parse(inputUri)) : inputUri;
                String srcMimeType = getPathToMimeType(inputUri);

                //视频类型筛除掉目前暂不支持视频裁剪
                if (FileUtils.isUrlHasVideo(inputPath)||FileUtils.isHasVideo(srcMimeType)||FileUtils.isHasAudio(srcMimeType)) continue;
                //修改为Fragment
                Bundle bundle = getIntent().getExtras();
                //获取对应的图片裁剪比例
                AspectRatio aspectRatio = null;
                // Index i also counts skipped sources, so ratios line up with source positions:
                // for [a.jpg, b.mp4, c.jpg] and ratios [r0, r1, r2], c.jpg gets r2; a null or
                // shorter list gives no ratio.
                if (aspectRatioList != null && aspectRatioList.size() > i) {
                    aspectRatio = aspectRatioList.get(i);
                }
                // Without a ratio, both axes are sent as -1.
                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatio != null ? aspectRatioList.get(i).getAspectRatioX() : -1);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatio != null ? aspectRatioList.get(i).getAspectRatioY() : -1);

                // replace swaps out whatever fragment the container currently holds.
                CropFragment cropFragment = CropFragment.newInstance(bundle);
                //添加fragment
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(mBinding.fragmentContainer.getId(), cropFragment)
                        .commit();
            }
        }






    }

    /**
     * 获取多数据类型
     */
    private String getPathToMimeType(String path){
        // Plain paths are wrapped as file URIs so both forms go through the same MIME lookup.
        if(FileUtils.isContent(path)){
            return  FileUtils.getMimeTypeFromMediaContentUri(this,Uri.parse(path));
        }else{
            File file = new File(path);
            return  FileUtils.getMimeTypeFromMediaContentUri(this,Uri.fromFile(file));
        }
    }



    /**
     * This method extracts all data from the incoming intent and setups views properly.
     */
    private void setupViews(Intent intent) {
        ///获取根据需要输出的图片裁剪比例List
        aspectRatioList = getIntent().getParcelableArrayListExtra("com.yalantis.ucrop.MultipleAspectRatio");
        //禁止gif图片类型裁剪
        isForbidCropGifWebp = intent.getBooleanExtra("com.yalantis.ucrop.ForbidCropGifWebp", false);
        //裁剪后文件名称
        outputCropFileName = intent.getStringExtra("com.yalantis.ucrop.CropOutputFileName");
    }




    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
        // Attaches the tag from the launching intent to the fragment's result before it becomes
        // this activity's result.
        result.mResultData.putExtra("uploadTag",uploadPhotoTag);
        setResult(RESULT_OK,result.mResultData);
        finish();
    }




    private void mergeCropResult(Intent resultIntent) {
        try {
            String cropInputOriginal = resultIntent.getStringExtra("com.yalantis.ucrop.CropInputOriginal");
            // A source missing from the queue gives null here; that exception, like any other in
            // this block, is only printed.
            JSONObject mergeData = uCropTotalQueue.get(cropInputOriginal);
            Uri uri = UCrop.getOutput(resultIntent);
            // An absent output Uri is stored as an empty path.
            mergeData.put("outPutPath", uri != null ? uri.getPath() : "");
            mergeData.put("imageWidth", UCrop.getOutputImageWidth(resultIntent));
            mergeData.put("imageHeight", UCrop.getOutputImageHeight(resultIntent));
            mergeData.put("offsetX", UCrop.getOutputImageOffsetX(resultIntent));
            mergeData.put("offsetY", UCrop.getOutputImageOffsetY(resultIntent));
            mergeData.put("aspectRatio", UCrop.getOutputCropAspectRatio(resultIntent));
            // Putting an existing key again keeps its original insertion order in the
            // LinkedHashMap.
            uCropTotalQueue.put(cropInputOriginal, mergeData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setResultUri(Uri uri, float resultAspectRatio, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        // The original input is reported through FileUtils.getInputPath so a caller can match the
        // result to its source.
        Uri sourceUri = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        setResult(RESULT_OK, new Intent()
                .putExtra("com.yalantis.ucrop.OutputUri", uri)
                .putExtra("com.yalantis.ucrop.CropAspectRatio", resultAspectRatio)
                .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                .putExtra("com.yalantis.ucrop.OffsetY", offsetY)
                .putExtra("com.yalantis.ucrop.CropInputOriginal", FileUtils.getInputPath(sourceUri)));
    }

    protected void setResultError(Throwable throwable) {
        // Stores the throwable under the Error key with result code 96; it does not finish the
        // activity.
        setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", throwable));
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Resets UCropDevelopConfig through its static destroy() before the base class tears down.
        UCropDevelopConfig.destroy();
        super.onDestroy();
    }

    /**
     * Loader requests through this callback are ignored; nothing is shown.
     */
    @Override
    public void loadingProgress(boolean showLoader) {

    }
}
