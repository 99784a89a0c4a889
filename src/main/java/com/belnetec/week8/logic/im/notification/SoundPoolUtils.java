/*
 * Plays a loaded sound for a limited time through one shared single-stream SoundPool. load records
 * the sound id, and the load-complete listener marks the pool ready and plays for 500 if playVoice
 * was already called. play starts at most one stream per 500 units of server time and stops it
 * after the requested duration with an Rx timer. release frees the pool, and the next load
 * rebuilds it.
 */
package com.belnetec.week8.logic.im.notification;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;

public class SoundPoolUtils {

    private SoundPool soundPool;

    /**
     * Only the id from the latest load is kept, so an earlier loaded sound can no longer be played
     * here.
     */
    private int soundId;
    private boolean isLoadComple = false;//是否加载完成声音文件
    /**
     * Set by playVoice and never cleared here, so once it has been called every later load
     * completion also starts a 500 playback.
     */
    private boolean play = false;
    /**
     * Server time of the last started playback, used for the 500 throttle in play.
     */
    private long time = 0;

    public static SoundPoolUtils getInstance(){
        return SingleHolder.INSTANCE;
    }

    private SoundPoolUtils() {
        initSoundPool();
    }

    private void initSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        //最多同时播放1个音频流
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(attributes)
                .build();
       //设置装载声音文件监听器
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                // Any completed load sets the pool ready; a playVoice call that returned early for
                // lack of a loaded sound is carried out here.
                isLoadComple = true;
                if (play){
                    playVoice(500);
                }
                LogUtil.e("声音文件加载完成");
            }
        });
    }

    /**
     * 加载声音文件
     *
     * @param context 上下文
     * @param resId 声音文件
     */
    public int load(Context context, int resId){
        // Rebuilds the pool and its listener after release; playback stays blocked until this new
        // load completes.
        if (soundPool == null){
            initSoundPool();
        }
        soundId = soundPool.load(context == null? AppUtils.getApp():context,resId,1);
        return soundId;
    }

    /**
     * 播放音乐
     *
     * @param duration 播放时长
     */
    public void playVoice(long duration){
        play = true;
        play(duration);
    }

    private void play(long duration) {
        if (!isLoadComple){
            LogUtil.e("没有加载完成声音文件");
            return;
        }
        long serverTime = DateTimeManager.getInstance().getServerTime();
        // Throttle: with the last start at 1000, a call at 1300 is ignored and one at 1600 plays.
        if (serverTime - time < 500){
            return;
        }
        time = serverTime;
        // Left and right volume 1, priority 1, no loop, normal rate; the pool allows one stream at
        // a time.
        int streamId = soundPool.play(soundId, 1f, 1f,1,0,1.0f);
        // A streamId of 0 means SoundPool could not start the sound, so there is nothing to stop
        // and it is only logged.
        RxHelper.timer(duration,null).subscribe(new HttpRxObserver<Long>(){
            @Override
            public void onSuccess(Long result) {
                if (soundPool != null && streamId != 0) {
                    soundPool.stop(streamId);
                } else {
                    LogUtil.e("streamId=" + streamId);
                }
            }
        });
    }

    /**
     * After release soundPool is null, so a later load rebuilds it.
     */
    public void release(){
        if (soundPool != null){
            soundPool.release();
            soundPool = null;
        }
        isLoadComple = false;
    }

    /**
     * The instance is created when the holder class is first used, in getInstance, and the JVM
     * makes that class initialization thread-safe.
     */
    private static final class SingleHolder{
        private static final SoundPoolUtils INSTANCE = new SoundPoolUtils();
    }



}
