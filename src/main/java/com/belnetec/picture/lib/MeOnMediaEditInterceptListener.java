/*
 * Starts a UCrop edit for the media the picker is editing, and writes the result as a new .jpeg in
 * the sandbox directory.
 */
package com.belnetec.picture.lib;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.belnetec.picture.lib.util.FileUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class MeOnMediaEditInterceptListener implements OnMediaEditInterceptListener {

    @Override
    public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
        String currentEditPath = currentLocalMedia.getAvailablePath();
        // A content-scheme path is parsed as a URI as it stands; any other path is treated as a
        // file path and wrapped by Uri.fromFile.
        Uri inputUri = PictureMimeType.isContent(currentEditPath)?Uri.parse(currentEditPath):Uri.fromFile(new File(currentEditPath));
        // The output name comes from DateUtils.getCreateFileName with the CROP_ prefix, so the
        // output goes to a different file from the source.
        Uri destinationUri = Uri.fromFile(new File(FileUtils.getSandboxPath(fragment.getContext()), DateUtils.getCreateFileName("CROP_") + ".jpeg"));
        UCrop.Options options = buildOptions();
        options.setHideBottomControls(false);
        UCrop uCrop = UCrop.of(inputUri, destinationUri).withOptions(options);
        uCrop.startEdit(fragment.getActivity(), fragment, requestCode);
    }

    /**
     * 配制UCrop，可根据需求自我扩展
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.isForbidSkipMultipleCrop(false);
        options.setMaxScaleMultiplier(100);
        return options;
    }
}
