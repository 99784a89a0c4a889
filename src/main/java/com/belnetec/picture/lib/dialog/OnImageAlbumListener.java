/*
 * Declares the callback a host implements to open a preview of picked media, given the activity,
 * start position, external-preview flag, preview list and optional shared-element transition data.
 */
package com.belnetec.picture.lib.dialog;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 相册选择监听
 *
 */
public interface OnImageAlbumListener {

    void onStartPreview(Activity context, int position, boolean isExternalPreview, List<LocalMedia> previewData, @Nullable IShareElements shareElements);
}
