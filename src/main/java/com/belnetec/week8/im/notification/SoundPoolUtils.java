/*
 * Plays one short notification sample through a single shared SoundPool that allows one stream.
 * init builds the pool once and starts an asynchronous load. playVoice records that sound was
 * requested, and play refuses until loading is done, drops calls within 500 ms of the last one,
 * starts the sample and posts a stop after the given delay on the RetrofitClient delivery handler.
 * A request made before loading ends is replayed by the load listener. release frees the pool and
 * resets both flags so init can start over.
 */
package com.belnetec.week8.im.notification;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.week8.R;

/**
 * @describe SoundPool播放推送声音
 **/
public class SoundPoolUtils {

    /**
     * The single SoundPool exists only after init; play and release assume init ran first, and
     * release clears the field so a later init builds a new pool.
     */
    private SoundPool soundPool;
    /**
     * Sample id returned by load; play uses it only after the load listener has set isLoadComple.
     */
    private int soundId;
    private boolean isLoadComple = false;
    /**
     * Set by every playVoice call and cleared only by release, so each later load completion also
     * plays the sample once.
     */
    private boolean play = false;


    public static SoundPoolUtils getInstance() {
        return SingleHolder.INSTANCE;
    }

    private SoundPoolUtils(){}

    private static final class SingleHolder {
        private static final SoundPoolUtils INSTANCE = new SoundPoolUtils();
    }

    public SoundPoolUtils init(Context context){
        // A second init keeps the existing pool and sample and ignores the new context.
        if(soundPool == null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(1)
                        .setAudioAttributes(audioAttributes)
                        .build();
            } else {
                soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            }
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    // Set whatever status the load reports.
                    isLoadComple = true;
                    if(play){
                        playVoice(500);
                    }
                    LogUtil.e("声音文件加载完成");
                }
            });
            soundId = soundPool.load(context.getApplicationContext(), R.raw.notification_xy_lophone, 1);
        }
        return this;
    }

    /**
     * 播放推送声音，delay毫秒后停止
     */
    public void playVoice(final long delay) {
        play = true;
        play(delay);
    }

    private long time = 0;
    private void play(final long delay) {
        if (!isLoadComple) {
            LogUtil.e("没有加载完成声音文件");
            return;
        }
        //500毫秒内多个只播放一次
        long currentTime = System.currentTimeMillis();
        // time starts at 0, so the first call passes; calls at 1000 and 1300 ms play once, and a
        // third at 1500 plays again because 500 is not below 500.
        if(currentTime - time < 500){
            return;
        }
        time = currentTime;
        // Captured so the delayed stop targets this pool even if release clears the field in the
        // meantime.
        final SoundPool pool = soundPool;
        final int streamId = pool.play(soundId, 1, 1, 1, 0, 1);
        RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
            @Override
            public void run() {
                // play returns 0 when no stream started, leaving nothing to stop.
                if (streamId != 0) {
                    pool.stop(streamId);
                }else{
                    LogUtil.e("streamId="+streamId);
                }
            }
        }, delay);
    }

    public void release(){
        if(soundPool!=null){
            soundPool.release();
            soundPool = null;
        }
        isLoadComple = false;
        play = false;
    }

}
