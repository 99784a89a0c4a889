/*
 * Binds one image page of a media preview list. For PreviewMedia items posted by another user with
 * burn-after-reading enabled for the current build flavor, it shows a burn frame: a hold-to-view
 * time (10 seconds for VIP or super-VIP users, 3 otherwise) or a burned state. It also shows a
 * similarity badge when the item's similarity parses above zero. The photo view's matrix listener
 * feeds each new display rect into setPhotoTagLayout, which pins the badge to the image's top-left
 * corner and scales it with the image. Countdown state lives in two tags on the countdown
 * TextView; onBind and isShowMask read it through isCountDowning.
 */
package com.belnetec.picture.lib.adapter;

import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.componentization.ServiceFactory;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.provider.BasePreviewViewHolder;
import com.belnetec.picture.lib.databinding.ItemPicturePreviewBinding;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.OnMatrixChangedListener;

public class ImagePreviewViewHolder extends BasePreviewViewHolder<LocalMedia, ItemPicturePreviewBinding> {
    /**
     * Created lazily the first time the badge tip is shown, then reused by later binds of this
     * holder.
     */
    private PopupTipWindow popupTipWindow;
    /**
     * Fallback reset hours for VIP users; replaced by the value from PicturePreviewAdapter when
     * the holder is bound to one.
     */
    private String photoBurnResetHours = "24";
    /**
     * Default tip text; replaced by the adapter's similarityText when available.
     */
    private String similarityText = "相似度是指这张照片与ta本人的相似度，最高100%。相似度由AI自动识别，仅供参考。";
    public ImagePreviewViewHolder(int viewType, ViewGroup parent) {
        super(viewType, parent);
        // Every zoom or pan of the photo moves the badge again, so it stays on the image's corner
        // instead of the view's.
        getDataBinding().previewImage.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
                setPhotoTagLayout(rect);
            }
        });
    }

    @Override
    public void onBind(int position, LocalMedia item) {
        super.onBind(position, item);
        // Defaults mean no badge and no burn frame; a plain LocalMedia item keeps them, so the
        // frame is hidden below.
        boolean similar = false;
        String similarity = null;
        boolean burnAfterReading = false;
        boolean burn = false;
        boolean showBecomeMemberButton = false;
        // A running countdown for this item hides the countdown-sensitive burn frame further down.
        boolean isCountDowning = isCountDowning(item);
        ItemPicturePreviewBinding binding = getDataBinding();
        binding.tvCountdown.setVisibility(isCountDowning?View.VISIBLE:View.GONE);

        // A missing user is replaced by one with an empty id, so the owner check compares against
        // that id instead of failing; its VIP fields then decide the read time.
        UserDetailInfo userDetailInfo = ServiceFactory.getInstance().getAccountUserService().getUser();
        if (userDetailInfo == null) {
            userDetailInfo = new UserDetailInfo("");
        }
        if (item instanceof PreviewMedia) {
            PreviewMedia media = (PreviewMedia) item;
            similarity = media.getExtraInfo().getSimilarity();
            similar = ConvertUtil.stringToBoolean(media.getExtraInfo().getHighMatchStatus());
            // Burn rules apply only to media owned by someone else, and only when MyResourceUtil
            // accepts the item's flag for this build flavor.
            if (!TextUtils.equals(userDetailInfo.getUserId(), media.getExtraInfo().getUserId()) && MyResourceUtil.isBurnAfterReading(FlavorUtil.getBuildFlavor(), media.getExtraInfo().isBurnAfterReading())) {
                burnAfterReading = true;
                int vipStatus = userDetailInfo.getVipStatus();
                int supVipStatus = userDetailInfo.getSupVipStatus();
                boolean isVIP;
                if (vipStatus == 1 || supVipStatus == 1) {
                    isVIP = true;
                } else {
                    isVIP = false;
                }
                burn = media.getExtraInfo().isBurn();
                // For example, vipStatus 0 and supVipStatus 1 gives isVIP true and 10 seconds;
                // when neither status is 1 the time is 3 seconds.
                int readTimeSeconds = isVIP?10:3;
                if (!burn) {
                    binding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burn_after_reading);
                    int time = readTimeSeconds;
                    binding.tvBurnAfterReading.setText("阅后即焚");
                    binding.tvBurnAfterReading.setTextColor(Color.parseColor("#ffffff"));
                    binding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burn_after_reading);
                    binding.tvPressAndHoldTheScreen.setText(String.format("按住屏幕可查看%s秒", time));
                } else {
                    binding.tvBurnAfterReading.setText("照片已焚毁");
                    binding.tvBurnAfterReading.setTextColor(Color.parseColor("#333333"));
                    binding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burned);
                    // Once burned, only non-VIP viewers get the membership button and the hint
                    // about 10 seconds; VIP viewers instead see how many hours until the photo can
                    // be viewed again.
                    showBecomeMemberButton = !isVIP;
                    String hint;

                    if (isVIP) {
                        RecyclerView.Adapter adapter = getBindingAdapter();
                        if (adapter instanceof PicturePreviewAdapter) {
                            // The adapter's value is stored in the field, so it remains for later
                            // binds of this holder.
                            photoBurnResetHours = ((PicturePreviewAdapter) adapter).photoBurnResetHours;
                        }
                        hint = String.format("(焚毁后%s小时可重新查看)", photoBurnResetHours);
                    } else {
                        hint = String.format("(会员可延长查看时间达%s秒)", 10);
                    }
                    binding.tvPressAndHoldTheScreen.setText(hint);
                }
            } else {
                burnAfterReading = false;
                burn = false;
                showBecomeMemberButton = false;
            }
        }

        if (!burnAfterReading) {
            binding.clFrame.setVisibility(View.GONE);
        } else {
            // The frame is hidden while a countdown runs. The button uses INVISIBLE rather than
            // GONE, so it keeps its space in the layout.
            binding.clFrame.setVisibility(!isCountDowning ?View.VISIBLE :View.GONE);
            binding.btBecomeMember.setVisibility(showBecomeMemberButton?View.VISIBLE:View.INVISIBLE);
        }
        // While the mask is shown, the badge is hidden whatever the similarity.
        if (!showMask) {
            // Only a parsed value above zero shows the badge; for example, "85" shows it and "0"
            // hides it.
            int value = NumberUtil.parseInt(similarity);
            boolean hasSimilar;
            if (value > 0) {
                hasSimilar = true;
            } else {
                hasSimilar = false;
            }
            if (!hasSimilar) {
                binding.similarityBurningView.setVisibility(View.GONE);
            } else {
                View photoTagLayout = binding.similarityBurningView;

                binding.similarityBurningView.setVisibility(View.VISIBLE);
                binding.similarityBurningView.setHighSimilarity(similar);
                binding.similarityBurningView.setSimilarityValue(similarity);
                // After the first tip the flag is true, and the return skips the tip; nothing else
                // remains in onBind.
                boolean isFirst = SpUtils.getPreferences().getBoolean("similarity_first", false);
                if (isFirst) {
                    return;
                }
                // Posted so the tip is anchored after the badge has been laid out.
                photoTagLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (popupTipWindow == null) {
                            RecyclerView.Adapter adapter = getBindingAdapter();
                            if (adapter instanceof PicturePreviewAdapter) {
                                similarityText = ((PicturePreviewAdapter) adapter).similarityText;
                            }
                            popupTipWindow = new PopupTipWindow(getContext(), similarityText, 0.16969697f, false);
                        }
                        // The tip is placed 3dp closer to the badge, and the flag is stored right
                        // after, so the tip appears once per preferences store.
                        popupTipWindow.show(photoTagLayout, -DensityUtil.dip2px(getContext(), 3));
                        //更新标记
                        SpUtils.getPreferences().putBoolean("similarity_first", true);
                    }
                });
            }
        } else {
            binding.similarityBurningView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isCountDowning(LocalMedia item) {
        ItemPicturePreviewBinding binding = getDataBinding();
        boolean isCountDowning;
        // The tag under mn_ib_status_bar_view holds the media id of the running countdown; without
        // a Long there, no countdown is assumed.
        Object tag = binding.tvCountdown.getTag(com.belnetec.picture.lib.R.id.mn_ib_status_bar_view);
        if (tag instanceof Long) {
            Long id = (Long) binding.tvCountdown.getTag(com.belnetec.picture.lib.R.id.mn_ib_status_bar_view);
            // The Boolean flag under action_bar_container counts only when the stored id matches
            // this item. Holders are reused across pages, so the tags may belong to another item.
            if (id != item.getId()) {
                isCountDowning = false;
            } else {
                Object countDowning = binding.tvCountdown.getTag(com.belnetec.picture.lib.R.id.action_bar_container);
                if (!(countDowning instanceof Boolean)) {
                    isCountDowning = false;
                } else {
                    isCountDowning = (boolean)countDowning;
                }
            }
        } else {
            isCountDowning = false;
        }
        return isCountDowning;
    }

    @Override
    public boolean isShowMask(LocalMedia item) {
        UserDetailInfo userDetailInfo = ServiceFactory.getInstance().getAccountUserService().getUser();
        if (userDetailInfo == null) {
            userDetailInfo = new UserDetailInfo("");
        }
        if (item instanceof PreviewMedia) {
            PreviewMedia media = (PreviewMedia) item;
            if (!TextUtils.equals(userDetailInfo.getUserId(), media.getExtraInfo().getUserId()) &&
                    MyResourceUtil.isBurnAfterReading(FlavorUtil.getBuildFlavor(), media.getExtraInfo().isBurnAfterReading())) {
                media.getExtraInfo().isBurn();
                return !isCountDowning(item);
            }
        }
        return false;
    }

    /**
     * Does nothing when the badge view is absent or not visible, so hidden badges are never moved.
     */
    public void setPhotoTagLayout(RectF rect) {
        View photoTagLayout = findView(R.id.similarity_burning_view);
        if (photoTagLayout != null && photoTagLayout.getVisibility() == View.VISIBLE) {
            MyPhotoView coverImageView = getCoverImageView();
            if (coverImageView == null) {
                return;
            }
            // Posted so the display rect and scale reflect the finished layout.
            coverImageView.post(new Runnable() {
                @Override
                public void run() {
                    // A null rect from the caller falls back to the photo's current display rect.
                    // A zero height means no image has been drawn yet, so the badge is left where
                    // it is.
                    RectF displayRect = rect;
                    if (displayRect==null) {
                        displayRect = coverImageView.getDisplayRect();
                    }

                    if (displayRect != null && displayRect.height() > 0) {
                        float scale = coverImageView.getScale();
                        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams)photoTagLayout.getLayoutParams();
                        // For example, with displayRect.top 120, dp_16 resolving to 48px and scale
                        // 2, topMargin is 120 + 96 = 216.
                        p.topMargin = (int)(displayRect.top + DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_16) * scale);
                        p.leftMargin = (int)(displayRect.left + DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0) * scale);
                        photoTagLayout.setLayoutParams(p);
                        // The pivot is at the top-left, so scaling grows the badge away from the
                        // corner it is anchored to.
                        photoTagLayout.setPivotX(0f);
                        photoTagLayout.setPivotY(0f);
                        photoTagLayout.setScaleX(scale);
                        photoTagLayout.setScaleY(scale);
                    }
                }
            });
        }
    }
}
