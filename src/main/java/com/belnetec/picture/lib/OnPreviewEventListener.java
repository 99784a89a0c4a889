/*
 * Callbacks a picture preview screen sends to its host: burn-after-reading load completion and
 * long press, long-press download of a UserResource, back press, the video title and a
 * become-member click.
 */
package com.belnetec.picture.lib;

import android.view.View;

import com.belnetec.db.entity.source.UserResource;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

public interface OnPreviewEventListener {

    /**
     * 预览的阅后即焚加载完毕
     */
    void onLoadComplete(View snapshotTempalte, int destroyTip, int ivCount, OnCallbackListener<Boolean> onSimilarityListener);

    /**
     * 长按下载事件
     */
    void onLongPressDownload(UserResource userResource);

    /**
     * 返回键监听
     */
    void onBackPressed();

    /**
     * 预览阅后即焚
     */
    void onLongPressBurnAfterReading(LocalMedia localMedia);

    void onPreviewVideoTitle(String videoTitle);

    void onClickBecomeMember(LocalMedia localMedia);
}
