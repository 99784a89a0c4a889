/*
 * A rounded label with white text that shows a similarity percentage and switches its fill between
 * a translucent dark colour (alpha 0x99, about 60%) and an opaque one. The caller sets the number
 * and the high flag separately; neither method checks the other.
 */
package com.belnetec.picture.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 照片上的相似度标签，如“相似度 86%”；高相似度时用醒目的底色
 */
public class SimilarityBurningView extends AppCompatTextView {

    private static final int NORMAL_COLOR = 0x99000000;
    private static final int HIGH_COLOR = 0xFFFF5A5F;

    /**
     * One drawable is kept and only recoloured, so setHighSimilarity changes the fill but keeps
     * the background and its corner radius.
     */
    private final GradientDrawable mBackground = new GradientDrawable();

    public SimilarityBurningView(Context context) {
        this(context, null);
    }

    public SimilarityBurningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and multiplied by density; at density 3.0 the corners are 30px and
        // the padding is 24px by 6px.
        float density = getResources().getDisplayMetrics().density;
        mBackground.setCornerRadius(10 * density);
        mBackground.setColor(NORMAL_COLOR);
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        setTextSize(12);
        setGravity(Gravity.CENTER);
        setPadding((int) (8 * density), (int) (2 * density), (int) (8 * density), (int) (2 * density));
    }

    public void setHighSimilarity(boolean highSimilarity) {
        mBackground.setColor(highSimilarity ? HIGH_COLOR : NORMAL_COLOR);
        invalidate();
    }

    public void setSimilarityValue(String similarity) {
        setText("相似度 " + similarity + "%");
    }
}
