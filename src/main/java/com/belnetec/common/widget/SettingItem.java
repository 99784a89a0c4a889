/*
 * Builds a settings row by inflating a data-bound layout into itself, then reading the SettingItem
 * XML attributes once in init and pushing them onto the inflated children: left and title-side
 * images, title, content and right texts, right arrow, switch, checkbox and a divider drawn as a
 * shape. Inflation must come before any attribute is applied because every later step goes through
 * the binding. Visibility is applied last, after sizes, margins and the divider shape. Afterwards
 * callers reach the children through getBinding or getSwitchButton.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.SettingItemBinding;
import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.ruffian.library.widget.RConstraintLayout;

public class SettingItem extends RConstraintLayout {

    /**
     * Set by addSettingView during construction and not reassigned in this class; null until then.
     */
    private SettingItemBinding binding;

    /**
     * -1 is MATCH_PARENT for both width and height.
     */
    protected static ViewGroup.MarginLayoutParams sDefaultMarginLP = new ViewGroup.MarginLayoutParams(-1, -1);
    /**
     * 0 doubles as the not-set marker: a resource id or colour read as 0 is skipped below, so a
     * fully transparent colour (0x00000000) cannot be applied through the attributes and the
     * layout's own colour stays.
     */
    private static final int DEF_VALUE = 0;

    // Visibility values as declared in the styleable attributes
    private static final int I_VISIBLE = 0;
    /**
     * These codes are not the View constants: setChildVisibility maps 1 to View.INVISIBLE (4) and
     * 2 to View.GONE (8).
     */
    private static final int I_INVISIBLE = 1;
    private static final int I_GONE = 2;

    /**
     * Creates the item from code, with every attribute at its default value.
     */
    public SettingItem(Context context) {
        super(context);
        init(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads every attribute into locals, recycles the TypedArray, then applies them; with null
     * attrs, as from the code-only constructor, every read falls back to its default.
     */
    private void init(Context context, AttributeSet attrs) {
        // Must run first, since every step below dereferences binding.
        addSettingView(context);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItem);
        int width = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_imageWidth, 0);
        int height = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_imageHeight, 0);
        // -2 is WRAP_CONTENT, so the content container sizes to its children unless cq_itemHeight
        // is given.
        int itemHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_itemHeight, -2);
        // Dp defaults are rounded to pixels by adding 0.5 before truncating: at density 2.0, 15dp
        // gives 30.5, stored as 30; at density 1.5 it gives 23.
        int title_marginTop = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_text_marginTop, (int) (density * 15 + 0.5f));
        int title_marginBottom = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_text_marginBottom, (int) (density * 15 + 0.5f));
        // At density 2.0 the 0.5dp default gives 1.5, truncated to a 1px line; at density 3.0 it
        // gives exactly 2.
        int divider_height = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_dividerHeight, (int) (density * 0.5f + 0.5f));
        int divider_radius = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_dividerRadius, 0);
        int title_content_space = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_vertical_text_space, (int) (density * 3 + 0.5f));

        int content_padding_start = typedArray.getDimensionPixelSize(R.styleable.SettingItem_content_padding_start, (int) (density * 15 + 0.5f));
        int content_padding_end = typedArray.getDimensionPixelSize(R.styleable.SettingItem_content_padding_end, (int) (density * 15 + 0.5f));

        int divider_left_right_space = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_divider_left_right_space, 0);
        int divider_top_space = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_divider_top_space, 0);
        int divider_bottom_space = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_divider_bottom_space, 0);
        int divider_color = typedArray.getColor(R.styleable.SettingItem_cq_dividerColor, Color.parseColor("#EAEAEA"));

        int left_iv_resId = typedArray.getResourceId(R.styleable.SettingItem_leftIv, DEF_VALUE);
        String titleText = typedArray.getString(R.styleable.SettingItem_titleText);
        int titleTextColor = typedArray.getColor(R.styleable.SettingItem_titleTextColor, DEF_VALUE);
        // Read in pixels, so it is applied below with COMPLEX_UNIT_PX; 0 or less keeps the
        // layout's own size.
        int titleTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingItem_titleTextSize, 0);
        int titleVisibility = typedArray.getInt(R.styleable.SettingItem_titleVisibility, I_VISIBLE);
        int titleTextStyle = typedArray.getInt(R.styleable.SettingItem_titleText_style, 0);

        int title_right_iv_res_id = typedArray.getResourceId(R.styleable.SettingItem_title_right_iv, DEF_VALUE);
        int title_right_iv_width = typedArray.getDimensionPixelSize(R.styleable.SettingItem_title_right_iv_imageWidth, 0);
        int title_right_iv_height = typedArray.getDimensionPixelSize(R.styleable.SettingItem_title_right_iv_imageHeight, 0);

        String contentText = typedArray.getString(R.styleable.SettingItem_contentText);
        int contentTextColor = typedArray.getColor(R.styleable.SettingItem_contentTextColor, DEF_VALUE);
        float contentTextSize = typedArray.getDimension(R.styleable.SettingItem_contentTextSize, DEF_VALUE);
        int contentVisibility = typedArray.getInt(R.styleable.SettingItem_contentVisibility, I_VISIBLE);

        String rightText = typedArray.getString(R.styleable.SettingItem_rightText);
        String rightHintText = typedArray.getString(R.styleable.SettingItem_rightHintText);

        int rightTextColor = typedArray.getColor(R.styleable.SettingItem_rightTextColor, DEF_VALUE);
        int rightHintTextColor = typedArray.getColor(R.styleable.SettingItem_rightHintTextColor, DEF_VALUE);

        float rightTextSize = typedArray.getDimension(R.styleable.SettingItem_rightTextSize, DEF_VALUE);
        int rightResId = typedArray.getResourceId(R.styleable.SettingItem_rightIv, DEF_VALUE);

        // These defaults are View constants, not the I_ codes: GONE (8) falls into
        // setChildVisibility's default branch and is passed through unchanged, while VISIBLE (0)
        // equals I_VISIBLE.
        int cq_dividerVisibility = typedArray.getInt(R.styleable.SettingItem_cq_dividerVisibility, GONE);
        int arrVisibility = typedArray.getInt(R.styleable.SettingItem_arrVisibility, VISIBLE);

        int switchButtonVisibility = typedArray.getInt(R.styleable.SettingItem_switchButtonVisibility, GONE);
        ColorStateList switchButtonColor = typedArray.getColorStateList(R.styleable.SettingItem_switchBackColor);

        int checkBoxVisibility = typedArray.getInt(R.styleable.SettingItem_checkBoxVisibility, GONE);

        // Every attribute read has to happen before this call; the array cannot be used once
        // recycled.
        typedArray.recycle();

        if (title_right_iv_res_id != 0) {
            binding.ivTitleRight.setVisibility(VISIBLE);
            binding.ivTitleRight.setImageResource(title_right_iv_res_id);
        }else {
            binding.ivTitleRight.setVisibility(GONE);
        }

        // The size is overridden only when both dimensions are positive; a single positive value
        // is ignored.
        if (title_right_iv_width > 0 && title_right_iv_height > 0) {
            ViewGroup.LayoutParams ivTitleRightLayoutParams = binding.ivTitleRight.getLayoutParams();
            ivTitleRightLayoutParams.width = title_right_iv_width;
            ivTitleRightLayoutParams.height = title_right_iv_height;
            binding.ivTitleRight.setLayoutParams(ivTitleRightLayoutParams);
        }

        binding.cqTitle.setText(titleText);
        binding.cqContent.setText(contentText);
        binding.tvRemark.setText(rightText);
        binding.tvRemark.setHint(rightHintText);

        if (width > 0 && height > 0) {
            ViewGroup.LayoutParams layoutParams = binding.image.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            binding.image.setLayoutParams(layoutParams);
        }
        // A zero id hides the left image, so the size set just above only matters when an id is
        // given.
        if (left_iv_resId != 0) {
            binding.image.setVisibility(VISIBLE);
            binding.image.setImageResource(left_iv_resId);
        }else {
            binding.image.setVisibility(GONE);
        }

        if (titleTextColor != 0) {
            binding.cqTitle.setTextColor(titleTextColor);
        }
        if (titleTextSize > 0) {
            binding.cqTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        //内容类型，可以选择正常、加粗，这里判断加粗走此逻辑
        if (titleTextStyle == 1) {
            binding.cqTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (contentTextColor != 0) {
            binding.cqContent.setTextColor(contentTextColor);
        }
        if (contentTextSize > 0) {
            binding.cqContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        }

        if (rightTextColor != 0) {
            // Applied through the view's helper as its normal-state colour, not through
            // setTextColor.
            binding.tvRemark.getHelper().setTextColorNormal(rightTextColor);
        }
        if (rightHintTextColor != 0) {
            binding.tvRemark.setHintTextColor(rightHintTextColor);
        }
        if (rightTextSize > 0) {
            binding.tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }

        // Only the drawable is set here; whether the arrow shows is decided by arrVisibility at
        // the end.
        if (rightResId != 0) {
            binding.ivRight.setImageResource(rightResId);
        }

        if (switchButtonColor != null) {
            binding.switchButton.setBackColor(switchButtonColor);
        }

        // The spacer params are changed in place without setLayoutParams; the widths take effect
        // when the row is first laid out.
        ViewGroup.LayoutParams startSpaceLayoutParams = binding.startSpace.getLayoutParams();
        startSpaceLayoutParams.width = content_padding_start;

        ViewGroup.LayoutParams endSpaceLayoutParams = binding.endSpace.getLayoutParams();
        endSpaceLayoutParams.width = content_padding_end;

        ViewGroup.LayoutParams settingContentContainerLayoutParams = binding.settingContentContainer.getLayoutParams();
        // Applied even when the attribute is absent, so WRAP_CONTENT replaces whatever height the
        // layout declared.
        settingContentContainerLayoutParams.height = itemHeight;

        ConstraintLayout.LayoutParams dividerLayoutParams = (ConstraintLayout.LayoutParams) binding.settingDivider.getLayoutParams();
        dividerLayoutParams.height = divider_height;
        dividerLayoutParams.leftMargin = dividerLayoutParams.rightMargin = divider_left_right_space;
        dividerLayoutParams.topMargin = divider_top_space;
        dividerLayoutParams.bottomMargin = divider_bottom_space;

        // Builds the divider's background from its colour and corner radius and installs it as the
        // background.
        binding.settingDivider.getShapeDrawableBuilder()
                .setSolidColor(divider_color)
                .setRadius(divider_radius)
                .intoBackground();

        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) binding.cqTitle.getLayoutParams();
        titleParams.topMargin = title_marginTop;
        // goneBottomMargin is used only when the view the title's bottom is constrained to is
        // GONE, so the title keeps its own bottom spacing when that target is hidden.
        titleParams.goneBottomMargin = title_marginBottom;

        ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) binding.cqContent.getLayoutParams();
        contentParams.topMargin = title_content_space;
        // goneTopMargin applies when the content's top target is GONE, so the content takes the
        // title's top spacing if the title is hidden.
        contentParams.goneTopMargin = title_marginTop;
        contentParams.bottomMargin = title_marginBottom;

        // Run last so that the switch, arrow, checkbox and divider defaults (GONE, VISIBLE, GONE,
        // GONE) override whatever the inflated layout declared.
        setChildVisibility(binding.cqTitle, titleVisibility);
        setChildVisibility(binding.cqContent,contentVisibility);
        setChildVisibility(binding.switchButton, switchButtonVisibility);
        setChildVisibility(binding.ivRight, arrVisibility);
        setChildVisibility(binding.settingDivider, cq_dividerVisibility);
        setChildVisibility(binding.checkbox, checkBoxVisibility);
    }

    /***
     * 设置View的显示隐藏
     * @param childView  子View
     * @param visibility 值 0 可见，1 静默（不可见，有间隔），2消失（不可见，没间隔）
     */
    private void setChildVisibility(View childView, int visibility) {
        // Example: an attribute value of 1 becomes INVISIBLE (4); a value already in View terms,
        // such as 8, reaches default and is set unchanged.
        switch (visibility){
            case I_VISIBLE:
                childView.setVisibility(VISIBLE);
                break;
            case I_INVISIBLE:
                childView.setVisibility(INVISIBLE);
                break;
            case I_GONE:
                childView.setVisibility(GONE);
                break;
            default:
                childView.setVisibility(visibility);
                break;
        }
    }

    /**
     * Exposes the whole binding so callers can reach any child view directly.
     */
    public SettingItemBinding getBinding() {
        return binding;
    }

    public SwitchButton getSwitchButton(){
        return binding.switchButton;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only delegates; drawing is the same as in the superclass.
        super.onDraw(canvas);
    }

    private void addSettingView(Context context) {
        // Passing true attaches the inflated root as a child of this item.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_item, this, true);
    }
}
