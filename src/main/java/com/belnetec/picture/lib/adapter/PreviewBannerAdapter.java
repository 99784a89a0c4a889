/*
 * Banner adapter that shows each PreviewMedia path in the small preview layout as a centre-cropped
 * image with 13dp rounded corners, using a solid colour as the placeholder and, rounded the same
 * way, as the error image.
 */
package com.belnetec.picture.lib.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PreviewBannerAdapter extends BannerAdapter<PreviewMedia, PreviewBannerAdapter.BannerViewHolder> {

    public PreviewBannerAdapter() {
        super(null);
    }
    public PreviewBannerAdapter(List<PreviewMedia> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        //注意，必须设置为从父容器中获取，否则宽高不会铺满屏幕
        View binding = inflater.inflate(R.layout.item_small_picture_preview,parent,false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PreviewMedia data, int position, int size) {
        // The corner radius is converted from 13dp to pixels for this device; at a density of 3
        // that is 39px.
        int radius = DensityUtil.dip2px(holder.itemView.getContext(), 13);
        // The error request loads the colour resource with the same crop and rounding, so a failed
        // load keeps the thumbnail's shape.
        GlideApi.with(holder.itemView)
                .load(data.getPath())
                .error(GlideApi.with(holder.itemView)
                        .load(R.color.color_f5)
                        .transform(new CenterCrop(), new RoundedCorners(radius)))
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(new ColorDrawable(ResourceWrap.getColor(holder.imageView.getContext(), R.color.color_f5)))
                .into(holder.imageView);
    }



    /**
     * Looks up the picture and tv_myself views once per holder, so binding does not have to search
     * the layout again.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        TextView tvSelf;

        public BannerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picture);
            tvSelf = itemView.findViewById(R.id.tv_myself);
        }
    }
}
