/*
 * Binds a full-size, inline-playing video page inside PicturePreviewAdapter, using the GSY video
 * player held by a custom view holder. Each bind configures the holder's option builder with the
 * item path and a callback set, then builds it into the player. The callback toggles the global
 * GSYVideoManager mute flag: audio is on while prepared inline or in fullscreen, and muted again
 * after leaving fullscreen. Prepared, completion, stop and resume events are passed on to the
 * adapter's GSYSampleCallBack when one is set. Once the cover loads, the cover and the player get
 * the media path as their shared-element transition name, and the adapter's enter-transition
 * listener fires one time, for the start position only.
 */
package com.maning.imagebrowserlibrary.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.maning.imagebrowserlibrary.R;
import com.maning.imagebrowserlibrary.databinding.ListVideoItemNormalBinding;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;
import com.maning.imagebrowserlibrary.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class VideoPreviewProvider extends BaseItemProvider<PreviewMedia> {

    /**
     * Null-safe way to reach the owning adapter; it returns null when the provider sits on any
     * other adapter type.
     */
    @Nullable
    public PicturePreviewAdapter getPicturePreviewAdapter(){
        return getAdapter() instanceof PicturePreviewAdapter?((PicturePreviewAdapter) getAdapter()):null;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returning a VideoViewHolder here is what lets convert cast the holder and reuse the
        // player and option builder it created.
        return new VideoViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_video_item_normal;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final PreviewMedia localMedia) {
        // Works only because onCreateViewHolder always creates VideoViewHolder instances.
        VideoViewHolder videoViewHolder = (VideoViewHolder)baseViewHolder;
        ListVideoItemNormalBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        Map<String, String> heardMap = new HashMap<>();
        heardMap.put("ee", "33");
        // Precondition: the owning adapter must be a PicturePreviewAdapter, or this cast throws
        // before the player is configured.
        PicturePreviewAdapter previewAdapter = (PicturePreviewAdapter) getAdapter();
        previewAdapter.getOnSmallPreViewChangeListener();
        // The builder belongs to the holder and is reconfigured on every bind; the play tag and
        // absolute adapter position let GSYVideoManager tell which list item owns the current
        // playback.
        videoViewHolder.gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(localMedia.getPath())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("VideoPreviewProvider")
                .setMapHeadData(heardMap)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(baseViewHolder.getAbsoluteAdapterPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is enabled when playback starts inline; in fullscreen the mute
                        // state was already set by onEnterFullscreen.
                        if (!videoViewHolder.gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        // Each forwarded event checks for null first, so an adapter with no
                        // external callback still plays normally.
                        if (previewAdapter.getGsySampleCallBack() != null) {
                            previewAdapter.getGsySampleCallBack().onPrepared(url, objects);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen restores the global mute, so inline playback after
                        // fullscreen is silent until it is prepared again.
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The first extra argument is cast to String and used as the fullscreen
                        // title; a non-String value there would throw ClassCastException.
                        videoViewHolder.gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Hides the control bar once playback finishes, and again on stop below,
                        // so a finished or stopped page shows no controls.
                        videoViewHolder.gsyVideoPlayer.hideBottomContainer(true);
                        if (previewAdapter.getGsySampleCallBack() != null) {
                            previewAdapter.getGsySampleCallBack().onAutoComplete(url, objects);
                        }
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        videoViewHolder.gsyVideoPlayer.hideBottomContainer(true);
                        if (previewAdapter.getGsySampleCallBack() != null) {
                            previewAdapter.getGsySampleCallBack().onClickStop(url, objects);
                        }
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        if (previewAdapter.getGsySampleCallBack() != null) {
                            previewAdapter.getGsySampleCallBack().onClickResume(url, objects);
                        }
                    }
                }).build(videoViewHolder.gsyVideoPlayer);

        // Title, back and fullscreen controls are hidden on every bind, so the inline page shows
        // only the cover and playback controls.
        videoViewHolder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoViewHolder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        videoViewHolder.gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // If the fullscreen button is made visible again, a tap on it goes through resolveFullBtn.
        videoViewHolder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolveFullBtn(videoViewHolder.gsyVideoPlayer);
            }
        });
        videoViewHolder.gsyVideoPlayer.setOnLoadImageListener(new SampleCoverVideo.OnLoadImageListener() {
            @Override
            public void onLoad(View imageView) {
                if (TextUtils.isEmpty(localMedia.getPath())) {
                    getContext().getString(R.string.share_image_view);
                }
                // Both the cover and the player get the media path as their transition name, so a
                // shared-element transition keyed by that path can match either view.
                ViewCompat.setTransitionName(imageView, localMedia.getPath());
                ViewCompat.setTransitionName(videoViewHolder.gsyVideoPlayer, localMedia.getPath());
                if(getAdapter() instanceof PicturePreviewAdapter){
                    PicturePreviewAdapter adapter = (PicturePreviewAdapter)getAdapter();
                    //判断adapter中canscroll值如果为false说明未对当前界面滑动进行初始化设置,
                    // 判断当前点击item跟条目是否一致,一致说明是当前点击界面
                    if(!adapter.canScroll && adapter.mStartPosition == baseViewHolder.getLayoutPosition()){
                        if(adapter.getOnEnterTransitionListener() != null){
                            adapter.getOnEnterTransitionListener().onEnterTransition(imageView);
                        }
                        // Setting canScroll makes the enter transition one-shot: later binds,
                        // including rebinding the start item, skip the listener.
                        adapter.canScroll = true;
                    }
                }
            }
        });
        //增加封面
        binding.gsyVideoPlayer.loadCoverImage(localMedia.getPath(), R.drawable.default_cover_thumb);
    }

    /**
     * Both true flags are the player's action-bar and status-bar options for the fullscreen
     * window.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * The owning multi-type adapter uses this value to route items to this provider.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }
    /**
     * Caches the item's SampleCoverVideo and a dedicated option builder, so repeated binds of the
     * same holder reconfigure one player instead of looking it up again.
     */
    public static class VideoViewHolder extends BaseViewHolder{

        private SampleCoverVideo gsyVideoPlayer;
        private GSYVideoOptionBuilder gsyVideoOptionBuilder;
        public VideoViewHolder(View view) {
            super(view);
            gsyVideoPlayer = getView(R.id.gsyVideoPlayer);
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        }

        /**
         * Passes the visibility flag straight to the player's hideBottomContainer.
         */
        public void onVisibilityChange(boolean isVisible){
            gsyVideoPlayer.hideBottomContainer(isVisible);
        }

        public SampleCoverVideo getPlayer(){
            return gsyVideoPlayer;
        }
    }
}
