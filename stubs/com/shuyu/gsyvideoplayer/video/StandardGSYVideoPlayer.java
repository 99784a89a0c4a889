// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): a video
// view with a title bar (back button, title), a play/pause button and a fullscreen button; it plays
// its URL through GSYVideoManager's MediaPlayer and can move the picture into a fullscreen copy of
// itself over the activity and back.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Map;

/**
 * This stub shows no seek bar, played and total time, loading indicator or cover image, all of
 * which the library's StandardGSYVideoPlayer has.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final TextureView mTextureView;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mStartButton;
    private final ImageView mFullscreenButton;
    private Surface mSurface;
    private String mUrl;
    private Map<String, String> mHeaders;
    private String mPlayTag;
    private int mPlayPosition = -1;
    private boolean mLockLand;
    private GSYSampleCallBack mCallBack;
    private boolean mIfCurrentIsFullscreen;
    private StandardGSYVideoPlayer mFullscreenPlayer;
    private StandardGSYVideoPlayer mSmallPlayer;
    private int mOldOrientation;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        addView(mTextureView, new LayoutParams(-1, -1, Gravity.CENTER));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen && mSmallPlayer != null) {
                mSmallPlayer.quitFullscreen();
            }
        });
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mBackButton);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(-1, -2, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setOnClickListener(v -> clickStart());
        addView(mStartButton, new LayoutParams(-2, -2, Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mFullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), true, true));
        addView(mFullscreenButton, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        onStateChanged();
    }

    /** The builder's settings. */
    public void setUp(String url, Map<String, String> headers, String playTag, int playPosition,
                      boolean lockLand, GSYSampleCallBack callBack) {
        mUrl = url;
        mHeaders = headers;
        mPlayTag = playTag;
        mPlayPosition = playPosition;
        mLockLand = lockLand;
        mCallBack = callBack;
        onStateChanged();
    }

    private boolean isCurrent() {
        GSYVideoManager m = GSYVideoManager.instance();
        return m.getListener() == this || (mFullscreenPlayer != null && m.getListener() == mFullscreenPlayer);
    }

    /** Starts playing this player's URL from the beginning. */
    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        MediaPlayer mp = GSYVideoManager.instance().prepare(this, mPlayTag, mPlayPosition);
        try {
            mp.setDataSource(getContext(), Uri.parse(mUrl), mHeaders);
        } catch (Exception e) {
            // A failing data source ends playback with no callback told; the library's callback
            // has onPlayError for failed playback, which this stub's GSYSampleCallBack lacks.
            GSYVideoManager.releaseAllVideos();
            return;
        }
        if (mSurface != null) {
            mp.setSurface(mSurface);
        }
        mp.setOnPreparedListener(p -> {
            p.start();
            onStateChanged();
            if (mCallBack != null) {
                mCallBack.onPrepared(mUrl, mTitleTextView.getText().toString(), this);
            }
        });
        mp.setOnCompletionListener(p -> {
            onStateChanged();
            if (mCallBack != null) {
                mCallBack.onAutoComplete(mUrl, mTitleTextView.getText().toString(), this);
            }
        });
        mp.prepareAsync();
        onStateChanged();
    }

    private void clickStart() {
        StandardGSYVideoPlayer owner = mSmallPlayer != null ? mSmallPlayer : this;
        GSYVideoManager m = GSYVideoManager.instance();
        if (!owner.isCurrent() || m.getMediaPlayer() == null) {
            owner.startPlayLogic();
        } else if (m.isPlaying()) {
            m.getMediaPlayer().pause();
            onStateChanged();
            if (owner.mCallBack != null) {
                owner.mCallBack.onClickStop(owner.mUrl, mTitleTextView.getText().toString(), this);
            }
        } else {
            m.getMediaPlayer().start();
            onStateChanged();
            if (owner.mCallBack != null) {
                owner.mCallBack.onClickResume(owner.mUrl, mTitleTextView.getText().toString(), this);
            }
        }
    }

    /** Called by GSYVideoManager when playback starts, pauses or ends. */
    public void onStateChanged() {
        boolean playing = isCurrent() && GSYVideoManager.instance().isPlaying();
        mStartButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (mFullscreenPlayer != null) {
            mFullscreenPlayer.onStateChanged();
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The player showing the picture now: the fullscreen copy while there is one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mFullscreenPlayer != null ? mFullscreenPlayer : this;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * Shows the video in a fullscreen copy of this player over the activity; actionBar / statusBar:
     * hide the action bar / status bar meanwhile.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mFullscreenPlayer != null) {
            return mFullscreenPlayer;
        }
        Activity activity = activity(context);
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            full = new StandardGSYVideoPlayer(activity);
        }
        full.mIfCurrentIsFullscreen = true;
        full.mSmallPlayer = this;
        full.mTitleTextView.setText(mTitleTextView.getText());
        // Only the back button leaves this fullscreen copy; the library's player keeps this button
        // in fullscreen as a shrink button that leaves fullscreen too.
        full.mFullscreenButton.setVisibility(GONE);
        mFullscreenPlayer = full;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(-1, -1));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
        }
        mOldOrientation = activity.getRequestedOrientation();
        if (mLockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        full.onStateChanged();
        if (mCallBack != null) {
            mCallBack.onEnterFullscreen(mUrl, mTitleTextView.getText().toString(), full);
        }
        return full;
    }

    private void quitFullscreen() {
        StandardGSYVideoPlayer full = mFullscreenPlayer;
        if (full == null) {
            return;
        }
        Activity activity = activity(full.getContext());
        mFullscreenPlayer = null;
        ((ViewGroup) full.getParent()).removeView(full);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        activity.setRequestedOrientation(mOldOrientation);
        if (isCurrent() && mSurface != null) {
            GSYVideoManager.instance().setSurface(mSurface);
        }
        onStateChanged();
        if (mCallBack != null) {
            mCallBack.onQuitFullscreen(mUrl, mTitleTextView.getText().toString(), this);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        StandardGSYVideoPlayer owner = mSmallPlayer != null ? mSmallPlayer : this;
        if (owner.isCurrent() && (mIfCurrentIsFullscreen || owner.mFullscreenPlayer == null)) {
            GSYVideoManager.instance().setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
