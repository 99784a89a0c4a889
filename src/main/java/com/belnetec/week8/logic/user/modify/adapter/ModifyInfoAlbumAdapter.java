/*
 * Builds the cells of an album-editing grid from a list of PreviewMedia items, where each item is
 * an add tile, an avatar image, an ordinary image or a video. The view-type resolver sorts each
 * item into one of these four layouts. Avatar and image cells are filled by convertImage, and
 * video cells by convertVideo. Both binders read the item's upload state, then set the remove icon
 * and the UploadView overlay, and store that state as a tag on the cell's root view so the next
 * bind can tell a fresh success from one already shown. Move and remove requests go straight to
 * the adapter's own list operations.
 */
package com.belnetec.week8.logic.user.modify.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemModifyUploadImageBinding;
import com.belnetec.week8.databinding.ItemModifyUploadVideoBinding;
import com.belnetec.week8.widget.SimilarView;
import com.belnetec.week8.widget.UploadView;

import java.util.List;

/**
 * 基本资料修改相册适配器
 * */
public class ModifyInfoAlbumAdapter extends BaseAlbumAdapter<ViewDataBinding, MyDataBindingHolder<PreviewMedia, ? extends ViewDataBinding>> {

    /**
     * addLayoutId is only handed to the base class; the -1 holder below inflates its own fixed add
     * layout instead.
     */
    public ModifyInfoAlbumAdapter(int addLayoutId) {
        super(addLayoutId);
        // 类型: -1 添加, 0 头像, 1 图片, 2 视频
        addItemType(-1, new MultiItemAdapterListener<PreviewMedia, NoneAddViewHolder>() {

            @Override
            public NoneAddViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                // No onBind override is given for the add type, so only the listener's default
                // binding runs for this cell.
                return new NoneAddViewHolder(R.layout.item_upload_image_add, parent);
            }
        }).addItemType(0, new MultiItemAdapterListener<PreviewMedia, AvatarViewHolder>() {

            @Override
            public AvatarViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new AvatarViewHolder(R.layout.item_modify_upload_image, parent);
            }

            @Override
            public void onBind(AvatarViewHolder holder, int position, PreviewMedia item) {
                super.onBind(holder, position, item);
                // This listener is registered for type 0 only, so the comparison below is true and
                // the cell is bound as the avatar.
                int itemViewType = holder.getItemViewType();
                convertImage(holder, itemViewType == 0, item);
            }

        }).addItemType(1, new MultiItemAdapterListener<PreviewMedia, ImageViewHolder>() {

            @Override
            public ImageViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new ImageViewHolder(R.layout.item_modify_upload_image, parent);
            }

            @Override
            public void onBind(ImageViewHolder holder, int position, PreviewMedia item) {
                super.onBind(holder, position, item);
                // This listener is registered for type 1, so the comparison is false and the
                // avatar badge is hidden and the remove icon can appear.
                int itemViewType = holder.getItemViewType();
                convertImage(holder, itemViewType == 0, item);
            }

        }).addItemType(2, new MultiItemAdapterListener<PreviewMedia, VideoViewHolder>() {

            @Override
            public VideoViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                // Video cells use a separate layout, which is why convertVideo casts to the video
                // binding rather than the image one.
                return new VideoViewHolder(R.layout.item_modify_upload_video, parent);
            }

            @Override
            public void onBind(VideoViewHolder holder, int position, PreviewMedia item) {
                super.onBind(holder, position, item);
                holder.getItemViewType();
                convertVideo(holder, item);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<PreviewMedia>() {
            @Override
            public int onItemViewType(int position, List<? extends PreviewMedia> list) {
                // A position at or past the list's end yields no item and maps to the add tile.
                // For example, with 3 items, position 3 gets type -1.
                PreviewMedia obj = null;
                if (list.size() > position) {
                    obj = list.get(position);
                }
                if (obj == null || obj.getItemType() == -1) {
                    return -1;
                }
                if (obj.getItemType() == 2) {
                    return 2;
                }
                // Only item types -1, 2 and 0 are kept as they are; any other value, such as 1 or
                // 7, falls through to the ordinary image type 1.
                if (obj.getItemType() == 0) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are switched off on the attached list, which affects cells rebound
        // through change notifications, such as upload state updates.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    public void dataMove(int fromPosition, int toPosition) {
        // The base class asks for reorders through this hook, and the adapter's own move does the
        // list change and notification.
        move(fromPosition, toPosition);
    }

    @Override
    public void dataRemoveAt(int position) {
        // Removal requests from the base class are forwarded to the adapter's own removeAt.
        removeAt(position);
    }

    private void convertImage(MyDataBindingHolder<PreviewMedia, ? extends ViewDataBinding> holder,
                              boolean isAvatar, PreviewMedia item) {
        // The cast holds because both type 0 and type 1 inflate item_modify_upload_image.
        ItemModifyUploadImageBinding imageBinding = (ItemModifyUploadImageBinding) holder.getDataBinding();
        UploadView uploadingView = imageBinding.uploadView;
        // States 1, 2 and 5 hide the remove icon and show a loading overlay. States 3, 4, 0 and
        // any unknown value show the icon only when isCanModify and isShowDeleteIcon are both true
        // and the cell is not the avatar.
        int status = item.getExtraInfo().getUpLoadState();
        switch (status) {
            case 5:
                //删除图标
                ViewUtils.setVisibility(imageBinding.ivRemoveResource, View.GONE);
                if (uploadingView != null) {
                    // State 5 calls showLoading with a null text, while state 1 passes a label and
                    // state 2 uses the no-argument form.
                    uploadingView.showLoading(null);
                }
                break;
            case 1:
                ViewUtils.setVisibility(imageBinding.ivRemoveResource, View.GONE);
                if (uploadingView != null) {
                    uploadingView.showLoading("上传中");
                }
                break;
            case 2:
                //上传中状态
                //删除图标
                ViewUtils.setVisibility(imageBinding.ivRemoveResource, View.GONE);
                if (uploadingView != null) {
                    uploadingView.showLoading();
                }
                break;

            case 3:
                //成功状态
                //删除图标
                ViewUtils.setVisibility(imageBinding.ivRemoveResource, isCanModify() && isShowDeleteIcon() && !isAvatar ? View.VISIBLE : View.GONE);
                if (uploadingView != null) {
                    uploadingView.showSuccess();
                }
                // The tag holds the state written by the previous bind of this same root view. If
                // that was already 3, the overlay is reset at once; otherwise the success view
                // fades out over 500 ms and then resets. Because the tag belongs to the view, a
                // recycled cell last bound in state 3 also skips the fade.
                Object tag = imageBinding.getRoot().getTag(R.id.item_view_state);
                if (tag != null && tag.equals(3)) {
                    if (uploadingView != null) {
                        uploadingView.reset();
                    }
                } else {
                    if (uploadingView != null) {
                        // The reset is run in the end action, so the success view stays until its
                        // fade to alpha 0 has finished.
                        ViewCompat.animate(uploadingView.getSuccessView())
                                .setDuration(500)
                                .setInterpolator(new DecelerateInterpolator())
                                .alpha(0)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadingView.reset();
                                    }
                                })
                                .start();
                    }
                }
                break;
            case 4:
                //失败状态
                //删除图标
                ViewUtils.setVisibility(imageBinding.ivRemoveResource, isCanModify() && isShowDeleteIcon() && !isAvatar ? View.VISIBLE : View.GONE);
                if (uploadingView != null) {
                    uploadingView.showError();
                }
                break;
            case 0:
            default:
                //正常状态
                //删除图标
                ViewUtils.setVisibility(imageBinding.ivRemoveResource, isCanModify() && isShowDeleteIcon() && !isAvatar ? View.VISIBLE : View.GONE);
                if (uploadingView != null) {
                    uploadingView.reset();
                }
                break;
        }
        //给个item view状态值
        imageBinding.getRoot().setTag(R.id.item_view_state, status);
        //头像的提示
        imageBinding.ivHeadAvatarTag.setVisibility(isAvatar ? View.VISIBLE : View.GONE);

        //相似度
        View similarityView = imageBinding.similarityView;
        // The similarity text is parsed to an integer and shown only when above zero. For example,
        // "85" gives 85, which is shown as "85%".
        int similarity = NumberUtil.parseInteger(item.getExtraInfo().getSimilarity());
        if(similarity > 0) {
            ViewUtils.setVisibility(similarityView, View.VISIBLE);
            // The view's class is checked in this order, and the first match decides how the value
            // is shown. A view of none of these three types is made visible but gets no text.
            if(similarityView instanceof SimilarView) {
                ((SimilarView) similarityView).setSimilarityValue(String.format("%s%%", similarity));
            }else if(similarityView instanceof CombinationButton) {
                ((CombinationButton) similarityView).setText(similarity + "%");
            }else if(similarityView instanceof TextView) {
                TextView textView = (TextView) similarityView;
                textView.setText(similarity + "%");
                int drawableRes = 0;
                // The three ranges cover every positive value, so drawableRes is always set.
                // Tracing 85 gives level2, because 80 <= 85 < 90, and 95 gives level3.
                if(similarity < 80) {
                    drawableRes = R.drawable.similarity_match_style_level1;
                }else if (similarity < 90) {
                    drawableRes = R.drawable.similarity_match_style_level2;
                }else if (similarity >= 90) {
                    drawableRes = R.drawable.similarity_match_style_level3;
                }
                // The level drawable is loaded as the text view's background with disk caching
                // off.
                GlideApi.with(textView)
                        .asDrawable()
                        .load(drawableRes)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new ViewBackgroundTarget(textView));
            }
        }else {
            ViewUtils.setVisibility(similarityView, View.GONE);
        }

        //阅后即焚标记
        ViewUtils.setVisibility(imageBinding.ivBurnAfterReading, item.getExtraInfo().isBurnAfterReading()
                ? View.VISIBLE : View.GONE);
        //图片
        ImageFilterView ivAvatar = imageBinding.ivPic;
        // TextUtils.isEmpty treats null and "" alike, so a missing thumbnail falls back to the
        // media path.
        String url = item.getThumbnailUrl();
        if (TextUtils.isEmpty(url)) {
            url = item.getPath();
        }

        // The current drawable is kept as the placeholder, so a rebound cell keeps its old picture
        // while the new one loads. A failed load shows default_avatar, center-cropped like the
        // main image.
        GlideApi.with(ivAvatar)
                .load(url)
                .placeholder(ivAvatar.getDrawable())
                .error(GlideApi.with(ivAvatar)
                        .load(R.drawable.default_avatar)
                        .transform(new CenterCrop()))
                .transform(new CenterCrop())
                .into(ivAvatar);
    }

    /**
     * Follows the same state rules as convertImage, except that the remove icon is not tied to an
     * avatar flag, and there is no similarity, burn-after-reading or avatar badge.
     */
    private void convertVideo(MyDataBindingHolder<PreviewMedia, ? extends ViewDataBinding> holder,
                              PreviewMedia item) {
        // The cast holds because type 2 alone inflates item_modify_upload_video.
        ItemModifyUploadVideoBinding videoBinding = (ItemModifyUploadVideoBinding) holder.getDataBinding();
        UploadView uploadingView = videoBinding.uploadView;
        int status = item.getExtraInfo().getUpLoadState();
        switch (status) {
            case 5:
                //删除图标
                ViewUtils.setVisibility(videoBinding.ivRemoveResource, View.GONE);
                if (uploadingView != null) {
                    uploadingView.showLoading(null);
                }
                break;
            case 1:
                ViewUtils.setVisibility(videoBinding.ivRemoveResource, View.GONE);
                if (uploadingView != null) {
                    uploadingView.showLoading("上传中");
                }
                break;
            case 2:
                //上传中状态
                //删除图标
                ViewUtils.setVisibility(videoBinding.ivRemoveResource, View.GONE);
                if (uploadingView != null) {
                    uploadingView.showLoading();
                }
                break;

            case 3:
                //成功状态
                //删除图标
                ViewUtils.setVisibility(videoBinding.ivRemoveResource, isCanModify() && isShowDeleteIcon() ? View.VISIBLE : View.GONE);
                if (uploadingView != null) {
                    uploadingView.showSuccess();
                }
                // As with images, a cell whose previous bind was already state 3 resets without
                // replaying the 500 ms fade.
                Object tag = videoBinding.getRoot().getTag(R.id.item_view_state);
                if (tag != null && tag.equals(3)) {
                    if (uploadingView != null) {
                        uploadingView.reset();
                    }
                } else {
                    if (uploadingView != null) {
                        ViewCompat.animate(uploadingView.getSuccessView())
                                .setDuration(500)
                                .setInterpolator(new DecelerateInterpolator())
                                .alpha(0)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadingView.reset();
                                    }
                                })
                                .start();
                    }
                }
                break;
            case 4:
                //失败状态
                //删除图标
                ViewUtils.setVisibility(videoBinding.ivRemoveResource, isCanModify() && isShowDeleteIcon() ? View.VISIBLE : View.GONE);
                if (uploadingView != null) {
                    uploadingView.showError();
                }
                break;
            case 0:
            default:
                //正常状态
                //删除图标
                ViewUtils.setVisibility(videoBinding.ivRemoveResource, isCanModify() && isShowDeleteIcon() ? View.VISIBLE : View.GONE);
                if (uploadingView != null) {
                    uploadingView.reset();
                }
                break;
        }
        //给个item view状态值
        videoBinding.getRoot().setTag(R.id.item_view_state, status);

        //图片
        ImageFilterView ivAvatar = videoBinding.ivVideoCover;
        // Falls back to the path when there is no thumbnail, so the cover can come from the video
        // source itself.
        String url = item.getThumbnailUrl();
        if (TextUtils.isEmpty(url)) {
            url = item.getPath();
        }

        // RequestOptions.frameOf takes microseconds, so 1000000 asks Glide for the frame at one
        // second when the URL is a video. It then center-crops the result like the image cells do.
        GlideApi.with(ivAvatar)
                .load(url)
                .apply(RequestOptions.frameOf(1000000))
                .placeholder(ivAvatar.getDrawable())
                .error(GlideApi.with(ivAvatar)
                        .load(R.drawable.default_avatar)
                        .transform(new CenterCrop()))
                .transform(new CenterCrop())
                .into(ivAvatar);
    }

    /**
     * AvatarViewHolder and ImageViewHolder share a binding type and a layout, but they are
     * separate classes so that each registered view type has its own holder type.
     */
    private static class AvatarViewHolder extends MyDataBindingHolder<PreviewMedia, ItemModifyUploadImageBinding> {

        public AvatarViewHolder(int layoutResId, ViewGroup parent) {
            super(layoutResId, parent);
        }
    }

    private static class ImageViewHolder extends MyDataBindingHolder<PreviewMedia, ItemModifyUploadImageBinding> {

        public ImageViewHolder(int layoutResId, ViewGroup parent) {
            super(layoutResId, parent);
        }
    }

    /**
     * Typed to the video binding so that the holders of video cells carry the video cover and
     * overlay views.
     */
    private static class VideoViewHolder extends MyDataBindingHolder<PreviewMedia, ItemModifyUploadVideoBinding> {

        public VideoViewHolder(int layoutResId, ViewGroup parent) {
            super(layoutResId, parent);
        }
    }

    /**
     * Typed with the plain ViewDataBinding, because the add tile's binding is never cast to a
     * generated class.
     */
    private static class NoneAddViewHolder extends MyDataBindingHolder<PreviewMedia, ViewDataBinding> {

        public NoneAddViewHolder(int layoutResId, ViewGroup parent) {
            super(layoutResId, parent);
        }
    }
}
