/*
 * Shows an image chat message in the left or right variable slot that MessageContentHolder
 * inflates from a ViewStub, and opens a preview of every image message in the conversation when
 * the picture is tapped. The inflate callbacks capture the ImageFilterView for each side.
 * setContent later picks the side by sender, sizes the view with getImageLayoutParams, and loads
 * the local original file if it exists, or the remote URL otherwise, through Glide. onContentClick
 * walks the adapter's data, builds a LocalMedia list of image URLs and passes the tapped message's
 * position in that list to PictureUtil.
 */
package com.belnetec.imui.message.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewStubProxy;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImMessageType;
import com.belnetec.imlib.entity.ImageElem;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.MessageContentImageBinding;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.picture.lib.util.PictureUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片消息布局
 * @param <T>
 */
public class ChatImageMessageHolder<T extends ImMessage> extends MessageContentHolder<T> {

    private static final int DEFAULT_MAX_SIZE = 540;

    /**
     * Set by the matching inflate callback and null until that side's stub has been inflated, in
     * which case setContent does nothing for that side.
     */
    private ImageFilterView leftContentImage;
    private ImageFilterView rightContentImage;

    public ChatImageMessageHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getVariableLeftLayout() {
        return R.layout.message_content_image;
    }

    @Override
    public int getVariableRightLayout() {
        return R.layout.message_content_image;
    }


    @Override
    public void onVariableLeftInflate(final ViewStubProxy viewStubProxy, ViewStub stub, View inflatedView) {
        super.onVariableLeftInflate(viewStubProxy, stub, inflatedView);
        MessageContentImageBinding binding = (MessageContentImageBinding) viewStubProxy.getBinding();
        leftContentImage = binding.contentImageIv;

    }

    @Override
    public void onVariableRightInflate(final ViewStubProxy viewStubProxy, ViewStub stub, View inflatedView) {
        super.onVariableRightInflate(viewStubProxy, stub, inflatedView);
        MessageContentImageBinding binding = (MessageContentImageBinding) viewStubProxy.getBinding();
        rightContentImage = binding.contentImageIv;
    }

    @Override
    public void setContent(T message) {
        // Self-sent messages use the right slot and others the left; both slots use the same
        // layout, so only the binding and the cached view differ.
        ViewStubProxy viewStubProxy = isSelfSend(message) ? mRightViewStubProxy : mLeftViewStubProxy;
        MessageContentImageBinding binding = (MessageContentImageBinding) viewStubProxy.getBinding();
        if(binding == null){
            return;
        }
        ImageFilterView imageView = isSelfSend(message) ? rightContentImage : leftContentImage;
        if(imageView == null){
            return;
        }
        ImageElem imageElem = message.getImageElem();
        String imgPath = "";
        // The image list must hold at least two entries: index 0 supplies the dimensions, and
        // index 1 supplies the remote URL used for the transition name, the fallback load and the
        // preview.
        List<ImageElem.IMImage> imageList = imageElem.getImageList();
        String originImageFilePath = imageElem.getOriginImageFilePath();
        String origin = imageList.get(1).getUrl();

        // 本地原图存在时优先加载本地文件
        File file = new File(originImageFilePath);
        // Falls back to the remote URL when the original path does not name an existing regular
        // file.
        if(file.exists() && file.isFile()){
            imgPath = originImageFilePath;
        }else {
            imgPath = origin;
        }



        // The transition name is keyed on the remote URL, not on imgPath, so it is the same
        // whether the local file or the URL is shown.
        ViewCompat.setTransitionName(binding.shareView, origin);

        ImageElem.IMImage sizeImage =  imageList.get(0);
        int width = sizeImage.getWidth();
        int height = sizeImage.getHeight();


        // The computed size is written to the layout params and also passed to Glide's override,
        // so the decoded image matches the view.
        Pair<Integer, Integer> layoutParams = getImageLayoutParams(imageView.getContext(), width, height);
        LogUtil.e("s1:"+width + "," + height + "\ns2:"+layoutParams.first + "," + layoutParams.second);

        // 更新控件的 LayoutParams
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = layoutParams.first;
        params.height = layoutParams.second;
        imageView.setLayoutParams(params);


        int imageWidth = layoutParams.first;
        int imageHeight = layoutParams.second;

        RequestBuilder<Drawable> requestBuilder = GlideApi.with(imageView).asDrawable().load(imgPath);
        RequestOptions apply = RequestOptions.centerCropTransform().override(imageWidth, imageHeight);
        requestBuilder.apply(apply)
                .error(
                        GlideApi.with(imageView)
                        .load(R.drawable.picture_image_my_placeholder)
                        .override(imageWidth, imageHeight)
                        .transform(new CenterCrop()))
                .into(imageView);

    }

    /**
     * Scales only downwards and keeps the aspect ratio. An image taller than wide is limited to
     * 20% of screen height, and any other to 60% of screen width. Example on a 1080x1920 screen:
     * 2000x1000 gives scale 648/2000 = 0.324, so 648x324; 1000x3000 gives 384/3000 = 0.128, so
     * 128x384.
     */
    private Pair<Integer, Integer> getImageLayoutParams(Context context, int width, int height) {
        int newWidth;
        int newHeight;

        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);

        final float sizePercentage = 0.2f; // 占屏高的20%
        final float widthSizePercentage = 0.6f; // 占屏宽的60%
        final float widthPercentage = width / (screenWidth * 1.0f);
        final float heightPercentage = height / (screenHeight * 1.0f);

        final float scale;
        if (height > width) {
            // 长图
            if (heightPercentage > sizePercentage) { // 超过屏高的20%
                scale = (screenHeight * sizePercentage) / height; // 缩放为屏高的20%
            } else {
                scale = 1f;
            }
        } else {
            // 宽图
            if (widthPercentage > widthSizePercentage) { // 超过屏宽的60%
                scale = (widthSizePercentage * screenWidth) / width; // 缩放为屏宽的60%
            } else {
                scale = 1f;
            }
        }

        // Unknown dimensions fall back to a fixed box 20% of screen width wide and 30% of that
        // tall, for example 216x64 on a 1080-wide screen (64.8 truncated).
        if (width == 0 || height == 0) {
            newWidth = (int) (screenWidth * sizePercentage);
            newHeight = (int) (newWidth *  0.3f);
        } else {
            newWidth = (int) (width * scale);
            newHeight = (int) (height * scale);
        }

        return Pair.create(newWidth, newHeight);
    }

    /**
     * Returns without opening anything when the item view's context does not resolve to an
     * activity.
     */
    @Override
    protected void onContentClick(View itemView, boolean isLeft, int position) {
        ImMessage imMessage = getItem(position);
        if(ContextUtil.getActivity(itemView.getContext()) == null){
            return;
        }
        MessageAdapter<T> messageAdapter = getMessageAdapter();
        // count tracks eligible images before the tapped one, so index = count + 1 is the tapped
        // image's position in localMedias. Example: with images A, B, C and B tapped, count is 0
        // after A, index is 1 at B, and the list is [A, B, C].
        int index = -1;
        int count = -1;
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < messageAdapter.getData().size(); i++) {
            ImMessage item = messageAdapter.getItem(i);
            if(item.getElemType() != ImMessageType.IM_ELEM_TYPE_IMAGE){
                continue;
            }
            // 类型 14 的消息不参与预览
            if(item.getElemType() == ImMessageType.IM_ELEM_TYPE_BURN_AFTER_READING){
                continue;
            }
            ImageElem imageElem = item.getImageElem();
            if(imageElem == null){
                continue;
            }
            if(imMessage.getMessageId().equals(item.getMessageId())){
                index = count + 1;
            }else {
                count++;
            }
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressed(false);
            localMedia.setCut(false);
            List<ImageElem.IMImage> imImages = imageElem.getImageList();
            // The preview always uses the remote URL at index 1, even when setContent showed the
            // local file.
            localMedia.setPath(imImages.get(1).getUrl());
            localMedias.add(localMedia);
        }
        // The tapped message was not found among the eligible images, so no preview opens.
        if(index < 0){
            return;
        }
        if(getMessageAdapter() != null && getMessageAdapter().getOnImClickListener() != null){
            PictureUtil.startActivityPreview(getContext(), index, localMedias);
        }else {
            PictureUtil.startActivityPreview(getContext(), index, localMedias);
        }
    }
}
