/*
 * Shows the first three pictures of a post in picture_three_sheet, with a count of any extra
 * pictures, and opens a full-screen preview when one is tapped. convert loads each of the first
 * three small URLs into its own ImageView with centre-crop, rounding only that image's outer
 * corners, so the item needs at least three photos. A tap maps the touched image to index 0, 1 or
 * 2 and to its matching sort icon. It then builds preview entries from full-size photo URLs,
 * starts the preview activity with that icon as shared element, and posts the item on the
 * DYNAMIC_PREVIEW channel.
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
 * 三张图片
 */
public class ImageThreeSheetProvider extends BaseItemProvider<DynamicBean> {

    /**
     * Click and long-click ids for all three images are registered once, in the constructor.
     */
    public ImageThreeSheetProvider() {
        addChildClickViewIds(R.id.image_one, R.id.image_two, R.id.image_three);
        addChildLongClickViewIds(R.id.image_one, R.id.image_two, R.id.image_three);
    }

    /**
     * Type key 3 ties items of type 3 to this provider.
     */
    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_three_sheet;
    }

    /**
     * Long presses on the item and its images are consumed with no action.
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
        ImageView imageThree = helper.getView(R.id.image_three);

        // The radius is 10 dp in pixels. Each image gets a fresh transformation list because its
        // corner type differs.
        int radius = DensityUtil.dip2px(getContext(), 10);
        List<Transformation<Bitmap>> listTransformation = new ArrayList<>();
        listTransformation.add(new CenterCrop());
        // The first image rounds only its left corners, the second only top-right and the third
        // only bottom-right, each after centre-crop.
        listTransformation.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.LEFT));
        // Indexes 0 to 2 are read directly, so a list of fewer than three photos makes get throw.
        GlideApi.with(getContext())
                .load(photoList.get(0).getSmallImgUrl())
                .placeholder(GlideTransformConfig.errorDrawable)
                .transform(listTransformation.toArray(new Transformation[listTransformation.size()]))
                .into(imageOne);

        listTransformation = new ArrayList<>();
        listTransformation.add(new CenterCrop());
        listTransformation.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));
        GlideApi.with(getContext())
                .load(photoList.get(1).getSmallImgUrl())
                .placeholder(GlideTransformConfig.errorDrawable)
                .transform(listTransformation.toArray(new Transformation[listTransformation.size()]))
                .into(imageTwo);

        listTransformation = new ArrayList<>();
        listTransformation.add(new CenterCrop());
        listTransformation.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT));
        GlideApi.with(getContext())
                .load(photoList.get(2).getSmallImgUrl())
                .placeholder(GlideTransformConfig.errorDrawable)
                .transform(listTransformation.toArray(new Transformation[listTransformation.size()]))
                .into(imageThree);

        // The overlay is visible only above three photos and shows the count beyond the third; for
        // example, 5 photos give "2张". The text is set on every bind, while the overlay stays
        // invisible otherwise.
        helper.setVisible(R.id.rl_more, photoList.size() > 3);
        helper.setText(R.id.tv_more_num, String.format("%d张", photoList.size() - 3));
    }

    /**
     * Taps within the 500 ms window are ignored. Otherwise each photo becomes an unchecked
     * PreviewMedia with its full-size URL and one shared mime string and item type.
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

            // Maps the touched image to a start index: image_one 0, image_two 1, and any other
            // registered id, which can only be image_three, 2. This index fills all three
            // ShareTransitionConfig values.
            int positionBy = 0;
            if (view.getId() == R.id.image_one) {
                positionBy = 0;
            } else if (view.getId() == R.id.image_two) {
                positionBy = 1;
            } else {
                positionBy = 2;
            }

            // The sort icon matching the tapped image becomes the shared-element view, picked by
            // the same three-way test.
            View sortView;
            int sortId;
            if (view.getId() == R.id.image_one) {
                sortId = R.id.iv_sort_one;
            } else if (view.getId() == R.id.image_two) {
                sortId = R.id.iv_sort_two;
            } else {
                sortId = R.id.iv_sort_three;
            }
            sortView = helper.getView(sortId);
            PictureDynamicPreviewActivity.startWithElement(getContext(), list, new PicturePreview<>(list, new ShareTransitionConfig(positionBy, positionBy, positionBy), sortView));

            // Posted after the preview activity has been started.
            LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(data);
        }
    }
}
