/*
 * Takes the media list the picker returns, fills in any missing pixel size from the file, logs
 * each item's paths and flags, and passes the list on to an optional RxJava observer. onResult
 * builds a one-item Observable whose map step does this work. The Observable is bound to the given
 * LifecycleModel through RxHelper.lifecycle and subscribed at once. onCancel takes no action, so a
 * cancelled pick reaches no observer.
 */
package com.belnetec.picture.lib;

import android.content.Context;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.LogUtil;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

    private static final String TAG = "OnResultCallback";
    /**
     * Used to read image sizes; video sizes are read with the application context from
     * PictureAppMaster instead.
     */
    private Context context;
    /**
     * May be null, in which case the list is still processed and logged but nothing receives it.
     */
    private Observer<ArrayList<LocalMedia>> observer;
    private LifecycleModel<?> lifecycleModel;

    public MeOnResultCallbackListener(Context context, LifecycleModel<?> lifecycleModel, Observer<ArrayList<LocalMedia>> observer) {
        this.context = context;
        this.observer = observer;
        this.lifecycleModel = lifecycleModel;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        analyticalSelectResults(context, result);
    }

    @Override
    public void onCancel() {
    }



    /**
     * 处理选择结果
     */
    private void analyticalSelectResults(Context context, ArrayList<LocalMedia> result) {
        // just emits the list once; map changes the LocalMedia objects in place and returns the
        // same list, so the observer sees the filled sizes.
        Observable<ArrayList<LocalMedia>> observable =Observable.just(result).map(new Function<ArrayList<LocalMedia>, ArrayList<LocalMedia>>() {
                    @Override
                    public ArrayList<LocalMedia> apply(ArrayList<LocalMedia> localMedias) throws Exception {
                        for (LocalMedia media : localMedias) {
                            // 宽高缺失时从文件读取
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(context, media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }
                            // Logged after the fill, so the original size line shows the values
                            // read from the file.
                            LogUtil.i(TAG, "文件名: " + media.getFileName());
                            LogUtil.i(TAG, "是否压缩:" + media.isCompressed());
                            LogUtil.i(TAG, "压缩:" + media.getCompressPath());
                            LogUtil.i(TAG, "原图:" + media.getPath());
                            LogUtil.i(TAG, "绝对路径:" + media.getRealPath());
                            LogUtil.i(TAG, "是否裁剪:" + media.isCut());
                            LogUtil.i(TAG, "裁剪:" + media.getCutPath());
                            LogUtil.i(TAG, "是否开启原图:" + media.isOriginal());
                            LogUtil.i(TAG, "原图路径:" + media.getOriginalPath());
                            LogUtil.i(TAG, "沙盒路径:" + media.getSandboxPath());
                            LogUtil.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
                            LogUtil.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                            LogUtil.i(TAG, "文件大小: " + media.getSize());
                        }
                        return localMedias;
                    }
                })
                .compose(RxHelper.lifecycle(lifecycleModel))
                .subscribeOn(AndroidSchedulers.mainThread());
        // Without an observer the chain still runs, for its logging and in-place size updates.
        if(observer != null){
            observable.subscribe(observer);
        }else {
            observable.subscribe();
        }
    }
}
