/*
 * Codes upload progress states as ints 0 to 5; NONE is 0, the value an unassigned int field
 * already holds.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UploadState {
    // 无
    int NONE = 0;
    // 开始上传
    int UPLOAD_START = 1;
    // 上传中
    int LOADING = 2;
    // 完成
    int FINISH = 3;
    // 出错
    int ERROR = 4;
    // 开始删除
    int DELETE_START = 5;

}
