/*
 * Clickable text span that paints with a chosen color, or with the paint's own link color when the
 * color is 0, and underlines optionally; clicks do nothing.
 */
package com.belnetec.common.style;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickableSpan extends ClickableSpan {

    public boolean underlineText;
    public int linkColor;

    public MyClickableSpan(){
        this(false, 0);
    }

    public MyClickableSpan(boolean underlineText, int linkColor) {
        this.underlineText = underlineText;
        this.linkColor = linkColor;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Because 0 means fall back, color 0 (fully transparent) cannot be chosen explicitly.
        if (linkColor == 0){
           textPaint.setColor(textPaint.linkColor);
        }else {
            textPaint.setColor(linkColor);
        }
        textPaint.setUnderlineText(underlineText);
    }

    @Override
    public void onClick(View widget) {
        //nothing
    }
}
