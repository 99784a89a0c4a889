/*
 * Banner adapter that shows each `PreviewMedia` path as a center-cropped thumbnail with rounded
 * corners. A light color is used as the placeholder, and the same color with the same crop and
 * corners is used on error.
 */
package com.maning.imagebrowserlibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.maning.imagebrowserlibrary.R;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PreviewBannerAdapter extends BannerAdapter<PreviewMedia, PreviewBannerAdapter.BannerViewHolder> {

    public PreviewBannerAdapter(List<PreviewMedia> data) {
        super(data);
    }

    /**
     * Creates the adapter with no list; data is expected to be supplied later through the banner
     * adapter's own API.
     */
    public PreviewBannerAdapter(){
        super(null);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_picture_preview, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PreviewMedia data, int position, int size) {
        // Converts 13 dp to pixels for the current screen; at a density of 2.0 that is about 26
        // px.
        int cornerRadius = DensityUtil.dip2px(holder.itemView.getContext(),13);

        // Binding the request to the item view lets Glide tie it to that view's lifecycle.
        GlideApi.with(holder.itemView)
                .load(data.getPath())
                .error(
                        GlideApi.with(holder.itemView)
                                .load(R.color.color_f5)
                                .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                )
                .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                .placeholder(R.color.color_f5)
                .into(holder.imageView);
    }


    //创建的Holder
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        ImageView imageView;
        TextView tvSelf;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.picture);
            tvSelf = view.findViewById(R.id.tv_myself);
        }
    }
}
