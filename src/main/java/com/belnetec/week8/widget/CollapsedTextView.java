/*
 * Shows long text cut to a set number of lines, ending in an ellipsis and a clickable expand tip.
 * When expanded, it shows the whole text followed by a collapse tip. Every setText call goes
 * through the override, which picks formatExpandedText or formatCollapsedText according to
 * mIsExpanded. Collapsed formatting needs a Layout, so before the first layout it waits for one
 * global-layout pass. Both paths measure the tip with the view's own paint and place it either at
 * the end of the last line (END) or on a line of its own (BOTTOM); clicking the tip flips
 * mIsExpanded and runs setText again on the stored text.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.text.TextLayoutUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.utils.CharUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 可以折叠展开的TextView
 */
public class CollapsedTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * 默认显示的行数。
     */
    public static final int COLLAPSED_LINES = 4;

    /**
     * The trimmed text that was last formatted; the tip click sets it again to switch state.
     */
    private CharSequence mOriginalText;

    /**
     * The raw text of the latest setText call. A deferred layout callback compares against it to
     * skip text that was replaced before layout happened.
     */
    private CharSequence mCurrentText;
    @Nullable
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * 默认收起展示的文本。
     */
    private String mCollapsedText;
    /**
     * 默认展开展示的文本。
     */
    private String mExpandedText;
    /**
     * 控制展示的文字与提示文字之间的间隙。
     */
    private float mExpandedTextSpace;
    /**
     * mExpandedDrawable follows the expand tip while collapsed, and mCollapsedDrawable follows the
     * collapse tip while expanded. Both need bounds before use, because their widths are read from
     * getBounds().
     */
    private Drawable mExpandedDrawable;
    private Drawable mCollapsedDrawable;
    private String mEllipsis = ELLIPSE;
    private boolean mIsExpanded;
    private boolean mTipsClickable;

    /**
     * mTipsGravity 控制展开/收起内容的靠齐方式， 默认为END（靠右），BOTTOM为整体换行。
     * generally, you can set mCollapsedLines less than 4  when mTipsGravity set BOTTOM.
     */
    private int mTipsGravity;
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({END, BOTTOM})
    public @interface TipsGravityMode {
    }

    /**
     * TextSize
     */
    private float mTipsTextSize;
    /**
     * TextColor
     */
    @ColorInt
    private int mTipsColor;
    /**
     * 控制展示的文字是否显示下划线。
     */
    private boolean mTipsUnderline;
    /**
     * 控制显示的行数。
     */
    private float mCollapsedLines;
    /**
     * 控制默认省略号。
     */
    private static final String ELLIPSE = "...";

    /**
     * 控制默认收起展示的文本。
     */
    private static final String COLLAPSED_TEXT = "收起";
    /**
     * 控制默认展开展示的文本。
     */
    private static final String EXPANDED_TEXT = "展开";

    /**
     * 控制提示文字展示在折叠文字行末。
     */
    public static final int END = 0;
    /**
     * 控制提示文字展示在折叠文字底部。
     */
    public static final int BOTTOM = 1;

    /**
     * One shared span instance serves both tips, so a click on either tip toggles the same state.
     */
    private final ExpandedClickableSpan mClickableSpan = new ExpandedClickableSpan();

    private class ExpandedClickableSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            if (mTipsClickable) {
                // Does nothing when tips are set non-clickable, although the tip is still drawn.
                mIsExpanded = !mIsExpanded;
                setText(mOriginalText);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // A tips colour of 0 (the attribute default) falls back to the paint's link colour.
            ds.setColor(mTipsColor == 0 ? ds.linkColor : mTipsColor);
            ds.setUnderlineText(mTipsUnderline);
        }
    }

    /**
     * Set once, from the first layout. Within this class it only marks that a layout has happened;
     * the formatting reads its widths from the Layout itself.
     */
    private int mShowWidth;

    public CollapsedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CollapsedTextView(Context context) {
        this(context, null);
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void init(Context context, AttributeSet attrs) {
        // Without attributes, mCollapsedLines stays 0, so setText shows plain text until
        // setCollapsedLines is called.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsedTextView);
            // The value is read as a float, so fractional line counts such as 2.5 are accepted;
            // see the last-line arithmetic in formatCollapsedText.
            mCollapsedLines = typedArray.getFloat(R.styleable.CollapsedTextView_collapsedLines, COLLAPSED_LINES);
            mIsExpanded = typedArray.getBoolean(R.styleable.CollapsedTextView_isExpanded, false);
            setExpandedText(typedArray.getString(R.styleable.CollapsedTextView_expandedText));
            if (typedArray.hasValue(R.styleable.CollapsedTextView_ellipsis)) {
                mEllipsis = typedArray.getString(R.styleable.CollapsedTextView_ellipsis);
            }
            mExpandedTextSpace = typedArray.getFloat(R.styleable.CollapsedTextView_expandedTextSpace, DensityUtil.getDimension(context, R.dimen.dp_3));
            setCollapsedText(typedArray.getString(R.styleable.CollapsedTextView_collapsedText));
            setExpandedDrawable(typedArray.getDrawable(R.styleable.CollapsedTextView_expandedDrawable));
            setCollapsedDrawable(typedArray.getDrawable(R.styleable.CollapsedTextView_collapsedDrawable));
            mTipsGravity = typedArray.getInt(R.styleable.CollapsedTextView_tipsGravity, END);
            mTipsColor = typedArray.getColor(R.styleable.CollapsedTextView_tipsColor, 0);
            mTipsTextSize = typedArray.getDimension(R.styleable.CollapsedTextView_tipsTextSize, 0.f);
            mTipsUnderline = typedArray.getBoolean(R.styleable.CollapsedTextView_tipsUnderline, false);
            mTipsClickable = typedArray.getBoolean(R.styleable.CollapsedTextView_tipsClickable, true);
            typedArray.recycle();
        }
        TextSpan.enableClickableSpan(this);
    }

    /**
     * 控制显示的行数。
     */
    public void setCollapsedLines(@IntRange(from = 0) int collapsedLines) {
        // Only stores the value. Like the other setters here, it takes effect on the next setText.
        mCollapsedLines = collapsedLines;
    }

    /**
     * 设置收起展示的文本。
     */
    public void setExpandedText(@Nullable String expandedText) {
        // Null or empty restores the default. This text is the tip shown while collapsed, and
        // clicking it expands the view.
        mExpandedText = TextUtils.isEmpty(expandedText) ? EXPANDED_TEXT : expandedText;
    }

    /**
     * 设置展开展示的文本。
     */
    public void setCollapsedText(@Nullable String collapsedText) {
        // Null or empty restores the default. This text is the tip shown while expanded, and
        // clicking it collapses the view.
        mCollapsedText = TextUtils.isEmpty(collapsedText) ? COLLAPSED_TEXT : collapsedText;
    }

    /**
     * 设置收起展示的文本后方图标
     */
    public void setExpandedDrawableRes(int resId) {
        setExpandedDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * 设置收起展示的文本后方图标
     */
    public void setExpandedDrawable(@Nullable Drawable drawable) {
        // A null drawable keeps the previous one instead of clearing it.
        if (drawable != null) {
            mExpandedDrawable = drawable;
            mExpandedDrawable.setBounds(0, 0, mExpandedDrawable.getIntrinsicWidth(), mExpandedDrawable.getIntrinsicHeight());
        }
    }

    /**
     * 设置展开展示的文本后方图标
     */
    public void setCollapsedDrawableRes(int resId) {
        setCollapsedDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * 设置展开展示的文本后方图标
     */
    public void setCollapsedDrawable(@Nullable Drawable drawable) {
        if (drawable != null) {
            mCollapsedDrawable = drawable;
            mCollapsedDrawable.setBounds(0, 0, mCollapsedDrawable.getIntrinsicWidth(), mCollapsedDrawable.getIntrinsicHeight());
        }
    }

    /**
     * 控制展开/收起内容的靠齐方式， 默认为END（靠右），BOTTOM为整体换行.
     */
    public void setTipsGravity(@TipsGravityMode int tipsGravity) {
        mTipsGravity = tipsGravity;
    }

    /**
     * 控制展开/收起内容的文字颜色。
     */
    public void setTipsColor(@ColorInt int tipsColor) {
        mTipsColor = tipsColor;
    }

    /**
     * 控制显示的文字是否添加下划线。
     */
    public void setTipsUnderline(boolean tipsUnderline) {
        mTipsUnderline = tipsUnderline;
    }

    /**
     * 控制展开/收起内容是否可用（可点击）。
     */
    public void setTipsClickable(boolean tipsClickable) {
        mTipsClickable = tipsClickable;
    }

    @Override
    public void setText(@Nullable CharSequence text, BufferType type) {
        mCurrentText = text;
        // Zero collapsed lines turns folding off entirely.
        if (TextUtils.isEmpty(text) || mCollapsedLines == 0) {
            super.setText(text, type);
        } else {
            if (mIsExpanded) {
                // Expanded formatting builds its own layout when needed, so it does not wait for
                // the view to be measured.
                mOriginalText = CharUtil.trimFrom(text);
                formatExpandedText(type);
            } else {
                // Before the first layout, getLayout() has nothing to measure against, so
                // formatting is deferred to one global-layout callback.
                if (mShowWidth == 0) {
                    getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed at once so that the callback runs only one time; it still
                            // holds the text and buffer type of this call.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mShowWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                            // If setText ran again before layout, the later call's text wins and
                            // this one is dropped.
                            if (TextUtils.equals(mCurrentText, text)) {
                                formatCollapsedText(type, text);
                            }
                        }
                    });
                } else {
                    formatCollapsedText(type, text);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a deferred format that is still pending; the field may be null or the listener
        // already removed.
        getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private void formatCollapsedText(BufferType type, CharSequence text) {

        // Line breaks are found from the Layout of the plain text, so the plain text is set first
        // whenever the current layout shows something else.
        mOriginalText = CharUtil.trimFrom(text);
        Layout layout = getLayout();
        if (layout == null || !layout.getText().equals(mOriginalText)) {
            super.setText(mOriginalText, type);
            layout = getLayout();
        }

        if (layout == null) {
            // Not yet laid out: the plain text stays visible.
            return;
        }

        TextPaint textPaint = getPaint();
        float textSize = textPaint.getTextSize();
        // Text that already fits is shown in full, with no tip.
        if (layout.getLineCount() <= mCollapsedLines) {
            super.setText(mOriginalText, type);
        } else {
            // Index of the line that gets the ellipsis. 4 lines gives ceil(3) = 3, the fourth
            // line; 2.5 gives ceil(1.5) = 2, the third line.
            int lastLineIndex = (int) Math.ceil(mCollapsedLines - 1);
            int startPos = layout.getLineStart(lastLineIndex);
            int endPos = layout.getLineVisibleEnd(lastLineIndex);

            float textSpace = 0;
            float tipsWidth;
            if (mTipsGravity == END) {
                // Only END puts the tip on the last line, so only then are the gap and the tip's
                // own width reserved there. BOTTOM reserves just the ellipsis.
                textSpace = mExpandedTextSpace;
                // 省略号按正文字号计算宽度
                float ellipsisWidth = textPaint.measureText(mEllipsis);
                tipsWidth = textPaint.measureText(mExpandedText) + ellipsisWidth;
                if (this.mTipsTextSize != 0) {
                    // The view's own paint is borrowed, so its size is restored right after
                    // measuring; otherwise the body text would draw at the tips size.
                    textPaint.setTextSize((int) this.mTipsTextSize);
                    tipsWidth = textPaint.measureText(mExpandedText) + ellipsisWidth;
                    textPaint.setTextSize(textSize);
                }
                if (mExpandedDrawable != null) {
                    tipsWidth += mExpandedDrawable.getBounds().width();
                }
            } else {
                tipsWidth = textPaint.measureText(mEllipsis);
            }

            float lastLineWidth = layout.getLineWidth(lastLineIndex);
            // The fractional part of the line count scales the last line's usable width. 2.5 gives
            // 0.5; a whole number gives 0, which is treated as the full width.
            float moreThan = mCollapsedLines - (int) Math.floor(mCollapsedLines);
            if (moreThan == 0) {
                moreThan = 1f;
            }

            final float showWidth = layout.getWidth() * moreThan;
            if ((lastLineWidth + textSpace + tipsWidth) > showWidth) {
                // 末尾计算出的宽度过长
                endPos = startPos + textPaint.breakText(mOriginalText, startPos, endPos, true, (showWidth - textSpace - tipsWidth), null);
            }
            CharSequence showContent = mOriginalText.subSequence(0, endPos);
            CharSequence endContent = mOriginalText.subSequence(startPos, endPos);

            // The spacing after the ellipsis fills the rest of the usable width, which pushes an
            // END tip to the right edge; the gap is absorbed into this spacing.
            int space = (int) (showWidth - textPaint.measureText(endContent.toString()) - tipsWidth);
            TextSpan textSpan = TextSpan.createTextSpan(showContent)
                    .append(mEllipsis)
                    .appendSpacing(space);
            // Appends the tip, and for BOTTOM a line break before it, after the spacing.
            setSpan(textSpan);
            super.setText(textSpan.spannableStringBuilder, type);
        }

    }

    private void formatExpandedText(BufferType type) {
        Layout layout = getLayout();

        if (layout == null || !layout.getText().equals(mOriginalText)) {
            // A layout built for mOriginalText lets expanded formatting work before the view has
            // its own matching layout.
            layout = TextLayoutUtil.createDynamicLayout(this, mOriginalText, 0);
        }

        int lineCount = layout.getLineCount();
        TextSpan textSpan = TextSpan.createTextSpan(mOriginalText);
        // Text that fits within the collapsed lines gets no collapse tip, so it is shown without
        // one even while expanded.
        if (lineCount > mCollapsedLines) {
            int lastLineIndex = lineCount - 1;
            float lastLineWidth = layout.getLineWidth(lastLineIndex);
            int showWidth = layout.getWidth();

            TextPaint textPaint = getPaint();
            float textSize = textPaint.getTextSize();
            float tipsWidth;
            if (0 != this.mTipsTextSize && this.mTipsTextSize != textSize) {
                textPaint.setTextSize((int) this.mTipsTextSize);
                tipsWidth = textPaint.measureText(mCollapsedText);
                textPaint.setTextSize(textSize);
            } else {
                tipsWidth = textPaint.measureText(mCollapsedText);
            }
            if (mCollapsedDrawable != null) {
                tipsWidth += mCollapsedDrawable.getBounds().width();
            }

            float endWidth = showWidth - lastLineWidth - tipsWidth - mExpandedTextSpace;
            if (mTipsGravity == END) {
                if (endWidth > 0) {
                    textSpan.appendSpacing((int) (endWidth + mExpandedTextSpace));
                } else { // 收起文字换行
                    textSpan.append("\n")
                            .appendSpacing((int) (showWidth - tipsWidth));
                }
            } else {
                // BOTTOM places the tip at the start of its own line.
                textSpan.append("\n");
            }
            if (0 != this.mTipsTextSize && this.mTipsTextSize != textSize) {
                // AbsoluteSizeSpan with false reads the size in pixels, matching the dimension
                // read from attributes.
                textSpan.appendSpan(mCollapsedText, List.of(new AbsoluteSizeSpan((int) this.mTipsTextSize, false), mClickableSpan));
            } else {
                textSpan.appendSpan(mCollapsedText, mClickableSpan);
            }
            if (mCollapsedDrawable != null) {
                // A single space carries the ImageSpan so the icon sits right after the tip.
                textSpan.appendSpan(" ", List.of(new ImageSpan(mCollapsedDrawable, ImageSpan.ALIGN_BASELINE)));
            }
        }

        super.setText(textSpan.spannableStringBuilder, type);
    }

    private void setSpan(TextSpan textSpan) {
        if (mTipsGravity != END) {
            textSpan.append("\n");
        }

        Drawable drawable;
        // Chooses the tip text and icon for the current state: expanded shows the collapse tip,
        // collapsed shows the expand tip.
        if (mIsExpanded) {
            if (0 != this.mTipsTextSize && this.mTipsTextSize != getTextSize()) {
                textSpan.appendSpan(mCollapsedText, List.of(new AbsoluteSizeSpan((int) this.mTipsTextSize, false), mClickableSpan));
            } else {
                textSpan.appendSpan(mCollapsedText, mClickableSpan);
            }
            drawable = mCollapsedDrawable;
        } else {
            if (0 != this.mTipsTextSize && this.mTipsTextSize != getTextSize()) {
                textSpan.appendSpan(mExpandedText, List.of(new AbsoluteSizeSpan((int) this.mTipsTextSize, false), mClickableSpan));
            } else {
                textSpan.appendSpan(mExpandedText, mClickableSpan);
            }
            drawable = mExpandedDrawable;
        }

        if (drawable != null) {
            textSpan.appendSpan(" ", List.of(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)));
        }

    }
}
