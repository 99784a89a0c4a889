/*
 * Starts the video player screen with a list of user resources, optionally growing it out of the
 * tapped view; it is one static call and keeps no state.
 */
package com.belnetec.videoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.belnetec.db.entity.source.UserResource;
import com.belnetec.videoplayer.VideoPlayerActivity;

import java.util.ArrayList;

/**
 * 打开视频播放
 */
public class JumpUtil {

    /**
     * @param resources 视频资源，播放第一个
     * @param shareView 被点击的视图，播放页从它的位置放大打开；可为 null
     */
    public static void goToVideoPickPlayer(Context context, ArrayList<UserResource> resources, View shareView) {
        // Without a context or a resource there is nothing to play, so the screen is not started.
        if (context == null || resources == null || resources.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putParcelableArrayListExtra(VideoPlayerActivity.RESOURCES, resources);
        Bundle options = null;
        if (context instanceof Activity) {
            if (shareView != null) {
                // Scales up from the view's own bounds, offset 0,0 with its current width and
                // height; a view not yet laid out gives a 0 by 0 start.
                options = ActivityOptionsCompat.makeScaleUpAnimation(shareView, 0, 0, shareView.getWidth(), shareView.getHeight()).toBundle();
            }
        } else {
            // Android needs a new task when an activity is started from a context that is not an
            // Activity; here a given shareView is ignored and options stay null.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }
}
