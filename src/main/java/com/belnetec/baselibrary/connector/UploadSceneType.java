/*
 * Names upload scenes as String constants; most values are short lowercase words, and several
 * differ from their constant names.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 上传场景类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UploadSceneType {

    /**
     * The value is an empty string, not null, so a null check alone does not catch it.
     */
    String NONE = "";
    /**
     * 头像
     */
    String AVATAR = "avatar";
    /**
     * 审核头像
     */
    String AUDIT_AVATAR = "audit_avatar";
    /**
     * 照片
     */
    String PHOTO = "photo";
    /**
     * 审核照片
     */
    String AUDIT_PHOTO = "audit_photo";
    /**
     * 女神认证
     */
    String GODDESS_CERT = "audit_woman";

    /**
     * 二维码
     */
    String QRCODE = "qrcode";
    /**
     * 完善资料
     */
    String COMPLETE = "complete";
    /**
     * 发布动态
     */
    String DYNAMIC = "dynamic";
    /**
     * 选择投票
     */
    String SELECT_VOTING = "chose_photo";
    /**
     * 建议反馈
     */
    String FEEDBACK = "feedback";

    /**
     * 建议反馈
     */
    String SUGGEST = "suggest";

    /**
     * 上传视频
     */
    String UPLOAD_VIDEO = "video";
}
