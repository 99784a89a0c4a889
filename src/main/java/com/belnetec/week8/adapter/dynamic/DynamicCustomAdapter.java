/*
 * Binds photo thumbnails for DynamicImageView. Each cell loads its small image with Glide using
 * the transformations the view passes for that position. The third cell carries a +N badge when
 * there are more photos than MAX_SIZE. A lone photo resizes its cell to the loaded bitmap's
 * proportions, and tapping a cell builds a preview list from the full-size URLs.
 */
package com.belnetec.week8.adapter.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.widget.DynamicImageView;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义图片适配器
 */
public class DynamicCustomAdapter extends DynamicImageView.Adapter<DynamicBean.PhotoListDTO>{

    /**
     * Used only to read the screen width when sizing a single photo.
     */
    private Context context;
    /**
     * 最多显示多少张图片
     */
    public static final int MAX_SIZE=3;


    public DynamicCustomAdapter(Context context, List<DynamicBean.PhotoListDTO> data) {
        super(data);
        this.context = context;
    }

    @Override
    public void convert(View view, int position, List<List<Transformation<Bitmap>>> transformations) {
        DynamicBean.PhotoListDTO photo = getData().get(position);
        ImageView imageView = view.findViewById(R.id.iv_image);
        View moreView = view.findViewById(R.id.rl_more);
        TextView moreNum = view.findViewById(R.id.tv_more_num);
        // Only the last visible cell, index 2, shows the badge. Example: 5 photos give "+2", while
        // exactly 3 photos show no badge.
        if(position==MAX_SIZE-1 && getData().size()>MAX_SIZE){
            moreView.setVisibility(View.VISIBLE);
            moreNum.setText(String.format("+%s", getData().size() - MAX_SIZE));
        } else {
            moreView.setVisibility(View.GONE);
        }
        // A CustomTarget built without a size receives the bitmap at its own size, so the
        // measurements below come from the image, not from the cell.
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A single photo sets the cell's size itself and keeps the image's width-to-height
                // ratio.
                if(getData().size()==1 && position==0){
                    int resourceWidth = resource.getWidth();
                    int resourceHeight = resource.getHeight();
                    float proportion = (float) resource.getWidth()*1.0f/resource.getHeight();
                    // Landscape images shrink only when wider than the cell. Example: 1200x800 in
                    // a 600-pixel-wide cell gives proportion 1.5 and a 600x400 cell.
                    if(resourceWidth>resourceHeight){
                        int width = view.getWidth();
                        if(resource.getWidth()>width){
                            int height = (int) (width/proportion);
                            resourceWidth = width;
                            resourceHeight = height;
                        }
                    } else {
                        // Portrait and square images are capped at a quarter of the screen width.
                        // Example: on a 1080-pixel screen the cap is 270, so 400x800 (proportion
                        // 0.5) becomes 270x540.
                        int mWidth = ScreenUtils.getScreenWidth(context)/4;
                        if(resourceWidth>mWidth){
                            int height = (int) (mWidth/proportion);
                            resourceWidth = mWidth;
                            resourceHeight = height;
                        }
                    }
                    // The cell's parent must be a ConstraintLayout, since the params are cast to
                    // that type.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.width = resourceWidth;
                    layoutParams.height = resourceHeight;
                    view.setLayoutParams(layoutParams);
                    imageView.setImageBitmap(resource);
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
        // Placeholder and error both draw color_f2. The error request applies the same
        // transformations as the main load, so a failed cell keeps the shape of a loaded one.
        GlideApi.with(view.getContext())
                .asBitmap()
                .load(photo.getSmallImgUrl())
                .error((RequestBuilder<Bitmap>) (RequestBuilder) GlideApi.with(view.getContext()).load(R.color.color_f2).transform(transformations.get(position).toArray(new Transformation[2])))
                .placeholder(R.color.color_f2)
                .transform(transformations.get(position).toArray(new Transformation[2]))
                .into(target);

    }

    @Override
    public void onclick(View view, int position) {
        // Builds one PreviewMedia per photo, in photo order, each pointing at the full-size URL
        // rather than the small one used for the thumbnail.
        List<PreviewMedia> previewMediaList = new ArrayList<>();
        List<DynamicBean.PhotoListDTO> data = getData();
        for (int i = 0; i < data.size(); i++) {
            DynamicBean.PhotoListDTO photo = data.get(i);
            PreviewMedia localMedia = new PreviewMedia();
            localMedia.setChecked(false);
            localMedia.setMimeType("1");
            localMedia.setItemType(1);
            localMedia.setPath(photo.getImgUrl());
            previewMediaList.add(localMedia);
        }

    }

}
