/*
 * A fluent builder around one SpannableStringBuilder: each append call adds text to the end and
 * attaches spans over exactly the added range, while the set calls attach spans to the first match
 * of text already present. Calls return this for chaining, except appendFastImageSpan, whose
 * result only allows a following appendSpacing. setText hands the builder to a TextView,
 * optionally after enabling click handling.
 */
package com.belnetec.devpkg.span;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.belnetec.devpkg.app.ResourceWrap;

import java.util.Collections;
import java.util.List;

public class TextSpan {

    /**
     * U+200B zero-width space, an anchor character for spans that draw their own content without
     * adding text width.
     */
    public static final String NO_WIDTH_SPACE = "\u200b";

    public static void enableClickableSpan(TextView textView){
        // Highlight colour 0 is transparent, so tapping a clickable span shows no selection
        // highlight.
        textView.setHighlightColor(0);
        textView.setMovementMethod(TextViewSpanClickableMovementMethod.getInstance());
    }

    public static TextSpan createTextSpan(){
        return createTextSpan(null);
    }

    public static TextSpan createTextSpan(CharSequence text){
        return createTextSpan(new SpannableStringBuilder(), text);
    }

    public static TextSpan createTextSpan(SpannableStringBuilder spannableStringBuilder, CharSequence text){
        return new TextSpan(spannableStringBuilder, text);
    }

    public final SpannableStringBuilder spannableStringBuilder;

    /**
     * With a given builder, the text is appended to it and the same object is kept, so the caller
     * sees every later change; with null, a new builder starts from the text or an empty string.
     */
    public TextSpan(SpannableStringBuilder spannableStringBuilder, CharSequence text) {
        if (spannableStringBuilder == null){
            this.spannableStringBuilder = new SpannableStringBuilder(text == null ? "" : text);
        }else {
            this.spannableStringBuilder = spannableStringBuilder;
            if (text != null) {
                this.spannableStringBuilder.append(text);
            }
        }
    }

    public TextSpan append(CharSequence text){
        if (!TextUtils.isEmpty(text)) {
            spannableStringBuilder.append(text);
        }
        return this;
    }

    public TextSpan appendSpan(CharSequence text, List<?>spans){
        return appendSpan(text, spans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public TextSpan appendSpan(CharSequence text, List<?>spans, int what){
        // Null or empty text adds nothing and attaches no spans.
        if (TextUtils.isEmpty(text)){
            return this;
        }
        // Start is the length before appending, so the spans cover exactly the new text: builder
        // "ab" plus "cde" gives the range 2 to 5.
        int start = spannableStringBuilder.length();
        int end = start + text.length();
        spannableStringBuilder.append(text);
        for (Object span : spans) {
            spannableStringBuilder.setSpan(span, start, end, what);
        }
        return this;
    }

    public TextSpan appendSpan(CharSequence text, Object span){
        return appendSpan(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public TextSpan appendSpan(CharSequence text, Object span, int what){
        if (TextUtils.isEmpty(text)){
            return this;
        }
        int start = spannableStringBuilder.length();
        int end = start + text.length();
        spannableStringBuilder.append(text);
        spannableStringBuilder.setSpan(span, start, end, what);
        return this;
    }

    public TextSpan appendColorSpan(CharSequence text, int colorInt){
        List<?> spans;
        // Colour 0 appends the text with no span at all.
        if (colorInt != 0){
            spans = List.of(new ForegroundColorSpan(colorInt));
        }else {
            spans = Collections.emptyList();
        }
        return appendSpan(text, spans);
    }

    public TextSpan appendColorSpan(CharSequence text, String colorName){
        return appendColorSpan(text, ResourceWrap.getColor(colorName));
    }


    /**
     * The step after an image: the spacing that follows it.
     */
    public interface SpanIBuilder {
        TextSpan appendSpacing(int spaceInPixels);
    }

    public SpanIBuilder appendFastImageSpan(CharSequence text,Drawable drawable, int width, int height){
        if (text == null){
            // A single space stands in as the character the image spans are attached to.
            text = " ";
        }
        appendSpan(text, new FastImageSpanStyle(drawable).width(width).height(height).enableVerticalCenterImage(true).getSpans());
        // The returned method reference is bound to this builder, so its appendSpacing call
        // continues the same chain.
        return this::appendSpacing;
    }


    public TextSpan appendSpacing(int spaceInPixels){
        // Zero or negative spacing adds nothing; otherwise one space carries a FastSpacingSpan of
        // that many pixels.
        if (spaceInPixels <= 0){
            return this;
        }
        return appendSpan(" ", List.of(new FastSpacingSpan(spaceInPixels)));
    }

    /**
     * 点
     * @param size 点的大小
     * @param bgColor 点的颜色
     * @return
     */
    public TextSpan appendPointSpan(int size, int bgColor){
        return appendPointSpan(size, bgColor, 0, 0);
    }

    public TextSpan appendPointSpan(int size, int bgColor, int paddingStart, int paddingEnd){
      // The zero-width anchor carries a size-by-size RectSpan whose radius defaults to half the
      // size, drawing a round dot; with size 8 and paddings of 4 and 4 it takes 16 px.
      return   appendSpan(NO_WIDTH_SPACE, List.of(new RectSpan(size).bgColor(bgColor).paddingStart(paddingStart).paddingEnd(paddingEnd)));
    }

    public TextSpan appendNoWidthS(){
        return  append(NO_WIDTH_SPACE);
    }

    public TextSpan setSpan(CharSequence text, List<?>spans, int what){
        if (TextUtils.isEmpty(text)){
            return this;
        }
        // Only the first occurrence is styled: in "a-b-a", text "a" covers 0 to 1. No match makes
        // this a no-op.
        int start = spannableStringBuilder.toString().indexOf(text.toString());
        if (start < 0){
            return this;
        }
        int end = start + text.length();
        for (Object span : spans) {
            spannableStringBuilder.setSpan(span, start, end, what);
        }
        return this;
    }

    public TextSpan setSpan(CharSequence text, List<?>spans){
        return setSpan(text, spans, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public TextSpan setColorSpan(CharSequence text, int colorInt){
        return setSpan(text, List.of(new ForegroundColorSpan(colorInt)));
    }

    public TextSpan setColorSpan(CharSequence text, String colorName){
        return setColorSpan(text, ResourceWrap.getColor(colorName));
    }

    public int length(){
        return spannableStringBuilder.length();
    }

    public boolean isEmpty(){
        return length() == 0;
    }

    public void setText(TextView textView, boolean enableClickableSpan){
        if (textView == null){
            return;
        }
        if (enableClickableSpan){
            enableClickableSpan(textView);
        }
        textView.setText(spannableStringBuilder);
    }

    public void clear() {
        spannableStringBuilder.clear();
    }
}
