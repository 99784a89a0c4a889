/*
 * Builds a title bar as a ConstraintLayout with a Space on top, whose height can follow the status
 * bar, and below it an inflated data-bound content row with left icon and text, a title, and right
 * icon and text. Every constructor runs init, which reads the TitleBar styleable attributes, adds
 * the Space, inflates and adds the content, chains the two vertically, and then styles the child
 * views from the values it read. Zero colours, zero sizes and negative paddings count as not set,
 * so the layout's own values stay. Once the bar is attached, taps on the left area are throttled
 * and passed to the registered listener, or, when there is none, turned into back navigation.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.TitleBarBinding;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class TitleBar extends ConstraintLayout {
    /**
     * Sentinel for colour and size attributes: a read value equal to 0 is treated as absent, so
     * the child view keeps the value from its layout.
     */
    private final static int DEF_VALUE = 0;
    private Space topSpace;
    private TitleBarBinding titleBarBinding;

    /**
     * Height in px of the top Space; it is WRAP_CONTENT (-2) when the attribute is missing.
     */
    private int mTopSpaceHeight;
    private int mActionBarHeight;
    private int mActionBarMinHeight;
    /**
     * Bounds for the content row height: the minimum defaults to the custom_action_bar_height
     * dimension and the maximum to 500 px.
     */
    private int mActionBarMaxHeight;

    static protected ViewGroup.MarginLayoutParams sDefaultMarginLP = new ViewGroup.MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT);

    /**
     * Optional; while it is null, taps on the left area trigger back navigation.
     */
    protected OnTitleBarClickListener mOnTitleBarClickListener;

    public TitleBar(Context context) {
        super(context);
        init(context, null);
    }


    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Every attribute must be read before the recycle call below, because the TypedArray can't
        // be used after it.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String tvTitle = typedArray.getString(R.styleable.TitleBar_bar_titleText);
        int titleTextColor = typedArray.getColor(R.styleable.TitleBar_bar_titleTextColor, DEF_VALUE);
        int titleTypeface = typedArray.getInt(R.styleable.TitleBar_android_textStyle, Typeface.BOLD);
        int titleTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleBar_bar_titleTextSize, DEF_VALUE);

        // -1 marks these paddings as unset, so an explicit 0 from XML is still applied.
        int ivPaddingStart = typedArray.getDimensionPixelSize(R.styleable.TitleBar_bar_iv_padding_start, -1);
        int tvPaddingEnd = typedArray.getDimensionPixelSize(R.styleable.TitleBar_bar_tv_padding_end, -1);

        mTopSpaceHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBar_bar_top_space_height, LayoutParams.WRAP_CONTENT);
        mActionBarHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBar_bar_action_bar_height, LayoutParams.WRAP_CONTENT);
        mActionBarMinHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBar_bar_action_bar_min_height, (int) DensityUtil.getDimension(context, R.dimen.custom_action_bar_height));
        mActionBarMaxHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBar_bar_action_bar_max_height, 500);

        int leftIv = typedArray.getResourceId(R.styleable.TitleBar_bar_leftIv, 0);
        String leftTv = typedArray.getString(R.styleable.TitleBar_bar_leftText);
        int leftTextColor = typedArray.getColor(R.styleable.TitleBar_bar_leftTextColor, DEF_VALUE);
        int leftTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleBar_bar_leftTextSize, DEF_VALUE);


        Drawable rightIv = typedArray.getDrawable(R.styleable.TitleBar_bar_rightIv);
        String rightText = typedArray.getString(R.styleable.TitleBar_bar_rightNormalText);

        int rightNormalTextColor = typedArray.getColor(R.styleable.TitleBar_bar_rightNormalTextColor, DEF_VALUE);
        int rightUnableTextColor = typedArray.getColor(R.styleable.TitleBar_bar_rightUnableTextColor, DEF_VALUE);

        int rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleBar_bar_rightTextSize, DEF_VALUE);

        typedArray.recycle();

        // Order matters here. Both children must be added before initTitleBarLayout, because
        // ConstraintProperties edits their ConstraintLayout layout params, and the binding must
        // exist before any child view is styled.
        addTitleBarTopView(context);
        addTitleBarContentView(context);
        initTitleBarLayout(context);
        titleBarBinding.tvTitle.setText(tvTitle);
        Typeface typeface;
        // textStyle flags: 1 gives bold and 2 gives italic. Any other value, including 3 for both
        // flags together, falls through to normal. A missing attribute defaults to BOLD, so titles
        // are bold unless set otherwise.
        if (titleTypeface == 1) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        } else if (titleTypeface == 2) {
            typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
        } else {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        titleBarBinding.tvTitle.setTypeface(typeface);
        if (titleTextSize > 0) {
            titleBarBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        if (titleTextColor != DEF_VALUE) {
            titleBarBinding.tvTitle.getHelper().setTextColorNormal(titleTextColor);
        }

        titleBarBinding.tvLeft.setText(leftTv);
        if (leftIv != 0) {
            titleBarBinding.ivLeft.setImageResource(leftIv);
        }

        // The same value goes to both side margins of the left icon: for example, 12 px gives 12
        // px on the left and 12 px on the right.
        if (ivPaddingStart >= 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleBarBinding.ivLeft.getLayoutParams();
            params.leftMargin = ivPaddingStart;
            params.rightMargin = ivPaddingStart;
        }

        if (leftTextColor != DEF_VALUE) {
            titleBarBinding.tvLeft.getHelper().setTextColorNormal(leftTextColor);
        }

        if (leftTextSize > 0) {
            titleBarBinding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }

        titleBarBinding.tvRight.setText(rightText);
        // The right icon is shown only when a drawable was given; otherwise GONE removes it from
        // the layout.
        if (rightIv != null) {
            titleBarBinding.ivRight.setImageDrawable(rightIv);
            titleBarBinding.ivRight.setVisibility(VISIBLE);
        } else {
            titleBarBinding.ivRight.setVisibility(GONE);
        }

        if (rightUnableTextColor != DEF_VALUE) {
            titleBarBinding.tvRight.getHelper().setTextColorUnable(rightUnableTextColor);
        }

        if (rightNormalTextColor != DEF_VALUE) {
            titleBarBinding.tvRight.getHelper().setTextColorNormal(rightNormalTextColor);
        }
        if (rightTextSize > 0) {
            titleBarBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }


        // The value becomes the horizontal padding on both sides of the right container, and the
        // vertical padding is set to 0.
        if (tvPaddingEnd >= 0) {
            titleBarBinding.clTitleRight.setPadding(tvPaddingEnd, 0, tvPaddingEnd, 0);
        }
    }

    private void addTitleBarTopView(Context context) {
        topSpace = new Space(context);
        topSpace.setId(R.id.title_bar_space_id);
        // a height of -100 or less means: use the status bar height
        if (mTopSpaceHeight <= -100) {
            mTopSpaceHeight = ScreenUtils.getStatusBarHeight(context);
        }
        // Width WRAP_CONTENT with start and end both tied to the parent centres the Space
        // horizontally; only its height matters, because it pushes the content down.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, mTopSpaceHeight);
        params.startToStart = LayoutParams.PARENT_ID;
        params.endToEnd = LayoutParams.PARENT_ID;
        params.topToTop = LayoutParams.PARENT_ID;
        addView(topSpace, params);
    }

    private void addTitleBarContentView(Context context) {

        // Inflated with this as parent but not attached, so the root gets ConstraintLayout params;
        // the addView call then attaches it once.
        titleBarBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_title_bar, this, false);
        addView(titleBarBinding.getRoot());

    }

    /**
     * Chains the Space and the content root from top to bottom in a packed vertical chain, so the
     * Space sits directly above the content. The content height is clamped between the min and max
     * bounds. It is fixed only when a positive action bar height was given; otherwise the inflated
     * height stays, within those bounds.
     */
    private void initTitleBarLayout(Context context) {
        View root = titleBarBinding.getRoot();
        ConstraintProperties cp = new ConstraintProperties(topSpace)
                .addToVerticalChain(ConstraintProperties.PARENT_ID, root.getId())
                .verticalChainStyle(ConstraintSet.CHAIN_PACKED);
        cp.apply();
        cp = new ConstraintProperties(root)
                .constrainMinHeight(mActionBarMinHeight)
                .constrainMaxHeight(mActionBarMaxHeight)
                .connect(ConstraintProperties.TOP, ConstraintSet.UNSET, ConstraintProperties.TOP, 0)
                .addToVerticalChain(topSpace.getId(), ConstraintProperties.PARENT_ID);
        if(mActionBarHeight > 0){
            cp.constrainHeight(mActionBarHeight);
        }
        cp.apply();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor preview.
        if(!isInEditMode()){
            // throttleFirst lets the first tap through and drops further taps for 1000 ms. For
            // example, taps at 0 ms and 400 ms fire the handler once.
            RxView.clicks(titleBarBinding.clTitleLeft).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
                @Override
                public void onSuccess(Unit unit) {
                    if(mOnTitleBarClickListener != null){
                        mOnTitleBarClickListener.onLeftClick(titleBarBinding.tvLeft);
                    }else{
                        LaunchManager.onBackPressed(getContext());
                    }
                }
            });
        }
    }

    /**
     * Exposes the inflated views directly, for callers who need more than setTitle.
     */
    public TitleBarBinding getBinding() {
        return titleBarBinding;
    }

    public void setTitle(CharSequence charSequence) {
        titleBarBinding.tvTitle.setText(charSequence);
    }

    /**
     * Sets the Space height in px directly. Unlike the attribute, a value of -100 or less is not
     * mapped to the status bar height, and mTopSpaceHeight is left unchanged.
     */
    public void setTopSpaceHeight(int topSpaceHeight){
        ConstraintProperties constraintProperties = new ConstraintProperties(topSpace)
                .constrainHeight(topSpaceHeight);
        constraintProperties.apply();
    }


    @Override
    protected void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
        super.measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces any earlier listener; passing null brings back the back navigation on left taps.
     */
    public void setOnTitleBarClickListener(OnTitleBarClickListener onTitleBarClickListener) {
        mOnTitleBarClickListener = onTitleBarClickListener;
    }

    public interface OnTitleBarClickListener {
        void onLeftClick(TextView view);
    }
}
