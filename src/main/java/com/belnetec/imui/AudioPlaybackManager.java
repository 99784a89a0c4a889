/*
 * Process-wide voice player holding at most one MediaPlayer, its path and its listener, which are
 * always set and cleared together by release. playAudio stops whatever is playing and then
 * prepares asynchronously; the callbacks check that their player is still current, so events from
 * a replaced player are ignored. Every end of playback (stop, completion, error) clears the state
 * before the listener hears of it.
 */
package com.belnetec.imui;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.belnetec.devpkg.utils.LogUtil;

/**
 * 语音消息播放：同一时间只播放一条，播放新的语音会先停止正在播放的；再次播放正在播放的那条即停止
 */
public class AudioPlaybackManager {

    private static final String TAG = "AudioPlaybackManager";

    /**
     * Only one of onStop, onError or onComplete ends a given playback, because each clears the
     * listener before calling it.
     */
    public interface OnPlayingListener {
        void onStart();

        void onStop();

        void onError();

        void onComplete();
    }

    private MediaPlayer mMediaPlayer;
    private String mPlayingPath;
    private OnPlayingListener mListener;

    public static AudioPlaybackManager getInstance() {
        return Holder.INSTANCE;
    }

    private AudioPlaybackManager() {
    }

    public boolean isPlaying(String path) {
        // Also true while preparing, since the player is stored before prepareAsync.
        return mMediaPlayer != null && TextUtils.equals(mPlayingPath, path);
    }

    /**
     * 播放本地文件或网络地址的语音
     */
    public void playAudio(String path, OnPlayingListener listener) {
        // Read before stopAudio, because stopAudio clears mPlayingPath. If "a" is playing and
        // playAudio("a") is called, playback stops, the old listener gets onStop, and nothing new
        // starts.
        boolean samePath = isPlaying(path);
        stopAudio();
        if (samePath) {
            return;
        }
        // Any previous playback is already stopped here, and the new listener gets onError.
        if (TextUtils.isEmpty(path)) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        mPlayingPath = path;
        mListener = listener;
        MediaPlayer player = new MediaPlayer();
        // Stored before the callbacks are set, so their identity checks compare against this
        // player.
        mMediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        player.setOnPreparedListener(mp -> {
            // A player replaced before preparing finished never starts.
            if (mMediaPlayer != mp) {
                return;
            }
            mp.start();
            if (mListener != null) {
                mListener.onStart();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mMediaPlayer != mp) {
                return;
            }
            // Held in a local because release nulls mListener.
            OnPlayingListener playingListener = mListener;
            release();
            if (playingListener != null) {
                playingListener.onComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            LogUtil.e(TAG, "play error " + what + "," + extra + ": " + path);
            if (mMediaPlayer == mp) {
                OnPlayingListener playingListener = mListener;
                release();
                if (playingListener != null) {
                    playingListener.onError();
                }
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.e(TAG, "play error: " + e.getMessage());
            release();
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /**
     * 停止正在播放的语音（没有则什么也不做）
     */
    public void stopAudio() {
        if (mMediaPlayer == null) {
            return;
        }
        OnPlayingListener playingListener = mListener;
        try {
            // isPlaying can itself throw IllegalStateException when the player is in an error
            // state, hence the catch.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            LogUtil.e(TAG, "stop error: " + e.getMessage());
        }
        // State is cleared before onStop, so the listener sees isPlaying false and may start new
        // playback from inside the callback.
        release();
        if (playingListener != null) {
            playingListener.onStop();
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
        mPlayingPath = null;
        mListener = null;
    }

    private static class Holder {
        private static final AudioPlaybackManager INSTANCE = new AudioPlaybackManager();
    }
}
