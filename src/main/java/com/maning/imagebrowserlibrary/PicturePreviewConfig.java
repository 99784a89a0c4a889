/*
 * Holds one static, process-wide PreviewMedia list that callers set and later read; the setter
 * stores the given reference as it is.
 */
package com.maning.imagebrowserlibrary;

import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import java.util.List;

public class PicturePreviewConfig {

    public static List<PreviewMedia> previewMediaList;
    public static void setPreviewMediaList(List<PreviewMedia> lists) {
        previewMediaList = lists;
    }
    public static List<PreviewMedia> getPreviewMediaList() {
        return previewMediaList;
    }
}
