/*
 * Compound view that inflates a layout through data binding holding a text view, an image view and
 * a frame overlay, and arranges image and text against each other inside this ConstraintLayout.
 * init reads every attribute into fields, takes the child views from the binding, and then builds
 * constraint params for the image and the text from imagePosition. The two params are built as
 * mirror images, so the pair forms a chain with the chosen chain style. The frame copies this
 * layout's corner radius and shows frameColor when pressed. Public methods expose the children and
 * replace the image while keeping its id and params.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.CombinationButtonBinding;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * 封装 TextView+ImageView 的一些方便功能
 */
@Deprecated //这里废弃了
public class CombinationButton extends RConstraintLayout {

    /**
     * Inflated with attachToParent true, so the text, image and frame become children of this
     * layout.
     */
    private CombinationButtonBinding buttonBinding;

    /**
     * 属性
     */
    //图片摆放位置
    private int imagePosition;
    private RConstraintLayout constraintLayout;
    /**
     * Values for imagePosition. Start and end are negative, top and bottom positive, centre zero.
     * Any other value takes the centred branch through the switch default.
     */
    public static final int IMAGE_BE_START = -1;
    public static final int IMAGE_BE_END = -2;
    public static final int IMAGE_BE_TOP = 1;
    public static final int IMAGE_BE_BOTTOM = 2;
    public static final int IMAGE_BE_CENTER = 0;
    /**
     * marginIcon is the gap placed between image and text when they are linked.
     */
    private int imageWidth,marginIcon ;
    private int imageHeight;
    private int imageRes;
    private int marginBottom;
    private int marginTop;
    private int marginEnd;
    private int marginStart;
    private String textString;
    private int textColor;
    private int customLayoutChainStyle;
    private float textSize;
    private int mTextStyle;
    /**
     * Set to PARENT_ID in initView, so every constraint that uses it attaches to this layout's own
     * edges.
     */
    private int viewId;
    private boolean showFrame;
    private int frameColor;
    private RTextView frame;
    private boolean showButtonContainer;


    public CombinationButton(Context context) {
        super(context);
        init(context, null);
    }

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CombinationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet){
        // The binding must exist before initView reads its children.
        buttonBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.my_button,this,true);
        TypedArray ta = getContext().obtainStyledAttributes(attributeSet, R.styleable.CombinationButton);
        //图片位置
        imagePosition = ta.getInt(R.styleable.CombinationButton_cb_image_position, -1);
        customLayoutChainStyle = ta.getInt (R.styleable.CombinationButton_custom_layout_chainStyle, ConstraintLayout.LayoutParams.CHAIN_PACKED);
        // Without cb_src the default is a colour resource id, which setImageViewLayout passes to
        // setImageResource.
        imageRes = ta.getResourceId(R.styleable.CombinationButton_cb_src, R.color.text_color_link);
        textSize = ta.getDimension(R.styleable.CombinationButton_custom_text_size, getResources().getDimension(R.dimen.sp_11));
        textColor = ta.getColor(R.styleable.CombinationButton_custom_text_color, getResources().getColor(R.color.text_color_link));
        // 1 selects bold and 2 italic in initView; 0 or any other value leaves the default
        // typeface.
        mTextStyle = ta.getInt(R.styleable.CombinationButton_android_textStyle, 0);
        ///默认为0,1-粗体，2-斜体
        //边距
        marginStart = ta.getDimensionPixelSize(R.styleable.CombinationButton_custom_margin_start, 0);
        marginEnd = ta.getDimensionPixelSize(R.styleable.CombinationButton_custom_margin_end, 0);
        marginTop = ta.getDimensionPixelSize(R.styleable.CombinationButton_custom_margin_top, 0);
        marginBottom = ta.getDimensionPixelSize(R.styleable.CombinationButton_custom_margin_bottom, 0);

        float density = context.getResources().getDisplayMetrics().density;
        // The default gap is 12 dp rounded to pixels. Example: density 2.75 gives 33.5, which
        // truncates to 33.
        marginIcon = ta. getDimensionPixelSize(R.styleable.CombinationButton_cb_margin_icon, (int) (12f * density + 0.5f));

        showFrame = ta.getBoolean(R.styleable.CombinationButton_cb_show_frame, false);
        // The default frame colour is a translucent black.
        frameColor = ta.getColor(R.styleable.CombinationButton_cb_frame_color, Color.parseColor("#4D000000"));
        showButtonContainer = ta.getBoolean(R.styleable.CombinationButton_cb_show_button_container,false);
        // getLayoutDimension yields MATCH_PARENT (-1), WRAP_CONTENT (-2) or a pixel size, and
        // setImageViewLayout normalises the result.
        imageWidth = ta.getLayoutDimension(R.styleable.CombinationButton_custom_image_width, LayoutParams.WRAP_CONTENT);
        imageHeight = ta.getLayoutDimension(R.styleable.CombinationButton_custom_image_height, LayoutParams.WRAP_CONTENT);
        textString = ta.getString(R.styleable.CombinationButton_cb_text);
        ta.recycle();
        // The order is required: initView sets mImageView and mTextView, both layout methods read
        // their ids, and setTextViewLayout finishes with setText.
        initView();
        setImageViewLayout();
        setTextViewLayout();
        setFrameLayout();
    }
    private void initView() {
        //获取id
        mTextView = buttonBinding.combinationText;
        // A null typeface passed to setTypeface gives the view's default face.
        Typeface typeface = null;
        if (mTextStyle == 1){
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        }else if (mTextStyle == 2){
            typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
        }
        mTextView.setTypeface(typeface);
        mImageView = buttonBinding.combinationImage;
        frame = buttonBinding.frame;
        viewId = ConstraintLayout.LayoutParams.PARENT_ID;
    }


    /**
     * These are reassigned by replaceImage, so getImageView returns whichever image view currently
     * holds the slot.
     */
    private ImageView mImageView;
    private TextView mTextView;


    public TextView getTextView(){
        return mTextView;
    }

    /**
     * Ids come from the inflated layout and serve as constraint targets, so both children need ids
     * for the linking branches to work.
     */
    public int getTextViewId(){
        return getTextView().getId();
    }

    public CharSequence getText(){
        return mTextView.getText();
    }

    public ImageView getImageView(){
        return mImageView;
    }

    public int getImageViewId(){
        return getImageView().getId();
    }

    /**
     * Null or empty text hides the view with GONE. The image's gone margins then drop marginIcon,
     * and the image takes the text's place in the chain.
     */
    public void setText(String text) {
        mTextView.setText(text);
        if (TextUtils.isEmpty(mTextView.getText())){
            mTextView.setVisibility(GONE);
        }else if (mTextView.getVisibility() != VISIBLE){
            mTextView.setVisibility(VISIBLE);
        }
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setImageResource(int resId){
        ImageLoadManager.loadResource(mImageView, resId);
    }

    /**
     * The new view takes over the old view's id and layout params, so the text view's constraints,
     * which refer to that id, now bind to it. It gets no image resource, and a null argument is
     * ignored.
     */
    public void replaceImage(ImageView imageView){
        if (imageView == null)return;
        ImageView iv = getImageView();
        int id = iv.getId();
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        imageView.setId(id);
        removeView(iv);
        mImageView = imageView;
        addView(imageView,layoutParams);
    }

    private void setImageViewLayout() {
        // Zero or negative sizes other than -1 and -2 become WRAP_CONTENT. Example: 0 becomes -2,
        // -1 stays MATCH_PARENT and 48 stays 48 px.
        int viewWidth = imageWidth <= 0 && imageWidth!=-1 && imageWidth!=-2? -2: imageWidth;
        int viewHeight = imageHeight <= 0 && imageHeight!=-1 && imageHeight!=-2? -2: imageHeight;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams( viewWidth, viewHeight);
        params.reset();
        // 链子样式
        params.horizontalChainStyle = customLayoutChainStyle;
        // 链子样式
        params.verticalChainStyle = customLayoutChainStyle;
        switch (imagePosition) {
            case IMAGE_BE_CENTER:
            default:
                //图片居中
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;
                params.setMarginStart(marginStart);
                params.setMarginEnd(marginEnd);
                break;
            case IMAGE_BE_START:
                //图片在左边（start）
                params.startToStart = viewId;
                params.topToTop = viewId;
                // The image's end links to the text's start, and the text's start links back to
                // the image's end, which forms the horizontal chain.
                params.endToStart = getTextViewId();
                params.bottomToBottom = viewId;
                params.setMarginStart(marginStart);
                break;
            case IMAGE_BE_TOP:
                //图片在上面
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToTop = getTextViewId();
                //不做处理 marginTop 、 marginBottom
                params.setMarginStart(marginStart);
                params.setMarginEnd(marginEnd);
                break;
            case IMAGE_BE_BOTTOM:
                //图片在下面
                params.startToStart = viewId;
                params.topToBottom = getTextViewId();
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;
                //GoneMargin需要注意
                params.goneTopMargin = 0;
                // The top margin is the icon gap below the text; the bottom margin is zero.
                params.setMargins(marginStart,marginIcon ,marginEnd,0);
                break;
            case IMAGE_BE_END:
                //图片在右边（end）
                params.startToEnd = getTextViewId();
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;
                // As with the bottom case, a GONE text removes the gap so the image is not pushed
                // off centre.
                params.goneStartMargin = 0;
                params.setMarginStart(marginIcon);
                params.setMarginEnd(marginEnd);
                break;
        }
        mImageView.setLayoutParams(params);
        if(imageRes > -1) {
            try {
                // Any exception from loading the resource is swallowed, so a bad resource leaves
                // the image unset instead of stopping construction.
                mImageView.setImageResource(imageRes);
            } catch (Exception exception) {
            }
        }
    }

    private void setTextViewLayout() {
        // The text always wraps its content in both directions.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(  -2, -2);
        // 链子样式
        params.horizontalChainStyle = customLayoutChainStyle;
        // 链子样式
        params.verticalChainStyle = customLayoutChainStyle;
        switch (imagePosition) {
            case IMAGE_BE_CENTER:
            default:
                //图片居中
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;
                params.setMarginStart(marginStart);
                params.setMarginEnd(marginEnd);
                break;
            case IMAGE_BE_START:
                //图片在左边
                params.startToEnd = getImageViewId();
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;
                // If the image is GONE the text loses the icon gap and sits against the parent's
                // start.
                params.goneStartMargin = 0;
                params.setMarginStart(marginIcon);
                params.setMarginEnd(marginEnd);
                break;
            case IMAGE_BE_TOP:
                //图片在上面
                params.startToStart = viewId;
                params.topToBottom = getImageViewId();
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;
                //GoneMargin需要注意
                params.goneTopMargin = 0;
                //不做处理 marginTop 、 marginBottom
                params.setMargins(marginStart,marginIcon ,marginEnd,0);
                break;
            case IMAGE_BE_BOTTOM:
                //图片在下面
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToEnd = viewId;
                // The text's bottom links to the image's top, pairing with the image's topToBottom
                // for the vertical chain.
                params.bottomToTop = getImageViewId();
                //不做处理 marginTop 、 marginBottom
                params.setMarginStart(marginStart);
                params.setMarginEnd(marginEnd);
                break;
            case IMAGE_BE_END:
                //图片在右边
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToStart = getImageViewId();
                //不做处理 marginTop 、 marginBottom
                params.bottomToBottom = viewId;
                params.setMarginStart(marginStart);
                break;
        }
        mTextView.setLayoutParams(params);
        // getDimension already returned pixels, so the size is applied in px to avoid scaling it a
        // second time. Example: 11sp at scale 3 gives 33 px, set as 33 px rather than 33 sp.
        if(textSize > 0) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        mTextView.setTextColor(textColor);
        // An absent cb_text yields null, which setText turns into a GONE text view.
        setText(textString);
    }

    private void setFrameLayout() {
        // The overlay copies this layout's corner radius so its pressed colour fits the rounded
        // outline. frameColor is applied only to the pressed state.
        frame.getHelper().setCornerRadius(getHelper().getCornerRadius());
        frame.getHelper().setBackgroundColorPressed(frameColor);
        frame.setVisibility(showFrame?VISIBLE:GONE);
    }

    /**
     * 清楚 LayoutParams
     * @param params LayoutParams
     */
    public static void clearLayoutParams(ConstraintLayout.LayoutParams params){
        // Null params are ignored. Only the eight edge links are unset; size, margins, gone
        // margins and chain styles are kept.
        if (params == null)return;
        //常规意义
        params.startToStart = ConstraintLayout.LayoutParams.UNSET;
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
        params.topToTop = ConstraintLayout.LayoutParams.UNSET;
        params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        params.endToStart = ConstraintLayout.LayoutParams.UNSET;
        params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
    }
}
