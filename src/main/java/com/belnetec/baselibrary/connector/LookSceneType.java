/*
 * Scene labels for viewed content: picture preview, dynamic preview and data details. String
 * comparison is exact, so the spaces and capitals in each value matter.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({LookSceneType.PICTURE_PREVIEW, LookSceneType.DYNAMIC_PREVIEW,LookSceneType.DATA_DETAIL})
@Retention(RetentionPolicy.SOURCE)
public @interface LookSceneType {

    String PICTURE_PREVIEW = "Picture Preview";

    String DYNAMIC_PREVIEW = "Dynamic preview";

    String DATA_DETAIL = "Data details";
}
