/*
 * Clickable span whose click does nothing and whose look comes from its public fields:
 * updateDrawState applies linkColor, or the paint's own link colour when linkColor is 0, and the
 * underline flag, which is off by default.
 */
package com.belnetec.devpkg.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickableSpan extends ClickableSpan {

    public boolean underlineText = false;

    public int linkColor = 0;

    public MyClickableSpan() {
        this(false, 0);
    }

    public MyClickableSpan(boolean underlineText, int linkColor) {
        this.underlineText = underlineText;
        this.linkColor = linkColor;
    }

    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ps) {
        if (linkColor == 0) {
            ps.setColor(ps.linkColor);
        }else {
            ps.setColor(linkColor);
        }
        ps.setUnderlineText(underlineText);
    }
}
