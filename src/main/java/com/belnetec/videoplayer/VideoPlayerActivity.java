/*
 * Shows a full-screen GSY player built in code and plays the first resource passed in the intent.
 * Playback follows the activity's lifecycle: it pauses and resumes with it, and all videos are
 * released when it is destroyed.
 */
package com.belnetec.videoplayer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belnetec.db.entity.source.UserResource;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

/**
 * 视频播放页：整屏播放传入的第一个视频资源
 */
public class VideoPlayerActivity extends AppCompatActivity {

    /**
     * ArrayList&lt;UserResource&gt;，播放第一个
     */
    public static final String RESOURCES = "resources";

    private StandardGSYVideoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new StandardGSYVideoPlayer(this);
        setContentView(player);
        // The back button only finishes the page; releasing the player happens in onDestroy.
        player.getBackButton().setOnClickListener(v -> finish());
        ArrayList<UserResource> resources = getIntent().getParcelableArrayListExtra(RESOURCES);
        // With no resource there is nothing to play, so the page closes at once.
        if (resources == null || resources.isEmpty()) {
            finish();
            return;
        }
        new GSYVideoOptionBuilder()
                .setUrl(resources.get(0).getLargeUrl())
                .setPlayTag(VideoPlayerActivity.class.getSimpleName())
                .build(player);
        player.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The release goes through the shared GSYVideoManager, so any other video it holds stops
        // as well.
        GSYVideoManager.releaseAllVideos();
    }
}
