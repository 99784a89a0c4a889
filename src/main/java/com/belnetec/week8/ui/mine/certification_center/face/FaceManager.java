/*
 * Copies face-quality thresholds into the face SDK's shared FaceConfig before detection runs. It
 * loads the quality file through QualityConfigManager. If that yields no config, it returns false
 * without touching the SDK. Otherwise it overwrites the blur, light, occlusion and head-angle
 * limits with the file's values and sets fixed capture, crop and liveness values. It then writes
 * the config back to FaceSDKManager and returns true.
 */
package com.belnetec.week8.ui.mine.certification_center.face;

import android.content.Context;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.belnetec.week8.Week8Application;
import com.belnetec.week8.ui.mine.certification_center.QualityConfig;
import com.belnetec.week8.ui.mine.certification_center.QualityConfigManager;

public class FaceManager {

    /**
     * Callers must check the result: on false the SDK keeps whatever config it already had.
     */
    public static boolean initFaceConfig(Context context) {
        // The SDK's current config object is changed in place and then set back, so any setting
        // not touched below keeps its earlier value.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        // getConfig is read only after readQualityFile; a null result ends the method before any
        // setter runs.
        qualityConfigManager.readQualityFile(context, 1);
        QualityConfig qualityConfig = qualityConfigManager.getConfig();
        if (qualityConfig == null) {
            return false;
        }

        // 模糊度
        config.setBlurnessValue(qualityConfig.getBlur());
        // 最小光照
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 最大光照
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下巴遮挡
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 人脸俯仰角度
        config.setHeadPitchValue(qualityConfig.getPitch());
        // 人脸偏转角度
        config.setHeadYawValue(qualityConfig.getYaw());
        // 人脸横滚角度
        config.setHeadRollValue(qualityConfig.getRoll());
        // 设置最小人脸尺寸
        config.setMinFaceSize(200);
        // 设置非人脸阈值 (判断当前采集帧是否是人脸)
        config.setNotFaceValue(0.6f);
        // 设置闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 设置照片采集张数
        config.setCacheImageNum(3);
        // 设置活体动作
        config.setLivenessTypeList(Week8Application.livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(Week8Application.isLivenessRandom);
        // 关闭提示音
        config.setSound(false);
        // 设置缩放比例
        config.setScale(1);
        // 设置抠图高宽
        config.setCropHeight(640);
        // Together with the height set just above, crops are 480 wide by 640 high, a 3:4 portrait
        // frame.
        config.setCropWidth(480);
        // 设置抠图人脸框和原图的比例
        config.setEnlargeRatio(1.5f);
        // 设置加密类型
        config.setSecType(0);
        // 设置检测超时
        config.setTimeDetectModule(6000000);
        // 人脸远距离比例
        config.setFaceFarRatio(0.4f);
        // 人脸近距离比例
        config.setFaceClosedRatio(1);
        // Setting the config back hands all the changes above to the SDK; the liveness list and
        // random flag are read from the static Week8Application fields at this moment.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;

    }
}
