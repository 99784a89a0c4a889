/*
 * Shows a video item inside the preview list and wires its player to the hosting
 * PicturePreviewAdapter. Each onBind refills one reused option builder with the item's path and
 * builds it onto the player view. It then hides the title, back and fullscreen controls and loads
 * a cover image. Player events flip the global GSYVideoManager mute flag: unmuted when prepared
 * inline or on entering fullscreen, muted on leaving fullscreen. Prepared, complete, stop and
 * resume events are passed on to the adapter's shared callback when one is set. The cover-load
 * listener sets the shared-element transition name and fires the adapter's enter-transition
 * listener once, then clears the adapter's enterTransition flag.
 */
package com.belnetec.picture.lib.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.provider.BasePreviewViewHolder;
import com.belnetec.picture.lib.databinding.ListVideoItemNormalBinding;
import com.belnetec.picture.lib.video.SampleCoverVideo;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class VideoPreviewViewHolder extends BasePreviewViewHolder<LocalMedia, ListVideoItemNormalBinding> {

    /**
     * Looked up once in the constructor and cast to SampleCoverVideo, so the layout's
     * gsyVideoPlayer view must be of that type or construction throws.
     */
    private SampleCoverVideo gsyVideoPlayer;
    /**
     * One builder per holder, reused across binds; every onBind sets each option again before
     * build, so nothing depends on values left from an earlier item.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public VideoPreviewViewHolder(@LayoutRes int layoutRes, ViewGroup parent) {
        super(layoutRes, parent);
        gsyVideoPlayer = (SampleCoverVideo) getView(R.id.gsyVideoPlayer);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }


    /**
     * Passes the visibility flag unchanged to the player's hideBottomContainer, letting the
     * adapter drive the controls of the row on screen.
     */
    public void onVisibilityChange(boolean isVisibleToUser) {
        gsyVideoPlayer.hideBottomContainer(isVisibleToUser);
    }

    public SampleCoverVideo getPlayer() {
        return gsyVideoPlayer;
    }

    @Override
    public void onBind(int position, LocalMedia item) {
        // The callbacks below capture this binding and act on binding.gsyVideoPlayer, the same
        // player view this pass builds onto.
        ListVideoItemNormalBinding binding = getDataBinding();

        // Passed to the player as request header data through setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        // The cast throws if this holder is ever bound by another adapter type; the listeners
        // below keep this reference.
        PicturePreviewAdapter previewAdapter = (PicturePreviewAdapter) getBindingAdapter();
        previewAdapter.getOnSmallPreViewChangeListener();

        // No touch gestures, no caching while playing, auto-rotation and locked landscape in
        // fullscreen; the play tag plus the absolute adapter position tie the player to this row.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(item.getPath())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("VideoPreviewProvider")
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(getAbsoluteAdapterPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Unmutes only for inline preparation; onEnterFullscreen does its own
                        // unmute for the fullscreen case.
                        if (!binding.gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        // A null adapter callback just means nobody outside this holder listens;
                        // the same check guards every forwarded event.
                        if (previewAdapter.getGsySampleCallBack() != null) {
                            previewAdapter.getGsySampleCallBack().onPrepared(url, objects);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // The manager's mute flag is global, so after leaving fullscreen the next
                        // playback starts muted until prepared inline again.
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The title shown in fullscreen comes from the first extra argument of the
                        // event, cast to String.
                        binding.gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // The bottom controls are hidden on completion and on stop alike, before
                        // the event goes to the adapter.
                        binding.gsyVideoPlayer.hideBottomContainer(true);
                        //放开播放、暂停状态监听
                        if (previewAdapter.getGsySampleCallBack() != null) {
                            previewAdapter.getGsySampleCallBack().onAutoComplete(url, objects);
                        }
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        binding.gsyVideoPlayer.hideBottomContainer(true);
                        //放开播放、暂停状态监听
                        if (previewAdapter.getGsySampleCallBack() != null) {
                            previewAdapter.getGsySampleCallBack().onClickStop(url, objects);
                        }
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        //放开播放、暂停状态监听
                        if (previewAdapter.getGsySampleCallBack() != null) {
                            previewAdapter.getGsySampleCallBack().onClickResume(url, objects);
                        }
                    }

                })
                .build(binding.gsyVideoPlayer);
        //设置返回按键功能-----，视情况而定
        binding.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        // Title and back button are hidden for the inline row; fullscreen keeps its own title, set
        // in onEnterFullscreen.
        binding.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        // The button is hidden, but it still gets a listener below, so making it visible again is
        // enough to turn on fullscreen.
        binding.gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        binding.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(binding.gsyVideoPlayer);
            }
        });

        binding.gsyVideoPlayer.setOnLoadImageListener(new SampleCoverVideo.OnLoadImageListener() {
            @Override
            public void onLoad(View view) {
                if(TextUtils.isEmpty(item.getPath())){
                    getContext().getString(R.string.share_image_view);
                }
                // The transition name is the media path, so the view that starts the
                // shared-element transition must use the same path as its name.
                ViewCompat.setTransitionName(view, item.getPath());

                if(getBindingAdapter() instanceof PicturePreviewAdapter){
                    PicturePreviewAdapter previewAdapter = (PicturePreviewAdapter) getBindingAdapter();
                    if (previewAdapter.enterTransition && previewAdapter.getOnEnterTransitionListener() != null) {
                        previewAdapter.getOnEnterTransitionListener().onEnterTransition(view,true,true,true);
                        // Clearing the adapter's flag makes the enter transition fire once, for
                        // the first cover that loads after the adapter sets enterTransition.
                        previewAdapter.enterTransition = false;
                    }
                }

            }
        });

        int drawableId;
        // A lookup by name lets the app package supply its own default_cover_thumb drawable; the
        // library's empty_drawable is used only if the lookup throws.
        try {
            drawableId = getContext().getResources().getIdentifier(
                    "default_cover_thumb", "drawable", getContext().getPackageName());
        } catch (Exception e) {
            drawableId = com.belnetec.picture.lib.R.drawable.empty_drawable;
        }
        binding.gsyVideoPlayer.loadCoverImage(item.getPath(), drawableId);
    }

    /**
     * Opens the player in window fullscreen, passing true for both the action bar and the status
     * bar flags.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(getContext(), true, true);
    }
}
