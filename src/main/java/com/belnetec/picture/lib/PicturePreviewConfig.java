/*
 * Holds one process-wide static media list for preview; the setter keeps the given reference and
 * the getter returns it, null until set.
 */
package com.belnetec.picture.lib;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PicturePreviewConfig {

    public static List<LocalMedia> previewMediaList;

    public static void setPreviewMediaList(List<LocalMedia> previewMediaList) {
        PicturePreviewConfig.previewMediaList = previewMediaList;
    }

    public static List<LocalMedia> getPreviewMediaList() {
        return previewMediaList;
    }
}
