/*
 * A GSY standard player with its own cover ImageView added above the video surface. loadCoverImage
 * fills the cover through Glide and reports to an optional listener when loading ends.
 * onStateChanged hides the cover once the shared GSYVideoManager's listener is this player, or
 * when this is the fullscreen instance, and shows it otherwise.
 */
package com.belnetec.picture.lib.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 预览页的视频播放器：开始播放前盖一张封面（视频首帧），可隐藏底部控件
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;
    private OnLoadImageListener onLoadImageListener;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cover only exists after super returns, which is why onStateChanged checks it for
        // null, and it is called once at the end here to set the cover's first visibility.
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Over the picture, under the controls.
        addView(mCoverImage, 1, new FrameLayout.LayoutParams(-1, -1));
        onStateChanged();
    }

    /**
     * Loads the cover from the video at url (its first frame), showing res meanwhile and when it
     * fails; the listener is told either way, with the cover view.
     */
    public void loadCoverImage(String url, int res) {
        // Both listener callbacks return false, so Glide still puts the placeholder, error image
        // or loaded frame on the cover; the listener is only notified.
        Glide.with(getContext()).load(url).placeholder(res).error(res)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        notifyLoad();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        notifyLoad();
                        return false;
                    }
                })
                .into(mCoverImage);
    }

    /**
     * The listener is read when the load ends, so one set after loadCoverImage was called is still
     * notified.
     */
    private void notifyLoad() {
        if (onLoadImageListener != null) {
            onLoadImageListener.onLoad(mCoverImage);
        }
    }

    /**
     * The bottom controls (here the fullscreen button) hidden or shown again.
     */
    public void hideBottomContainer(boolean hide) {
        // GONE, unlike INVISIBLE, also frees the button's space in the layout.
        getFullscreenButton().setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * The cover shows until this player's video is started; the fullscreen copy shows none.
     */
    @Override
    public void onStateChanged() {
        super.onStateChanged();
        if (mCoverImage != null) {
            // Once another player becomes the manager's listener, this player's next state change
            // shows its cover again.
            boolean started = GSYVideoManager.instance().getListener() == this || isIfCurrentIsFullscreen();
            mCoverImage.setVisibility(started ? View.GONE : View.VISIBLE);
        }
    }

    public void setOnLoadImageListener(OnLoadImageListener onLoadImageListener) {
        this.onLoadImageListener = onLoadImageListener;
    }

    public interface OnLoadImageListener {
        void onLoad(View view);
    }
}
