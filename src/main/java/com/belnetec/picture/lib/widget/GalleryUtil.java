/*
 * Builds a fresh SelectorConfig on each call with image-only, multi-select presets and this
 * library's engines, so a caller can change the returned config without affecting any other.
 */
package com.belnetec.picture.lib.widget;

import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.engine.UriToFileSandboxFileEngine;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;

/**
 * 应用内图库（ImageRecyclerView、选图弹窗）的默认配置
 */
public class GalleryUtil {

    private GalleryUtil() {
    }

    /**
     * 图片、多选最多 9 张、每行 4 个、分页加载；Glide 加载、压缩和沙盒转换引擎
     *
     * @param isDisplayCamera 第一格是否为拍照
     */
    public static SelectorConfig createDefaultConfig(boolean isDisplayCamera) {
        SelectorConfig config = new SelectorConfig();
        config.chooseMode = SelectMimeType.ofImage();
        config.selectionMode = SelectModeConfig.MULTIPLE;
        // Nine picks at most, shown four per row; isMaxSelectEnabledMask marks the remaining cells
        // once nine are chosen.
        config.maxSelectNum = 9;
        config.imageSpanCount = 4;
        config.isDisplayCamera = isDisplayCamera;
        config.isPageStrategy = true;
        config.isGif = true;
        config.isMaxSelectEnabledMask = true;
        // Each engine is paired with its enabling flag: the shared GlideEngine singleton, plus a
        // new compress engine and sandbox engine per config.
        config.imageEngine = GlideEngine.createGlideEngine();
        config.compressFileEngine = new ImageFileCompressEngine();
        config.isCompressEngine = true;
        config.uriToFileTransformEngine = new UriToFileSandboxFileEngine();
        config.isSandboxFileEngine = true;
        return config;
    }
}
