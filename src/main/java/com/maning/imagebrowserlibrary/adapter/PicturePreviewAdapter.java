/*
 * Full-screen preview adapter that routes each `PreviewMedia` to the image or video provider by
 * its item type. It holds state the providers read: the image-load callback, the enter-transition
 * listener, `canScroll` and the fixed start position. `setCurrentPosition` is called on page
 * changes and starts or pauses video playback that carries this adapter's tag. The small-preview
 * visibility listener forwards changes to the current page's video holder.
 */
package com.maning.imagebrowserlibrary.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnetec.common.callback.OnImageLoadCallback;
import com.maning.imagebrowserlibrary.callback.OnEnterTransitionListener;
import com.maning.imagebrowserlibrary.callback.OnSmallPreViewChangeListener;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.List;

public class PicturePreviewAdapter extends BaseProviderMultiAdapter<PreviewMedia> {

    /**
     * Compared against `GSYVideoManager`'s play tag, so only playback started under this tag is
     * started or paused by `setCurrentPosition`.
     */
    public static final String TAG = "VideoPreviewProvider";

    private OnEnterTransitionListener onEnterTransitionListener;

    public GSYSampleCallBack getGsySampleCallBack() {
        return gsySampleCallBack;
    }

    public void setGsySampleCallBack(GSYSampleCallBack gsySampleCallBack) {
        this.gsySampleCallBack = gsySampleCallBack;
    }

    private GSYSampleCallBack gsySampleCallBack;

    public void setOnImageLoadCallback(OnImageLoadCallback onImageLoadCallback) {
        this.onImageLoadCallback = onImageLoadCallback;
    }

    public OnImageLoadCallback getOnImageLoadCallback() {
        return onImageLoadCallback;
    }

    private OnImageLoadCallback onImageLoadCallback;

    /**
     * 是否可以普通滚动
     */
    public boolean canScroll = false;

    /**
     * Position the preview opened at; `ImagePreviewProvider` compares it with a row's layout
     * position to run the enter transition for that row only.
     */
    public final int mStartPosition;

    /**
     * Both providers are registered here; `setCurrentPosition` treats item type 2 as the playable
     * kind.
     */
    public PicturePreviewAdapter( List<PreviewMedia> data, int startPosition) {
        super(data);
        mStartPosition = startPosition;
        addItemProvider(new ImagePreviewProvider());
        addItemProvider(new VideoPreviewProvider());
    }


    /**
     * Stays -1 until the first `setCurrentPosition` call; a lookup at -1 finds no holder, so the
     * visibility listener then forwards nothing.
     */
    public int mCurPos = -1;


    private boolean smallPreviewShow=false;
    /**
     * Records the strip's visibility and passes it to the holder at `mCurPos`, but only when that
     * holder is a video holder that is currently laid out.
     */
    private OnSmallPreViewChangeListener onSmallPreViewChangeListener =new OnSmallPreViewChangeListener() {
        @Override
        public void onVisibilityChange(boolean visible) {
            smallPreviewShow = visible;
            RecyclerView.ViewHolder curHolder = getRecyclerView().findViewHolderForAdapterPosition(mCurPos);


            if (curHolder instanceof VideoPreviewProvider.VideoViewHolder) {
                ((VideoPreviewProvider.VideoViewHolder) curHolder).onVisibilityChange(visible);
            }
        }
    };

    public OnSmallPreViewChangeListener getOnSmallPreViewChangeListener() {
        return onSmallPreViewChangeListener;
    }

    /**
     * Example: a video at 3 is playing and the user swipes to an image at 4. The type is not 2,
     * the tag matches and 4 ≠ 3, so playback pauses. Swiping to a video at 5 instead starts it, if
     * its holder is laid out. Returning to 3 while paused restarts it, because `isPlaying` is
     * false.
     */
    public void setCurrentPosition(int curPos) {

            int playPosition = GSYVideoManager.instance().getPlayPosition();
            if (playPosition >= 0) {
                int itemViewType = getItemViewType(curPos);
                if (itemViewType == 2) {
                    if (GSYVideoManager.instance().getPlayTag().equals(TAG)) {
                        if ((curPos != playPosition) || !GSYVideoManager.instance().isPlaying()) {
                            RecyclerView.ViewHolder curHolder = getRecyclerView().findViewHolderForAdapterPosition(curPos);
                            if (curHolder instanceof VideoPreviewProvider.VideoViewHolder) {
                                ((VideoPreviewProvider.VideoViewHolder) curHolder).getPlayer().startPlayLogic();
                            }
                        }
                    }
                } else {
                    if (GSYVideoManager.instance().getPlayTag().equals(TAG) && (curPos != playPosition)) {
                        GSYVideoManager.onPause();
                    }
                }
            }

            // Updated after the playback decision so later visibility changes target the new page.
            mCurPos = curPos;
    }

    public int getCurrentPosition() {
        return mCurPos;
    }

    @Override
    protected int getItemType(List<? extends PreviewMedia> list, int position) {
        return list.get(position).getItemType();
    }

    public void setOnEnterTransitionListener(OnEnterTransitionListener onEnterTransitionListener) {
        this.onEnterTransitionListener = onEnterTransitionListener;
    }

    public OnEnterTransitionListener getOnEnterTransitionListener() {
        return onEnterTransitionListener;
    }
}
