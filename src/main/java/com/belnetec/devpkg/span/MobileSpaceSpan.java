/*
 * Replacement span that draws its text unchanged but, when the span's start offset in the whole
 * text is 3 or 7, reserves extra width and draws the text shifted right by it, leaving a gap
 * before that character. The gap width is either given or, when not positive, measured once as the
 * width of a space with the first paint seen and then cached.
 */
package com.belnetec.devpkg.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import java.util.ArrayList;
import java.util.List;

public class MobileSpaceSpan extends ReplacementSpan {


    /**
     * Every instance shares this list through spaceIndexList. Offsets are compared with start, so
     * the span must begin exactly there, for example with one span per character.
     */
    private static final List<Integer> MOBILE_SPACE_INDEXS = new ArrayList<>();

    static {
        MOBILE_SPACE_INDEXS.add(3);
        MOBILE_SPACE_INDEXS.add(7);
    }

    List<Integer> spaceIndexList = MOBILE_SPACE_INDEXS;
    float mSpaceWidth = -1;

    public MobileSpaceSpan() {
        this(-1);
    }

    public MobileSpaceSpan(float spaceWidth) {
        mSpaceWidth = spaceWidth;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        CharSequence charSequence = text.subSequence(start, end);

        float width = paint.measureText(charSequence.toString());
        if (spaceIndexList != null && spaceIndexList.contains(start)) {
            if (mSpaceWidth <= 0) {
                mSpaceWidth = paint.measureText(" ");
            }
            width += mSpaceWidth;
        }
        return (int) width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,int top, int baseline, int bottom, Paint paint) {

        CharSequence charSequence = text.subSequence(start, end);
        float spaceWidth = 0;
        if (spaceIndexList != null && spaceIndexList.contains(start)) {
            if (mSpaceWidth <= 0) {
                mSpaceWidth = paint.measureText(" ");
            }
            spaceWidth = mSpaceWidth;
        }
        canvas.drawText(charSequence, 0, end - start,x + spaceWidth, baseline , paint);

    }
}
