/*
 * Renders image chat messages and opens a full-screen gallery when an image is tapped. setContent
 * picks the left or right ImageView by sender and cancels any Glide load still bound to that view
 * through a view tag. It then loads the remote URI into a ChatImageViewTarget, which sizes the
 * view to the decoded drawable before showing it. onChildClick walks the adapter's whole data list
 * to collect every image message as LocalMedia, works out the tapped image's index in that list,
 * and hands both to PictureSelector's external preview.
 */
package com.belnetec.week8.im.message.adpater;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.pictureselector.GlideEngine;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.im.entity.ImMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatImageItemProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {

    @Override
    public void setContent(BaseViewHolder helper, T data) {
        super.setContent(helper, data);
        ImageView ivLeft = helper.getViewOrNull(R.id.left_content);
        ImageView ivRight = helper.getViewOrNull(R.id.right_content);
        ImageMessage message = (ImageMessage) data.getMessage().getContent();
        // Self-sent messages use the right-hand view and others the left; the unused side is not
        // touched here.
        ImageView imageView = isSelfSend(data) ? ivRight : ivLeft;
        Map<String, String> map = data.getMessage().getExpansion();
        if (map != null) {
            if (map.containsKey("width")) {
                try {
                    Integer.parseInt(map.get("width"));
                } catch (Exception e) {

                }
            }
            if (map.containsKey("height")) {
                try {
                    Integer.parseInt(map.get("height"));
                } catch (Exception e) {

                }
            }
        }
        // Rows are recycled, so a target from an earlier bind may still be loading into this view.
        // Clearing it keeps an older image from arriving later and overwriting this row. Both
        // views use the R.id.left_content id as the tag key.
        Object previousTarget = imageView.getTag(R.id.left_content);
        if (previousTarget instanceof ChatImageViewTarget) {
            Glide.with(getContext()).clear((ChatImageViewTarget) previousTarget);
        }
        ChatImageViewTarget target = new ChatImageViewTarget(getContext(), message.getThumUri(), imageView);
        imageView.setTag(R.id.left_content, target);
        // While loading, onLoadStarted shows the placeholder. If the remote load fails, the error
        // request draws a solid colour into the same target instead.
        GlideApi.with(getContext())
                .load(message.getRemoteUri())
                .placeholder(R.drawable.picture_image_placeholder)
                .error(GlideApi.with(getContext()).load(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_f2))))
                .into(target);
    }

    /**
     * 设置图片的宽高
     *
     * @param width  图片宽
     * @param height 图片高
     */
    private void setImageLayoutParams(int width, int height, View imageView) {
        int maxImageWidth = ScreenUtils.getScreenWidth(getContext());
        int maxImageHeight = ScreenUtils.getScreenHeight(getContext());
        float widthRatio = (float) width / (float) (maxImageWidth * 1.0f);
        float heightRatio = (float) height / (float) (maxImageHeight * 1.0f);

        float targetScale = 1f;
        if (height > width) {
            if (heightRatio > 0.2f) {
                targetScale = (maxImageHeight * 0.2f) / (float) height;
            }
        } else {
            if (widthRatio > 0.6f) {
                targetScale = (maxImageWidth * 0.6f) / (float) width;
            }
        }
        if (width == 0 || height == 0) {
            width = (int) (maxImageWidth * 0.2f);
            height = (int) (width * 0.3f);
        } else {
            width = (int) (width * targetScale);
            height = (int) (height * targetScale);
        }

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        imageView.setLayoutParams(lp);

    }

    @Override
    public int getItemViewType() {
        // Must equal the getMsgType value of image messages, because MessageAdapter.getItemType
        // returns that value to choose a provider.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_image;
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, T data, int position) {
        super.onChildClick(helper, view, data, position);
        int viewId = view.getId();

        if (viewId == R.id.left_content || viewId == R.id.right_content) {
            //点击图片查看
            Activity activity = ContextUtil.getActivity(context);
            // With no Activity behind the context there is nothing to open the preview from, so
            // the tap is ignored.
            if (activity == null) {
                return;
            }
            MessageAdapter<T> adapter = (MessageAdapter<T>) getAdapter();
            List<LocalMedia> mediaList = new ArrayList<>();
            int previewPosition = -1;
            int imgPosition = -1;
            // imgPosition counts the image messages before the tapped one, so previewPosition is
            // the tapped image's index in mediaList. Example: images sit at data indices 0, 2 and
            // 5, and the tapped one is at 5. imgPosition goes from -1 to 0 to 1, so
            // previewPosition is 2, which is the third entry in mediaList.
            for (int i = 0; i < adapter.getData().size(); i++) {
                T mData = adapter.getItem(i);
                MessageContent messageContent = mData.getMessage().getContent();
                // Items of type 1001 are skipped even when their content is an ImageMessage, so
                // they neither appear in the gallery nor shift the index.
                if (mData.getMsgType() != 1001 && messageContent instanceof ImageMessage) {
                    ImageMessage imageMessage = (ImageMessage) messageContent;
                    if (data.getMessage().getMessageId() == mData.getMessageId()) {
                        previewPosition = imgPosition + 1;
                    } else {
                        imgPosition++;
                    }
                    LocalMedia media = new LocalMedia();
                    media.setCompressed(false);
                    media.setCut(false);
                    // The media URL is preferred, with the local URI as fallback; when both are
                    // null the path is null.
                    Uri mediaUri = imageMessage.getMediaUrl() != null ? imageMessage.getMediaUrl() : imageMessage.getLocalUri();
                    media.setPath(mediaUri != null ? mediaUri.toString() : null);
                    mediaList.add(media);
                }
            }
            // previewPosition stays -1 if the tapped message was not found in the list, and then
            // no preview opens.
            if (previewPosition >= 0) {
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(previewPosition, mediaList);
            }
        }
    }

    /**
     * 按加载到的图片尺寸调整 ImageView 的宽高并显示图片
     */
    public class ChatImageViewTarget extends CustomTarget<Drawable> {
        private Context context;
        private Object url;
        private ImageView imageView;
        /**
         * 150dp in pixels, the smallest width or height a small image is scaled up to.
         */
        private int minWidth;
        private int minHeight;

        public ChatImageViewTarget(Context context, Object url, ImageView imageView) {
            this.context = context;
            this.url = url;
            this.imageView = imageView;
            minWidth = DensityUtil.dip2px(getContext(), 150f);
            minHeight = DensityUtil.dip2px(getContext(), 150f);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            super.onLoadStarted(placeholder);
            // Shows the placeholder passed from the request while the image downloads.
            imageView.setImageDrawable(placeholder);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // Example on a 1080px-wide screen with minWidth 450: a 300x200 image has ratio 1.5 and
            // is scaled up to 450x300, which then passes the landscape checks unchanged. A
            // 1000x2000 portrait image is not scaled up. Its width reaches the 720 cap and its
            // ratio of 0.5 falls in the middle band, so it becomes 360x720.
            int width = resource.getIntrinsicWidth();
            int height = resource.getIntrinsicHeight();
            // Despite the name, this is two thirds of the screen width; it is the cap for wide
            // images.
            int halfImageWidth = ScreenUtils.getScreenWidth(context) * 2 / 3;
            // A zero height makes ratio infinite, and zero width and height make it NaN. Either
            // way the derived dimension casts to 0, which the 1x1 fallback below catches.
            float ratio = width * 1.0f / height;
            int targetWidth;
            int targetHeight;
            // 小图按比例放大到最小尺寸
            if (width < minWidth) {
                targetWidth = minWidth;
                targetHeight = (int) (targetWidth / ratio);
            } else if (height < minHeight) {
                targetHeight = minHeight;
                targetWidth = (int) (targetHeight * ratio);
            } else {
                targetWidth = width;
                targetHeight = height;
            }
            // Landscape or square: widths between the minimum and the cap are kept, and wider
            // images are clamped to the cap with the height recomputed from ratio.
            if (targetWidth >= targetHeight) {
                if (targetWidth < halfImageWidth) {
                    if (targetWidth < minWidth) {
                        targetWidth = minWidth;
                        targetHeight = (int) (targetWidth / ratio);
                    }
                } else {
                    targetWidth = halfImageWidth;
                    targetHeight = (int) (targetWidth / ratio);
                }
            } else {
                // Portrait narrower than the cap: only the height is clamped, to half the screen
                // height, and the width stays the same, so the shown aspect can change. Wider
                // portraits get a width of the full cap, half of it or two fifths of it, depending
                // on the ratio band.
                if (targetWidth < halfImageWidth) {
                    if (targetHeight > ScreenUtils.getScreenHeight(context) / 2) {
                        targetHeight = ScreenUtils.getScreenHeight(context) / 2;
                    }
                } else {
                    if (ratio > 0.8f) {
                        targetWidth = halfImageWidth;
                    } else if (ratio < 0.5) {
                        targetWidth = halfImageWidth * 2 / 5;
                    } else {
                        targetWidth = halfImageWidth / 2;
                    }
                    targetHeight = (int) (targetWidth / ratio);
                }
            }

            // Guards against a zero-sized bitmap or layout by falling back to 1x1.
            if (targetWidth == 0 || targetHeight == 0) {
                targetHeight = 1;
                targetWidth = targetHeight;
            }

            LogUtil.e("sswidth=" + targetWidth + ",height=" + targetHeight);
            if (imageView != null) {
                // The bitmap is rendered at exactly the target size, so the view and its content
                // match without further scaling.
                Bitmap bitmap = DrawableUtils.drawableToBitmap(resource, targetWidth, targetHeight);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = targetWidth;
                layoutParams.height = targetHeight;
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(bitmap);
            }

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            // Replaces the placeholder with the error drawable Glide supplies.
            imageView.setImageDrawable(errorDrawable);
        }
    }

}
