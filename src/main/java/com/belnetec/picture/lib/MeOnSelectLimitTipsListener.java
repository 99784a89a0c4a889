/*
 * Turns PictureSelector's limit events into short toasts. Each handled limit type builds its
 * message from the current SelectorConfig values and shows it. Any other type ends the method
 * without a toast.
 */
package com.belnetec.picture.lib;

import android.content.Context;

import com.belnetec.devpkg.utils.ToastUtils;
import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;

/**
 * 选择超出限制时的提示；已处理的限制返回 true，其余交给 PictureSelector 默认提示
 */
public class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

    @Override
    public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
        String tips;
        switch (limitType) {
            case SelectLimitType.SELECT_MAX_SELECT_LIMIT:
                tips = "最多只能选择" + config.maxSelectNum + "个";
                break;
            case SelectLimitType.SELECT_MAX_VIDEO_SELECT_LIMIT:
                tips = "最多只能选择" + config.maxVideoSelectNum + "个视频";
                break;
            case SelectLimitType.SELECT_MAX_FILE_SIZE_LIMIT:
                // This is integer division of bytes: 10485760 shows 10M, and 1.5 MB (1572864)
                // shows 1M.
                tips = "文件不能超过" + config.selectMaxFileSize / 1024 / 1024 + "M";
                break;
            case SelectLimitType.SELECT_MIN_VIDEO_SECOND_SELECT_LIMIT:
                // The value is divided by 1000, so it is in milliseconds: 3000 shows 3秒.
                tips = "视频不能短于" + config.selectMinDurationSecond / 1000 + "秒";
                break;
            case SelectLimitType.SELECT_MAX_VIDEO_SECOND_SELECT_LIMIT:
                tips = "视频不能超过" + config.selectMaxDurationSecond / 1000 + "秒";
                break;
            case SelectLimitType.SELECT_NOT_WITH_SELECT_LIMIT:
                tips = "不能同时选择图片和视频";
                break;
            default:
                // No toast is shown for these types.
                return false;
        }
        ToastUtils.show(context, true, tips);
        return true;
    }
}
