/*
 * Shows an image with overlays for an upload's progress: none, loading, success or failed. init
 * inflates a data-bound layout into this ConstraintLayout, then styles the image corners,
 * placeholder, loading caption, loading frame and progress size from XML attributes. setState
 * sends each state constant to one show or set method. Those methods switch the same five children
 * between VISIBLE and GONE: loadingFrame, loadingProgress, tvUploading, groupUploadSuccess and
 * groupUploadFail. loadImage and loadImageDrawable set the picture and then the state, and the
 * getters expose inner views to callers.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.UploadViewBinding;

public class UploadView extends ConstraintLayout {

    /**
     * 初始状态，暂无图片
     */
    public static final int STATE_NONE = 0;

    /**
     * 正在加载中
     */
    public static final int STATE_LOADING = 1;

    /**
     * 上传成功
     */
    public static final int STATE_SUCCESSED = 2;

    /**
     * 上传失败
     */
    public static final int STATE_FAILED = 3;

    /**
     * Only setState and the XML attribute change this; calling showLoading, showError,
     * showSuccess, setNone, reset or hideLoading directly leaves it as it was.
     */
    private int mState = STATE_NONE;

    private UploadViewBinding uploadViewBinding;

    /**
     * Loading caption from XML, possibly null; showLoading() with no argument reuses it.
     */
    private String mUploadingText;

    /**
     * Placeholder image; setNone puts it back on the image, and if it is null the image is
     * cleared.
     */
    private Drawable mEmptyDrawable;

    private float mRadius;

    private float mBgRadius;

    public UploadView(Context context) {
        super(context);
        init(context, null);
    }

    public UploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The inflate must come first, since every later step reaches children through the binding.
     * attachToRoot true makes the inflated layout a child of this view.
     */
    private void init(Context context, AttributeSet attrs) {
        uploadViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.upload_view, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UploadView);
        float scale = getContext().getResources().getDisplayMetrics().density;

        // Default pixel sizes come from dp values using density, rounded by adding 0.5 before
        // truncation. At density 2.75, 10 dp gives 28 px, 12 gives 33 and 17 gives 47.
        int defRadius = (int) (10 * scale + 0.5f);
        int defaultTextSize = (int) (12 * scale + 0.5f);
        int defProgressSize = (int) (17 * scale + 0.5f);
        //获取属性值
        mState = a.getInt(R.styleable.UploadView_upload_state, mState);
        mEmptyDrawable = a.getDrawable(R.styleable.UploadView_upload_empty_drawable);

        mRadius = a.getDimensionPixelSize(R.styleable.UploadView_upload_radius, defRadius);

        mUploadingText = a.getString(R.styleable.UploadView_upload_text);
        int textSize = a.getDimensionPixelSize(R.styleable.UploadView_upload_text_size, defaultTextSize);
        int textColor = a.getColor(R.styleable.UploadView_upload_text_color, Color.parseColor("#ffffff"));

        int bgColor = a.getColor(R.styleable.UploadView_upload_bg_color, Color.parseColor("#80000000"));
        mBgRadius = a.getDimensionPixelSize(R.styleable.UploadView_upload_bg_radius, defRadius);

        int progressSize = a.getDimensionPixelSize(R.styleable.UploadView_upload_progress_size, defProgressSize);

        a.recycle();

        setRadius(mRadius);
        // Without the attribute, the image keeps whatever the inflated layout gave it.
        if(mEmptyDrawable != null) {
            uploadViewBinding.image.setImageDrawable(mEmptyDrawable);
        }

        uploadViewBinding.tvUploading.setText(mUploadingText);
        uploadViewBinding.tvUploading.setTextColor(textColor);
        // The size is already in pixels, so it is passed as PX; the one-argument setTextSize would
        // read it as sp and scale it again.
        uploadViewBinding.tvUploading.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        uploadViewBinding.loadingFrame.getHelper().setBackgroundColorNormal(bgColor);
        uploadViewBinding.loadingFrame.getHelper().setCornerRadius(mBgRadius);

        // The live params object is edited in place during init, so the new size applies when the
        // view is first laid out.
        ViewGroup.LayoutParams layoutParams = uploadViewBinding.loadingProgress.getLayoutParams();
        layoutParams.width = progressSize;
        layoutParams.height = progressSize;

        // With STATE_NONE, setState is skipped and the children keep their inflated visibilities.
        if (mState != STATE_NONE) {
            setState(mState);
        }
    }

    public ImageFilterView getImageView() {
        return uploadViewBinding.image;
    }

    public View getSuccessView() {
        return uploadViewBinding.ivUploadSuccess;
    }

    public void showLoading() {
        showLoading(mUploadingText);
    }

    /**
     * Makes the whole view visible, then shows the frame and spinner. A null or empty tips hides
     * the caption, and the success and fail groups are hidden.
     */
    public void showLoading(String tips) {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }

        uploadViewBinding.loadingFrame.setVisibility(View.VISIBLE);
        uploadViewBinding.loadingProgress.setVisibility(View.VISIBLE);

        uploadViewBinding.tvUploading.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        uploadViewBinding.tvUploading.setText(tips);
        uploadViewBinding.groupUploadSuccess.setVisibility(View.GONE);
        uploadViewBinding.groupUploadFail.setVisibility(View.GONE);
    }

    /**
     * Shows only the fail group over the image and makes the whole view visible if it was not.
     */
    public void showError() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        uploadViewBinding.loadingFrame.setVisibility(View.GONE);
        uploadViewBinding.loadingProgress.setVisibility(View.GONE);
        uploadViewBinding.tvUploading.setVisibility(View.GONE);
        uploadViewBinding.groupUploadSuccess.setVisibility(View.GONE);
        uploadViewBinding.groupUploadFail.setVisibility(View.VISIBLE);
    }

    public void showSuccess() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        uploadViewBinding.loadingFrame.setVisibility(View.GONE);
        uploadViewBinding.loadingProgress.setVisibility(View.GONE);
        uploadViewBinding.tvUploading.setVisibility(View.GONE);

        // The alpha is reset to 1 so the success group is fully opaque even if its alpha was
        // changed before; setNone, reset and hideLoading reset it as well.
        uploadViewBinding.groupUploadSuccess.setAlpha(1f);
        uploadViewBinding.groupUploadSuccess.setVisibility(View.VISIBLE);
        uploadViewBinding.groupUploadFail.setVisibility(View.GONE);
    }

    /**
     * Like reset, but it also puts back the placeholder image. It does not change the outer view's
     * visibility.
     */
    public void setNone() {
        uploadViewBinding.image.setImageDrawable(mEmptyDrawable);
        uploadViewBinding.loadingFrame.setVisibility(View.GONE);
        uploadViewBinding.loadingProgress.setVisibility(View.GONE);
        uploadViewBinding.tvUploading.setVisibility(View.GONE);
        uploadViewBinding.groupUploadSuccess.setAlpha(1f);
        uploadViewBinding.groupUploadSuccess.setVisibility(View.GONE);
        uploadViewBinding.groupUploadFail.setVisibility(View.GONE);
    }

    /**
     * Hides every overlay but keeps the current image and the outer visibility.
     */
    public void reset() {
        uploadViewBinding.loadingFrame.setVisibility(View.GONE);
        uploadViewBinding.loadingProgress.setVisibility(View.GONE);
        uploadViewBinding.tvUploading.setVisibility(View.GONE);
        uploadViewBinding.groupUploadSuccess.setAlpha(1f);
        uploadViewBinding.groupUploadSuccess.setVisibility(View.GONE);
        uploadViewBinding.groupUploadFail.setVisibility(View.GONE);
    }

    /**
     * Hides every overlay as reset does, then hides the whole view, which the show methods make
     * visible again.
     */
    public void hideLoading() {
        uploadViewBinding.loadingFrame.setVisibility(View.GONE);
        uploadViewBinding.loadingProgress.setVisibility(View.GONE);
        uploadViewBinding.tvUploading.setVisibility(View.GONE);
        uploadViewBinding.groupUploadSuccess.setAlpha(1f);
        uploadViewBinding.groupUploadSuccess.setVisibility(View.GONE);
        uploadViewBinding.groupUploadFail.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }

    /**
     * Hands the load to GlideEngine, which puts the image into the ImageFilterView.
     */
    public void setImage(String url) {
        GlideEngine.createGlideEngine().loadImage(getContext(), url, uploadViewBinding.image);
    }

    public void setImage(Drawable drawable) {
        uploadViewBinding.image.setImageDrawable(drawable);
    }

    public void loadImage(String url, int state) {
        setImage(url);
        setState(state);
    }

    /**
     * The image is set before the state. With STATE_NONE, setNone then puts mEmptyDrawable on the
     * image and replaces the drawable just set.
     */
    public void loadImageDrawable(Drawable drawable, int state) {
        setImage(drawable);
        setState(state);
    }

    /**
     * Stores the radius and applies it to the image's rounding; init calls this with the XML
     * value.
     */
    public void setRadius(float radius) {
        mRadius = radius;
        uploadViewBinding.image.setRound(mRadius);
    }

    /**
     * The value is stored even when it matches no case; an unknown state then changes no views.
     */
    public void setState(int state) {
        mState = state;
        switch (state) {
            case STATE_NONE:
                setNone();
                break;
            case STATE_LOADING:
                showLoading();
                break;
            case STATE_SUCCESSED:
                showSuccess();
                break;
            case STATE_FAILED:
                showError();
                break;
        }
    }
}
