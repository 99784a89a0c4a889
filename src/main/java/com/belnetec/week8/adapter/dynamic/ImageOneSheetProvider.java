/*
 * Shows a post's single picture in picture_one_sheet and opens a full-screen preview when it is
 * tapped. convert loads the first photo's small URL as a bitmap through Glide with centre-crop and
 * rounded corners. A custom target then rescales it: wide images shrink to the item's width, and
 * tall or square ones to a quarter of the screen width, keeping the aspect ratio. The target is
 * stored on the ImageView so that a rebind can cancel the previous load first. A tap builds
 * preview entries from every photo's full-size URL, starts the preview activity with the sort icon
 * as shared element, then posts the item on the DYNAMIC_PREVIEW event bus channel.
 */
package com.belnetec.week8.adapter.dynamic;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.week8.logic.picture.PictureDynamicPreviewActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 单张图片
 */
public class ImageOneSheetProvider extends BaseItemProvider<DynamicBean> {

    /**
     * The image is registered for clicks and long clicks once, at construction, so both reach the
     * handlers below.
     */
    public ImageOneSheetProvider() {
        addChildClickViewIds(R.id.image_one);
        addChildLongClickViewIds(R.id.image_one);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_one_sheet;
    }

    /**
     * Both long-press hooks return true, marking the press as handled with no further action.
     */
    @Override
    public boolean onLongClick(BaseViewHolder helper, View view, DynamicBean data, int position) {
        return true;
    }

    @Override
    public boolean onChildLongClick(BaseViewHolder helper, View view, DynamicBean data, int position) {
        return true;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean item) {
        ImageView imageView = helper.getView(R.id.image_one);
        View itemView = helper.itemView;

        CustomTarget<Bitmap> customTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Starts from the decoded size. scale is width over height, and the new height
                // always comes from the capped width to keep that ratio. Example: 1200×800 on a
                // 600 px wide item gives scale 1.5 and 600×400. On a 1080 px screen, 600×900 is
                // capped to 270 wide and 405 high.
                int targetWidth = resource.getWidth();
                int targetHeight = resource.getHeight();
                float scale = (float) resource.getWidth() * 1f / (float) resource.getHeight();
                if (targetWidth > targetHeight) {
                    if (targetWidth > itemView.getWidth()) {
                        targetWidth = itemView.getWidth();
                        targetHeight = (int) (targetWidth / scale);
                    }
                } else {
                    // Width equal to height takes this branch too, so square images use the
                    // quarter-screen cap.
                    if (targetWidth > ScreenUtils.getScreenWidth(context) / 4) {
                        targetWidth = ScreenUtils.getScreenWidth(context) / 4;
                        targetHeight = (int) (targetWidth / scale);
                    }
                }
                // itemView may not be laid out yet and report width 0, and a very thin image can
                // round to 0 height. createScaledBitmap rejects sizes that are not positive, so
                // both cases fall back to 1×1.
                if (targetWidth == 0 || targetHeight == 0) {
                    targetWidth = 1;
                    targetHeight = 1;
                }
                LogUtil.e("sswidth=" + targetWidth + ",height=" + targetHeight);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(resource, targetWidth, targetHeight, true);
                imageView.setImageBitmap(scaledBitmap);
            }

            // Nothing is released on clear, so the ImageView keeps showing the last scaled bitmap.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };

        // The rounding radius is 10 dp in pixels, applied after centre-crop; margin 0 with the
        // default corner type rounds all four corners.
        int radius = DensityUtil.dip2px(getContext(), 10);
        List<Transformation<Bitmap>> listTransformation = new ArrayList<>();
        listTransformation.add(new CenterCrop());
        listTransformation.add(new RoundedCornersTransformation(radius, 0));

        List<ImageInfo> photoList = item.getPhotoList();
        // The target from the last bind is kept under the image_one tag key. Clearing it cancels
        // that request, so a slow load for an earlier item cannot overwrite this one in a recycled
        // view.
        Object previousTarget = imageView.getTag(R.id.image_one);
        if (previousTarget instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) previousTarget);
        }
        imageView.setTag(R.id.image_one, customTarget);
        // Only the first photo is loaded, so the photo list must hold at least one entry.
        GlideApi.with(getContext())
                .asBitmap()
                .load(photoList.get(0).getSmallImgUrl())
                .transform(listTransformation.toArray(new Transformation[listTransformation.size()]))
                .placeholder(GlideTransformConfig.errorDrawable)
                .into(customTarget);
    }

    /**
     * After the 500 ms double-click check, looks up the item at the adapter position. Each of its
     * photos becomes an unchecked PreviewMedia with the full-size imgUrl and the same mime string
     * and item type.
     */
    @Override
    public void onChildClick(BaseViewHolder helper, View view, DynamicBean data, int position) {
        super.onChildClick(helper, view, data, position);
        //防止双重点击
        if (!DoubleClickUtils.isFastDoubleClick(500)) {
            ArrayList<LocalMedia> list = new ArrayList<>();

            BaseProviderMultiAdapter<DynamicBean> adapter = getAdapter();
            DynamicBean parentData = adapter.getData().get(position);

            List<ImageInfo> photoList = parentData.getPhotoList();
            for (int i = 0; i < photoList.size(); i++) {
                ImageInfo photoListDTO = photoList.get(i);
                PreviewMedia previewMedia = new PreviewMedia();
                previewMedia.setChecked(false);
                previewMedia.setMimeType("1");
                previewMedia.setItemType(1);
                previewMedia.setPath(photoListDTO.getImgUrl());
                list.add(previewMedia);
            }
            // iv_sort is the view handed over for the shared-element transition, and the adapter
            // position fills all three ShareTransitionConfig arguments.
            View sortView = helper.getView(R.id.iv_sort);
            PictureDynamicPreviewActivity.startWithElement(getContext(), list, new PicturePreview<>(list, new ShareTransitionConfig(position, position, position), sortView));

            // The tapped item is posted on DYNAMIC_PREVIEW only after the preview activity has
            // been started.
            LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(data);
        }
    }
}
