/*
 * RecyclerView adapter for the picker's media grid. An optional camera cell takes adapter position
 * 0, so every media lookup goes through getMediaPosition to shift positions back by one.
 * getItemViewType picks camera, video, audio or image from that position and the media's MIME
 * type. onCreateViewHolder then builds the matching holder with the shared size, radius and
 * config. Clicks on cells and on their check areas, and long presses, all go to one
 * OnSelectorItemClickListener, which must be set before the user can tap.
 */
package com.belnetec.picture.lib.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.holder.AudioViewHolder;
import com.belnetec.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.belnetec.picture.lib.adapter.holder.CameraViewHolder;
import com.belnetec.picture.lib.adapter.holder.ImageViewHolder;
import com.belnetec.picture.lib.adapter.holder.VideoViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图库网格：可选的拍照格在最前，其后是图片、视频、音频格
 */
public class PictureImageGridAdapter extends RecyclerView.Adapter<BaseRecyclerMediaHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_VIDEO = 3;
    private static final int TYPE_AUDIO = 4;

    /**
     * The list is held by reference, not copied, whether it comes from the constructor or from
     * setList. Edits by the caller and by addAllDataTo share this list.
     */
    private ArrayList<LocalMedia> mData;
    private SelectorConfig config;
    private boolean isDisplayCamera;
    /**
     * These layout-param values apply to every cell until setItemSize changes them. New values
     * only reach holders created afterwards.
     */
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * A radius of 0 leaves cell corners square, because holders round only a positive radius.
     */
    private float itemRadius;
    private OnSelectorItemClickListener listener;
    private OnItemResourceListener onItemResourceListener;

    public PictureImageGridAdapter(ArrayList<LocalMedia> data) {
        mData = data;
    }

    public void setConfig(SelectorConfig config) {
        this.config = config;
    }

    public void setDisplayCamera(boolean displayCamera) {
        isDisplayCamera = displayCamera;
    }

    public void setItemSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    public void setItemRadius(float itemRadius) {
        this.itemRadius = itemRadius;
    }

    public void setOnItemResourceListener(OnItemResourceListener onItemResourceListener) {
        this.onItemResourceListener = onItemResourceListener;
    }

    public void setOnSelectorItemClickListener(OnSelectorItemClickListener listener) {
        this.listener = listener;
    }

    /** The list itself: changes to it show after a notify. */
    public ArrayList<LocalMedia> getData() {
        return mData;
    }

    public boolean isDataEmpty() {
        return mData.isEmpty();
    }

    public void setList(ArrayList<LocalMedia> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addAllDataTo(List<LocalMedia> data) {
        // The count is taken before adding and includes the camera cell, so the new range lands
        // after it. With the camera on and 10 media the count is 11, and adding 5 inserts adapter
        // positions 11 to 15.
        int start = getItemCount();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void notifyAllData() {
        notifyDataSetChanged();
    }

    /** The data index of an adapter position (the camera cell comes first). */
    public int getMediaPosition(int position) {
        // Only meaningful for media positions: with the camera shown, position 0 maps to -1.
        return isDisplayCamera ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        return isDisplayCamera ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This check runs before mData is read, because position 0 would otherwise index -1.
        if (isDisplayCamera && position == 0) {
            return TYPE_CAMERA;
        }
        String mimeType = mData.get(getMediaPosition(position)).getMimeType();
        // Video is tested first. Anything that is neither video nor audio is shown as an image.
        if (PictureMimeType.isHasVideo(mimeType)) {
            return TYPE_VIDEO;
        }
        return PictureMimeType.isHasAudio(mimeType) ? TYPE_AUDIO : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public BaseRecyclerMediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CAMERA:
                // No SelectorConfig is passed here, which is why onBindViewHolder returns before
                // bindData for this type.
                return new CameraViewHolder(R.layout.select_item_grid_camera, parent, itemWidth, itemHeight, itemRadius);
            case TYPE_VIDEO:
                return new VideoViewHolder(R.layout.select_item_grid_video, parent, itemWidth, itemHeight, itemRadius, config);
            case TYPE_AUDIO:
                return new AudioViewHolder(R.layout.select_item_grid_audio, parent, itemWidth, itemHeight, itemRadius, config);
            default:
                return new ImageViewHolder(R.layout.select_item_grid_image, parent, itemWidth, itemHeight, itemRadius, config);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerMediaHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.itemView.setOnClickListener(v -> listener.openCameraClick());
            return;
        }
        LocalMedia media = mData.get(getMediaPosition(position));
        // position is the adapter position, camera offset included. The click lambdas capture it
        // from this bind, so it stays current only through the notify calls that rebind cells.
        holder.bindData(media, position);
        holder.btnCheck.setOnClickListener(v -> listener.onSelected(holder.tvCheck, position, media));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position, media));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onItemLongClick(v, position);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    public interface OnSelectorItemClickListener {
        void openCameraClick();

        /**
         * view: the selection mark, selected while the media is; returns 0 added, 1 removed,
         * -1 refused.
         */
        int onSelected(View view, int position, LocalMedia media);

        void onItemClick(View v, int position, LocalMedia media);

        void onItemLongClick(View v, int position);
    }

    /** Kept for the grid's item resources; nothing in the app sets one. */
    public interface OnItemResourceListener {
    }
}
