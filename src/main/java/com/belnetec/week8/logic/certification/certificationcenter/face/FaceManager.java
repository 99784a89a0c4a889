/*
 * Pushes face-detection quality thresholds into the face SDK's shared configuration.
 * initFaceConfig has the quality manager read its file for type 1 and then takes the parsed
 * QualityConfig. When none is available it returns false and leaves the SDK config untouched.
 * Otherwise blur, brightness, occlusion and head-pose limits come from the file, and face size,
 * crop, liveness and timing are fixed here. The same FaceConfig object is then handed back to
 * FaceSDKManager and the method returns true.
 */
package com.belnetec.week8.logic.certification.certificationcenter.face;

import android.content.Context;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.belnetec.week8.Week8Application;
import com.belnetec.week8.logic.certification.certificationcenter.QualityConfig;
import com.belnetec.week8.logic.certification.certificationcenter.QualityConfigManager;

public class FaceManager {

    public static boolean initFaceConfig(Context context) {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        QualityConfigManager manager = QualityConfigManager.getInstance();
        int type = 1;
        manager.readQualityFile(context, type);
        QualityConfig configBean = manager.getConfig();
        if (configBean == null) {
            return false;
        }
        config.setBlurnessValue(configBean.getBlur());
        // Brightness is bounded on both sides, by the file's minimum and maximum illumination.
        config.setBrightnessValue(configBean.getMinIllum());
        config.setBrightnessMaxValue(configBean.getMaxIllum());
        config.setOcclusionLeftEyeValue(configBean.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(configBean.getRightEyeOcclusion());
        config.setOcclusionNoseValue(configBean.getNoseOcclusion());
        config.setOcclusionMouthValue(configBean.getMouseOcclusion());
        config.setOcclusionLeftContourValue(configBean.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(configBean.getRightContourOcclusion());
        config.setOcclusionChinValue(configBean.getChinOcclusion());
        config.setHeadPitchValue(configBean.getPitch());
        config.setHeadYawValue(configBean.getYaw());
        config.setHeadRollValue(configBean.getRoll());
        // From here on the values are constants rather than values read from the quality file, so
        // editing the file does not change them.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);
        // Liveness actions come from a static list on the application object, and
        // setLivenessRandom(true) asks for them in random order.
        config.setLivenessTypeList(Week8Application.livenessList);
        config.setLivenessRandom(true);
        config.setSound(false);
        config.setScale(1);
        // Crops are 640 tall by 480 wide, a portrait frame.
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5f);
        config.setSecType(0);
        config.setTimeDetectModule(6000000);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1f);
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

}
