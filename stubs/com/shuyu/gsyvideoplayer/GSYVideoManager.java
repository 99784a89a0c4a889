// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): owns the one
// MediaPlayer that plays at a time, with the tag and list position of the player using it.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private MediaPlayer mMediaPlayer;
    private StandardGSYVideoPlayer mListener;
    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private boolean mNeedMute;
    private boolean mPausedByHost;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Pauses what plays, e.g. when the screen goes to the background. */
    public static void onPause() {
        GSYVideoManager m = instance();
        if (m.mMediaPlayer != null && m.isPlaying()) {
            m.mMediaPlayer.pause();
            m.mPausedByHost = true;
            m.stateChanged();
        }
    }

    /** Resumes what onPause paused. */
    public static void onResume() {
        GSYVideoManager m = instance();
        if (m.mMediaPlayer != null && m.mPausedByHost) {
            m.mPausedByHost = false;
            m.mMediaPlayer.start();
            m.stateChanged();
        }
    }

    public static void releaseAllVideos() {
        instance().release();
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public boolean isPlaying() {
        try {
            return mMediaPlayer != null && mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        if (mMediaPlayer != null) {
            float v = needMute ? 0f : 1f;
            mMediaPlayer.setVolume(v, v);
        }
    }

    /** Starts a new MediaPlayer for this player, ending whatever played before. */
    public MediaPlayer prepare(StandardGSYVideoPlayer listener, String playTag, int playPosition) {
        release();
        mListener = listener;
        mPlayTag = playTag == null ? "" : playTag;
        mPlayPosition = playPosition;
        // Playback here always goes through Android's MediaPlayer, where the library by default
        // plays through its ijkplayer-based manager and lets the player core be switched.
        mMediaPlayer = new MediaPlayer();
        setNeedMute(mNeedMute);
        return mMediaPlayer;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public StandardGSYVideoPlayer getListener() {
        return mListener;
    }

    public void setSurface(Surface surface) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    private void stateChanged() {
        if (mListener != null) {
            mListener.onStateChanged();
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        StandardGSYVideoPlayer old = mListener;
        mListener = null;
        mPlayTag = "";
        mPlayPosition = -1;
        mPausedByHost = false;
        if (old != null) {
            old.onStateChanged();
        }
    }
}
