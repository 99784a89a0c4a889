/*
 * Shows a post's first two pictures in picture_two_sheet, with the left corners of the first and
 * the right corners of the second rounded, and opens a full-screen preview on tap. convert reads
 * indexes 0 and 1, so it needs at least two photos. A tap picks index 0 or 1 and the matching sort
 * icon, then builds preview entries from full-size photo URLs. It starts the preview activity with
 * that icon as shared element, then posts the item on the DYNAMIC_PREVIEW channel.
 */
package com.belnetec.week8.adapter.dynamic;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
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
 * 两张图片
 */
public class ImageTwoSheetProvider extends BaseItemProvider<DynamicBean> {

    /**
     * Both images are registered for clicks and long clicks once, at construction.
     */
    public ImageTwoSheetProvider() {
        addChildClickViewIds(R.id.image_one, R.id.image_two);
        addChildLongClickViewIds(R.id.image_one, R.id.image_two);
    }

    /**
     * Type key 2 ties items of type 2 to this provider.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_two_sheet;
    }

    /**
     * Long presses are consumed without any action.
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
        List<ImageInfo> photoList = item.getPhotoList();

        ImageView imageOne = helper.getView(R.id.image_one);
        ImageView imageTwo = helper.getView(R.id.image_two);

        // The 10 dp radius in pixels is applied after centre-crop. The list is rebuilt for the
        // second image because its corner type differs.
        int radius = DensityUtil.dip2px(getContext(), 10);
        List<Transformation<Bitmap>> listTransformation = new ArrayList<>();
        listTransformation.add(new CenterCrop());
        listTransformation.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.LEFT));
        // Photo 0 and photo 1 are read directly, so a list with fewer than two entries throws.
        GlideApi.with(getContext())
                .load(photoList.get(0).getSmallImgUrl())
                .transform(listTransformation.toArray(new Transformation[listTransformation.size()]))
                .placeholder(GlideTransformConfig.errorDrawable)
                .into(imageOne);

        listTransformation = new ArrayList<>();
        listTransformation.add(new CenterCrop());
        listTransformation.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.RIGHT));
        GlideApi.with(getContext())
                .load(photoList.get(1).getSmallImgUrl())
                .transform(listTransformation.toArray(new Transformation[listTransformation.size()]))
                .placeholder(GlideTransformConfig.errorDrawable)
                .into(imageTwo);
    }

    /**
     * Ignores taps within 500 ms of the previous one. Otherwise each photo is wrapped in an
     * unchecked PreviewMedia holding its full-size URL.
     */
    @Override
    public void onChildClick(BaseViewHolder helper, View view, DynamicBean data, int position) {
        super.onChildClick(helper, view, data, position);
        //防止双重点击
        if (!DoubleClickUtils.isFastDoubleClick(500)) {
            ArrayList<LocalMedia> list = new ArrayList<>();

            BaseProviderMultiAdapter<DynamicBean> adapter = getAdapter();
            DynamicBean dynamicBean = adapter.getData().get(0);

            List<ImageInfo> photoList = dynamicBean.getPhotoList();
            for (int i = 0; i < photoList.size(); i++) {
                ImageInfo photoListDTO = photoList.get(i);
                PreviewMedia previewMedia = new PreviewMedia();
                previewMedia.setChecked(false);
                previewMedia.setMimeType("1");
                previewMedia.setItemType(1);
                previewMedia.setPath(photoListDTO.getImgUrl());
                list.add(previewMedia);
            }

            // image_one maps to index 0, and any other registered id, which can only be image_two,
            // maps to 1. The same test picks the sort icon used as shared element.
            int positionBy = 0;
            if (view.getId() == R.id.image_one) {
                positionBy = 0;
            } else {
                positionBy = 1;
            }

            View sortView;
            int sortId;
            if (view.getId() == R.id.image_one) {
                sortId = R.id.iv_sort_one;
            } else {
                sortId = R.id.iv_sort_two;
            }
            sortView = helper.getView(sortId);
            // The index fills all three ShareTransitionConfig values, and the item is posted to
            // DYNAMIC_PREVIEW right after the activity is started.
            PictureDynamicPreviewActivity.startWithElement(getContext(), list, new PicturePreview<>(list, new ShareTransitionConfig(positionBy, positionBy, positionBy), sortView));

            LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(data);
        }
    }
}
