/*
 * Builds a compound view that holds one title text view and one main image view, placed side by
 * side or stacked. init reads the XML attributes once into a ConfigBuilder and then calls
 * setCombinedMode. The build methods that setCombinedMode calls read that builder, so the builder
 * must exist before any mode is applied. setCombinedMode creates each child only while its field
 * is still null. It then writes a ConstraintSet that chains the two children to the parent in the
 * chosen order, with the configured biases, chain styles and margins. When the anim attribute is
 * on, touch events are fed to a click animation helper, and saved state wraps the parent's state
 * in a Bundle.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Constraints;
import androidx.core.view.ViewCompat;

import com.belnetec.common.widget.anima.ClickAnimaUtil;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定义: 组合控件，比如ImageView与TextView组合
 */
public class CombinationView extends RConstraintLayout {

    private static final String TAG = "CombinationView";

    /**
     * Key under which the parent's saved state is stored in the Bundle; onSaveInstanceState and
     * onRestoreInstanceState must use the same key.
     */
    private static final String INSTANCE_STATE = "saved_instance";
    private static final String KEY_MAIN_IMAGE_ID = "KEY_MAIN_IMAGE_ID";
    private static final String KEY_TITLE_TEXT_ID = "KEY_TITLE_TEXT_ID";

    /**
     * Created at field initialization with this view as its target; it is only fed events from
     * onTouchEvent, and only when hasAnim is true.
     */
    private ClickAnimaUtil clickAnimaUtil = new ClickAnimaUtil(this);

    private TextView mTitleTextView;
    private TextView mSubTextView;
    private ImageView mMainImageView;
    private ImageView mSubImageView;
    private int mTextStyle;
    private ConfigBuilder mBuilder;
    /**
     * Id given to the title view; -1 means none, and buildTitleTextView then generates one. init
     * replaces it with the control_titleTextId attribute or the library's fixed default id, so by
     * default every CombinationView gives its title the same id.
     */
    private int mTitleViewId = -1;
    /**
     * Same scheme as the title id: filled from control_mainSrc_id or a fixed default id, and
     * generated only if still -1 when the image is built.
     */
    private int mMainImageViewId = -1;
    /**
     * Set from the control_anim attribute, default false; it gates the click animation in
     * onTouchEvent.
     */
    private boolean hasAnim;

    /**
     * Every constructor passes attrs (null here) to init; with null attrs the values come only
     * from the theme or from the defaults given in init.
     */
    public CombinationView(Context context) {
        super(context);
        init(context, null);
    }

    public CombinationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * defStyleAttr reaches the parent constructor but not the obtainStyledAttributes call in init,
     * so a style it names does not feed this view's own attributes.
     */
    public CombinationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CombinationView);
        String titleText = a.getString(R.styleable.CombinationView_control_titleText);
        String titleHintText = a.getString(R.styleable.CombinationView_control_titleHint);
        // Sizes are kept in pixels: the 13sp default is converted with the display metrics, e.g.
        // 26px at a scaled density of 2, which is why the build methods set text size with
        // COMPLEX_UNIT_PX.
        float titleTextSize = a.getDimension(R.styleable.CombinationView_control_titleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        mTitleViewId = a.getResourceId(R.styleable.CombinationView_control_titleTextId,R.id.combination_view_title_id);
        int titleTextColor = a.getColor(R.styleable.CombinationView_control_titleTextColor, getResources().getColor(android.R.color.black));
        // The hint color falls back to the resolved title color, so without
        // control_titleTextColorHint the hint is drawn in the text's own color (black by default).
        int titleTextHintColor = a.getColor(R.styleable.CombinationView_control_titleTextColorHint, titleTextColor);

        String subText = a.getString(R.styleable.CombinationView_control_subText);
        float subTextSize = a.getDimension(R.styleable.CombinationView_control_subTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics()));
        int subTextColor = a.getColor(R.styleable.CombinationView_control_subTextColor, getResources().getColor(android.R.color.darker_gray));

        Drawable mainDrawable = a.getDrawable(R.styleable.CombinationView_control_mainSrc);
        mMainImageViewId = a.getResourceId(R.styleable.CombinationView_control_mainSrc_id,R.id.combination_view_main_image_id);
        // WRAP_CONTENT (-2) doubles as the default, so an unset attribute yields a wrap-content
        // image size; getDimensionPixelSize needs a dimension, whereas the sub-image sizes below
        // use getLayoutDimension, which also accepts match_parent and wrap_content values.
        int mainImageWidth = a.getDimensionPixelSize(R.styleable.CombinationView_control_mainImageWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        int mainImageHeight = a.getDimensionPixelSize(R.styleable.CombinationView_control_mainImageHeight, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        Drawable subDrawable = a.getDrawable(R.styleable.CombinationView_control_subSrc);
        int subImageWidth = a.getLayoutDimension(R.styleable.CombinationView_control_subImageWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        int subImageHeight = a.getLayoutDimension(R.styleable.CombinationView_control_subImageHeight, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // Margins default to 0 px; imageTextMargin is the gap between image and title, applied to
        // whichever of the two comes second in the chain.
        int marginStart = a.getDimensionPixelSize(R.styleable.CombinationView_control_marginStart, 0);
        int marginTop = a.getDimensionPixelSize(R.styleable.CombinationView_control_marginTop, 0);
        int marginEnd = a.getDimensionPixelSize(R.styleable.CombinationView_control_marginEnd, 0);
        int marginBottom = a.getDimensionPixelSize(R.styleable.CombinationView_control_marginBottom, 0);
        int imageTextMargin = a.getDimensionPixelSize(R.styleable.CombinationView_control_image_text_margin, 0);

        // 0 is Mode.bt_left_image_right_text, so an unset mode puts the image to the left of the
        // title.
        int combinedMode = a.getInt(R.styleable.CombinationView_control_combined_mode, 0x0);
        boolean titleConstrainedWidth = a.getBoolean(R.styleable.CombinationView_control_title_constrainedWidth, false);
        boolean titleConstrainedHeight = a.getBoolean(R.styleable.CombinationView_control_title_constrainedHeight, false);
        mTextStyle = a.getInt(R.styleable.CombinationView_android_textStyle, Typeface.NORMAL);

        // The default 2 equals ConstraintSet.CHAIN_PACKED, so by default the two children are
        // packed together and positioned by the bias rather than spread; these values always
        // replace the builder's own CHAIN_SPREAD defaults.
        int horizontalChainStyle = a.getInt(R.styleable.CombinationView_control_horizontal_chainStyle, 2);
        int verticalChainStyle = a.getInt(R.styleable.CombinationView_control_vertical_chainStyle, 2);
        // 0.5 centers a packed chain in the free space.
        float horizontalBias = a.getFloat(R.styleable.CombinationView_control_horizontal_bias, 0.5f);
        float verticalBias = a.getFloat(R.styleable.CombinationView_control_vertical_bias, 0.5f);

        hasAnim = a.getBoolean(R.styleable.CombinationView_control_anim,false);
        // The TypedArray is recycled once every value has been copied out, so it must not be read
        // after this point.
        a.recycle();

        // The builder only stores values; nothing reaches the screen until setCombinedMode builds
        // and constrains the children from it.
        mBuilder = new ConfigBuilder(this)
                .setTitleText(titleText)
                .setTitleHintText(titleHintText)
                .setTitleTextSize(titleTextSize)
                .setTitleTextColor(titleTextColor)
                .setTitleTextHintColor(titleTextHintColor)
                .setSubText(subText)
                .setSubTextSize(subTextSize)
                .setSubTextColor(subTextColor)
                .setMainDrawable(mainDrawable)
                .setMainImageWidth(mainImageWidth)
                .setMainImageHeight(mainImageHeight)
                .setSubDrawable(subDrawable)
                .setSubImageWidth(subImageWidth)
                .setSubImageHeight(subImageHeight)
                .setMarginStart(marginStart)
                .setMarginTop(marginTop)
                .setMarginEnd(marginEnd)
                .setMarginBottom(marginBottom)
                .setImageTextMargin(imageTextMargin)
                .setTitleConstrainedWidth(titleConstrainedWidth)
                .setTitleConstrainedHeight(titleConstrainedHeight)
                .setHorizontalChainStyle(horizontalChainStyle)
                .setVerticalChainStyle(verticalChainStyle)
                .horizontalBias(horizontalBias)
                .verticalBias(verticalBias);
        // Must follow the builder assignment, since the build methods it calls read mBuilder; an
        // unknown mode here creates no children, so the getters then return null and the setters
        // do nothing.
        setCombinedMode(combinedMode);

    }


    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public TextView getSubTextView() {
        return mSubTextView;
    }

    public ImageView getMainImageView() {
        return mMainImageView;
    }

    public ImageView getSubImageView() {
        return mSubImageView;
    }

    /**
     * 设置标题字段
     * @param text
     */
    public void setTitleText(String text){
        if(mTitleTextView != null){
            mTitleTextView.setText(text);
        }
    }


    public void setMainImageResource(int resId){
        if(mMainImageView!= null){
            mMainImageView.setImageResource(resId);
        }
    }

    /**
     * Swaps a caller's image view into the old one's place. Copying the id and reusing the old
     * LayoutParams carries over the constraints that applyTo wrote into those params, so the
     * layout stays as before. The new view is appended as the last child, so it draws after the
     * title. Nothing happens if either view is null.
     */
    public void replaceMainImage(ImageView imageView){
        if(imageView == null) return;

        if(mMainImageView == null) return;
        int id = mMainImageView.getId();
        ViewGroup.LayoutParams params = mMainImageView.getLayoutParams();
        // The title's constraints point at the old image id, so the replacement must take that id
        // before it is added.
        imageView.setId(id);
        removeView(mMainImageView);
        mMainImageView = imageView;
        addView(mMainImageView,params);
    }


    public String getTitleText() {
        if (mTitleTextView != null) {
            return mTitleTextView.getText().toString();
        } else {
            return null;
        }
    }

    /**
     * 定义: 组合模式，图片与标题的相对位置
     */
    @IntDef({Mode.bt_left_image_right_text, Mode.bt_left_text_right_image, Mode.bt_top_image_bottom_text, Mode.bt_top_text_bottom_image})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        // Values match the switch cases in setCombinedMode and the integer read from
        // control_combined_mode; any other value falls into its empty default case.
        int bt_left_image_right_text = 0;
        int bt_left_text_right_image = 1;
        int bt_top_image_bottom_text = 2;
        int bt_top_text_bottom_image = 3;
    }

    /**
     * Builds the title as a ShapeTextView from the builder; constrainedWidth is set in its params
     * here and again through the ConstraintSet in setCombinedMode.
     */
    private TextView buildTitleTextView() {
        TextView titleTextView = new ShapeTextView(getContext());
        // An id is needed because every ConstraintSet call refers to views by id, so one is
        // generated only if none was assigned.
        if(mTitleViewId==-1){
            mTitleViewId = ViewCompat.generateViewId();
        }
        titleTextView.setId(mTitleViewId);
        titleTextView.setText(mBuilder.titleText);
        titleTextView.setHint(mBuilder.titleHintText);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mBuilder.titleTextSize);
        titleTextView.setTextColor(mBuilder.titleTextColor);
        titleTextView.setHintTextColor(mBuilder.titleTextHintColor);

        Constraints.LayoutParams params = new Constraints.LayoutParams(Constraints.LayoutParams.WRAP_CONTENT,Constraints.LayoutParams.WRAP_CONTENT);
        params.constrainedWidth = mBuilder.titleConstrainedWidth;
        titleTextView.setLayoutParams(params);
        return titleTextView;
    }

    /**
     * Unlike the title and the image, this view gets a freshly generated id on each call.
     */
    private TextView buildSubTextView() {
        TextView subTextView = new TextView(getContext());
        subTextView.setId(ViewCompat.generateViewId());
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mBuilder.subTextSize);
        subTextView.setTextColor(mBuilder.subTextColor);
        subTextView.setText(mBuilder.subText);
        subTextView.setLayoutParams(new Constraints.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        return subTextView;
    }

    private ImageView buildMainImageView() {
        ImageView imageView = new ImageView(getContext());
        if(mMainImageViewId == -1){
            mMainImageViewId = ViewCompat.generateViewId();
        }
        imageView.setId(mMainImageViewId);
        if (mBuilder.mainDrawable != null) {
            imageView.setImageDrawable(mBuilder.mainDrawable);
        }
        // Width and height come straight from the attributes, so -2 (WRAP_CONTENT) sizes the image
        // to its drawable.
        imageView.setLayoutParams(new Constraints.LayoutParams(mBuilder.mainImageWidth, mBuilder.mainImageHeight));
        return imageView;
    }

    private ImageView buildSubImageView() {
        ImageView subImageView = new AppCompatImageView(getContext());
        subImageView.setId(ViewCompat.generateViewId());
        if (mBuilder.subDrawable != null) {
            subImageView.setImageDrawable(mBuilder.subDrawable);
        }
        subImageView.setLayoutParams(new Constraints.LayoutParams(mBuilder.subImageWidth, mBuilder.subImageHeight));
        return subImageView;
    }

    //根据组合模式，用ConstraintSet把图片和标题连成水平或竖直的链
    public void setCombinedMode(@Mode int mode) {
        // Each call starts a new set, so constraints from an earlier mode are replaced rather than
        // merged. The exception is the first case, which clones the layout's current constraints
        // and clears only those of the two children.
        ConstraintSet horizontalConstraintSet = new ConstraintSet();
        int titleId;
        int mainImageId;
        switch (mode){
            case Mode.bt_left_image_right_text: {
                // Children are created only on the first call; later calls reuse them and only
                // rewrite their constraints.
                if (mMainImageView == null) {
                    mMainImageView = buildMainImageView();
                    addView(mMainImageView);
                }
                if (mTitleTextView == null) {
                    mTitleTextView = buildTitleTextView();
                    addView(mTitleTextView);
                }
                titleId = mTitleTextView.getId();
                mainImageId = mMainImageView.getId();
                // Cloning copies the current layout params of every child, including the two
                // children's sizes, which is why this case needs no constrainWidth/constrainHeight
                // calls; the clear calls then drop their old start, top, end and bottom anchors.
                horizontalConstraintSet.clone(this);
                horizontalConstraintSet.clear(titleId,ConstraintSet.START);
                horizontalConstraintSet.clear(titleId,ConstraintSet.TOP);
                horizontalConstraintSet.clear(titleId,ConstraintSet.END);
                horizontalConstraintSet.clear(titleId,ConstraintSet.BOTTOM);


                horizontalConstraintSet.clear(mainImageId,ConstraintSet.START);
                horizontalConstraintSet.clear(mainImageId,ConstraintSet.TOP);
                horizontalConstraintSet.clear(mainImageId,ConstraintSet.END);
                horizontalConstraintSet.clear(mainImageId,ConstraintSet.BOTTOM);

                // Together these two calls link parent | image | title | parent. The title sits
                // between the image and the parent's right edge, and the image sits between the
                // parent's left edge and the title, making the image the chain head.
                horizontalConstraintSet.addToHorizontalChain(titleId,mainImageId, ConstraintSet.PARENT_ID);
                horizontalConstraintSet.addToHorizontalChain(mainImageId,ConstraintSet.PARENT_ID, titleId);

                //控制左右边距
                horizontalConstraintSet.setHorizontalBias(mainImageId, mBuilder.mHorizontalBias);
                horizontalConstraintSet.setHorizontalChainStyle(mainImageId,mBuilder.mHorizontalChainStyle);

                horizontalConstraintSet.centerVertically(titleId, ConstraintSet.PARENT_ID);
                // The image's top and bottom are tied to the title's top and bottom, so the
                // vertical bias places it within the title's height: 0.5 centers both on one line,
                // 0 aligns their tops.
                horizontalConstraintSet.centerVertically(mainImageId,titleId,ConstraintSet.TOP,0,titleId,ConstraintSet.BOTTOM,0,mBuilder.mVerticalBias);

                horizontalConstraintSet.constrainedWidth(titleId,mBuilder.titleConstrainedWidth);
                horizontalConstraintSet.constrainedHeight(titleId,mBuilder.titleConstrainedHeight);

                // Outer margins go on the outermost edges: start on the image, end on the title.
                // Top and bottom go on the title, the child centered in the parent.
                horizontalConstraintSet.setMargin(mainImageId, ConstraintSet.START,mBuilder.marginStart);
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.END,mBuilder.marginEnd);
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.TOP,mBuilder.marginTop);
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.BOTTOM,mBuilder.marginBottom);

                // The image-to-title gap is the title's start margin, on its side facing the
                // image.
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.START,mBuilder.imageTextMargin);

                break;
            }
            case Mode.bt_left_text_right_image:{
                if (mTitleTextView == null) {
                    mTitleTextView = buildTitleTextView();
                    addView(mTitleTextView);
                }

                if (mMainImageView == null) {
                    mMainImageView = buildMainImageView();
                    addView(mMainImageView);
                }
                titleId = mTitleTextView.getId();
                mainImageId = mMainImageView.getId();
                // This set starts empty, so both children need explicit sizes: the title wraps its
                // text and the image keeps the attribute size.
                horizontalConstraintSet.constrainWidth(titleId, ConstraintSet.WRAP_CONTENT);
                horizontalConstraintSet.constrainHeight(titleId, ConstraintSet.WRAP_CONTENT);
                horizontalConstraintSet.constrainWidth(mainImageId, mBuilder.mainImageWidth);
                horizontalConstraintSet.constrainHeight(mainImageId, mBuilder.mainImageHeight);

                // Links parent | title | image | parent, so the title is the chain head and
                // receives the bias and chain style.
                horizontalConstraintSet.addToHorizontalChain(titleId,ConstraintSet.PARENT_ID ,mainImageId);
                horizontalConstraintSet.addToHorizontalChain(mainImageId, titleId,ConstraintSet.PARENT_ID);
                
                //横向布局时
                horizontalConstraintSet.setHorizontalBias(titleId, mBuilder.mHorizontalBias);
                horizontalConstraintSet.setHorizontalChainStyle(titleId,mBuilder.mHorizontalChainStyle);

                horizontalConstraintSet.centerVertically(titleId, ConstraintSet.PARENT_ID);
                horizontalConstraintSet.centerVertically(mainImageId,titleId,ConstraintSet.TOP,0,titleId,ConstraintSet.BOTTOM,0,mBuilder.mVerticalBias);

                horizontalConstraintSet.constrainedWidth(titleId,mBuilder.titleConstrainedWidth);
                horizontalConstraintSet.constrainedHeight(titleId,mBuilder.titleConstrainedHeight);

                horizontalConstraintSet.setMargin(titleId, ConstraintSet.START,mBuilder.marginStart);
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.TOP,mBuilder.marginTop);
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.BOTTOM,mBuilder.marginBottom);

                horizontalConstraintSet.setMargin(mainImageId, ConstraintSet.END,mBuilder.marginEnd);
                // Here the gap is the image's start margin, since the image follows the title.
                horizontalConstraintSet.setMargin(mainImageId, ConstraintSet.START,mBuilder.imageTextMargin);
                break;
            }
            case Mode.bt_top_image_bottom_text: {
                if (mTitleTextView == null) {
                    mTitleTextView = buildTitleTextView();
                    addView(mTitleTextView);
                }

                if (mMainImageView == null) {
                    mMainImageView = buildMainImageView();
                    addView(mMainImageView);
                }

                titleId = mTitleTextView.getId();
                mainImageId = mMainImageView.getId();
                horizontalConstraintSet.constrainWidth(titleId, ConstraintSet.WRAP_CONTENT);
                horizontalConstraintSet.constrainHeight(titleId, ConstraintSet.WRAP_CONTENT);
                horizontalConstraintSet.constrainWidth(mainImageId, mBuilder.mainImageWidth);
                horizontalConstraintSet.constrainHeight(mainImageId, mBuilder.mainImageHeight);

                // Vertical chain parent / image / title / parent with the image on top as head, so
                // the image gets the vertical bias and chain style; horizontal bias is not used in
                // this mode.
                horizontalConstraintSet.addToVerticalChain(mainImageId,ConstraintSet.PARENT_ID ,titleId);
                horizontalConstraintSet.addToVerticalChain(titleId,mainImageId , ConstraintSet.PARENT_ID);

                horizontalConstraintSet.setVerticalBias(mainImageId, mBuilder.mVerticalBias);
                horizontalConstraintSet.setVerticalChainStyle(mainImageId,mBuilder.mVerticalChainStyle);
                // Each child is centered horizontally in the parent on its own, independent of the
                // other.
                horizontalConstraintSet.centerHorizontally(titleId, ConstraintSet.PARENT_ID);
                horizontalConstraintSet.centerHorizontally(mainImageId,ConstraintSet.PARENT_ID);

                horizontalConstraintSet.constrainedWidth(titleId,mBuilder.titleConstrainedWidth);
                horizontalConstraintSet.constrainedHeight(titleId,mBuilder.titleConstrainedHeight);

                //竖向布局时
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.END,mBuilder.marginEnd);
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.START,mBuilder.marginStart);
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.BOTTOM,mBuilder.marginBottom);

                // The top margin belongs to the image, the topmost child; the gap is the title's
                // top margin, on its side facing the image above it.
                horizontalConstraintSet.setMargin(mainImageId, ConstraintSet.TOP,mBuilder.marginTop);
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.TOP,mBuilder.imageTextMargin);

                break;
            }
            case Mode.bt_top_text_bottom_image:{
                if (mTitleTextView == null) {
                    mTitleTextView = buildTitleTextView();
                    addView(mTitleTextView);
                }

                if (mMainImageView == null) {
                    mMainImageView = buildMainImageView();
                    addView(mMainImageView);
                }

                titleId = mTitleTextView.getId();
                mainImageId = mMainImageView.getId();

                horizontalConstraintSet.constrainWidth(titleId, ConstraintSet.WRAP_CONTENT);
                horizontalConstraintSet.constrainHeight(titleId, ConstraintSet.WRAP_CONTENT);
                horizontalConstraintSet.constrainWidth(mainImageId, mBuilder.mainImageWidth);
                horizontalConstraintSet.constrainHeight(mainImageId, mBuilder.mainImageHeight);

                // Chain parent / title / image / parent with the title as head; the gap becomes
                // the image's top margin, and the bottom margin belongs to the image, the lowest
                // child.
                horizontalConstraintSet.addToVerticalChain(titleId,ConstraintSet.PARENT_ID , mainImageId);
                horizontalConstraintSet.addToVerticalChain(mainImageId,titleId ,ConstraintSet.PARENT_ID);

                horizontalConstraintSet.setVerticalBias(titleId, mBuilder.mVerticalBias);
                horizontalConstraintSet.setVerticalChainStyle(titleId,mBuilder.mVerticalChainStyle);

                horizontalConstraintSet.centerHorizontally(titleId, ConstraintSet.PARENT_ID);
                horizontalConstraintSet.centerHorizontally(mainImageId,ConstraintSet.PARENT_ID);

                horizontalConstraintSet.constrainedWidth(titleId,mBuilder.titleConstrainedWidth);
                horizontalConstraintSet.constrainedHeight(titleId,mBuilder.titleConstrainedHeight);

                //竖向布局时
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.START,mBuilder.marginStart);
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.END,mBuilder.marginEnd);
                horizontalConstraintSet.setMargin(titleId, ConstraintSet.TOP,mBuilder.marginTop);

                horizontalConstraintSet.setMargin(mainImageId, ConstraintSet.BOTTOM,mBuilder.marginBottom);

                //这里设置下他们的上下关系
                horizontalConstraintSet.setMargin(mainImageId, ConstraintSet.TOP,mBuilder.imageTextMargin);
                break;
            }
            // An unknown mode creates no children and adds no constraints to the set.
            default:{
                break;
            }
        }
        // Writes the set into the children's LayoutParams; it runs after addView because it
        // applies only to views already in this layout.
        horizontalConstraintSet.applyTo(this);
    }

    /**
     * Plain holder for the values read in init: each setter stores one value and returns the
     * builder for chaining, and the constructor ignores the view it is given. setCombinedMode and
     * the build methods read its fields directly.
     */
    private static final class ConfigBuilder {
        String titleText;
        String titleHintText;
        float titleTextSize;
        int titleTextColor;
        int titleTextHintColor;
        boolean titleConstrainedWidth = false;
        boolean titleConstrainedHeight = false;

        String subText;
        float subTextSize;
        int subTextColor;

        Drawable mainDrawable;
        int mainImageWidth;
        int mainImageHeight;

        Drawable subDrawable;
        int subImageWidth;
        int subImageHeight;
        int marginStart;
        int marginEnd;
        int marginTop;
        int marginBottom;
        int imageTextMargin;


        /**
         * These defaults are always replaced in init by the attribute values, whose own default is
         * 2.
         */
        int mHorizontalChainStyle = ConstraintSet.CHAIN_SPREAD;
        float mHorizontalBias = 0.5f;
        int mVerticalChainStyle = ConstraintSet.CHAIN_SPREAD;
        float mVerticalBias = 0.5f;


        public ConfigBuilder(View view) {

        }

        public ConfigBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public ConfigBuilder setTitleHintText(String titleHintText) {
            this.titleHintText = titleHintText;
            return this;
        }

        public ConfigBuilder setTitleTextSize(float titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public ConfigBuilder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public ConfigBuilder setTitleTextHintColor(int titleTextHintColor) {
            this.titleTextHintColor = titleTextHintColor;
            return this;
        }

        public ConfigBuilder setTitleConstrainedWidth(boolean titleConstrainedWidth) {
            this.titleConstrainedWidth = titleConstrainedWidth;
            return this;
        }

        public ConfigBuilder setTitleConstrainedHeight(boolean titleConstrainedHeight) {
            this.titleConstrainedHeight = titleConstrainedHeight;
            return this;
        }

        public ConfigBuilder setSubText(String subText) {
            this.subText = subText;
            return this;
        }

        public ConfigBuilder setSubTextSize(float subTextSize) {
            this.subTextSize = subTextSize;
            return this;
        }

        public ConfigBuilder setSubTextColor(int subTextColor) {
            this.subTextColor = subTextColor;
            return this;
        }

        public ConfigBuilder setMainDrawable(Drawable mainDrawable) {
            this.mainDrawable = mainDrawable;
            return this;
        }

        public ConfigBuilder setMainImageWidth(int mainImageWidth) {
            this.mainImageWidth = mainImageWidth;
            return this;
        }

        public ConfigBuilder setMainImageHeight(int mainImageHeight) {
            this.mainImageHeight = mainImageHeight;
            return this;
        }

        public ConfigBuilder setSubDrawable(Drawable subDrawable) {
            this.subDrawable = subDrawable;
            return this;
        }

        public ConfigBuilder setSubImageWidth(int subImageWidth) {
            this.subImageWidth = subImageWidth;
            return this;
        }

        public ConfigBuilder setSubImageHeight(int subImageHeight) {
            this.subImageHeight = subImageHeight;
            return this;
        }

        public ConfigBuilder setMarginStart(int marginStart) {
            this.marginStart = marginStart;
            return this;
        }

        public ConfigBuilder setMarginEnd(int marginEnd) {
            this.marginEnd = marginEnd;
            return this;
        }

        public ConfigBuilder setMarginTop(int marginTop) {
            this.marginTop = marginTop;
            return this;
        }

        public ConfigBuilder setMarginBottom(int marginBottom) {
            this.marginBottom = marginBottom;
            return this;
        }

        public ConfigBuilder setImageTextMargin(int imageTextMargin) {
            this.imageTextMargin = imageTextMargin;
            return this;
        }

        //当view水平摆放时，水平链的样式，
        // CHAIN_SPREAD–>当子view比剩余空间少的话，把所有的剩余的水平空间均分给这些子view，然后作为间距放在子view之间
        // CHAIN_SPREAD_INSIDE–>当子view比剩余空间少的话,把剩余的空间放在所有子view之间作为间距
        // CHAIN_PACKED-->所有的空间都放在所有子view的最前面或者最后面，也就是所有子view放在一起
        public ConfigBuilder setHorizontalChainStyle(int mHorizontalChainStyle) {
            this.mHorizontalChainStyle = mHorizontalChainStyle;
            return this;
        }

        /**
         * Takes the same CHAIN_* constants, applied to the vertical chain head in the two stacked
         * modes.
         */
        public ConfigBuilder setVerticalChainStyle(int mVerticalChainStyle) {
            this.mVerticalChainStyle = mVerticalChainStyle;
            return this;
        }


        /**
         * Bias from 0 to 1 that sets where a packed chain sits in the free space: with 100px free
         * and a bias of 0.3, 30px go before the pair and 70px after. Only the side-by-side modes
         * use it.
         */
        public ConfigBuilder horizontalBias(float mHorizontalBias) {
            this.mHorizontalBias = mHorizontalBias;
            return this;
        }

        /**
         * Used as the vertical chain bias in the stacked modes and, in the side-by-side modes, to
         * place the image within the title's height.
         */
        public ConfigBuilder verticalBias(float mVerticalBias) {
            this.mVerticalBias = mVerticalBias;
            return this;
        }
    }


    /**
     * Sets the eight start/end/top/bottom anchor fields to -1, ConstraintLayout's unset value, so
     * the view loses those anchors; left/right, baseline and margins are kept. Null is ignored,
     * and only the params object changes, since no layout is requested here.
     */
    public static void clearLayoutParams(ConstraintLayout.LayoutParams params) {
        if(params == null) return;
        params.startToStart = -1;
        params.startToEnd = -1;
        params.topToTop = -1;
        params.topToBottom = -1;
        params.endToStart = -1;
        params.endToEnd = -1;
        params.bottomToTop = -1;
        params.bottomToBottom = -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (hasAnim) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_CANCEL:
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 把父类的状态包在Bundle中保存，恢复时再从Bundle中取出
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        // Wrapping the parent's state lets onRestoreInstanceState recognise this format by its
        // Bundle type.
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE,super.onSaveInstanceState());

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A Bundle is unwrapped under INSTANCE_STATE; any other Parcelable is passed to the parent
        // as is.
        if(state instanceof Bundle){
            super.onRestoreInstanceState(((Bundle) state).getParcelable(INSTANCE_STATE));
        }else{
            super.onRestoreInstanceState(state);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (hasAnim) {
            int act = ev.getAction();
            switch (act) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_CANCEL:
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees each event first, and the parent's handling then decides the return
        // value, so the animation never consumes events.
        if (hasAnim) {
            clickAnimaUtil.onTouchEvent(this, event);
        }
        return super.onTouchEvent(event);
    }
}
